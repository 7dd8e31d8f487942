package liner2.chunker;

import java.util.HashMap;

import liner2.structure.AnnotationSet;
import liner2.structure.Document;
import liner2.structure.Sentence;

/**
 * Stand-in for the Liner2 library: marks annotations in every sentence of a document.
 */
public abstract class Chunker {

	public abstract HashMap<Sentence, AnnotationSet> chunk(Document document);
}
