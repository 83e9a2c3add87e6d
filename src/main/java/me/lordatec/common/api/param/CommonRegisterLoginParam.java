/*
 * Serializable input for registration that can also log in, carrying the terminal and app details
 * that login needs.
 */
package me.lordatec.common.api.param;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class CommonRegisterLoginParam implements Serializable {

    private static final long serialVersionUID = -9088082985985611211L;

    /**
     * A Boolean, so it can be null as well as true or false; callers decide how null is treated.
     */
    @AutoJavadoc(desc = "如果执行登录，则返回值中的session有值", name = "是否执行登录")
    private Boolean doLogin;

    public Boolean getDoLogin() {
        return doLogin;
    }

    public void setDoLogin(Boolean doLogin) {
        this.doLogin = doLogin;
    }

    /**
     * This field and the next two are required when doLogin is true, per their annotations;
     * nothing in this class enforces that.
     */
    @AutoJavadoc(desc = "doLogin=true时必填", name = "操作系统版本")
    private String terminalOsVersion;

    public String getTerminalOsVersion() {
        return terminalOsVersion;
    }

    public void setTerminalOsVersion(String terminalOsVersion) {
        this.terminalOsVersion = terminalOsVersion;
    }

    @AutoJavadoc(desc = "doLogin=true时必填", name = "手机型号")
    private String terminalModel;

    public String getTerminalModel() {
        return terminalModel;
    }

    public void setTerminalModel(String terminalModel) {
        this.terminalModel = terminalModel;
    }

    @AutoJavadoc(desc = "doLogin=true时必填", name = "应用版本")
    private String appVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
