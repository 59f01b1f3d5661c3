package com.velvovan.beidoulocatecamera;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.reflect.Field;
import org.robolectric.RuntimeEnvironment;

/**
 * ARouter keeps static state (hasInit, its Context, the route warehouse) for the life of the
 * Robolectric sandbox, while Robolectric makes a new Application for every test: from the second
 * test on, App.onCreate's ARouter.init() is a no-op and navigation() without a Context starts
 * activities from the previous test's Application. Call reinit() in @Before of tests that navigate.
 * It also re-enables ButterKnife's click debounce: a click turns a static flag off until a message
 * on the main looper turns it on again, and Robolectric drops that message when a test ends.
 */
public final class ARouterTestSupport {
  private ARouterTestSupport() {}

  public static void reinit() {
    try {
      LogisticsCenter.suspend(); // Warehouse.clear()
      // ARouter and _ARouter each keep their own static hasInit flag. Both must be false, or the
      // init() below returns without reading the new Application.
      for (String c : new String[] {"com.alibaba.android.arouter.launcher.ARouter",
                                     "com.alibaba.android.arouter.launcher._ARouter"}) {
        Field f = Class.forName(c).getDeclaredField("hasInit");
        f.setAccessible(true);
        // The target is null because hasInit is static.
        f.setBoolean(null, false);
      }
    } catch (ReflectiveOperationException e) {
      // A renamed field fails the test setup here instead of leaving the old routes in place.
      throw new IllegalStateException(e);
    }
    // This runs before init so that the first click of a navigating test is not swallowed.
    enableClicks();
    ARouter.init(RuntimeEnvironment.getApplication());
  }

  /** Turns ButterKnife's click debounce back on, as its dropped main-looper message would have. */
  public static void enableClicks() {
    try {
      Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
      enabled.setAccessible(true);
      enabled.setBoolean(null, true);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
