/*
 * Deserialization target for a puzzle template reply. It holds a list of Data entries, each with a
 * background image URL and size, an overlay image URL, an int VIP flag and a list of LocationList
 * text slots. The classes nest as inner, non-static classes and all implement Serializable, so an
 * entry can pass whole through Java serialization. Accessors only store and return references;
 * nothing is parsed or checked here.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.resp;

import java.io.Serializable;
import java.util.List;

public class PuzzleResp implements Serializable {

    /**
     * Null until set, so a reply without data makes getData return null, and callers have to check
     * before iterating.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * As an inner class, each Data keeps a hidden reference to its enclosing PuzzleResp, so Java
     * serialization of a Data also writes that PuzzleResp.
     */
    public class Data implements Serializable {

        private int id;
        private String bgImgUrl;
        /**
         * Width and height are Strings, so a caller needing numbers has to parse them and handle
         * null or non-numeric text itself.
         */
        private String bgwidth;
        private String bgheight;
        private String imgUrl;
        private int isvip;

        public String getBgImgUrl() {
            return bgImgUrl;
        }

        public void setBgImgUrl(String bgImgUrl) {
            this.bgImgUrl = bgImgUrl;
        }

        public String getBgwidth() {
            return bgwidth;
        }

        public void setBgwidth(String bgwidth) {
            this.bgwidth = bgwidth;
        }

        public String getBgheight() {
            return bgheight;
        }

        public void setBgheight(String bgheight) {
            this.bgheight = bgheight;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getIsvip() {
            return isvip;
        }

        public void setIsvip(int isvip) {
            this.isvip = isvip;
        }
        /**
         * The field shares its name with the nested type LocationList; Java keeps field names and
         * type names apart, so both resolve.
         */
        private List<LocationList> LocationList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<LocationList> getLocationList() {
            return LocationList;
        }

        public void setLocationList(List<LocationList> LocationList) {
            this.LocationList = LocationList;
        }


        /**
         * Inner class of Data, so each slot also references its enclosing Data; its sizes are
         * Strings like the background sizes above.
         */
        public class LocationList implements Serializable {

            private String height;
            private String width;
            private String msglocation;
            private String msg;
            private String msgalign;
            private String mark;

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public String getMsglocation() {
                return msglocation;
            }

            public void setMsglocation(String msglocation) {
                this.msglocation = msglocation;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getMsgalign() {
                return msgalign;
            }

            public void setMsgalign(String msgalign) {
                this.msgalign = msgalign;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }
        }
    }
}
