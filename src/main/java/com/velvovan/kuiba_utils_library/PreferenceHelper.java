/*
 * Wraps one private SharedPreferences file and offers string, boolean and int reads and writes
 * that tolerate a null key. The file is opened either through the app-wide context holder or
 * through a context the caller passes in. All writes share one Editor, created on the first write,
 * and apply each change asynchronously. A read right after a write still sees the new value,
 * because apply updates the in-memory copy at once.
 */
package com.velvovan.kuiba_utils_library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地文件存储
 */
public class PreferenceHelper {
    private SharedPreferences prefs;
    /**
     * Created by the first put call and reused by every later put; each apply writes whatever this
     * editor holds.
     */
    private SharedPreferences.Editor editor;

    public PreferenceHelper(String sharedPreferencesFileName) {
        prefs = AppContextHolder.getContext()
                .getSharedPreferences(sharedPreferencesFileName,
                        Context.MODE_PRIVATE);
    }

    public PreferenceHelper(Context context, String sharedPreferencesFileName) {
        prefs = context.getSharedPreferences(sharedPreferencesFileName,
                Context.MODE_PRIVATE);
    }

    @SuppressLint("CommitPrefEdits")
    private SharedPreferences.Editor getEditor() {
        return prefs.edit();
    }

    /**
     * 保存字符串
     * @param key
     * @param value
     * @return
     */
    public boolean putString(String key, String value) {
        if (key == null) return false;
        if (editor == null) editor = getEditor();

        if (value == null) {
            // A null value removes the key rather than storing null, so a later getString returns
            // the default.
            editor.remove(key).apply();
        }else{
            editor.putString(key, value).apply();
        }
        return true;
    }

    /**
     * 获取字符串
     * @param key
     * @param defaultValue
     * @return
     */
    public String getString(String key, String defaultValue) {
        if (key == null) {
            // A null key gives an empty string, not the caller's default.
            return "";
        }

        // A null default becomes an empty string, so a missing key gives "" and not null.
        String value = defaultValue == null ? "" : defaultValue;
        return prefs.getString(key, value);
    }

    /**
     * 保存布尔值
     * @param key
     * @param value
     * @return
     */
    public boolean putBoolean(String key, boolean value) {
        if (key == null) {
            return false;
        }

        if (editor == null) {
            editor = getEditor();
        }
        editor.putBoolean(key, value).apply();
        return true;
    }

    /**
     * 获取布尔值
     * @param key
     * @param defaultValue
     * @return
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        if(key == null){
            return defaultValue;
        }
        // SharedPreferences throws ClassCastException if the key holds a value of another type,
        // such as a string written with putString.
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * 保存整形
     * @param key
     * @param value
     * @return
     */
    public boolean putInt(String key, int value) {
        if(key == null){
            return false;
        }

        if(editor == null){
            editor = getEditor();
        }

        editor.putInt(key, value).apply();
        return true;
    }
}
