/*
 * Configures and shows a PopupWindow from settings gathered by a Builder. build() checks that a
 * content view, an init listener and an activity were given, and the constructor copies the
 * settings. initLayout then lets the listener set up the content view and applies size, focus,
 * outside touch, dismiss callback, background and animation before installing the content view.
 * Callers show it either as a drop-down below an anchor (show) or at a position in the window
 * (show2). In both cases the parent view is the anchor when set, and otherwise the content view
 * itself.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.holder;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

public class MyCustomPopupWindow extends PopupWindow {
    private View mContentView;
    private CustomPopupWindowListener mListener;
    private Drawable mBackgroundDrawable;
    private int mAnimationStyle;
    private View mParentView;
    private DismissListener dismissListener;
    private boolean isOutsideTouch;
    private int gravity;
    private boolean isFocus;
    private Activity activity;
    private boolean isWrapHeight;
    private boolean isWrapWidth;

    /**
     * When reached through Builder.build(), the checks there guarantee that the content view,
     * listener and activity are non-null here.
     */
    public MyCustomPopupWindow(Builder builder) {
        mContentView = builder.contentView;
        mParentView = builder.parentView;
        dismissListener = builder.dismissListener;
        mListener = builder.listener;
        isOutsideTouch = builder.isOutsideTouch;
        gravity = builder.gravity;
        isFocus = builder.isFocus;
        activity = builder.activity;

        mBackgroundDrawable = builder.backgroundDrawable;
        mAnimationStyle = builder.animationStyle;
        isWrapHeight = builder.isWrapHeight;
        isWrapWidth = builder.isWrapWidth;

        initLayout();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Inflates with no parent, so the root's layout_width and layout_height are not applied; the
     * popup's size comes from initLayout instead.
     */
    public static View inflateView(ContextThemeWrapper context, @LayoutRes int resource) {
        return LayoutInflater.from(context).inflate(resource, null);
    }

    private void initLayout() {
        // The listener sees the content view before it is installed, so it can find and set up
        // child views first.
        mListener.initPopupView(mContentView);
        // Without either wrap flag, both dimensions use MATCH_PARENT; for example, isWrapWidth
        // true and isWrapHeight false give full height but only the content's width.
        setWidth(isWrapWidth ? ViewGroup.LayoutParams.WRAP_CONTENT:ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(isWrapHeight ? ViewGroup.LayoutParams.WRAP_CONTENT:ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(isFocus);
        setOutsideTouchable(isOutsideTouch);
        // The dismiss listener is called without a null check, so any builder whose popup gets
        // dismissed must supply one.
        setOnDismissListener(() -> dismissListener.dismiss());
        setBackgroundDrawable(mBackgroundDrawable);
        // -1 is the builder default and means no animation style was chosen, which leaves
        // PopupWindow's own default in place.
        if (mAnimationStyle != -1) {
            setAnimationStyle(mAnimationStyle);
        }
        setContentView(mContentView);
    }

    @Override
    public View getContentView() {
        return mContentView;
    }

    public void show(float transparent){
        if (mParentView == null) {
            // transparent is not used; the gravity is combined with CENTER_HORIZONTAL, so a
            // gravity of 0 becomes CENTER_HORIZONTAL alone.
            showAsDropDown(mContentView, gravity | Gravity.CENTER_HORIZONTAL,0,0);
        } else {
            this.showAsDropDown(mParentView, gravity | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Places the popup at an absolute position in the window, offset by yOffset along y;
     * transparent is not used.
     */
    public void show2(float transparent, int yOffset){
        if (mParentView == null) {
            showAtLocation(mContentView, gravity | Gravity.CENTER_HORIZONTAL,0,yOffset);
        } else {
            this.showAtLocation(mParentView, gravity | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        }
    }

    /**
     * Collects popup settings; the defaults are outside touch and focus on, both wrap flags off,
     * gravity 0, a transparent background and no animation style.
     */
    public static final class Builder {
        private boolean isOutsideTouch = true;
        private boolean isFocus = true;
        private Activity activity;
        public int gravity;

        private View contentView;
        private View parentView;
        private CustomPopupWindowListener listener;
        private DismissListener dismissListener;
        /**
         * A non-null transparent background, so the popup draws nothing behind its content unless
         * the caller passes another drawable.
         */
        private Drawable backgroundDrawable = new ColorDrawable(0);
        private int animationStyle = -1;
        private boolean isWrapHeight;
        private boolean isWrapWidth;

        private Builder() {
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isWrapHeight(boolean isWrapHeight) {
            this.isWrapHeight = isWrapHeight;
            return this;
        }

        public Builder isWrapWidth(boolean isWrapWidth) {
            this.isWrapWidth = isWrapWidth;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder parentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener customListener) {
            listener = customListener;
            return this;
        }

        public Builder dismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder backgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * Parent view, dismiss listener, background and animation are optional here; a missing
         * required setting fails with IllegalStateException before the popup is constructed.
         */
        public MyCustomPopupWindow build() {
            if (contentView == null) {
                throw new IllegalStateException("ContentView is required");
            }
            if (listener == null) {
                throw new IllegalStateException("CustomPopupWindowListener is required");
            }
            if(activity==null) {
                throw new IllegalStateException("activity is required");
            }
            return new MyCustomPopupWindow(this);
        }
    }

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    /**
     * Called from the PopupWindow dismiss callback, whether the popup closes through dismiss() or
     * through an outside touch.
     */
    public interface DismissListener {
        void dismiss();
    }
}
