/*
 * Loads an INI configuration, builds one language processor from it and forwards each processFull
 * and processLemmas call to that processor unchanged. The main section names the default language;
 * its "lang-<name>" section and the useNER flag go to ProcessorFactory.
 */
package taltaro;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.ini4j.Ini;
import org.ini4j.Profile;

public class Extractor {

	private LanguageProcessor processor;

	public Extractor(String iniPath) throws FileNotFoundException {

		Ini extractorConfig = new Ini();
		// Any IOException while reading, a missing file included, is printed and rethrown as
		// FileNotFoundException, so callers handle one checked type.
		try (FileReader iniReader = new FileReader(iniPath)) {
			extractorConfig.load(iniReader);
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("Could not load ini file from path: " + iniPath);
			throw new FileNotFoundException("Could not load ini file from path: " + iniPath);
		}

		Profile.Section main = extractorConfig.get("main");

		Profile.Section chosenLang;
		if (Boolean.valueOf(main.get("langDetection"))) {
			// language detection is not implemented,
			// the default language is used
			String lang = main.get("default");
			chosenLang = extractorConfig.get("lang-" + lang);
		} else {
			String lang = main.get("default");
			chosenLang = extractorConfig.get("lang-" + lang);
		}

		// Boolean.valueOf yields true only for "true" in any letter case, so a missing key turns
		// named-entity recognition off.
		boolean useNER = Boolean.valueOf(main.get("useNER"));

		// The config file's directory lets model paths in the language section be relative to it;
		// for a bare file name getParent returns null.
		processor =  ProcessorFactory.initializeProcessor(chosenLang,
				new File(iniPath).getParent(), useNER);
	}

	public Result processFull(String text) throws Exception {
		return processor.processFull(text);
	}

	public Result processLemmas(String text) {
		return processor.processLemmas(text);
	}

	public void close() {

	}

}
