package cn.milania.sysa.restapi;

import cn.milania.sysa.restapi.enums.SysapQuestionReleaseStatus;
import cn.milania.sysa.restapi.enums.SysapUserAnswerStatus;
import cn.milania.sysa.restapi.result.GetQuestionDetailResult;
import cn.milania.sysa.restapi.result.GetQuestionResult;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;

/**
 *  调查问卷接口
 */
@TargetCommonApi(cn.milania.sysa.restapi.service.SysapQuestionnaireService.class)
public interface SysapQuestionnaireService {


	/**
	 * vipAPP查询问卷详情
	 * @param questionId - 问卷id
	 * @param callback - 回调
	 */
	public void getQuesionDetail(String questionId, CommonResult<ControllerResult<GetQuestionDetailResult>> callback);


	/**
	 * vipAPP查询列表问卷
	 * @param releaseStatus - 发布状态
	 * @param answerStatus - 作答状态
	 * @param page - 页码
	 * @param callback - 回调
	 */
	public void getQuestionList(SysapQuestionReleaseStatus releaseStatus, SysapUserAnswerStatus answerStatus, CommonPageParam page, CommonResult<ControllerResult<GetQuestionResult>> callback);


	/**
	 * vipAPP用户提交答卷
	 * @param questionId - 问卷id
	 * @param additionalInfo - 附加信息
	 * @param answerSheet - 问卷答案
	 * @param callback - 回调
	 */
	public void submitAnswerSheet(String questionId, String additionalInfo, String answerSheet, CommonResult<ControllerResult<?>> callback);
}
