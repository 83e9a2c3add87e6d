/*
 * Holds one questionnaire together with a user's answer to it: links to the form and its
 * statistics, a points value, a state, and the answer id and time. Start and end are
 * java.util.Date values that Jackson writes and reads through @JsonFormat, while answerDateTime
 * stays a plain string. Setters other than setIconUrl return this so fields can be set in a chain,
 * and getId returns questionnaireId.
 */
package cn.milania.sysa.restapi.domain;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import me.lordatec.common.api.domain.picture.IconUrl;
import me.lordatec.javadoc.AutoJavadoc;

public class SysapQuestionnaire implements Serializable, IconUrl {

	private static final long	serialVersionUID		= -2782266960437129953L;

	/**
	 * Jackson formats this in GMT+8 regardless of the server's zone, so an instant at 00:00:00 UTC
	 * is written as 08:00:00, and text read back is taken as GMT+8 time.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@AutoJavadoc(desc = "", name = "开始时间")
	private Date				startDateTime;

	@AutoJavadoc(desc = "", name = "图标URL")
	private String				iconUrl;

	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@AutoJavadoc(desc = "", name = "结束时间")
	private Date				endDateTime;

	@AutoJavadoc(desc = "", name = "问卷ID")
	private String				questionnaireId;

	@AutoJavadoc(desc = "", name = "问卷名称")
	private String				questionnaireName;

	@AutoJavadoc(desc = "", name = "问卷链接")
	private String				questionnaireLink;

	@AutoJavadoc(desc = "", name = "统计分析链接")
	private String				statisticsLink;

	@AutoJavadoc(desc = "", name = "积分")
	private Integer				integral;

	@AutoJavadoc(desc = "", name = "问卷状态")
	private String				questionState;

	/**
	 * answerId and answerDateTime are set independently; nothing here ties them to questionState,
	 * so callers must keep the three consistent.
	 */
	@AutoJavadoc(desc = "", name = "答卷ID")
	private String				answerId;

	@AutoJavadoc(desc = "", name = "答卷时间")
	private String				answerDateTime;

	public String getIconUrl() {
		return iconUrl;
	}

	public String getAnswerDateTime() {
		return answerDateTime;
	}

	public SysapQuestionnaire setAnswerDateTime(String answerDateTime) {
		this.answerDateTime = answerDateTime;
		return this;
	}

	public String getQuestionnaireId() {
		return questionnaireId;
	}

	public SysapQuestionnaire setQuestionnaireId(String questionnaireId) {
		this.questionnaireId = questionnaireId;
		return this;
	}

	public String getQuestionnaireName() {
		return questionnaireName;
	}

	public SysapQuestionnaire setQuestionnaireName(String questionnaireName) {
		this.questionnaireName = questionnaireName;
		return this;
	}

	/**
	 * Returns the stored Date itself, so a caller calling setTime on it changes this
	 * questionnaire's start.
	 */
	public Date getStartDateTime() {
		return startDateTime;
	}

	public SysapQuestionnaire setStartDateTime(Date startDateTime) {
		this.startDateTime = startDateTime;
		return this;
	}

	public Date getEndDateTime() {
		return endDateTime;
	}

	public SysapQuestionnaire setEndDateTime(Date endDateTime) {
		this.endDateTime = endDateTime;
		return this;
	}

	public String getQuestionnaireLink() {
		return questionnaireLink;
	}

	public SysapQuestionnaire setQuestionnaireLink(String questionnaireLink) {
		this.questionnaireLink = questionnaireLink;
		return this;
	}

	public String getStatisticsLink() {
		return statisticsLink;
	}

	public SysapQuestionnaire setStatisticsLink(String statisticsLink) {
		this.statisticsLink = statisticsLink;
		return this;
	}

	public Integer getIntegral() {
		return integral;
	}

	public SysapQuestionnaire setIntegral(Integer integral) {
		this.integral = integral;
		return this;
	}

	public String getQuestionState() {
		return questionState;
	}

	public SysapQuestionnaire setQuestionState(String questionState) {
		this.questionState = questionState;
		return this;
	}

	public String getAnswerId() {
		return answerId;
	}

	public SysapQuestionnaire setAnswerId(String answerId) {
		this.answerId = answerId;
		return this;
	}

	public void setIconUrl(String icon) {
		this.iconUrl = icon;
	}

	public String getId() {
		return questionnaireId;
	}

	/**
	 * Static, so Jackson does not treat it as a property and it never appears in JSON.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
