package liner2.features;

import java.util.List;

import liner2.structure.Document;
import liner2.structure.Sentence;
import liner2.structure.Token;
import liner2.structure.TokenAttributeIndex;

/**
 * Stand-in for the Liner2 library: knows one feature, "lower", the token's base form in lower
 * case.
 */
public class TokenFeatureGenerator {

	private List<String> features;

	/**
	 * Only "lower" is accepted here, whereas Liner2's generator knows many other features.
	 */
	public TokenFeatureGenerator(List<String> features) {
		for (String feature : features) {
			if (!feature.equals("lower")) {
				throw new IllegalArgumentException("Unknown feature: " + feature);
			}
		}
		this.features = features;
	}

	public void generateFeatures(Document document) {
		TokenAttributeIndex index = document.getAttributeIndex();
		int base = index.getIndex("base");
		for (String feature : features) {
			index.addAttribute(feature);
			int i = index.getIndex(feature);
			for (Sentence sentence : document.getSentences()) {
				for (Token token : sentence.getTokens()) {
					token.setAttributeValue(i, token.getAttributeValue(base).toLowerCase());
				}
			}
		}
	}
}
