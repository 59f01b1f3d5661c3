/*
 * An ImageView whose image can be moved with one finger and pinch-zoomed with two, by rewriting
 * its image matrix on every touch event. At the start of each gesture the current image matrix is
 * copied into currentMatrix. Each move rebuilds matrix from that copy plus the total offset or
 * scale since the start, so steps never pile up. mode records which gesture is running: 0 for
 * none, drag, or zoom. When a finger lifts outside the view, the drop is handed to the SwitchIv
 * set through setSwitch.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class DragImageView extends ImageView implements View.OnTouchListener {
    /**
     * matrix is what gets applied to the image after each event; currentMatrix is the image matrix
     * captured when a gesture began, and every move starts again from it.
     */
    private Matrix matrix, currentMatrix;
    private PointF startPoint;
    private PointF midPoint;
    private float startDis;
    /**
     * 0 means no gesture; a move in mode 0 changes nothing.
     */
    private int mode;
    private final static int MODE_DRAG = 1;
    private final static int MODE_ZOOM = 2;

    /**
     * When this is null, a finger lifted outside the view makes onTouch return false without
     * applying the matrix.
     */
    private SwitchIv iv;

    public void setSwitch(SwitchIv iv) {
        this.iv = iv;
    }

    public DragImageView(Context context){
        this(context,null);
        setOnTouchListener(this);
    }

    public DragImageView(Context context,AttributeSet attrs){
        this(context,attrs,0);
        setOnTouchListener(this);
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        mode = 0;
        startPoint = new PointF();
        matrix = new Matrix();
        currentMatrix = new Matrix();
        setOnTouchListener(this);
    }

    /**
     * Needs at least two pointers; for fingers at (0,0) and (30,40) it returns 50.
     */
    private float distance(MotionEvent event){
        float x = event.getX(1)-event.getX(0);
        float y = event.getY(1)-event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    // x and y are relative to the view, so the check is against its measured size
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= 0 && y <= bottom - top && x >= 0
                && x <= right - left) {
            return true;
        }
        return false;
    }

    /**
     * For fingers at (0,0) and (30,40) this gives (15,20), which serves as the zoom pivot.
     */
    private PointF mid(MotionEvent event){
        float midX = (event.getX(1)+event.getX(0))/2;
        float midY = (event.getY(1)+event.getY(0))/2;
        return new PointF(midX,midY);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch(event.getAction()&MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN:
                mode = MODE_DRAG;
                // The base is read back from the view rather than taken from matrix, so a drag
                // continues from whatever the image currently shows.
                currentMatrix.set(getImageMatrix());
                startPoint.set(event.getX(),event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Distances of 10 px or less start no zoom, so that two nearly coincident fingers
                // cannot give a near-zero divisor or a zoom without a midpoint.
                startDis = distance(event);
                if(startDis>10f){
                    mode = MODE_ZOOM;
                    midPoint = mid(event);
                    currentMatrix.set(getImageMatrix());
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either of two fingers ends the gesture outright, so moves by the finger
                // left down do nothing until a new ACTION_DOWN.
                mode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if(mode == MODE_DRAG){
                    // This is the offset since the finger went down, not since the last move, so
                    // it is always applied to currentMatrix and never added to matrix.
                    float x = event.getX() - startPoint.x;
                    float y = event.getY() - startPoint.y;
                    // While the finger is outside the view bounds, matrix keeps the last position
                    // reached inside them.
                    if (isTouchPointInView(this, (int) event.getX(), (int) event.getY())){
                        matrix.set(currentMatrix);
                        matrix.postTranslate(x, y);
                    }
                }else if(mode == MODE_ZOOM){
                    float endDis = distance(event);
                    if(endDis>10f){
                        // The scale is relative to the distance at pointer-down: fingers 50 px
                        // apart that spread to 100 px give 2.0 about midPoint.
                        float scale = endDis/startDis;
                        matrix.set(currentMatrix);
                        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The drop point is passed as raw screen coordinates, so the receiver can test it
                // against other views.
                if (!(isTouchPointInView(view, (int) event.getX(), (int) event.getY()))) {
                    if (iv == null) {
                        return false;
                    }else {
                        iv.onDroppedOutside((int) event.getRawX(), (int) event.getRawY(), this, view);
                    }
                }
                mode = 0;
                break;
        }
        setImageMatrix(matrix);
        return true;
    }
}
