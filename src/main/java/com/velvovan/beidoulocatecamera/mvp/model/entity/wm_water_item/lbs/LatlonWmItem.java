/*
 * Turns a longitude and latitude pair into watermark text in one of several selectable formats.
 * setGaodeValue stores the raw coordinates and setFormat picks the FormatBean. getPreviewValue and
 * getTitleAndValue pass both through LonlatAnalysisUtils.parsingLonlat, taking its first two
 * results as longitude and latitude text. getPreviewFormats builds the choice list from FORMATS
 * using fixed sample coordinates, and markUseFormat passes the current choice to FormatUtils.
 * setFormat has to be called before any text is read, because the formatting methods dereference
 * mFormat directly.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs;

import com.velvovan.beidoulocatecamera.app.utils.watermask.FormatUtils;
import com.velvovan.beidoulocatecamera.app.utils.watermask.LonlatAnalysisUtils;
import com.velvovan.beidoulocatecamera.mvp.model.entity.other.FormatBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.other.GaodeData;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.FormatInterface;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.WorkWmItemRw;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;

public class LatlonWmItem extends BaseGaodeWmItem<String[]> implements FormatInterface<String[]> {

    /**
     * Each row is one format choice handed unchanged to parsingLonlat: a pattern string followed
     * by two flag strings. The row order is the order in which choices are added by
     * getPreviewFormats.
     */
    public final static transient String[][] FORMATS = {
            {"%°&", "false", "false"},
            {"%°%' %\"&", "true", "false"},
            {"&%°%'", "true", "true"}
    };
    /**
     * Fixed sample coordinates used only by getPreviewFormats, so every format choice is previewed
     * on the same point.
     */
    private final static double LON = 112.964646;
    private final static double LAT = 28.228331;

    /**
     * Both values start at 190, outside the range of real longitudes and latitudes, until
     * setGaodeValue or the setters store actual coordinates.
     */
    private double lonValue = 190; //东经
    private double latValue = 190; //北纬

    /**
     * Titles for the two-line form of getTitleAndValue; they are ignored whenever baseTitle is
     * set.
     */
    private String lonTitle; //东经
    private String latTitle; //北纬

    private FormatBean<String[]> mFormat;

    public LatlonWmItem(String itemKey, String itemDefaultValue) {
        super(itemKey, itemDefaultValue);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        WorkWmItemRw.readValue(in, this, code);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        WorkWmItemRw.writeValue(out, this, code);
    }

    public FormatBean<String[]> getFormat() {
        return mFormat;
    }

    public String getLatTitle() {
        return latTitle;
    }

    public void setLatTitle(String latTitle) {
        this.latTitle = latTitle;
    }

    public double getLatValue() {
        return latValue;
    }

    public void setLatValue(double latValue) {
        this.latValue = latValue;
    }

    public String getLonTitle() {
        return lonTitle;
    }

    public void setLonTitle(String lonTitle) {
        this.lonTitle = lonTitle;
    }

    public double getLonValue() {
        return lonValue;
    }

    public void setLonValue(double lonValue) {
        this.lonValue = lonValue;
    }

    @Override
    public void getPreviewFormats(List<FormatBean> beanList) {
        FormatBean<String[]> formatBean;
        String[] formats;
        // The list is appended to, not cleared, so calling this twice on the same list adds every
        // choice twice; each FormatBean keeps the FORMATS row itself as its format.
        for (String[] format : FORMATS) {
            formats = LonlatAnalysisUtils.parsingLonlat(LON, LAT, format);
            formatBean = new FormatBean<>();
            formatBean.setFormat(format);
            formatBean.setPreviewValue(formats[0] + "," + formats[1]);
            beanList.add(formatBean);
        }
    }

    @Override
    public String getPreviewValue() {
        String[] format = mFormat.getFormat();
        // Needs setFormat to have been called first; the result is the longitude text, then a
        // comma, then the latitude text.
        String[] formats = LonlatAnalysisUtils.parsingLonlat(lonValue, latValue, format);
        return formats[0] + "," + formats[1];
    }

    @Override
    public void setGaodeValue(GaodeData gaodeData) {
        latValue = gaodeData.getLat();
        lonValue = gaodeData.getLon();
    }

    @Override
    public String[] getTitleAndValue() {
        String[] format = mFormat.getFormat(); //经纬度表示形式
        // A null result from parsingLonlat makes every part fall back to itemDefaultValue.
        String[] formats = LonlatAnalysisUtils.parsingLonlat(lonValue, latValue, format);
        // With baseTitle set, both coordinates go on one line joined by a comma. Without it, two
        // lines are returned, titled lonTitle and latTitle, so loadWmValues adds one or two
        // entries.
        if (baseTitle != null) {
            return new String[]{getWmKvStr(baseTitle,
                    formats != null ? (formats[0] + "," + formats[1]) : itemDefaultValue)};
        }
        return new String[]{
                getWmKvStr(lonTitle, formats != null ? formats[0] : itemDefaultValue),
                getWmKvStr(latTitle, formats != null ? formats[1] : itemDefaultValue)};
    }

    @Override
    public void loadWmValues(List<String> wmTexts) {
        wmTexts.addAll(Arrays.asList(getTitleAndValue()));
    }

    @Override
    public void markUseFormat(List<FormatBean> formatBeanList) {
        FormatUtils.markUseFormat(formatBeanList, mFormat);
    }

    @Override
    public void setFormat(FormatBean<String[]> format) {
        mFormat = format;
    }
}
