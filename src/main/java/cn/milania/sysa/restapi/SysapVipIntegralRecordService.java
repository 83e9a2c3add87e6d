package cn.milania.sysa.restapi;

import cn.milania.sysa.restapi.enums.SysapIntegralStatus;
import cn.milania.sysa.restapi.result.GetIntegralRecordResult;
import cn.milania.sysa.restapi.result.GetIntegralTasResult;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;

/**
 *  贵宾卡积分接口
 */
@TargetCommonApi(cn.milania.sysa.restapi.service.SysapVipIntegralRecordService.class)
public interface SysapVipIntegralRecordService {


	/**
	 * vipAPP查询列表积分记录
	 * @param status - 积分状态
	 * @param startDate - 日期开始
	 * @param endDate - 日期结束
	 * @param page - 页码
	 * @param callback - 回调
	 */
	public void getIntegralRecordList(SysapIntegralStatus status, String startDate,String endDate, CommonPageParam page, CommonResult<ControllerResult<GetIntegralRecordResult>> callback);


	/**
	 * vipAPP用户完成任务获取积分
	 * @param task - 任务
	 * @param callback - 回调
	 */
	public void completionTask(String task,CommonResult<ControllerResult<?>> callback);


	/**
	 * vipAPP查询任务列表
	 * @param page - 页码
	 * @param callback - 回调
	 */
	public void getIntegralTaskList(CommonPageParam page,CommonResult<ControllerResult<GetIntegralTasResult>> callback);
}
