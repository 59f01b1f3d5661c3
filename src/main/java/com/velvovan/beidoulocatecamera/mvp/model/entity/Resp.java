/*
 * A catch-all reply type, returned here by registerAccount; most fields are optional, and keys
 * absent from a reply leave them null or 0. SerializedName renames several JSON keys, so the Java
 * name is not always the wire name: the key code fills payCode, while yzm fills code. The list
 * fields hold ListBean rows. ListBean is Parcelable, and its writeToParcel and Parcel constructor
 * must list fields in the same order.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Resp{

    private String body;
    /**
     * The JSON key yzm maps here, not code. The key code goes to the int payCode further down, so
     * getCode and getPayCode read different keys.
     */
    @SerializedName("yzm")
    private String code;
    private String msg;
    @SerializedName("prepay_id")
    private String prepay_id;
    private String returnmsg;
    @SerializedName("str")
    private String str;
    @SerializedName("token")
    private String toKen;

    /**
     * Fields without SerializedName, such as UserPhone, NowTime, EndTime and CreateTime, match
     * JSON keys spelled exactly like the field names, including case.
     */
    private String UserPhone;
    private String message;
    private String sendtime;
    private String order_no;
    private String taskid;
    @SerializedName("PianTou")
    private List<ListBean> PianTou;
    /**
     * Filled from the JSON key HotMaterial, not ShuiYin; SuCai below likewise takes the key
     * NewMaterial.
     */
    @SerializedName("HotMaterial")
    private List<ListBean> ShuiYin;
    @SerializedName("NewMaterial")
    private List<ListBean> SuCai;
    private String NowTime;
    private String img;
    private String status;
    private String mark;
    @SerializedName("day")
    private String day;
    private String expenses;
    private String zt;
    @SerializedName("State")
    private String state;
    @SerializedName("list")
    private List<ListBean> list;//色调列表，主题列表
    private String EndTime;
    private String CreateTime;
    private String remaining;//剩余天数

    @SerializedName("CreateState")
    private String createState;//自定义水印类型
    /**
     * An int, so a reply without the code key reads as 0.
     */
    @SerializedName("code")
    private int payCode;

    public String getBody() {
        return body;
    }

    public String getCode() {
        return code;
    }

    public String getCreateState() {
        return createState;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getDay() {
        return day;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getExpenses() {
        return expenses;
    }

    public String getImg() {
        return img;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMark() {
        return mark;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public String getNowTime() {
        return NowTime;
    }

    public String getOrderNo() {
        return order_no;
    }

    public int getPayCode() {
        return payCode;
    }

    public List<ListBean> getPianTou() {
        return PianTou;
    }

    public String getPrepayId() {
        return prepay_id;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public String getSendtime() {
        return sendtime;
    }

    public List<ListBean> getShuiYin() {
        return ShuiYin;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public List<ListBean> getSuCai() {
        return SuCai;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getToKen() {
        return toKen;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public String getZt() {
        return zt;
    }

    /**
     * Only code, NowTime and toKen have setters; every other field changes only through parsing.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setNowTime(String nowTime) {
        NowTime = nowTime;
    }

    public void setToKen(String toKen) {
        this.toKen = toKen;
    }

    @Override
    public String toString() {
        // Prints only code, message, list, state and zt, and the list prints through
        // ListBean.toString.
        return "Resp{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", list=" + list +
                ", state='" + state + '\'' +
                ", zt='" + zt + '\'' +
                '}';
    }

    /**
     * One row in the list fields of Resp. It mixes values parsed from JSON, several under explicit
     * SerializedName keys, with flags such as isDownload, isDownLoad, isChoice and isChecked that
     * the app sets through setters. Being Parcelable, a row keeps both kinds of value when passed
     * in an Intent or Bundle.
     */
    public static class ListBean implements Parcelable {

        private String day;//日期
        private String price;//价格
        /**
         * isDownload and isDownLoad are separate fields that differ only in case. isDownload() and
         * setDownload use this one, while isDownLoad() and setDownLoad use the other.
         */
        private  boolean isDownload;//是否下载
        private String path;//音频地址
        /**
         * Has no setter, so it gets a value only from JSON or from a parcel.
         */
        private boolean isAdd;//是否加入列表中
        private boolean isChoice;//时间计时切换状态
        /**
         * Set by the int constructor and carried through the parcel; it has a getter but no
         * setter.
         */
        private int colorId;//本地色调颜色ID
        private boolean isDownLoad;//配乐列表是否下载
        /**
         * An int with no range checked here; setPlayStatus stores whatever it is given.
         */
        private int playStatus; //播放状态
        /**
         * The key matches the field name, as it does for problem and img, so these annotations
         * keep the wire name equal to the Java name.
         */
        @SerializedName("answer")
        private String answer;//优惠券问题答案
        @SerializedName("ClickOperator")
        private String clickOperator;//点击运营统计

        public String getAnswer() {
            return answer;
        }

        @SerializedName("img")
        private String img;//优惠券图

        public String getImg() {
            return img;
        }

        private String app_name;
        private String mark;//类型

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getMark() {
            return mark;
        }

        @SerializedName(value = "problem")
        private String problem;//优惠券问题

        public String getProblem() {
            return problem;
        }

        /**
         * A String under the JSON key state, separate from the int State field further down under
         * the key State; only this one has a getter.
         */
        private String state;

        public String getState() {
            return state;
        }


        /*自定义水印开始  */
        private  boolean isChecked;//选择状态
        /**
         * Without SerializedName it matches the capitalized JSON key Id, and setId is the only way
         * to change it after parsing.
         */
        private int Id;
        private String Img_Url;
        private String Type;//自定义水印类型
        private String Music_Name;
        private String Name;
        private String IconUrl;//icon图片地址
        private String BannerUrl;//顶部背景图片地址
        private String IconName;//图标名称
        private String WaterMarkImg;//对应水印缩略图

        public void setBannerUrl(String bannerUrl) {
            BannerUrl = bannerUrl;
        }

        public void setIconName(String iconName) {
            IconName = iconName;
        }

        public void setIconUrl(String iconUrl) {
            IconUrl = iconUrl;
        }

        public String getBannerUrl() {
            return BannerUrl;
        }

        public String getIconName() {
            return IconName;
        }

        public String getIconUrl() {
            return IconUrl;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setIsChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean getIsChecked() {
            return isChecked;
        }

        public String getWaterMarkImg() {
            return WaterMarkImg;
        }

        public void setWaterMarkImg(String waterMarkImg) {
            WaterMarkImg = waterMarkImg;
        }

        //无背景素材下载路径
        @SerializedName("NO_Text")
        private String materialNoTextPath;


        /**
         * Reads thirty-three values in exactly the order writeToParcel writes them. Booleans
         * travel as one byte, and any nonzero byte is read as true. Parcel data has no field
         * names, so reordering either list without the other shifts every later value into the
         * wrong field.
         */
        protected ListBean(Parcel in) {
            day = in.readString();
            price = in.readString();
            isDownload = in.readByte() != 0;
            path = in.readString();
            isAdd = in.readByte() != 0;
            isChoice = in.readByte() != 0;
            colorId = in.readInt();
            isDownLoad = in.readByte() != 0;
            playStatus = in.readInt();
            mark = in.readString();
            app_name = in.readString();
            WaterMarkImg = in.readString();
            problem = in.readString();
            answer = in.readString();
            img = in.readString();
            state = in.readString();
            BannerUrl = in.readString();
            IconUrl = in.readString();
            IconName = in.readString();
            materialNoTextPath = in.readString();
            Id = in.readInt();
            Img_Url = in.readString();
            Type = in.readString();
            Music_Name = in.readString();
            isChecked = in.readByte() != 0;
            Name = in.readString();
            File_Path = in.readString();
            Hot = in.readInt();
            State = in.readInt();
            Is_Charge = in.readInt();
            Charge_Standard = in.readString();
            materialPath = in.readString();
            clickOperator = in.readString();
        }

        public int getColorId() {
            return colorId;
        }

        /**
         * Required by Parcelable under this exact name; Android looks it up when unparcelling a
         * ListBean.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public String getMaterialNoTextPath() {
            return materialNoTextPath;
        }

        public boolean isChoice() {
            return isChoice;
        }

        public boolean isDownLoad() {
            return isDownLoad;
        }

        public int getPlayStatus() {
            return playStatus;
        }

        public void setClickOperator(String clickOperator) {
            this.clickOperator = clickOperator;
        }

        public String getClickOperator() {
            return clickOperator;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public void setDownLoad(boolean downLoad) {
            isDownLoad = downLoad;
        }

        public void setPlayStatus(int playStatus) {
            this.playStatus = playStatus;
        }

        public String getDay() {
            return day;
        }

        public String getPrice() {
            return price;
        }

        public String getPath() {
            return path;
        }

        public boolean isDownload() {
            return isDownload;
        }

        public boolean isAdd() {
            return isAdd;
        }

        public void setDownload(boolean download) {
            isDownload = download;
        }

        public int getId() {
            return Id;
        }

        public String getImgUrl() {
            return Img_Url;
        }

        public String getType() {
            return Type;
        }

        public String getMusicName() {
            return Music_Name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public String getName() {
            return Name;
        }

        @SerializedName("File_Path")
        private String File_Path;
        private int Hot;
        private int State;
        @SerializedName("Is_Charge")
        private int Is_Charge;
        @SerializedName("Charge_Standard")
        private String Charge_Standard;
        /**
         * The JSON key Material_Path fills this field, which is separate from materialNoTextPath,
         * filled from NO_Text.
         */
        @SerializedName("Material_Path")
        private String materialPath;

        /**
         * getFilePath and getFile_Path return the same field. The same holds for getImgUrl and
         * getImg_Url, getMusicName and getMusic_Name, and getCharge_Standard and
         * getChargeStandard.
         */
        public String getFilePath() {
            return File_Path;
        }

        public String getMaterialPath() {
            return materialPath;
        }

        public int getHot() {
            return Hot;
        }

        public int getIs_Charge() {
            return Is_Charge;
        }

        public String getImg_Url() {
            return Img_Url;
        }

        public String getMusic_Name() {
            return Music_Name;
        }

        public String getFile_Path() {
            return File_Path;
        }

        public String getCharge_Standard() {
            return Charge_Standard;
        }

        public String getChargeStandard() {
            return Charge_Standard;
        }

        /**
         * Builds a row with only colorId set; every other field stays null, false or 0.
         */
        public ListBean(int colorId) {
            this.colorId = colorId;
        }

        @Override
        public String toString() {
            // Leaves out mark, app_name, answer, problem, img, state, clickOperator, the icon and
            // banner fields and WaterMarkImg. State= prints the int State, not the String state.
            return "ListBean{" +
                    "day='" + day + '\'' +
                    ", price='" + price + '\'' +
                    ", isDownload=" + isDownload +
                    ", path='" + path + '\'' +
                    ", isAdd=" + isAdd +
                    ", isChoice=" + isChoice +
                    ", colorId=" + colorId +
                    ", isDownLoad=" + isDownLoad +
                    ", playStatus=" + playStatus +
                    ", materialNoTextPath='" + materialNoTextPath + '\'' +
                    ", Id=" + Id +
                    ", Img_Url='" + Img_Url + '\'' +
                    ", Type='" + Type + '\'' +
                    ", Music_Name='" + Music_Name + '\'' +
                    ", isChecked=" + isChecked +
                    ", Name='" + Name + '\'' +
                    ", File_Path='" + File_Path + '\'' +
                    ", Hot=" + Hot +
                    ", State=" + State +
                    ", Is_Charge=" + Is_Charge +
                    ", Charge_Standard='" + Charge_Standard + '\'' +
                    ", materialPath='" + materialPath + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(day);
            dest.writeString(price);
            // Each boolean is written as a byte of 1 or 0, so a true isDownload becomes 1, which
            // the Parcel constructor turns back into true.
            dest.writeByte((byte) (isDownload ? 1 : 0));
            dest.writeString(path);
            dest.writeByte((byte) (isAdd ? 1 : 0));
            dest.writeByte((byte) (isChoice ? 1 : 0));
            dest.writeInt(colorId);
            dest.writeByte((byte) (isDownLoad ? 1 : 0));
            dest.writeInt(playStatus);
            dest.writeString(mark);
            dest.writeString(app_name);
            dest.writeString(WaterMarkImg);
            dest.writeString(problem);
            dest.writeString(answer);
            dest.writeString(img);
            dest.writeString(state);
            dest.writeString(BannerUrl);
            dest.writeString(IconUrl);
            dest.writeString(IconName);
            dest.writeString(materialNoTextPath);
            dest.writeInt(Id);
            dest.writeString(Img_Url);
            dest.writeString(Type);
            dest.writeString(Music_Name);
            dest.writeByte((byte) (isChecked ? 1 : 0));
            dest.writeString(Name);
            dest.writeString(File_Path);
            dest.writeInt(Hot);
            dest.writeInt(State);
            dest.writeInt(Is_Charge);
            dest.writeString(Charge_Standard);
            dest.writeString(materialPath);
            // clickOperator is the last value in the parcel, so a new field belongs after it here
            // and after it in the constructor too.
            dest.writeString(clickOperator);
        }
    }
}
