package com.jaygoo.widget;

/**
 * Stand-in for RangeSeekBar's listener (RangeSeekBar is not served): the value after each change.
 */
public interface OnRangeChangedListener {
    /**
     * The library's listener also has onStartTrackingTouch and onStopTrackingTouch, which this
     * stub never calls.
     */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
}
