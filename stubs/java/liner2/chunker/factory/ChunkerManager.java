package liner2.chunker.factory;

import java.util.HashMap;

import liner2.chunker.Chunker;

/**
 * Stand-in for the Liner2 library: the chunkers built from an ini file, by name.
 */
public class ChunkerManager {

	private HashMap<String, Chunker> chunkers = new HashMap<String, Chunker>();

	public void addChunker(String name, Chunker chunker) {
		chunkers.put(name, chunker);
	}

	public Chunker getChunkerByName(String name) {
		return chunkers.get(name);
	}
}
