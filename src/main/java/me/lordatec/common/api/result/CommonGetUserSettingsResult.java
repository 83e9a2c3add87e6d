/*
 * Wraps an array of user setting entries, so a client receives all of its settings in one
 * serializable response.
 */
package me.lordatec.common.api.result;

import java.io.Serializable;

import me.lordatec.common.api.domain.CommonUsertSetting;
import me.lordatec.javadoc.AutoJavadoc;

public class CommonGetUserSettingsResult implements Serializable{
	private static final long serialVersionUID = -2815403806913265866L;
	@AutoJavadoc(desc ="",name="用户设置信息")
	private CommonUsertSetting[] settings;
	public CommonUsertSetting[] getSettings() {
		return settings;
	}
	/**
	 * Stores the given array reference unchanged, and null is accepted.
	 */
	public void setSettings(CommonUsertSetting[] settings) {
		this.settings = settings;
	}
}
