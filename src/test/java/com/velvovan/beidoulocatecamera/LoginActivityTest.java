package com.velvovan.beidoulocatecamera;

import static com.velvovan.beidoulocatecamera.ServerTestSupport.until;
import static com.velvovan.beidoulocatecamera.ServerTestSupport.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.MainActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.AgreementActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.LoginActivity;

import example.server.AppServer;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign in: the consent box, QQ / WeChat through the sign-in stand-in, the account registered on
 * the server stand-in, the four prefs, the main route.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Application app;
    private SharedPreferences prefs;
    private AppServer server;
    private LoginActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ARouter.openDebug();
        // Comes before the activity is built, so that navigation to main goes through this test's
        // Application.
        ARouterTestSupport.reinit();
        // The prefs file the sign-in writes; the tests look for userIsLogin, userId, userName and
        // userIcon in it.
        prefs = app.getSharedPreferences("", Context.MODE_PRIVATE);
        server = ServerTestSupport.start();
        System.setProperty("signin.userId", "u42");
        System.setProperty("signin.userName", "Ann");
        System.setProperty("signin.userIcon", "http://media.example/icon.png");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        // Only the user id is cleared; the next setUp sets all three again, and a missing user id
        // is what signInErrorWritesNoPrefs relies on to make the sign-in fail.
        System.clearProperty("signin.userId");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // 100 ms of main-looper time after the click lets posted work such as an animation start
        // or a navigation be recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void untickedShakesAndSignsNobodyIn() {
        View row = activity.findViewById(R.id.login_shake);
        click(R.id.shad_qq);
        // With the box unticked the row is shaken, which leaves a pivot set on it; a second later
        // there is still no account and no login flag.
        assertTrue(row.isPivotSet());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(server.account("u42"));
        assertFalse(prefs.contains("userIsLogin"));
    }

    @Test
    public void tickedQqSignsInRegistersWritesPrefsAndGoesToMain() {
        click(R.id.login_cb);
        click(R.id.shad_qq);
        // The test waits, through until, for MainActivity to be the next started activity before
        // it checks the server and the prefs.
        until(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Map<String, String> account = server.account("u42");
        assertEquals("Ann", account.get("User_Name"));
        assertEquals(app.getString(R.string.app_name), account.get("APP_Name"));
        assertTrue(prefs.getBoolean("userIsLogin", false));
        assertEquals("u42", prefs.getString("userId", null));
        assertEquals("Ann", prefs.getString("userName", null));
        assertEquals("http://media.example/icon.png", prefs.getString("userIcon", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInErrorWritesNoPrefs() {
        // Without a user id the sign-in fails; the screen shows the 登录失败 toast, writes nothing and
        // stays open.
        System.clearProperty("signin.userId");
        click(R.id.login_cb);
        click(R.id.shad_wx);
        untilToast("登录失败");
        assertFalse(prefs.contains("userIsLogin"));
        assertFalse(prefs.contains("userId"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void linksOpenTheAgreementPages() {
        int[] links = {R.id.login_pri, R.id.login_pro};
        // The loop index is both the index into links and the expected extra: 0 for the privacy
        // link, 1 for the user agreement.
        for (int distinguish = 0; distinguish < 2; distinguish++) {
            click(links[distinguish]);
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(AgreementActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(distinguish, opened.getIntExtra("distinguish", -1));
        }
    }
}
