package cn.milania.sysa.restapi;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.core.controller.ControllerResult;

/**
 *  退订接口
 */
@TargetCommonApi(cn.milania.sysa.restapi.service.SysapUnsubscribeService.class)
public interface SysapUnsubscribeService {

	/**
	 * vipAPP 退订
	 * @param callback - 回调
	 */
	public void unsubscribe(CommonResult<ControllerResult<?>> callback);
}
