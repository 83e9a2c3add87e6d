package cn.milania.sysa.restapi.service;

import cn.milania.sysa.restapi.result.GetCheckInCounterListResult;

import me.lordatec.common.access.TerminalAccess;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.core.exception.ServiceException;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 值机柜台服务
 */
@AutoJavadoc(name = "值机柜台", desc = "")
@TerminalAccess
@RequestMapping(value = "/module/airport-hotel")
public interface SysapCheckInCounterService {

	/**
	 * 获取值机柜台列表
	 * 
	 * @param nature    性质
	 * @param pageParam 分页信息
	 * 
	 * @return 值机柜台列表
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/getCheckInCounterList/{nature}", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "值机柜台列表", desc = "")
	ControllerResult<GetCheckInCounterListResult> getCheckInCounterList(
			@PathVariable(value = "nature") @AutoJavadoc(name = "性质", desc = "") String nature, @AutoJavadoc(name = "分页信息", desc = "") CommonPageParam pageParam)
			throws ServiceException;

	/**
	 * 获取值机柜台列表
	 * 
	 * @param flightNumber 航班号
	 * @param pageParam    分页信息
	 * 
	 * @return 值机柜台列表
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/getCheckInCounterListbyFlightNumber/{flightNumber}", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "查柜台", desc = "")
	ControllerResult<GetCheckInCounterListResult> getCheckInCounterListbyFlightNumber(
			@PathVariable(value = "flightNumber") @AutoJavadoc(name = "航班号", desc = "") String flightNumber, @AutoJavadoc(name = "分页信息", desc = "") CommonPageParam pageParam)
			throws ServiceException;
}
