/*
 * Holds the VIP price options from the server as a list of ListBean entries, each with an id and
 * day, price, mark and app name strings. Two boolean flags per entry, isVip and isChoice, have
 * setters so the client can mark entries after parsing.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipPriceResp {

    /**
     * The JSON key is list; the field and getter use vipPriceList, while the setter keeps the key
     * name as setList.
     */
    @SerializedName("list")
    private List<ListBean> vipPriceList;

    public List<ListBean> getVipPriceList() {
        return vipPriceList;
    }

    public void setList(List<ListBean> vipPriceList) {
        this.vipPriceList = vipPriceList;
    }

    public static class ListBean {
        /**
         * isVip: 是否是VIP，默认是false
         * isChoice: 是否是选择的，默认是false
         */

        private int Id;
        private String day;
        private String price;
        private String mark;
        private String AppName;
        private boolean isVip;
        private boolean isChoice;

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

        public int getId() {
            return Id;
        }

        public String getDay() {
            return day;
        }

        public String getPrice() {
            return price;
        }

        public String getMark() {
            return mark;
        }

        public String getAppName() {
            return AppName;
        }

        /**
         * isChoice is left out of this string, so a logged entry does not show which option is
         * selected.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "Id=" + Id +
                    ", day='" + day + '\'' +
                    ", price='" + price + '\'' +
                    ", mark='" + mark + '\'' +
                    ", AppName='" + AppName + '\'' +
                    ", isVip=" + isVip +
                    '}';
        }

    }

    @Override
    public String toString() {
        return "VipPriceResp{" +
                "vipPriceList=" + vipPriceList +
                '}';
    }


}
