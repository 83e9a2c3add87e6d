/*
 * Holds one rentable car's id, name, price and price unit, plus an icon URL, as a plain
 * serializable bean whose setters return void. Implementing IconUrl lets picture-handling code
 * read the id through getId and fill in the icon through setIconUrl.
 */
package cn.milania.sysa.restapi.domain;

import cn.milania.sysa.restapi.enums.SysapCarPriceUnit;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import me.lordatec.common.api.domain.picture.IconUrl;
import me.lordatec.javadoc.AutoJavadoc;

public class SysapCar implements Serializable, IconUrl {

	private static final long serialVersionUID = 1342675481287859044L;
	
	@AutoJavadoc(desc = "", name = "贵宾租车ID")
	private String carId;
	@AutoJavadoc(desc = "", name = "贵宾租车名称")
	private String carName;
	@AutoJavadoc(desc = "", name = "贵宾租车价格")
	private String carPrice;
	@AutoJavadoc(desc = "", name = "贵宾租车价格单位")
	private SysapCarPriceUnit carPriceUnit;
	@AutoJavadoc(desc = "", name = "图标URL")
	private String iconUrl;
	@Override
	@JsonIgnore
	public String getId() {
		return carId;
	}
	public String getCarId() {
		return carId;
	}
	public void setCarId(String carId) {
		this.carId = carId;
	}
	public String getCarName() {
		return carName;
	}
	public void setCarName(String carName) {
		this.carName = carName;
	}
	public String getCarPrice() {
		return carPrice;
	}
	public void setCarPrice(String carPrice) {
		this.carPrice = carPrice;
	}
	public SysapCarPriceUnit getCarPriceUnit() {
		return carPriceUnit;
	}
	public void setCarPriceUnit(SysapCarPriceUnit carPriceUnit) {
		this.carPriceUnit = carPriceUnit;
	}
	public String getIconUrl() {
		return iconUrl;
	}
	@Override
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	
}
