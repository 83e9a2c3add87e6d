/*
 * Serializable bean for one tradeable item: its own id, its kind as a SysapTradeItemType, the id
 * of the matching record for that kind, the owning store's id and name, and its name, price, price
 * unit, price note, description and count. It holds no logic. Each field has a plain getter and
 * setter and stays null until set. The unit comes from the general SysapPriceUnit, which holds
 * BOUT, KILOMETER, HOUR and DAY together, not from the per-kind unit enums.
 */
package cn.milania.sysa.restapi.domain;

import cn.milania.sysa.restapi.enums.SysapPriceUnit;
import cn.milania.sysa.restapi.enums.SysapTradeItemType;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * 商品
 * 
 * @ClassName: SysapTradeItem
 *
 */
public class SysapTradeItem implements Serializable {

	/**
	 * Fixed serialization version, so serialized copies stay compatible while the fields match.
	 */
	private static final long serialVersionUID = 2408708023640190516L;
	/**
	 * 物品ID
	 */
	@AutoJavadoc(desc = "", name = "物品ID")
	private String itemId;
	/**
	 * 物品类型{CAR,HOTEL_ROOM,COMMODITY,CONFERENCE}
	 */
	@AutoJavadoc(desc = "", name = "对应商品表名")
	private SysapTradeItemType itemType;
	/**
	 * 商品对应了表里的记录Id
	 */
	@AutoJavadoc(desc = "", name = "对应商品ID")
	private String recordId;
	/**
	 * 物品所在商店ID
	 */
	@AutoJavadoc(desc = "", name = "商品所在店铺ID")
	private String storeId;
	/**
	 * 物品所在商店名称
	 */
	@AutoJavadoc(desc = "", name = "商品所在店铺名称")
	private String storeName;

	/**
	 * 商品名称
	 */
	@AutoJavadoc(desc = "", name = "商品名称")
	private String itemName;

	/**
	 * 商品价格
	 */
	@AutoJavadoc(desc = "", name = "商品价格")
	private Double itemPrice;

	/**
	 * 商品价格单位
	 */
	@AutoJavadoc(desc = "", name = "商品价格单位")
	private SysapPriceUnit itemPriceUnit;

	/**
	 * Free-text note shown beside the price, kept apart from the numeric itemPrice and its unit.
	 */
	@AutoJavadoc(desc = "", name = "商品价格描述")
	private String itemPriceNotice;
	
	/**
	 * General description of the item, separate from the price note above.
	 */
	@AutoJavadoc(desc = "", name = "商品描述")
	private String itemNotice;
    
	/**
	 * Boxed count: null means it was never set, and unboxing it without a check throws
	 * NullPointerException.
	 */
	@AutoJavadoc(desc = "", name = "商品数量")
	private Integer itemCount;
	
	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public SysapTradeItemType getItemType() {
		return itemType;
	}

	public void setItemType(SysapTradeItemType itemType) {
		this.itemType = itemType;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	/**
	 * Boxed Double that may be null; it is read together with itemPriceUnit, which says what one
	 * unit of this price covers.
	 */
	public Double getItemPrice() {
		return itemPrice;
	}

	public void setItemPrice(Double itemPrice) {
		this.itemPrice = itemPrice;
	}

	public SysapPriceUnit getItemPriceUnit() {
		return itemPriceUnit;
	}

	public void setItemPriceUnit(SysapPriceUnit itemPriceUnit) {
		this.itemPriceUnit = itemPriceUnit;
	}

	public String getItemPriceNotice() {
		return itemPriceNotice;
	}

	public void setItemPriceNotice(String itemPriceNotice) {
		this.itemPriceNotice = itemPriceNotice;
	}

	public String getItemNotice() {
		return itemNotice;
	}

	public void setItemNotice(String itemNotice) {
		this.itemNotice = itemNotice;
	}

	public Integer getItemCount() {
		return itemCount;
	}

	public void setItemCount(Integer itemCount) {
		this.itemCount = itemCount;
	}
 
}
