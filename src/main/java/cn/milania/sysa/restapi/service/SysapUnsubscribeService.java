package cn.milania.sysa.restapi.service;

import me.lordatec.common.access.TerminalAccess;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.core.exception.ServiceException;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 退订服务
 */
@AutoJavadoc(name = "退订服务", desc = "")
@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
@RequestMapping(value = "/account")
public interface SysapUnsubscribeService {

	/**
	 * 注销当前登录的帐户，并删除其全部会话
	 */
	@RequestMapping(method = RequestMethod.POST, value = "/unsubscribe", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "退订", desc = "注销当前帐户")
	ControllerResult<?> unsubscribe() throws ServiceException;

}
