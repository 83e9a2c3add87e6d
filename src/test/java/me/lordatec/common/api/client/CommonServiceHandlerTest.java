/*
 * Calls the client's service interfaces, made by CommonServiceHandler.serviceOf, against a
 * StubServer started once for the class. Before each test, the shared CommonClient singleton is
 * pointed at that server and its user and session ids are cleared, so a login in one test does not
 * carry into the next. call turns each callback-style call into a returned ControllerResult by
 * pumping the main looper until onAfter fires.
 */
package me.lordatec.common.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Consumer;

import cn.milania.sysa.restapi.SysapAirportHotelService;
import cn.milania.sysa.restapi.SysapModuleService;
import cn.milania.sysa.restapi.result.GetHotelRoomListResult;
import cn.milania.sysa.restapi.result.GetSubModuleResult;
import me.lordatec.common.api.CommonAccountService;
import me.lordatec.common.api.CommonArticleService;
import me.lordatec.common.api.CommonAuthenService;
import me.lordatec.common.api.CommonVerifyCodeService;
import me.lordatec.common.api.domain.CommonArticleHeader;
import me.lordatec.common.api.domain.CommonUserAccount;
import me.lordatec.common.api.enums.CommonVerifyCodeUsage;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.common.api.param.CommonRegisterLoginParam;
import me.lordatec.common.api.result.CommonCheckVerifyCodeResult;
import me.lordatec.common.api.result.CommonGetArticleListResult;
import me.lordatec.common.api.result.CommonLoginResult;
import me.lordatec.common.api.result.CommonRegisterAccountResult;
import me.lordatec.common.api.result.CommonSendVerifyCodeResult;
import me.lordatec.core.controller.ControllerResult;
import stub.server.StubServer;

/** The API client's rules, through the app's async interfaces against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CommonServiceHandlerTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server pick a free port, which port() reads back.
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void client() {
        CommonClient client = CommonClient.getInstance();
        client.setAppUrl("http://localhost:" + server.port());
        client.setPackageName("com.ralvino.pc_milania.txmobile");
        client.setVersionCode(21);
        client.setVersionName("2.0.9");
        client.setUserId(null);
        client.setSessionId(null);
    }

    /** Runs one call and waits for its callback on the main looper. */
    static <R> R call(Consumer<CommonResult<R>> invocation) throws Exception {
        // Arrays let the anonymous callback write values the method then reads: slot 0 holds the
        // result and slot 1 any error.
        Object[] outcome = new Object[2];
        boolean[] done = {false};
        invocation.accept(new CommonResult<R>() {
            public boolean onBefore() {
                return true;
            }

            public void onAfter() {
                done[0] = true;
            }

            public void onError(Throwable throwable) {
                outcome[1] = throwable;
            }

            public void onResult(R r) {
                outcome[0] = r;
            }
        });
        // Idles the main looper every 5 ms until onAfter has run or 20 seconds pass, since the
        // callbacks arrive there.
        for (long end = System.currentTimeMillis() + 20000; !done[0] && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("callback not delivered", done[0]);
        // An error is rethrown as an assertion failure even if a result arrived; otherwise the
        // result, which is null if onResult never ran, is returned.
        if (outcome[1] != null) throw new AssertionError(outcome[1]);
        return (R) outcome[0];
    }

    @Test
    public void pathVariableAndPagedQueryWithDates() throws Exception {
        ControllerResult<GetSubModuleResult> sub = call(cb -> CommonServiceHandler.serviceOf(SysapModuleService.class)
                .getSubModule("boarding-guideline", cb));
        assertEquals(0, sub.getErrorCode());
        assertTrue(sub.getResult().getModules().length > 0);

        CommonPageParam page = new CommonPageParam();
        page.setPageIndex(1);
        page.setPageSize(2);
        ControllerResult<CommonGetArticleListResult> list = call(cb -> CommonServiceHandler.serviceOf(CommonArticleService.class)
                .getArticleListByTerminal("dynamic-airport", "dynamic-airport", "terminal-1", page, cb));
        CommonArticleHeader[] articles = list.getResult().getArticles();
        assertEquals(2, articles.length);
        // newest first: the second page holds the third and fourth newest
        assertEquals("A2003", articles[0].getArticleId());
        // SimpleDateFormat uses the JVM's default time zone, so the parsed time has to read 14:00
        // in that zone.
        assertEquals("2024-09-12 14:00:00",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(articles[0].getCreateDateTime()));
    }

    @Test
    public void authenticatedCallsNeedTheSession() throws Exception {
        ControllerResult<CommonUserAccount> refused = call(cb -> CommonServiceHandler.serviceOf(CommonAccountService.class).getAccount(cb));
        // Without a session the call still completes, with a nonzero error code instead of
        // onError.
        assertTrue(refused.getErrorCode() != 0);

        String mobile = "13800002222";
        CommonLoginResult login = registerAndLogIn(mobile);
        // The login's user id and session go onto the shared client, so the next getAccount call
        // carries them.
        CommonClient.getInstance().setUserId(login.getUserId());
        CommonClient.getInstance().setSessionId(login.getSession());
        ControllerResult<CommonUserAccount> account = call(cb -> CommonServiceHandler.serviceOf(CommonAccountService.class).getAccount(cb));
        assertEquals(0, account.getErrorCode());
        assertEquals(mobile, account.getResult().getMobile());
    }

    @Test
    public void aStatusOtherThan200BecomesTheErrorCode() throws Exception {
        ControllerResult<GetHotelRoomListResult> missing = call(cb -> CommonServiceHandler.serviceOf(SysapAirportHotelService.class)
                .getHotelRoomList(new CommonPageParam(), cb));
        // The stub server has no hotel room list, so the HTTP 404 status reaches the caller as the
        // error code, not through onError.
        assertEquals(404, missing.getErrorCode());
    }

    /**
     * Sends a registration SMS, checks it with the code the server recorded for the number,
     * registers with the validated session, then logs in; each step needs the previous step's
     * result, so the order is fixed.
     */
    private CommonLoginResult registerAndLogIn(String mobile) throws Exception {
        ControllerResult<CommonSendVerifyCodeResult> sent = call(cb -> CommonServiceHandler.serviceOf(CommonVerifyCodeService.class)
                .sendVerifySms(mobile, CommonVerifyCodeUsage.REGISTRATION, "loginPasswordType", cb));
        ControllerResult<CommonCheckVerifyCodeResult> checked = call(cb -> CommonServiceHandler.serviceOf(CommonVerifyCodeService.class)
                .checkVerifyCode(sent.getResult().getVerifySession(), server.lastCode(mobile), cb));
        // The password is sent already hashed, and the same value serves as password, confirmation
        // and login password.
        String md5 = "e10adc3949ba59abbe56e057f20f883e";
        ControllerResult<CommonRegisterAccountResult> registered = call(cb -> CommonServiceHandler.serviceOf(CommonAccountService.class)
                .registerAccount(checked.getResult().getValidatedSession(), "", "loginPasswordType", md5, md5,
                        new CommonRegisterLoginParam(), cb));
        assertEquals(0, registered.getErrorCode());
        ControllerResult<CommonLoginResult> login = call(cb -> CommonServiceHandler.serviceOf(CommonAuthenService.class)
                .login(mobile, "loginPasswordType", md5, "model", "35", "", "2.0.9", cb));
        return login.getResult();
    }
}
