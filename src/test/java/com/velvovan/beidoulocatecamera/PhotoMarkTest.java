/*
 * Drives PhotoPreviewActivity, PhotoMarkActivity and WaterMaskEditActivity against real JPEG files
 * written to the app's folders. The location is set through system properties, and AppServer is
 * started with startAsProxy. Native graphics, reportGlEs2 and the GPUImage shadow let the GPU
 * views build and return their current bitmap as the rendered result. The screens finish their
 * work in real time, so await runs the looper and sleeps in turns, and item scrolls a list so that
 * its view holder exists before a click. The tests check the preview order, filter choice and the
 * VIP refusal, watermark stickers read back through the presenter's file path, place picking, and
 * the saved photo together with its media-scan broadcast.
 */
package com.velvovan.beidoulocatecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.search.core.PoiInfo;
import com.velvovan.beidoulocatecamera.app.filter.album.FilterConstants;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderType;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderUtils;
import com.velvovan.beidoulocatecamera.app.utils.MapUtil;
import com.velvovan.beidoulocatecamera.mvp.presenter.PhotoMarkPresenter;
import com.velvovan.beidoulocatecamera.mvp.presenter.WaterMaskEditPresenter;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.photo.PhotoMarkActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.photo.PhotoPreviewActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.photo.WaterMaskEditActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.OpenVipActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.PicWatermarkAdapter;

import example.server.AppServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Photo preview and photo mark, through the real screens, with the server stand-in and
 * a location fix. Robolectric has no GL: the host reports GL ES 2 so GPUImage's views construct,
 * and ShadowGpuRender stands in for the render step alone (the filtered bitmap is the input).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = PhotoMarkTest.ShadowGpuRender.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoMarkTest {
    private Application app;
    private AppServer server;

    @Implements(GPUImage.class)
    public static class ShadowGpuRender {
        @RealObject
        GPUImage real;

        @Implementation
        protected Bitmap getBitmapWithFilterApplied() {
            return ReflectionHelpers.getField(real, "currentBitmap");
        }
    }

    /** The host reports GL ES 2, so GPUImage's views construct; nothing renders. */
    static void reportGlEs2(Application app) {
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        // Set on the ActivityManager shadow in setUp, before any activity is built, so the GPU
        // views see it when they are created.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        reportGlEs2(app);
        // Both coordinates are set before any screen is built, and the tests read the nearby
        // places through MapUtil.getPois().
        System.setProperty("baidu.location.latitude", "39.9087");
        System.setProperty("baidu.location.longitude", "116.3975");
        server = AppServer.startAsProxy();
        ARouter.openDebug();
        ARouterTestSupport.reinit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper without moving its clock until the condition holds (work in real time). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 25 ms sleep, about ten seconds, after which the final assertTrue
        // fails the test if the condition still does not hold.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            // idle() runs only the tasks already due and leaves the clock where it is.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String photo(String dir, String name, int width, int height, long modified) throws Exception {
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The source is a single solid colour, so any pixel that later differs was drawn by the
        // screen.
        bitmap.eraseColor(Color.rgb(200, 180, 40));
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // The modified time orders the photos: in the preview test a.jpg (1000) is older than
        // b.jpg (2000).
        file.setLastModified(modified);
        return file.getPath();
    }

    private PhotoMarkActivity openMark() throws Exception {
        Intent intent = new Intent(app, PhotoMarkActivity.class)
                .putExtra("photoPath", photo(app.getCacheDir().getPath(), "m.jpg", 300, 200, 1000));
        PhotoMarkActivity mark = Robolectric.buildActivity(PhotoMarkActivity.class, intent).setup().get();
        // Waits for both the watermark adapter and a non-empty place list, since later steps click
        // watermarks and pick places.
        await(() -> mark.getWaterRv().getAdapter() instanceof PicWatermarkAdapter && !MapUtil.getPois().isEmpty());
        return mark;
    }

    private static PhotoMarkPresenter presenter(PhotoMarkActivity mark) {
        // The presenter is private to the activity, so it is read by reflection.
        return ReflectionHelpers.getField(mark, "mPresenter");
    }

    /** The item view at the adapter position, scrolled into the list first. */
    static View item(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Without the scroll and the 50 ms layout there may be no holder at that position, and the
        // null result would throw here.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Bitmap sticker(PhotoMarkActivity mark) {
        // Decodes the file the presenter last composed, which is the current watermark sticker.
        return BitmapFactory.decodeFile(presenter(mark).getWaterImgLocalPath());
    }

    /** Whether text is drawn in row `row` (1-based) of `rows`: any pixel there unlike the corner's. */
    private static boolean textIn(Bitmap b, int row, int rows) {
        // The bottom-right pixel counts as background.
        int bg = b.getPixel(b.getWidth() - 1, b.getHeight() - 1);
        // Row bounds use integer division: for a height of 90 and three rows, row 2 covers y from
        // 30 to 59.
        for (int y = b.getHeight() * (row - 1) / rows; y < b.getHeight() * row / rows; y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                if (b.getPixel(x, y) != bg) return true;
            }
        }
        return false;
    }

    @Test
    public void previewShowsTheNewestAndMarksTheShownPhoto() throws Exception {
        String photos = FolderUtils.getHolderPath(app, FolderType.Photograph_Dri);
        // a.jpg is landscape (40x30) and b.jpg is portrait (30x40), so the shown image's
        // orientation tells which file is displayed.
        String older = photo(photos, "a.jpg", 40, 30, 1000);
        photo(photos, "b.jpg", 30, 40, 2000);
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class).setup().get();
        ViewPager pager = preview.findViewById(R.id.preview_vp);
        // Photos are paged with the newest last, and the preview opens on it at index 1.
        assertEquals(1, pager.getCurrentItem());
        ImageView shown = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.preview_img);
        // The image loads asynchronously; a portrait drawable means b.jpg, the newest, is the one
        // shown.
        await(() -> shown.getDrawable() != null
                && shown.getDrawable().getIntrinsicHeight() > shown.getDrawable().getIntrinsicWidth());

        pager.setCurrentItem(0, false);
        preview.findViewById(R.id.preview_mark).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoMarkActivity.class.getName(), opened.getComponent().getClassName());
        // After paging back to index 0, the mark button passes the older file's path.
        assertEquals(older, opened.getStringExtra("photoPath"));
    }

    @Test
    public void freeFilterIsSetAndVipFilterIsRefused() throws Exception {
        PhotoMarkActivity mark = openMark();
        // The filter button switches the shared list to one item per entry in
        // FilterConstants.filterName.
        mark.findViewById(R.id.mark_filter).performClick();
        RecyclerView rv = mark.getWaterRv();
        assertEquals(FilterConstants.filterName.length, rv.getAdapter().getItemCount());
        item(rv, 1).performClick();
        GPUImageFilter gray = mark.getGPUImageView().getFilter();
        assertTrue(gray instanceof GPUImageGrayscaleFilter);

        // Item 6 is a VIP filter: the current filter instance is kept and OpenVipActivity is
        // started.
        item(rv, 6).performClick();
        assertSame(gray, mark.getGPUImageView().getFilter());
        assertEquals(OpenVipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void watermarksEditedThroughWaterMaskEditOrComposedWithThePlace() throws Exception {
        PhotoMarkActivity mark = openMark();
        RecyclerView rv = mark.getWaterRv();
        assertEquals(8, rv.getAdapter().getItemCount());
        // The cover view is shown on item 6, a VIP watermark, and hidden on item 5.
        assertEquals(View.GONE, item(rv, 5).findViewById(R.id.coverIv).getVisibility());
        assertEquals(View.VISIBLE, item(rv, 6).findViewById(R.id.coverIv).getVisibility());
        item(rv, 6).performClick();
        assertEquals(OpenVipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The refused VIP watermark adds no sticker.
        assertEquals(0, mark.getStickerView().getStickerCount());

        item(rv, 0).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(mark).getNextStartedActivityForResult();
        // Item 0 opens the editor for a result with request code 100, and the same intent is then
        // used to build the editor.
        assertEquals(100, forResult.requestCode);
        Intent toEdit = forResult.intent;
        WaterMaskEditActivity edit = Robolectric.buildActivity(WaterMaskEditActivity.class, toEdit).setup().get();
        EditText title1 = edit.findViewById(R.id.edit_title1);
        EditText title2 = edit.findViewById(R.id.edit_title2);
        assertEquals("工作记录", title1.getText().toString());
        assertEquals("施工内容", title2.getText().toString());
        // This watermark has two titles, so the third field is hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.edit_title3).getVisibility());
        // The editor composes its preview in the background; once the path lies under CACHE_WATER,
        // before holds the unedited text.
        await(() -> ReflectionHelpers.<WaterMaskEditPresenter>getField(edit, "mPresenter").getWaterImgLocalPath().startsWith(FolderUtils.CACHE_WATER));
        Bitmap before = BitmapFactory.decodeFile(ReflectionHelpers.<WaterMaskEditPresenter>getField(edit, "mPresenter").getWaterImgLocalPath());
        title1.setText("巡查");
        title2.setText("");
        edit.findViewById(R.id.edit_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Robolectric does not deliver the result on its own, so the editor's result intent is
        // handed to the mark screen here.
        shadowOf(mark).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals(1, mark.getStickerView().getStickerCount());
        Bitmap edited = sticker(mark);
        // Blanking the second title removes the text from the middle third, while the unedited
        // preview had text there.
        assertTrue(textIn(edited, 1, 3));
        assertTrue(textIn(before, 2, 3));
        assertTrue(!textIn(edited, 2, 3));
        assertTrue(textIn(edited, 3, 3));

        String last = presenter(mark).getWaterImgLocalPath();
        item(rv, 2).performClick();
        // Item 2 composes a new file, and the wait ends once the path changes.
        await(() -> !last.equals(presenter(mark).getWaterImgLocalPath()));
        // A second watermark replaces the first one, so there is still one sticker.
        assertEquals(1, mark.getStickerView().getStickerCount());
        assertTrue(textIn(sticker(mark), 2, 2));
    }

    @Test
    public void pickedPlaceRecomposesTheWatermark() throws Exception {
        PhotoMarkActivity mark = openMark();
        item(mark.getWaterRv(), 5).performClick();
        await(() -> presenter(mark).getWaterImgLocalPath() != null);
        // The path composed for item 5 before any place is picked.
        String nearest = presenter(mark).getWaterImgLocalPath();

        mark.findViewById(R.id.mark_place).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView places = popup.getContentView().findViewById(R.id.poi_recy);
        assertEquals(MapUtil.getPois().size(), places.getAdapter().getItemCount());
        item(places, 1).performClick();
        // Picking a place closes the popup and composes a new sticker with different pixels under
        // a new path.
        assertTrue(!popup.isShowing());
        assertNotEquals(nearest, presenter(mark).getWaterImgLocalPath());
        assertTrue(!BitmapFactory.decodeFile(nearest).sameAs(sticker(mark)));

        // no place near the fix: the server watermark is composed without one
        List<PoiInfo> kept = new ArrayList<>(MapUtil.getPois());
        // The list from getPois() is changed in place; the finally restores it so the steps after
        // this block still have places.
        MapUtil.getPois().clear();
        try {
            item(mark.getWaterRv(), 5).performClick();
            assertEquals(1, mark.getStickerView().getStickerCount());
        } finally {
            MapUtil.getPois().addAll(kept);
        }

        // a background the server no longer has (404): the failure is shown and nothing is kept
        presenter(mark).downloadImage("http://portal.example/watermark/gone.png");
        await(() -> "贴纸加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed download no file is kept under CACHE_WATER.
        assertFalse(new File(FolderUtils.CACHE_WATER, "gone.png").exists());
    }

    @Test
    public void saveWritesTheMarkedPhotoToTheEditFolder() throws Exception {
        PhotoMarkActivity mark = openMark();
        item(mark.getWaterRv(), 5).performClick();
        // Saving needs both the sticker and the GPU view's bitmap, so both are awaited.
        await(() -> mark.getStickerView().getStickerCount() == 1
                && mark.getGPUImageView().getGPUImage() != null
                && ReflectionHelpers.getField(mark.getGPUImageView().getGPUImage(), "currentBitmap") != null);
        File editDir = new File(FolderUtils.getHolderPath(app, FolderType.EDIT_Dri));

        mark.findViewById(R.id.mark_save).performClick();
        await(() -> mark.getSaveIv().getDrawable() != null);
        // 1600 ms of looper time lets the delayed completion toast appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals("已完成", ShadowToast.getTextOfLatestToast());
        File[] saved = editDir.listFiles();
        // Exactly one file is expected, so the edit folder must hold no earlier output.
        assertEquals(1, saved.length);
        Bitmap out = BitmapFactory.decodeFile(saved[0].getPath());
        assertNotNull(out);
        int center = out.getPixel(out.getWidth() / 2, out.getHeight() / 2);
        int corner = out.getPixel(2, 2);
        // The source was one solid colour, so a centre unlike the corner shows that the watermark
        // was drawn into the saved photo.
        assertNotEquals(corner, center);
        // The latest broadcast asks the media scanner to index the saved file by its file URI.
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
    }
}
