package cn.milania.sysa.restapi.service;

import cn.milania.sysa.restapi.enums.SysapQuestionReleaseStatus;
import cn.milania.sysa.restapi.enums.SysapUserAnswerStatus;
import cn.milania.sysa.restapi.result.GetQuestionDetailResult;
import cn.milania.sysa.restapi.result.GetQuestionResult;

import me.lordatec.common.access.TerminalAccess;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.core.exception.ServiceException;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 问卷调查服务
 */
@AutoJavadoc(name = "问卷调查服务", desc = "")
@TerminalAccess
@RequestMapping(value = "/module/questionnaire")
public interface SysapQuestionnaireService {

	/**
	 * 获取问卷列表
	 * 
	 * @param questionReleaseStatus 发布状态
	 * @param userAnswerStatus      用户答题状态
	 * @param pageParam             分页信息
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/getQuestionList", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "", desc = "")
	ControllerResult<GetQuestionResult> getQuestionList(
			@RequestParam(required = false, value = "questionReleaseStatus") @AutoJavadoc(name = "发布状态", desc = "") SysapQuestionReleaseStatus questionReleaseStatus,
			@RequestParam(required = false, value = "userAnswerStatus") @AutoJavadoc(name = "用户答题状态", desc = "") SysapUserAnswerStatus userAnswerStatus,
			@AutoJavadoc(name = "分页信息", desc = "") CommonPageParam pageParam) throws ServiceException;

	/**
	 * 获取问卷详情
	 * 
	 * @param questionnaireId 问卷ID
	 * 
	 * @return 返回问卷详情
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/getQuesionDetail/{questionnaireId}", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "问卷详情", desc = "")
	ControllerResult<GetQuestionDetailResult> getQuesionDetail(@PathVariable(value = "questionnaireId") @AutoJavadoc(name = "问卷ID", desc = "") String questionnaireId)
			throws ServiceException;

	/**
	 * 提交问卷
	 * 
	 * @param questionnaireId   问卷ID
	 * @param questionnaireName 问卷名称
	 * @param answerLink        答卷连接
	 */
	@RequestMapping(method = RequestMethod.POST, value = "/submitAnswerSheet", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "答卷", desc = "")
	ControllerResult<?> submitAnswerSheet(@RequestParam("questionnaireId") @AutoJavadoc(name = "问卷ID", desc = "") String questionnaireId,
			@RequestParam("questionnaireName") @AutoJavadoc(name = "问卷名称", desc = "") String questionnaireName,
			@RequestParam(required = false, value = "answerLink") @AutoJavadoc(name = "答卷连接", desc = "") String answerLink
	) throws ServiceException;

}
