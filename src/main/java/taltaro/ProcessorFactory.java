/*
 * Chooses the processor for one language section: "lang-pl" gets a PolishProcessor, with a Liner2
 * model only when useNER is set, and any other section gets a DummyProcessor.
 */
package taltaro;

import java.io.File;
import java.io.FileNotFoundException;

import org.ini4j.Profile;

public class ProcessorFactory {

	public static  LanguageProcessor initializeProcessor(Profile.Section config,
			String iniDir, boolean useNER) throws FileNotFoundException {

		if (config.getName().equals("lang-pl")) {

			String WCRFTModel = (!config.entrySet().equals("null")) ? checkPath(
					config.get("wcrftModel"), iniDir) : null;

			if (useNER) {

				String linerModel = checkPath(config.get("linerModel"), iniDir);

				return new PolishProcessor(
						config.get("wcrftConfig"),
						WCRFTModel,
						linerModel);
			} else {
				return new PolishProcessor(config.get("wcrftConfig"),
						WCRFTModel);
			}
		}

		else {
			return new DummyProcessor();
		}
	}

	/**
	 * Keeps the path if it exists as given, else tries it under iniDir, else throws. For
	 * "models/m" missing from the working directory but present under "/opt/app", the result is
	 * "/opt/app/models/m".
	 */
	private static String checkPath(String path, String iniDir)
			throws FileNotFoundException {

		File f = new File(path);
		if (!f.exists()) {
			File absF = new File(iniDir, path);
			if (absF.exists()) {
				return absF.getPath();
			} else {
				throw new FileNotFoundException("File " + path
						+ " does not exist, provide an absolute path or relative to Extractor config file.");
			}

		}
		return path;
	}

}
