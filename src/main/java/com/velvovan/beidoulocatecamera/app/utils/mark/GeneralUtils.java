/*
 * Null and length checks, and random names for new files.
 */
package com.velvovan.beidoulocatecamera.app.utils.mark;

import java.util.UUID;

/**
 * Null and empty checks, and random file names.
 */
public class GeneralUtils {

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNullOrZeroLength(String str) {
        return str != null && str.length() > 0;
    }

    /**
     * A random UUID without its four hyphens, giving 32 hex characters.
     */
    public static String generateRandom() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
