/*
 * Serializable bean holding one PM2.5 value as a string, read and written through its getter and
 * setter.
 */
package cn.milania.sysa.restapi.domain;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * 细颗粒物
 */
public class SysapWeatherPm25 implements Serializable {

	private static final long serialVersionUID = -2207757124359161080L;

	@AutoJavadoc(desc = "", name = "PM2.5")
	private String pm25;

	public String getPm25() {
		return pm25;
	}

	public void setPm25(String pm25) {
		this.pm25 = pm25;
	}
}
