/*
 * Declares the HTTP contract for login, logout, password change and password reset, all routed
 * under /manager/ and answering JSON wrapped in ControllerResult. Implementations supply the
 * behaviour, while the annotations fix the routes, the HTTP methods, the access policy for each
 * endpoint and the numbered error codes a client must handle.
 */
package me.lordatec.common.api.service;

import me.lordatec.common.access.TerminalAccess;
import me.lordatec.common.access.TerminalAccess.Policy;
import me.lordatec.common.api.result.CommonLoginResult;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.javadoc.AutoException;
import me.lordatec.javadoc.AutoExceptions;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The class-level RequestMapping acts as a prefix, so the method value login resolves to
 * /manager/login and password/{validatedSession} resolves to /manager/password/{validatedSession}.
 */
@TerminalAccess
@AutoJavadoc(desc = "", name = "icoach为用户注册、登陆、注销")
@RequestMapping("/manager/")
public interface CommonManagerService {

	/**
	 * After too many failed attempts, login answers with 3001003, and the client then retries with
	 * the verifySession returned by the send-code endpoint plus the SMS code it received; this is
	 * why those two parameters are optional.
	 */
	@AutoJavadoc(desc = "", name = "登录")
	@AutoExceptions({
			// Login error codes share the 3001 prefix, password change uses 2004 and reset uses
			// 2005, so a client can tell which operation failed from the code alone.
			@AutoException(code = 3001001, desc = "手机未注册，请注册"),
			@AutoException(code = 3001002, desc = "密码不正确"),
			@AutoException(code = 3001003, desc = "连续登录尝试次数过多，请输入短信验证码"),
			@AutoException(code = 3001103, desc = "帐号已锁定，请联系管理员"),
	})
	@RequestMapping(value = "login", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ControllerResult<CommonLoginResult> login(

			@AutoJavadoc(desc = "", name = "手机号码")
			@RequestParam("mobile") String mobile,

			@AutoJavadoc(desc = "", name = "密码")
			@RequestParam("password") String password,

			@AutoJavadoc(desc = "", name = "操作系统版本")
			@RequestParam("terminalOsVersion") String terminalOsVersion,

			@AutoJavadoc(desc = "", name = "手机型号")
			@RequestParam("terminalModel") String terminalModel,

			@AutoJavadoc(desc = "配合3001003异常码\n发送验证码返回的验证会话，有效期10分", name = "验证会话")
			@RequestParam(value = "verifySession", required = false) String verifySession,

			@AutoJavadoc(desc = "配合3001003异常码\n连续尝试登录起过5次，需要用短信验证码登录", name = "验证码")
			@RequestParam(value = "verifyCode", required = false) String verifyCode

	) throws Exception;

	/**
	 * Unlike the other endpoints in this interface, logout carries the AUTHENTICATION policy and
	 * declares no parameters, so it is mapped as a bare DELETE on /manager/logout.
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@AutoJavadoc(desc = "", name = "注销")
	@RequestMapping(value = "logout", method = RequestMethod.DELETE, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ControllerResult<?> logout() throws Exception;

	@TerminalAccess
	@AutoJavadoc(desc = "", name = "更新用户密码")
	@AutoExceptions({
			// 2004003 reports that newPassword and repeatPassword differ, and the old password is
			// reported separately under 2004002.
			@AutoException(code = 2004001, desc = "未找到用户"),
			@AutoException(code = 2004002, desc = "旧密码错误"),
			@AutoException(code = 2004003, desc = "新密码和确认密码不一致")
	})
	@RequestMapping(value = "modifyPassword", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ControllerResult<?> modifyPassword(

			@AutoJavadoc(desc = "", name = "旧密码")
			@RequestParam("oldPassword") String oldPassword,

			@AutoJavadoc(desc = "", name = "新密码")
			@RequestParam("newPassword") String newPassword,

			@AutoJavadoc(desc = "", name = "确认密码")
			@RequestParam("repeatPassword") String repeatPassword

	) throws Exception;

	@TerminalAccess
	@AutoJavadoc(desc = "", name = "重置用户密码")
	@AutoExceptions({
			// The validatedSession in the path stays valid for 30 minutes; once it expires the
			// client gets 2005002 and must send and check a new code before retrying.
			@AutoException(code = 2005001, desc = "已验证会话未找到"),
			@AutoException(code = 2005002, desc = "注册会话已过期，请重新发送验证码校验"),
			@AutoException(code = 2005003, desc = "新密码和确认密码不一致"),
			@AutoException(code = 2005004, desc = "未找到用户")
	})
	@RequestMapping(value = "password/{validatedSession}", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ControllerResult<?> resetPassword(

			@AutoJavadoc(desc = "有效期30分钟，需要在30分钟内完成注册", name = "已经验证过的会话")
			@PathVariable("validatedSession") String validatedSession,

			@AutoJavadoc(desc = "", name = "新密码")
			@RequestParam("newPassword") String newPassword,

			@AutoJavadoc(desc = "", name = "确认密码")
			@RequestParam("repeatPassword") String repeatPassword

	) throws Exception;

}
