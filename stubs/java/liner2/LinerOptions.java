package liner2;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.ini4j.Ini;
import org.ini4j.Profile;

/**
 * Stand-in for the Liner2 library: reads the [main] "features" and "use" options and the
 * [chunkers] lines (NAME = TYPE:FILE, FILE relative to the ini file's folder) of a Liner2 ini file.
 */
public class LinerOptions {

	public ArrayList<String> features = new ArrayList<String>();
	public Map<String, String> chunkers = new LinkedHashMap<String, String>();
	public File iniDir;
	private String use;

	public void loadIni(String path) {
		Ini ini = new Ini();
		try {
			ini.load(new File(path));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		iniDir = new File(path).getAbsoluteFile().getParentFile();
		for (String feature : ini.get("main", "features").split(",")) {
			features.add(feature.trim());
		}
		use = ini.get("main", "use");
		Profile.Section section = ini.get("chunkers");
		if (section != null) {
			chunkers.putAll(section);
		}
	}

	public String getOptionUse() {
		return use;
	}
}
