package com.velvovan.beidoulocatecamera.app.utils;

import android.widget.EditText;

/**
 * Small helpers for the edit screens.
 */
public class CommonUtils {

    /** The field's text without surrounding blanks, or null when nothing is left. */
    public static String getEtValue(EditText editText) {
        String value = editText.getText().toString().trim();
        // Null rather than "" lets callers treat a blank field exactly like a missing value.
        return value.isEmpty() ? null : value;
    }
}
