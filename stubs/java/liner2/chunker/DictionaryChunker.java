package liner2.chunker;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import liner2.structure.Annotation;
import liner2.structure.AnnotationSet;
import liner2.structure.Document;
import liner2.structure.Sentence;
import liner2.structure.Token;

/**
 * Stand-in for the Liner2 library: a dictionary chunker. The file has UTF-8 lines
 * "TYPE<tab>entity in base forms"; in each sentence the longest runs of tokens whose "lower"
 * feature equals an entry's words in lower case are marked, without overlap.
 */
public class DictionaryChunker extends Chunker {

	private List<String[]> entries = new ArrayList<String[]>();

	public DictionaryChunker(File file) throws IOException {
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			String[] parts = line.split("\t");
			if (parts.length == 2) {
				entries.add(parts[1].trim().toLowerCase().split("\\s+"));
			}
		}
	}

	@Override
	public HashMap<Sentence, AnnotationSet> chunk(Document document) {
		int lower = document.getAttributeIndex().getIndex("lower");
		HashMap<Sentence, AnnotationSet> chunks = new LinkedHashMap<Sentence, AnnotationSet>();
		for (Sentence sentence : document.getSentences()) {
			List<Token> tokens = sentence.getTokens();
			AnnotationSet set = new AnnotationSet();
			int i = 0;
			while (i < tokens.size()) {
				int best = -1;
				for (int e = 0; e < entries.size(); e++) {
					String[] words = entries.get(e);
					if ((best < 0 || words.length > entries.get(best).length)
							&& matches(tokens, i, words, lower)) {
						best = e;
					}
				}
				if (best < 0) {
					i++;
				} else {
					int end = i + entries.get(best).length;
					set.add(new Annotation(tokens.subList(i, end),
							document.getAttributeIndex()));
					i = end;
				}
			}
			chunks.put(sentence, set);
		}
		return chunks;
	}

	private static boolean matches(List<Token> tokens, int start, String[] words, int lower) {
		if (start + words.length > tokens.size()) {
			return false;
		}
		for (int w = 0; w < words.length; w++) {
			if (!words[w].equals(tokens.get(start + w).getAttributeValue(lower))) {
				return false;
			}
		}
		return true;
	}
}
