/*
 * Checks Extractor against ini files written at run time under target/ and against the checked-in
 * stubs/extractor.ini. Tagger-only Polish configs are checked for lemmas, a missing model and the
 * processFull failure. An unconfigured language is checked for its fixed fallback results, and a
 * full config for named-entity lemmas and forms. WCRFT.main is checked through its captured
 * console output.
 */
package taltaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class ExtractorTest {

	/**
	 * Writes target/NAME/extractor.ini, so that "../../stubs" in it leads to the stand-ins from the
	 * ini file's folder but not from the working folder.
	 */
	private static String writeIni(String name, String text) throws Exception {
		File ini = new File("target/" + name + "/extractor.ini");
		ini.getParentFile().mkdirs();
		Files.write(ini.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return ini.getPath();
	}

	/**
	 * The config has only tagger keys and no named-entity settings, so the first test expects
	 * processFull to fail with "tagger only".
	 */
	private static String taggerOnly(String model) {
		return "[main]\ndefault = pl\n[lang-pl]\nwcrftConfig = nkjp_s2.ini\nwcrftModel = " + model
				+ "\n";
	}

	@Test
	public void lemmasOfEverySentenceWithModelBesideIni() throws Exception {
		Extractor extractor = new Extractor(writeIni("lemmas", taggerOnly("../../stubs/wcrft-model")));
		Result result = extractor.processLemmas("Ala ma kota. Kot śpi.");
		assertEquals("pl", result.getLanguage());
		// Lemmas of both sentences form one ";"-joined list, with nothing extra between "." and
		// the next sentence's "kot".
		assertEquals("Ala;mieć;kot;.;kot;spać;.", result.getLemmas());
		assertEquals("", extractor.processLemmas("").getLemmas());
		try {
			extractor.processFull("Ala ma kota.");
			fail("tagger-only processFull must throw");
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("tagger only"));
		}
	}

	@Test(expected = FileNotFoundException.class)
	public void missingModelThrows() throws Exception {
		// The model resolves to target/missing/no-such-model, which does not exist.
		new Extractor(writeIni("missing", taggerOnly("no-such-model")));
	}

	@Test
	public void otherLanguageGetsDummyProcessor() throws Exception {
		Extractor extractor = new Extractor(writeIni("dummy",
				"[main]\ndefault = en\nuseNER = true\n[lang-en]\n"));
		Result result = extractor.processFull("Some text.");
		// Even with useNER = true, a language with an empty section yields these fixed values
		// rather than an error.
		assertEquals("unknown", result.getLanguage());
		assertEquals("dummy lemma", result.getLemmas());
		assertEquals("dummy name entity lemma", result.getNamedEntityLemmas());
		assertEquals("dummy name entity form", result.getNamedEntityForms());
	}

	@Test
	public void namedEntitiesWithLemmasAndForms() throws Exception {
		// This path is relative to the working folder, not to a written ini.
		Extractor extractor = new Extractor("stubs/extractor.ini");
		Result result = extractor.processFull("Ala ma kota. Spotkałem Jana Kowalskiego w Warszawie.");
		assertEquals("Ala;mieć;kot;.;spotkać;Jan;Kowalski;w;Warszawa;.", result.getLemmas());
		// Words of one entity are joined by spaces and entities by ";"; forms keep the inflected
		// text.
		assertEquals("Jan Kowalski;Warszawa", result.getNamedEntityLemmas());
		assertEquals("Jana Kowalskiego;Warszawie", result.getNamedEntityForms());
	}

	@Test
	public void wcrftMainTagsTheSample() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// UTF-8 keeps Polish letters intact, and finally restores System.out even if main throws.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			WCRFT.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString("UTF-8");
		// Each printed line is orth, base and tag separated by tabs.
		assertTrue(text, text.contains("Panna\tPanna\tign\n"));
		assertTrue(text, text.contains("d\u0119bowych\td\u0119bowych\tign\n.\t.\tinterp\n"));
		assertTrue(text, text.endsWith("Koniec\n"));
	}
}
