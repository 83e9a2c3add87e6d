/*
 * Bundles a passenger's name, ticket, coupon, prompt text and boarding pass code bytes. Only the
 * prompt and the code bytes can be read back; the other three fields are write-only here.
 */
package com.norsabex.umesdk.checkin.data.s2c;

import java.io.Serializable;

/** What the boarding card screen shows. */
public class BoardingPassBean implements Serializable {
	private String realName;
	private String tktNum;
	private String coupon;
	private String prompt;
	private byte[] bdpCodeBytes;

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setTktNum(String tktNum) {
		this.tktNum = tktNum;
	}

	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}

	public String getPrompt() {
		return prompt;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	public byte[] getBdpCodeBytes() {
		return bdpCodeBytes;
	}

	/**
	 * Keeps the given array itself, so getBdpCodeBytes returns that same array.
	 */
	public void setBdpCodeBytes(byte[] bdpCodeBytes) {
		this.bdpCodeBytes = bdpCodeBytes;
	}
}
