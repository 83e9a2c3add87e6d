/*
 * Holds the result of a verify-code check: a validated session string and the phone number it
 * belongs to, both set by the caller.
 */
package me.lordatec.common.api.result;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class CommonCheckVerifyCodeResult implements Serializable{
	private static final long serialVersionUID = 5444250325488083933L;
	@AutoJavadoc(desc ="有效期30分，在有效期内可以校验验证码",name="验证会话")
	private String validatedSession;
	@AutoJavadoc(desc ="",name="手机号")
	private String targetNumber;
	public String getValidatedSession() {
		return validatedSession;
	}
	public void setValidatedSession(String validatedSession) {
		this.validatedSession = validatedSession;
	}
	public String getTargetNumber() {
		return targetNumber;
	}
	public void setTargetNumber(String targetNumber) {
		this.targetNumber = targetNumber;
	}
}
