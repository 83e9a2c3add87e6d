package cn.milania.sysa.restapi;

import cn.milania.sysa.restapi.result.GetConferenceDetailResult;
import cn.milania.sysa.restapi.result.GetConferenceListResult;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;

/**
 *  会议室预约接口
 */
@TargetCommonApi(cn.milania.sysa.restapi.service.SysapConferenceReservationService.class)
public interface SysapConferenceReservationService {

	/**
	 * vipAPP查询会议室详情
	 * @param conferenceId - 会议室id
	 * @param callback - 回调
	 */
	public void getConferenceDetail(String conferenceId, CommonResult<ControllerResult<GetConferenceDetailResult>> callback);

	/**
	 * vipAPP查询会议室列表
	 * @param page - 页码
	 * @param callback - 回调
	 */
	public void getConferenceList(CommonPageParam page, CommonResult<ControllerResult<GetConferenceListResult>> callback);

}
