/*
 * Describes a coupon: its category, store, validity window, counts and status, plus the claim and
 * use records attached to it. It implements IconUrl and ImageUrls, so code that works on those
 * interfaces can fill in one icon and a list of picture URLs, with couponId serving as the id. The
 * setters for its own fields return this for chaining, while the two interface setters return
 * void.
 */
package cn.milania.sysa.restapi.domain;

import java.io.Serializable;

import me.lordatec.common.api.domain.picture.IconUrl;
import me.lordatec.common.api.domain.picture.ImageUrls;
import me.lordatec.javadoc.AutoJavadoc;

public class SysapCoupon implements Serializable, IconUrl, ImageUrls {

	@AutoJavadoc(desc = "", name = "优惠分类")
	private String classicId;
	@AutoJavadoc(desc = "", name = "优惠券分类名称")
	private String classicName;
	@AutoJavadoc(desc = "", name = "优惠券Id")
	private String couponId;
	@AutoJavadoc(desc = "", name = "名称")
	private String couponName;
	@AutoJavadoc(desc = "", name = "状态")
	private String couponStatus;
	@AutoJavadoc(desc = "", name = "详情")
	private String detail;
	@AutoJavadoc(desc = "", name = "优惠总数")
	private Integer discountCount;
	/**
	 * The end time is kept as text in the layout yyyy-MM-dd HH:mm that the annotation documents;
	 * nothing here parses it or checks that it falls after startDateTime.
	 */
	@AutoJavadoc(desc = "yyyy-MM-dd HH:mm", name = "结束时间")
	private String endDateTime;
	@AutoJavadoc(desc = "", name = "说明")
	private String explainCoupon;
	@AutoJavadoc(desc = "", name = "图标URL")
	private String iconUrl;
	@AutoJavadoc(desc = "", name = "图片URL")
	private String[] imageUrls;
	/**
	 * Like discountCount and residue, this is a boxed Integer that stays null until set, so check
	 * for null before unboxing or comparing.
	 */
	@AutoJavadoc(desc = "", name = "最多可领取数量")
	private Integer maxObtain;
	/**
	 * Holds the attached SysapCouponRecord entries. setRecords stores the caller's array and
	 * getRecords returns that same array, so changes made through either reference show up in this
	 * coupon.
	 */
	@AutoJavadoc(desc = "", name = "记录列表")
	private SysapCouponRecord[] records;
	@AutoJavadoc(desc = "", name = "剩余次数")
	private Integer residue;
	@AutoJavadoc(desc = "", name = "排序")
	private Integer sortOrder;
	@AutoJavadoc(desc = "yyyy-MM-dd HH:mm", name = "开始时间")
	private String startDateTime;
	@AutoJavadoc(desc = "", name = "店铺")
	private String storeId;
	@AutoJavadoc(desc = "", name = "店铺名称")
	private String storeName;

	/**
	 * Returns the stored array itself, so a caller that edits an element changes this coupon's
	 * image list.
	 */
	public String[] getImageUrls() {
		return imageUrls;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public SysapCouponRecord[] getRecords() {
		return records;
	}

	public SysapCoupon setRecords(SysapCouponRecord[] records) {
		this.records = records;
		return this;
	}

	public String getCouponId() {
		return couponId;
	}

	public SysapCoupon setCouponId(String couponId) {
		this.couponId = couponId;
		return this;
	}

	public String getCouponName() {
		return couponName;
	}

	public SysapCoupon setCouponName(String couponName) {
		this.couponName = couponName;
		return this;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public SysapCoupon setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
		return this;
	}

	public String getExplainCoupon() {
		return explainCoupon;
	}

	public SysapCoupon setExplainCoupon(String explainCoupon) {
		this.explainCoupon = explainCoupon;
		return this;
	}

	public String getDetail() {
		return detail;
	}

	public SysapCoupon setDetail(String detail) {
		this.detail = detail;
		return this;
	}

	public String getStoreId() {
		return storeId;
	}

	public SysapCoupon setStoreId(String storeId) {
		this.storeId = storeId;
		return this;
	}

	public String getClassicId() {
		return classicId;
	}

	public SysapCoupon setClassicId(String classicId) {
		this.classicId = classicId;
		return this;
	}

	public String getStartDateTime() {
		return startDateTime;
	}

	public SysapCoupon setStartDateTime(String startDateTime) {
		this.startDateTime = startDateTime;
		return this;
	}

	public String getEndDateTime() {
		return endDateTime;
	}

	public SysapCoupon setEndDateTime(String endDateTime) {
		this.endDateTime = endDateTime;
		return this;
	}

	public Integer getDiscountCount() {
		return discountCount;
	}

	public SysapCoupon setDiscountCount(Integer discountCount) {
		this.discountCount = discountCount;
		return this;
	}

	public Integer getMaxObtain() {
		return maxObtain;
	}

	public SysapCoupon setMaxObtain(Integer maxObtain) {
		this.maxObtain = maxObtain;
		return this;
	}

	public String getCouponStatus() {
		return couponStatus;
	}

	public SysapCoupon setCouponStatus(String couponStatus) {
		this.couponStatus = couponStatus;
		return this;
	}

	public Integer getResidue() {
		return residue;
	}

	public SysapCoupon setResidue(Integer residue) {
		this.residue = residue;
		return this;
	}

	public String getClassicName() {
		return classicName;
	}

	public SysapCoupon setClassicName(String classicName) {
		this.classicName = classicName;
		return this;
	}

	public String getStoreName() {
		return storeName;
	}

	public SysapCoupon setStoreName(String storeName) {
		this.storeName = storeName;
		return this;
	}

	@Override
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;

	}

	@Override
	public void setImageUrls(String[] imageUrls) {
		this.imageUrls = imageUrls;

	}

	@Override
	public String getId() {
		return couponId;
	}

}
