package cn.milania.sysa.restapi;

import cn.milania.sysa.restapi.result.GetCarDetailResult;
import cn.milania.sysa.restapi.result.GetCarListResult;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;

/**
 * 租车接口
 */
@TargetCommonApi(cn.milania.sysa.restapi.service.SysapVipRentalCarService.class)
public interface SysapVipRentalCarService {


	/**
	 * vipAPP查询租车详情
	 * @param carId - 租车id
	 * @param callback - 回调
	 */
	public void getCarDetail(String carId, CommonResult<ControllerResult<GetCarDetailResult>> callback);


	/**
	 * vipAPP查询列表租车
	 * @param page - 页码
	 * @param callback - 回调
	 */
	public void getCarList(CommonPageParam page, CommonResult<ControllerResult<GetCarListResult>> callback);

}
