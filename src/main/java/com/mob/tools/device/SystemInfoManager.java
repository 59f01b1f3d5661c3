/*
 * Chooses the SystemInfoSource for the process: a source installed by setCustomSource wins,
 * otherwise an AndroidSystemInfo built lazily from the first non-null context given to
 * getInstance.
 */
package com.mob.tools.device;

import android.content.Context;

/** 系统信息管理类 */
public class SystemInfoManager {
	private static SystemInfoManager instance = new SystemInfoManager();
	private volatile Context context;
	private volatile SystemInfoSource customSource;
	private volatile SystemInfoSource defaultSource;

	/** 获取实例 */
	public static SystemInfoManager getInstance(Context context) {
		if (instance.context == null && context != null) {
			instance.context = context.getApplicationContext();
		}
		return instance;
	}

	/** 获取默认的系统信息实现提供者 */
	public SystemInfoSource getDefaultSource() {
		if (defaultSource == null) {
			// Built once with the context stored at this moment, so getInstance should have
			// received a context before the first call.
			defaultSource = new AndroidSystemInfo(context);
		}
		return defaultSource;
	}

	/** 设置自定义的系统信息实现提供者 */
	public void setCustomSource(SystemInfoSource customSource) {
		this.customSource = customSource;
	}

	/** 获取系统信息实现提供者 */
	public SystemInfoSource getSource() {
		if (customSource == null) {
			return getDefaultSource();
		}
		return customSource;
	}

}
