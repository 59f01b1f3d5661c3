/*
 * Renders a date watermark line from a chosen pattern entry and an optional fixed timestamp, with
 * an optional weekday suffix. getPreviewFormats offers every entry of FORMAT_ARR rendered against
 * the current time, and setFormat stores the user's pick. getPreviewValue, getTitleAndValue and
 * loadWmValues then render with that pick. WorkWmItemRw writes and reads this class's own fields
 * under the inherited code.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item;

import com.velvovan.beidoulocatecamera.app.utils.watermask.FormatUtils;
import com.velvovan.beidoulocatecamera.mvp.model.entity.other.FormatBean;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateWmItem extends BaseWmItem<String> implements FormatInterface<String[]> {
    /**
     * Each entry holds a SimpleDateFormat pattern at index 0; a second element marks an entry that
     * gets a weekday suffix from FormatUtils.getWeek, joined by one space.
     */
    public static final String[][] FORMAT_ARR={{"yyyy.MM.dd","星期"},{"yyyy年MM月dd日","星期"},{"yyyy-MM-dd","星期"},{"yyyy.MM.dd"},{"yyyy-MM-dd"},{"yyyy年MM月dd日"}};

    private FormatBean<String[]> mFormat;
    private long mill;

    public DateWmItem(String itemKey) {
        super(itemKey);
    }

    private String getDateStr(String[] format,Date date){
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat(format[0], Locale.getDefault());
        String str=simpleDateFormat.format(date);
        if (format.length==2){//有星期后缀的
            return str+" "+FormatUtils.getWeek(format[1]);
        }
        return str;
    }

    /**
     * Runs after BaseWmItem's fields are restored, so code here has the value the writer branched
     * on.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        WorkWmItemRw.readValue(in, this,code);
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        WorkWmItemRw.writeValue(oos, this,code);
    }
    public FormatBean<String[]> getFormat() {
        return mFormat;
    }

    public long getMill() {
        return mill;
    }

    @Override
    public void getPreviewFormats(List<FormatBean> list) {
        Date now=new Date();
        for (String[] formats:FORMAT_ARR){
            String str=getDateStr(formats,now);
            list.add(new FormatBean(formats,str));
        }
    }

    @Override
    public String getPreviewValue() {
        Date date;
        // A stored time of 0 means no fixed moment was kept, so the current time is used; mFormat
        // must be set before this is called or getFormat fails on null.
        if (mill==0){
            date=new Date();
        }else {
            date=new Date(mill);
        }
        return getDateStr(mFormat.getFormat(),date);
    }

    @Override
    public String getTitleAndValue() {
        String str=getPreviewValue();
        return getWmKvStr(baseTitle,str);
    }

    @Override
    public void loadWmValues(List<String> list) {
        list.add(getTitleAndValue());
    }

    @Override
    public void markUseFormat(List<FormatBean> list) {
        FormatUtils.markUseFormat(list,mFormat);
    }

    @Override
    public void setFormat(FormatBean<String[]> format) {
        this.mFormat = format;
    }

    public void setMill(long mill) {
        this.mill = mill;
    }
}
