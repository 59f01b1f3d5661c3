/*
 * Common parent for watermark items filled from a GaodeData snapshot: each subclass copies its own
 * field out of it in setGaodeValue, while title and default handling come from BaseWmItem.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs;

import com.velvovan.beidoulocatecamera.mvp.model.entity.other.GaodeData;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.BaseWmItem;

public abstract class BaseGaodeWmItem<T> extends BaseWmItem<T> {

    public BaseGaodeWmItem(String itemKey, String itemDefaultValue) {
        super(itemKey, itemDefaultValue);
    }

    public abstract void setGaodeValue(GaodeData gaodeData);
}
