/*
 * Defines the construction-record watermark template as a fixed list of watermark items, then
 * splits the selected ones into a separate time item and two text lists for rendering.
 * loadBaseItemList must run first so that wmItemList exists. getSpecialWmItem then routes each
 * selected item by its id, and parsingTemplate inflates the layout and binds each list to its own
 * RecyclerView. The finished view, time view and both adapters go out through the inherited
 * mWorkWmParsingResult callback. saveSerialize and fromFileGetDeserializeBean persist and restore
 * the template through one shared file.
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

/**
 * <p>
 * 施工记录 模板
 * </p>
 */
public class ConstructionRecordWmTemplate extends BaseWorkWmTemplate {


    /**
     * Both saveSerialize and fromFileGetDeserializeBean pass this name to getTargetFile, so a
     * saved template is read back from the same file.
     */
    private static final String SERIALIZE_FILE_NAME = "ConstructionRecordWmTemplate.txt";

    @Override
    public String getTitle() {
        return "施工记录";
    }

    /**
     * Each call replaces wmItemList with a new list, dropping any earlier selections or edits. The
     * items are added in a fixed order of fourteen, and getSpecialWmItem keeps that order when it
     * fills the watermark lists.
     */
    @Override
    public void loadBaseItemList(WorkWmExif workWmExif) {
        WorkWmExif exif;

        // A null exif is replaced with a default WorkWmExif, so exif.getMill() below can be called
        // without a null check.
        if (workWmExif == null) {
            exif = new WorkWmExif();
        } else {
            exif = workWmExif;
        }

        wmItemList = new ArrayList<>();


        // The time item takes its millis from the exif and the first entry of FORMAT_ARR as its
        // format. getSpecialWmItem keeps it out of both text lists and hands it over on its own.
        TimeDateWmItem timeDateWmItem = new TimeDateWmItem("时间");
        timeDateWmItem.setSelect(true);
        timeDateWmItem.setBaseTitle("时间：");
        timeDateWmItem.setMill(exif.getMill());
        timeDateWmItem.setFormat(new FormatBean<>(TimeDateWmItem.FORMAT_ARR[0]));

        wmItemList.add(timeDateWmItem);


        // The place item starts with a placeholder value rather than a real address.
        BaseWmItem<String> placeWmItem = new PlaceWmItem("地点", "正在获取...");
        placeWmItem.setSelect(true);
        placeWmItem.setBaseTitle("地点: ");
        wmItemList.add(placeWmItem);


        BaseWmItem<String> engineeringNameWmItem = new StrWmItem("工程名称");
        engineeringNameWmItem.setSelect(true);
        engineeringNameWmItem.setBaseTitle("工程名称：");
        wmItemList.add(engineeringNameWmItem);


        BaseWmItem<String> constructionRegionWmItem = new StrWmItem("施工区域");
        constructionRegionWmItem.setSelect(true);
        constructionRegionWmItem.setBaseTitle("施工区域：");
        wmItemList.add(constructionRegionWmItem);


        BaseWmItem<String> constructionLeadersWmItem = new StrWmItem("施工负责人");
        constructionLeadersWmItem.setSelect(true);
        constructionLeadersWmItem.setBaseTitle("施工负责人：");
        wmItemList.add(constructionLeadersWmItem);


        BaseWmItem<String> constructionContentWmItem = new StrWmItem("施工内容");
        constructionContentWmItem.setBaseTitle("施工内容: ");
        constructionContentWmItem.setSelect(true);
        wmItemList.add(constructionContentWmItem);


        // This item and the weather, azimuth, altitude, latitude/longitude and photographer items
        // below start deselected, so getSpecialWmItem skips them until they are selected.
        BaseWmItem<String> remarksWmItem = new StrWmItem("备注");
        remarksWmItem.setSelect(false);
        remarksWmItem.setBaseTitle("备注: ");
        wmItemList.add(remarksWmItem);

        BaseWmItem<String> weatherWmItem = new WeatherWmItem("天气", "正在获取...");
        weatherWmItem.setSelect(false);
        weatherWmItem.setBaseTitle("天气: ");
        wmItemList.add(weatherWmItem);


        BaseWmItem<String> azimuthWmItem = new AzimuthWmItem("方位角", "正在获取...");
        azimuthWmItem.setSelect(false);
        azimuthWmItem.setBaseTitle("方位角: ");
        wmItemList.add(azimuthWmItem);


        BaseWmItem<String> altitudeWmItem = new AltitudeWmItem("海拔", "正在获取...");
        altitudeWmItem.setSelect(false);
        altitudeWmItem.setBaseTitle("海拔: ");
        wmItemList.add(altitudeWmItem);


        LatlonWmItem latlonWmItem = new LatlonWmItem("经纬度", "正在获取...");
        latlonWmItem.setSelect(false);
        latlonWmItem.setLatTitle("纬度: ");
        latlonWmItem.setLonTitle("经度: ");
        latlonWmItem.setFormat(new FormatBean<>(LatlonWmItem.FORMATS[0]));

        wmItemList.add(latlonWmItem);


        BaseWmItem<String> photographerWmItem = new StrWmItem("拍摄人");
        photographerWmItem.setSelect(false);
        photographerWmItem.setBaseTitle("拍摄人: ");
        wmItemList.add(photographerWmItem);


        BaseWmItem<String> constructionUnitWmItem = new StrWmItem("施工单位");
        constructionUnitWmItem.setSelect(true);
        constructionUnitWmItem.setBaseTitle("施工单位: ");
        // Setting id 1 sends this item and the next three unit items to the second list (values2),
        // because getSpecialWmItem routes any item whose id is not 0 there.
        constructionUnitWmItem.setId(1);
        wmItemList.add(constructionUnitWmItem);


        BaseWmItem<String> buildingUnitWmItem = new StrWmItem("建设单位");
        buildingUnitWmItem.setSelect(true);
        buildingUnitWmItem.setBaseTitle("建设单位: ");
        buildingUnitWmItem.setId(1);
        wmItemList.add(buildingUnitWmItem);


        BaseWmItem<String> designedUnitWmItem = new StrWmItem("设计单位");
        designedUnitWmItem.setSelect(true);
        designedUnitWmItem.setBaseTitle("设计单位:");
        designedUnitWmItem.setId(1);
        wmItemList.add(designedUnitWmItem);

        BaseWmItem<String> viewingUnitWmItem = new StrWmItem("勘察单位");
        viewingUnitWmItem.setSelect(true);
        viewingUnitWmItem.setBaseTitle("勘察单位: ");
        viewingUnitWmItem.setId(1);
        wmItemList.add(viewingUnitWmItem);


    }


    /**
     * Walks getWmItemList() in order and ignores unselected items. A selected TimeDateWmItem is
     * stored as the time item; every other selected item writes its values into value when its id
     * is 0, or into value2 otherwise. For example, the selected construction-unit item has id 1,
     * so its text lands in value2 and is shown by the second RecyclerView. A new SpecialWorkWmItem
     * and new lists are built on every call.
     */
    @Override
    public SpecialWorkWmItem getSpecialWmItem() {
        List<String> value = new ArrayList<>();
        List<String> value2 = new ArrayList<>();

        SpecialWorkWmItem specialWorkWmItem = new SpecialWorkWmItem();

        specialWorkWmItem.setValues(value);
        specialWorkWmItem.setValues2(value2);

        List<BaseWmItem> gpsWmItemList = getWmItemList();

        for (BaseWmItem item : gpsWmItemList) {
            if (item.isSelect()) {
                if (item instanceof TimeDateWmItem) {
                    specialWorkWmItem.setTimeDateWmItem((TimeDateWmItem) item);
                } else {
                    item.loadWmValues(item.getId() == 0 ? value : value2);
                }
            }
        }
        return specialWorkWmItem;
    }

    @Override
    public void parsingTemplate(Context context) {
        // The layout is inflated with a null parent and attachToRoot false, so the view stays
        // detached until the callback receiver places it.
        View view = LayoutInflater.from(context).inflate(R.layout.work_wm_construction_record, null, false);

        TextView tvCurTime = view.findViewById(R.id.tv_cur_time);

        RecyclerView rvWmItem = view.findViewById(R.id.rv_wm_item_1);

        RecyclerView rvWmItem2 = view.findViewById(R.id.rv_wm_item_2);

        SpecialWorkWmItem item = getSpecialWmItem();

        List<String> value = item.getValues();

        List<String> value2 = item.getValues2();

        TimeDateWmItem timeDateWmItem = item.getTimeDateWmItem();

        // Each RecyclerView needs its own LinearLayoutManager because a RecyclerView will not take
        // a layout manager that is already attached to another one.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        // The first adapter shows the id-0 values and the second shows value2, each with its own
        // item layout.
        WorkWmItemAdapter workWmItemAdapter = new WorkWmItemAdapter(R.layout.work_wm_item_construction_record, value);

        rvWmItem.setAdapter(workWmItemAdapter);
        rvWmItem.setLayoutManager(manager);

        LinearLayoutManager manager2 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        WorkWmItemAdapter workWmItemAdapter2 = new WorkWmItemAdapter(R.layout.work_wm_item_construction_record2, value2);

        rvWmItem2.setAdapter(workWmItemAdapter2);
        rvWmItem2.setLayoutManager(manager2);


        // The time view is made visible only when a selected time item was found; otherwise it
        // keeps the visibility set in the layout.
        if (timeDateWmItem != null) {
            tvCurTime.setVisibility(View.VISIBLE);
        }

        // The callback gets the root view, then the time view with its item (which may be null),
        // then the first and second adapters.
        mWorkWmParsingResult.onResultWmView(view);
        mWorkWmParsingResult.onResultTimeView(tvCurTime, timeDateWmItem);
        mWorkWmParsingResult.onResultWmItemAdapter(workWmItemAdapter);
        mWorkWmParsingResult.onResultWmItemAdapter2(workWmItemAdapter2);
    }


    @Override
    public void saveSerialize() {
        // The whole template object, with its current item list, is serialized to the shared file.
        WorkWmTemplateSerializeUtils.serializeTemplate(this, getTargetFile(SERIALIZE_FILE_NAME));
    }

    @Override
    public ConstructionRecordWmTemplate fromFileGetDeserializeBean() {
        // Returns null when nothing has been saved yet, so callers must fall back to
        // loadBaseItemList in that case.
        File file = getTargetFile(SERIALIZE_FILE_NAME);
        if (file.exists()) {
            return WorkWmTemplateSerializeUtils.getDeserialize(file);
        }
        return null;
    }
}
