/*
 * Checks StartActivity's timed behaviour by advancing the Robolectric main looper in fixed steps.
 * On a first start, with no userIsPolicy flag, an agreement popup appears after about one second;
 * on later starts a route opens after about two seconds. Each test builds a fresh activity, reads
 * popups from the shadow application and navigation from the next started intent. askedRoute reads
 * ARouter's debug toast, so a null result means no unresolved route was requested.
 */
package com.velvovan.beidoulocatecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.MainActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.StartActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.AgreementActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.LoginActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The start screen: the agreement popups on the first start, the routes on later starts.
 * ARouter (in debug mode) answers a route that is not in the build with a toast naming the path
 * that was asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ARouter.openDebug();
        ARouterTestSupport.reinit();
        // The same preferences the activity reads and writes, used to seed userIsPolicy and
        // userIsLogin and to check free_num.
        prefs = app.getSharedPreferences("", Context.MODE_PRIVATE);
    }

    /**
     * setup() runs create, start and resume; delayed work is only posted, and nothing due later
     * runs until idle moves the clock.
     */
    private StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Moves the main looper's clock forward by millis and runs every task that falls due in that
     * window, which is how the tests step past the activity's delays.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private PopupWindow popup() {
        // The most recently shown popup, or null if none has been shown in this test.
        return shadowOf(app).getLatestPopupWindow();
    }

    /**
     * The 100 ms idle after each click lets posted work, such as a dismissal or the next popup,
     * run before the assertions.
     */
    private static void click(PopupWindow popup, int id) {
        popup.getContentView().findViewById(id).performClick();
        idle(100);
    }

    /**
     * Returns the text between "Path = [" and the next ']'; a toast containing "Path = [/a/b]"
     * gives "/a/b". Returns null when no toast has been shown.
     */
    private static String askedRoute() {
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast == null) return null;
        int at = toast.indexOf("Path = [");
        return toast.substring(at + 8, toast.indexOf(']', at));
    }

    @Test
    public void firstStartShowsAgreementPopupAfterOneSecond() {
        StartActivity activity = start();
        // free_num is set to 10 at once on a first start, before any delay runs.
        assertEquals(10, prefs.getInt("free_num", 0));
        // 900 ms is short of the delay; the next 200 ms carries the clock past one second.
        idle(900);
        assertNull(popup());
        idle(200);
        PopupWindow agreement = popup();
        assertTrue(agreement.isShowing());
        assertNotNull(agreement.getContentView().findViewById(R.id.pop_yes));
        // The window is dimmed to alpha 0.5 while the popup shows; tickAndAgreeGoesToLogin checks
        // that it returns to 1.0.
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void agreeWithoutTickShakesAndStays() {
        start();
        idle(1100);
        PopupWindow agreement = popup();
        View row = agreement.getContentView().findViewById(R.id.pop_shake);
        // The pivot starts unset, so a set pivot after the click proves the shake started.
        assertFalse(row.isPivotSet());
        click(agreement, R.id.pop_yes);
        // Robolectric runs an animator to its end at once; the shake (YoYo) pins the row's pivot
        // when it starts, which is what is left to see of it.
        assertTrue(row.isPivotSet());
        assertTrue(agreement.isShowing());
        // Without the tick, no route is requested either.
        assertNull(askedRoute());
    }

    @Test
    public void tickAndAgreeGoesToLogin() {
        StartActivity activity = start();
        idle(1100);
        PopupWindow agreement = popup();
        // Ticking the checkbox first is what lets pop_yes close the popup and move on to
        // LoginActivity.
        click(agreement, R.id.pop_cb);
        click(agreement, R.id.pop_yes);
        assertFalse(agreement.isShowing());
        assertEquals(1.0f, activity.getWindow().getAttributes().alpha, 0f);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineThenSeeAgainThenExit() {
        StartActivity activity = start();
        idle(1100);
        PopupWindow agreement = popup();
        // Declining replaces the agreement with a second popup that has an exit button, and the
        // window stays dimmed.
        click(agreement, R.id.pop_no);
        assertFalse(agreement.isShowing());
        PopupWindow again = popup();
        assertNotNull(again.getContentView().findViewById(R.id.pop_exit));
        assertTrue(again.isShowing());
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0f);

        click(again, R.id.pop_see);
        assertFalse(again.isShowing());
        // pop_see brings back the same agreement popup instance rather than building a new one.
        assertSame(agreement, popup());
        assertTrue(agreement.isShowing());

        // Declining again and then choosing exit finishes the activity.
        click(agreement, R.id.pop_no);
        click(again, R.id.pop_exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void popupLinksOpenTheAgreementPages() {
        start();
        idle(1100);
        // The loop index doubles as the expected distinguish extra: pop_pri opens
        // AgreementActivity with 0 and pop_pro with 1.
        for (int distinguish = 0; distinguish < 2; distinguish++) {
            click(popup(), distinguish == 0 ? R.id.pop_pri : R.id.pop_pro);
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(AgreementActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(distinguish, opened.getIntExtra("distinguish", -1));
        }
    }

    @Test
    public void leavingBeforeTheDelayCancelsPopupAndRoute() {
        // The activity is destroyed at 500 ms, halfway through the popup delay. Idling past that
        // delay must then show no popup.
        ActivityController<StartActivity> first = Robolectric.buildActivity(StartActivity.class).setup();
        idle(500);
        first.pause().stop().destroy();
        idle(1000);
        assertNull(popup());

        // With the agreement marked accepted, the second activity takes the route path; it is
        // destroyed before two seconds, and no route may open even after 2500 ms.
        prefs.edit().putBoolean("userIsPolicy", true).commit();
        ActivityController<StartActivity> later = Robolectric.buildActivity(StartActivity.class).setup();
        idle(500);
        later.pause().stop().destroy();
        idle(2000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void laterStartRoutesAfterTwoSeconds() {
        // Both cases have the policy accepted: a logged-in user is routed to MainActivity and a
        // logged-out one to LoginActivity.
        boolean[][] cases = {{true, true}, {true, false}};
        for (boolean[] c : cases) {
            prefs.edit().putBoolean("userIsPolicy", c[0]).putBoolean("userIsLogin", c[1]).commit();
            // Toasts are reset for each case, so askedRoute only sees what this start produced.
            ShadowToast.reset();
            StartActivity activity = start();
            // Nothing has happened at 1900 ms; after 2100 ms the route has opened and the activity
            // is finishing.
            idle(1900);
            assertNull(askedRoute());
            assertFalse(activity.isFinishing());
            idle(200);
            Intent opened = shadowOf(app).getNextStartedActivity();
            // A null askedRoute here shows ARouter resolved the path, because an unresolved path
            // would have left its debug toast.
            assertNull(askedRoute());
            assertEquals((c[1] ? MainActivity.class : LoginActivity.class).getName(), opened.getComponent().getClassName());
            assertTrue(activity.isFinishing());
            assertNull(popup());
            // Later starts leave free_num unwritten.
            assertFalse(prefs.contains("free_num"));
        }
    }
}
