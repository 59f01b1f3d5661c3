package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Stand-in for zhouwei's CustomPopWindow (the library is not served): a builder over Android's
 * PopupWindow that can dim the activity behind the popup while it shows.
 */
public class CustomPopWindow {
    private static final float DARK_ALPHA = 0.7f;

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final boolean mBackgroundDark;

    private CustomPopWindow(PopupWindowBuilder builder) {
        mContext = builder.mContext;
        mBackgroundDark = builder.mBackgroundDark;
        mPopupWindow = new PopupWindow(builder.mView, builder.mWidth, builder.mHeight, builder.mFocusable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        if (builder.mAnimationStyle != 0) {
            mPopupWindow.setAnimationStyle(builder.mAnimationStyle);
        }
        mPopupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    /**
     * This stub offers only showAtLocation, unlike the library, which also has showAsDropDown for
     * placing the popup under an anchor view.
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        setBackgroundAlpha(DARK_ALPHA);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    private void setBackgroundAlpha(float alpha) {
        if (mBackgroundDark && mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }

    public static class PopupWindowBuilder {
        private final Context mContext;
        private View mView;
        private int mWidth = -2;
        private int mHeight = -2;
        private int mAnimationStyle;
        private boolean mBackgroundDark;
        private boolean mFocusable = true;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(View view) {
            mView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mBackgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mFocusable = focusable;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
