package liner2.structure;

import java.util.ArrayList;

/**
 * Stand-in for the Liner2 library: paragraphs whose tokens share one TokenAttributeIndex.
 */
public class Document {

	private TokenAttributeIndex attributeIndex;
	private ArrayList<Paragraph> paragraphs = new ArrayList<Paragraph>();

	public Document(String name, TokenAttributeIndex attributeIndex) {
		this.attributeIndex = attributeIndex;
	}

	public void addParagraph(Paragraph paragraph) {
		paragraphs.add(paragraph);
	}

	public TokenAttributeIndex getAttributeIndex() {
		return attributeIndex;
	}

	public ArrayList<Sentence> getSentences() {
		ArrayList<Sentence> sentences = new ArrayList<Sentence>();
		for (Paragraph paragraph : paragraphs) {
			sentences.addAll(paragraph.sentences);
		}
		return sentences;
	}
}
