import taltaro.Extractor;
import taltaro.Result;

/**
 * Builds an Extractor from the ini file given first and prints what processFull finds in the text
 * given second.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		Extractor extractor = new Extractor(args[0]);
		Result result = extractor.processFull(args[1]);
		System.out.println("language: " + result.getLanguage());
		System.out.println("lemmas: " + result.getLemmas());
		System.out.println("named entity lemmas: " + result.getNamedEntityLemmas());
		System.out.println("named entity forms: " + result.getNamedEntityForms());
		extractor.close();
	}
}
