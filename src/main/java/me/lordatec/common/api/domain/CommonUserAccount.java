/*
 * Serializable holder for a user's real name, mobile number and avatar URL, with plain getters and
 * setters that store values as given and @AutoJavadoc names for generated API docs.
 */
package me.lordatec.common.api.domain;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * 用户帐户信息
 */
public class CommonUserAccount implements Serializable {

    private static final long serialVersionUID = 2493035016514035601L;

    @AutoJavadoc(desc = "", name = "真实姓名")
    private String realName;

    /**
     * Kept as a String, so no format or length is enforced here.
     */
    @AutoJavadoc(desc = "", name = "手机号码")
    private String mobile;

    @AutoJavadoc(desc = "", name = "头像地址")
    private String avatarUrl;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
