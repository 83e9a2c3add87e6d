/*
 * Four order states: pending payment, to be served, completed and cancelled, with no data or
 * transition rules attached.
 */
package cn.milania.sysa.restapi.enums;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * @ClassName: SysapTradeOrderStatus
 *
 */


public enum SysapTradeOrderStatus {
	 
	@AutoJavadoc(desc = "", name = "待付款")
	PENDING_PAYMENT,
	@AutoJavadoc(desc = "", name = "待服务")
	TO_BE_SERVED,
	@AutoJavadoc(desc = "", name = "已完成")
	COMPLETED,
	@AutoJavadoc(desc = "", name = "已取消")
	CANCELLED
}
