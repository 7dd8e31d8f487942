/*
 * Collects lemmas and named entities for one analysed text and returns each list as one
 * semicolon-joined string. Entity lemmas and forms are added in pairs, so the two lists stay equal
 * in length and index i in both describes one entity.
 */
package taltaro;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class Result {
	private String language;

	ArrayList<String> lemmas;
	ArrayList<String> namedentitylemmas;
	ArrayList<String> namedentityforms;

	public Result(String lang) {

		language = lang;

		lemmas = new ArrayList<String>();
		namedentitylemmas = new ArrayList<String>();
		namedentityforms = new ArrayList<String>();

	}

	public void addLemma(String lemma) {
		lemmas.add(lemma);
	}

	public void addNamedEntity(String namedEntityLemma, String namedEntityForm) {

		namedentitylemmas.add(namedEntityLemma);
		namedentityforms.add(namedEntityForm);
	}

	public String getLanguage() {
		return language;
	}

	public String getLemmas() {
		// Lemmas "a" and "b" give "a;b"; no lemmas give an empty string.
		return StringUtils.join(lemmas, ";");
	}

	public String getNamedEntityLemmas() {
		return StringUtils.join(namedentitylemmas, ";");
	}

	public String getNamedEntityForms() {
		return StringUtils.join(namedentityforms, ";");
	}

}
