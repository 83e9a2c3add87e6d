/*
 * Declares the verification-code endpoints under /verify/code: sending a code by SMS or e-mail for
 * a given usage, then checking the code the user typed against the session that the send call
 * returned. The manager login and password reset endpoints take these sessions as input.
 */
package me.lordatec.common.api.service;

import java.text.ParseException;

import me.lordatec.common.api.enums.CommonVerifyCodeUsage;
import me.lordatec.common.api.result.CommonCheckVerifyCodeResult;
import me.lordatec.common.api.result.CommonSendVerifyCodeResult;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@AutoJavadoc(desc = "", name = "验证码服务")
@RequestMapping("/verify/code")
public interface CommonVerifyCodeService {

	/**
	 * Both the session and the code are path segments of a GET, so /verify/code/check/s1/123456
	 * binds verifySession=s1 and verifyCode=123456.
	 */
	@AutoJavadoc(desc = "发验证码后，用户收到短信验证码，输入后进行校验", name = "校验验证码")
	@RequestMapping(value = "/check/{verifySession}/{verifyCode}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ControllerResult<CommonCheckVerifyCodeResult> checkVerifyCode(

			@AutoJavadoc(desc = "", name = "验证会话")
			@PathVariable("verifySession") String verifySession,

			@AutoJavadoc(desc = "", name = "验证码")
			@PathVariable("verifyCode") String verifyCode

	) throws Exception;

	/**
	 * The usage segment is converted into the CommonVerifyCodeUsage enum, and a segment that names
	 * no constant fails conversion before the method runs; addition is an optional query
	 * parameter.
	 */
	@AutoJavadoc(desc = "", name = "发送验电子邮件证码")
	@RequestMapping(value = "/email/{email}/{usage}", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ControllerResult<CommonSendVerifyCodeResult> sendVerifyEmail(

			@AutoJavadoc(desc = "", name = "E-mail")
			@PathVariable("email") String email,

			@AutoJavadoc(desc = "", name = "验证码用途")
			@PathVariable("usage") CommonVerifyCodeUsage usage,

			@AutoJavadoc(desc = "", name = "验证码用途")
			@RequestParam(value = "addition", required = false) String addition

	) throws ParseException;

	/**
	 * Mirrors the e-mail sender with mobile in place of email but declares Exception instead of
	 * ParseException; according to its annotation, registration sends this code first to confirm
	 * that the mobile number is real.
	 */
	@AutoJavadoc(desc = "注册时需要先验证手机号码的真实性，先发验证码", name = "发送短信验证码")
	@RequestMapping(value = "/sms/{mobile}/{usage}", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ControllerResult<CommonSendVerifyCodeResult> sendVerifySms(

			@AutoJavadoc(desc = "", name = "手机号码")
			@PathVariable("mobile") String mobile,

			@AutoJavadoc(desc = "", name = "验证码用途")
			@PathVariable("usage") CommonVerifyCodeUsage usage,

			@AutoJavadoc(desc = "", name = "验证码用途")
			@RequestParam(value = "addition", required = false) String addition

	) throws Exception;

}
