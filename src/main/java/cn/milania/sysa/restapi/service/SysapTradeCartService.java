package cn.milania.sysa.restapi.service;

import cn.milania.sysa.restapi.result.GetTradeCartListResult;

import me.lordatec.common.access.TerminalAccess;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 交易购物车服务
 */
@AutoJavadoc(name = "交易购物车服务", desc = "")
@TerminalAccess
@RequestMapping(value = "/trade/cart")
public interface SysapTradeCartService {

	/**
	 * 获取订单列表
	 * 
	 * @param pageParam 分页信息
	 * @return 订单列表
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/list", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "获取订单列表", desc = "")
	ControllerResult<GetTradeCartListResult> getTradeCartList(@AutoJavadoc(name = "分页信息", desc = "") CommonPageParam pageParam);

}
