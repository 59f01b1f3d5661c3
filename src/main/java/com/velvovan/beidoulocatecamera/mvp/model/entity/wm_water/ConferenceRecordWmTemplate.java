/*
 * Builds the conference-record watermark: a title line shown on its own, plus rows for time, place
 * and coordinates and for optional topic, content, remark and photographer items. loadBaseItemList
 * fills wmItemList in row order. getSpecialWmItem splits off the selected item keyed 标题 as the
 * title and gathers rows from every other selected item. parsingTemplate sets the title, binds the
 * rows to a vertical RecyclerView and passes the view and adapter to the callback. Saving and
 * loading use WorkWmTemplateSerializeUtils with a fixed file in the app cache directory.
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
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.LatlonWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.PlaceWmItem;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.watermask.WorkWmItemAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ConferenceRecordWmTemplate extends BaseWorkWmTemplate {

    /**
     * Name of the cache-directory file that holds this template's saved state.
     */
    private static final String SERIALIZE_FILE_NAME = "ConferenceRecordWmTemplate.txt";

    @Override
    public void parsingTemplate(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.work_wm_conference_record, null, false);
        TextView wmTitleTv = view.findViewById(R.id.tv_wm_title);
        RecyclerView wmItemRv = view.findViewById(R.id.rv_wm_item);

        SpecialWorkWmItem specialWmItem = getSpecialWmItem();
        List<String> datas = specialWmItem.getValues();
        // Null when the title item is unselected, in which case the TextView is left unchanged.
        StrWmItem titleWmItem = specialWmItem.getTitleWmItem();
        if (titleWmItem != null) {
            wmTitleTv.setText(titleWmItem.getPreviewValue());
        }

        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        WorkWmItemAdapter adapter = new WorkWmItemAdapter(R.layout.work_wm_item_conference_record, datas);

        wmItemRv.setAdapter(adapter);
        wmItemRv.setLayoutManager(manager);

        mWorkWmParsingResult.onResultWmView(view);
        // This template has no separate time view, so both time arguments are null; the time
        // appears among the rows instead.
        mWorkWmParsingResult.onResultTimeView(null, null);
        mWorkWmParsingResult.onResultWmItemAdapter(adapter);
    }

    @Override
    public void loadBaseItemList(WorkWmExif exif) {
        // A null exif becomes an empty one, so getMill below can be called.
        if (exif == null) {
            exif = new WorkWmExif();
        }
        wmItemList = new ArrayList<>();

        // Time is a DateWmItem, not a TimeDateWmItem, so it is rendered as an ordinary selected
        // row.
        DateWmItem timeItem = new DateWmItem("时间");
        timeItem.setSelect(true);
        timeItem.setBaseTitle("时间：");
        timeItem.setMill(exif.getMill());
        FormatBean timeFormatBean = new FormatBean<>(DateWmItem.FORMAT_ARR[0]);
        timeItem.setFormat(timeFormatBean);
        wmItemList.add(timeItem);

        BaseWmItem placeItem = new PlaceWmItem("地点", null);
        placeItem.setSelect(true);
        placeItem.setBaseTitle("地点：");
        wmItemList.add(placeItem);

        LatlonWmItem latlonItem = new LatlonWmItem("经纬度", null);
        latlonItem.setSelect(true);
        latlonItem.setBaseTitle("经纬度：");
        FormatBean latlonFormatBean = new FormatBean<>(LatlonWmItem.FORMATS[0]);
        latlonItem.setFormat(latlonFormatBean);
        wmItemList.add(latlonItem);

        // The title item is found later by its key 标题, not by its type; its value is set both in
        // the constructor and through setValue.
        StrWmItem titleWmItem = new StrWmItem("标题", "会议记录");
        titleWmItem.setSelect(true);
        titleWmItem.setValue("会议记录");
        wmItemList.add(titleWmItem);

        // The remaining items start unselected and add rows only once they are turned on.
        BaseWmItem topicWmItem = new StrWmItem("会议主题");
        topicWmItem.setSelect(false);
        topicWmItem.setBaseTitle("会议主题: ");
        wmItemList.add(topicWmItem);

        BaseWmItem contentWmItem = new StrWmItem("会议内容");
        contentWmItem.setSelect(false);
        contentWmItem.setBaseTitle("会议内容: ");
        wmItemList.add(contentWmItem);

        BaseWmItem remarkWmItem = new StrWmItem("备注");
        remarkWmItem.setSelect(false);
        remarkWmItem.setBaseTitle("备注: ");
        wmItemList.add(remarkWmItem);

        BaseWmItem photographerWmItem = new StrWmItem("拍摄人");
        photographerWmItem.setSelect(false);
        photographerWmItem.setBaseTitle("拍摄人: ");
        wmItemList.add(photographerWmItem);
    }

    @Override
    public SpecialWorkWmItem getSpecialWmItem() {
        ArrayList<String> cols = new ArrayList<>();
        SpecialWorkWmItem specialWmItem = new SpecialWorkWmItem();
        specialWmItem.setValues(cols);
        List<BaseWmItem> wmItems = getWmItemList();
        for (BaseWmItem item : wmItems) {
            if (item.isSelect()) {
                // The cast relies on the item keyed 标题 being a StrWmItem, as loadBaseItemList
                // creates it; any other type under that key throws ClassCastException.
                if ("标题".equals(item.getItemKey())) {
                    specialWmItem.setTitleWmItem((StrWmItem) item);
                } else {
                    item.loadWmValues(cols);
                }
            }
        }
        return specialWmItem;
    }

    @Override
    public void saveSerialize() {
        File targetFile = getTargetFile(SERIALIZE_FILE_NAME);
        WorkWmTemplateSerializeUtils.serializeTemplate(this, targetFile);
    }

    @Override
    public ConferenceRecordWmTemplate fromFileGetDeserializeBean() {
        File targetFile = getTargetFile(SERIALIZE_FILE_NAME);
        ConferenceRecordWmTemplate att = null;

        // Null when nothing was saved, which makes setDeserialize build default items.
        if (targetFile.exists()) {
            att = WorkWmTemplateSerializeUtils.getDeserialize(targetFile);
        }
        return att;
    }

    @Override
    public String getTitle() {
        return "会议记录";
    }
}
