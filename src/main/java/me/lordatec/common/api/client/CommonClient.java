package me.lordatec.common.api.client;

/**
 * Process-wide client settings: where the back end is, who the app is, and the logged-in user.
 * CommonApiServiceHandler reads them for every request's URL and headers.
 */
public class CommonClient {

    private static final CommonClient INSTANCE = new CommonClient();

    public static CommonClient getInstance() {
        return INSTANCE;
    }

    private volatile String appUrl;
    private volatile String packageName;
    private volatile int versionCode;
    private volatile String versionName;
    private volatile String userId;
    private volatile String sessionId;

    private CommonClient() {
    }

    /**
     * True once both the user id and the session are set (after login), so the auth headers are
     * sent.
     */
    public boolean hasAuthenticated() {
        return userId != null && !userId.isEmpty() && sessionId != null && !sessionId.isEmpty();
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
