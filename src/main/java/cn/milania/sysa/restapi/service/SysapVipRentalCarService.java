package cn.milania.sysa.restapi.service;

import cn.milania.sysa.restapi.result.GetCarDetailResult;
import cn.milania.sysa.restapi.result.GetCarListResult;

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
 * 贵宾租车服务
 */
@AutoJavadoc(name = "贵宾租车服务", desc = "")
@TerminalAccess
@RequestMapping(value = "/module/vip-rental-car")
public interface SysapVipRentalCarService {

	/**
	 * 获取租车列表
	 * 
	 * @param pageParam 分页信息
	 * 
	 * @return 租车列表
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/list", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "租车列表", desc = "")
	ControllerResult<GetCarListResult> getCarList(@AutoJavadoc(name = "分页信息", desc = "") CommonPageParam pageParam) throws ServiceException;

	/**
	 * 获取租车详情
	 * 
	 * @param carId 租车ID
	 * 
	 * @return 租车详情
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/detail/{carId}", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "租车详情", desc = "")
	ControllerResult<GetCarDetailResult> getCarDetail(@PathVariable(value = "carId") @AutoJavadoc(name = "租车ID", desc = "") String carId)
			throws ServiceException;

}
