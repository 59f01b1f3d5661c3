/*
 * Parses a list of watermark templates and lets each template travel between Android components as
 * a Parcelable. Each ListBean holds five text groups (title, msg, dateMsg, msg1, msg2), each with
 * text, location, font size, alignment, font family, colour and tag, plus image URLs, int status,
 * rotate, direction, sid and type, and a flag and path for a watermark built from a local file.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * CREATOR links that constructor to Android's unparcelling.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has only a getter; list is filled by the JSON parser through reflection and stays null if the
 * reply has no list key.
 */
public class WaterMaskResp {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static nested class, so a ListBean holds no reference to a WaterMaskResp and can be built
     * and parcelled on its own.
     */
    public static class ListBean implements Parcelable {

        /**
         * Builds an entry for a local watermark: only isLocalWater and localWaterPath are set,
         * every String field stays null and every int field 0, and writeToParcel writes those
         * defaults as they are.
         */
        public ListBean(boolean isLocalWater, String localWaterPath) {
            this.isLocalWater = isLocalWater;
            this.localWaterPath = localWaterPath;
        }

        /**
         * Android finds this static CREATOR by name to rebuild parcelled ListBeans;
         * createFromParcel hands the Parcel to the protected constructor, and newArray supplies
         * typed arrays for parcelled lists.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
        /**
         * Returns 0 because no field is a file descriptor needing special handling.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in a fixed order that the Parcel constructor must read back identically,
         * because a Parcel stores bare values with no names and position alone says which is
         * which. For example id goes first with writeInt and is read first with readInt; a String
         * inserted before it on one side only would shift and misread every later value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.titleLocation);
            dest.writeString(this.titleFontSize);
            dest.writeString(this.titleAlign);
            dest.writeString(this.titleFamily);
            dest.writeString(this.titleColor);
            dest.writeString(this.tilleTag);
            dest.writeString(this.msg);
            dest.writeString(this.msgLocation);
            dest.writeString(this.msgFontSize);
            dest.writeString(this.msgAlign);
            dest.writeString(this.msgFanily);
            dest.writeString(this.msgColor);
            dest.writeString(this.msgTag);
            dest.writeString(this.dateMsg);
            dest.writeString(this.dateMsgLocation);
            dest.writeString(this.dateMsgFontSize);
            dest.writeString(this.dateMsgAlign);
            dest.writeString(this.dateMsgFamily);
            dest.writeString(this.dateMsgColor);
            dest.writeString(this.dateMsgTag);
            dest.writeString(this.msg1);
            dest.writeString(this.msg1Location);
            dest.writeString(this.msg1FontSize);
            dest.writeString(this.msg1align);
            dest.writeString(this.msg1family);
            dest.writeString(this.msg1color);
            dest.writeString(this.msg1tag);
            dest.writeString(this.bgImgUrl);
            dest.writeString(this.imgUr);
            // status, rotate and direction are written as ints and must be read with readInt at
            // the same position; mixing int and String calls breaks the sequence.
            dest.writeInt(this.status);
            dest.writeInt(this.rotate);
            dest.writeInt(this.direction);
            dest.writeString(this.remark);
            dest.writeInt(this.sid);
            dest.writeInt(this.type);
            // The boolean travels as one byte, 1 for true and 0 for false, matching the readByte()
            // != 0 check in the constructor.
            dest.writeByte(this.isLocalWater ? (byte) 1 : (byte) 0);
            dest.writeString(this.localWaterPath);
            dest.writeString(this.msg2);
            dest.writeString(this.msg2location);
            dest.writeString(this.msg2fontsize);
            dest.writeString(this.msg2align);
            dest.writeString(this.msg2family);
            dest.writeString(this.msg2color);
            dest.writeString(this.msg2tag);
            dest.writeString(this.device);
            // vorsion is the last value written; a field appended after it has to be read after
            // vorsion in the constructor too.
            dest.writeString(this.vorsion);
        }
        private int id;
        private String title;
        /**
         * The annotation fixes the JSON key as titlelocation; without it the key would be the
         * field name titleLocation, so removing an annotation changes which key is read.
         */
        @SerializedName("titlelocation")

        private String titleLocation;
        @SerializedName("titlefontsize")
        private String titleFontSize;
        @SerializedName("titlealign")
        private String titleAlign;
        @SerializedName("titlefamily")
        private String titleFamily;
        @SerializedName("titlecolor")
        private String titleColor;
        /**
         * Each annotation's key text is matched exactly, spelling included, so tilleTag is filled
         * only from a key written tilletag.
         */
        @SerializedName("tilletag")
        private String tilleTag;
        @SerializedName("msg")
        private String msg;
        @SerializedName("msglocation")
        private String msgLocation;
        @SerializedName("msgfontsize")
        private String msgFontSize;
        @SerializedName("msgalign")
        private String msgAlign;
        @SerializedName("msgfanily")
        private String msgFanily;
        @SerializedName("msgcolor")
        private String msgColor;
        @SerializedName("msgtag")
        private String msgTag;
        /**
         * Key casing varies within the dateMsg group, for example datemsgLocation but
         * dateMsgfontsize; keys are compared case-sensitively, so each is read only when spelled
         * with exactly this casing.
         */
        @SerializedName("dateMsg")
        private String dateMsg;
        @SerializedName("datemsgLocation")
        private String dateMsgLocation;
        @SerializedName("dateMsgfontsize")
        private String dateMsgFontSize;
        @SerializedName("datemsgalign")
        private String dateMsgAlign;
        @SerializedName("dateMsgfamily")
        private String dateMsgFamily;
        @SerializedName("datemsgcolor")
        private String dateMsgColor;
        @SerializedName("datemsgtag")
        private String dateMsgTag;
        /**
         * msg1, msg1align, msg1family, msg1color and msg1tag have no annotation, so their JSON
         * keys are the field names as written, while msg1location and msg1fontsize are mapped
         * explicitly.
         */
        private String msg1;
        @SerializedName("msg1location")
        private String msg1Location;
        @SerializedName("msg1fontsize")
        private String msg1FontSize;
        private String msg1align;
        private String msg1family;
        private String msg1color;
        private String msg1tag;



        private String bgImgUrl;
        private String imgUr;
        private int status;
        private int rotate;
        private int direction;
        private String remark;
        private int sid;
        private int type;
        /**
         * isLocalWater and localWaterPath are set through the two-argument constructor or their
         * setters and are parcelled with the other fields, so a local entry keeps its path across
         * components.
         */
        private boolean isLocalWater;
        private String localWaterPath;
        /**
         * The msg2 fields, device and vorsion have no annotations and, unlike most earlier fields,
         * have setters as well as getters.
         */
        private String msg2;
        private String msg2location;
        private String msg2fontsize;
        private String msg2align;
        private String msg2family;
        private String msg2color;
        private String msg2tag;
        private String device;
        private String vorsion;

        public boolean isLocalWater() {
            return isLocalWater;
        }

        public void setLocalWater(boolean localWater) {
            isLocalWater = localWater;
        }

        public String getLocalWaterPath() {
            return localWaterPath;
        }

        public void setLocalWaterPath(String localWaterPath) {
            this.localWaterPath = localWaterPath;
        }

        public String getMsg2() {
            return msg2;
        }

        public void setMsg2(String msg2) {
            this.msg2 = msg2;
        }

        public String getMsg2location() {
            return msg2location;
        }

        public void setMsg2location(String msg2location) {
            this.msg2location = msg2location;
        }

        public String getMsg2fontsize() {
            return msg2fontsize;
        }

        public void setMsg2fontsize(String msg2fontsize) {
            this.msg2fontsize = msg2fontsize;
        }

        public String getMsg2align() {
            return msg2align;
        }

        public void setMsg2align(String msg2align) {
            this.msg2align = msg2align;
        }

        public String getMsg2family() {
            return msg2family;
        }

        public void setMsg2family(String msg2family) {
            this.msg2family = msg2family;
        }

        public String getMsg2color() {
            return msg2color;
        }

        public void setMsg2color(String msg2color) {
            this.msg2color = msg2color;
        }

        public String getMsg2tag() {
            return msg2tag;
        }

        public void setMsg2tag(String msg2tag) {
            this.msg2tag = msg2tag;
        }

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public String getVorsion() {
            return vorsion;
        }

        public void setVorsion(String vorsion) {
            this.vorsion = vorsion;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleLocation() {
            return titleLocation;
        }

        public String getTitleFontSize() {
            return titleFontSize;
        }

        public String getTitleAlign() {
            return titleAlign;
        }

        public String getTitleFamily() {
            return titleFamily;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public String getTilleTag() {
            return tilleTag;
        }

        public String getMsg() {
            return msg;
        }

        public String getMsgLocation() {
            return msgLocation;
        }

        public String getMsgFontSize() {
            return msgFontSize;
        }

        public String getMsgAlign() {
            return msgAlign;
        }

        public String getMsgFanily() {
            return msgFanily;
        }

        public String getMsgColor() {
            return msgColor;
        }

        public String getMsgTag() {
            return msgTag;
        }

        public String getDateMsg() {
            return dateMsg;
        }

        public String getDateMsgLocation() {
            return dateMsgLocation;
        }

        public String getDateMsgFontSize() {
            return dateMsgFontSize;
        }

        public String getDateMsgAlign() {
            return dateMsgAlign;
        }

        public String getDateMsgFamily() {
            return dateMsgFamily;
        }

        public String getDateMsgColor() {
            return dateMsgColor;
        }

        public String getDateMsgTag() {
            return dateMsgTag;
        }

        public String getMsg1() {
            return msg1;
        }

        public String getMsg1Location() {
            return msg1Location;
        }

        public String getMsg1FontSize() {
            return msg1FontSize;
        }

        public String getMsg1align() {
            return msg1align;
        }

        public String getMsg1family() {
            return msg1family;
        }

        public String getMsg1color() {
            return msg1color;
        }

        public String getMsg1tag() {
            return msg1tag;
        }

        public String getBgImgUrl() {
            return bgImgUrl;
        }

        public String getImgUr() {
            return imgUr;
        }

        public int getStatus() {
            return status;
        }

        public int getRotate() {
            return rotate;
        }

        public int getDirection() {
            return direction;
        }

        public String getRemark() {
            return remark;
        }

        public int getSid() {
            return sid;
        }

        public int getType() {
            return type;
        }

        /**
         * Called by CREATOR to restore an entry; reads each value in exactly the order
         * writeToParcel wrote it, with readInt for the int fields and readString for the rest.
         */
        protected ListBean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.titleLocation = in.readString();
            this.titleFontSize = in.readString();
            this.titleAlign = in.readString();
            this.titleFamily = in.readString();
            this.titleColor = in.readString();
            this.tilleTag = in.readString();
            this.msg = in.readString();
            this.msgLocation = in.readString();
            this.msgFontSize = in.readString();
            this.msgAlign = in.readString();
            this.msgFanily = in.readString();
            this.msgColor = in.readString();
            this.msgTag = in.readString();
            this.dateMsg = in.readString();
            this.dateMsgLocation = in.readString();
            this.dateMsgFontSize = in.readString();
            this.dateMsgAlign = in.readString();
            this.dateMsgFamily = in.readString();
            this.dateMsgColor = in.readString();
            this.dateMsgTag = in.readString();
            this.msg1 = in.readString();
            this.msg1Location = in.readString();
            this.msg1FontSize = in.readString();
            this.msg1align = in.readString();
            this.msg1family = in.readString();
            this.msg1color = in.readString();
            this.msg1tag = in.readString();
            this.bgImgUrl = in.readString();
            this.imgUr = in.readString();
            this.status = in.readInt();
            this.rotate = in.readInt();
            this.direction = in.readInt();
            this.remark = in.readString();
            this.sid = in.readInt();
            this.type = in.readInt();
            // Any nonzero byte counts as true, so the 1 written for true restores isLocalWater as
            // true and 0 restores false.
            this.isLocalWater = in.readByte() != 0;
            this.localWaterPath = in.readString();
            this.msg2 = in.readString();
            this.msg2location = in.readString();
            this.msg2fontsize = in.readString();
            this.msg2align = in.readString();
            this.msg2family = in.readString();
            this.msg2color = in.readString();
            this.msg2tag = in.readString();
            this.device = in.readString();
            this.vorsion = in.readString();
        }
    }
}
