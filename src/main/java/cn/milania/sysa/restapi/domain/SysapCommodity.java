/*
 * Models a store item with an id, name, price text, price note, icon URL and owning store id. As
 * an IconUrl it exposes commodityId through getId and receives its icon through setIconUrl.
 */
package cn.milania.sysa.restapi.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import me.lordatec.common.api.domain.picture.IconUrl;
import me.lordatec.javadoc.AutoJavadoc;

public class SysapCommodity implements Serializable, IconUrl {

	private static final long serialVersionUID = 3216829928676465788L;

	@AutoJavadoc(desc = "", name = "商品ID")
	private String commodityId;
	@AutoJavadoc(desc = "", name = "商品名称")
	private String commodityName;
	@AutoJavadoc(desc = "", name = "商品价格")
	private String commodityPrice;
	/**
	 * Free-text note that goes with the price; nothing links it to commodityPrice or validates it
	 * against that price.
	 */
	@AutoJavadoc(desc = "", name = "商品价格说明")
	private String commodityPriceNotic;
	@AutoJavadoc(desc = "", name = "图标URL")
	private String iconUrl;
	@AutoJavadoc(desc = "", name = "商店ID")
	private String storeId;

	@Override
	@JsonIgnore
	public String getId() {
		return commodityId;
	}

	public String getCommodityId() {
		return commodityId;
	}

	public void setCommodityId(String commodityId) {
		this.commodityId = commodityId;
	}

	public String getCommodityName() {
		return commodityName;
	}

	public void setCommodityName(String commodityName) {
		this.commodityName = commodityName;
	}

	public String getCommodityPrice() {
		return commodityPrice;
	}

	public void setCommodityPrice(String commodityPrice) {
		this.commodityPrice = commodityPrice;
	}

	public String getCommodityPriceNotic() {
		return commodityPriceNotic;
	}

	public void setCommodityPriceNotic(String commodityPriceNotic) {
		this.commodityPriceNotic = commodityPriceNotic;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	@Override
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getStoreId() {
		return storeId;
	}

	/**
	 * This is the only setter in the class that returns this; the others return void, so only a
	 * call to setStoreId can be chained onto.
	 */
	public SysapCommodity setStoreId(String storeId) {
		this.storeId = storeId;
		return this;
	}

}
