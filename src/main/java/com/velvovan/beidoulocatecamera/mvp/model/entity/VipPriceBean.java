/*
 * Holds a price-list response: an int code, a message string and a list of DataBean entries, each
 * describing one priced option. Every field is reached only through plain getters and setters with
 * no checks, so a list that is never set stays null and numeric fields stay zero until filled.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity;

import java.util.List;

public class VipPriceBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One priced entry. The iosID, remark and remark_1 fields are typed as Object, so any value
     * can be stored and callers must cast or check what they read back.
     */
    public static class DataBean {

        private int id;
        private String AppName;
        private Object iosID;
        private String day;
        /**
         * Price is a float, while day and discount are kept as strings without any parsing.
         */
        private float price;
        private String discount;
        private String mark;
        private Object remark;
        private Object remark_1;
        /**
         * isCheck defaults to false and changes only through setCheck, not through any other
         * member here.
         */
        private boolean isCheck;

        public int getId() {
            return id;
        }

        public String getAppName() {
            return AppName;
        }

        public Object getIosID() {
            return iosID;
        }

        public String getDay() {
            return day;
        }

        public float getPrice() {
            return price;
        }

        public String getDiscount() {
            return discount;
        }

        public String getMark() {
            return mark;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getRemark_1() {
            return remark_1;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAppName(String AppName) {
            this.AppName = AppName;
        }

        public void setIosID(Object iosID) {
            this.iosID = iosID;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setRemark_1(Object remark_1) {
            this.remark_1 = remark_1;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
