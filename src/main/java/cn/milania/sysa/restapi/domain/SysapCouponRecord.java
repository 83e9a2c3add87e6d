/*
 * Holds one claim or use of a coupon: which coupon, category and store, who acted (operator id,
 * real name and mobile), when, and with what status. The setters for these fields return this for
 * chaining. Its IconUrl and ImageUrls methods carry no state: getId returns null, and the icon and
 * image setters keep nothing.
 */
package cn.milania.sysa.restapi.domain;

import java.io.Serializable;

import me.lordatec.common.api.domain.picture.IconUrl;
import me.lordatec.common.api.domain.picture.ImageUrls;
import me.lordatec.javadoc.AutoJavadoc;

public class SysapCouponRecord implements Serializable, IconUrl, ImageUrls {

	@AutoJavadoc(desc = "", name = "优惠券分类名称")
	private String classicName;
	@AutoJavadoc(desc = "", name = "优惠券id")
	private String couponId;
	@AutoJavadoc(desc = "", name = "名称")
	private String couponName;
	@AutoJavadoc(desc = "", name = "手机号")
	private String mobile;
	/**
	 * The time is plain text, and no format is given or enforced here.
	 */
	@AutoJavadoc(desc = "", name = "时间")
	private String operatorDateTime;
	@AutoJavadoc(desc = "", name = "操作人Id")
	private String operatorId;
	@AutoJavadoc(desc = "", name = "真实姓名")
	private String realName;
	@AutoJavadoc(desc = "", name = "记录Id")
	private String recordId;
	/**
	 * Free text; the annotation names claimed and used as its two states, but any string is
	 * accepted.
	 */
	@AutoJavadoc(desc = "", name = "状态  领取/使用")
	private String status;
	@AutoJavadoc(desc = "", name = "优惠店铺名")
	private String storeName;

	public String getOperatorId() {
		return operatorId;
	}

	public SysapCouponRecord setOperatorId(String operatorId) {
		this.operatorId = operatorId;
		return this;
	}

	public String getRecordId() {
		return recordId;
	}

	public SysapCouponRecord setRecordId(String recordId) {
		this.recordId = recordId;
		return this;
	}
	
	public String getCouponId() {
		return couponId;
	}

	public SysapCouponRecord setCouponId(String couponId) {
		this.couponId = couponId;
		return this;
	}

	public String getStoreName() {
		return storeName;
	}

	public SysapCouponRecord setStoreName(String storeName) {
		this.storeName = storeName;
		return this;
	}

	public String getClassicName() {
		return classicName;
	}

	public SysapCouponRecord setClassicName(String classicName) {
		this.classicName = classicName;
		return this;
	}

	public String getStatus() {
		return status;
	}

	public SysapCouponRecord setStatus(String status) {
		this.status = status;
		return this;
	}

	public String getCouponName() {
		return couponName;
	}

	public SysapCouponRecord setCouponName(String couponName) {
		this.couponName = couponName;
		return this;
	}

	public String getRealName() {
		return realName;
	}

	public SysapCouponRecord setRealName(String realName) {
		this.realName = realName;
		return this;
	}

	public String getMobile() {
		return mobile;
	}

	public SysapCouponRecord setMobile(String mobile) {
		this.mobile = mobile;
		return this;
	}

	public String getOperatorDateTime() {
		return operatorDateTime;
	}

	public SysapCouponRecord setOperatorDateTime(String operatorDateTime) {
		this.operatorDateTime = operatorDateTime;
		return this;
	}

	/**
	 * Always returns null, so code that keys or looks up records by getId cannot tell them apart;
	 * recordId holds the record's own id.
	 */
	@Override
	public String getId() {
		return null;
	}

	/**
	 * The record has no icon field, so the URL passed here is discarded.
	 */
	@Override
	public void setIconUrl(String iconUrl) {

	}

	/**
	 * Likewise drops the array, so the record keeps no image URLs.
	 */
	@Override
	public void setImageUrls(String[] imageUrls) {

	}

}
