package liner2.structure;

import java.util.LinkedHashSet;

/**
 * Stand-in for the Liner2 library: the annotations of one sentence, in text order.
 */
public class AnnotationSet {

	private LinkedHashSet<Annotation> annotations = new LinkedHashSet<Annotation>();

	public void add(Annotation annotation) {
		annotations.add(annotation);
	}

	public LinkedHashSet<Annotation> chunkSet() {
		return annotations;
	}
}
