package liner2.structure;

import java.util.ArrayList;

/**
 * Stand-in for the Liner2 library: the tokens of one sentence.
 */
public class Sentence {

	private ArrayList<Token> tokens = new ArrayList<Token>();

	public void addToken(Token token) {
		tokens.add(token);
	}

	public ArrayList<Token> getTokens() {
		return tokens;
	}
}
