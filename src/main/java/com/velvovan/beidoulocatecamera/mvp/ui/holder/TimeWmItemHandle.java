/*
 * Writes a time watermark item's text into a TextView, either once or refreshed every second by a
 * self-reposting Handler task until stopTiming or destroy runs.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.holder;

import android.os.Handler;
import android.widget.TextView;

import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;

/**
 * 更新水印item内容
 */
public class TimeWmItemHandle {

    private TextView mTvCurTime;
    private TimeDateWmItem mTimeWmItem;
    private Handler mHandler;

    public TimeWmItemHandle(TextView tvCurTime, TimeDateWmItem timeDateWmItem) {
        mTvCurTime = tvCurTime;
        mTimeWmItem = timeDateWmItem;
        mHandler = new Handler();
    }

    private void startTiming() {
        mHandler.postDelayed(() -> {
            String formatTime = mTimeWmItem.getTitleAndValue();
            mTvCurTime.setText(formatTime);
            // Reposting from inside the task keeps the one-second cycle going; the first update
            // comes one second after setTime, not immediately.
            startTiming();
        }, 1000);
    }

    public void destroy() {
        stopTiming();
        mTvCurTime = null;
        mTimeWmItem = null;
    }

    public void setTime(){
        if (mTimeWmItem.getMill() == 0){
            //如果是当前时间,实时显示
            startTiming();
        } else {
            //正常展示图片对应时间
            String formatTime = mTimeWmItem.getTitleAndValue();
            mTvCurTime.setText(formatTime);
        }
    }

    public void stopTiming() {
        // Removes every pending task on this handler, which ends the cycle; destroy calls it
        // before nulling the fields the task reads.
        mHandler.removeCallbacksAndMessages(null);
    }
}
