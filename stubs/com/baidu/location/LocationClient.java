package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu's LocationClient (a device; no SDK is served): each start() gives one fix,
 * delivered later on the main looper to every listener registered by then. The fix comes from the
 * system properties baidu.location.latitude and baidu.location.longitude (degrees), with
 * baidu.location.altitude (metres) and baidu.location.direction (degrees); no setting, no fix.
 */
public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        String lat = System.getProperty("baidu.location.latitude");
        String lon = System.getProperty("baidu.location.longitude");
        // No callback without both properties; the SDK reports failures to listeners with an error
        // type.
        if (lat == null || lon == null) return;
        BDLocation fix = new BDLocation(Double.parseDouble(lat), Double.parseDouble(lon),
                Double.parseDouble(System.getProperty("baidu.location.altitude", "0")),
                Float.parseFloat(System.getProperty("baidu.location.direction", "0")));
        handler.post(() -> {
            for (BDLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
