/*
 * Holds notice texts with their links, an activity title and URL, and two switch values, all read
 * from the reply as strings.
 */
package com.norsabex.umesdk.checkin.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;

/** Reply to 200156. */
public class S2cCheckinInfo implements S2cParamInf {
	private String notice1;
	private String noticelink1;
	private String notice2;
	private String noticelink2;
	private String activityTitle;
	private String activityUrl;
	/**
	 * Both switches are strings, not booleans, so any test of them is a string comparison by the
	 * caller.
	 */
	private String ckiContactSwitch;
	private String isAdoptWebAppAnd;

	public String getNotice1() {
		return notice1;
	}

	public String getNoticelink1() {
		return noticelink1;
	}

	public String getNotice2() {
		return notice2;
	}

	public String getNoticelink2() {
		return noticelink2;
	}

	public String getActivityTitle() {
		return activityTitle;
	}

	public String getActivityUrl() {
		return activityUrl;
	}

	public String getCkiContactSwitch() {
		return ckiContactSwitch;
	}

	public String getIsAdoptWebAppAnd() {
		return isAdoptWebAppAnd;
	}
}
