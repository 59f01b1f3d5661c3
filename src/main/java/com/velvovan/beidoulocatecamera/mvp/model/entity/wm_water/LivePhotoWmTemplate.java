/*
 * Defines a watermark template that builds its item list from photo metadata, splits the selected
 * items into one time item plus a list of text values, and inflates a layout that shows them.
 * getSpecialWmItem and parsingTemplate read the item list, which loadBaseItemList rebuilds from
 * scratch. parsingTemplate hands the inflated view, the time TextView with its item, and the row
 * adapter to mWorkWmParsingResult. saveSerialize and fromFileGetDeserializeBean store and restore
 * the whole template in a file that belongs to this template alone.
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
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.AltitudeWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.AzimuthWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.LatlonWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.PlaceWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.WeatherWmItem;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.watermask.WorkWmItemAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LivePhotoWmTemplate extends BaseWorkWmTemplate {

    /**
     * Name of the file that getTargetFile resolves for this template's saved state; each template
     * class uses its own name, so saved templates do not overwrite one another.
     */
    private static final String SERIALIZE_FILE_NAME = "LivePhotoWmTemplate.txt";

    @Override
    public SpecialWorkWmItem getSpecialWmItem() {
        // Selected items are split here. A TimeDateWmItem is kept apart in the time slot, and
        // every other selected item appends its text to values through loadWmValues, so the order
        // of the item list decides the row order. If several selected items are TimeDateWmItem,
        // the last one wins, and unselected items add nothing.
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
        // A null exif is replaced by an empty WorkWmExif, so the getMill calls below always have
        // an object to read.
        if (exif == null) {
            exif = new WorkWmExif();
        }
        // Each call discards the previous list, including any changed selections, and builds the
        // defaults again.
        wmItemList = new ArrayList<>();

        // The time item is selected and final; getSpecialWmItem pulls it out for the separate time
        // view, so it never becomes an adapter row.
        TimeDateWmItem timeWmItem = new TimeDateWmItem("时间");
        timeWmItem.setSelect(true);
        timeWmItem.setFinal(true);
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

        // The location items start with a placeholder value. Place and weather are selected by
        // default, while coordinates, altitude and azimuth stay off until selected.
        BaseWmItem<String> placeWmItem = new PlaceWmItem("地点", "正在获取...");
        placeWmItem.setSelect(true);
        placeWmItem.setBaseTitle("地点: ");
        wmItemList.add(placeWmItem);

        LatlonWmItem latlonWmItem = new LatlonWmItem("经纬度", "正在获取...");
        latlonWmItem.setSelect(false);
        latlonWmItem.setLonTitle("经度：");
        latlonWmItem.setLatTitle("纬度：");
        latlonWmItem.setFormat(new FormatBean<>(LatlonWmItem.FORMATS[1]));
        wmItemList.add(latlonWmItem);

        BaseWmItem<String> weatherWmItem = new WeatherWmItem("天气", "正在获取...");
        weatherWmItem.setSelect(true);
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

        // The last item is a plain StrWmItem with no placeholder value, and it starts unselected.
        BaseWmItem<String> photographerWmItem = new StrWmItem("拍摄人");
        photographerWmItem.setSelect(false);
        photographerWmItem.setBaseTitle("拍摄人: ");
        wmItemList.add(photographerWmItem);
    }

    @Override
    public void parsingTemplate(Context context) {
        // The view is inflated with no parent, so it is detached; the listener receives it and
        // decides where it goes.
        View wmView = LayoutInflater.from(context).inflate(R.layout.work_wm_live_photo, null, false);

        TextView tvTime = wmView.findViewById(R.id.tv_cur_time);
        RecyclerView rvWmItem = wmView.findViewById(R.id.rv_wm_item);

        SpecialWorkWmItem specialWmItem = getSpecialWmItem();
        List<String> values = specialWmItem.getValues();
        TimeDateWmItem timeDateWmItem = specialWmItem.getTimeDateWmItem();

        // Values from getSpecialWmItem become the adapter data, one row per entry, laid out
        // vertically with the row layout given here.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        WorkWmItemAdapter adapter = new WorkWmItemAdapter(R.layout.work_wm_item_live_photo, values);
        rvWmItem.setAdapter(adapter);
        rvWmItem.setLayoutManager(layoutManager);

        // mWorkWmParsingResult must already be set. The callbacks fire in this order: the whole
        // view, then the time TextView with its item, then the adapter.
        mWorkWmParsingResult.onResultWmView(wmView);
        mWorkWmParsingResult.onResultTimeView(tvTime, timeDateWmItem);
        mWorkWmParsingResult.onResultWmItemAdapter(adapter);
    }

    @Override
    public void saveSerialize() {
        WorkWmTemplateSerializeUtils.serializeTemplate(this, getTargetFile(SERIALIZE_FILE_NAME));
    }

    @Override
    public LivePhotoWmTemplate fromFileGetDeserializeBean() {
        File targetFile = getTargetFile(SERIALIZE_FILE_NAME);
        Object deserialize = null;
        // When no saved file exists this returns null, so callers need a fresh template as a
        // fallback; the cast throws ClassCastException if the file holds another type.
        if (targetFile.exists()) {
            deserialize = WorkWmTemplateSerializeUtils.getDeserialize(targetFile);
        }
        return (LivePhotoWmTemplate) deserialize;
    }

    @Override
    public String getTitle() {
        // WorkWmPreview copies this title as its display name.
        return "现场拍照";
    }
}
