package cn.milania.sysa.restapi.service;

import cn.milania.sysa.restapi.enums.SysapIntegralStatus;
import cn.milania.sysa.restapi.result.GetIntegralRecordResult;
import cn.milania.sysa.restapi.result.GetIntegralTasResult;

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
 * 贵宾积分服务
 */
@AutoJavadoc(name = "贵宾积分服务", desc = "")
@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
@RequestMapping(value = "/module/vip-integral")
public interface SysapVipIntegralRecordService {

	/**
	 * 获取积分记录列表
	 * 
	 * @param status    积分状态
	 * @param startDate 开始日期
	 * @param endDate   结束日期
	 * @param pageParam 分页信息
	 * 
	 * @return 积分记录列表
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/record/list", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "积分记录列表", desc = "")
	ControllerResult<GetIntegralRecordResult> getIntegralRecordList(
			@RequestParam(required = false, value = "status") @AutoJavadoc(name = "积分状态", desc = "") SysapIntegralStatus status,
			@RequestParam(required = false, value = "startDate") @AutoJavadoc(name = "开始日期", desc = "") String startDate,
			@RequestParam(required = false, value = "endDate") @AutoJavadoc(name = "结束日期", desc = "") String endDate,
			@AutoJavadoc(name = "分页信息", desc = "") CommonPageParam pageParam) throws ServiceException;

	/**
	 * 完成任务获取积分
	 * 
	 * @param task 任务
	 */
	@RequestMapping(method = RequestMethod.POST, value = "/task/{task}", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "完成任务", desc = "")
	ControllerResult<?> completionTask(@PathVariable(value = "task") @AutoJavadoc(name = "任务", desc = "") String task) throws ServiceException;

	/**
	 * 获取任务列表
	 * 
	 * @param pageParam 分页信息
	 * 
	 * @return 任务列表
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/task/list", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "任务列表", desc = "")
	ControllerResult<GetIntegralTasResult> getIntegralTaskList(@AutoJavadoc(name = "分页信息", desc = "") CommonPageParam pageParam)
			throws ServiceException;

}
