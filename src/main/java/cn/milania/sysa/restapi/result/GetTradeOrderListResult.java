/*
 * Serializable response holding one array of trade orders, stored by reference and returned
 * unchanged; the field stays null until the setter runs.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapTradeOrder;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class GetTradeOrderListResult implements Serializable {

	private static final long serialVersionUID = 2969306676951932528L;

	@AutoJavadoc(name = "订单", desc = "")
	private SysapTradeOrder[] tradeOrders;

	public SysapTradeOrder[] getTradeOrders() {
		return tradeOrders;
	}

	public void setTradeOrders(SysapTradeOrder[] tradeOrders) {
		this.tradeOrders = tradeOrders;
	}

}
