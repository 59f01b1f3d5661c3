/*
 * Builds the attendance punch-card watermark from a fixed set of items: time, date, coordinates,
 * remark, weather and place. loadBaseItemList fills the inherited wmItemList in row order.
 * getSpecialWmItem keeps the selected time item apart and gathers the text rows of every other
 * selected item. parsingTemplate binds those rows to a vertical RecyclerView and hands the view,
 * the time TextView with its item, and the adapter to the WorkWmParsingResult callback. The
 * template is saved to a fixed cache file and read back through WorkWmTemplateSerializeUtils.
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
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.WeatherWmItem;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.watermask.WorkWmItemAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AttendancePunchCardWmTemplate extends BaseWorkWmTemplate {

    /**
     * Fixed serialization version id, so the stored file is checked against this value instead of
     * a computed one.
     */
    private static final long serialVersionUID = 10001L;
    /**
     * Name of the file under the app cache directory, resolved by getTargetFile, that holds this
     * template.
     */
    private static final transient String SERIALIZE_FILE_NAME = "AttendancePunchCardWmTemplate.txt";

    @Override
    public void parsingTemplate(Context context) {
        // Inflated without a parent; the callback receives the detached view.
        View view = LayoutInflater.from(context).inflate(R.layout.work_wm_attendance_punch_card, null, false);
        TextView wmTimeTv = view.findViewById(R.id.tv_cur_time);
        RecyclerView wmItemRv = view.findViewById(R.id.rv_wm_item);

        SpecialWorkWmItem specialWmItem = getSpecialWmItem();
        List<String> datas = specialWmItem.getValues();
        // Null when the list has no selected TimeDateWmItem; it is passed on as is to
        // onResultTimeView.
        TimeDateWmItem timeDateWmItem = specialWmItem.getTimeDateWmItem();

        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        WorkWmItemAdapter adapter = new WorkWmItemAdapter(R.layout.work_wm_item_attendance_punch_card, datas);

        wmItemRv.setAdapter(adapter);
        wmItemRv.setLayoutManager(manager);

        // mWorkWmParsingResult must have been set through setWorkWmParsingResult first; a freshly
        // deserialized instance has none because the field is transient.
        mWorkWmParsingResult.onResultWmView(view);
        mWorkWmParsingResult.onResultTimeView(wmTimeTv, timeDateWmItem);
        mWorkWmParsingResult.onResultWmItemAdapter(adapter);
    }

    @Override
    public void loadBaseItemList(WorkWmExif exif) {
        if (exif == null) {
            exif = new WorkWmExif();
        }

        // A new list on each call drops earlier items and their edits; list order is the row order
        // that getSpecialWmItem later produces.
        wmItemList = new ArrayList<>();

        // setFinal marks the item as required; the format defaults to the first entry of
        // FORMAT_ARR_2 and the time comes from the exif's mill value.
        TimeDateWmItem timeItem = new TimeDateWmItem("时间");
        timeItem.setFinal(true); // 是否必选项
        timeItem.setUseFormats(TimeDateWmItem.FORMAT_ARR_2);
        timeItem.setMill(exif.getMill());
        FormatBean timeFormatBean = new FormatBean<>(TimeDateWmItem.FORMAT_ARR_2[0]);
        timeItem.setFormat(timeFormatBean);
        wmItemList.add(timeItem);

        DateWmItem dateItem = new DateWmItem("日期");
        dateItem.setFinal(true);
        dateItem.setMill(exif.getMill());
        FormatBean dateFormatBean = new FormatBean<>(DateWmItem.FORMAT_ARR[0]);
        dateItem.setFormat(dateFormatBean);
        wmItemList.add(dateItem);

        LatlonWmItem latlonItem = new LatlonWmItem("经纬度", "正在获取...");
        latlonItem.setSelect(true);
        latlonItem.setLonTitle("经度 ");
        latlonItem.setLatTitle("纬度 ");
        FormatBean latlonFormatBean = new FormatBean<>(LatlonWmItem.FORMATS[0]);
        latlonItem.setFormat(latlonFormatBean);
        wmItemList.add(latlonItem);

        // Remark and weather start unselected, so they add no rows until they are turned on.
        BaseWmItem remarkItem = new StrWmItem("备注");
        remarkItem.setSelect(false);
        remarkItem.setBaseTitle("备注 ");
        wmItemList.add(remarkItem);

        BaseWmItem weatherItem = new WeatherWmItem("天气", "正在获取...");
        weatherItem.setSelect(false);
        weatherItem.setBaseTitle("天气 ");
        wmItemList.add(weatherItem);

        BaseWmItem placeItem = new PlaceWmItem("地点", "正在获取...");
        placeItem.setFinal(true);
        wmItemList.add(placeItem);
    }

    @Override
    public SpecialWorkWmItem getSpecialWmItem() {
        ArrayList<String> cols = new ArrayList<>();
        SpecialWorkWmItem specialWmItem = new SpecialWorkWmItem();
        specialWmItem.setValues(cols);
        List<BaseWmItem> wmItems = getWmItemList();
        // Only selected items count. A TimeDateWmItem fills the time slot, and the last one wins
        // if several are selected. Every other item appends its rows through loadWmValues to cols,
        // which the special item already holds by reference.
        for (BaseWmItem item : wmItems) {
            if (item.isSelect()) {
                if (item instanceof TimeDateWmItem) {
                    TimeDateWmItem timeDateWmItem = (TimeDateWmItem) item;
                    specialWmItem.setTimeDateWmItem(timeDateWmItem);
                } else {
                    item.loadWmValues(cols);
                }
            }
        }
        return specialWmItem;
    }

    @Override
    public void saveSerialize() {
        // Writes the whole template, including wmItemList; the transient callback is not written.
        File targetFile = getTargetFile(SERIALIZE_FILE_NAME);
        WorkWmTemplateSerializeUtils.serializeTemplate(this, targetFile);
    }

    @Override
    public AttendancePunchCardWmTemplate fromFileGetDeserializeBean() {
        File targetFile = getTargetFile(SERIALIZE_FILE_NAME);
        AttendancePunchCardWmTemplate att = null;

        // Null when nothing was saved yet; setDeserialize then builds default items.
        if (targetFile.exists()) {
            att = WorkWmTemplateSerializeUtils.getDeserialize(targetFile);
        }
        return att;
    }

    @Override
    public String getTitle() {
        return "考勤打卡";
    }
}
