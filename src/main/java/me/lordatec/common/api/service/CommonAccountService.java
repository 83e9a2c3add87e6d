/*
 * Declares the Spring MVC contract for the endpoints under /account. They read and edit the
 * caller's profile, register an account from a verified session, and bind a third-party login.
 * They also set, change, reset and check passwords, and save and read per-user settings. Each
 * method maps a URL and HTTP verb and binds path, query or JSON body values to its parameters. It
 * wraps its answer in ControllerResult or throws ServiceException. Its listed error codes share a
 * four-digit prefix such as 2001 for registration or 2004 for a password change. The
 * interface-level TerminalAccess names the AUTHENTICATION policy, and several methods also carry
 * their own TerminalAccess annotation.
 */
package me.lordatec.common.api.service;

import me.lordatec.common.access.TerminalAccess;
import me.lordatec.common.api.domain.CommonUserAccount;
import me.lordatec.common.api.domain.CommonUsertSetting;
import me.lordatec.common.api.enums.CommonGender;
import me.lordatec.common.api.enums.CommonThirdAccountType;
import me.lordatec.common.api.param.CommonRegisterLoginParam;
import me.lordatec.common.api.param.CommonThirdAccountParam;
import me.lordatec.common.api.result.CommonGetUserSettingsResult;
import me.lordatec.common.api.result.CommonRegisterAccountResult;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.core.exception.ServiceException;
import me.lordatec.javadoc.AutoException;
import me.lordatec.javadoc.AutoExceptions;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 用户账号管理服务
 * 
 */
@AutoJavadoc(desc = "", name = "帐户服务")
@RequestMapping("/account")
@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
public interface CommonAccountService
{
	/**
	 * GET /account/info takes no parameters, so the account returned is identified from the
	 * request itself rather than from an argument; code 2002001 is raised when no user is found.
	 */
	@AutoJavadoc(desc = "", name = "获取用户信息")
	@AutoExceptions(@AutoException(code = 2002001, desc = "未找到用户"))
	@RequestMapping(value = "/info", produces = "application/json", method = RequestMethod.GET)
	public @ResponseBody
	ControllerResult<CommonUserAccount> getAccount() throws ServiceException;

	/**
	 * POST /account/register/{validatedSession} needs a session that already passed code
	 * verification and, per its description, is used within 30 minutes; otherwise 2001001 (not
	 * found) or 2001002 (expired) is raised, and 2001003 reports an already registered mobile
	 * number. repeatPassword is optional even though 2001011 reports a mismatch.
	 * registerLoginParam has no binding annotation, so Spring fills it from request parameters by
	 * property name. When it asks for login, the result's session is set. This method's
	 * TerminalAccess gives no policy argument.
	 */
	@AutoJavadoc(desc = "", name = "注册用户")
	@TerminalAccess
	@AutoExceptions({ @AutoException(code = 2001001, desc = "注册会话未找到"),
			@AutoException(code = 2001002, desc = "注册会话已过期，请重新发送验证码校验"),
			@AutoException(code = 2001003, desc = "手机号已注册"),
			@AutoException(code = 2001011, desc = "密码不一致，请重新输入") })
	@RequestMapping(value = "/register/{validatedSession}", produces = "application/json", method = RequestMethod.POST)
	public @ResponseBody
	ControllerResult<CommonRegisterAccountResult> registerAccount(
			@AutoJavadoc(desc = "有效期30分钟，需要在30分钟内完成注册", name = "已经验证过的会话") @PathVariable("validatedSession") String validatedSession,
			@AutoJavadoc(desc = "", name = "真实姓名") @RequestParam(value = "realName") String realName,
			@AutoJavadoc(desc = "", name = "密码类型") @RequestParam(value = "passwordType") String passwordType,
			@AutoJavadoc(desc = "", name = "密码") @RequestParam(value = "password") String password,
			@AutoJavadoc(desc = "", name = "确认密码") @RequestParam(value = "repeatPassword", required = false) String repeatPassword,
			@AutoJavadoc(desc = "如果执行登录，则返回值中的session有值", name = "是否执行登录") CommonRegisterLoginParam registerLoginParam)
			throws ServiceException;

	/**
	 * 修改手机号
	 */
	@AutoJavadoc(desc = "", name = "修改手机号码")
	@AutoExceptions({ @AutoException(code = 2007001, desc = "修改会话未找到"),
			@AutoException(code = 2007002, desc = "修改会话已过期，请重新发送验证码校验"),
			@AutoException(code = 2007003, desc = "未找到用户") })
	@RequestMapping(value = "/mobile/{validatedSession}", produces = "application/json", method = RequestMethod.POST)
	public @ResponseBody
	ControllerResult<?> modifyMobile(
			@AutoJavadoc(desc = "有效期30分钟，需要在30分钟内完成注册", name = "已经验证过的会话") @PathVariable("validatedSession") String validatedSession,
			@AutoJavadoc(desc = "", name = "手机号码") @RequestParam("mobile") String mobile) throws ServiceException;

	/**
	 * All identifiers travel in the path and only the third-party profile is in the JSON body.
	 * Spring converts the thirdAccountType segment to a CommonThirdAccountType constant by name,
	 * so a segment matching no constant fails binding before the method runs. 2008001 means the
	 * verify session was not found, 2008002 that it expired; the result type is the same as for
	 * registration.
	 */
	@AutoJavadoc(desc = "", name = "绑定三方用户")
	@TerminalAccess
	@AutoExceptions({ @AutoException(code = 2008001, desc = "绑定会话未找到"),
			@AutoException(code = 2008002, desc = "绑定会话已过期，请重新发送验证码校验") })
	@RequestMapping(value = "/bind/{thirdAccountType}/{openId}/{verifySession}/{verifyCode}", produces = "application/json", method = RequestMethod.POST)
	public @ResponseBody
	ControllerResult<CommonRegisterAccountResult> bindThirdAccount(
			@AutoJavadoc(desc = "", name = "三方帐户类型") @PathVariable("thirdAccountType") CommonThirdAccountType thirdAccountType,
			@AutoJavadoc(desc = "普通用户的标识，对当前开发者帐号唯一", name = "OPEN_ID") @PathVariable("openId") String openId,
			@AutoJavadoc(desc = "", name = "验证会话") @PathVariable("verifySession") String verifySession,
			@AutoJavadoc(desc = "", name = "验证码") @PathVariable("verifyCode") String verifyCode,
			@AutoJavadoc(desc = "", name = "三方帐户信息") @RequestBody CommonThirdAccountParam accountParam)
			throws ServiceException;

	/**
	 * POST /account/initPassword sets a first password of the given type for the logged-in user,
	 * taking no old password. 2009001 signals an invalid login session, 2009002 that a password of
	 * this type is already set, and 2009003 that newPassword and repeatPassword differ; all three
	 * parameters are required.
	 */
	@AutoJavadoc(desc = "", name = "初始化密码")
	@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
	@AutoExceptions({ @AutoException(code = 2009001, desc = "登录的sessionId无效"),
			@AutoException(code = 2009002, desc = "此类型的密码已经初始化"),
			@AutoException(code = 2009003, desc = "俩次密码输入不同") })
	@RequestMapping(value = "/initPassword", produces = "application/json", method = RequestMethod.POST)
	public @ResponseBody
	ControllerResult<?> initPassword(@AutoJavadoc(desc = "", name = "密码类型") @RequestParam("passwordType") String passwordType,
			@AutoJavadoc(desc = "", name = "新密码") @RequestParam("newPassword") String newPassword,
			@AutoJavadoc(desc = "", name = "确认密码") @RequestParam("repeatPassword") String repeatPassword)
			throws ServiceException;

	/**
	 * POST /account/account updates the profile. Every parameter is optional, so a request may
	 * carry any subset. age is a boxed Integer, so an absent value arrives as null rather than 0,
	 * and gender binds by CommonGender constant name. 2006001 is raised when the user is missing.
	 */
	@AutoJavadoc(desc = "", name = "修改用户")
	@AutoExceptions(@AutoException(code = 2006001, desc = "未找到用户"))
	@RequestMapping(value = "/account", produces = "application/json", method = RequestMethod.POST)
	public @ResponseBody
	ControllerResult<?> modifyAccount(@AutoJavadoc(desc = "", name = "真实姓名") @RequestParam(value = "realName", required = false) String realName,
			@AutoJavadoc(desc = "", name = "头像地址") @RequestParam(value = "avatarUrl", required = false) String avatarUrl,
			@AutoJavadoc(desc = "", name = "性别") @RequestParam(value = "gender", required = false) CommonGender gender,
			@AutoJavadoc(desc = "", name = "年龄") @RequestParam(value = "age", required = false) Integer age) throws ServiceException;

	/**
	 * Two segments after /password select this method and one selects resetPassword, so
	 * /account/password/a/b lands here while /account/password/s1 lands there. Old and new
	 * password types are separate path values and may differ. 2004002 reports a wrong old password
	 * and 2004003 a newPassword/repeatPassword mismatch.
	 */
	@AutoJavadoc(desc = "", name = "更新用户密码")
	@AutoExceptions({ @AutoException(code = 2004001, desc = "未找到用户"),
			@AutoException(code = 2004002, desc = "旧密码错误"),
			@AutoException(code = 2004003, desc = "新密码和确认密码不一致") })
	@RequestMapping(value = "/password/{oldPasswordType}/{newPasswordType}", produces = "application/json", method = RequestMethod.POST)
	public @ResponseBody
	ControllerResult<?> modifyPassword(@AutoJavadoc(desc = "", name = "旧密码类型") @PathVariable("oldPasswordType") String oldPasswordType,
			@AutoJavadoc(desc = "", name = "旧密码") @RequestParam("oldPassword") String oldPassword,
			@AutoJavadoc(desc = "", name = "新密码类型") @PathVariable("newPasswordType") String newPasswordType,
			@AutoJavadoc(desc = "", name = "新密码") @RequestParam("newPassword") String newPassword,
			@AutoJavadoc(desc = "", name = "确认密码") @RequestParam("repeatPassword") String repeatPassword) throws ServiceException;

	/**
	 * Replaces the password without the old one, relying on a code-verified session instead.
	 * 2005001 and 2005002 report a missing or expired session, 2005003 a mismatch and 2005004 a
	 * missing user. No password type is taken, unlike initPassword and modifyPassword, and its
	 * TerminalAccess gives no policy argument.
	 */
	@AutoJavadoc(desc = "", name = "重置用户密码")
	@TerminalAccess
	@AutoExceptions({ @AutoException(code = 2005001, desc = "已验证会话未找到"),
			@AutoException(code = 2005002, desc = "注册会话已过期，请重新发送验证码校验"),
			@AutoException(code = 2005003, desc = "新密码和确认密码不一致"),
			@AutoException(code = 2005004, desc = "未找到用户") })
	@RequestMapping(value = "/password/{validatedSession}", produces = "application/json", method = RequestMethod.POST)
	public @ResponseBody
	ControllerResult<?> resetPassword(
			@AutoJavadoc(desc = "有效期30分钟，需要在30分钟内完成注册", name = "已经验证过的会话") @PathVariable("validatedSession") String validatedSession,
			@AutoJavadoc(desc = "", name = "新密码") @RequestParam(value = "newPassword") String newPassword,
			@AutoJavadoc(desc = "", name = "确认密码") @RequestParam(value = "repeatPassword") String repeatPassword) throws ServiceException;

	/**
	 * POST /account/setting (singular) takes the settings as a JSON array in the body, so several
	 * entries are saved in one call. An empty [] binds to a zero-length array. The read endpoints
	 * below use the plural /settings path.
	 */
	@AutoJavadoc(desc = "", name = "保存用户设置信息")
	@AutoExceptions({ @AutoException(code = 2008001, desc = "绑定会话未找到"),
			@AutoException(code = 2008002, desc = "绑定会话已过期，请重新发送验证码校验") })
	@RequestMapping(value = "/setting", produces = "application/json", method = RequestMethod.POST)
	@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
	public @ResponseBody
	ControllerResult<?> setUserSettings(
			@AutoJavadoc(desc = "", name = "用户设置信息") @RequestBody CommonUsertSetting[] userSettings) throws ServiceException;

	/**
	 * GET /account/settings takes no filter and returns the caller's settings wrapped in
	 * CommonGetUserSettingsResult.
	 */
	@AutoJavadoc(desc = "", name = "获取用户设置信息")
	@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
	@RequestMapping(value = "/settings", produces = "application/json", method = RequestMethod.GET)
	public @ResponseBody
	ControllerResult<CommonGetUserSettingsResult> getUserSettings() throws ServiceException;

	/**
	 * Narrows the read to one group: /account/settings/g binds settingGroup to "g". Zero, one or
	 * two segments after /settings keep the three read endpoints apart.
	 */
	@AutoJavadoc(desc = "", name = "获取用户设置信息")
	@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
	@RequestMapping(value = "/settings/{settingGroup}", produces = "application/json", method = RequestMethod.GET)
	public @ResponseBody
	ControllerResult<CommonGetUserSettingsResult> getUserSettingsByGroup(
			@AutoJavadoc(desc = "", name = "设置分组") @PathVariable("settingGroup") String settingGroup) throws ServiceException;

	/**
	 * 根据关键字获取设置信息
	 */
	@AutoJavadoc(desc = "", name = "获取用户设置信息")
	@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
	@RequestMapping(value = "/settings/{settingGroup}/{settingKey}", produces = "application/json", method = RequestMethod.GET)
	public @ResponseBody
	ControllerResult<CommonGetUserSettingsResult> getUserSettingsByType(
			@AutoJavadoc(desc = "", name = "设置分组") @PathVariable("settingGroup") String settingGroup,
			@AutoJavadoc(desc = "", name = "设置KEY") @PathVariable("settingKey") String settingKey) throws ServiceException;

	/**
	 * POST /account/validatePassword takes a password type and a password for the authenticated
	 * caller and reports 2010001 when the password is not correct.
	 */
	@AutoJavadoc(desc = "", name = "密码校验")
	@AutoExceptions({ @AutoException(code = 2010001, desc = "密码不正确") })
	@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
	@RequestMapping(value = "/validatePassword", produces = "application/json", method = RequestMethod.POST)
	public @ResponseBody
	ControllerResult<?> validatePassword(@AutoJavadoc(desc = "", name = "密码类型") @RequestParam("passwordType") String passwordType,
			@AutoJavadoc(desc = "", name = "密码") @RequestParam("password") String password) throws ServiceException;

}
