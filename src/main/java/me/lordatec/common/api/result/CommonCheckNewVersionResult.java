/*
 * Describes the outcome of a version check: a status, then the code, name, introduction and
 * download URL of the newer version, and a distribution channel. Status starts at LATEST_VERSION,
 * so an object that was never given a status reports that no update exists. Per their annotations,
 * the four version fields only matter when the status is something else.
 */
package me.lordatec.common.api.result;

import java.io.Serializable;

import me.lordatec.common.api.enums.CommonNewVersionStatus;
import me.lordatec.javadoc.AutoJavadoc;

public class CommonCheckNewVersionResult implements Serializable {
	private static final long serialVersionUID = 7093954606718666631L;
	@AutoJavadoc(desc ="",name="版本状态")
	private CommonNewVersionStatus status=CommonNewVersionStatus.LATEST_VERSION;
	@AutoJavadoc(desc ="当状态不是“已经是最新版本”时，此值有效",name="版本编号")
	private int code;
	@AutoJavadoc(desc ="当状态不是“已经是最新版本”时，此值有效",name="版本名称")
	private String name;
	@AutoJavadoc(desc ="当状态不是“已经是最新版本”时，此值有效",name="版本介绍")
	private String introduce;
	@AutoJavadoc(desc ="当状态不是“已经是最新版本”时，此值有效",name="下载地址")
	private String downloadUrl;
	@AutoJavadoc(desc ="",name="发布渠道")
	private String distributionChannel;

	public CommonNewVersionStatus getStatus() {
		return status;
	}
	public void setStatus(CommonNewVersionStatus status) {
		this.status = status;
	}
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getIntroduce() {
		return introduce;
	}
	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}
	public String getDownloadUrl() {
		return downloadUrl;
	}
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	/**
	 * 获取 发布渠道 
	 */
	public String getDistributionChannel() {
		return this.distributionChannel;
	}
	/**
	 * 设置 发布渠道 
	 */
	public void setDistributionChannel(String distributionChannel) {
		this.distributionChannel = distributionChannel;
	}
}
