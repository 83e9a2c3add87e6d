/*
 * Carries one lost-and-found record, with category and place held both as ids and as display
 * names, plus an icon and a list of image addresses. It implements Serializable and the IconUrl
 * and ImageUrls picture interfaces. Its setters return void, so it cannot be built by chaining.
 * getId derives a string id from lafId.
 */
package cn.milania.sysa.restapi.domain;

import java.io.Serializable;

import me.lordatec.common.api.domain.picture.IconUrl;
import me.lordatec.common.api.domain.picture.ImageUrls;
import me.lordatec.javadoc.AutoJavadoc;

public class SysapLostAndFound implements Serializable,IconUrl,ImageUrls {
	
	@AutoJavadoc(desc = "", name = "失物ID")
	private String lafId;

	@AutoJavadoc(desc = "", name = "失物名称")
	private String name;

	@AutoJavadoc(desc = "", name = "失物分类ID")
	private String categoryId;

	@AutoJavadoc(desc = "", name = "失物分类名称")
	private String categoryName;

	@AutoJavadoc(desc = "", name = "发现地点ID")
	private String placeId;

	@AutoJavadoc(desc = "", name = "发现地点名称")
	private String placeName;

	/**
	 * The desc attribute documents the yyyy-MM-dd HH:mm layout, but setFoundDateTime stores any
	 * string unchecked, so the actual format depends on whoever sets it.
	 */
	@AutoJavadoc(desc = "yyyy-MM-dd HH:mm", name = "发现时间")
	private String foundDateTime;

	@AutoJavadoc(desc = "", name = "机场三字码")
	private String airportCode;

	@AutoJavadoc(desc = "", name = "联系电话")
	private String contactTel;

	@AutoJavadoc(desc = "", name = "备注")
	private String remark;

	@AutoJavadoc(desc = "", name = "标题图片")
	private String iconUrl;

	/**
	 * Declared with C-style brackets, this is still a String[]; the getter hands back this same
	 * array, so a caller editing its elements changes this object.
	 */
	@AutoJavadoc(desc = "", name = "图片URL")
	private String imageUrls[];

	public String getLafId() {
		return lafId;
	}

	public void setLafId(String lafId) {
		this.lafId = lafId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getPlaceId() {
		return placeId;
	}

	public void setPlaceId(String placeId) {
		this.placeId = placeId;
	}

	public String getPlaceName() {
		return placeName;
	}

	public void setPlaceName(String placeName) {
		this.placeName = placeName;
	}

	public String getFoundDateTime() {
		return foundDateTime;
	}

	public void setFoundDateTime(String foundDateTime) {
		this.foundDateTime = foundDateTime;
	}

	public String getAirportCode() {
		return airportCode;
	}

	public void setAirportCode(String airportCode) {
		this.airportCode = airportCode;
	}

	public String getContactTel() {
		return contactTel;
	}

	public void setContactTel(String contactTel) {
		this.contactTel = contactTel;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String[] getImageUrls() {
		return imageUrls;
	}

	public String getId() {
		return String.valueOf(lafId);
	}

	public void setIconUrl(String icon) {
		this.iconUrl = icon;

	}

	public void setImageUrls(String[] images) {
		this.imageUrls = images;

	}

}
