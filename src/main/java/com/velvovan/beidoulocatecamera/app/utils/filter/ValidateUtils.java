/*
 * Null-safe checks that treat null like empty.
 */
package com.velvovan.beidoulocatecamera.app.utils.filter;

import java.util.Collection;

/**
 * Null-safe checks on lists and strings.
 */
public class ValidateUtils {

    public static boolean isNull(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotNull(Collection<?> collection) {
        return !isNull(collection);
    }

    /**
     * Turns null into an empty string; any other value passes through unchanged.
     */
    public static String getStr(String str) {
        return str == null ? "" : str;
    }
}
