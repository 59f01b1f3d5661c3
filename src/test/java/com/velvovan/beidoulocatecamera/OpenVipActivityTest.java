/*
 * Exercises OpenVipActivity against a fresh AppServer. openGrid builds the screen, waits for the
 * price adapter filled from the server, and lays the list out at a fixed size so its child views
 * exist. pay clicks a payment control, waits until the server has recorded one more order, then
 * gives the looper a second for the payment result. setUp registers both payment apps as installed
 * so that a click reaches the order step, and a test removes one or drops the network to check the
 * refusals. VIP state is read back from the isVip and vipTime preference keys.
 */
package com.velvovan.beidoulocatecamera;

import static com.velvovan.beidoulocatecamera.ServerTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.LoginActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.OpenVipActivity;
import com.velvovan.play_library.alipay.AliPay;
import com.velvovan.play_library.weixin.WeChatPay;

import example.server.AppServer;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The VIP screen against the server stand-in: the price grid, the login gate, and the orders by
 * Alipay and WeChat, whose billing stand-ins answer unpaid unless the test makes them answer paid.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenVipActivityTest {
    /**
     * Stored as userId before paying, and each order is expected to carry it in its user_phone
     * field.
     */
    private static final String USER = "20001";

    private Application app;
    private SharedPreferences prefs;
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ARouter.openDebug();
        ARouterTestSupport.reinit();
        prefs = app.getSharedPreferences("", Context.MODE_PRIVATE);
        server = ServerTestSupport.start();
        // Both payment packages are installed so the install check passes;
        // noOrderWithoutThePaymentAppOrANetwork removes one to reach the refusal branch.
        for (String pkg : new String[] {"com.eg.android.AlipayGphone", "com.tencent.mm"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private RecyclerView openGrid() {
        OpenVipActivity activity = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        RecyclerView grid = activity.getRecy();
        // The adapter is set only after the server's prices arrive, so this polls.
        until(() -> grid.getAdapter() != null);
        grid.setItemAnimator(null); // the picked item is redrawn at once
        // The grid needs one measure and layout before it has child views to inspect.
        relayout(grid);
        return grid;
    }

    private static void relayout(RecyclerView grid) {
        // Posted adapter work runs first, then an exact 720x1000 measure and layout creates the
        // item views without scrolling, so getChildAt(position) matches the adapter position.
        shadowOf(Looper.getMainLooper()).idle();
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1000);
    }

    private static boolean picked(RecyclerView grid, int position) {
        // The picked item is the one whose price text is drawn in white.
        return ((TextView) grid.getChildAt(position).findViewById(R.id.price)).getCurrentTextColor() == Color.WHITE;
    }

    private void pay(RecyclerView grid, int control) {
        // The count is taken before the click, so the wait below is satisfied only by an order
        // this call sent.
        int before = server.orders().size();
        ((Activity) grid.getContext()).findViewById(control).performClick();
        until(() -> server.orders().size() > before);
        // One second of looper time lets the payment result handling posted after the order run
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Map<String, String> lastOrder() {
        List<Map<String, String>> orders = server.orders();
        return orders.get(orders.size() - 1);
    }

    @Test
    public void gridShowsServerPricesFirstPickedAndTheTappedOneGoesIntoTheAlipayOrder() {
        // apply() updates the in-memory preferences at once, so the screen sees the user id when
        // it is built.
        prefs.edit().putString("userId", USER).apply();
        RecyclerView grid = openGrid();
        assertEquals(3, grid.getChildCount());
        assertEquals("￥18.0", ((TextView) grid.getChildAt(0).findViewById(R.id.price)).getText().toString());
        // The third item, at index 2, carries the yearly package label.
        assertEquals("年度会员", ((TextView) grid.getChildAt(2).findViewById(R.id.price_taocan)).getText().toString());
        assertTrue(picked(grid, 0));

        // Tapping the third item moves the white price highlight from the first item to it; the
        // relayout redraws the items before they are checked.
        grid.getChildAt(2).performClick();
        relayout(grid);
        assertFalse(picked(grid, 0));
        assertTrue(picked(grid, 2));

        pay(grid, R.id.openvip_alipay);
        assertEquals(USER, lastOrder().get("user_phone"));
        // The order carries the price of the tapped item, not the price of the default first one.
        assertEquals("128.0", lastOrder().get("price"));
        // By default the payment answers unpaid, so no VIP key is written.
        assertFalse(prefs.contains("isVip"));

        // The server grants the days and the next payment answers paid, so after this order the
        // screen writes isVip.
        server.grantVipDays(USER, 365);
        AliPay.answerPaidForTest();
        pay(grid, R.id.openvip_alipay);
        until(() -> prefs.contains("isVip"));
        assertTrue(prefs.getBoolean("isVip", false));
    }

    @Test
    public void wechatOrderUnpaidLeavesVipThenPaidWritesTheGrantedDays() {
        prefs.edit().putString("userId", USER).apply();
        RecyclerView grid = openGrid();
        pay(grid, R.id.openvip_wechat);
        assertEquals(USER, lastOrder().get("user_phone"));
        // With no item tapped, the order carries the first item's price.
        assertEquals("18.0", lastOrder().get("price"));
        assertFalse(prefs.contains("isVip"));

        server.grantVipDays(USER, 30);
        WeChatPay.answerPaidForTest();
        pay(grid, R.id.openvip_wechat);
        until(() -> prefs.contains("vipTime"));
        assertTrue(prefs.getBoolean("isVip", false));
        // The expected end is today plus the 30 granted days, formatted as yyyy-MM-dd in the
        // default time zone.
        String end = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)));
        assertEquals(end, prefs.getString("vipTime", ""));
    }

    @Test
    public void payLoggedOutAsksToLogInAndSendsNoOrder() {
        // No userId is stored, so the screen treats the user as logged out.
        RecyclerView grid = openGrid();
        ((Activity) grid.getContext()).findViewById(R.id.openvip_alipay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The screen routes to LoginActivity and sends nothing to the server.
        assertTrue(server.orders().isEmpty());
    }

    @Test
    public void noOrderWithoutThePaymentAppOrANetwork() {
        prefs.edit().putString("userId", USER).apply();
        Activity activity = (Activity) openGrid().getContext();
        // The refusal toast for the missing app is asserted without idling, because it is shown
        // within the click itself.
        shadowOf(app.getPackageManager()).removePackage("com.tencent.mm");
        activity.findViewById(R.id.openvip_wechat).performClick();
        assertEquals("未安装微信或微信版本过低", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // A null active network makes the connectivity check fail for the next click.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.openvip_alipay).performClick();
        assertEquals("请检查网络是否可用", ShadowToast.getTextOfLatestToast());
        // A further second of looper time shows that neither refused click sent an order late.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(server.orders().isEmpty());
    }
}
