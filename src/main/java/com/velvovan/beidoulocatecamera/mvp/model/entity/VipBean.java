/*
 * Reply of selectVip: a phone, a day count, a mark and three time strings. Each is read from a
 * JSON key spelled exactly like its field, including the capitalized ones. day is an int, so a
 * missing key reads as 0, and the times stay as unparsed strings.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity;

public class VipBean {

    private String UserPhone;
    private int day;
    private String mark;
    private String CreateTime;
    private String EndTime;
    private String NowTime;

    public String getCreateTime() {
        return CreateTime;
    }

    public int getDay() {
        return day;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getMark() {
        return mark;
    }

    public String getNowTime() {
        return NowTime;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setNowTime(String nowTime) {
        NowTime = nowTime;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

}
