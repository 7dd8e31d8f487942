/*
 * Analyses Polish text with the WCRFT tagger and, when built with a Liner2 config, with a Liner2
 * named-entity chunker. The tagger output has one tab-separated token per line and blank lines
 * between sentences. processLemmas reads the lemma column directly. processFull turns the lines
 * into a Liner2 Document, generates token features and chunks it.
 */
package taltaro;

import java.io.IOException;
import java.util.HashMap;

import liner2.LinerOptions;
import liner2.chunker.Chunker;
import liner2.chunker.factory.ChunkerFactory;
import liner2.chunker.factory.ChunkerManager;
import liner2.features.TokenFeatureGenerator;
import liner2.structure.Annotation;
import liner2.structure.AnnotationSet;
import liner2.structure.Document;
import liner2.structure.Paragraph;
import liner2.structure.Sentence;
import liner2.structure.Tag;
import liner2.structure.Token;
import liner2.structure.TokenAttributeIndex;

class PolishProcessor implements LanguageProcessor {

	private WCRFT wcrft;
	private TokenFeatureGenerator featureGenerator;
	private Chunker namedEntityRecognizer;

	/**
	 * Tagger and chunker load errors are printed, not thrown; the chunker used is the one the
	 * Liner2 options name as their use setting.
	 */
	public PolishProcessor(String wcrftConfig, String wcrftModel,
			String linerIniPath) {

		try {
			wcrft = new WCRFT(wcrftConfig, wcrftModel);
		} catch (IOException e) {
			e.printStackTrace();
		}

		LinerOptions linerOpts = new LinerOptions();
		linerOpts.loadIni(linerIniPath);
		featureGenerator = new TokenFeatureGenerator(linerOpts.features);

		ChunkerManager cm = null;
		try {
			cm = ChunkerFactory.loadChunkers(linerOpts);
		} catch (Exception e) {
			e.printStackTrace();
		}
		namedEntityRecognizer = cm.getChunkerByName(linerOpts.getOptionUse());

	}

	/**
	 * Tagger-only mode: featureGenerator and namedEntityRecognizer stay null, so processFull
	 * throws and only processLemmas yields results.
	 */
	public PolishProcessor(String wcrftConfig, String wcrftModel) {

		try {
			wcrft = new WCRFT(wcrftConfig, wcrftModel);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Result processFull(String text) throws Exception {

		if (namedEntityRecognizer != null) {
			// WCRFT process
			String taggerOut = wcrft.process(text);
			// conversion to Liner2 Document format
			Document doc = taggerToLiner(taggerOut);
			// generates features
			featureGenerator.generateFeatures(doc);
			// NE chunking
			HashMap<Sentence, AnnotationSet> linerOut = namedEntityRecognizer
					.chunk(doc);

			Result result = new Result("pl");
			for (Sentence s : doc.getSentences()) {
				for (Token t : s.getTokens()) {
					// The lemma is looked up by attribute name, matching the "base" column set in
					// taggerToLiner.
					result.addLemma(t.getAttributeValue(doc.getAttributeIndex()
							.getIndex("base")));
				}
			}

			// Entities are gathered per sentence from a HashMap, whose iteration order is
			// unspecified, so their order in the Result need not follow the text.
			for (AnnotationSet as : linerOut.values()) {
				for (Annotation ann : as.chunkSet()) {
					result.addNamedEntity(ann.getBaseText(), ann.getText());
				}
			}

			return result;
		} else {
			throw new Exception(
					"Model initialized with tagger only, use processLemmas() instead");
		}
	}

	@Override
	public Result processLemmas(String text) {

		Result result = new Result("pl");
		String taggerOut = null;

		try {
			taggerOut = wcrft.process(text);
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			taggerOut = wcrft.process(text);
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Blank lines between sentences are skipped; other lines are tab-separated with the lemma
		// at index 1, so "kot\tkot\tsubst" adds "kot".
		for (String tokenStr : taggerOut.split("\n")) {
			if (!tokenStr.equals("")) {
				String[] attrs = tokenStr.trim().split("\t");
				result.addLemma(attrs[1]);
			}

		}

		return result;
	}

	/**
	 * Builds a one-paragraph Liner2 Document whose tokens carry orth, base and ctag. A blank line
	 * closes the current sentence. String.split drops trailing empty strings, so the last sentence
	 * is never closed inside the loop and is added after it. Two blank lines in a row yield an
	 * empty sentence.
	 */
	private Document taggerToLiner(String taggerOut) {

		TokenAttributeIndex attrIdx = new TokenAttributeIndex();
		attrIdx.addAttribute("orth");
		attrIdx.addAttribute("base");
		attrIdx.addAttribute("ctag");
		Document doc = new Document("linerInput", attrIdx);

		Paragraph p = new Paragraph("");
		doc.addParagraph(p);
		Sentence sent = new Sentence();

		for (String tokenStr : taggerOut.split("\n")) {
			if (tokenStr.equals("")) {
				p.addSentence(sent);
				sent = new Sentence();
			} else {
				String[] attrs = tokenStr.trim().split("\t");
				Token token = new Token(attrs[0], new Tag(attrs[1], attrs[2], false),
						attrIdx);
				sent.addToken(token);
			}
		}

		p.addSentence(sent);

		return doc;
	}

}
