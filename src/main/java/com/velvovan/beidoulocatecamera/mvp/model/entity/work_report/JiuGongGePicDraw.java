/*
 * Lays out and paints photo tiles in three columns, following the same measure, layout, draw order
 * as the two-column grid. measure shrinks each photo's draw rect to fit a tile and reserves (n +
 * 2) / 3 rows. layout places tiles and centres each photo in its tile's inner area. Here the
 * column gap is derived from a total width ratio, while rows use a fixed width-scaled gap. draw
 * paints all tiles, then a border and the dialog over the last selected item.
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
 *           九宫格照片
 */
public class JiuGongGePicDraw extends BasePicDraw {

    /**
     * Photo area width as a fraction of the parent width: 1080 gives (int) 251.99964 = 251 px.
     */
    private static final float IMG_WIDTH_RATION = 0.233333F;

    /**
     * Width-to-height ratio, so height = width / ratio: 251 / 0.591549 gives 424 px.
     */
    private static final float IMG_SIZE_RATION = 0.591549F;

    /**
     * Background tile width: 1080 gives 275 px.
     */
    private static final float IMG_BG_WIDTH_RATION = 0.255555F;

    /**
     * Tile width-to-height ratio: 275 / 0.605263 gives a 454 px tile height.
     */
    private static final float IMG_BG_SIZE_RATION = 0.605263F;

    /**
     * Gap between rows only, as a fraction of width: about 24 px at 1080 in layout, 23 px
     * truncated in measure.
     */
    private static final float IMG_BG_MANAGER = 0.0222222F;



    /**
     * Hands the base a MultipleRowDialogDraw so the instanceof check in drawDialog passes.
     */
    public JiuGongGePicDraw() {
        super(new MultipleRowDialogDraw());
    }

    @Override
    public void initData() {

    }

    @Override
    public void draw(View parent, Canvas canvas, Paint paint) {

        setBitmapPaint(paint);

        // One background bitmap is stretched into every tile's bg rect.
        Bitmap tempBgBitmap = getBgBitmap(parent.getResources());

        ImageData tempSelectImageData = null;

        // Each background goes down before its photo; when several items are selected, the last
        // one in the list is kept.
        for(ImageData imageData:imageDataList) {
            canvas.drawBitmap(tempBgBitmap,null,imageData.getBgRectF(),paint);
            canvas.drawBitmap(imageData.getBitmap(),null,imageData.getDrawRect(),paint);

            if (imageData.isSelect()) {
                tempSelectImageData = imageData;
            }
        }


        // Border and dialog come after all tiles so none can cover them; the paint is switched
        // back to bitmap settings before the dialog.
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

        int imgW = (int) (parentW * IMG_WIDTH_RATION);
        int imgH = (int) (imgW / IMG_SIZE_RATION);

        int imgBgW = (int) (parentW * IMG_BG_WIDTH_RATION);
        int imgBgH = (int) (imgBgW / IMG_BG_SIZE_RATION);

        float imgBgM = parentW * IMG_BG_MANAGER;

        // The width that one row of three tiles and its two gaps should span, from the base's
        // total width ratio.
        float imgH_Res = parentW * IMG_TOTAL_WIDTH_RATION;

        // The width left after three tiles is split into two column gaps: for a total width T at
        // width 1080 with 275 px tiles, the gap is (T - 825) / 2.
        float marginW = ( imgH_Res - imgBgW * 3 )/2 ;

        // Integer division, as in the two-row layout: the inset across and the inset down.
        float imgMarginW = (imgBgW - imgW)/2;
        // At width 1080 this gives (275 - 251) / 2 = 12 across and (454 - 424) / 2 = 15 down.
        float imgMargin = (imgBgH - imgH)/2;

        RectF pRectF = getExpectedBgRectF(parent);

        RectF tempRectF = new RectF();
        RectF tempBgRectF = new RectF();

        // Where the next row starts; each new row moves it by one tile height plus imgBgM.
        float mLastBottom = pRectF.top;

        for (int i = 0,size = imageDataList.size(); i < size; i++) {
            // Indices 0, 3, 6 and so on open a row at the left edge: 7 items fill rows of 0 to 2
            // and 3 to 5, with 6 alone in the third.
            if (i % 3 == 0) {//换行

                tempBgRectF.left = pRectF.left;

                tempBgRectF.right = tempBgRectF.left + imgBgW;

                tempBgRectF.top = mLastBottom;
                tempBgRectF.bottom = tempBgRectF.top + imgBgH;

                mLastBottom = tempBgRectF.bottom + imgBgM;

            } else {

                // tempBgRectF is reused across iterations, so columns two and three keep the top
                // and bottom of the row's first tile and only shift right by the column gap.
                tempBgRectF.left = tempBgRectF.right + marginW;
                tempBgRectF.right = tempBgRectF.left + imgBgW;

            }

            // tempRectF is the inner photo area, inset from the tile by the integer margins.
            tempRectF.left =tempBgRectF.left + imgMarginW;
            tempRectF.right = tempRectF.left + imgW;

            tempRectF.top = tempBgRectF.top + imgMargin;
            tempRectF.bottom = tempRectF.top + imgH;

            ImageData item = imageDataList.get(i);

            RectF itemRect = item.getBgRectF();
            // Copies values into the item's own rect so the reused temp never becomes shared.
            itemRect.set(tempBgRectF);

            //改变图片
            RectF itemDrawRect = item.getDrawRect();
            // The size came from zoomPictures during measure; only the position changes here.
            float itemDrawW = itemDrawRect.width();
            float itemDrawH = itemDrawRect.height();

            //居中显示
            float itemLeft = (tempRectF.width() - itemDrawRect.width())/2;
            float itemTop = (tempRectF.height() - itemDrawRect.height())/2;

            // Example: a 251x200 draw rect in a 251x424 area gets itemTop 112, so it spans top +
            // 112 to top + 312.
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


        //测量图片显示宽高
        int itemImgW = (int) (parentW * IMG_WIDTH_RATION);
        int itemImgH = (int) (itemImgW / IMG_SIZE_RATION);
        // Sizes each photo's draw rect now so that layout only has to move it.
        zoomPictures(itemImgW,itemImgH);



        //计算出父亲高度
        int itemImgBgW = (int) (parentW * IMG_BG_WIDTH_RATION);
        int itemImgBgH =  (int) (itemImgBgW/IMG_BG_SIZE_RATION);

        //排数
        int rowCount = getListFirstItemCount();

        //行与行间距
        int marginH = (int) (parentW * IMG_BG_MANAGER);


        // Rows of tiles, plus one gap fewer than rows, plus the top and bottom dp margins: 7 items
        // at width 1080 give 454 * 3 + 2 * 23 plus the margins.
        int calculatorParentH  = itemImgBgH * rowCount + (rowCount - 1)*marginH + (DensityUtil.dip2px(BG_TOP_MARGIN) + DensityUtil.dip2px(BG_BOTTOM_MARGIN));

        // Any result under the base's default height is raised to it.
        if (calculatorParentH < viewDefaultHeight) {
            calculatorParentH = viewDefaultHeight;
        }

        // An EXACTLY height spec keeps the parent's measured height; otherwise the computed height
        // is used. Both keep the caller's mode and are written into size[0] and size[1].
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
        // Counts indices 0, 3, 6 and so on, giving (n + 2) / 3 rows: 7 items give 3.
        int res = 0;
        for (int i = 0; i < imageDataList.size(); i++) {

            if (i % 3 == 0) {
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

        // One helper serves all items, reconfigured each time with the same bounds and that item's
        // source size.
        CalculatorViewMaxSizeUtils sizeUtils = new CalculatorViewMaxSizeUtils();

        //图片缩放未加缓存
        for(ImageData imageData:imageDataList) {

            // getImgWidth reads the bitmap directly, so every item must hold one when measure
            // runs.
            int imgW = imageData.getImgWidth();
            int imgH = imageData.getImgHeight();

            TwoTuple<Integer, Integer> showTuple = sizeUtils.setMaxShowSize(itemImgW,itemImgH).setSrcSize(imgW,imgH).getViewShowSize();

            // Set at the origin with the returned size; layout moves it into its tile afterwards.
            imageData.getDrawRect().set(0,0,showTuple.mA,showTuple.mB);
        }

    }


    /**
     *  画弹出框
     *
     * */
    private void drawDialog(View parent, Canvas canvas, Paint paint, ImageData imageData) {

        // The dialog's position is worked out from the selected tile's background rect and the
        // parent's current width.
        if (mDialogDraw instanceof MultipleRowDialogDraw) {
            RectF imgRect = imageData.getBgRectF();

            MultipleRowDialogDraw tempDialogDraw = (MultipleRowDialogDraw) mDialogDraw;

            Rect dialogShowRect = tempDialogDraw.getDialogShowRect(imgRect, parent.getWidth());

            tempDialogDraw.drawDialog(parent,canvas,paint, dialogShowRect);
        }
    }


}
