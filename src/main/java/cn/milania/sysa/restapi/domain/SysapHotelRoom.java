/*
 * Represents a hotel room offer with an id, name, price text, price-unit enum and icon URL.
 * Implementing IconUrl exposes hotelRoomId through getId and lets the icon be set through
 * setIconUrl.
 */
package cn.milania.sysa.restapi.domain;

import cn.milania.sysa.restapi.enums.SysapHotelRoomPriceUnit;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import me.lordatec.common.api.domain.picture.IconUrl;
import me.lordatec.javadoc.AutoJavadoc;

public class SysapHotelRoom implements Serializable, IconUrl {

	/**
	 * A fixed serialVersionUID keeps rooms serialized earlier readable after compatible field
	 * changes; change it only when the old serialized form must be rejected.
	 */
	private static final long serialVersionUID = 4893984987067654689L;
	
	@AutoJavadoc(desc = "", name = "宾馆房间ID")
	private String hotelRoomId;
	@AutoJavadoc(desc = "", name = "宾馆房间名称")
	private String hotelRoomName;
	/**
	 * The price is text, not a number; read it together with hotelRoomPriceUnit and parse it
	 * yourself before doing any arithmetic.
	 */
	@AutoJavadoc(desc = "", name = "宾馆房间价格")
	private String hotelRoomPrice;
	@AutoJavadoc(desc = "", name = "宾馆房间价格单位")
	private SysapHotelRoomPriceUnit hotelRoomPriceUnit;
	@AutoJavadoc(desc = "", name = "图标URL")
	private String iconUrl;
	@Override
	@JsonIgnore
	public String getId() {
		return hotelRoomId;
	}
	public String getHotelRoomId() {
		return hotelRoomId;
	}
	public void setHotelRoomId(String hotelRoomId) {
		this.hotelRoomId = hotelRoomId;
	}
	public String getHotelRoomName() {
		return hotelRoomName;
	}
	public void setHotelRoomName(String hotelRoomName) {
		this.hotelRoomName = hotelRoomName;
	}
	public String getHotelRoomPrice() {
		return hotelRoomPrice;
	}
	public void setHotelRoomPrice(String hotelRoomPrice) {
		this.hotelRoomPrice = hotelRoomPrice;
	}
	public SysapHotelRoomPriceUnit getHotelRoomPriceUnit() {
		return hotelRoomPriceUnit;
	}
	public void setHotelRoomPriceUnit(SysapHotelRoomPriceUnit hotelRoomPriceUnit) {
		this.hotelRoomPriceUnit = hotelRoomPriceUnit;
	}
	public String getIconUrl() {
		return iconUrl;
	}
	@Override
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	
}
