/*
 * Shows one global loading popup held in static fields. loading() inflates the layout, tints the
 * spinner and opens a centered full-screen popup while dimming the activity window. progress and
 * setProgressColor update its percent text, and stop dismisses it; the dismiss callback restores
 * the window alpha, stops the spinner and clears isVisible. loading must run first, since the
 * other methods use the fields it sets.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.victor.loading.rotate.RotateLoading;
import com.velvovan.beidoulocatecamera.R;

public class Loading {
    public static RotateLoading loading;
    public static boolean isVisible;
    public static Context context;
    public static TextView progress;
    public static MyCustomPopupWindow myCustomPopupWindow;

    /**
     * 开始加载
     */
    public static void loading(Activity activity, @ColorInt int loadingColor) {
        Loading.context = activity;
        View view = MyCustomPopupWindow.inflateView(activity,R.layout.loading);
        loading = view.findViewById(R.id.loading);
        progress = view.findViewById(R.id.load_progress);
        loading.setLoadingColor(loadingColor);
        popupWindow(activity,view);
    }

    /**
     * 显示加载弹窗
     */
    public static void popupWindow(Activity activity,View view){
        myCustomPopupWindow = MyCustomPopupWindow.builder()
                .contentView(view)
                .customListener(contentView -> {

                })
                .dismissListener(()->{
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    params.alpha = 1f;
                    activity.getWindow().setAttributes(params);
                    loading.stop();
                    isVisible = false;
                })
                .activity(activity)
                .parentView(activity.getWindow().getDecorView())
                .gravity(Gravity.CENTER)
                .animationStyle(R.style.popwinAnim)
                .isOutsideTouch(true)
                .isFocus(true)
                .isWrapHeight(false)
                .isWrapWidth(false)
                .build();
        view.setFocusable(true);
        // Made non-focusable after build, overriding the isFocus(true) given to the builder,
        // before the popup is shown.
        myCustomPopupWindow.setFocusable(false);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Dims the activity to 75% opacity while loading; the dismiss listener sets it back to 1.
        params.alpha = 0.75f;
        activity.getWindow().setAttributes(params);
        myCustomPopupWindow.show2(1f,0);
        isVisible = true;
        loading.start();
    }

    /**
     * 改变变化值
     */
    public static void progress(String pro){
        // For example, "42" is shown as "42%".
        progress.setText(pro +"%");
    }

    /**
     * 改变变化值颜色
     */
    public static void setProgressColor(int progressColor){
        // progressColor is a color resource ID, resolved against the context saved by loading().
        progress.setTextColor(ContextCompat.getColor(context,progressColor));
    }

    /**
     * 加载结束
     */
    public static void stop(){
        myCustomPopupWindow.dismiss();
    }
}
