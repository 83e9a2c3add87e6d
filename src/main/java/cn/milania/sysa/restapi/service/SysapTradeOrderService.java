package cn.milania.sysa.restapi.service;

import cn.milania.sysa.restapi.domain.SysapTradeOrder;
import cn.milania.sysa.restapi.enums.SysapTradeOrderStatus;
import cn.milania.sysa.restapi.result.GetTradeOrderListResult;

import me.lordatec.common.access.TerminalAccess;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.core.exception.ServiceException;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 交易订单服务
 */
@AutoJavadoc(name = "交易订单服务", desc = "")
@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
@RequestMapping(value = "/trade/order")
public interface SysapTradeOrderService {

	/**
	 * 获取订单列表
	 * 
	 * @param status    订单状态
	 * @param pageParam 分页信息
	 * @return 订单列表
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/list", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "获取订单列表", desc = "")
	ControllerResult<GetTradeOrderListResult> getTradeOrderList(
			@RequestParam(required = false, value = "status") @AutoJavadoc(name = "订单状态", desc = "") SysapTradeOrderStatus status,
			@AutoJavadoc(name = "分页信息", desc = "") CommonPageParam pageParam) throws ServiceException;

	/**
	 * 创建订单
	 * 
	 * @param tradeOrderCreate 创建订单对象
	 */
	@RequestMapping(method = RequestMethod.POST, value = "/add", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "创建订单", desc = "")
	ControllerResult<?> createTradeOrder(@AutoJavadoc(name = "订单", desc = "") @RequestBody SysapTradeOrder tradeOrderCreate) throws ServiceException;

	/**
	 * 取消订单
	 * 
	 * @param orderId      订单ID
	 * @param cancelReason 取消原因
	 */
	@RequestMapping(method = RequestMethod.POST, value = "/cancel/{orderId}", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "取消订单", desc = "")
	ControllerResult<?> cancelTradeOrder(@PathVariable(value = "orderId") @AutoJavadoc(name = "订单ID", desc = "") String orderId,
			@RequestParam("cancelReason") @AutoJavadoc(name = "取消原因", desc = "") String cancelReason) throws ServiceException;

}
