/*
 * Lays out and paints photo tiles in two columns, each photo centred inside a shared background
 * image. measure must run before layout. It shrinks each photo's draw rect to fit a tile via
 * zoomPictures, leaving it at the origin. It then computes the height needed for (n + 1) / 2 rows.
 * layout places each tile's background rect and moves the draw rect, keeping its size, into the
 * tile's inner area. draw paints every tile, then a border and the dialog over the last selected
 * item.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.work_report;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.velvovan.beidoulocatecamera.app.utils.watermask.DensityUtil;
import com.velvovan.beidoulocatecamera.mvp.model.entity.other.CalculatorViewMaxSizeUtils;
import com.velvovan.beidoulocatecamera.mvp.model.entity.tuple.TwoTuple;

/**
 *
 *           绘制2排
 */
public class DoubleRowPicDraw extends BasePicDraw {

    /**
     * Photo area width as a fraction of the parent width; a parent 1080 px wide gives (int)
     * 383.9994 = 383 px.
     */
    private static final float IMG_WIDTH_RATION = 0.355555F;

    /**
     * Width-to-height ratio of the photo area, so height = width / ratio: 383 / 0.592592 gives 646
     * px.
     */
    private static final float IMG_SIZE_RATION = 0.592592F;

    /**
     * Background tile width as a fraction of the parent width: 1080 gives 419 px.
     */
    private static final float IMG_BG_WIDTH_RATION = 0.388888F;

    /**
     * Tile width-to-height ratio: 419 / 0.603448 gives a 694 px tile height.
     */
    private static final float IMG_BG_SIZE_RATION = 0.603448F;

    /**
     * One gap serves between columns and between rows, as a fraction of parent width: 1080 gives
     * about 24 px in layout and 23 px once truncated in measure.
     */
    private static final float IMG_BG_MANAGER = 0.0222222F;

    /**
     * Hands the base a MultipleRowDialogDraw, so the instanceof check in drawDialog passes for
     * this grid.
     */
    public DoubleRowPicDraw() {
        super(new MultipleRowDialogDraw());
    }

    @Override
    public void initData() {

    }

    @Override
    public void draw(View parent, Canvas canvas, Paint paint) {

        // The same background bitmap is stretched into every tile's bg rect.
        Bitmap tempBgBitmap = getBgBitmap(parent.getResources());
        setBitmapPaint(paint);

        ImageData tempSelectImageData = null;

        // Each background goes down before its photo so the photo sits on top; if several items
        // are selected, the last one in the list is the one kept.
        for(ImageData imageData:imageDataList) {
            canvas.drawBitmap(tempBgBitmap,null,imageData.getBgRectF(),paint);
            canvas.drawBitmap(imageData.getBitmap(),null,imageData.getDrawRect(),paint);

            if (imageData.isSelect()) {
                tempSelectImageData = imageData;
            }
        }

        // Border and dialog are painted after the loop so no later tile can cover them; the paint
        // is switched back to bitmap settings before the dialog.
        if (tempSelectImageData != null) {
            setBorderPoint(paint);
            drawBorder(canvas, tempSelectImageData.getBgRectF(), paint);
            setBitmapPaint(paint);
            drawDialog(parent, canvas,paint,tempSelectImageData);
        }
    }

    @Override
    public void layout(View parent, int l, int t, int r, int b) {

        int parentW = parent.getMeasuredWidth();

        // These are the same figures measure uses, so the tiles placed here fill the height it
        // reserved.
        int imgW = (int) (parentW * IMG_WIDTH_RATION);
        int imgH = (int) (imgW / IMG_SIZE_RATION);

        int imgBgW = (int) (parentW * IMG_BG_WIDTH_RATION);
        int imgBgH = (int) (imgBgW / IMG_BG_SIZE_RATION);

        float imgBgM = parentW * IMG_BG_MANAGER;
        // The subtraction and division are done in int before widening: at width 1080, (694 - 646)
        // / 2 = 24 down and (419 - 383) / 2 = 18 across.
        float marginH = (imgBgH - imgH) /2;
        float marginW = (imgBgW - imgW) /2;

        RectF pRectF = getExpectedBgRectF(parent);

        RectF tempRectF = new RectF();
        RectF tempBgRectF = new RectF();

        // Where the next row starts; each new row moves it by one tile height plus the gap.
        float mLastBottom = pRectF.top;

        // tempBgRectF is reused across iterations, so an odd item keeps the top and bottom of the
        // even item before it and only shifts right.
        for (int i = 0,size = imageDataList.size(); i < size; i++) {


            // Even indices open a row at the left edge: items 0 and 1 share the first row, item 2
            // starts at top + 694 + ~24 for width 1080.
            if (i % 2 == 0) {//换行

                tempBgRectF.left = pRectF.left;

                tempBgRectF.right = tempBgRectF.left + imgBgW;

                tempBgRectF.top = mLastBottom;
                tempBgRectF.bottom = tempBgRectF.top + imgBgH;

                mLastBottom = tempBgRectF.bottom + imgBgM;

            } else {

                // The second column starts one gap to the right of the first tile: left + 419 +
                // ~24.
                tempBgRectF.left = tempBgRectF.right + imgBgM;
                tempBgRectF.right = tempBgRectF.left + imgBgW;

            }

            // tempRectF is the inner photo area, inset from the tile by the integer margins.
            tempRectF.left =tempBgRectF.left + marginW;
            tempRectF.right = tempRectF.left + imgW;

            tempRectF.top = tempBgRectF.top + marginH;
            tempRectF.bottom = tempRectF.top + imgH;

            ImageData item = imageDataList.get(i);

            RectF itemRect = item.getBgRectF();
            // Copies the values into the item's own rect, so the reused temp never becomes shared
            // between items.
            itemRect.set(tempBgRectF);

            //改变图片
            RectF itemDrawRect = item.getDrawRect();
            // The size came from zoomPictures during measure; only the position changes here, so a
            // layout with no fresh measure keeps the old size.
            float itemDrawW = itemDrawRect.width();
            float itemDrawH = itemDrawRect.height();

            //居中显示
            float itemLeft = (tempRectF.width() - itemDrawRect.width())/2;
            float itemTop = (tempRectF.height() - itemDrawRect.height())/2;

            // Example: a 383x300 draw rect in a 383x646 area gets itemTop 173, so it spans top +
            // 173 to top + 473.
            itemDrawRect.left = tempRectF.left + itemLeft;
            itemDrawRect.right = itemDrawRect.left + itemDrawW;

            itemDrawRect.top = tempRectF.top + itemTop;
            itemDrawRect.bottom = itemDrawRect.top + itemDrawH;
        }



    }

    @Override
    public void measure(View parent, int widthMeasureSpec, int heightMeasureSpec, int[] size) {

        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        int parentW = parent.getMeasuredWidth();
        int parentH = parent.getMeasuredHeight();

        int itemImgW = (int) (parentW * IMG_WIDTH_RATION);
        int itemImgH = (int) (itemImgW / IMG_SIZE_RATION);
        // Sizes each photo's draw rect now so that layout only has to position it.
        zoomPictures(itemImgW,itemImgH);


        int itemImgBgW = (int) (parentW * IMG_BG_WIDTH_RATION);
        int itemImgBgH =  (int) (itemImgBgW/IMG_BG_SIZE_RATION);

        //排数
        int rowCount = getListFirstItemCount();

        //行与行间距
        int marginH = (int) (parentW * IMG_BG_MANAGER);


        // Rows of tiles, plus one gap fewer than rows, plus top and bottom margins in dp: 3 items
        // at width 1080 give 694 * 2 + 23 plus the margins. With no items the gap term is
        // negative.
        int calculatorParentH  = itemImgBgH * rowCount + (rowCount - 1)*marginH + (DensityUtil.dip2px(BG_TOP_MARGIN) + DensityUtil.dip2px(BG_BOTTOM_MARGIN));

        // Any result under the base's default height is raised to it.
        if (calculatorParentH < viewDefaultHeight) {
            calculatorParentH = viewDefaultHeight;
        }

        // An EXACTLY height spec keeps the parent's current measured height; any other mode gets
        // the computed height. Both keep the caller's mode and are written back as specs into
        // size[0] and size[1].
        if (heightMode != View.MeasureSpec.EXACTLY) {
            size[0] = View.MeasureSpec.makeMeasureSpec(parentW,widthMode);
            size[1] = View.MeasureSpec.makeMeasureSpec(calculatorParentH,heightMode);
        } else {
            size[0] = View.MeasureSpec.makeMeasureSpec(parentW,widthMode);
            size[1] = View.MeasureSpec.makeMeasureSpec(parentH,heightMode);
        }
    }

    /**
     * 获取 第一列的个数
     *
     * */
    private int getListFirstItemCount() {
        // Counts indices 0, 2, 4 and so on, giving (n + 1) / 2 rows: 5 items give 3.
        int res = 0;
        for (int i = 0; i < imageDataList.size(); i++) {

            if (i % 2 == 0) {
                res++;
            }
        }

        return  res;
    }

    /**
     *
     *  图缩放
     *
     * */
    private void zoomPictures(int itemImgW, int itemImgH) {

        // One helper serves every item, reconfigured each time with the same bounds and that
        // item's source size.
        CalculatorViewMaxSizeUtils sizeUtils = new CalculatorViewMaxSizeUtils();

        //图片缩放未加缓存
        for(ImageData imageData:imageDataList) {

            // getImgWidth reads the bitmap directly, so each item must hold one by the time
            // measure runs.
            int imgW = imageData.getImgWidth();
            int imgH = imageData.getImgHeight();

            TwoTuple<Integer, Integer> showTuple = sizeUtils.setMaxShowSize(itemImgW,itemImgH).setSrcSize(imgW,imgH).getViewShowSize();

            // The draw rect is set at the origin with the returned size; layout later moves it
            // into its tile.
            imageData.getDrawRect().set(0,0,showTuple.mA,showTuple.mB);
        }

    }

    /**
     *  画弹出框
     *
     * */
    private void drawDialog(View parent, Canvas canvas, Paint paint, ImageData imageData) {

        // The dialog's position comes from the selected tile's background rect and the parent's
        // current width.
        if (mDialogDraw instanceof MultipleRowDialogDraw) {
            RectF imgRect = imageData.getBgRectF();

            MultipleRowDialogDraw tempDialogDraw = (MultipleRowDialogDraw) mDialogDraw;

            Rect dialogShowRect = tempDialogDraw.getDialogShowRect(imgRect, parent.getWidth());

            tempDialogDraw.drawDialog(parent,canvas,paint, dialogShowRect);
        }
    }


}
