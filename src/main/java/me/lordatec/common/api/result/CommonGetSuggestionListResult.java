/*
 * Wraps an array of suggestion feedback entries as the serializable response for listing
 * suggestions.
 */
package me.lordatec.common.api.result;

import java.io.Serializable;

import me.lordatec.common.api.domain.CommonSuggestion;
import me.lordatec.javadoc.AutoJavadoc;

public class CommonGetSuggestionListResult implements Serializable {
	private static final long serialVersionUID = -6057803691598860787L;
	@AutoJavadoc(desc ="",name="意见反馈列表")
	private CommonSuggestion[] suggestions;

	public CommonSuggestion[] getSuggestions() {
		return suggestions;
	}

	/**
	 * Stores the array by reference, with no copy and no null check.
	 */
	public void setSuggestions(CommonSuggestion[] suggestions) {
		this.suggestions = suggestions;
	}
}
