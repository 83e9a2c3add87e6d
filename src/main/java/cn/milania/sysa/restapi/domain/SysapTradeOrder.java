/*
 * Serializable bean for an order: its id, its status and an array of items, each read and written
 * through a getter and setter pair. It holds no logic.
 */
package cn.milania.sysa.restapi.domain;

import cn.milania.sysa.restapi.enums.SysapTradeOrderStatus;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * 交易订单
 */
public class SysapTradeOrder implements Serializable {

	private static final long serialVersionUID = -59158464216032696L;

	@AutoJavadoc(desc = "", name = "订单ID")
	private String orderId;

	@AutoJavadoc(desc = "", name = "订单状态")
	private SysapTradeOrderStatus orderStatus;

	@AutoJavadoc(desc = "", name = "订单商品")
	private SysapTradeItem[] tradeItems;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public SysapTradeOrderStatus getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(SysapTradeOrderStatus orderStatus) {
		this.orderStatus = orderStatus;
	}

	public SysapTradeItem[] getTradeItems() {
		return tradeItems;
	}

	/**
	 * The setter stores the caller's array reference itself, so later changes to that array show
	 * through getTradeItems.
	 */
	public void setTradeItems(SysapTradeItem[] tradeItems) {
		this.tradeItems = tradeItems;
	}
}
