package com.velvovan.beidoulocatecamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.MainActivity;
import example.server.AppServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * "start": launches the app's LAUNCHER activity under Robolectric, lets it run for a few seconds of
 * simulated time, follows activities it starts (splash -> main), optionally clicks a view, then
 * prints the visible text of the screen and of a popup shown over it, and writes
 * target/launcher-<Activity>.png with that popup drawn in the middle.
 * Not matched by surefire's default includes (*Test), so plain `mvn test` never runs it:
 *   mvn -B -q test -Dtest=AppLauncher [-Dlauncher.seconds=5] [-Dlauncher.click=open_second]
 *   mvn -B -q test -Pstart ...   (same thing)
 * It starts the app's server stand-in (example.server.AppServer) and points the JVM's HTTP proxy
 * at it, and names the sign-in stand-in's account (-Dsignin.userId/userName/userIcon, defaults
 * below). -Dlauncher.route=<ARouter path> opens a screen by its route; launcher.click takes
 * several ids, comma-separated, clicked in turn (<list id>:<n> taps row n of a list).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // 720x1280 px
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
  Application app;

  @Test
  public void start() throws Exception {
    long t0 = System.nanoTime();
    app = RuntimeEnvironment.getApplication();
    // the host reports GL ES 2, so GPUImage's views (the photo mark) construct; nothing renders
    android.content.pm.ConfigurationInfo gl = new android.content.pm.ConfigurationInfo();
    gl.reqGlEsVersion = 0x20000;
    shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
    // the app's server stand-in, reached through the JVM proxy; the sign-in stand-in's account
    AppServer server = AppServer.startAsProxy();
    defaultProperty("signin.userId", "10001");
    defaultProperty("signin.userName", "launcher");
    defaultProperty("signin.userIcon", "http://media.example/icon.png");
    // the location device stand-in's fix (com.baidu.location.LocationClient): by the places of its data
    System.getProperties().putIfAbsent("baidu.location.latitude", "39.9087");
    System.getProperties().putIfAbsent("baidu.location.longitude", "116.3975");
    System.getProperties().putIfAbsent("baidu.location.altitude", "44");
    // the two payment apps the VIP screen checks for (billing itself is a stand-in that answers unpaid)
    for (String pkg : new String[] {"com.eg.android.AlipayGphone", "com.tencent.mm"}) {
      android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
      info.packageName = pkg;
      shadowOf(app.getPackageManager()).installPackage(info);
    }
    Duration idle = Duration.ofSeconds(Long.getLong("launcher.seconds", 3));
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    Activity top = launchAndSettle(launch, idle);

    String route = System.getProperty("launcher.route", "");
    if (!route.isEmpty()) {
      System.out.println("[launcher] route " + route);
      ARouter.getInstance().build(route).navigation();
      top = settle(top, idle);
    }
    for (String click : System.getProperty("launcher.click", "").split(",")) {
      if (click.isEmpty()) continue;
      String[] row = click.split(":"); // <list id>:<position> taps that row of a RecyclerView
      click = row[0];
      int id = app.getResources().getIdentifier(click, "id", app.getPackageName());
      PopupWindow popup = popupOver(top);
      View v = id == 0 ? null : popup != null ? popup.getContentView().findViewById(id) : null;
      if (v == null && id != 0) v = top.findViewById(id);
      if (v == null) throw new IllegalArgumentException("no view @id/" + click + " on " + top.getClass().getName());
      if (row.length > 1) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 720, v.getMeasuredHeight());
        v = ((androidx.recyclerview.widget.RecyclerView) v).findViewHolderForAdapterPosition(Integer.parseInt(row[1])).itemView;
        click += ":" + row[1];
      }
      System.out.println("[launcher] click @id/" + click);
      v.performClick();
      if (top instanceof MainActivity && click.equals("main_photograph")) takePicture((MainActivity) top);
      top = settle(top, idle);
    }

    System.out.println("[launcher] screen: " + top.getClass().getName() + " title=\"" + top.getTitle() + "\""
        + (top.isFinishing() ? " (finishing)" : ""));
    if (ShadowToast.getTextOfLatestToast() != null) System.out.println("[launcher] last toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
    dump(top.getWindow().getDecorView());
    PopupWindow popup = popupOver(top);
    if (popup != null) {
      System.out.println("[launcher] popup:");
      dump(popup.getContentView());
    }
    File png = screenshot(top, popup, new File("target/launcher-" + top.getClass().getSimpleName() + ".png"));
    System.out.println("[launcher] screenshot " + png.getAbsolutePath() + " (" + png.length() + " bytes), "
        + (System.nanoTime() - t0) / 1_000_000 + " ms");
    server.stop();
  }

  /**
   * The camera device's part of a shot, which Robolectric has not got: hands the CameraListeners
   * that the app registered a picture (a plain grey JPEG); the app's code does the rest.
   */
  static void takePicture(MainActivity main) throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(0xFF9E9E9E);
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
    PictureResult picture = MainActivityTest.result(PictureResult.class, PictureResult.Stub.class, "data", jpeg.toByteArray());
    for (CameraListener listener : MainActivityTest.listeners(main.getCamera())) listener.onPictureTaken(picture);
  }

  /** The latest popup if it is showing over this screen (inflated from it). */
  PopupWindow popupOver(Activity top) {
    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
    return popup != null && popup.isShowing() && popup.getContentView().getContext() == top ? popup : null;
  }

  static void defaultProperty(String key, String value) {
    if (System.getProperty(key) == null) System.setProperty(key, value);
  }

  Activity launchAndSettle(Intent intent, Duration idle) throws Exception {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    System.out.println("[launcher] start " + cls.getName());
    return settle(Robolectric.buildActivity(cls, intent).setup().get(), idle);
  }

  /** Runs the main looper for `idle` simulated time; if an activity was started, launches it (max 5 hops). */
  Activity settle(Activity current, Duration idle) throws Exception {
    for (int hop = 0; hop < 5; hop++) {
      for (long ms = 0; ms < idle.toMillis(); ms += 100) { // the app's requests run in real time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(30);
      }
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next == null) return current;
      if (next.getComponent() == null) next.setComponent(next.resolveActivity(app.getPackageManager()));
      if (next.getComponent() == null) { // e.g. the system's permission request: nothing here answers it
        System.out.println("[launcher] app asked " + next);
        return current;
      }
      Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      System.out.println("[launcher] app started " + cls.getName() + " extras=" + next.getExtras());
      current = Robolectric.buildActivity(cls, next).setup().get();
    }
    return current;
  }

  void dump(View v) {
    if (!v.isShown()) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      int[] xy = new int[2];
      v.getLocationInWindow(xy);
      String id = "";
      if (v.getId() != View.NO_ID) {
        try { id = "@id/" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { id = "#" + Integer.toHexString(v.getId()); }
      }
      System.out.printf("[launcher]   %-22s %-28s \"%s\" at %d,%d %dx%d%n", v.getClass().getSimpleName(), id,
          ((TextView) v).getText(), xy[0], xy[1], v.getWidth(), v.getHeight());
    }
    if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
      System.out.printf("[launcher]   RecyclerView @id/%s: %d items%n", v.getResources().getResourceEntryName(v.getId()),
          ((RecyclerView) v).getAdapter().getItemCount());
    }
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i));
  }

  static File screenshot(Activity a, PopupWindow popup, File out) throws Exception {
    View decor = a.getWindow().getDecorView();
    int w = 720, h = 1280;
    decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, w, h);
    Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);
    decor.draw(canvas);
    if (popup != null) {
      View p = popup.getContentView();
      p.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
      p.layout(0, 0, p.getMeasuredWidth(), p.getMeasuredHeight());
      canvas.drawARGB(128, 0, 0, 0); // the window is dimmed behind the popup
      canvas.translate((w - p.getMeasuredWidth()) / 2f, (h - p.getMeasuredHeight()) / 2f);
      p.draw(canvas);
    }
    try (OutputStream os = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, os); }
    return out;
  }
}
