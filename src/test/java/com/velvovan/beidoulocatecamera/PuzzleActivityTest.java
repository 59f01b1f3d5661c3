/*
 * Drives the photo puzzle flow under Robolectric with native graphics. Two generated photos go to
 * PuzzleActivity, which loads its templates from the local AppServer through the JVM proxy. The
 * editor intent it starts is then replayed into PuzzleEditActivity to test swapping and saving.
 * setUp starts the server and re-initialises ARouter before any activity is built, because both
 * the template request and route lookups happen during setup(). Two touch helpers build raw
 * MotionEvents: touch sends a single pointer in screen coordinates to the window root, and fingers
 * sends several pointers in a view's own coordinates.
 */
package com.velvovan.beidoulocatecamera;

import static com.velvovan.beidoulocatecamera.LongPuzzleActivityTest.media;
import static com.velvovan.beidoulocatecamera.LongPuzzleActivityTest.parcelled;
import static com.velvovan.beidoulocatecamera.LongPuzzleActivityTest.photo;
import static com.velvovan.beidoulocatecamera.LongPuzzleActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderType;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderUtils;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle.PuzzleActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle.PuzzleEditActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.OpenVipActivity;

import example.server.AppServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The theme puzzle: templates for the number of picked photos from the server (its stand-in),
 * VIP ones only for members, then the editor where photos are swapped by dragging and the result
 * is saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleActivityTest {
    /**
     * Started anew in setUp for every test and stopped in tearDown.
     */
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppServer.startAsProxy();
        app = RuntimeEnvironment.getApplication();
        // Debug mode is switched on ahead of ARouterTestSupport.reinit, the order in which ARouter
        // expects openDebug and init.
        ARouter.openDebug();
        ARouterTestSupport.reinit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sends one single-pointer event at the given screen point to the root, so it reaches
     * whichever child lies under that point; down time and event time are both the current uptime.
     */
    private static void touch(View root, int action, int[] at) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0], at[1], 0));
    }

    /** An event of fingers 0, 1, ... at the given x, y pairs in the view's own pixels. */
    private static MotionEvent fingers(int action, float... xy) {
        // Values are read as x, y pairs, so an odd trailing value is dropped; (50, 50, 55, 50)
        // gives n = 2, with finger 0 at (50, 50) and finger 1 at (55, 50).
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow array positions, so the pointer index shifted into
            // ACTION_POINTER_DOWN names the finger with that id.
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        // The trailing arguments give no meta or button state, x and y precision of 1, and zero
        // device id, edge flags, source and flags.
        return MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Returns the view's midpoint in screen coordinates, the form touch passes on; a 200 x 100
     * view at (10, 20) gives (110, 70).
     */
    private static int[] centre(View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return new int[] {xy[0] + v.getWidth() / 2, xy[1] + v.getHeight() / 2};
    }

    @Test
    public void templatesForThePhotosGateVipThenTheEditorSwapsByDragAndSaves() throws Exception {
        // Two 400 x 300 photos in different colours, so a swap shows up as a change in path order.
        String a = photo("a.jpg", 400, 300, Color.RED), b = photo("b.jpg", 400, 300, Color.GREEN);
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(media(a), media(b)));
        PuzzleActivity activity = Robolectric.buildActivity(PuzzleActivity.class,
                new Intent(app, PuzzleActivity.class).putExtra("workReportPath", picked)).setup().get();
        RecyclerView grid = activity.findViewById(R.id.puzzleRv);
        // The adapter appears only after the template request answers from a real thread, so the
        // main looper is idled in 10 ms steps, for up to about 5 s. If it never appears, the
        // getItemCount below throws instead of failing an assertion.
        for (int i = 0; i < 500 && grid.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        settle();
        // puzzles.json has two templates with two windows; the second is for members
        assertEquals(2, grid.getAdapter().getItemCount());
        // The cover view marks the member-only template: it is hidden on the first row and shown
        // on the second.
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.coverIv).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.coverIv).getVisibility());

        // Tapping the member template without membership shows a toast and opens OpenVipActivity
        // instead of the editor.
        grid.getChildAt(1).performClick();
        settle();
        assertEquals("请开通会员", ShadowToast.getTextOfLatestToast());
        assertEquals(OpenVipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // getNextStartedActivity takes intents off the queue, so the earlier OpenVipActivity
        // intent is already gone and this one is the editor's.
        grid.getChildAt(0).performClick();
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(PuzzleEditActivity.class.getName(), edit.getComponent().getClassName());
        PuzzleEditActivity editor = Robolectric.buildActivity(PuzzleEditActivity.class, parcelled(edit)).setup().get();
        settle();
        RelativeLayout area = editor.findViewById(R.id.editPuzzleRl);
        // The area holds two photo views with the frame drawn over them.
        assertEquals(3, area.getChildCount()); // two photos under the frame
        // two fingers that land close together and spread apart zoom nothing
        ImageView photo = (ImageView) area.getChildAt(0);
        // The second finger lands 5 px from the first and then spreads to 100 px apart; the image
        // matrix must stay identity afterwards.
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 50, 50));
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 50, 55, 50));
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 50, 50, 150, 50));
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, 50, 50));
        assertTrue(photo.getImageMatrix().isIdentity());
        View root = editor.getWindow().getDecorView();
        // Pressing on the first photo's centre and releasing over the second swaps them. The new
        // order is written back into the editor's own intent under puzzlePathList, which is where
        // it is read below.
        touch(root, MotionEvent.ACTION_DOWN, centre(area.getChildAt(0)));
        touch(root, MotionEvent.ACTION_UP, centre(area.getChildAt(1)));
        settle();
        List<LocalMedia> order = editor.getIntent().getParcelableArrayListExtra("puzzlePathList");
        assertEquals(b, order.get(0).getPath());
        assertEquals(a, order.get(1).getPath());

        // Saving must write exactly one non-empty file into the edit folder, show a toast and
        // finish the editor.
        LongPuzzleActivityTest.clickBound(editor.findViewById(R.id.toolbarRightTv));
        // listFiles returns null if the folder was never created, so a save that made no folder
        // fails here on .length.
        File[] saved = new File(FolderUtils.getHolderPath(editor, FolderType.EDIT_Dri)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }
}
