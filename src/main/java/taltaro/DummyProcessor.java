/*
 * Returns fixed results whatever the text: both methods ignore their input and report language
 * "unknown" with one constant lemma, and processFull also adds one constant named entity.
 */
package taltaro;

public class DummyProcessor implements LanguageProcessor {
		
	public DummyProcessor()
	{
	
	}

	@Override
	public Result processFull(String text) {
		Result result= new Result("unknown");
		result.addLemma("dummy lemma");
		result.addNamedEntity("dummy name entity lemma", "dummy name entity form");
		return result;
	}

	@Override
	public Result processLemmas(String text) {
		Result result= new Result("unknown");
		result.addLemma("dummy lemma");
		return result;
	}

}
