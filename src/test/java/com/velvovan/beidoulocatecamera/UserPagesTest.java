/*
 * Exercises three user pages, with the feedback page talking to the local AppServer through the
 * JVM proxy. setUp re-initialises ARouter, opens the preferences that hold userId, and starts the
 * server; tearDown stops it. The feedback request runs on a real thread, so that test waits for
 * the success toast with untilToast. The help and about pages are checked straight after setup.
 */
package com.velvovan.beidoulocatecamera;

import static com.velvovan.beidoulocatecamera.ServerTestSupport.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.AboutActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.FeedbackActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.HelpActivity;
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
 * Feedback (sent to the server stand-in with the user id), help (image scaled to the width) and
 * about (app info from the package, long press on the logo).
 */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {
    private Application app;
    private SharedPreferences prefs;
    private AppServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ARouterTestSupport.reinit();
        prefs = app.getSharedPreferences("", Context.MODE_PRIVATE);
        server = ServerTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void feedbackNeedsTextAndReachesTheServerWithTheUserId() {
        // The stored userId is what the feedback request must carry as UserID.
        prefs.edit().putString("userId", "u42").commit();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText problem = activity.findViewById(R.id.feedback_problem);
        // Submitting with an empty field only animates the field and sends nothing.
        activity.findViewById(R.id.feedback_submit).performClick();
        idle(1000);
        assertTrue(problem.isPivotSet()); // the pulse (YoYo pins the pivot when it starts)
        assertTrue(server.feedback().isEmpty());

        problem.setText("水印字体再大一点");
        activity.findViewById(R.id.feedback_submit).performClick();
        // Idles the main looper until the success toast shows, for up to 10 s, since the request
        // answers from a real thread.
        untilToast("提交成功");
        // Each entry in server.feedback() holds the form fields of one received request.
        Map<String, String> sent = server.feedback().get(0);
        assertEquals("水印字体再大一点", sent.get("FeedbackText"));
        assertEquals("u42", sent.get("UserID"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpImageIsScaledToTheWidth() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ViewGroup.LayoutParams lp = activity.findViewById(R.id.help_img1).getLayoutParams();
        float density = app.getResources().getDisplayMetrics().density;
        // Expected width is the screen width minus 20 dp converted to pixels with rounding; at
        // density 2.0 on a 720 px screen that is 720 - 40 = 680.
        int width = app.getResources().getDisplayMetrics().widthPixels - (int) (20 * density + 0.5f);
        assertEquals(width, lp.width);
        // The one-pixel delta allows for rounding when the height is scaled from the width.
        assertEquals(width * 2, lp.height, 1); // mipmap/help1 is 300 x 600
    }

    @Test
    public void aboutShowsTheAppAndLongPressCopiesTheIdOrAsksToLogIn() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(app.getString(R.string.app_name) + " V1.0", ((TextView) activity.findViewById(R.id.about_txt)).getText().toString());

        // With no userId stored, a long press shows the login toast and opens LoginActivity.
        activity.findViewById(R.id.about_logo).performLongClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Once a userId is stored, a long press copies it to the clipboard and starts nothing.
        prefs.edit().putString("userId", "u42").commit();
        activity.findViewById(R.id.about_logo).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("u42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The LoginActivity intent was already taken off the queue above, so null means the second
        // press started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
