/*
 * Serializable profile data received from a third-party account: terminal details, nickname,
 * gender, location, avatar, privileges and a union id. It is a plain holder with getters and
 * setters and no checks of its own.
 */
package me.lordatec.common.api.param;

import java.io.Serializable;

import me.lordatec.common.api.enums.CommonGender;
import me.lordatec.javadoc.AutoJavadoc;

public class CommonThirdAccountParam implements Serializable {

    private static final long serialVersionUID = 398055571318531696L;

    @AutoJavadoc(desc = "", name = "操作系统版本")
    private String terminalOsVersion;

    public String getTerminalOsVersion() {
        return terminalOsVersion;
    }

    public void setTerminalOsVersion(String terminalOsVersion) {
        this.terminalOsVersion = terminalOsVersion;
    }

    @AutoJavadoc(desc = "", name = "手机型号")
    private String terminalModel;

    public String getTerminalModel() {
        return terminalModel;
    }

    public void setTerminalModel(String terminalModel) {
        this.terminalModel = terminalModel;
    }

    @AutoJavadoc(desc = "", name = "普通用户昵称")
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * An enum, so only MALE, FEMALE or null can be stored.
     */
    @AutoJavadoc(desc = "", name = "普通用户性别")
    private CommonGender gender;

    public CommonGender getGender() {
        return gender;
    }

    public void setGender(CommonGender gender) {
        this.gender = gender;
    }

    /**
     * Province, city and country are taken as the user entered them in the third-party profile.
     */
    @AutoJavadoc(desc = "", name = "普通用户个人资料填写的省份")
    private String province;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @AutoJavadoc(desc = "", name = "普通用户个人资料填写的城市")
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * A country code such as CN, per the annotation.
     */
    @AutoJavadoc(desc = "如中国为CN", name = "国家")
    private String country;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Per its annotation, the last number in the URL selects the square size, one of 0, 46, 64, 96
     * or 132, where 0 means 640 by 640; it is empty when the user has no avatar.
     */
    @AutoJavadoc(desc = "最后一个数值代表正方形头像大小（有0、46、64、96、132数值可选，0代表640*640正方形头像），用户没有头像时该项为空", name = "用户头像")
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Holds a JSON array as raw text; nothing here parses it.
     */
    @AutoJavadoc(desc = "json数组，如微信沃卡用户为（chinaunicom）", name = "用户特权信息")
    private String privilege;

    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    /**
     * Per its annotation, this stays the same for one user across all apps under one open-platform
     * account, so it can match that user across those apps.
     */
    @AutoJavadoc(desc = "针对一个微信开放平台帐号下的应用，同一用户的unionid是唯一的", name = "用户统一标识")
    private String unionId;

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
