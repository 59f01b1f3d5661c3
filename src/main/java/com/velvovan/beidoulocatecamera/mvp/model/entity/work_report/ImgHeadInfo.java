/*
 * Holds the three header entries of a report: title, reporter and date. Each getter falls back to
 * a fixed text when its entry is unset. createImgHead builds the default set, with the hints,
 * default values and length limits used when editing. Being Serializable, the entries it holds
 * must be serializable too for serialization to succeed.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.work_report;

import com.velvovan.beidoulocatecamera.app.utils.watermask.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 *           图片头（时间，日期等信息）
 */
public class ImgHeadInfo implements Serializable {



    private StrItem titleItem;

    private StrItem reporterItem;

    private TimeItem timeItem;


    /**
     * Always three entries, in title, reporter, date order; an unset entry appears as null.
     */
    public List<BaseItem> getItems() {
        List<BaseItem> resList = new ArrayList<>();
        resList.add(titleItem);

        resList.add(reporterItem);

        resList.add(timeItem);

        return resList;
    }

    public String getReporter() {

        // Falls back to fixed text when no reporter entry is set.
        return reporterItem != null ? reporterItem.getKeyValue() : "汇报人：暂无";
    }

    public void setReporterItem(StrItem reporterItem) {
        this.reporterItem = reporterItem;
    }

    public StrItem getReporterItem() {
        return reporterItem;
    }

    public String getTime() {
        return timeItem != null ? timeItem.getKeyValue() : "时间：-- -- --";
    }

    public void setTimeItem(TimeItem timeItem) {
        this.timeItem = timeItem;
    }

    public TimeItem getTimeItem() {
        return timeItem;
    }

    public String getTitle() {
        // Unlike reporter and time, the title reads getValueOrDefault rather than getKeyValue.
        return titleItem != null ? titleItem.getValueOrDefault() : "工作总结";
    }

    public void setTitleItem(StrItem titleItem) {
        this.titleItem = titleItem;
    }

    public StrItem getTitleItem() {
        return titleItem;
    }

    public static ImgHeadInfo createImgHead() {

        ImgHeadInfo imgHeadInfo = new ImgHeadInfo();

        StrItem titleItem = new StrItem("标题");

        titleItem.setDefaultStr("工作总结");

        titleItem.setHint("请输入标题...");

        // Limits of 8 for the title and 15 for the reporter are set through setMaxLen.
        titleItem.setMaxLen(8);


        StrItem reporterItem = new StrItem("汇报人");

        reporterItem.setKeyStr("汇报人:");

        reporterItem.setValueStr("点击修改");

        reporterItem.setDefaultStr("点击修改");

        reporterItem.setHint("请输入汇报人");

        reporterItem.setMaxLen(15);


        TimeItem timeItem = new TimeItem("日期");

        // The date is taken once, when the header is built, and is not refreshed later.
        timeItem.setValueStr(DateUtils.getDataStr());

        timeItem.setKeyStr("日期:");




        imgHeadInfo.setTitleItem(titleItem);
        imgHeadInfo.setReporterItem(reporterItem);
        imgHeadInfo.setTimeItem(timeItem);
        return imgHeadInfo;
    }
}
