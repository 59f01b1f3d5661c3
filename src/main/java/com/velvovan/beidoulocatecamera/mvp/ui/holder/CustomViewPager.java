/*
 * A ViewPager whose swipe paging can be switched off: while the flag is false, it neither
 * intercepts nor handles touch events, so touch does not move between pages.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager{

    private boolean isCanScroll=true;
    public CustomViewPager(Context context) {
        super(context);
    }
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return isCanScroll&&super.onInterceptTouchEvent(ev);
        }catch (IllegalArgumentException exception){
            // An IllegalArgumentException from ViewPager is swallowed here and the flag returned,
            // so an enabled pager still intercepts that event.
            return isCanScroll;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll&&super.onTouchEvent(ev);
    }

    public void setCanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }
}
