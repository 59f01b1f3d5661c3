/*
 * Base for an edit pop-up drawn over an image. Subclasses render it in drawDialog, while this
 * class keeps the rectangle it occupies, caches its bitmap and maps touch points to actions. A
 * touch can be tested with isClickDialog and then resolved by getFunCode, which splits the
 * rectangle into four equal columns for remark, crop, replace and delete. release drops the cached
 * bitmap and empties the rectangle, so hit tests fail until new bounds are set.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.work_report;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.lang.ref.SoftReference;

public abstract class BaseEditDialogDraw {
    final static float DIALOG_HEIGHT = 0.166666f;
    private Rect mRect = new Rect();
    private SoftReference<Bitmap> mReference;
    private OnClickDialogListener mDialogListener;

    abstract void drawDialog(View view, Canvas canvas, Paint paint, Rect rect);

    /**
     * The static form accepts a null dialog and reports false for it.
     */
    public static boolean isClickDialog(BaseEditDialogDraw dialogDraw, float x, float y) {
        return dialogDraw != null && dialogDraw.isClickDialog(x, y);
    }

    /**
     * The bitmap is held only through a SoftReference, so the VM may reclaim it under memory
     * pressure; the second check decodes the resource again when that has happened. A bitmap that
     * is still cached is returned whatever dialogId is passed, so callers should use one id per
     * instance.
     */
    Bitmap getDialogBitmap(Resources resources, int dialogId) {
        if (mReference == null) {
            Bitmap mBitmap = BitmapFactory.decodeResource(resources, dialogId);
            mReference = new SoftReference<>(mBitmap);
        }
        if (mReference.get() == null) {
            Bitmap mBitmap = BitmapFactory.decodeResource(resources, dialogId);
            mReference.clear();
            mReference = new SoftReference<>(mBitmap);
        }
        return mReference.get();
    }

    public OnClickDialogListener getDialogListener() {
        return mDialogListener;
    }

    public EditDialogFunCode getFunCode(float x, float y) {
        Rect rect = getRect();
        // Columns use integer division. For a rect at left 0 and 402 px wide, each column is 100
        // px, so x=250 falls in the third column (replace). An x of 400 or 401 matches no column
        // and yields null, as does any point above or below the rect.
        int zW = rect.width() / 4;
        int currentLeft1 = rect.left;
        int zTop = rect.top;
        int zBottom = rect.bottom;

        for (int i = 0; i < 4; i++) {
            int currentRight1 = currentLeft1 + zW;
            if (x >= currentLeft1 && x < currentRight1 && y >= zTop && y < zBottom) {
                switch (i) {
                    case 0:
                        return EditDialogFunCode.remark;
                    case 1:
                        return EditDialogFunCode.crop;
                    case 2:
                        return EditDialogFunCode.replace;
                    default:
                        return EditDialogFunCode.del;
                }
            }
            currentLeft1 = currentRight1;
        }
        return null;
    }

    public interface OnClickDialogListener {
        void onClick(ImageData data, float x, float y);
    }

    public Rect getRect() {
        return mRect;
    }

    public void setDialogListener(OnClickDialogListener dialogListener) {
        mDialogListener = dialogListener;
    }

    public boolean isClickDialog(float x, float y) {
        // Coordinates are truncated toward zero before the test, and Rect.contains treats right
        // and bottom as exclusive.
        return mRect != null && mRect.contains((int) x, (int) y);
    }

    void setRect(Rect rect) {
        mRect = rect;
    }

    void release() {
        if (mReference != null) {
            mReference.clear();
            mReference = null;
        }
        // Only the bounds are emptied and the same Rect instance is kept, so getRect still returns
        // it and contains now reports false.
        mRect.setEmpty();
    }
}
