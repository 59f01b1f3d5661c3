/*
 * Describes one line of a custom watermark: its text, its position, and its font settings and
 * color as strings. It also holds measured sizes, a paint and a weather icon, which callers fill
 * in through setters after construction. The object can cross component boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, and the
 * paint is not part of the parcel.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;

public class CustomWaterTitleBean implements Parcelable {

    private int id;
    private String title;
    private String location;//第几行
    private String content;//内容
    private String fontSize;
    //对齐方式
    private String align;
    private String font;
    private String color;
    /**
     * Not parcelled, so an instance rebuilt from a Parcel has a null paint until setPaint is
     * called.
     */
    private TextPaint paint;
    private int weatherIconId;//天气icon
    private int tag;        //对应的开关
    /**
     * Set by the caller and never computed here; it stays 0 until setMaxTextWidth runs.
     */
    private int maxTextWidth;
    private int maxTextHeight;
    /**
     * Has no setter, so its value comes only from the constructor or from a parcel.
     */
    private int direction;//方向
    private int simpleTextWidth;//只显示name所需的宽度

    /**
     * Sets only the descriptive fields. content, paint, weatherIconId and the measured width and
     * height fields start as null or 0, and the size argument is stored as fontSize.
     */
    public CustomWaterTitleBean(int id, String title, String location, String size, String align, String font, String color, int tag, int direction) {
        this.id = id;
        this.title = title;
        this.location = location;
        this.fontSize = size;
        this.align = align;
        this.font = font;
        this.color = color;
        this.tag = tag;
        this.direction = direction;
    }

    public String getAlign() {
        return align;
    }

    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public int getDirection() {
        return direction;
    }

    public String getFont() {
        return font;
    }

    public String getFontSize() {
        return fontSize;
    }

    public int getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public int getMaxTextHeight() {
        return maxTextHeight;
    }

    public int getMaxTextWidth() {
        return maxTextWidth;
    }

    public TextPaint getPaint() {
        return paint;
    }

    public int getSimpleTextWidth() {
        return simpleTextWidth;
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getWeatherIconId() {
        return weatherIconId;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMaxTextHeight(int maxTextHeight) {
        this.maxTextHeight = maxTextHeight;
    }

    public void setMaxTextWidth(int maxTextWidth) {
        this.maxTextWidth = maxTextWidth;
    }

    public void setPaint(TextPaint paint) {
        this.paint = paint;
    }

    public void setSimpleTextWidth(int simpleTextWidth) {
        this.simpleTextWidth = simpleTextWidth;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeatherIconId(int weatherIconId) {
        this.weatherIconId = weatherIconId;
    }

    @Override
    public String toString() {
        // Prints only id, title, location, tag and paint, so two beans that differ in style or
        // content can log the same text.
        return "CustomWaterTitleBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", location='" + location + '\'' +
                ", tag=" + tag +
                ", paint=" + paint +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fourteen values: one int, seven strings, then six ints. content comes before
        // location here, unlike the declaration order, and the Parcel constructor must read in
        // exactly this sequence or every later value lands in the wrong field.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.location);
        dest.writeString(this.fontSize);
        dest.writeString(this.align);
        dest.writeString(this.font);
        dest.writeString(this.color);
        dest.writeInt(this.weatherIconId);
        dest.writeInt(this.tag);
        dest.writeInt(this.maxTextWidth);
        dest.writeInt(this.maxTextHeight);
        dest.writeInt(this.direction);
        dest.writeInt(this.simpleTextWidth);
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order. Parcel data carries no field
     * names, so the sequence alone decides which value fills which field.
     */
    protected CustomWaterTitleBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.location = in.readString();
        this.fontSize = in.readString();
        this.align = in.readString();
        this.font = in.readString();
        this.color = in.readString();
        this.weatherIconId = in.readInt();
        this.tag = in.readInt();
        this.maxTextWidth = in.readInt();
        this.maxTextHeight = in.readInt();
        this.direction = in.readInt();
        this.simpleTextWidth = in.readInt();
    }

    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel; the slots of a new array
     * start null.
     */
    public static final Parcelable.Creator<CustomWaterTitleBean> CREATOR = new Parcelable.Creator<CustomWaterTitleBean>() {
        @Override
        public CustomWaterTitleBean createFromParcel(Parcel source) {
            return new CustomWaterTitleBean(source);
        }

        @Override
        public CustomWaterTitleBean[] newArray(int size) {
            return new CustomWaterTitleBean[size];
        }
    };
}
