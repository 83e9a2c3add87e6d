package cn.milania.sysa.restapi.service;

import cn.milania.sysa.restapi.param.SysapLostAndFoundParam;
import cn.milania.sysa.restapi.result.GetLostListResult;

import me.lordatec.common.access.TerminalAccess;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.core.exception.ServiceException;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 失物招领服务
 */
@TerminalAccess
@RequestMapping(value = "/lost/and/found")
@AutoJavadoc(name = "失物招领服务", desc = "")
public interface SysapLostAndFoundService {

	/**
	 * 获取失物列表
	 * 
	 * @param lostAndFoundParam 获取失物查询条件
	 * @param pageParam         分页信息
	 * 
	 * @return 失物列表
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/list", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "获取失物列表", desc = "")
	ControllerResult<GetLostListResult> getLostList(@AutoJavadoc(name = "获取失物查询条件", desc = "") SysapLostAndFoundParam lostAndFoundParam,
			@AutoJavadoc(name = "分页信息", desc = "") CommonPageParam pageParam) throws ServiceException;

}
