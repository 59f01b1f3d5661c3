/*
 * Draws the multi-row mosaic's edit icon and works out where it sits. getDialogShowRect gives a
 * box 80% of the given width, centred within 0..dialogWidth and hanging just below bgYRectF.
 * drawDialog stretches the second edit-icon bitmap from the base class into whatever rect it is
 * handed.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.work_report;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.velvovan.beidoulocatecamera.R;

public class MultipleRowDialogDraw  extends BaseEditDialogDraw {
    /**
     * 画图标
     *
     * @param view
     * @param canvas
     * @param paint
     * @param dialogShowRect
     */
    @Override
    public void drawDialog(View view, Canvas canvas, Paint paint, Rect dialogShowRect) {
        Bitmap dialogBitmap = getDialogBitmap(view.getResources(), R.mipmap.pic_edit_dialog_ic_2);
        canvas.drawBitmap(dialogBitmap, null, dialogShowRect, paint);
    }

    /**
     * 获取图标显示区域
     *
     * @param bgYRectF
     * @param dialogWidth
     * @return
     */
    public Rect getDialogShowRect(RectF bgYRectF, int dialogWidth) {
        // For dialogWidth 1000 the shown width is 800 and the padding is (1000-800)/2 = 100, so
        // the box runs from left 100 to right 900, and its height is 800 times DIALOG_HEIGHT
        // measured down from bgYRectF.bottom.
        int dialogShowWidth = (int) (dialogWidth * 0.8f);
        Rect r = getRect();
        int dialogPadLeft = (dialogWidth - dialogShowWidth) / 2;
        r.left = dialogPadLeft;
        r.right = r.left + dialogShowWidth;
        r.top = (int) bgYRectF.bottom;
        float drawDialogHeight = dialogShowWidth * DIALOG_HEIGHT;
        r.bottom = (int) (bgYRectF.bottom + drawDialogHeight);
        return r;
    }
}
