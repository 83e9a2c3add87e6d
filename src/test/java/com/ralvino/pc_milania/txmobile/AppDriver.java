package com.ralvino.pc_milania.txmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.activity.LoginActivity;
import com.ralvino.pc_milania.txmobile.activity.RegisterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/** Drives the app as a user would under Robolectric, against the stand-in server the app's setting names. */
public final class AppDriver {
    private static StubServer server;

    private AppDriver() {
    }

    /** Starts the stand-in server once, on the port of the app's server_url setting. */
    public static StubServer server() throws Exception {
        if (server == null) {
            Application app = RuntimeEnvironment.getApplication();
            String url = app.getString(app.getResources().getIdentifier("server_url", "string", app.getPackageName()));
            server = StubServer.start(URI.create(url).getPort());
        }
        return server;
    }

    /** What the stand-in server answers at a page address the app opens. */
    public static String fetch(String url) throws Exception {
        try (java.io.InputStream in = URI.create(url).toURL().openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper until the condition holds (callbacks from worker threads arrive meanwhile). */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Gives calls to the back end time to answer and runs their callbacks and what they post. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps the shown view whose text is the given one: its first clickable ancestor, or else its list item. */
    public static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    if (v.hasOnClickListeners()) {
                        v.performClick();
                        return;
                    }
                    if (v.getParent() instanceof AdapterView) {
                        AdapterView<?> list = (AdapterView<?>) v.getParent();
                        int position = list.getPositionForView(v);
                        list.performItemClick(v, position, list.getItemIdAtPosition(position));
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no shown view with text " + text);
    }

    /** The class name of the activity that the given one started last. */
    public static String started(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Starts the main screen and shows the given tab (R.id.rl_first, rl_out, rl_in, rl_my) once its modules are in. */
    public static Activity tab(int tab) throws Exception {
        server();
        Activity main = launch(MainActivity.class, new Intent());
        settle();
        main.findViewById(tab).performClick();
        settle();
        return main;
    }

    /** Lets the app's clock run on by the given time, running what falls due. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    public static <A extends Activity> A launch(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one asked for last, as the system would. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return launch(type, next);
    }

    /** Types the text into the view with the given id. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Sets the resend countdown of an SMS-code screen (its waitTime, 120 s of real time on a thread
     * that would outlive the test and post into the next one) to the given seconds.
     */
    public static void countdown(Activity screen, int seconds) throws ReflectiveOperationException {
        Field waitTime = screen.getClass().getDeclaredField("waitTime");
        waitTime.setAccessible(true);
        waitTime.setInt(screen, seconds);
    }

    /** Registers the mobile on the register screen with the SMS code the server sent. */
    public static void register(String mobile, String password) throws Exception {
        server();
        Activity register = launch(RegisterActivity.class, new Intent());
        countdown(register, 0);
        type(register, R.id.et_register_phone, mobile);
        register.findViewById(R.id.tv_register_code).performClick();
        await(() -> server.lastCode(mobile) != null);
        settle();
        type(register, R.id.et_register_code, server.lastCode(mobile));
        type(register, R.id.et_register_password, password);
        type(register, R.id.et_register_password_again, password);
        ((CheckBox) register.findViewById(R.id.checkbox_agree)).setChecked(true);
        register.findViewById(R.id.bu_register).performClick();
        await(register::isFinishing);
    }

    /** Fills in and sends the login screen; true when it closed on success, false when it showed a message. */
    public static boolean login(Activity login, String mobile, String password) throws Exception {
        type(login, R.id.et_account, mobile);
        type(login, R.id.et_password, password);
        ((CheckBox) login.findViewById(R.id.checkbox_agree)).setChecked(true);
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.bt_login).performClick();
        await(() -> login.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return login.isFinishing();
    }

    /** Registers the mobile and logs in with it, as a user would. */
    public static void signIn(String mobile, String password) throws Exception {
        register(mobile, password);
        if (!login(launch(LoginActivity.class, new Intent()), mobile, password)) {
            throw new AssertionError("could not sign in as " + mobile);
        }
    }

    /** The texts a user sees in the view tree. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
