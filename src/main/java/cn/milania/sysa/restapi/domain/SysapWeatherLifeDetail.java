/*
 * Serializable bean carrying one status string, read and written through its getter and setter.
 */
package cn.milania.sysa.restapi.domain;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * 生活指数
 */
public class SysapWeatherLifeDetail implements Serializable {

	private static final long serialVersionUID = 6506255949163916333L;

	@AutoJavadoc(desc = "", name = "指数状态")
	private String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
