/*
 * Holds the process-wide choice of DeviceInfo. A caller may install a custom implementation;
 * otherwise getInfo falls back to a DefaultDeviceInfo whose methods report nothing. The single
 * instance is created eagerly. The first non-null Context passed to getInstance is stored as an
 * application context and used to build the lazily created base and empty implementations.
 * AndroidSystemInfo asks getInfo().isAllowed before each gated telephony or location read, so
 * whichever implementation getInfo returns decides whether those reads run.
 */
package com.mob.tools.device;

import android.content.Context;
import android.location.Location;

import com.mob.tools.utils.ReflectHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** 设备管理类 */
public class DeviceManager {
	/**
	 * Created at class load; getInstance never builds another, so all callers share the fields
	 * below.
	 */
	private static DeviceManager instance = new DeviceManager();
	/**
	 * Set once from the first non-null context; later getInstance calls with other contexts leave
	 * it unchanged.
	 */
	private volatile Context context;
	private volatile DeviceInfo baseInfo;
	/**
	 * Null until setCustomInfo is called; getInfo reads it on each call, so replacing it takes
	 * effect for the next caller.
	 */
	private volatile DeviceInfo customInfo;
	/**
	 * Cached DefaultDeviceInfo that getInfo returns while no custom implementation is set.
	 */
	private volatile DeviceInfo emptyInfo;

	/** 获取实例 */
	public static DeviceManager getInstance(Context context) {
		if (instance.context == null && context != null) {
			// Stores the application context rather than the passed one, so an Activity given here
			// is not held by the singleton.
			instance.context = context.getApplicationContext();
		}
		return instance;
	}

	/** 获取一个什么也不做的空实现 */
	public DeviceInfo getEmptyInfo() {
		if (emptyInfo == null) {
			// Captures whatever context is stored at this moment and caches the result, so
			// getInstance should have received a non-null context before the first use.
			emptyInfo = new DefaultDeviceInfo(context);
		}
		return emptyInfo;
	}

	/** 获取一份基础的实现 */
	public DeviceInfo getBaseInfo() {
		if (baseInfo == null) {
			// Built the same way from the stored context; getInfo never returns it, only callers
			// of getBaseInfo receive it.
			baseInfo = new BaseDeviceInfo(context);
		}
		return baseInfo;
	}

	/** 设置自定义实现 */
	public void setCustomInfo(DeviceInfo customInfo) {
		// Passing null brings back the empty fallback on the next getInfo call.
		this.customInfo = customInfo;
	}

	/** 获取设备信息 */
	public DeviceInfo getInfo() {
		// Never returns null: with no setCustomInfo call, callers get DefaultDeviceInfo, and any
		// method it does not override, such as isAllowed, behaves as in BaseDeviceInfo.
		if (customInfo == null) {
			return getEmptyInfo();
		}
		return customInfo;
	}

	/**
	 * 设备信息默认实现类
	 * <p />
	 * 不具备获取设备信息的能力，任何方法返回值都是-1或者false或者null。
	 */
	public static class DefaultDeviceInfo extends BaseDeviceInfo {
		/**
		 * Hands the context to BaseDeviceInfo; the overrides below ignore it.
		 */
		public DefaultDeviceInfo(Context context) {
			super(context);
		}

		@Override
		public void collect(ReflectHelper.Callback<HashMap<String, Object>, Void> callback) {
			// Completes synchronously on the caller's thread with a null map, so no data is
			// gathered; a null callback throws NullPointerException.
			callback.onComplete(null);
		}

		@Override
		public String getVersion() {
			return null;
		}

		@Override
		public String getProduct() {
			return null;
		}

		@Override
		public String getDevice() {
			return null;
		}

		@Override
		public String getBrand() {
			return null;
		}

		@Override
		public String getManufacturer() {
			return null;
		}

		@Override
		public String getModel() {
			return null;
		}

		@Override
		public String getHardware() {
			return null;
		}

		@Override
		public String[] getHardwareList() {
			return null;
		}

		@Override
		public int getScreenWidth() {
			return -1;
		}

		@Override
		public int getScreenHeight() {
			return -1;
		}

		@Override
		public int getDensityDpi() {
			return -1;
		}

		@Override
		public String getLanguage() {
			return null;
		}

		@Override
		public String getCountry() {
			return null;
		}

		@Override
		public String getCarrier() {
			return null;
		}

		@Override
		public int getStorageSize() {
			return -1;
		}

		@Override
		public int getRamSize() {
			return -1;
		}

		@Override
		public int getUptime() {
			return -1;
		}

		@Override
		public ArrayList<HashMap<String, Object>> getRunningProcesses() {
			return null;
		}

		@Override
		public HashMap<String, Object> getMemoryInfo() {
			return null;
		}

		@Override
		public ArrayList<HashMap<String, Object>> getInstalledApps() {
			return null;
		}

		@Override
		public boolean isRooted() {
			return false;
		}

		@Override
		public boolean isAdbEnabled() {
			return false;
		}

		@Override
		public boolean isDevelopmentEnabled() {
			return false;
		}

		@Override
		public boolean isUsbConnected() {
			return false;
		}

		@Override
		public boolean isVpnEnabled() {
			return false;
		}

		@Override
		public boolean isProxyEnabled() {
			return false;
		}

		@Override
		public boolean isHooked() {
			return false;
		}

		@Override
		public boolean hasFile(String path) {
			return false;
		}

		@Override
		public boolean isTablet() {
			return false;
		}

		@Override
		public boolean isCharging() {
			return false;
		}

		@Override
		public List<String> getListProp(String propName) {
			return null;
		}

		@Override
		public String getProperty(String propName) {
			return null;
		}

		@Override
		public String getStringProp(String propName) {
			return null;
		}

		@Override
		public boolean isDebuggable() {
			return false;
		}

		@Override
		public boolean isEmulator() {
			return false;
		}

		@Override
		public HashMap<String, Object> getSensorInfo() {
			return null;
		}

		@Override
		public ArrayList<ArrayList<String>> getSensorNames() {
			return null;
		}

		@Override
		public int getCameraCount() {
			return -1;
		}

		@Override
		public int getBatteryCount() {
			return -1;
		}

		@Override
		public int getBatteryLevel() {
			return -1;
		}

		@Override
		public int getCpuCores() {
			return -1;
		}

		@Override
		public HashMap<String, HashMap<String, Long>> getWifiTraffic() {
			return null;
		}

		@Override
		public HashMap<String, Long> getTrafficMap() {
			return null;
		}

		@Override
		public int getNetworkType() {
			return -1;
		}

		/**
		 * Ignores type, minTime and canAskUser and returns null without prompting anyone.
		 */
		@Override
		public Location getLastLocation(int type, int minTime, boolean canAskUser) {
			return null;
		}

		@Override
		public ArrayList<HashMap<String, String>> getWifiList(boolean canAskUser) {
			return null;
		}

		@Override
		public boolean isWifiEnabled() {
			return false;
		}

		@Override
		public String getSsid() {
			return null;
		}

		@Override
		public String getBssid() {
			return null;
		}

		@Override
		public String getMacAddress() {
			return null;
		}

		@Override
		public String getSerial() {
			return null;
		}

		@Override
		public HashMap<String, Object> getBluetoothInfo() {
			return null;
		}

		@Override
		public String getBluetoothName() {
			return null;
		}

		@Override
		public HashMap<String, String> getBluetoothDevice() {
			return null;
		}

		@Override
		public ArrayList<HashMap<String, String>> getScanResults() {
			return null;
		}

		/**
		 * Reports every permission as not held, whatever name is passed.
		 */
		@Override
		public boolean hasPermission(String permission) {
			return false;
		}

		@Override
		public boolean isSupported() {
			return false;
		}

		@Override
		public String[] getAbis() {
			return null;
		}

		@Override
		public String getImsi() {
			return null;
		}

		@Override
		public String getImei() {
			return null;
		}

		@Override
		public int getWifiRssi() {
			return -1;
		}

		@Override
		public HashMap<String, Object> getSimInfo() {
			return null;
		}

		@Override
		public String getBaseBand() {
			return null;
		}

		@Override
		public String getCellLocation() {
			return null;
		}

		@Override
		public ArrayList<HashMap<String, String>> getNeighboringCells() {
			return null;
		}

		@Override
		public HashMap<String, Object> getCellInfo() {
			return null;
		}

		@Override
		public HashMap<String, Object> getSystemInfo() {
			return null;
		}

		@Override
		public ArrayList<HashMap<String, Object>> getInstalledPackages() {
			return null;
		}
	}

}
