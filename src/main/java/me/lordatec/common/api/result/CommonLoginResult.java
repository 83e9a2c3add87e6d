/*
 * Serializable login result carrying the user ID and a session string, set and read through plain
 * accessors, with @AutoJavadoc names for generated API docs.
 */
package me.lordatec.common.api.result;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * 登录（及注册后登录）结果：用户ID和会话，之后的请求以此认证。
 */
public class CommonLoginResult implements Serializable {

    private static final long serialVersionUID = 3927368749579942814L;

    @AutoJavadoc(desc = "", name = "用户ID")
    private String userId;

    /**
     * The session is an opaque String, and nothing here checks its format or whether it has
     * expired.
     */
    @AutoJavadoc(desc = "", name = "会话")
    private String session;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
