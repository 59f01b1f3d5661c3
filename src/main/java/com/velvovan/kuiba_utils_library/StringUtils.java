package com.velvovan.kuiba_utils_library;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * 该字符串不为空(null or trim)
     * @param str
     * @return
     */
    public static boolean isNotBlank(String str){
        // Whitespace-only strings count as blank, so "  " returns false.
        return (str!=null && !"".equals(str.trim()));
    }

    /**
     * Keys and values are written only as strings, with quotes and backslashes escaped; keys must
     * hold at least as many entries as values. Example: {"a"},{"1"} gives {"a":"1"}, and empty
     * arrays give {}.
     */
    public static String buildJsonObject(String[] keys, String[] values) {
        StringBuilder result = new StringBuilder();
        result.append("{");
        for (int i = 0; i < values.length; i++) {
            result.append("\"").append(escape(keys[i])).append("\"").append(":\"").append(escape(values[i])).append("\"");
            if (i < (values.length - 1)) {
                result.append(",");
            }
        }
        result.append("}");
        return result.toString();
    }

    private static String escape(String str) {
        return String.valueOf(str).replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
