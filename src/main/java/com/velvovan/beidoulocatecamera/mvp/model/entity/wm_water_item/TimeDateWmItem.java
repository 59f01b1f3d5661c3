/*
 * Renders a date-and-time or time-only watermark from one pattern string and an optional fixed
 * timestamp. useFormats limits which patterns getPreviewFormats offers: FORMAT_ARR by default, or
 * another array such as FORMAT_ARR_2 set through setUseFormats. setFormat and setFormatBean both
 * write the chosen pattern to the same field, and getPreviewValue renders it; getTitleAndValue and
 * loadWmValues produce the same prefixed string.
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

public class TimeDateWmItem extends BaseWmItem<String> implements FormatInterface<String> {
    public static final String[] FORMAT_ARR={"yyyy.MM.dd HH:mm","yyyy-MM-dd HH:mm","yyyy年MM月dd日 HH:mm"};
    public static final String[] FORMAT_ARR_2={"HH:mm:ss","HH:mm"};
    private FormatBean<String> formatBean;
    /**
     * Marked transient, but the custom writeObject bypasses default serialization, so mill is
     * persisted only when WorkWmItemRw writes it under code 2; otherwise it comes back as 0.
     */
    private transient long mill;
    private String[] useFormats= FORMAT_ARR;//默认时多个格式都支持的
    public TimeDateWmItem(String itemKey) {
        super(itemKey);
    }

    private String getTimeStr(String format, Date date){
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat(format,Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        WorkWmItemRw.readValue(in, this,code);
    }


    private void writeObject(ObjectOutputStream oos) throws IOException {
        WorkWmItemRw.writeValue(oos, this,code);
    }

    public FormatBean<String> getFormatBean() {
        return formatBean;
    }

    public long getMill() {
        return mill;
    }

    @Override
    public void getPreviewFormats(List<FormatBean> list) {
        Date now=new Date();
        // Appends one sample per pattern in useFormats, all rendered against the same instant; for
        // example, two entries are added when FORMAT_ARR_2 is in use.
        for (String format:useFormats){
            String str=getTimeStr(format,now);
            list.add(new FormatBean(format,str));
        }
    }

    @Override
    public String getPreviewValue() {
        String format=formatBean.getFormat();
        Date date;
        // 0 means no fixed time, so the current time is shown; formatBean must be set first, or
        // getFormat fails on null.
        if (mill==0){
            date=new Date();
        }else {
            date=new Date(mill);
        }
        return getTimeStr(format,date);
    }

    @Override
    public String getTitleAndValue() {
        String value=getPreviewValue();
        return getWmKvStr(getBaseTitle(),value);
    }

    public String[] getUseFormats() {
        return useFormats;
    }

    @Override
    public void loadWmValues(List<String> list) {
        String value=getPreviewValue();
        list.add(getWmKvStr(getBaseTitle(),value));
    }

    @Override
    public void markUseFormat(List<FormatBean> list) {
        FormatUtils.markUseFormat2(list,formatBean);
    }

    @Override
    public void setFormat(FormatBean<String> format) {
        this.formatBean = format;
    }

    public void setFormatBean(FormatBean<String> formatBean) {
        this.formatBean = formatBean;
    }

    public void setMill(long mill) {
        this.mill = mill;
    }

    public void setUseFormats(String[] useFormats) {
        this.useFormats = useFormats;
    }
}
