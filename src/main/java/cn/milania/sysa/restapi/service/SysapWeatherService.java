package cn.milania.sysa.restapi.service;

import cn.milania.sysa.restapi.domain.SysapWeather;

import me.lordatec.common.access.TerminalAccess;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.core.exception.ServiceException;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 天气查询服务
 */
@AutoJavadoc(name = "天气查询服务", desc = "")
@TerminalAccess
@RequestMapping(value = "/module/weather-inquiry")
public interface SysapWeatherService {

	/**
	 * 查询城市天气
	 * 
	 * @param city 城市名称，调用方已做URL编码
	 * 
	 * @return 天气预报
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/{city}", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "查询天气", desc = "")
	ControllerResult<SysapWeather> query(@PathVariable(value = "city") @AutoJavadoc(name = "城市", desc = "") String city) throws ServiceException;

}
