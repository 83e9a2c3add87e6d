package cn.milania.sysa.restapi;

import cn.milania.sysa.restapi.domain.SysapTradeOrder;
import cn.milania.sysa.restapi.enums.SysapTradeOrderStatus;
import cn.milania.sysa.restapi.result.GetTradeOrderListResult;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;

/**
 *  下单接口
 */
@TargetCommonApi(cn.milania.sysa.restapi.service.SysapTradeOrderService.class)
public interface SysapTradeOrderService {

	/**
	 * vipAPP创建订单
	 * @param order - 订单
	 * @param callback - 回调
	 */
	public void createTradeOrder(SysapTradeOrder order, CommonResult<ControllerResult<?>> callback);

	/**
	 * vipAPP查询列表订单
	 * @param status - 状态
	 * @param page - 页码
	 * @param callback - 回调
	 */
	public void getTradeOrderList(SysapTradeOrderStatus status,CommonPageParam page, CommonResult<ControllerResult<GetTradeOrderListResult>> callback);

	/**
	 * vipAPP用户取消订单
	 * @param orderId - 订单id
	 * @param additionalInfo - 附加信息
	 * @param callback - 回调
	 */
	public void cancelTradeOrder(String orderId,String additionalInfo, CommonResult<ControllerResult<?>> callback);
}
