package liner2.structure;

import java.util.ArrayList;

/**
 * Stand-in for the Liner2 library: the names of the token attributes, by position.
 */
public class TokenAttributeIndex {

	private ArrayList<String> names = new ArrayList<String>();

	public void addAttribute(String name) {
		if (!names.contains(name)) {
			names.add(name);
		}
	}

	public int getIndex(String name) {
		return names.indexOf(name);
	}
}
