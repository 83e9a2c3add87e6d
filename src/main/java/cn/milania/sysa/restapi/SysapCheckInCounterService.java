package cn.milania.sysa.restapi;

import cn.milania.sysa.restapi.result.GetCheckInCounterListResult;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;

/**
 *  值机
 */
@TargetCommonApi(cn.milania.sysa.restapi.service.SysapCheckInCounterService.class)
public interface SysapCheckInCounterService {



	/**
	 * vipAPP查询值机列表
	 * @param airportName - 机场名称
	 * @param page - 页码
	 * @param callback - 回调
	 */
	public void getCheckInCounterList(String airportName,CommonPageParam page, CommonResult<ControllerResult<GetCheckInCounterListResult>> callback);

	/**
	 * vipAPP根据航班号查询值机列表
	 * @param flightNumber - 航班号
	 * @param page - 页码
	 * @param callback - 回调
	 */
	public void getCheckInCounterListbyFlightNumber(String flightNumber,CommonPageParam page, CommonResult<ControllerResult<GetCheckInCounterListResult>> callback);

}
