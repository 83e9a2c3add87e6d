/*
 * Purpose a verification code is requested for: registration, changing the verifier, password
 * reset, or binding a third-party account.
 */
package me.lordatec.common.api.enums;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * 调用验证码动作的定义
 */
public enum CommonVerifyCodeUsage {

    @AutoJavadoc(desc = "", name = "注册用的验证码")
    REGISTRATION,

    @AutoJavadoc(desc = "", name = "修改接收验证码的东西")
    MODIFY_VERIFIER,

    @AutoJavadoc(desc = "", name = "重置密码用的验证码")
    RESET_PASSWORD,

    @AutoJavadoc(desc = "", name = "绑定三方登录用的验证码")
    BIND_THIRD_ACCOUNT,
}
