package liner2.chunker.factory;

import java.io.File;
import java.util.Map;

import liner2.LinerOptions;
import liner2.chunker.DictionaryChunker;

/**
 * Stand-in for the Liner2 library: builds each chunker of the [chunkers] section. Only the type
 * "dict" is known.
 */
public class ChunkerFactory {

	public static ChunkerManager loadChunkers(LinerOptions options) throws Exception {
		ChunkerManager manager = new ChunkerManager();
		for (Map.Entry<String, String> entry : options.chunkers.entrySet()) {
			String[] description = entry.getValue().split(":", 2);
			if (!description[0].equals("dict") || description.length < 2) {
				throw new Exception("Unknown chunker type: " + entry.getValue());
			}
			manager.addChunker(entry.getKey(),
					new DictionaryChunker(new File(options.iniDir, description[1].trim())));
		}
		return manager;
	}
}
