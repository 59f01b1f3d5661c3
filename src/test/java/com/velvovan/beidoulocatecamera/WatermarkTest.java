/*
 * Tests watermark templates through MarkEditActivity and WorkWmTemplateManager on a fixed 360 x
 * 800 dp screen. The device location fix is supplied through two baidu.location system properties:
 * setUp sets a fix in central Beijing, and tearDown clears both. open builds a LivePhoto template,
 * tags it with item code 1, and hands it to the editor. Rows are reached by adapter position, and
 * every click is followed by a 100 ms idle so that dialogs, popups and posted results have run
 * before the assertions. Templates are loaded with setDeserialize and stored with saveSerialize.
 */
package com.velvovan.beidoulocatecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.beidoulocatecamera.app.utils.watermask.WorkWmTemplateManager;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.DailyInspectionWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.LivePhotoWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.BaseWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.mark.MarkEditActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.watermask.WorkWmItemAdapter;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The live watermark template view, and editing a template's lines (MarkEdit, opened as the camera screen's
 * toEditWorkWmActivity opens it), with the location device stand-in's fix near the data's places.
 * LivePhoto rows: 0 time, 1 date, 2 place, 3 lon/lat, 4 weather, 5 altitude, 6 azimuth, 7 photographer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WatermarkTest {
    /**
     * Order matters: fix writes index 0 as the latitude and index 1 as the longitude.
     */
    static final String[] FIX = {"baidu.location.latitude", "baidu.location.longitude"};

    private ActivityController<MarkEditActivity> controller;
    private MarkEditActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // Every test starts from this fix unless it calls fix again before open.
        fix("39.9087", "116.3975"); // by 天安门
    }

    @After
    public void tearDown() {
        // Clearing the properties keeps one test's fix from leaking into the next test in the same
        // JVM.
        for (String key : FIX) System.clearProperty(key);
    }

    /**
     * The coordinates are passed as strings, the form System.setProperty takes.
     */
    static void fix(String lat, String lon) {
        System.setProperty(FIX[0], lat);
        System.setProperty(FIX[1], lon);
    }

    /**
     * Runs 100 ms of main-looper time.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void open() {
        // setDeserialize returns the loaded template, so it can be chained straight off the
        // constructor.
        BaseWorkWmTemplate template = new LivePhotoWmTemplate().setDeserialize();
        // Item code 1 is checked again on the result, showing that the editor carries it through.
        template.setWmItemCode(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarkEditActivity.class)
                .putExtra("toWmAssemblyActivity_BaseWorkWmTemplate", template);
        controller = Robolectric.buildActivity(MarkEditActivity.class, intent).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.mark_edit_recy);
        idle();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so only rows
     * on screen can be used here.
     */
    private static View row(RecyclerView recy, int position) {
        return recy.findViewHolderForAdapterPosition(position).itemView;
    }

    private String content(int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_wm_item_content)).getText().toString();
    }

    private void click(int position) {
        row(list, position).performClick();
        idle();
    }

    @Test
    public void editTextLineAndSaveReturnsTemplate() {
        open();
        // Eight LivePhoto rows; row 7, the photographer line, starts out switched off.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("拍摄人", ((TextView) row(list, 7).findViewById(R.id.tv_wm_item_title)).getText().toString());
        assertEquals("已关闭", content(7));

        // Clicking row 7 opens an input dialog; confirming it closes the dialog and puts the typed
        // text into the row.
        click(7);
        Dialog top = ShadowDialog.getLatestDialog();
        assertTrue(top.isShowing());
        ((EditText) top.findViewById(R.id.et_input)).setText("张三");
        top.findViewById(R.id.tv_confirm_btn).performClick();
        idle();
        assertFalse(top.isShowing());
        assertEquals("张三", content(7));

        // Save finishes the editor with result code 1030 and returns the edited template in the
        // result intent.
        activity.findViewById(R.id.mark_edit_save).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1030, shadowOf(activity).getResultCode());
        BaseWorkWmTemplate result = (BaseWorkWmTemplate) shadowOf(activity).getResultIntent().getSerializableExtra("");
        assertEquals("张三", result.getWmItemList().get(7).getPreviewValue());
        assertEquals(1, result.getWmItemCode(-1));
        // saved to the cache dir: the next template read comes back with the edit
        assertEquals("张三", new LivePhotoWmTemplate().setDeserialize().getWmItemList().get(7).getPreviewValue());
    }

    @Test
    public void savedInspectionTemplateWithoutItsTimeLineLoads() {
        // A DailyInspection template with every TimeDateWmItem deselected is saved and read back,
        // and the reload must have the same number of items.
        BaseWorkWmTemplate saved = new DailyInspectionWmTemplate().setDeserialize();
        for (BaseWmItem item : saved.getWmItemList()) {
            if (item instanceof TimeDateWmItem) item.setSelect(false);
        }
        saved.saveSerialize();
        BaseWorkWmTemplate loaded = new DailyInspectionWmTemplate().setDeserialize();
        assertEquals(saved.getWmItemList().size(), loaded.getWmItemList().size());
    }

    @Test
    public void placeLinePicksFromNearbyPlaces() {
        open();
        click(2);
        // Clicking the place row opens a popup that lists places near the fix.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView pois = popup.getContentView().findViewById(R.id.poi_recy);
        idle();
        assertEquals(6, pois.getAdapter().getItemCount()); // the Beijing places within 1000 m
        // The first entry is the nearest place, with a detail line giving the distance in metres
        // before the address.
        assertEquals("天安门", ((TextView) row(pois, 0).findViewById(R.id.poi_name)).getText().toString());
        assertEquals("3m·北京市东城区东长安街", ((TextView) row(pois, 0).findViewById(R.id.poi_detail)).getText().toString());

        // Picking the second place closes the popup and writes that place's name into the place
        // row.
        String second = ((TextView) row(pois, 1).findViewById(R.id.poi_name)).getText().toString();
        row(pois, 1).performClick();
        idle();
        assertFalse(popup.isShowing());
        assertEquals(second, content(2));

        // the editor left while the place search is pending
        row(list, 2).performClick();
        // The editor is destroyed while that search is still pending, and the following idle lets
        // its answer arrive after destroy.
        controller.pause().stop().destroy();
        idle();
    }

    @Test
    public void noPlaceNearbyLeavesTheListEmpty() {
        fix("30.0", "125.0"); // at sea: the search answers no place list at all
        open();
        click(2);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView pois = popup.getContentView().findViewById(R.id.poi_recy);
        // The popup still opens, with an adapter holding zero items.
        assertEquals(0, pois.getAdapter().getItemCount());
    }

    @Test
    public void weatherLineFromTheDistrictOfTheFix() {
        open();
        // Clicking the weather row fills it with the weather of the district that contains the
        // fix.
        click(4);
        assertEquals("晴 25℃", content(4)); // 天安门 lies in 东城区 (110101)
    }

    @Test
    public void lonLatFormatsShowTheSampleInItsPlace() {
        open();
        // Row 3 opens a format dialog whose samples use a fixed coordinate rather than the fix. In
        // degree-minute form, the minutes are the fraction times 60, truncated: 0.964646 × 60 =
        // 57.88 gives 57', and 0.228331 × 60 = 13.70 gives 13'.
        click(3);
        RecyclerView formats = ShadowDialog.getLatestDialog().findViewById(R.id.rv_format);
        idle();
        assertEquals("112.964646°E,28.228331°N", ((TextView) row(formats, 0)).getText().toString());
        assertEquals("东经112°57',北纬28°13'", ((TextView) row(formats, 2)).getText().toString());
    }

    @Test
    public void liveTemplateTicksAndTakesPlaceAndWeatherFromTheFix() {
        // A plain Activity hosts the manager. Each view the manager builds is reported through
        // setOnResultWmView into shown[0], so the latest view replaces the earlier ones.
        Activity camera = Robolectric.buildActivity(Activity.class).setup().get();
        View[] shown = new View[1];
        WorkWmTemplateManager manager = new WorkWmTemplateManager(camera).setOnResultWmView(v -> shown[0] = v);
        manager.parsingTemplate(new LivePhotoWmTemplate().setDeserialize());
        // the fix, then its district's weather: each parses the template again into a new view
        idle();
        // The adapter's data holds the rendered lines, each a label and its value.
        List<String> lines = ((WorkWmItemAdapter) ((RecyclerView) shown[0].findViewById(R.id.rv_wm_item)).getAdapter()).getData();
        assertTrue(lines.contains("地点: 东长安街"));
        assertTrue(lines.contains("天气: 晴 25℃"));

        // The time view is refreshed every second: after one second it reads HH:mm:ss, and after
        // being cleared, another second fills it again.
        TextView time = shown[0].findViewById(R.id.tv_cur_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(time.getText().toString().isEmpty());
        // destroy is called only after the last check on the ticking time view.
        manager.destroy();
    }
}
