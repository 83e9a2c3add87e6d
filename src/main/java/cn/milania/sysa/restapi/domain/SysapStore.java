/*
 * Describes one store as a serializable value object with a name, two type fields, floor, address,
 * coordinates and images for the IconUrl and ImageUrls interfaces. Setters for longitude, latitude
 * and floor return this for chaining; the others return void. getId repeats storeId under a
 * generic name and is hidden from JSON.
 */
package cn.milania.sysa.restapi.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import me.lordatec.common.api.domain.picture.IconUrl;
import me.lordatec.common.api.domain.picture.ImageUrls;
import me.lordatec.javadoc.AutoJavadoc;

public class SysapStore implements Serializable,IconUrl,ImageUrls {
	private static final long serialVersionUID = -2782266960437129953L;

	@AutoJavadoc(desc = "", name = "商店ID")
	private String storeId;
	
	@JsonIgnore
	public String getId(){
		return storeId;
	}
	
	@AutoJavadoc(desc = "", name = "商店名称")
	private String name;
	
	@AutoJavadoc(desc = "", name = "商店类型")
	private String type;
	
	/**
	 * A separate field from type despite sharing its label; each has its own accessors, and
	 * neither is copied to the other.
	 */
	@AutoJavadoc(desc = "", name = "商店类型")
	private String storeType;
	
	@AutoJavadoc(desc = "", name = "楼层")
	private String floor;

	@AutoJavadoc(desc = "", name = "商店地址")
	private String address;

	/**
	 * Coordinates are kept as text exactly as set; nothing here parses or range-checks them, so a
	 * value like "abc" is stored as is.
	 */
	@AutoJavadoc(desc = "", name = "经度")
	private String longitude;
	
	@AutoJavadoc(desc = "", name = "纬度")
	private String latitude;
	
	@AutoJavadoc(desc = "", name = "图标URL")
	private String iconUrl;
	
	@AutoJavadoc(desc = "", name = "图片URL")
	private String imageUrls[];
	
	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
	
	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String[] getImageUrls() {
		return imageUrls;
	}

	public void setImageUrls(String[] imageUrls) {
		this.imageUrls = imageUrls;
	}

	public String getLongitude() {
		return longitude;
	}

	public SysapStore setLongitude(String longitude) {
		this.longitude = longitude;
		return this;
	}

	public String getLatitude() {
		return latitude;
	}

	public SysapStore setLatitude(String latitude) {
		this.latitude = latitude;
		return this;
	}

	public String getStoreType() {
		return storeType;
	}

	public void setStoreType(String storeType) {
		this.storeType = storeType;
	}

	public String getFloor() {
		return floor;
	}

	public SysapStore setFloor(String floor) {
		this.floor = floor;
		return this;
	}

}
