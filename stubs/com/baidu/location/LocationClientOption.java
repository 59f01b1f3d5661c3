package com.baidu.location;

/**
 * Stand-in for Baidu's LocationClientOption (no SDK is served): the device stand-in always gives
 * one fix with its address, so the options change nothing.
 */
public class LocationClientOption {
    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
    }

    public void setOnceLocation(boolean onceLocation) {
    }
}
