package com.velvovan.beidoulocatecamera;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import example.server.AppServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's server stand-in for tests (reached through the JVM proxy, as in the start command)
 * and waiting for the app's requests, which run on real threads and answer on the main looper.
 */
public final class ServerTestSupport {
  private ServerTestSupport() {}

  public static AppServer start() {
    try {
      // Wrapped unchecked so it can be called from @Before without a throws clause.
      return AppServer.startAsProxy();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** Runs the main looper until the condition holds; fails after 10 s. */
  public static void until(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
      // This advances the looper's fake clock by 10 ms, and the real sleep gives the request
      // threads time to post their answers. At 10 ms + 10 ms a loop, the 10 s limit is real time.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Waits for a toast with this text (the app's messages are toasts). */
  public static void untilToast(String text) {
    until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
  }
}
