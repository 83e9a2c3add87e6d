/*
 * Returns the verify session created when a verification code is sent, held as a single
 * serializable string.
 */
package me.lordatec.common.api.result;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class CommonSendVerifyCodeResult implements Serializable{
	private static final long serialVersionUID = 8226528736719630335L;
	/**
	 * Its annotation gives a 10-minute window, shorter than the 30-minute validated session in the
	 * check result.
	 */
	@AutoJavadoc(desc ="有效期10分，在有效期内可以校验验证码",name="验证会话")
	private String verifySession;
	public String getVerifySession() {
		return verifySession;
	}
	public void setVerifySession(String verifySession) {
		this.verifySession = verifySession;
	}
}
