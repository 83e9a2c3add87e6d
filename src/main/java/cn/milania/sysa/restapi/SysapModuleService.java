package cn.milania.sysa.restapi;

import cn.milania.sysa.restapi.result.GetAllModuleResult;
import cn.milania.sysa.restapi.result.GetSubModuleResult;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.core.controller.ControllerResult;

/**
 *  模块
 */
@TargetCommonApi(cn.milania.sysa.restapi.service.SysapModuleService.class)
public interface SysapModuleService {


	/**
	 * 获取所有模块
	 * @param callback - 回调
	 */
	public void getAllModule(CommonResult<ControllerResult<GetAllModuleResult>> callback);


	/**
	 * 按版本号获取所有模块
	 * @param version - 版本号
	 * @param callback - 回调
	 */
	public void getAllModuleByVersion(String version, CommonResult<ControllerResult<GetAllModuleResult>> callback);

	/**
	 * 获取子模块
	 * @param moduleId - 子模块
	 * @param callback - 回调
	 */
	public void getSubModule(String moduleId, CommonResult<ControllerResult<GetSubModuleResult>> callback);


	/**
	 * 按版本号获取子模块
	 * @param moduleId - 子模块
	 * @param version - 版本号
	 * @param callback - 回调
	 */
	public void getSubModuleByVersion(String moduleId, String version, CommonResult<ControllerResult<GetSubModuleResult>> callback);

}
