/*
 * Drives MineActivity inside a Robolectric application and checks what it shows and starts. Each
 * test seeds the login keys in shared preferences, opens the screen through its ARouter route,
 * clicks views, and lets the main looper run. It then asserts on the displayed text, the started
 * intents, the popups, the toasts and the accounts held by the AppServer. setUp starts a new
 * AppServer and re-initialises ARouter before every test, and tearDown stops the server and clears
 * the system property that the account-cancel test sets.
 */
package com.velvovan.beidoulocatecamera;

import static com.velvovan.beidoulocatecamera.ServerTestSupport.until;
import static com.velvovan.beidoulocatecamera.ServerTestSupport.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.AboutActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.FeedbackActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.HelpActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.LoginActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.MineActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.OpenVipActivity;

import example.server.AppServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile screen, opened by its route: the header, the rows,
 * sign out and cancel account (logOff on the server stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {
    private Application app;
    /**
     * The same preferences the screen reads, so logIn and the direct edits in the tests decide
     * what the header shows on create.
     */
    private SharedPreferences prefs;
    private AppServer server;
    /**
     * Set by openMine, and each call replaces it with a new activity, so later clicks and text
     * reads go to the most recently built instance.
     */
    private MineActivity mine;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Debug mode is switched on before reinit, because ARouter reads it while it initialises.
        ARouter.openDebug();
        ARouterTestSupport.reinit();
        prefs = app.getSharedPreferences("", Context.MODE_PRIVATE);
        // Started here and stopped in tearDown, so each test talks to its own server instance.
        server = ServerTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
        // Only cancelAccountLogsOffOnTheServer sets this property; clearing it here keeps it from
        // carrying into the next test.
        System.clearProperty("signin.userId");
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs every task that falls due
        // within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void openMine() {
        // Under Robolectric, navigation only records the intent the route produced; the next line
        // builds the activity from that intent and takes it to resumed with setup().
        ARouter.getInstance().build("/ui/activity/user/MineActivity").navigation();
        mine = Robolectric.buildActivity(MineActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private void click(int id) {
        mine.findViewById(id).performClick();
        // The 100 ms of looper time lets work posted by the click, such as showing a popup, run
        // before the caller asserts.
        idle(100);
    }

    private void clickInPopup(int id) {
        // Reads the latest popup the application has shown, so it must follow the click that
        // opened that popup.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        idle(100);
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    private String started() {
        // Consumes one recorded launch per call, so the calls have to follow the order in which
        // the screen started activities.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private void logIn() {
        // commit() writes synchronously, so the values are in place before openMine builds the
        // screen.
        prefs.edit().putBoolean("userIsLogin", true).putString("userId", "u42").putString("userName", "Ann")
                .putString("userIcon", "http://media.example/icon.png").commit();
    }

    /** The colour in the middle of the header image (the placeholders and the server's icon differ). */
    private int headColor() {
        // The header holds a RoundedDrawable once an image is set; it yields its source bitmap for
        // sampling.
        Drawable d = ((ImageView) mine.findViewById(R.id.mine_head)).getDrawable();
        Bitmap b = d instanceof RoundedDrawable ? ((RoundedDrawable) d).getSourceBitmap() : null;
        // Returns 0 when there is no bitmap to sample. Otherwise the centre pixel is returned with
        // alpha masked off, so 0xFF90A4AE becomes 0x90A4AE.
        return b == null ? 0 : b.getPixel(b.getWidth() / 2, b.getHeight() / 2) & 0xFFFFFF;
    }

    /**
     * Native graphics mode gives bitmaps real pixels, which headColor samples.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void headerShowsTheAccountOrTheDefaults() {
        logIn();
        prefs.edit().putBoolean("isVip", true).putString("vipTime", "2030-01-01").commit();
        openMine();
        assertEquals("Ann", text(R.id.mine_nike));
        assertEquals("2030-01-01", text(R.id.mine_viptime));
        // The account icon arrives asynchronously, so the colour is polled rather than asserted
        // once.
        until(() -> headColor() == 0x43A047); // stubs/example/server/icon.png

        // Only the login flag is cleared and the name and icon keys stay set, so the defaults
        // below show that the header follows userIsLogin alone.
        prefs.edit().putBoolean("userIsLogin", false).commit();
        openMine();
        assertEquals(app.getString(R.string.app_name), text(R.id.mine_nike));
        assertEquals(app.getString(R.string.mine_viptime), text(R.id.mine_viptime));
        // Asserted directly without polling: the default image is already in place once setup()
        // returns.
        assertEquals(0x90A4AE, headColor()); // mipmap/mine_head
    }

    @Test
    public void rowsOpenScreensAndActions() {
        // No logIn here, so clicking the header leads to LoginActivity.
        openMine();
        click(R.id.mine_head);
        assertEquals(LoginActivity.class.getName(), started());
        click(R.id.mine_feedback);
        assertEquals(FeedbackActivity.class.getName(), started());
        click(R.id.mine_about);
        assertEquals(AboutActivity.class.getName(), started());
        click(R.id.mine_help);
        assertEquals(HelpActivity.class.getName(), started());
        click(R.id.mine_vip);
        assertEquals(OpenVipActivity.class.getName(), started());

        click(R.id.mine_connect);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // mine_connect copies the qq_qun string resource as the first clip item.
        assertEquals(app.getString(R.string.qq_qun), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(R.id.mine_share);
        // The share row launches a chooser wrapping an ACTION_SEND intent, which is carried in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("http://www.app-home.example/", send.getStringExtra(Intent.EXTRA_TEXT));

        click(R.id.mine_level);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rating row opens the store page built from this application's package name.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void signOutAsksFirstAndNeedsALogin() {
        logIn();
        openMine();
        // While logged in, sign out first shows a confirmation popup instead of acting at once.
        click(R.id.mine_exit);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Declining closes the popup and leaves both the stored login and the header unchanged.
        clickInPopup(R.id.set_exit_no);
        assertFalse(popup.isShowing());
        assertTrue(prefs.getBoolean("userIsLogin", false));
        assertEquals("Ann", text(R.id.mine_nike));

        click(R.id.mine_exit);
        // Confirming clears the login flag, resets the header to the app name, and restores the
        // window alpha to 1.0.
        clickInPopup(R.id.set_exit_yes);
        assertFalse(prefs.getBoolean("userIsLogin", true));
        assertEquals(app.getString(R.string.app_name), text(R.id.mine_nike));
        assertEquals(1.0f, mine.getWindow().getAttributes().alpha, 0f);

        // Once logged out, a further sign-out click only shows the login toast: the latest popup
        // is still the earlier one and stays hidden.
        PopupWindow last = shadowOf(app).getLatestPopupWindow();
        click(R.id.mine_exit);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(last, shadowOf(app).getLatestPopupWindow());
        assertFalse(last.isShowing());
    }

    @Test
    public void cancelAccountLogsOffOnTheServer() {
        // The login that follows runs with this property set, and the server is then expected to
        // hold account u42.
        System.setProperty("signin.userId", "u42");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_cb).performClick();
        idle(100);
        login.findViewById(R.id.shad_qq).performClick();
        // Sign-in completes asynchronously, so the test polls the stored login flag.
        until(() -> prefs.getBoolean("userIsLogin", false));
        assertNotNull(server.account("u42"));

        openMine();
        click(R.id.mine_clear);
        clickInPopup(R.id.set_logout_yes);
        // Waits for the log-off success toast, which appears only after the server has answered.
        untilToast("已注销");
        assertNull(server.account("u42"));
        assertFalse(prefs.getBoolean("userIsLogin", true));
        assertEquals(app.getString(R.string.app_name), text(R.id.mine_nike));

        // the account is gone on the server: a second log-off fails there
        prefs.edit().putBoolean("userIsLogin", true).commit();
        click(R.id.mine_clear);
        clickInPopup(R.id.set_logout_yes);
        untilToast("操作失败");
        // A failed server log-off leaves the local login flag set.
        assertTrue(prefs.getBoolean("userIsLogin", false));
    }
}
