package com.velvovan.beidoulocatecamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderType;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderUtils;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.MainActivity;
import example.server.AppServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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
 * several ids, comma-separated, clicked in turn (<list id>:<n> taps row n of a list,
 * <list id>:<n>:<view id> a view in that row); <view>=<text> types text into the view and
 * <view>@<x>,<y> taps that point of it, in its own pixels, <view>@<x1>,<y1>,<x2>,<y2> drags from the
 * first point to the second, <view>~ long-presses it; a step that is no view id presses the shown
 * view with that text.
 * It plays the phone's parts that Robolectric has not got: the camera, a location fix, the payment
 * apps, the user's yes to the permission dialog, the GL render step and the media store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PhotoMarkTest.ShadowGpuRender.class) // 720x1280 px; GL render step
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
  Application app;

  @Test
  public void start() throws Exception {
    // This is the start point for the elapsed milliseconds printed at the end.
    long t0 = System.nanoTime();
    app = RuntimeEnvironment.getApplication();
    PhotoMarkTest.reportGlEs2(app); // GPUImage's views (the photo mark) construct
    // the app's server stand-in, reached through the JVM proxy; the sign-in stand-in's account
    AppServer server = AppServer.startAsProxy();
    // Values passed with -D win. These defaults are used only when none was given.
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
      // These are installed only so that the VIP screen's package checks find both apps.
      shadowOf(app.getPackageManager()).installPackage(info);
    }
    // the user allows what the app asks for: the manifest's permissions, as after the system's dialog
    shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
        android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
    // Simulated seconds per settle, 3 when launcher.seconds is unset.
    Duration idle = Duration.ofSeconds(Long.getLong("launcher.seconds", 3));
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    Activity top = launchAndSettle(launch, idle);

    String route = System.getProperty("launcher.route", "");
    if (!route.isEmpty()) {
      System.out.println("[launcher] route " + route);
      ARouter.getInstance().build(route).navigation();
      top = settle(idle);
    }
    // Splits on commas unless digits or dots run from that comma to the next comma or the end. For
    // example "a,b@10,20,c" gives "a", "b@10,20", "c".
    for (String click : System.getProperty("launcher.click", "").split(",(?![\\d.]+(,|$))")) { // a tap's x,y stay together
      if (click.isEmpty()) continue;
      String text = null, at = null; // <view>=<text> types, <view>@<x>,<y> taps that point, <view>~ long-presses
      // '=' is checked first, so typed text may contain '@' or '~' and still be typed as it is.
      if (click.contains("=")) {
        text = click.substring(click.indexOf('=') + 1);
        click = click.substring(0, click.indexOf('='));
      } else if (click.contains("@")) {
        at = click.substring(click.indexOf('@') + 1);
        click = click.substring(0, click.indexOf('@'));
      }
      // '~' is stripped only after the text or point part has been cut off.
      boolean longPress = click.endsWith("~");
      if (longPress) click = click.substring(0, click.length() - 1);
      String[] row = click.split(":"); // <list id>:<n>[:<view id>] taps row n of a RecyclerView, or a view in it
      // getIdentifier gives 0 when no such id exists. The step is then treated as a view's shown
      // text.
      int id = app.getResources().getIdentifier(row[0], "id", app.getPackageName());
      String name = id != 0 ? "@id/" + click : "\"" + click + "\""; // no such id: the shown view with that text
      // The first root that holds the view wins, so a view under a popup or dialog is not pressed
      // through it.
      List<View> roots = new ArrayList<>(); // a popup over the screen, then a dialog, then the screen
      PopupWindow popup = popupOver(top);
      if (popup != null) roots.add(popup.getContentView());
      android.app.Dialog dialog = ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
      roots.add(top.getWindow().getDecorView());
      View v = null;
      for (View root : roots) if (v == null) v = id != 0 ? root.findViewById(id) : withText(root, click);
      if (v == null) throw new IllegalArgumentException("no view " + name + " on " + top.getClass().getName());
      // Row parsing applies only to id steps. A text step is matched whole, colons included.
      if (id != 0 && row.length > 1) { // a text may hold a colon
        RecyclerView list = (RecyclerView) v;
        // The list is laid out at the screen's 720 px width first, so its rows exist before row n
        // is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        v = PhotoMarkTest.item(list, Integer.parseInt(row[1]));
        if (row.length > 2) v = v.findViewById(app.getResources().getIdentifier(row[2], "id", app.getPackageName()));
      }
      // This is read before the click, because the click itself changes whether the recording
      // count is shown.
      boolean recording = top instanceof MainActivity && top.findViewById(R.id.video_count).getVisibility() == View.VISIBLE;
      if (text != null) {
        System.out.println("[launcher] type \"" + text + "\" into " + name);
        ((TextView) v).setText(text);
      } else if (at != null) {
        String[] xy = at.split(",");
        if (xy.length == 4) {
          System.out.println("[launcher] drag " + name + " from " + xy[0] + "," + xy[1] + " to " + xy[2] + "," + xy[3]);
          drag(v, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), Float.parseFloat(xy[2]), Float.parseFloat(xy[3]));
        } else {
          System.out.println("[launcher] tap " + name + " at " + at);
          LongPuzzleActivityTest.tap(v, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
        }
      } else if (longPress) {
        System.out.println("[launcher] long-press " + name);
        v.performLongClick();
      } else {
        System.out.println("[launcher] click " + name);
        v.performClick();
      }
      // After the shutter click the device's part follows: a picture in photo mode, and a video
      // only when this click stopped a running recording.
      if (top instanceof MainActivity && click.equals("main_photograph")) {
        if (!ReflectionHelpers.<Boolean>getField(top, "videoMode")) takePicture((MainActivity) top);
        else if (recording) takeVideo((MainActivity) top); // the second click stops the video
      }
      top = settle(idle);
    }

    System.out.println("[launcher] screen: " + top.getClass().getName() + " title=\"" + top.getTitle() + "\""
        + (top.isFinishing() ? " (finishing)" : ""));
    if (ShadowToast.getTextOfLatestToast() != null) System.out.println("[launcher] last toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
    android.content.ClipData clip = app.getSystemService(android.content.ClipboardManager.class).getPrimaryClip();
    if (clip != null) System.out.println("[launcher] clipboard: \"" + clip.getItemAt(0).getText() + "\"");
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
   * that the app registered a picture (a JPEG of one plain colour, each shot of the run its own);
   * the app's code does the rest.
   */
  void takePicture(MainActivity main) throws Exception {
    // shots is incremented after indexing. The first shot is red and reported as shot 1, and the
    // seventh wraps back to red.
    int colour = SHOT_COLOURS[shots++ % SHOT_COLOURS.length];
    // Masking drops the alpha byte, so 0xFFE53935 prints as E53935.
    System.out.printf("[launcher] shot %d: plain #%06X%n", shots, colour & 0xFFFFFF);
    // 720x960 gives a 3:4 picture.
    Bitmap bitmap = Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(colour);
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
    PictureResult picture = MainActivityTest.result(PictureResult.class, PictureResult.Stub.class, "data", jpeg.toByteArray());
    for (CameraListener listener : MainActivityTest.listeners(main.getCamera())) listener.onPictureTaken(picture);
  }

  /** Red, green, blue, yellow, purple, orange: a shot's colour tells it apart in a screenshot. */
  static final int[] SHOT_COLOURS = {0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFDD835, 0xFF8E24AA, 0xFFFB8C00};
  int shots;

  /** The device's part of a video: a small file where the app asked the video to go, handed to the CameraListeners. */
  static void takeVideo(MainActivity main) throws Exception {
    File out = new File((String) MainActivityTest.presenterField(main, "outPath"));
    // 1024 zero bytes, so the app finds a file that is not empty at its own output path.
    try (OutputStream os = new FileOutputStream(out)) { os.write(new byte[1024]); }
    VideoResult video = MainActivityTest.result(VideoResult.class, VideoResult.Stub.class, "file", out);
    for (CameraListener listener : MainActivityTest.listeners(main.getCamera())) listener.onVideoTaken(video);
    System.out.println("[launcher] video written to " + out);
  }

  /**
   * A finger pressed at the first point and let go at the second, with one move there between,
   * in the view's own pixels; the events' raw coordinates are on the screen, as a device gives them.
   */
  static void drag(View v, float x1, float y1, float x2, float y2) {
    int[] at = new int[2];
    v.getLocationOnScreen(at);
    long t = SystemClock.uptimeMillis();
    int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
    for (int i = 0; i < actions.length; i++) {
      // Raw coordinates are on the screen: the view's screen offset plus the point. Down uses the
      // first point, and move and up use the second, at 0, 50 and 100 ms.
      MotionEvent event = MotionEvent.obtain(t, t + 50 * i, actions[i], at[0] + (i == 0 ? x1 : x2), at[1] + (i == 0 ? y1 : y2), 0);
      // This moves x and y back into the view's own pixels, while getRawX and getRawY keep the
      // screen values. For example, a view at 0,200 and a point 10,20 give raw 10,220 and local
      // 10,20.
      event.offsetLocation(-at[0], -at[1]);
      v.dispatchTouchEvent(event);
    }
  }

  /** The first shown view under root whose text is the given one. */
  static View withText(View v, String text) {
    // A hidden view hides its whole subtree from the text search.
    if (!v.isShown()) return null;
    // contentEquals compares styled text by its characters only.
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View found = withText(((ViewGroup) v).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }

  /** The latest popup if it is showing over this screen (inflated from it). */
  PopupWindow popupOver(Activity top) {
    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
    // A popup still showing from an earlier screen is ignored, because its content view belongs to
    // another activity.
    return popup != null && popup.isShowing() && popup.getContentView().getContext() == top ? popup : null;
  }

  static void defaultProperty(String key, String value) {
    if (System.getProperty(key) == null) System.setProperty(key, value);
  }

  Activity launchAndSettle(Intent intent, Duration idle) throws Exception {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    System.out.println("[launcher] start " + cls.getName());
    Activity first = Robolectric.buildActivity(cls, intent).setup().get();
    // The first screen has no start, so it never sends a result back.
    screens.push(new Screen(first, null));
    return settle(idle);
  }

  /** An open screen and the start that opened it (its request code for the result). */
  static class Screen {
    final Activity activity;
    final ShadowActivity.IntentForResult start;

    Screen(Activity activity, ShadowActivity.IntentForResult start) {
      this.activity = activity;
      this.start = start;
    }
  }

  /** The open screens, the top first. */
  final Deque<Screen> screens = new ArrayDeque<>();

  /**
   * Runs the main looper for `idle` simulated time; launches the activities that were started
   * (max 5 hops); when the top one finishes, goes back to the one under it with its result.
   */
  Activity settle(Duration idle) throws Exception {
    for (int hop = 0; hop < 5; hop++) {
      // The idle time is taken in 100 ms simulated steps, each with 30 ms of real sleep, so work
      // on other threads can answer. A 3 s idle is 30 steps, about 0.9 s real.
      for (long ms = 0; ms < idle.toMillis(); ms += 100) { // the app's requests run in real time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(30);
      }
      boolean moved = false;
      ShadowActivity.IntentForResult next;
      // screens.peek() is read again each pass, so starts made by a newly pushed screen are
      // followed too.
      while ((next = shadowOf(screens.peek().activity).getNextStartedActivityForResult()) != null) {
        Intent intent = next.intent;
        // Implicit intents are resolved through the package manager to an activity of this app, if
        // there is one.
        if (intent.getComponent() == null) intent.setComponent(intent.resolveActivity(app.getPackageManager()));
        if (intent.getComponent() == null) { // e.g. the system's permission request: nothing here answers it
          System.out.println("[launcher] app asked " + intent);
          continue;
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[launcher] app started " + cls.getName() + " extras=" + intent.getExtras());
        // The intent goes through a parcel, as on a device, so extras that do not survive
        // parcelling fail here as they would there.
        screens.push(new Screen(Robolectric.buildActivity(cls, LongPuzzleActivityTest.parcelled(intent)).setup().get(), next));
        moved = true;
      }
      Screen top = screens.peek();
      // Finished screens under the top are dropped, such as a splash that finished after starting
      // the main screen.
      screens.removeIf(s -> s != top && s.activity.isFinishing());
      // The last open screen is kept even when it is finishing, so there is always a current
      // activity to print.
      if (top.activity.isFinishing() && screens.size() > 1) {
        screens.pop();
        Activity back = screens.peek().activity;
        Intent data = shadowOf(top.activity).getResultIntent();
        System.out.println("[launcher] back to " + back.getClass().getName() + ", result " + shadowOf(top.activity).getResultCode()
            + (data == null ? "" : " " + data.getExtras()));
        // A plain startActivity records request code -1, so only starts made for a result get one
        // back.
        if (top.start.requestCode >= 0) {
          shadowOf(back).receiveResult(top.start.intent, shadowOf(top.activity).getResultCode(), data == null ? null : LongPuzzleActivityTest.parcelled(data));
        }
        moved = true;
      }
      Activity current = screens.peek().activity;
      if (current instanceof PictureSelectorActivity) mediaStore((PictureSelectorActivity) current);
      // A frame is drawn after every hop, so layout-dependent code runs as it would on a device.
      render(current, null); // a frame, as the device draws after each change
      // The loop stops at the first hop that changed no screen, and after at most five hops.
      if (!moved) return current;
    }
    return screens.peek().activity;
  }

  /**
   * The media store's part, which the host has not got: a gallery with no photo (its camera tile
   * aside) lists the photos that
   * the app wrote to its Photograph folder, newest first.
   */
  void mediaStore(PictureSelectorActivity picker) {
    RecyclerView grid = picker.findViewById(R.id.picture_recycler);
    File[] photos = new File(FolderUtils.getHolderPath(app, FolderType.Photograph_Dri)).listFiles();
    // The gallery is filled only when its adapter exists and is empty and the folder holds photos.
    // Otherwise it is left as the app made it.
    if (grid.getAdapter() == null || !((PictureImageGridAdapter) grid.getAdapter()).isDataEmpty() || photos == null || photos.length == 0) return;
    Arrays.sort(photos, Comparator.comparing(File::getName).reversed()); // named by the second
    List<String> paths = new ArrayList<>();
    for (File photo : photos) paths.add(photo.getPath());
    MainActivityTest.bindGallery(picker, paths);
    System.out.println("[launcher] gallery lists " + paths.size() + " photos of " + photos[0].getParent());
  }

  void dump(View v) {
    if (!v.isShown()) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      int[] xy = new int[2];
      v.getLocationInWindow(xy);
      String id = "";
      if (v.getId() != View.NO_ID) {
        // Ids without a resource entry, such as generated ones, throw here and are printed as hex.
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
    // PNG is lossless, so the quality value 100 has no effect on it.
    try (OutputStream os = new FileOutputStream(out)) { render(a, popup).compress(Bitmap.CompressFormat.PNG, 100, os); }
    return out;
  }

  /** Lays out and draws the screen, with the popup in the middle. */
  static Bitmap render(Activity a, PopupWindow popup) {
    View decor = a.getWindow().getDecorView();
    int w = 720, h = 1280;
    // 720x1280 px is the qualifier's 360x640 dp at xhdpi, twice the dp size.
    decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, w, h);
    Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);
    decor.draw(canvas);
    if (popup != null) {
      View p = popup.getContentView();
      // AT_MOST lets the popup wrap its content instead of filling the screen.
      p.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
      p.layout(0, 0, p.getMeasuredWidth(), p.getMeasuredHeight());
      canvas.drawARGB(128, 0, 0, 0); // the window is dimmed behind the popup
      // The popup is centred. For example, 600x400 is drawn at 60,440.
      canvas.translate((w - p.getMeasuredWidth()) / 2f, (h - p.getMeasuredHeight()) / 2f);
      p.draw(canvas);
    }
    return bmp;
  }
}
