/*
 * Supplies SystemInfoSource data by calling Android services, mostly through ReflectHelper, with
 * method and class names produced by TaskScheduler.decodeString. Telephony and location reads
 * first check the API level. They then ask the DeviceInfo from DeviceManager whether a decoded
 * permission name is allowed, and only after that fetch the service and invoke the method. The
 * telephony service and the PackageManager are fetched lazily and cached in fields. Failures are
 * caught, logged through MobLog and turned into null, -1 or an empty string, except in
 * getPackageInfo, which lets NameNotFoundException reach the caller.
 */
package com.mob.tools.device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import com.mob.commons.appreport.TaskScheduler;
import com.mob.tools.MobLog;
import com.mob.tools.utils.ReflectHelper;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

/** Android系统信息的默认实现 */
public class AndroidSystemInfo implements SystemInfoSource {

	/**
	 * Context from the constructor; every service lookup and PackageManager access in this class
	 * goes through it.
	 */
	private Context context;

	/**
	 * Held as Object so it is only used reflectively; it is filled on first use, and if
	 * getSystemService returned null the field stays null and the lookup is retried on the next
	 * call.
	 */
	private Object telephonyManager;
	/**
	 * Cached only by getPackageInfo; the query methods fetch context.getPackageManager() on each
	 * call.
	 */
	private PackageManager packageManager;

	public AndroidSystemInfo(Context context) {
		this.context = context;
	}

	/**
	 * Turns any Throwable from the lookup into a logged warning and a null result, so callers get
	 * null instead of an exception.
	 */
	public Object getSystemService(String serviceName) {
		try {
			return context.getSystemService(serviceName);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return null;
		}
	}

	@Override
	public String getPhoneIdentifier() {
		try {
			// Runs only below API 29; from 29 on the method returns null without touching the
			// telephony service.
			if(Build.VERSION.SDK_INT < 29) {
				if(DeviceManager.getInstance(context).getInfo().isAllowed(TaskScheduler.decodeString("0359egel[i<eifdef'i$fmVfj%eiYmKefghgheffdelfmhehdfkgjeehhidglfghdeefifjfkfjhd"))) {
					if(telephonyManager == null) {
						telephonyManager = getSystemService(Context.TELEPHONY_SERVICE);
					}
					// The method name comes from decodeString; invokeMethod catches any Throwable,
					// including one caused by a null service, logs it at debug level and yields
					// null.
					return invokeMethod(telephonyManager, TaskScheduler.decodeString("0119ggLjeNgjQjk(efeh-jTfhMi"));
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@Override
	public String getPhoneIdentifier(int slotIndex) {
		try {
			if(Build.VERSION.SDK_INT < 29) {
				if(DeviceManager.getInstance(context).getInfo().isAllowed(TaskScheduler.decodeString("035Jegel*i_eifdef<i?fm!fjSei'm5efghgheffdelfmhehdfkgjeehhidglfghdeefifjfkfjhd"))) {
					if(telephonyManager == null) {
						telephonyManager = getSystemService(Context.TELEPHONY_SERVICE);
					}
					// The slot index is boxed in the argument array but declared as int.class, so
					// reflection selects the overload that takes a primitive int.
					return invokeMethod(telephonyManager, TaskScheduler.decodeString("011PggQje(gjCjkIefeh)j^fhSi"), new Object[] { slotIndex }, new Class<?>[] { int.class });
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@Override
	public String getSimIdentifier() {
		try {
			if(Build.VERSION.SDK_INT < 29) {
				if(DeviceManager.getInstance(context).getInfo().isAllowed(TaskScheduler.decodeString("035-egel<iDeifdef-i?fmDfj,eiLmMefghgheffdelfmhehdfkgjeehhidglfghdeefifjfkfjhd"))) {
					if(telephonyManager == null) {
						telephonyManager = getSystemService(Context.TELEPHONY_SERVICE);
					}
					// Uses the same API-level and permission gate as the other identifier reads,
					// with its own decoded method name.
					return invokeMethod(telephonyManager, TaskScheduler.decodeString("015JggRje^fiedgdgheheiefgdSj9eifhEi"));
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	/**
	 * Argument types are left for ReflectHelper to match; failures are logged at debug level, not
	 * the warning level used elsewhere, and give null.
	 */
	public <T> T invokeMethod(Object o, String methodName, Object... args) {
		try {
			return ReflectHelper.invokeInstanceMethod(o, methodName, args);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			return null;
		}
	}

	/**
	 * Use this variant when a parameter is primitive, passing the types explicitly as
	 * getPhoneIdentifier(int) does.
	 */
	public <T> T invokeMethod(Object o, String methodName, Object[] args, Class<?>[] types) {
		try {
			return ReflectHelper.invokeInstanceMethod(o, methodName, args, types);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			return null;
		}
	}

	@Override
	public Enumeration<NetworkInterface> getNetworkInterfaces() {
		try {
			return NetworkInterface.getNetworkInterfaces();
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return null;
		}
	}

	@Override
	public int getTelephonyState() {
		try {
			if (telephonyManager == null) {
				telephonyManager = getSystemService(Context.TELEPHONY_SERVICE);
			}
			// Has no API-level or permission gate. The result is unboxed from Integer, so a null
			// return throws inside the try and the method returns -1.
			return (Integer) ReflectHelper.invokeInstanceMethod(telephonyManager, TaskScheduler.decodeString("014RggCje?fgYjeNgefdeiekfjejMfj"));
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return -1;
		}
	}

	@Override
	public int getTelephonySlotInfo() {
		try {
			// Reverses the identifier reads' gate: it runs only on API 24 and above, and returns
			// -1 below that or when the permission check fails.
			if (Build.VERSION.SDK_INT >= 24) {
				if (DeviceManager.getInstance(context).getInfo().isAllowed(TaskScheduler.decodeString("035;egel2iNeifdefYiNfm[fjIeiOmFefghgheffdelfmhehdfkgjeehhidglfghdeefifjfkfjhd"))) {
					if(telephonyManager == null) {
						telephonyManager = getSystemService(Context.TELEPHONY_SERVICE);
					}
					return (Integer) ReflectHelper.invokeInstanceMethod(telephonyManager, TaskScheduler.decodeString("018,ggXjeJgjegGeLegfgXjeVgefdeiekfjejXfj"));
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return -1;
	}

	@Override
	public Location getLocation(String provider) {
		try {
			// Passes when the first decoded permission is allowed, or on API 29+ when a second one
			// is; below 29 the second check is skipped by short-circuit evaluation.
			if(DeviceManager.getInstance(context).getInfo().isAllowed(TaskScheduler.decodeString("039VegelDi;eifdefJiLfmAfj.ei2m+efghgheffdelfmfkhghghdfifieeiefhfghdeeflglhgfkfjfhglfg")) || (Build.VERSION.SDK_INT >= 29 && DeviceManager.getInstance(context).getInfo().isAllowed(TaskScheduler.decodeString("045Pegel0iHeifdefMi%fmGfj;ei*m(efghgheffdelfmfkhghghdfifieegkfkhgikilheglfffggjeeflglhgfkfjfhglfg")))) {
				LocationManager lm =  (LocationManager) getSystemService(Context.LOCATION_SERVICE);
				if (lm != null) {
					// The provider string is passed through unchanged; a null LocationManager or a
					// failed call ends in null.
					return ReflectHelper.invokeInstanceMethod(lm, TaskScheduler.decodeString("020NggYje@fleggh_eWikelfdgeelflfdeheg4eDeffdel"), provider);
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	/** 通过反射调用静态方法按键取值，失败时返回空字符串 */
	@Override
	public String queryValue(String key) {
		try {
			// Resolves a class by its decoded name and calls a static method on it with the key; a
			// non-String result is converted by String.valueOf.
			Object prop = ReflectHelper.invokeStaticMethod(ReflectHelper.importClass(TaskScheduler.decodeString("027Hegel*i0eifdefAiKfmfdghfmfiejgh6ejm8hheifdYfj'ei.eEef!j4gh")), TaskScheduler.decodeString("003.gg=je"), key);
			if (prop != null) {
				return String.valueOf(prop);
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return "";
	}

	@Override
	public String queryValue(String key, String defaultValue) {
		try {
			// Passes defaultValue through to the static method; unlike queryValue(key), a failure
			// or null result returns null here, not an empty string.
			Object prop = ReflectHelper.invokeStaticMethod(ReflectHelper.importClass(TaskScheduler.decodeString("0275egel2iSeifdefCi,fmfdghfmfiejghBejmRhheifdQfjHei4eTefEj_gh")), TaskScheduler.decodeString("003Pgg;je"), key, defaultValue);
			if (prop != null) {
				return String.valueOf(prop);
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@Override
	public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
		try {
			// Calls the PackageManager reflectively with explicit Intent and int parameter types
			// so the primitive flags overload is matched.
			return  ReflectHelper.invokeInstanceMethod(context.getPackageManager(),
					"queryIntentActivities",
					new Object[]{intent, flags},
					new Class<?>[]{Intent.class, int.class});
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return null;
		}
	}

	@Override
	public List<ResolveInfo> queryIntentServices(Intent intent, int flags) {
		try {
			return  ReflectHelper.invokeInstanceMethod(context.getPackageManager(),
					"queryIntentServices",
					new Object[]{intent, flags},
					new Class<?>[]{Intent.class, int.class});
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return null;
		}
	}

	@Override
	public ResolveInfo resolveActivity(Intent intent, int flags) {
		try {
			return  ReflectHelper.invokeInstanceMethod(context.getPackageManager(),
					"resolveActivity",
					new Object[]{intent, flags},
					new Class<?>[]{Intent.class, int.class});
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return null;
		}
	}

	@Override
	public void registerLocationListener(String provider, long minTime, float minDistance, LocationListener listener) {
		try {
			if(DeviceManager.getInstance(context).getInfo().isAllowed(TaskScheduler.decodeString("039Regel(iZeifdef+i'fm*fjYeiXm2efghgheffdelfmfkhghghdfifieeiefhfghdeeflglhgfkfjfhglfg")) || (Build.VERSION.SDK_INT >= 29 && DeviceManager.getInstance(context).getInfo().isAllowed(TaskScheduler.decodeString("045%egel^i!eifdef1iQfm.fj5eiKm(efghgheffdelfmfkhghghdfifieegkfkhgikilheglfffggjeeflglhgfkfjfhglfg")))) {
				LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
				if (lm != null) {
					// Registers the listener with TaskScheduler's Looper, so its callbacks run on
					// that looper's thread rather than the caller's; minTime and minDistance are
					// declared as long and float to pick the primitive overload.
					ReflectHelper.invokeInstanceMethod(lm, TaskScheduler.decodeString("022[eiEjl^ed+jNgh-e5flfdeheg*eVeffdelff'fiXeg_ej3gh"),
							new Object[] { provider, minTime, minDistance, listener, TaskScheduler.getInstance().getLooper() },
							new Class<?>[] { String.class, long.class, float.class, LocationListener.class, Looper.class });
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
	}

	@Override
	public Enumeration<InetAddress> getInetAddresses(NetworkInterface networkInterface) {
		try {
			// Calls getInetAddresses reflectively; a null interface or a failed call gives null.
			return ReflectHelper.invokeInstanceMethod(networkInterface, "getInetAddresses");
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return null;
		}
	}

	@Override
	public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
		// PackageManager errors here are not caught, unlike the query methods, so callers must
		// handle NameNotFoundException.
		if(packageManager == null) {
			packageManager = context.getPackageManager();
		}
		return packageManager.getPackageInfo(packageName, flags);
	}

}
