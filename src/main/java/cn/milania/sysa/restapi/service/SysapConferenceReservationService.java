package cn.milania.sysa.restapi.service;

import cn.milania.sysa.restapi.result.GetConferenceDetailResult;
import cn.milania.sysa.restapi.result.GetConferenceListResult;

import me.lordatec.common.access.TerminalAccess;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.core.exception.ServiceException;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 会务预订服务
 */
@AutoJavadoc(name = "会务预订服务", desc = "")
@TerminalAccess
@RequestMapping(value = "/module/conference-reservation")
public interface SysapConferenceReservationService {

	/**
	 * 获取会务预订列表
	 * 
	 * @param pageParam 分页信息
	 * 
	 * @return 会务预订列表
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/list", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "会务预订列表", desc = "")
	ControllerResult<GetConferenceListResult> getConferenceList(@AutoJavadoc(name = "分页信息", desc = "") CommonPageParam pageParam)
			throws ServiceException;

	/**
	 * 获取会务预订详情
	 * 
	 * @param conferenceId 会务预订ID
	 * 
	 * @return 会务预订详情
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/detail/{conferenceId}", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "会务预订详情", desc = "")
	ControllerResult<GetConferenceDetailResult> getConferenceDetail(
			@AutoJavadoc(name = "会务预订ID", desc = "") @PathVariable(value = "conferenceId") String conferenceId) throws ServiceException;

}
