package com.baidu.location;

/**
 * Stand-in for Baidu's location listener (no SDK is served).
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
