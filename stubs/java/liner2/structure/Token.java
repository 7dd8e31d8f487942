package liner2.structure;

import java.util.ArrayList;

/**
 * Stand-in for the Liner2 library: a token's attribute values, at the positions of a
 * TokenAttributeIndex.
 */
public class Token {

	private ArrayList<String> values = new ArrayList<String>();

	public Token(String orth, Tag tag, TokenAttributeIndex index) {
		setAttributeValue(index.getIndex("orth"), orth);
		setAttributeValue(index.getIndex("base"), tag.base);
		setAttributeValue(index.getIndex("ctag"), tag.ctag);
	}

	public String getAttributeValue(int index) {
		return values.get(index);
	}

	public void setAttributeValue(int index, String value) {
		while (values.size() <= index) {
			values.add(null);
		}
		values.set(index, value);
	}
}
