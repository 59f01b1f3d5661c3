/*
 * Defines the daily-inspection watermark template, whose fixed title, time and date items are
 * pulled out from the list shown below them. loadBaseItemList builds wmItemList. getSpecialWmItem
 * sorts the selected items into title, date, time and a single values list. parsingTemplate then
 * fills the inflated layout and reports the view, time view and adapter through
 * mWorkWmParsingResult. Persistence uses its own file name through getTargetFile and
 * WorkWmTemplateSerializeUtils.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.app.utils.watermask.WorkWmTemplateSerializeUtils;
import com.velvovan.beidoulocatecamera.mvp.model.entity.other.FormatBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.other.WorkWmExif;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.BaseWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.DateWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.SpecialWorkWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.StrWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.AltitudeWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.AzimuthWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.LatlonWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.PlaceWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.WeatherWmItem;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.watermask.WorkWmItemAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DailyInspectionWmTemplate extends BaseWorkWmTemplate {

    /**
     * This file name keeps saved daily-inspection templates apart from other templates that use
     * getTargetFile.
     */
    private static final String SERIALIZE_FILE_NAME = "DailyInspectionWmTemplate.txt";

    @Override
    public String getTitle() {
        return "日常巡检";
    }

    public DailyInspectionWmTemplate() {
    }

    /**
     * The list is replaced on every call. A null exif falls back to a default WorkWmExif so that
     * the getMill() calls below have a source.
     */
    @Override
    public void loadBaseItemList(WorkWmExif workWmExif) {

        wmItemList = new ArrayList<>();

        WorkWmExif exif;

        if (workWmExif == null) {
            exif = new WorkWmExif();
        } else {
            exif = workWmExif;
        }

        // The title is marked final with a fixed value, and getSpecialWmItem finds it by its item
        // key rather than by type. Changing the key here without changing the check there would
        // move the title into the ordinary values list.
        StrWmItem titleWmItem = new StrWmItem("标题");
        titleWmItem.setFinal(true);
        titleWmItem.setValue("巡检记录");
        wmItemList.add(titleWmItem);


        BaseWmItem<String> placeWmItem = new PlaceWmItem("地点", "正在获取...");
        placeWmItem.setSelect(true);
        placeWmItem.setBaseTitle("地点: ");
        wmItemList.add(placeWmItem);


        // Both calls use FORMAT_ARR_2, so the default format is the first of the formats this item
        // is limited to.
        TimeDateWmItem timeWmItem = new TimeDateWmItem("时间");
        timeWmItem.setFinal(true);
        timeWmItem.setUseFormats(TimeDateWmItem.FORMAT_ARR_2);
        timeWmItem.setMill(exif.getMill());
        timeWmItem.setFormat(new FormatBean<>(TimeDateWmItem.FORMAT_ARR_2[0]));
        wmItemList.add(timeWmItem);


        // The date item reads the same exif millis as the time item, so both show the same moment.
        DateWmItem dateWmItem = new DateWmItem("日期");
        dateWmItem.setFinal(true);
        dateWmItem.setMill(exif.getMill());
        dateWmItem.setFormat(new FormatBean<>(DateWmItem.FORMAT_ARR[0]));
        wmItemList.add(dateWmItem);

        BaseWmItem<String> remarksWmItem = new StrWmItem("备注");
        remarksWmItem.setSelect(false);
        remarksWmItem.setBaseTitle("备注: ");
        wmItemList.add(remarksWmItem);


        BaseWmItem<String> weatherWmItem = new WeatherWmItem("天气", "正在获取...");
        weatherWmItem.setSelect(false);
        weatherWmItem.setBaseTitle("天气: ");
        wmItemList.add(weatherWmItem);

        BaseWmItem<String> altitudeWmItem = new AltitudeWmItem("海拔", "正在获取...");
        altitudeWmItem.setSelect(false);
        altitudeWmItem.setBaseTitle("海拔: ");
        wmItemList.add(altitudeWmItem);

        BaseWmItem<String> azimuthWmItem = new AzimuthWmItem("方位角", "正在获取...");
        azimuthWmItem.setSelect(false);
        azimuthWmItem.setBaseTitle("方位角: ");
        wmItemList.add(azimuthWmItem);


        // This item defaults to FORMATS[1], not the first format. Neither it nor the photographer
        // item calls setSelect here, so both keep whatever selection their constructors give them.
        LatlonWmItem latlonWmItem = new LatlonWmItem("经纬度", "正在获取...");
        latlonWmItem.setLonTitle("经度：");
        latlonWmItem.setLatTitle("纬度：");
        latlonWmItem.setFormat(new FormatBean<>(LatlonWmItem.FORMATS[1]));
        wmItemList.add(latlonWmItem);


        BaseWmItem<String> photographerWmItem = new StrWmItem("拍摄人");
        photographerWmItem.setBaseTitle("拍摄人: ");
        wmItemList.add(photographerWmItem);
    }


    /**
     * Only selected items are routed, checked in this order: the date type, then the time type,
     * then the title key, with everything else loaded into the single values list. An item
     * matching the date check is never tested against the time type. If two selected items match
     * the same case, the later one replaces the earlier.
     */
    @Override
    public SpecialWorkWmItem getSpecialWmItem() {


        List<String> value = new ArrayList<>();

        SpecialWorkWmItem specialWorkWmItem = new SpecialWorkWmItem();

        specialWorkWmItem.setValues(value);

        List<BaseWmItem> gpsWmItemList = getWmItemList();

        for (BaseWmItem item : gpsWmItemList) {
            if (item.isSelect()) {
                if (item instanceof DateWmItem) {
                    Log.d("cbasssss", "getSpecialWmItem: " + item.getTitleAndValue());
                    specialWorkWmItem.setDateWmItem((DateWmItem) item);
                } else if (item instanceof TimeDateWmItem) {
                    specialWorkWmItem.setTimeDateWmItem((TimeDateWmItem) item);
                } else if ("标题".equals(item.getItemKey())) {
                    specialWorkWmItem.setTitleWmItem((StrWmItem) item);
                } else {
                    item.loadWmValues(value);
                }
            }
        }
        return specialWorkWmItem;
    }

    @Override
    public void parsingTemplate(Context context) {
        // The layout is inflated without a parent, so the callback receiver decides where the view
        // goes.
        View view = LayoutInflater.from(context).inflate(R.layout.work_wm_daily_inspection, null, false);

        TextView titleTv = view.findViewById(R.id.tv_wm_title);

        TextView tvCurTime = view.findViewById(R.id.tv_cur_time);

        TextView tvCurDate = view.findViewById(R.id.tv_cur_date);

        RecyclerView rvWmItem = view.findViewById(R.id.rv_wm_item);

        SpecialWorkWmItem item = getSpecialWmItem();

        List<String> value = item.getValues();

        StrWmItem titleWmItem = item.getTitleWmItem();

        DateWmItem dateWmItem = item.getDateWmItem();

        TimeDateWmItem timeDateWmItem = item.getTimeDateWmItem();

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        WorkWmItemAdapter workWmItemAdapter = new WorkWmItemAdapter(R.layout.work_wm_item_daily_inspection, value);

        rvWmItem.setAdapter(workWmItemAdapter);
        rvWmItem.setLayoutManager(manager);


        // The date and title texts are set only when the matching selected items were found;
        // otherwise the layout's own text remains.
        if (dateWmItem != null) {
            tvCurDate.setText(dateWmItem.getTitleAndValue());
        }
        if (titleWmItem != null) {
            titleTv.setText(titleWmItem.getPreviewValue());
        }

        // The time view goes out with a time item that may be null, and its visibility is left to
        // the callback.
        mWorkWmParsingResult.onResultWmView(view);
        mWorkWmParsingResult.onResultTimeView(tvCurTime, timeDateWmItem);
        mWorkWmParsingResult.onResultWmItemAdapter(workWmItemAdapter);
    }

    @Override
    public void saveSerialize() {
        WorkWmTemplateSerializeUtils.serializeTemplate(this, getTargetFile(SERIALIZE_FILE_NAME));
    }

    /**
     * Returns null when the file is absent. When the file exists, each log line and the return
     * statement call getDeserialize on their own, so the returned object comes from the last read,
     * not from the ones that were logged.
     */
    @Override
    public DailyInspectionWmTemplate fromFileGetDeserializeBean() {
        File file = getTargetFile(SERIALIZE_FILE_NAME);
        if (file.exists()) {
            Log.d("test", "fromFileGetDeserializeBean: " + WorkWmTemplateSerializeUtils.getDeserialize(file));
            // This log line chains through getSpecialWmItem and getTimeDateWmItem, so it logs null
            // when the file holds no template or the saved template has no selected time item.
            DailyInspectionWmTemplate logged = WorkWmTemplateSerializeUtils.getDeserialize(file);
            TimeDateWmItem loggedTime = logged == null ? null : logged.getSpecialWmItem().getTimeDateWmItem();
            Log.d("testsssss", "fromFileGetDeserializeBean: " + (loggedTime == null ? null : loggedTime.getTitleAndValue()));
            return WorkWmTemplateSerializeUtils.getDeserialize(file);
        }
        // Logged only when no saved file exists, just before returning null.
        Log.d("testc", "fromFileGetDeserializeBean: 不存在");
        return null;
    }
}
