/*
 * Wraps a Baidu map PoiInfo with a selection flag that starts false and changes only through
 * setSelect; the wrapped PoiInfo can be replaced through setPoiItem.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.other;

import com.baidu.mapapi.search.core.PoiInfo;

public class PoiItemBean {
    private PoiInfo poiItem;
    private boolean isSelect;

    public PoiItemBean(PoiInfo poiItem) {
        this.poiItem = poiItem;
    }

    public PoiInfo getPoiItem() {
        return poiItem;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPoiItem(PoiInfo poiItem) {
        this.poiItem = poiItem;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
