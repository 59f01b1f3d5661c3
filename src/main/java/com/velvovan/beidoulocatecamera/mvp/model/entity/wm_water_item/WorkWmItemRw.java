/*
 * Writes and reads the class-specific fields of each watermark item type in a fixed hand-written
 * order, and is called from each item's writeObject and readObject. For every type, the read
 * overload must consume exactly what the matching write produced, in the same order and under the
 * same code test, or later reads from the stream go out of step. Some values are written under
 * every code. Codes 1 and 2 add current values for weather, place, azimuth, altitude and lat-lon
 * items, and only code 2 adds the timestamps of date and time items.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item;

import com.velvovan.beidoulocatecamera.mvp.model.entity.other.FormatBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.AltitudeWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.AzimuthWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.LatlonWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.PlaceWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.WeatherWmItem;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**用于读取写入*/
public class WorkWmItemRw {
    /**
     * Maps null to an empty string and anything else to its toString, so a null that a writer
     * stored is restored as "" rather than null.
     */
    private static String getObj(Object o){
        return o==null?"":o.toString();
    }
    public static final int CODE_0=0;
    public static final int CODE_1=1;
    public static final int CODE_2=2;
    //code=0表示还没有实例化时
    //code=1表示已经实例化了，切换模板时
    //code=2表示切换设备时
    private static void readBaseValue(ObjectInputStream in, BaseWmItem item) throws IOException, ClassNotFoundException {
        // Reads the base block in the exact order writeBaseValue wrote it: id, key, default value,
        // title, final flag, then select flag.
        item.setId(in.readInt());
        item.setItemKey(getObj(in.readObject()));
        item.setItemDefaultValue(getObj(in.readObject()));
        item.setBaseTitle(getObj(in.readObject()));
        item.setFinal(in.readBoolean());
        item.setSelect(in.readBoolean());
    }

    /**
     * Reads the base block first and the weather text only under codes 1 and 2, mirroring the
     * weather writeValue; of the overloads here, only the weather pair carries the base block.
     */
    public static void readValue(ObjectInputStream in, WeatherWmItem item, int code) throws IOException, ClassNotFoundException {
        readBaseValue(in,item);
        if (code==CODE_1 || code==CODE_2){
            item.setWeather(getObj(in.readObject()));
        }
    }

    private static void writeBaseValue(ObjectOutputStream oos, BaseWmItem item) throws IOException {
        //需要保存的值主要为，当前是否选择等
        oos.writeInt(item.getId());
        oos.writeObject(item.getItemKey());
        oos.writeObject(item.getItemDefaultValue());
        oos.writeObject(item.getBaseTitle());
        oos.writeBoolean(item.isFinal());
        oos.writeBoolean(item.isSelect());
    }

    public static void writeValue(ObjectOutputStream oos, WeatherWmItem item, int code) throws IOException {
        writeBaseValue(oos,item);
        if (code==CODE_1 || code==CODE_2){
            oos.writeObject(item.getPreviewValue());
        }
    }



    /**
     * Nothing is read under code 0, matching the writer, which writes nothing for this item under
     * that code.
     */
    public static void readValue(ObjectInputStream in, PlaceWmItem item, int code) throws IOException, ClassNotFoundException {
        if (code==CODE_1 || code==CODE_2){
            item.setPlace(getObj(in.readObject()));
        }
    }

    public static void writeValue(ObjectOutputStream oos, PlaceWmItem item, int code) throws IOException {
        if (code==CODE_1 || code==CODE_2){
            oos.writeObject(item.getPreviewValue());
        }
    }

    public static void readValue(ObjectInputStream in, AzimuthWmItem item, int code) throws IOException, ClassNotFoundException {
        if (code==CODE_1 || code==CODE_2){
            item.setAzimuth(getObj(in.readObject()));
        }
    }

    public static void writeValue(ObjectOutputStream oos, AzimuthWmItem item, int code) throws IOException {
        if (code==CODE_1 || code==CODE_2){
            oos.writeObject(item.getAzimuth());
        }
    }

    public static void readValue(ObjectInputStream in, AltitudeWmItem item, int code) throws IOException, ClassNotFoundException {
        if (code==CODE_1 || code==CODE_2){
            item.setAltitude(getObj(in.readObject()));
        }
    }

    public static void writeValue(ObjectOutputStream oos, AltitudeWmItem item, int code) throws IOException {
        if (code==CODE_1 || code==CODE_2){
            oos.writeObject(item.getAltitude());
        }
    }

    public static void readValue(ObjectInputStream in, LatlonWmItem item, int code) throws IOException, ClassNotFoundException {
        // The format is read under every code; the two titles and the two coordinates follow only
        // for codes 1 and 2, in the writer's order: longitude title, latitude title, longitude,
        // latitude.
        item.setFormat((FormatBean) in.readObject());
        if (code==CODE_1 || code==CODE_2){
            item.setLonTitle(getObj(in.readObject()));
            item.setLatTitle(getObj(in.readObject()));
            item.setLonValue(in.readDouble());
            item.setLatValue(in.readDouble());
        }
    }

    public static void writeValue(ObjectOutputStream oos, LatlonWmItem item, int code) throws IOException {
        oos.writeObject(item.getFormat());
        if (code==CODE_1 || code==CODE_2){
            oos.writeObject(item.getLonTitle());
            oos.writeObject(item.getLatTitle());
            oos.writeDouble(item.getLonValue());
            oos.writeDouble(item.getLatValue());
        }
    }

    public static void readValue(ObjectInputStream in, TimeDateWmItem item, int code) throws IOException, ClassNotFoundException {
        // The pattern list is read before the chosen format because the writer emits them in that
        // order; reversing either side would cast a FormatBean to String[] and fail.
        item.setUseFormats((String[]) in.readObject());
        item.setFormat((FormatBean<String>) in.readObject());
        // The timestamp is kept only on a device switch (code 2); under codes 0 and 1, mill stays
        // 0, so getPreviewValue shows the current time after loading.
        if (code==CODE_2){
            item.setMill(in.readLong());
        }
    }

    public static void writeValue(ObjectOutputStream oos, TimeDateWmItem item, int code) throws IOException {
        oos.writeObject(item.getUseFormats());
        oos.writeObject(item.getFormatBean());
        if (code==CODE_2){
            oos.writeLong(item.getMill());
        }
    }

    public static void readValue(ObjectInputStream in, DateWmItem item, int code) throws IOException, ClassNotFoundException {
        // Same layout as the time-date pair without the pattern list: the chosen format, then the
        // timestamp only under code 2.
        item.setFormat((FormatBean<String[]>) in.readObject());
        if (code==CODE_2){
            item.setMill(in.readLong());
        }
    }

    public static void writeValue(ObjectOutputStream oos, DateWmItem item, int code) throws IOException {
        oos.writeObject(item.getFormat());
        if (code==CODE_2){
            oos.writeLong(item.getMill());
        }
    }

    /**
     * Ignores code, because maxLen and the text are always present; for example, maxLen 20 with a
     * null value reads back as 20 and "".
     */
    public static void readValue(ObjectInputStream in, StrWmItem item, int code) throws IOException, ClassNotFoundException {
        item.setMaxLen(in.readInt());
        item.setValue(getObj(in.readObject()));
    }

    public static void writeValue(ObjectOutputStream oos, StrWmItem item, int code) throws IOException {
        oos.writeInt(item.getMaxLen());
        oos.writeObject(item.getPreviewValue());//只存预览值
    }

    public static void readValue(ObjectInputStream in, TitleWmItem item, int code) throws IOException, ClassNotFoundException {
        item.setMaxLen(in.readInt());
        item.setTitleValue(getObj(in.readObject()));
    }

    public static void writeValue(ObjectOutputStream oos, TitleWmItem item, int code) throws IOException {
        oos.writeInt(item.getMaxLen());
        oos.writeObject(item.getPreviewValue());//只存预览值
    }
}
