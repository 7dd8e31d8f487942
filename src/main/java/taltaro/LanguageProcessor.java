/*
 * Contract each language backend implements: full analysis with named entities, or lemmas only.
 */
package taltaro;

public interface LanguageProcessor {

	public Result processFull(String text) throws Exception;

	public Result processLemmas(String text);
}
