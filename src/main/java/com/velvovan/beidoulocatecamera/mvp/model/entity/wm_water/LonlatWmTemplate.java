/*
 * Defines a coordinate-focused watermark template with the same flow as the live photo template.
 * loadBaseItemList fills the default items from the metadata. getSpecialWmItem splits the selected
 * items into a time item and text rows. parsingTemplate inflates its own layout and reports the
 * view, the time view and the adapter to mWorkWmParsingResult. The template saves to and restores
 * from its own file.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water;

import android.content.Context;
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
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.LatlonWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.PlaceWmItem;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.watermask.WorkWmItemAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 经纬度水印
 */
public class LonlatWmTemplate extends BaseWorkWmTemplate {

    /**
     * This file name is separate from the other templates' names, so each template keeps its own
     * saved state.
     */
    private static final String SERIALIZE_FILE_NAME = "LonlatWmTemplate.txt";

    @Override
    public SpecialWorkWmItem getSpecialWmItem() {
        // A selected TimeDateWmItem goes to the time slot, where the last one found wins. Every
        // other selected item appends its text to values in list order through loadWmValues.
        List<String> values = new ArrayList<>();
        SpecialWorkWmItem specialWorkWmItem = new SpecialWorkWmItem();
        specialWorkWmItem.setValues(values);
        for (BaseWmItem baseWmItem : getWmItemList()) {
            if (baseWmItem.isSelect()) {
                if (baseWmItem instanceof TimeDateWmItem) {
                    TimeDateWmItem item = (TimeDateWmItem) baseWmItem;
                    specialWorkWmItem.setTimeDateWmItem(item);
                } else {
                    baseWmItem.loadWmValues(values);
                }

            }
        }
        return specialWorkWmItem;
    }

    @Override
    public void loadBaseItemList(WorkWmExif exif) {
        // exif is read without a null check, so callers must pass a non-null value. Each call
        // replaces the whole list with the defaults.
        wmItemList = new ArrayList<>();

        TimeDateWmItem timeWmItem = new TimeDateWmItem("时间");
        timeWmItem.setSelect(true);
        timeWmItem.setFinal(true);
        // Unlike the live photo template, the time item here also gets a base title. It is still
        // routed to the time view rather than becoming a row.
        timeWmItem.setBaseTitle("时间：");
        timeWmItem.setMill(exif.getMill());
        timeWmItem.setUseFormats(TimeDateWmItem.FORMAT_ARR_2);
        timeWmItem.setFormat(new FormatBean<>(TimeDateWmItem.FORMAT_ARR_2[0]));
        wmItemList.add(timeWmItem);

        DateWmItem dateWmItem = new DateWmItem("日期");
        dateWmItem.setSelect(true);
        dateWmItem.setBaseTitle("日期: ");
        dateWmItem.setMill(exif.getMill());
        dateWmItem.setFormat(new FormatBean<>(DateWmItem.FORMAT_ARR[0]));
        wmItemList.add(dateWmItem);

        BaseWmItem<String> placeWmItem = new PlaceWmItem("地点", "正在获取...");
        placeWmItem.setSelect(true);
        placeWmItem.setBaseTitle("地点: ");
        wmItemList.add(placeWmItem);

        // The coordinate item starts selected here, with separate longitude and latitude titles,
        // using the second entry of LatlonWmItem.FORMATS.
        LatlonWmItem latlonWmItem = new LatlonWmItem("经纬度", "正在获取...");
        latlonWmItem.setSelect(true);
        latlonWmItem.setLonTitle("经度：");
        latlonWmItem.setLatTitle("纬度：");
        latlonWmItem.setFormat(new FormatBean<>(LatlonWmItem.FORMATS[1]));
        wmItemList.add(latlonWmItem);

        // The two trailing StrWmItem entries have no placeholder value and start unselected, so
        // they add rows only once selected.
        BaseWmItem<String> strWmItem = new StrWmItem("备注");
        strWmItem.setSelect(false);
        strWmItem.setBaseTitle("备注: ");
        wmItemList.add(strWmItem);

        BaseWmItem<String> photographerWmItem = new StrWmItem("拍摄人");
        photographerWmItem.setSelect(false);
        photographerWmItem.setBaseTitle("拍摄人: ");
        wmItemList.add(photographerWmItem);
    }

    @Override
    public void parsingTemplate(Context context) {
        // The view is inflated detached from any parent and handed to the listener, which places
        // it.
        View wmView = LayoutInflater.from(context).inflate(R.layout.work_wm_lat_lon, null, false);

        TextView tvTime = wmView.findViewById(R.id.tv_cur_time);
        RecyclerView rvWmItem = wmView.findViewById(R.id.rv_wm_item);

        SpecialWorkWmItem specialWmItem = getSpecialWmItem();
        List<String> values = specialWmItem.getValues();
        TimeDateWmItem timeDateWmItem = specialWmItem.getTimeDateWmItem();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // Each entry in values becomes one vertical row that uses this template's row layout.
        WorkWmItemAdapter wmItemAdapter = new WorkWmItemAdapter(R.layout.work_wm_item_latlon, values);
        rvWmItem.setAdapter(wmItemAdapter);
        rvWmItem.setLayoutManager(layoutManager);

        // mWorkWmParsingResult must be set before this call. The three callbacks run in a fixed
        // order: view, time view with its item, then adapter.
        mWorkWmParsingResult.onResultWmView(wmView);
        mWorkWmParsingResult.onResultTimeView(tvTime, timeDateWmItem);
        mWorkWmParsingResult.onResultWmItemAdapter(wmItemAdapter);
    }

    @Override
    public void saveSerialize() {
        WorkWmTemplateSerializeUtils.serializeTemplate(this, getTargetFile(SERIALIZE_FILE_NAME));
    }

    @Override
    public LonlatWmTemplate fromFileGetDeserializeBean() {
        File targetFile = getTargetFile(SERIALIZE_FILE_NAME);
        Object deserialize = null;
        // A missing file yields null, which callers must handle; a file holding another type makes
        // the cast throw ClassCastException.
        if (targetFile.exists()) {
            deserialize = WorkWmTemplateSerializeUtils.getDeserialize(targetFile);
        }
        return (LonlatWmTemplate) deserialize;
    }

    @Override
    public String getTitle() {
        return "经纬度水印";
    }
}
