package cn.milania.sysa.restapi.service;

import cn.milania.sysa.restapi.result.GetAllModuleResult;
import cn.milania.sysa.restapi.result.GetSubModuleResult;

import me.lordatec.common.access.TerminalAccess;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.core.exception.ServiceException;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 模块服务
 */
@AutoJavadoc(name = "模块服务", desc = "")
@TerminalAccess
@RequestMapping(value = "/module")
public interface SysapModuleService {

	/**
	 * 获取全部模块
	 * 
	 * @return 模块集
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/all", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "全部模块列表", desc = "")
	ControllerResult<GetAllModuleResult> getAllModule() throws ServiceException;

	/**
	 * 获取全部模块
	 * 
	 * @param version 模块版本
	 * 
	 * @return 模块集
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/all/{version}", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "全部模块列表", desc = "")
	ControllerResult<GetAllModuleResult> getAllModuleByVersion(@PathVariable(value = "version") @AutoJavadoc(name = "模块版本", desc = "") String version)
			throws ServiceException;

	/**
	 * 获取子模块
	 * 
	 * @param moduleKey 模块KEY
	 * 
	 * @return 子模块集
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/sub/{moduleKey}", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "子模块列表", desc = "")
	ControllerResult<GetSubModuleResult> getSubModule(@PathVariable(value = "moduleKey") @AutoJavadoc(name = "模块KEY", desc = "") String moduleKey) throws ServiceException;

	/**
	 * 获取子模块
	 * 
	 * @param moduleKey 模块KEY
	 * @param version   模块版本
	 * 
	 * @return 子模块集
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/sub/{moduleKey}/{version}", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "子模块列表", desc = "")
	ControllerResult<GetSubModuleResult> getSubModuleByVersion(@PathVariable(value = "moduleKey") @AutoJavadoc(name = "模块KEY", desc = "") String moduleKey,
			@PathVariable(value = "version") @AutoJavadoc(name = "模块版本", desc = "") String version) throws ServiceException;

}
