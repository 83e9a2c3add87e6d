package cn.milania.sysa.restapi;

import cn.milania.sysa.restapi.param.SysapLostAndFoundParam;
import cn.milania.sysa.restapi.result.GetLostListResult;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;

/**
 *  失物招领接口
 */
@TargetCommonApi(cn.milania.sysa.restapi.service.SysapLostAndFoundService.class)
public interface SysapLostAndFoundService {

	/**
	 * 查询招领列表
	 * @param param：查询参数
	 * @param page：分页参数
	 * @param callback：结果回调函数
	 */
	public void getLostList(SysapLostAndFoundParam param,CommonPageParam page,CommonResult<ControllerResult<GetLostListResult>> callback);
}
