/*
 * Holds one points entry: how many points, whether they were gained or spent, its type and
 * description, the person's name and mobile, and an answer link. Every setter returns this, so an
 * entry can be filled in with one chained call. It implements Serializable but none of the picture
 * interfaces, so it has no id hook or icon.
 */
package cn.milania.sysa.restapi.domain;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class SysapIntegralRecord implements Serializable {

	@AutoJavadoc(desc = "", name = "答卷链接")
	private String answerLink;
	@AutoJavadoc(desc = "", name = "描述")
	private String describeq;
	/**
	 * This is a boxed Integer, so it is null until set, and nothing here checks its sign or range.
	 */
	@AutoJavadoc(desc = "", name = "积分")
	private Integer integral;
	/**
	 * integralRecordId and recordId are separate fields; setting one never updates the other.
	 */
	@AutoJavadoc(desc = "", name = "积分ID")
	private String integralRecordId;
	@AutoJavadoc(desc = "", name = "手机号")
	private String mobile;
	/**
	 * Free text labelled obtain/use, and nothing limits it to those two values.
	 */
	@AutoJavadoc(desc = "", name = "获取/使用")
	private String obtainUse;
	@AutoJavadoc(desc = "", name = "用户名")
	private String realName;
	@AutoJavadoc(desc = "", name = "")
	private String recordId;
	@AutoJavadoc(desc = "", name = "类型")
	private String type;

	public String getIntegralRecordId() {
		return integralRecordId;
	}

	public SysapIntegralRecord setIntegralRecordId(String integralRecordId) {
		this.integralRecordId = integralRecordId;
		return this;
	}

	public Integer getIntegral() {
		return integral;
	}

	public SysapIntegralRecord setIntegral(Integer integral) {
		this.integral = integral;
		return this;
	}

	public String getType() {
		return type;
	}

	public SysapIntegralRecord setType(String type) {
		this.type = type;
		return this;
	}

	public String getDescribeq() {
		return describeq;
	}

	public SysapIntegralRecord setDescribeq(String describeq) {
		this.describeq = describeq;
		return this;
	}

	public String getRecordId() {
		return recordId;
	}

	public SysapIntegralRecord setRecordId(String recordId) {
		this.recordId = recordId;
		return this;
	}

	public String getAnswerLink() {
		return answerLink;
	}

	public SysapIntegralRecord setAnswerLink(String answerLink) {
		this.answerLink = answerLink;
		return this;
	}

	public String getRealName() {
		return realName;
	}

	public SysapIntegralRecord setRealName(String realName) {
		this.realName = realName;
		return this;
	}

	public String getMobile() {
		return mobile;
	}

	public SysapIntegralRecord setMobile(String mobile) {
		this.mobile = mobile;
		return this;
	}

	public String getObtainUse() {
		return obtainUse;
	}

	public SysapIntegralRecord setObtainUse(String obtainUse) {
		this.obtainUse = obtainUse;
		return this;
	}

}
