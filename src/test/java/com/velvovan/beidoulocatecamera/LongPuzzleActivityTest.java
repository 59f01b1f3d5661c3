/*
 * Robolectric tests of the work report's long-image screen. open builds the screen with picked
 * photos as LocalMedia extras, then waits until the mosaic view has its draw object, which arrives
 * from an io thread. edit, tap and draw drive touches on the mosaic. startedFor, parcelled and
 * answer stand in for each other screen: they take its start intent, build it from a parcelled
 * copy and feed its result back. The tests cover layouts, remarks, crop, replace, delete, the
 * header editor and saving.
 */
package com.velvovan.beidoulocatecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderType;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderUtils;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.DoubleRowPicDraw;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.ImageData;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.ImgHeadInfo;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.JiuGongGePicDraw;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.SingleRowPicDraw;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle.LongPuzzleActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle.WorkHeadEditActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle.WorkRemarkActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.widget.ImgMosaicView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The work report's long image, started as the main screen starts it: with the picked photos.
 * The edit dialog under a tapped photo has four columns: remark, crop, replace, delete.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LongPuzzleActivityTest {
    /**
     * Column indexes of the edit dialog; edit turns a column into an x position at that column's
     * centre.
     */
    private static final int REMARK = 0, CROP = 1, REPLACE = 2, DELETE = 3;

    private LongPuzzleActivity activity;
    /**
     * The view that draws the header and photos; set by open and read by every helper.
     */
    private ImgMosaicView mosaic;

    /** A w x h JPEG of one colour in the app's files dir. */
    static String photo(String name, int w, int h, int color) throws Exception {
        // A plain colour saved as a JPEG at quality 90 decodes close to that colour, which lets
        // the pixel checks use loose bounds.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return file.getAbsolutePath();
    }

    /**
     * The path and the Android Q path are set to the same file, so the photo is found whichever of
     * the two is read.
     */
    static LocalMedia media(String path) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setAndroidQToPath(path);
        return media;
    }

    static void settle() {
        // Five 50 ms idles, 250 ms in all, so posted messages and short delays run before the test
        // goes on.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private List<ImageData> open(String... paths) throws Exception {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String p : paths) picked.add(media(p));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LongPuzzleActivity.class)
                .putExtra("workReportPath", picked);
        activity = Robolectric.buildActivity(LongPuzzleActivity.class, intent).setup().get();
        mosaic = activity.findViewById(R.id.isv_test);
        // the photos are decoded on an io thread
        for (int i = 0; i < 200 && mosaic.getPicDraw() == null; i++) {
            // Up to 200 rounds of idling plus a 10 ms sleep, about two seconds of real time, for
            // the io thread to post its result to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Once the draw object exists, the extra idle lets layout finish before the image list is
        // read.
        settle();
        return mosaic.getPicDraw().getImageDataList();
    }

    private Bitmap draw() {
        // The bitmap is the mosaic's full size; edit and the layout test call draw before reading
        // the dialog's rect.
        Bitmap bitmap = Bitmap.createBitmap(mosaic.getWidth(), mosaic.getHeight(), Bitmap.Config.ARGB_8888);
        mosaic.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void tap(View v, float x, float y) {
        // A down and an up at one point, 50 ms apart, in the view's own coordinates; AppLauncher
        // also uses this for its @x,y taps.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the photo, then the given column of the edit dialog drawn under it. */
    private void edit(ImageData img, int column) {
        // Starts with no photo selected, so the tap below selects this photo.
        mosaic.clearSelectAndreDraw();
        RectF r = img.getBgRectF();
        tap(mosaic, r.centerX(), r.centerY());
        draw();
        Rect dialog = mosaic.getPicDraw().getDialogDraw().getRect();
        // Four equal columns put column c's centre at (2c+1)/8 of the width; for CROP (1) that is
        // 3/8, so a 400 px wide dialog is tapped at left + 150.
        tap(mosaic, dialog.left + dialog.width() * (column * 2 + 1) / 8f, dialog.exactCenterY());
        settle();
    }

    /**
     * Clicks a ButterKnife-bound view. Its debouncing re-enables clicks with a message on the main
     * looper; Robolectric drops pending messages between tests, so one test's last click would
     * disable the next test's first.
     */
    static void clickBound(View v) throws Exception {
        // Re-enabling before the click means the debounce state left by an earlier test cannot
        // swallow it.
        ARouterTestSupport.enableClicks();
        v.performClick();
        settle();
    }

    private void clickNav(int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private Intent startedFor(Class<? extends Activity> cls, int requestCode) {
        // Takes the next activity started for a result, checks its target class and request code,
        // and returns the intent the other screen is built from.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(cls.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    /** What the other screen gets: Android hands intents between screens as parcels, Robolectric does not. */
    static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Written and read back, the extras come out as new objects, as they would on a device,
        // instead of the objects this screen still holds.
        intent.writeToParcel(parcel, 0);
        // Rewinds to where writing started; without this, createFromParcel would read past the
        // written data.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Lets the unparcelled extras find the app's classes, such as ImageData, when they are
        // read.
        copy.setExtrasClassLoader(ImageData.class.getClassLoader());
        return copy;
    }

    private void answer(Intent request, Activity screen) {
        // Feeds the other screen's result code and parcelled result intent to this activity as the
        // answer to request, then lets it process.
        shadowOf(activity).receiveResult(request, shadowOf(screen).getResultCode(), parcelled(shadowOf(screen).getResultIntent()));
        settle();
    }

    private static <T extends View> T find(View root, Class<T> cls, String text) {
        // A null text matches the first view of the class; with a text the view is cast to
        // TextView, so cls must then be a TextView type such as Button.
        if (cls.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            // Depth first in child order, so the first match in drawing order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void picksBecomeOneLongImageUnderAHeader() throws Exception {
        List<ImageData> images = open(photo("a.jpg", 400, 300, Color.RED), photo("b.jpg", 300, 600, Color.BLUE));
        assertTrue(mosaic.getPicDraw() instanceof SingleRowPicDraw);
        assertEquals(2, images.size());
        ImgHeadInfo head = mosaic.getHeadDraw().getImgHeadInfo();
        assertEquals("工作总结", head.getTitle());
        RectF first = images.get(0).getDrawRect(), second = images.get(1).getDrawRect();
        // one column, the same width, each photo keeping its aspect ratio
        assertEquals(first.width(), second.width(), 0.5f);
        // 400x300 keeps height = 3/4 of the width and 300x600 keeps height = twice the width,
        // within 2 px of rounding.
        assertEquals(first.width() * 3 / 4, first.height(), 2f);
        assertEquals(second.width() * 2, second.height(), 2f);
        assertTrue(second.top > first.bottom);
        assertTrue(mosaic.getHeight() > second.bottom);
        // The centre pixel of the red photo is checked loosely, because JPEG shifts colours a
        // little.
        int px = draw().getPixel((int) first.centerX(), (int) first.centerY());
        assertTrue(Color.red(px) > 200 && Color.blue(px) < 60);

        // laid out lower in its parent, the photos keep their places in the view
        float top = first.top;
        ((ViewGroup.MarginLayoutParams) mosaic.getLayoutParams()).topMargin = 100;
        // After the 100 px top margin a new layout moves the view itself; the rects are in the
        // view's own coordinates, so the first photo's top must not change.
        mosaic.requestLayout();
        settle();
        assertEquals(100, mosaic.getTop());
        assertEquals(top, images.get(0).getDrawRect().top, 0.5f);
    }

    @Test
    public void layoutSwitchesBetweenSingleDoubleAndNineGrid() throws Exception {
        List<ImageData> images = open(photo("a.jpg", 400, 300, Color.RED), photo("b.jpg", 400, 300, Color.GREEN),
                photo("c.jpg", 400, 300, Color.BLUE));
        // Each row holds a popup entry and how many photos share the first row; single comes last,
        // so the screen ends in SingleRowPicDraw.
        int[][] modes = {{R.id.layout_double, 2}, {R.id.layout_jiugoge, 3}, {R.id.layout_single, 1}};
        for (int[] mode : modes) {
            // The nav_single_row button opens the layout popup; its entries are looked up in the
            // latest popup window.
            clickNav(R.id.nav_single_row);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(mode[0]).performClick();
            settle();
            // photos in the first row share its top; the next row starts below
            int perRow = 0;
            // With three photos, the number whose top equals the first photo's is 2 for double, 3
            // for the nine-grid and 1 for single.
            for (ImageData img : images) if (img.getBgRectF().top == images.get(0).getBgRectF().top) perRow++;
            assertEquals(mode[1], perRow);
            // the edit dialog of a tapped photo is placed under it
            tap(mosaic, images.get(0).getBgRectF().centerX(), images.get(0).getBgRectF().centerY());
            draw();
            // After the draw has placed the dialog, its top is within 1 px of the photo's bottom.
            assertEquals((int) images.get(0).getBgRectF().bottom, mosaic.getPicDraw().getDialogDraw().getRect().top, 1);
            // Clears the selection so the next mode starts with no dialog open.
            mosaic.clearSelectAndreDraw();
        }
        assertTrue(mosaic.getPicDraw() instanceof SingleRowPicDraw);
    }

    @Test
    public void remarkScreenWritesRemarksAndOrderBack() throws Exception {
        List<ImageData> images = open(photo("a.jpg", 400, 300, Color.RED), photo("b.jpg", 400, 300, Color.GREEN));
        String first = images.get(0).getPicPath();
        edit(images.get(0), REMARK);
        Intent request = startedFor(WorkRemarkActivity.class, 501);

        // Built from the parcelled request, the way it would arrive on a device.
        WorkRemarkActivity remark = Robolectric.buildActivity(WorkRemarkActivity.class, parcelled(request)).setup().get();
        RecyclerView rows = remark.findViewById(R.id.remarkRv);
        // The rows exist only after the list has laid out.
        settle();
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_remark)).setText("东墙已粉刷");
        // Moves the first row down, so the order becomes b, a.
        rows.getChildAt(0).findViewById(R.id.iv_bottom_move_btn).performClick();
        settle();
        // the second row's insert: the gallery's pick goes in at that row
        String c = photo("c.jpg", 200, 200, Color.BLUE);
        // The insert on row 1, a's row, puts the pick at index 1, so the order becomes b, c, a.
        rows.getChildAt(1).findViewById(R.id.btn_insert_pic).performClick();
        // Plays the gallery: the static result listener gets c.jpg as the user's pick.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media(c)));
        settle();
        remark.findViewById(R.id.tv_save_btn).performClick();
        // 502 is the result code the remark screen sets on save; answer passes it back against
        // request 501.
        assertEquals(502, shadowOf(remark).getResultCode());
        answer(request, remark);

        List<ImageData> now = mosaic.getPicDraw().getImageDataList();
        assertEquals(c, now.get(1).getPicPath());
        // a's remark moved with it to index 2 and gave it a remark height, while b, with no
        // remark, has height 0.
        assertEquals(first, now.get(2).getPicPath());
        assertEquals("东墙已粉刷", now.get(2).getRemark());
        assertTrue(now.get(2).getRemarkHeight() > 0);
        assertEquals(0, now.get(0).getRemarkHeight());
    }

    @Test
    public void cropReplacesThePhotoAndAFailedCropLeavesIt() throws Exception {
        List<ImageData> images = open(photo("a.jpg", 400, 300, Color.RED), photo("b.jpg", 400, 300, Color.GREEN));
        edit(images.get(0), CROP);
        Intent request = startedFor(CropImageActivity.class, 203);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, parcelled(request)).setup().get();
        // Presses the cropper's button labelled 裁剪, found by its text; the cropper then sets
        // RESULT_OK.
        find(crop.getWindow().getDecorView(), Button.class, "裁剪").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        answer(request, crop);
        List<ImageData> now = mosaic.getPicDraw().getImageDataList();
        assertEquals(2, now.size());
        assertTrue(now.get(0).getPicPath().contains("cropped"));
        // the crop window starts a tenth in from each side
        assertEquals(320, now.get(0).getImgWidth());
        assertEquals(240, now.get(0).getImgHeight());

        edit(now.get(1), CROP);
        request = startedFor(CropImageActivity.class, 203);
        // With b.jpg deleted before the cropper is built, the crop fails with result 204; the
        // screen shows a toast and keeps b.jpg's path.
        new File(now.get(1).getPicPath()).delete();
        crop = Robolectric.buildActivity(CropImageActivity.class, parcelled(request)).setup().get();
        assertEquals(204, shadowOf(crop).getResultCode());
        answer(request, crop);
        assertEquals("裁剪失败，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(mosaic.getPicDraw().getImageDataList().get(1).getPicPath().endsWith("b.jpg"));
    }

    @Test
    public void replaceSwapsInThePickedPhotoAndDeleteRemovesUntilNoneIsLeft() throws Exception {
        List<ImageData> images = open(photo("a.jpg", 400, 300, Color.RED), photo("b.jpg", 400, 300, Color.GREEN));
        String c = photo("c.jpg", 200, 200, Color.BLUE);
        edit(images.get(0), REPLACE);
        // Replace hands off to the gallery, and the next line plays the gallery's part.
        assertFalse(mosaic.isShowDialog()); // the tap on the dialog selects no photo under it
        // the gallery's part: the user picks c.jpg
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media(c)));
        settle();
        List<ImageData> now = mosaic.getPicDraw().getImageDataList();
        assertEquals(c, now.get(0).getPicPath());
        // The new size is read from c.jpg, which is 200 wide.
        assertEquals(200, now.get(0).getImgWidth());
        assertTrue(now.get(1).getPicPath().endsWith("b.jpg"));

        edit(now.get(0), DELETE);
        // now is the live list: deleting a leaves only b.
        assertEquals(1, now.size());
        assertTrue(now.get(0).getPicPath().endsWith("b.jpg"));
        edit(now.get(0), DELETE);
        // Deleting the last photo finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void headerEditorChangesTitleAndDate() throws Exception {
        open(photo("a.jpg", 400, 300, Color.RED));
        clickNav(R.id.nav_double_row);
        // The nav_double_row button opens the header editor for a result with request code 801.
        Intent request = startedFor(WorkHeadEditActivity.class, 801);
        WorkHeadEditActivity head = Robolectric.buildActivity(WorkHeadEditActivity.class, parcelled(request)).setup().get();
        RecyclerView rows = head.findViewById(R.id.headRv);
        settle();

        // Row 0 opens a text dialog for the title, and row 2 opens a date picker.
        rows.getChildAt(0).performClick();
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_input)).setText("周报");
        popup.findViewById(R.id.tv_confirm_btn).performClick();

        rows.getChildAt(2).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // DatePicker months count from 0, so month 2 shows as 03 in the header's time text.
        find(picker, DatePicker.class, null).updateDate(2024, 2, 2);
        find(picker, Button.class, "确定").performClick();

        head.findViewById(R.id.toolbarRightTv).performClick();
        // 802 is the header editor's save result; after answer, the title and time reach the head
        // info.
        assertEquals(802, shadowOf(head).getResultCode());
        answer(request, head);
        ImgHeadInfo info = mosaic.getHeadDraw().getImgHeadInfo();
        assertEquals("周报", info.getTitle());
        assertEquals("日期:2024.03.02", info.getTime());
    }

    @Test
    public void saveWritesTheLongImageIntoTheEditFolder() throws Exception {
        open(photo("a.jpg", 400, 300, Color.RED));
        // The folder is resolved before the save; the save must leave exactly one .jpeg file in
        // it.
        File dir = new File(FolderUtils.getHolderPath(activity, FolderType.EDIT_Dri));
        // clickBound is used because the save button is a ButterKnife-bound view.
        clickBound(activity.findViewById(R.id.toolbarRightTv));
        File[] saved = dir.listFiles((d, name) -> name.endsWith(".jpeg"));
        assertEquals(1, saved.length);
        Bitmap bitmap = android.graphics.BitmapFactory.decodeStream(new java.io.FileInputStream(saved[0]));
        // The decoded size equals the mosaic's size, so the saved image covers the whole view.
        assertEquals(mosaic.getWidth(), bitmap.getWidth());
        assertEquals(mosaic.getHeight(), bitmap.getHeight());
        assertEquals("已保存至手机相册", ShadowToast.getTextOfLatestToast());
        assertNotEquals(0, bitmap.getHeight());
    }
}
