/*
 * Holds values for photo metadata: a user comment, a millisecond timestamp, longitude and
 * latitude, pixel width and height, and an altitude stored as a whole int. All fields are plain
 * get and set pairs with no checks, so unset values stay zero or null.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.other;

public class WorkWmExif {

    private  String userComment;

    private long mill;//时间戳

    private double lon;
    private double lat;

    private int width;
    private int height;

    private int altitude;//海拔

    /**
     * Uses colons between the date parts as well as the time parts, the layout of EXIF date-time
     * text.
     */
    public static final String DATE_FORMAT = "yyyy:MM:dd HH:mm:ss";

    public int getAltitude() {
        return altitude;
    }

    public int getHeight() {
        return height;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public long getMill() {
        return mill;
    }

    public String getUserComment() {
        return userComment;
    }

    public int getWidth() {
        return width;
    }


    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }


    public void setMill(long mill) {
        this.mill = mill;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
