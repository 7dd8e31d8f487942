package liner2.structure;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Liner2 library: a run of tokens of one sentence.
 */
public class Annotation {

	private List<Token> tokens;
	private TokenAttributeIndex index;

	public Annotation(List<Token> tokens, TokenAttributeIndex index) {
		this.tokens = tokens;
		this.index = index;
	}

	/** The run's orth forms joined by single spaces. */
	public String getText() {
		return join("orth");
	}

	/** The run's base forms joined by single spaces. */
	public String getBaseText() {
		return join("base");
	}

	private String join(String attribute) {
		int i = index.getIndex(attribute);
		List<String> values = new ArrayList<String>();
		for (Token token : tokens) {
			values.add(token.getAttributeValue(i));
		}
		return String.join(" ", values);
	}
}
