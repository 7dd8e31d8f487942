package liner2.structure;

/**
 * Stand-in for the Liner2 library: one tagger interpretation of a token.
 */
public class Tag {

	String base;
	String ctag;

	public Tag(String base, String ctag, boolean disamb) {
		this.base = base;
		this.ctag = ctag;
	}
}
