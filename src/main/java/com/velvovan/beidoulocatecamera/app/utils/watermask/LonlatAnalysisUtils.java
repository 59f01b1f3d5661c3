/*
 * Turns a longitude and latitude into display strings by filling a format template, where each
 * percent sign takes a number and each ampersand takes a hemisphere label. parsingLonlat reads the
 * template and two flags from the detail array and picks the labels from the signs of the
 * coordinates. It then either splits the absolute values into degrees, minutes and seconds, or
 * uses them as decimal degrees.
 */
package com.velvovan.beidoulocatecamera.app.utils.watermask;

public class LonlatAnalysisUtils {
    private static final String AFFIXES = "&";
    private static final String PLACEHOLDER = "%";

    /**
     * Walks the format one character at a time, and the k-th percent sign takes datas[k]: format
     * &%°%′%″ with label N and data 31, 30, 0 gives N31°30′0″. More percent signs than values
     * throw ArrayIndexOutOfBoundsException; extra values are ignored.
     */
    private static String lonlatReplace(String format, String affixe, int... datas) {
        String[] share = format.split("");
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (int i = 0; i < share.length; i++) {
            if (PLACEHOLDER.equals(share[i])) {
                share[i] = String.valueOf(datas[index++]);
            } else if (AFFIXES.equals(share[i])) {
                share[i] = affixe;
            }
            sb.append(share[i]);
        }
        return sb.toString();
    }

    /**
     * @param longitude 经度
     * @param latitude  纬度
     * @return [经度，纬度]
     */
    public static String[] parsingLonlat(double longitude, double latitude, String[] lonlatFormatDetail) {
        // If either coordinate equals 190, both strings are ---. Otherwise the detail array needs
        // at least three entries: the template, then "true" for degrees-minutes-seconds and "true"
        // for Chinese labels; any other text counts as false.
        if (longitude != 190 && latitude != 190) {
            String format = lonlatFormatDetail[0];
            boolean degree = "true".equals(lonlatFormatDetail[1]);
            boolean chinaAffixe = "true".equals(lonlatFormatDetail[2]);
            String latAffixes = getLatAffixe(latitude, chinaAffixe);
            String lonAffixes = getLonAffixe(longitude, chinaAffixe);
            String lat, lon;
            if (degree) {//度分秒
                int[] dataLat = d2Dms(Math.abs(latitude));
                int[] dataLon = d2Dms(Math.abs(longitude));
                lat = lonlatReplace(format, latAffixes, dataLat);
                lon = lonlatReplace(format, lonAffixes, dataLon);
            } else {//十进制度
                lat = lonlatReplace(format, latAffixes, Math.abs(latitude));
                lon = lonlatReplace(format, lonAffixes, Math.abs(longitude));
            }
            // The returned order is longitude first, then latitude.
            return new String[]{lon, lat};
        } else {
            return new String[]{"---", "---"};
        }
    }

    /**
     * Every percent sign takes the same full decimal text, so latitude 31.5 with format &% gives
     * N31.5.
     */
    private static String lonlatReplace(String format, String affixe, double data) {
        String[] share = format.split("");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < share.length; i++) {
            if (PLACEHOLDER.equals(share[i])) {
                share[i] = String.valueOf(data);
            } else if (AFFIXES.equals(share[i])) {
                share[i] = affixe;
            }
            sb.append(share[i]);
        }
        return sb.toString();
    }

    //获取南北纬附加
    private static String getLatAffixe(double lat, boolean isChinaAffixe) {
        // Only a strictly positive value counts as north, so the equator gets the southern label;
        // the longitude check below treats zero the same way.
        if (lat > 0) {
            return isChinaAffixe ? "北纬" : "N";
        } else {
            return isChinaAffixe ? "南纬" : "S";
        }
    }

    //获取东西经附加
    private static String getLonAffixe(double lon, boolean isChinaAffixe) {
        if (lon > 0) {
            return isChinaAffixe ? "东经" : "E";
        } else {
            return isChinaAffixe ? "西经" : "W";
        }
    }


    /**
     * 将d转成  度分秒
     *
     * @return [0]=度,[1]=分，[2]=秒
     */
    private static int[] d2Dms(double d) {
        //转化为度（°）
        int degree = (int) d;
        //将小数部分乘以60
        double temp = (d - degree) * 60;
        //获得整数分
        int f = (int) temp;
        //将小数部分乘以60
        double temp2 = (temp - f) * 60;
        //获得整数秒
        int m = (int) temp2;
        // Each part is truncated toward zero, for example 39.9087 gives 39, 54, 31; callers pass
        // the absolute value, and the sign rests only on the affix.
        return new int[]{degree, f, m};
    }
}
