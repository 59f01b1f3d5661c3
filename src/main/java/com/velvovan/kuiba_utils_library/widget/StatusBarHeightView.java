/*
 * A LinearLayout that takes its size from the system status bar. With use_type 0 its height is
 * exactly the status bar height; with use_type 1 the status bar height becomes its top padding and
 * it measures normally. The height is read from the platform dimension resource and set to 0
 * before KitKat.
 */
package com.velvovan.kuiba_utils_library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.velvovan.kuiba_utils_library.R;

public class StatusBarHeightView extends LinearLayout {

    private int statusBarHeight;

    /**
     * 0 用高度
     * 1 用padding
     */
    private int useType;

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyStatusBarPadding(attrs);
    }

    private void applyStatusBarPadding(AttributeSet attrs) {
        // Looks up the platform's status_bar_height dimension by name; if it is not found, the id
        // is 0 and statusBarHeight stays 0.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Before KitKat the height is 0, so the view collapses under type 0 and gets no extra top
        // padding under type 1.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            this.useType = typedArray.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            typedArray.recycle();
        }

        if (useType == 1) {
            // Replaces any top padding set in XML, while the other three sides keep their values.
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        // super.onMeasure is skipped here, so the children are not measured; for example, a 24dp
        // status bar at 3 pixels per dp gives a 72px height whatever layout_height says.
        if (useType == 0) {
            //宽度按默认方式测量，高度固定为状态栏高度
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    statusBarHeight);

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        applyStatusBarPadding(attrs);
    }
}
