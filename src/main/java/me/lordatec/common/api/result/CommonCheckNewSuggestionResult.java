/*
 * Carries one flag in a serializable response that tells the caller whether there is new
 * suggestion feedback.
 */
package me.lordatec.common.api.result;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class CommonCheckNewSuggestionResult implements Serializable {
	private static final long serialVersionUID = 8905907963043400782L;
	@AutoJavadoc(desc ="true为有，false为没有",name="是否有新建议反馈")
	private boolean newSuggestion;

	public boolean isNewSuggestion() {
		return newSuggestion;
	}

	/**
	 * Returns this instance so calls can be chained, unlike the void setters in the other result
	 * classes here.
	 */
	public CommonCheckNewSuggestionResult setNewSuggestion(boolean newSuggestion) {
		this.newSuggestion = newSuggestion;
		return this;
	}
}
