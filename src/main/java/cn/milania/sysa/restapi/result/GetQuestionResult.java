/*
 * Wraps an array of questionnaires for a list response, with a plain setter and a static accessor
 * for the serialization version.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapQuestionnaire;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class GetQuestionResult implements Serializable {

	private static final long serialVersionUID = -7798264141989211598L;

	@AutoJavadoc(name = "问卷列表", desc = "")
	private SysapQuestionnaire[] questions;

	public SysapQuestionnaire[] getQuestions() {
		return questions;
	}

	public void setQuestions(SysapQuestionnaire[] questions) {
		this.questions = questions;
	}

	/**
	 * Static, so it can be called on the class without an instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
