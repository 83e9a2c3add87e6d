/*
 * Declares the authentication endpoints under /authen: mobile login, logout, and third-party
 * account login. Both login routes return a CommonLoginResult. The interface has no type-level
 * TerminalAccess; only logout carries one, which requires AUTHENTICATION.
 */
package me.lordatec.common.api.service;

import me.lordatec.common.access.TerminalAccess;
import me.lordatec.common.api.enums.CommonThirdAccountType;
import me.lordatec.common.api.param.CommonThirdAccountParam;
import me.lordatec.common.api.result.CommonLoginResult;
import me.lordatec.core.controller.ControllerResult;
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
 * 认证服务定义
 */
@AutoJavadoc(name = "认证服务")
@RequestMapping("/authen")
public interface CommonAuthenService {

    /**
     * Mobile login binds all its inputs as request parameters on a POST. verifySession and
     * verifyCode are optional and only matter after the 3001003 response, when the client resends
     * them with the rest of the request.
     */
    @AutoJavadoc(name = "登录")
    @AutoExceptions(
            {
             // The codes cover an unregistered number, a wrong password, too many attempts (which
             // triggers the SMS code path) and a locked account.
             @AutoException(code = 3001001, desc = "手机未注册，请注册"),
             @AutoException(code = 3001002, desc = "密码不正确"),
             @AutoException(code = 3001003, desc = "连续登录尝试次数过多，请输入短信验证码"),
             @AutoException(code = 3001103, desc = "帐号已锁定，请联系管理员")
            }
    )
    @RequestMapping(method = RequestMethod.POST,
            value = "/login",
            produces = "application/json")
    @ResponseBody
    public ControllerResult<CommonLoginResult> login(
            @RequestParam("mobile") @AutoJavadoc(name = "手机号码") String mobile,
            @RequestParam("passwordType") @AutoJavadoc(name = "密码类型") String passwordType,
            @RequestParam("password") @AutoJavadoc(name = "密码") String password,
            @RequestParam("terminalOsVersion") @AutoJavadoc(name = "操作系统版本") String terminalOsVersion,
            @RequestParam("terminalModel") @AutoJavadoc(name = "手机型号") String terminalModel,
            @RequestParam(value = "verifySession", required = false) @AutoJavadoc(name = "验证会话", desc = "配合3001003异常码\n发送验证码返回的验证会话，有效期10分") String verifySession,
            @RequestParam(value = "verifyCode", required = false) @AutoJavadoc(name = "验证码", desc = "配合3001003异常码\n连续尝试登录起过5次，需要用短信验证码登录") String verifyCode
    ) throws Exception;

    /**
     * Logout uses DELETE, takes no parameters and returns an untyped result. Its AUTHENTICATION
     * policy means only authenticated callers should reach it.
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "登出")
    @RequestMapping(value = "/logout", method = RequestMethod.DELETE, produces = "application/json")
    @ResponseBody
    ControllerResult<?> logout()
            throws Exception;

    /**
     * Spring converts the thirdAccountType segment to the CommonThirdAccountType enum by constant
     * name, so an unknown name fails conversion. The account details arrive as a request body
     * rather than as parameters.
     */
    @AutoJavadoc(name = "登录")
    @AutoExceptions(
        {
                // 3003001 tells the client that the third-party account still needs a bound phone,
                // and 3003002 signals the too-many-attempts case.
                @AutoException(code = 3003001, desc = "未绑定手机，请绑定手机"),
                @AutoException(code = 3003002,  desc = "连续登录尝试次数过多，请输入短信验证码")
        }
    )
    @RequestMapping(method = RequestMethod.POST,
            value = "/login/{thirdAccountType}/{openId}",
            produces = "application/json")
    @ResponseBody
    public ControllerResult<CommonLoginResult> thirdLogin(
            @PathVariable("thirdAccountType") @AutoJavadoc(name = "三方帐户类型") CommonThirdAccountType thirdAccountType,
            @PathVariable("openId") @AutoJavadoc(name = "OPEN_ID",desc = "普通用户的标识，对当前开发者帐号唯一")  String openId,
            @RequestBody @AutoJavadoc(name = "三方帐户信息") CommonThirdAccountParam thirdAccountParam)
            throws Exception;

}
