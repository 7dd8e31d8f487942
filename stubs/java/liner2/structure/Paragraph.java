package liner2.structure;

import java.util.ArrayList;

/**
 * Stand-in for the Liner2 library: the sentences of one paragraph.
 */
public class Paragraph {

	ArrayList<Sentence> sentences = new ArrayList<Sentence>();

	public Paragraph(String id) {
	}

	public void addSentence(Sentence sentence) {
		sentences.add(sentence);
	}
}
