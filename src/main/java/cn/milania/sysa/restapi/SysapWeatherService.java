package cn.milania.sysa.restapi;

import cn.milania.sysa.restapi.domain.SysapWeather;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.core.controller.ControllerResult;

/**
 *  天气
 */
@TargetCommonApi(cn.milania.sysa.restapi.service.SysapWeatherService.class)
public interface SysapWeatherService {


	/**
	 * 查询天气
	 * @param city - 城市
	 * @param callback - 回调
	 */
	public void query(String city, CommonResult<ControllerResult<SysapWeather>> callback);

}
