/*
 * Drives MainActivity under Robolectric. Each test builds the activity with start(), clicks views
 * by id and advances the paused main looper with idle(). It then checks camera state, shared
 * preferences, started intents, media-scan broadcasts and toasts. A capture is completed by
 * reading the CameraView's private listener list and calling each listener with a PictureResult or
 * VideoResult that result() builds from the library's Stub classes. One AppServer serves the whole
 * class, and counters() reads its per-endpoint request counts so startup requests can be compared
 * before and after.
 */
package com.velvovan.beidoulocatecamera;

import static com.velvovan.beidoulocatecamera.ServerTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.app.Dialog;
import android.widget.EditText;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.filter.MultiFilter;
import com.otaliastudios.cameraview.filters.BlackAndWhiteFilter;
import com.otaliastudios.cameraview.filters.CrossProcessFilter;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.beidoulocatecamera.app.filter.camera.Filters;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderType;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderUtils;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.MainActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.camera.CameraSetActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.mark.MarkEditActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.photo.PhotoPreviewActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle.LongPuzzleActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.OpenVipActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.FilterAdapter;

import example.server.AppServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The camera screen through its real views. Robolectric opens no camera: the test hands the
 * CameraListeners registered on the CameraView the picture or video result the device would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /** The app's server stand-in for the whole class, so no request of one test reaches another's. */
    private static AppServer server;
    /**
     * Set in setUp. Used for granting permissions, reading the started-activity queue, the
     * broadcast log and the latest popup window.
     */
    private Application app;
    /**
     * Opened under the empty name. The tests seed and read keys such as camera_icon, isVip, userId
     * and camera_mirror here, so they expect the app to use this same file.
     */
    private SharedPreferences prefs;

    @BeforeClass
    public static void startServer() {
        // Started once before the first test; every test in the class shares its request counters.
        server = ServerTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // ARouter expects debug mode to be switched on before it is initialised, so openDebug runs
        // ahead of reinit.
        ARouter.openDebug();
        ARouterTestSupport.reinit();
        prefs = app.getSharedPreferences("", Context.MODE_PRIVATE);
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start, resume and visible. The 10 ms idle
        // then runs whatever the activity posted to the main looper, before the test touches it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(10);
        return activity;
    }

    private static void idle(long millis) {
        // The main looper is paused, so posted work runs only here. The looper clock moves forward
        // by the given time and runs every task that falls due in that span; idle(1000), for
        // example, runs exactly one one-second countdown tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void click(View root, int id) {
        // A missing id gives null here and throws, so each id must belong to the view tree being
        // searched.
        root.findViewById(id).performClick();
        idle(10);
    }

    @SuppressWarnings("unchecked")
    static List<CameraListener> listeners(CameraView camera) throws Exception {
        // CameraView keeps its listeners in a private field with no getter. The copy lets callers
        // loop over the listeners while a callback adds or removes some.
        Field field = CameraView.class.getDeclaredField("mListeners");
        field.setAccessible(true);
        return new ArrayList<>((List<CameraListener>) field.get(camera));
    }

    /**
     * Builds a library result through its non-public constructor. A Stub is made with its no-arg
     * constructor, and one public field named by key is set (data for a picture, file for a
     * video). The stub is then passed to the result type's constructor that takes the Stub type. A
     * wrong key throws NoSuchFieldException.
     */
    static <T> T result(Class<T> type, Class<?> stubType, String key, Object value) throws Exception {
        Constructor<?> stubConstructor = stubType.getDeclaredConstructor();
        stubConstructor.setAccessible(true);
        Object stub = stubConstructor.newInstance();
        stubType.getField(key).set(stub, value);
        Constructor<T> constructor = type.getDeclaredConstructor(stubType);
        constructor.setAccessible(true);
        return constructor.newInstance(stub);
    }

    private static byte[] jpeg() {
        // A 40 by 30 solid red bitmap encoded at quality 90, so the saved photo file has a
        // non-zero length.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private int scans() {
        int n = 0;
        // Counts every media-scan broadcast sent since the test began; each saved photo or video
        // is expected to add exactly one.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction())) n++;
        }
        return n;
    }

    static Object presenterField(MainActivity activity, String name) throws Exception {
        // mPresenter is declared on BaseActivity, so it is looked up there rather than on
        // MainActivity. getDeclaredField on the presenter's runtime class finds only fields
        // declared on that class itself, not inherited ones.
        Field presenter = com.jess.arms.base.BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        Object p = presenter.get(activity);
        Field field = p.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(p);
    }

    /**
     * Presses the shutter and checks the system mark's visibility at that moment. It delivers a
     * JPEG picture to every listener and expects the mark hidden afterwards. It then idles one
     * second of looper time for the save and returns the camera_icon path, or an empty string if
     * none was stored.
     */
    private String shootPhoto(MainActivity activity, boolean markShown) throws Exception {
        View mark = activity.getSysMark();
        click(activity.getWindow().getDecorView(), R.id.main_photograph);
        // markShown is false once the system-mark switch in camera settings has been turned off.
        assertEquals(markShown ? View.VISIBLE : View.GONE, mark.getVisibility());
        PictureResult picture = result(PictureResult.class, PictureResult.Stub.class, "data", jpeg());
        for (CameraListener listener : listeners(activity.getCamera())) listener.onPictureTaken(picture);
        assertEquals(View.GONE, mark.getVisibility());
        idle(1000);
        return prefs.getString("camera_icon", "");
    }

    /** The media store's part, which the host has not got: the gallery's grid lists these photos. */
    static List<LocalMedia> bindGallery(PictureSelectorActivity picker, List<String> paths) {
        List<LocalMedia> rows = new ArrayList<>();
        for (String path : paths) {
            rows.add(LongPuzzleActivityTest.media(path));
            // The mime type is set on the row just added; the gallery grid shows a row as an image
            // only with an image mime type.
            rows.get(rows.size() - 1).setMimeType("image/jpeg");
        }
        RecyclerView grid = picker.findViewById(R.id.picture_recycler);
        ((PictureImageGridAdapter) grid.getAdapter()).bindData(rows);
        return rows;
    }

    /** m_puzzle opens PictureSelector's gallery; the photos ticked there open the long image. */
    @Test
    public void workReportPicksPhotosInTheGalleryAndOpensTheLongImage() throws Exception {
        // Storage permissions are granted before the gallery screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start();
        shadowOf(app).checkActivities(true); // a screen the manifest does not declare fails to start
        click(main.getWindow().getDecorView(), R.id.m_puzzle);
        Intent gallery = shadowOf(app).getNextStartedActivity();
        // Robolectric records the intent without launching it, so the gallery activity is built
        // from that recorded intent.
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, gallery).setup().get();
        // its media query (empty on the host) runs on an io thread; when done it cancels the pool's tasks
        for (int i = 0; i < 40; i++) {
            // Forty rounds of 50 ms looper time and 20 ms real sleep let the background query
            // finish and post back, so the grid is bound after that completion rather than before.
            idle(50);
            Thread.sleep(20);
        }
        List<LocalMedia> rows = bindGallery(picker, List.of(LongPuzzleActivityTest.photo("a.jpg", 40, 30, Color.RED),
                LongPuzzleActivityTest.photo("b.jpg", 40, 30, Color.RED)));
        RecyclerView grid = picker.findViewById(R.id.picture_recycler);
        // Tapping a row body opens the preview screen; only the check button ticks a row.
        clickRow(grid, 0);
        assertEquals(PicturePreviewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Ticks rows 0 and 1, so both photos are selected in order.
        for (int i = 0; i < 2; i++) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btnCheck).performClick();
        click(picker.getWindow().getDecorView(), R.id.picture_tv_ok);
        // Waits up to 100 rounds, about five seconds of looper time, for the picker to finish
        // after OK.
        for (int i = 0; i < 100 && !picker.isFinishing(); i++) {
            idle(50);
            Thread.sleep(20);
        }
        Intent report = shadowOf(app).getNextStartedActivity();
        while (report.getComponent() == null) report = shadowOf(app).getNextStartedActivity(); // the permission request
        assertEquals(LongPuzzleActivity.class.getName(), report.getComponent().getClassName());
        // The picked items come back in tick order, so index 1 must be b.jpg's row.
        List<LocalMedia> picked = report.getParcelableArrayListExtra("workReportPath");
        assertEquals(2, picked.size());
        assertEquals(rows.get(1).getPath(), picked.get(1).getPath());
    }

    @Test
    public void photoIsWrittenOnceScannedAndShownAsThumbnail() throws Exception {
        MainActivity activity = start();
        // The photo folder is expected to be empty at the start, which the two-file count below
        // relies on.
        String folder = FolderUtils.getHolderPath(app, FolderType.Photograph_Dri);
        String first = shootPhoto(activity, true);
        assertTrue(first.startsWith(folder) && first.endsWith(".jpg") && new File(first).length() > 0);
        // Exactly one scan broadcast for one saved photo.
        assertEquals(1, scans());
        // The preview tap is checked only after the thumbnail has an image.
        until(() -> ((android.widget.ImageView) activity.findViewById(R.id.main_icon)).getDrawable() != null);
        click(activity.getWindow().getDecorView(), R.id.main_icon);
        assertEquals(PhotoPreviewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Thread.sleep(1000); // files are named by the second
        String second = shootPhoto(activity, true);
        assertNotEquals(first, second);
        // Two files show the second shot did not overwrite the first.
        assertEquals(2, new File(folder).list().length);
        assertEquals(2, scans());
        // Still one listener after two shots, so capturing registers no extra listeners.
        assertEquals(1, listeners(activity.getCamera()).size());
    }

    @Test
    public void videoStartsStopsAndIsScanned() throws Exception {
        // Audio permission is granted so that video recording can start.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = start();
        View root = activity.getWindow().getDecorView();
        // m_video switches to video mode; the first shutter press starts recording and shows the
        // counter, and the second stops it.
        click(root, R.id.m_video);
        click(root, R.id.main_photograph);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_count).getVisibility());
        // The output path is held by the presenter and read through reflection.
        String out = (String) presenterField(activity, "outPath");
        assertTrue(out.startsWith(FolderUtils.getHolderPath(app, FolderType.Video_Dri)) && out.endsWith(".mp4"));
        click(root, R.id.main_photograph);
        assertEquals(View.GONE, activity.findViewById(R.id.video_count).getVisibility());
        // The video result only points at the presenter's output path; its file is not written
        // here.
        VideoResult video = result(VideoResult.class, VideoResult.Stub.class, "file", new File(out));
        for (CameraListener listener : listeners(activity.getCamera())) listener.onVideoTaken(video);
        idle(1000);
        assertEquals(1, scans());
        assertEquals(new File(out).getAbsolutePath(), shadowOf(app).getBroadcastIntents().get(0).getData().getPath());
        // The expected toast text is compared exactly.
        assertEquals("视频以保存至系统相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void controlsChangeTheCameraAndThePanel() throws Exception {
        MainActivity activity = start();
        View root = activity.getWindow().getDecorView();
        CameraView camera = activity.getCamera();
        click(root, R.id.main_flash);
        // One press from the starting state is expected to set Flash.ON.
        assertEquals(Flash.ON, camera.getFlash());
        Object facing = camera.getFacing();
        click(root, R.id.main_reverse);
        // Only a change of facing is checked, whichever side it started on.
        assertNotEquals(facing, camera.getFacing());

        click(root, R.id.main_set);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_con_set).getVisibility());
        click(root, R.id.set_line);
        assertEquals(Grid.DRAW_3X3, camera.getGrid());
        assertEquals(app.getString(R.string.grid_on), ((TextView) activity.findViewById(R.id.grid_txt)).getText().toString());
        click(root, R.id.set_voice);
        assertFalse(camera.getPlaySounds());
        assertEquals(app.getString(R.string.voice_off), ((TextView) activity.findViewById(R.id.voice_txt)).getText().toString());
        click(root, R.id.set_size);
        assertEquals("9:16", ((ConstraintLayout.LayoutParams) camera.getLayoutParams()).dimensionRatio);

        View zoom = activity.findViewById(R.id.seek_bar_zoom);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at half width and a quarter of the height sets zoom to 0.75. That
        // value equals 1 minus 0.25, so the bar counts from its bottom edge.
        zoom.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, zoom.getWidth() / 2f, zoom.getHeight() / 4f, 0));
        assertEquals(0.75f, camera.getZoom(), 0.01f);

        // With the delay on, the shutter starts a countdown in cameraTimeTv: "3" at once and "2"
        // after one second, with the mark hidden meanwhile. After 3.1 seconds in total the timer
        // is gone and the mark is shown again.
        click(root, R.id.set_delay);
        click(root, R.id.main_photograph);
        TextView timer = activity.findViewById(R.id.cameraTimeTv);
        assertEquals("3", timer.getText().toString());
        idle(1000);
        assertEquals("2", timer.getText().toString());
        assertEquals(View.GONE, activity.getSysMark().getVisibility());
        idle(2100);
        assertEquals(View.GONE, timer.getVisibility());
        assertEquals(View.VISIBLE, activity.getSysMark().getVisibility());
        // A second press on main_set hides the panel again.
        click(root, R.id.main_set);
        assertEquals(View.GONE, activity.findViewById(R.id.main_con_set).getVisibility());
    }

    @Test
    public void cameraSettingsAreWrittenAndReadByMain() throws Exception {
        MainActivity main = start();
        click(main.getWindow().getDecorView(), R.id.set_camera);
        assertEquals(CameraSetActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Built separately, because the recorded intent is not launched.
        CameraSetActivity set = Robolectric.buildActivity(CameraSetActivity.class).setup().get();
        Switch mirror = set.findViewById(R.id.set_mirror);
        Switch sysmark = set.findViewById(R.id.set_sysmark);
        // Default settings: mirror off, system mark on.
        assertFalse(mirror.isChecked());
        assertTrue(sysmark.isChecked());
        // Both switches flip on click; the next MainActivity reads them when it starts.
        mirror.performClick();
        sysmark.performClick();

        MainActivity activity = start();
        assertTrue(activity.getCamera().getFilter() instanceof Filters.MirrorFilter);
        // With the system mark off, the shutter press leaves the mark hidden.
        shootPhoto(activity, false);
        assertTrue(new File(prefs.getString("camera_icon", "")).exists());
    }

    /** Lays the list out wide enough for every row, then taps one. */
    private static void clickRow(RecyclerView list, int position) {
        // A fixed 4000 px width with at most 400 px height, followed by layout, makes the rows of
        // a horizontal list get view holders. findViewHolderForAdapterPosition returns null for
        // rows that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 4000, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(10);
    }

    @Test
    public void filtersApplyFreeOnesAndGateVipOnes() throws Exception {
        MainActivity activity = start();
        CameraView camera = activity.getCamera();
        click(activity.getWindow().getDecorView(), R.id.main_filter);
        RecyclerView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.filter_recy);
        FilterAdapter adapter = (FilterAdapter) list.getAdapter();
        // The adapter lists one entry fewer than the Filters enum has values.
        assertEquals(Filters.values().length - 1, adapter.getItemCount());

        clickRow(list, 2);
        assertTrue(camera.getFilter() instanceof BlackAndWhiteFilter);
        // Row 5 is flagged as VIP-only.
        assertTrue(adapter.isVips[5]);
        // Without isVip, tapping the gated row keeps black-and-white, leaves positionIndex at 2
        // and starts OpenVipActivity instead.
        clickRow(list, 5);
        idle(10);
        assertTrue(camera.getFilter() instanceof BlackAndWhiteFilter);
        assertEquals(2, adapter.positionIndex);
        assertEquals(OpenVipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // commit writes synchronously, so both flags are set before the next tap reads them.
        prefs.edit().putBoolean("isVip", true).putBoolean("camera_mirror", true).commit();
        clickRow(list, 5);
        // With mirroring on, the applied filter is a MultiFilter whose private list holds the
        // chosen filter first and the mirror second.
        Field filters = MultiFilter.class.getDeclaredField("filters");
        filters.setAccessible(true);
        List<?> chain = (List<?>) filters.get(camera.getFilter());
        assertTrue(chain.get(0) instanceof CrossProcessFilter);
        assertTrue(chain.get(1) instanceof Filters.MirrorFilter);
        assertEquals(5, adapter.positionIndex);
    }

    private static int[] counters() {
        // Three request counters in a fixed order: activation insert, last-login time and
        // download-open. Index 0 is the one compared across two starts.
        return new int[] {server.counter("stats.example/API/Insert_Activation.aspx"),
                server.counter("account.example/UserLogin/lasttime.aspx"),
                server.counter("stats.example/API/DownLoad_Open.aspx")};
    }

    @Test
    public void startCountsAndReadsVip() throws Exception {
        // A stored user id with VIP days on the server makes startup fetch and store VIP state.
        prefs.edit().putString("userId", "13800000000").commit();
        server.grantVipDays("13800000000", 30);
        int[] before = counters();
        start();
        // The first start sends each request once and ends with isVip and userIsPolicy set.
        until(() -> counters()[0] == before[0] + 1 && counters()[1] == before[1] + 1 && counters()[2] == before[2] + 1
                && prefs.getBoolean("isVip", false) && prefs.getBoolean("userIsPolicy", false));
        assertFalse(prefs.getString("vipTime", "").isEmpty());

        start();
        // A second start counts the activation request again.
        until(() -> counters()[0] == before[0] + 2);
        // Gives late requests 300 ms to arrive before asserting that the other two counters stayed
        // at one.
        Thread.sleep(300);
        assertEquals(before[1] + 1, counters()[1]);
        assertEquals(before[2] + 1, counters()[2]);
    }

    /** The live template's lines, as its view in subview lists them. */
    private static List<String> markLines(MainActivity activity) {
        // Reads the first template view in the sub view, its rv_wm_item list and that list's
        // adapter data.
        RecyclerView lines = activity.getSubView().getChildAt(0).findViewById(R.id.rv_wm_item);
        return ((com.velvovan.beidoulocatecamera.mvp.ui.adapter.watermask.WorkWmItemAdapter) lines.getAdapter()).getData();
    }

    @Test
    public void markPickedEditedInMarkEditAndShownAgain() throws Exception {
        // Location permissions are granted for the location template.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = start();
        click(activity.getWindow().getDecorView(), R.id.main_mark);
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView grid = pop.findViewById(R.id.mark_recy);
        // The template grid offers six templates.
        assertEquals(6, grid.getAdapter().getItemCount());
        clickRow(grid, 5); // 现场拍照
        assertEquals(1, activity.getSubView().getChildCount());
        // Tapping the template already shown opens the editor for a result, with request code
        // 1020.
        clickRow(grid, 5);
        org.robolectric.shadows.ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1020, edit.requestCode);

        // The editor is built from the recorded intent, and its result is later delivered back to
        // main by hand.
        MarkEditActivity editor = Robolectric.buildActivity(MarkEditActivity.class, edit.intent).setup().get();
        RecyclerView rows = editor.findViewById(R.id.mark_edit_recy);
        rows.findViewHolderForAdapterPosition(7).itemView.performClick(); // 拍摄人
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("张三");
        dialog.findViewById(R.id.tv_confirm_btn).performClick();
        editor.findViewById(R.id.mark_edit_save).performClick();
        shadowOf(activity).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle(10);
        // The line list is the failure message, so a mismatch shows what the template holds.
        assertTrue(markLines(activity).toString(), markLines(activity).contains("拍摄人: 张三"));

        // The popup's delete button removes the shown template.
        pop.findViewById(R.id.mark_del).performClick();
        assertEquals(0, activity.getSubView().getChildCount());
    }

    @Test
    public void placePickedFromMainGoesIntoTheShownMark() throws Exception {
        // The location fix is set for this test only; finally clears each WatermarkTest.FIX system
        // property so it cannot reach later tests.
        WatermarkTest.fix("39.9087", "116.3975");
        try {
            MainActivity activity = start();
            View root = activity.getWindow().getDecorView();
            click(root, R.id.main_locate); // no template yet: the message, and a pick changes nothing
            assertTrue(ShadowToast.showedToast("请先添加水印再修改地点"));
            RecyclerView pois = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.poi_recy);
            // With no template shown, picking a place adds nothing.
            clickRow(pois, 0);
            assertEquals(0, activity.getSubView().getChildCount());

            click(root, R.id.main_mark);
            clickRow(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.mark_recy), 5);
            idle(100);
            click(root, R.id.main_position);
            android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            pois = popup.getContentView().findViewById(R.id.poi_recy);
            // Six nearby places are listed for the fix.
            assertEquals(6, pois.getAdapter().getItemCount());
            clickRow(pois, 1);
            // The name is read from row 1 after the tap, and the mark line must carry that same
            // name.
            String name = ((TextView) pois.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.poi_name)).getText().toString();
            assertFalse(popup.isShowing());
            assertTrue(markLines(activity).toString(), markLines(activity).contains("地点: " + name));

            // Main left before the fix arrives: the search stops with it
            ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
            idle(10);
            // Clears earlier toasts so that only this activity's outcome is checked.
            ShadowToast.reset();
            left.get().findViewById(R.id.main_locate).performClick();
            // The activity is destroyed right after the locate tap, before any looper time passes.
            left.pause().stop().destroy();
            idle(100);
            assertFalse(ShadowToast.showedToast("定位成功"));
        } finally {
            for (String key : WatermarkTest.FIX) System.clearProperty(key);
        }
    }
}
