/*
 * Places and draws the edit icon for the single-row mosaic, using the first edit-icon bitmap from
 * the base class.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.work_report;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.velvovan.beidoulocatecamera.R;

/**
 * 此类用于拼图对话框相关绘制
 */
public class SingleRowDialogDraw extends BaseEditDialogDraw {

    /**
     * 画图标
     *
     * @param view
     * @param canvas
     * @param paint
     * @param dialogShowRect
     */
    @Override
    void drawDialog(View view, Canvas canvas, Paint paint, Rect dialogShowRect) {
        Bitmap dialogBitmap = getDialogBitmap(view.getResources(), R.mipmap.pic_edit_dialog_ic_1);
        canvas.drawBitmap(dialogBitmap, null, dialogShowRect, paint);
    }

    /**
     * 获取图标显示区域
     *
     * @param bgRectF
     * @param CRectF
     * @return
     */
    Rect getDrawRectF(RectF bgRectF, RectF CRectF) {
        // The icon band spans the full background width and starts at the bottom of CRectF, which
        // SingleRowPicDraw passes as the selected picture's rect. Its height is the background
        // width times DIALOG_HEIGHT, so a background 900 wide gives a band 900*DIALOG_HEIGHT tall.
        float dialogWidth = bgRectF.width();
        float drawDialogHeight = dialogWidth * DIALOG_HEIGHT;
        Rect r = getRect();
        r.left = (int) bgRectF.left;
        r.right = (int) bgRectF.right;
        r.top = (int) CRectF.bottom;
        r.bottom = (int) (CRectF.bottom + drawDialogHeight);
        return r;
    }
}
