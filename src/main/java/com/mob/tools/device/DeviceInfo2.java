/*
 * Collects device, app, network, telephony and environment facts for an Android process through
 * one lazily created instance. Each value is read once and kept in a shared DeviceCache, or in
 * this object's own fields, so later calls skip the system lookup. Many getters first test a
 * sentinel ("-1", "-2", null or empty) in that cache, then read from Android APIs, from reflection
 * on Decoder-produced names, or from the Source returned by SystemInfoManager, and they log
 * failures instead of throwing. resolveDeviceId builds the device id in layers: memory, a cached
 * data file, a hash of device code and model, a legacy serialized file, and finally a random
 * 40-character id written back to disk. The root, hook and emulator checks combine several
 * separate probes and return as soon as their condition is met.
 */
package com.mob.tools.device;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.location.Location;
import android.net.Proxy;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.mob.commons.Codec;
import com.mob.commons.Decoder;
import com.mob.tools.MobLog;
import com.mob.tools.utils.Data;
import com.mob.tools.utils.DeviceCache;
import com.mob.tools.utils.EmulatorDetector;
import com.mob.tools.utils.HashonHelper;
import com.mob.tools.utils.LocationHelper;
import com.mob.tools.utils.NtFetcher;
import com.mob.tools.utils.ReflectHelper;
import com.mob.tools.utils.ResHelper;
import com.mob.tools.utils.RomHelper;
import com.mob.tools.utils.UIHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfo2 {

	/**
	 * The single shared instance, created by the first getInstance call that passes a non-null
	 * context; static helpers such as hasRootApps reach it directly.
	 */
	private static DeviceInfo2 instance;
	private Context context;
	/**
	 * Emulator verdict from isSimulator: null until the first call, then fixed at true or false
	 * for the life of the instance.
	 */
	private Boolean simulator;

	private String cachedDeviceId = null;//DeviceId的一级缓存

	/**
	 * Shared store of per-field cached values; most getters test one of its fields against a
	 * sentinel before doing any system work, and write the result back.
	 */
	private DeviceCache cache;
	private String cachedSerial = "-1";

	private int cachedCount = -1;

	private HashMap<String, String> cachedValues = new HashMap<String, String>();

	private long cachedAt = 0;// cachedPhoneInfo的缓存时间

	private Object cachedPhoneInfo;// 电话信息类对象的缓存，缓解反射压力

	/**
	 * Extra identifiers gathered by getImeis from the Source; null means not gathered yet, and
	 * once built the list is reused and never rebuilt.
	 */
	private ArrayList<String> serialIds;

	/**
	 * Per-slot identifiers for slots 0..5 gathered by getImeis; stays null until permission is
	 * granted on SDK below 29, so those conditions are retried on each call until then.
	 */
	private ArrayList<String> slotImeis;

	private DeviceInfo2(Context context) {
		// Keeps only the application context, so the long-lived singleton does not hold on to a
		// shorter-lived context such as an Activity passed in by the caller.
		this.context = context.getApplicationContext();
		this.cache = new DeviceCache();
	}

	/** 获取单例 */
	public static synchronized DeviceInfo2 getInstance(Context context) {
		// A null context on the first call creates nothing and returns null; after creation, the
		// context argument of later calls is ignored.
		if (instance == null && context != null) {
			instance = new DeviceInfo2(context);
		}
		return instance;
	}

	public String getDeviceVersion() {
		return null;
	}

	public String getSimSlot() {
		return "-1";
	}

	public String getCarrierName() {
		return null;
	}

	public boolean isOverseas() {
		return false;
	}

	public ArrayList<HashMap<String, String>> getNetworkInfos() {
		return null;
	}

	public String transformAAID(String aaidData) {
		return null;
	}

	public String getOaidValue() throws Throwable {
		return null;
	}

	public int getPlatformType() {
		return -1;
	}

	private boolean hasSuBinary() {
		// Starts false and is set only by an existence hit; any exception during the probes is
		// logged and leaves the value found so far.
		boolean suFile = false;
		try {
			// The first probe is one decoded absolute path; the directory scans below run only if
			// that path is absent.
			File file = new File(Decoder.decode("025e;debgde+bgje*bdLcce=cfbaOcg5bfbadePg$bfcjbd.cHbh"));
			if (file.exists()) {
				suFile = true;
			} else {
				// The decoded text is a comma-separated directory list, and every directory is
				// tried against each of three decoded file names in turn.
				String[] paths = Decoder.decode("218ef!bdKb2bdWeScbcabebdcbLe]gfXef7bd_b!bd;e@cbcabebdcbVe=dabcbi7e gf8efFbd1bQbdCe3cbcabebdcb]e=bjdabcbiZe$gf!e[dedabcbiJeCgf6eGdebaPePdabcbi8e gf5e3debgdeRbgje(dabcbiWe^gf8eOdebgde7bgje dabcbi,e>cj[gVbj.beTgfZe*debgdePbgjeUdabcbi?e0dfbdbccbdebddfPgeBgfQe,debgde]bgjeGde-fe%bjdabcbiHeKgfTeXdebgde6bgjeZbadebfRe$db>g[fgbiEggf8fgbfcacaDbe1gfBe7debgde%bgje?bjdabcbi4e3gf3e]debgde=bgje9dedabcbiBeLgfAehgPbi9f1cabfHeJdabcbiBeEgfOe!bebdbeFagXgf?ef<bd(b2bdgf3efgh").split(",");
				for (String path : paths) {
					// Each loop stops at its first hit, and the following loops are skipped
					// because they run only while suFile is still false.
					if (new File(path, Decoder.decode("002Fdeba")).exists()) {
						suFile = true;
						break;
					}
				}
				if (!suFile) {
					for (String path : paths) {
						if (new File(path, Decoder.decode("007]dabadebgdacabj")).exists()) {
							suFile = true;
							break;
						}
					}
				}
				if (!suFile) {
					for (String path : paths) {
						if (new File(path, Decoder.decode("006jWbdddbcdebh")).exists()) {
							suFile = true;
							break;
						}
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return suFile;
	}

	private boolean hasRootApps() {
		boolean rootApp = false;
		// Decodes a comma-separated list of package names; a single installed entry is enough to
		// report true.
		String[] pkgs = Decoder
				.decode("413Ybeca^j'cjbicadeNaSbadfcabacjbdbi;fJbfcabcMf;cjdebagfbecaBj(cjbicade^aDbadfcabacjbdbi6fTbfcabcRfIcjdebacjOgTcbbcFbg>gf0g1bacjbe[a2bdbcbidfbcbf;gPcjdebaOcg<bfdebagfbeca[jDcjbhcabade6a7bcbhBf=baEbb bdcjdeba;cg bfbadeJgWbfgfbeca2j@cjXbaQbcbf1fcMbdbf)bWbgcjdebaCcg(bfbade'g%bfgfbeca(jHcjbg?gBcbcbcadb4g*decjdebagfbeca:jIcj$b<caBc'fdca+a bidbbacjKjWbdddbcdebhgfbeca2jTcjbhcabadeKa@bcbhSfCbaCbb:bdcjbfca*jj;bdbibddd8g=bfgfbeca6j0cjbhcabade0a8bcbh=fSba bb4bdcjbfcaCjj?bdbibdddQgKbfcjcbbcbeDgTbideMg7gfbecaMj?cj0f7bcPj7cabi,h,bc7fg<cacjcbbabebhbgQc=bdQb$be>agTbfgfbeca-j?cjbe1agJcbDcKbadecjcbbdbebhbgLc_bd8b%beIa4gfbecaVjCcjbfbdEjfUbfcabc+f_cjbdJcci'babdbfbdbiYb!bcbi7g=gfbeca6j.cjbfbd jf-bfcabcPfMcjbdJcci4babdbfbdbi*b*bcbiZgcFbfcagfbeca+j@cjbdbiKf^bfcabcLfQcjZhgYbi4f=bcbiddcjdabccbcbbcbiddcjcebich.cc2dhbccbcbbcbiddcfOg:bf2h!bcbe3gHcjeddicecdgfbecaBjAcjbe$ag5cb1cRbadecjcbbabebhbg(cXbdHbMbe]ag!bf").split(",");
		try {
			for (String pkg : pkgs) {
				// Goes through the static singleton rather than this, so it relies on getInstance
				// having already run; isPackageInstalled swallows its own errors and reports
				// false.
				if (instance.isPackageInstalled(pkg)) {
					rootApp = true;
					break;
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return rootApp;
	}

	private boolean hasHookFramework() {
		Object handle = null;
		try {
			String name = Decoder.decode("007GddUgbcXbfca1c");
			// getService returns an object obtained by reflection; a decoded method on it yields
			// an InputStream, and another decoded method is always invoked on it in the finally
			// block.
			handle = getService(name);

			InputStream is = (InputStream) ReflectHelper.invokeInstanceMethod(handle, Decoder.decode("014Vdd[gbVcebi;cJba'b-cfGb%bf?g^bdRj"));
			if (is == null) {
				return false;
			}
			// The "\\A" delimiter makes the Scanner return the whole stream as one token; an empty
			// stream makes next() throw, which the catch logs before the method returns false.
			String line = new Scanner(is).useDelimiter("\\A").next();
			String[] lines = line.split("\n");
			if (lines != null) {
				HashMap<String, String> dropMap = new HashMap<String, String>();
				// Two decoded keys are each paired with a required state: a line reports true only
				// when it contains the key and also the bracketed state, for example "[1]" for the
				// first and "[0]" for the second.
				dropMap.put(Decoder.decode("013Fbfcacj2fg5dabaddddbddacb'g"), "1");
				dropMap.put(Decoder.decode("0094bfcacjde5gSbebabf1g"), "0");
				for (String _line : lines) {
					for (String pkg : dropMap.keySet()) {
						String state = dropMap.get(pkg);
						// Returns on the first matching line, and the finally block still runs to
						// release the handle.
						if (_line != null && _line.contains(pkg) && _line.contains("[" + state + "]")) {
							return true;
						}
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		} finally {
			if (handle != null) {
				try {
					ReflectHelper.invokeInstanceMethod(handle, Decoder.decode("007fg'de*b3bfcabg"));
				} catch (Throwable t) {
				}
			}
		}
		return false;
	}

	private boolean hasRootMountFlags() {
		Object handle = null;
		try {
			// Reads whole-stream text from a reflected handle as in hasHookFramework, then checks
			// each line for a flagged entry.
			handle = getService(Decoder.decode("005jCcababiHb"));

			InputStream is = (InputStream) ReflectHelper.invokeInstanceMethod(handle, Decoder.decode("014DddYgb'cebi1cRbaBbAcfKbJbf2gLbd+j"));
			if (is == null) {
				return false;
			}
			String line = new Scanner(is).useDelimiter("\\A").next();
			String[] lines = line.split("\n");
			if (lines != null) {
				// Decoded comma-separated list of names that the second column must equal,
				// ignoring case.
				String[] devs = Decoder.decode("068e4debgde%bgjLgf.e debgdeNbgjeRdabcbigfWe%debgde]bgje!dedabcbigf e8debgde bgjeCbjdabcbigf'ehgXbi+fEcabfKe1dabcbigf8eOdedabcbigfOegb be").split(",");
				for (String l : lines) {
					// 每行按空格分隔，第2列与第4列参与比较
					String[] mts = l.split(" ");
					// Lines with fewer than four space-separated columns are skipped, so the
					// column reads below cannot go out of bounds.
					if (mts.length >= 4) {
						String dev = mts[1];
						String flg = mts[3];
						for (String mrf : devs) {
							if (dev != null && dev.equalsIgnoreCase(mrf)) {
								// The fourth column is itself comma-separated; a match needs one
								// of its parts to equal a decoded flag, ignoring case.
								for (String f : flg.split(",")) {
									if (f != null && f.equalsIgnoreCase(Decoder.decode("002Wbfdb"))) {
										return true;
									}
								}
							}
						}
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		} finally {
			if (handle != null) {
				try {
					ReflectHelper.invokeInstanceMethod(handle, Decoder.decode("007fg,de,bTbfcabg"));
				} catch (Throwable t) {
				}
			}
		}
		return false;
	}

	private boolean hasRootTracks() {
		// Two independent probes feed this flag; any exception in either is swallowed without
		// logging and leaves the flag unchanged.
		boolean rootTracks = false;
		Object handle = null;
		try {
			String name = Decoder.decode("008SdbSa-bcbe>a,gadeba");
			handle = getService(name);

			InputStream is = (InputStream) ReflectHelper.invokeInstanceMethod(handle, Decoder.decode("0146ddGgbWcebi0cWbaGbTcfObEbf6gCbd4j"));
			if (is != null) {
				String line = new BufferedReader(new InputStreamReader(is)).readLine();
				// The first probe counts as a hit when its stream yields at least one line, even
				// an empty one; only a null first line, meaning no content, counts as a miss.
				rootTracks = line != null;
			}
		} catch (Throwable t) {
		} finally {
			if (handle != null) {
				try {
					ReflectHelper.invokeInstanceMethod(handle, Decoder.decode("007fgXde<b$bfcabg"));
				} catch (Throwable t) {
				}
			}
		}
		// The second probe runs even when the first one has already hit; it can only turn the flag
		// on, never off.
		try {
			String name = Decoder.decode("021e.debgdeFbgjeZbjdabcbi7eDdbFa?bcbeUa,gadeba");
			// Reuses the handle variable; the first finally block has already released the earlier
			// handle before this assignment.
			handle = getService(name);

			InputStream is = (InputStream) ReflectHelper.invokeInstanceMethod(handle, Decoder.decode("014SddNgbGcebi?c!ba.b5cfUbRbfVg(bd4j"));
			if (is != null) {
				String line = new BufferedReader(new InputStreamReader(is)).readLine();
				if (line != null) {
					rootTracks = true;
				}
			}
		} catch (Throwable t) {
		} finally {
			if (handle != null) {
				try {
					ReflectHelper.invokeInstanceMethod(handle, Decoder.decode("007fgLdeLb.bfcabg"));
				} catch (Throwable t) {
				}
			}
		}
		return rootTracks;
	}

	/**
	 * Builds a stable id as the SHA-1 hex of "os:devcode:model"; osFlag is null here, so the
	 * hashed text reads "null:<code>:<model>".
	 */
	private String buildFallbackId() {
		String did = null;
		try {
			String osFlag = null;// OS字符串
			String devcode = getDeviceCode();// 设备代码
			String model = getModel();// 型号
			// String concatenation turns the null osFlag into the text "null", and a null device
			// code or model the same way, so the hash input is always defined.
			String fallback = osFlag + ":" + devcode + ":" + model;
			byte[] b = Data.SHA1(fallback);
			// SHA-1 gives 20 bytes, so a successful run gives a 40-character hex string, which
			// passes the length test of 40 or more in resolveDeviceId.
			did = Data.byteToHex(b);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return did;
	}

	/** 读取本地缓存中的设备ID */
	private String readCachedId() throws Throwable {
		HashMap<String, Object> cache = null;
		try {
			// Any failure reading the data cache is logged and treated like a missing cache.
			cache = readDataCache();
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		if (cache == null) {
			return null;
		}
		String key = Decoder.decode("010fgh?bcbe)g=cebidfca");
		// The cache holds a nested string map under a decoded key; without it no id can be
		// derived.
		HashMap<String, String> hashon = (HashMap<String, String>) cache.get(key);
		if (hashon == null) {
			return null;
		}
		String id = null;
		try {
			String iemt = hashon.get("iemt");
			// Falls back to the "snmt" entry when "iemt" is null or empty; the SDK test always
			// passes on current platforms.
			if (TextUtils.isEmpty(iemt) && Build.VERSION.SDK_INT >= 9) {
				iemt = hashon.get("snmt");
			}
			StringBuilder sb = new StringBuilder();
			// id is still null at this point, so the hashed text starts with "null:", followed by
			// the identifier and one more decoded field.
			sb.append(id);
			sb.append(":");
			sb.append(iemt);
			sb.append(":");
			sb.append(hashon.get(Decoder.decode("005j8ca,fg+cb")));
			byte[] b = Data.SHA1(sb.toString());
			// The result is the 40-character SHA-1 hex of that text; a failure while hashing is
			// logged and leaves id null.
			id = Data.byteToHex(b);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return id;
	}

	private HashMap<String, Object> readDataCache() {
		File devInfoFile = null;
		try {
			String fileName = Decoder.decode("014Wbeca jjef(dade!eQcj'f$babcZf");
			// Both checks are needed: a missing file, or a path that is a directory, ends the read
			// with null before any stream is opened.
			devInfoFile = ResHelper.getDataCacheFile(context, fileName);
			if (!devInfoFile.exists() || !devInfoFile.isFile()) {
				return null;
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return null;
		}
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			HashMap<String, Object> devInfoData = null;
			try {
				fis = new FileInputStream(devInfoFile);
				ois = new ObjectInputStream(fis);
				// The first attempt treats the file as a plain Java-serialized map; any failure is
				// ignored on purpose so the encrypted format can be tried next.
				devInfoData = (HashMap<String, Object>) ois.readObject();
			} catch (Throwable e) {
			}

			try {
				if (devInfoData == null || devInfoData.isEmpty()) {
					// 按加密格式重新读取
					devInfoData = readEncryptedFile(devInfoFile);
				}
				if (devInfoData.isEmpty()) {
					return null;
				} else {
					// 获取本地设备缓存信息
					String key = Decoder.decode("010fgh5bcbe9gGcebidfca");
					// Returns only the nested map under a decoded key, not the whole file content;
					// callers such as readCachedValue and readCachedId read fields from that inner
					// map.
					return (HashMap<String, Object>) devInfoData.get(key);
				}
			} catch (Throwable t) {
				MobLog.getInstance().w(t);
				return null;
			} finally {
				// 关闭流
				Codec.a(fis, ois);
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return null;
		}
	}

	/** 读取本地缓存中的设备ID（旧值） */
	private String readLegacyId() throws Throwable {
		// Migration step: an old copy under the storage path is moved into the cache root once, so
		// later reads only need the new location.
		String oldCacheRoot = getStoragePath();
		File oldCacheDir = new File(oldCacheRoot, Decoder.decode("008^cf)a:bdbfPgGcfdgfh"));
		if (oldCacheDir.exists()) {
			File oldLocalDevInfo = new File(oldCacheDir, Decoder.decode("003Dcj6f!bh"));
			if (oldLocalDevInfo.exists()) {
				File newCacheFile = ResHelper.getCacheRootFile(context, Decoder.decode("0036cjXfVbh"));
				// The old file is deleted only after renameTo reports success; a failed rename
				// leaves both locations untouched.
				if (newCacheFile != null && oldLocalDevInfo.renameTo(newCacheFile)) {
					oldLocalDevInfo.delete();
				}
			}
		}

		File devInfoFile = ResHelper.getCacheRootFile(context, Decoder.decode("003EcjIfJbh"));
		// A null file from getCacheRootFile skips this return and then fails in the stream
		// constructor; resolveDeviceId catches and logs that throw.
		if (devInfoFile != null && !devInfoFile.exists()) {
			return null;
		}
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = new FileInputStream(devInfoFile);
			ois = new ObjectInputStream(fis);
			Object obj = ois.readObject();
			// Only a serialized char array is accepted; any other stored type gives null, which
			// makes resolveDeviceId generate a new id.
			if (obj != null && obj instanceof char[]) {
				return String.valueOf((char[]) obj);
			}
			return null;
		} finally {
			Codec.a(ois, fis);// 关闭流
		}
	}

	/** 读取本地缓存中以MD5为键的信息 */
	private HashMap<String, String> readCachedMap() {
		HashMap<String, String> map = null;
		try {
			File file = ResHelper.getDataCacheFile(context, Decoder.decode("004=cjbdbide"));
			// Reads the label cache kept by getInstalledApps, which maps the MD5 of a package name
			// to its label.
			map = (HashMap<String, String>) ResHelper.readObjectFromFile(file.getAbsolutePath());
		} catch (Throwable t) {
			try {
				MobLog.getInstance().w(t);
				// On a read failure the file is deleted, so the next saveCachedMap starts a fresh
				// map instead of failing on the same data again.
				File file = ResHelper.getDataCacheFile(context, Decoder.decode("004%cjbdbide"));
				file.delete();
			} catch (Throwable e) {
				MobLog.getInstance().w(e);
			}
		}
		return map;
	}

	private ArrayList<String> listInstalledPackages() {
		ArrayList<String> list = new ArrayList<String>();
		// The service-based listing is skipped for one decoded manufacturer name, which leaves the
		// list empty and forces the intent query below.
		if (!Decoder.decode("005jgZbcdjba").equalsIgnoreCase(getManufacturer())) {
			Object handle = null;
			try {
				String name = Decoder.decode("016cj gacbbcdeQb1ga$c bdbebhbdddOgEde");
				handle = getService(name);
				InputStream is = (InputStream) ReflectHelper.invokeInstanceMethod(handle, Decoder.decode("014Udd!gbHcebiRc^ba;b3cf$b[bfAgYbdMj"));
				InputStreamReader reader = new InputStreamReader(is, "utf-8");
				BufferedReader br = new BufferedReader(reader);
				String prefix = Decoder.decode("008cFbdbebhbdddPgd");
				for (String line = br.readLine(); line != null; line = br.readLine()) {
					line = line.trim();
					// Only lines longer than 8 characters whose first 8 characters equal the
					// decoded prefix, ignoring case, are used; the rest of the line, trimmed, is
					// the package name, and an empty rest is dropped.
					if (line.length() > 8 && line.substring(0, 8).equalsIgnoreCase(prefix)) {
						String packageName = line.substring(8).trim();
						if (!TextUtils.isEmpty(packageName)) {
							list.add(packageName);
						}
					}
				}
				br.close();
			} catch (Throwable t) {
				MobLog.getInstance().w(t);
			} finally {
				if (handle != null) {
					try {
						ReflectHelper.invokeInstanceMethod(handle, Decoder.decode("007fgDde*bObfcabg"));
					} catch (Throwable t) {
					}
				}
			}
		}
		// Fallback used when the first source gave nothing or was skipped: it resolves activities
		// for the MAIN action plus a decoded category and collects their package names, duplicates
		// included.
		if (list.isEmpty()) {
			try {
				Intent ite = new Intent("android.intent.action.MAIN");
				ite.addCategory(Decoder.decode("032Mbdbi=fObfcabcUf9cjbcbi(bgGbiUb0cjbebdEbgAddcabfbgcjcichcccdedfaeaeb"));
				Source dSource = SystemInfoManager.getInstance(this.context).getSource();
				List<ResolveInfo> pkgs = dSource.queryIntentActivities(ite, 0);
				for (ResolveInfo pkg : pkgs) {
					if (pkg != null && pkg.activityInfo != null && !TextUtils.isEmpty(pkg.activityInfo.packageName)) {
						list.add(pkg.activityInfo.packageName);
					}
				}
			} catch (Throwable t) {
				MobLog.getInstance().w(t);
			}
		}
		return list;
	}

	// 5秒内复用缓存的对象，缓解反射压力
	private Object getTelephonyInfo() {
		try {
			// Reuses the reflected object for up to 5000 ms; for example, fetched at t=1000, a
			// call at t=5999 reuses it (4999 <= 5000), while a call at t=6001 fetches again.
			if (cachedPhoneInfo != null && System.currentTimeMillis() - cachedAt <= 5 * 1000) {
				return cachedPhoneInfo;
			}
			// Without the decoded permission, nothing is fetched and null is returned, and the
			// previous cached object is not cleared.
			boolean hasPermission = hasPermission(Decoder.decode("041Hbdbi.f0bfcabc6fXcjTcgFbfXj)bcdedebccabicjchededeacfcfbbeddichebcfeabbcidiedchcgcedicd"));
			if (hasPermission) {
				Object manager = getSystemService(Context.TELEPHONY_SERVICE);
				if (manager != null) {
					// The timestamp is updated only on a successful fetch, so failed attempts
					// never extend the reuse window.
					cachedPhoneInfo = ReflectHelper.invokeInstanceMethod(manager, Decoder.decode("0151dd^gb8edAgVcbcbcicabebdNb.bccabi"));
					cachedAt = System.currentTimeMillis();
					return cachedPhoneInfo;
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	public String getNetworkCategory() {
		try {
			// A null type from NtFetcher throws here on toLowerCase; the catch logs it and the
			// method returns the final decoded default.
			String nt = getNtType2().toLowerCase();
			// Empty or one decoded value both map to the same decoded result; each branch below
			// normalizes a prefix match to a fixed value, and any other type is returned
			// lowercased as is.
			if (TextUtils.isEmpty(nt) || Decoder.decode("004_bicabiZg").equals(nt)) {
				return Decoder.decode("004]bicabi_g");
			} else if (nt.startsWith(Decoder.decode("004@dbbcdfbc"))) {
				return Decoder.decode("004Sdbbcdfbc");
			} else if (nt.startsWith(Decoder.decode("002<fcdd"))) {
				return Decoder.decode("002Jfcdd");
			} else if (nt.startsWith(Decoder.decode("0029hgdd"))) {
				return Decoder.decode("002Phgdd");
			} else if (nt.startsWith(Decoder.decode("002Ehbdd"))) {
				return Decoder.decode("002Bhbdd");
			} else if (nt.startsWith(Decoder.decode("002Yehdd"))) {
				return Decoder.decode("002Yehdd");
			} else if (nt.startsWith(Decoder.decode("009Sdacbba]gb-cacaYba"))) {
				return Decoder.decode("009?dacbba+gb6caca=ba");
			} else {
				return nt;
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return Decoder.decode("004Gbicabi_g");
	}

	/** 获取设备ID */
	public String getDeviceId() {
		// Passes false, so when the cached data gives no usable id, the hash fallback is used
		// before any legacy file or random id.
		return resolveDeviceId(false);
	}

	/** 获取包名 */
	public String getPackageName() {
		// "-1" marks a value not yet read; after the first call the context's package name is
		// served from the cache.
		if (!"-1".equals(cache.packageName)) {
			return cache.packageName;
		}
		String packageName = context.getPackageName();
		cache.packageName = packageName;
		return cache.packageName;
	}

	/** 获取应用程序名称 */
	public String getAppName() {
		// An empty or null cached name means not read yet, so an empty result is re-resolved on
		// every call.
		if (!TextUtils.isEmpty(cache.appName)) {
			return cache.appName;
		}
		try {
			ApplicationInfo appInfo = context.getApplicationInfo();
			String appName = appInfo.name;
			if (appName != null) {
				// Below SDK 25, or when the name ends with ".*", the raw application class name is
				// cached and returned without looking at the label.
				if (Build.VERSION.SDK_INT < 25 || appName.endsWith(".*")) {
					cache.appName = appName;
					return cache.appName;
				}
				try {
					// 能加载到该类时，改用资源获取名称
					ReflectHelper.importClass(appName);
					// A loadable class name is discarded here, so a label is used instead; if
					// loading fails the name is kept, but the label branch below still replaces it
					// unless getString throws.
					appName = null;
				} catch (Throwable e) {
				}
			}
			int labelId = appInfo.labelRes;
			if (labelId > 0) {
				try {
					appName = context.getString(labelId);
				} catch (Throwable t) {
					MobLog.getInstance().w(t);
				}
			} else {
				// With no label resource, the non-localized label is used; when that is null,
				// String.valueOf turns it into the text "null".
				appName = String.valueOf(appInfo.nonLocalizedLabel);
			}
			cache.appName = appName;
			return cache.appName;
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return "";
		}
	}

	/** 获取应用程序版本号 */
	public int getVersionCode() {
		int currentVersionCode = cache.versionCode;
		// -1 marks not read yet; a failure caches 0, so the lookup is never retried.
		if (currentVersionCode != -1) {
			return currentVersionCode;
		}
		String pkgName = context.getPackageName();
		try {
			Source dSource = SystemInfoManager.getInstance(this.context).getSource();
			PackageInfo pi = dSource.getPackageInfo(pkgName, 0);
			// From SDK 28 the long version code is narrowed to int before being cached; older
			// platforms read the int field directly.
			if (Build.VERSION.SDK_INT >= 28) {// API 28起使用长版本号
				long longCode = pi.getLongVersionCode();
				currentVersionCode = (int) (longCode & 0xffffffff);
				cache.versionCode = currentVersionCode;
				return currentVersionCode;
			}
			currentVersionCode = pi.versionCode;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			currentVersionCode = 0;
		}
		cache.versionCode = currentVersionCode;
		return cache.versionCode;
	}

	/** 获取应用程序版本名称 */
	public String getVersionName() {
		if (!"-1".equals(cache.versionName)) {
			return cache.versionName;
		}
		String packageName = context.getPackageName();
		try {
			Source dSource = SystemInfoManager.getInstance(this.context).getSource();
			PackageInfo pi = dSource.getPackageInfo(packageName, 0);
			cache.versionName = pi.versionName;
			return cache.versionName;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			// A failed lookup caches "1.0", so later calls return that value without retrying.
			cache.versionName = "1.0";
			return cache.versionName;
		}
	}

	public String getStoragePath() {
		try {
			if (!TextUtils.isEmpty(cache.storagePath)) {
				return cache.storagePath;
			}
			// The app-specific external files directory is chosen only when both the device SDK
			// and the app target are 29 or higher and external storage is mounted; all other cases
			// use the internal files directory.
			if (Build.VERSION.SDK_INT >= 29) {
				ApplicationInfo appInfo = context.getApplicationInfo();
				if (appInfo.targetSdkVersion >= 29) {
					// targetSdkVersion >= 29，对外部Data的使用需要特殊处理
					if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
						File externalFilesDir = context.getExternalFilesDir(null);
						String absolutePath = externalFilesDir.getAbsolutePath();
						cache.storagePath = absolutePath;
						return cache.storagePath;
					}
				}
			}
			cache.storagePath = context.getFilesDir().getAbsolutePath();
			return cache.storagePath;
		} catch (Throwable e) {
		}
		// Any exception leaves nothing cached and returns null, so the next call tries again.
		return null;
	}

	public synchronized String getImei() {
		// Two sentinels are used: "-1" means not read yet, and "-2" means reading was tried and
		// nothing usable was found, which stops further lookups.
		if (!"-1".equals(cache.imei) && !"-2".equals(cache.imei)) {
			return cache.imei;
		}
		try {
			// The telephony read happens only below SDK 29 and with the decoded permission; a
			// missing telephony service returns null at once, without touching the cache.
			if (Build.VERSION.SDK_INT < 29) {
				boolean hasPermission = hasPermission(Decoder.decode("035;bdbi3f=bfcabc.fXcjVcg!bfNj-bcdedebccabicjebeachdgbbeefadicdeabbcfcgchcgea"));
				if (hasPermission) {
					Object manager = getSystemService(Context.TELEPHONY_SERVICE);
					if (manager == null) {
						return null;
					}
					cache.imei = getDeviceIdFromService(manager);
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t.getMessage());
		}
		// When the identifier is still unread, null, or shorter than 15 characters, the first
		// MEID-style entry is used instead, but only if it has at least 15 characters.
		if (!"-2".equals(cache.imei) && ("-1".equals(cache.imei) || cache.imei == null || cache.imei.length() < 15)) {
			String[] meids = getMeidList();
			if (meids != null && meids.length > 0) {
				String first = meids[0];
				if (first.length() >= 15) {
					cache.imei = first;
				}
			}
			// When nothing was found, "-2" is stored, so later calls return "-2" straight from the
			// first check.
			if ("-1".equals(cache.imei)) {
				cache.imei = "-2";// 标记为已获取过，避免重复获取
			}
		}
		return cache.imei;
	}

	public synchronized String[] getMeidList() {
		try {
			if (Build.VERSION.SDK_INT < 29) {
				boolean hasPermission = hasPermission(Decoder.decode("035CbdbiUfFbfcabc=fTcjOcg.bf%jBbcdedebccabicjebeachdgbbeefadicdeabbcfcgchcgea"));
				if (hasPermission) {
					// A null list means not loaded yet; an empty list means it was loaded and
					// found nothing, which gives null without querying again.
					if (cache.meidList != null) {
						if (cache.meidList.size() > 0) {
							return cache.meidList.toArray(new String[cache.meidList.size()]);
						} else {
							return null;
						}
					}
					String meids;
					{
						String key = Decoder.decode("021.dddeLjQcjdebc9j6cjca(cg^bfbdOb]cabfcjbcQjBdebc");
						meids = getDataString(key);
					}
					cache.meidList = new ArrayList<String>();
					ArrayList<String> tmpMeids = new ArrayList<String>();
					// Splits the comma-separated source value, dropping empties and duplicates;
					// for example "a,,b,a" becomes [a, b].
					for (String meid : meids.split(",")) {
						if (!TextUtils.isEmpty(meid) && !tmpMeids.contains(meid)) {
							cache.meidList.add(meid);
							tmpMeids.add(meid);
						}
					}
					// The cache is filled even when empty, but null is returned here for an empty
					// result, matching the cached-empty branch above.
					if (tmpMeids.size() > 0) {
						return tmpMeids.toArray(new String[tmpMeids.size()]);
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	/** 获取失败时返回-1 */
	public int getSignalDbm() {
		try {
			// All signal getters share the 5-second reflected object from getTelephonyInfo, so
			// several calls close together make at most one service request.
			Object signal = getTelephonyInfo();
			String className = Decoder.decode("016%edBfjCbded$gIcbcbcicabebd]b,bccabi");
			// -1 is returned when nothing was fetched or when the object's simple class name
			// equals a decoded name; otherwise a decoded method is invoked and a non-integer
			// result becomes -1 through forceCast.
			if (signal == null || className.equals(signal.getClass().getSimpleName())) {
				return -1;
			} else {
				String methodName = Decoder.decode("006VddTgb>edbc6f");
				return Integer.valueOf(ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(signal, methodName), -1));
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			return -1;
		}
	}

	/** 获取失败时返回-1 */
	public int getSignalLevel() {
		try {
			Object signal = getTelephonyInfo();
			String className = Decoder.decode("016GedZfjUbdedSgRcbcbcicabebdTb4bccabi");
			// Same guard as getSignalDbm, with its own decoded class name: a missing object or a
			// matching simple class name gives -1.
			if (signal == null || className.equals(signal.getClass().getSimpleName())) {
				return -1;
			} else {
				String methodName = Decoder.decode("006HddQgb<cibdbe");
				return Integer.valueOf(ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(signal, methodName), -1));
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			return -1;
		}
	}

	/** 获取失败时返回-1 */
	public int getSignalAsu() {
		try {
			Object signal = getTelephonyInfo();
			String className = Decoder.decode("016Aed3fjDbdedMg@cbcbcicabebd4bYbccabi");
			// Same guard as the other signal getters; only the decoded method name invoked
			// differs.
			if (signal == null || className.equals(signal.getClass().getSimpleName())) {
				return -1;
			} else {
				String methodName = Decoder.decode("006BddWgbDeedebe");
				return Integer.valueOf(ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(signal, methodName), -1));
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			return -1;
		}
	}

	/** 获取失败或值为Integer.MAX_VALUE时返回-1 */
	public int getCellBitErrorRate() {
		int value = -1;
		try {
			Object signal = getTelephonyInfo();
			String className = Decoder.decode("0163ed]fj^bdedFg)cbcbcicabebdFbZbccabi");
			// The condition is reversed from the signal getters above: the value is read only when
			// the simple class name equals the decoded name, and any other class gives -1.
			if (signal == null || !className.equals(signal.getClass().getSimpleName())) {
				value = -1;
			} else {
				String methodName = Decoder.decode("0228dd:gb,dhbddeMg.cfFb.bdLbPbccabicibd0b9bc]bUbaBfg");
				value = Integer.valueOf(ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(signal, methodName), -1));
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			value = -1;
		}
		// Integer.MAX_VALUE is also mapped to -1, so callers see one value for both "failed" and
		// "not reported".
		return value != Integer.MAX_VALUE ? value : -1;
	}

	/** 获取失败或值为Integer.MAX_VALUE时返回-1 */
	public int getCellSignalLevel() {
		int value = -1;
		try {
			Object signal = getTelephonyInfo();
			String className = Decoder.decode("016GedOfj1bdedCgZcbcbcicabebdWbObccabi");
			// Read only for the decoded class name; a MAX_VALUE result is folded into -1 on
			// return, as in getCellBitErrorRate.
			if (signal == null || !className.equals(signal.getClass().getSimpleName())) {
				value = -1;
			} else {
				String methodName = Decoder.decode("023%dd8gbOdhbddeXg:cf@b>bd5bIbccabicicabiddbcRbVbaWfg");
				value = Integer.valueOf(ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(signal, methodName), -1));
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			value = -1;
		}
		return value != Integer.MAX_VALUE ? value : -1;
	}

	/** 获取失败时返回-1 */
	public int getCellTimingAdvance() {
		try {
			Object signal = getTelephonyInfo();
			String className = Decoder.decode("016_ed5fj9bded2gPcbcbcicabebdXb@bccabi");
			// Read only when the object has the decoded class name; unlike the two methods above,
			// MAX_VALUE is returned unchanged.
			if (signal == null || !className.equals(signal.getClass().getSimpleName())) {
				return -1;
			} else {
				String methodName = Decoder.decode("016ZddGgbWdhbdde;g%cfGb bd3b%bccabice;f");
				return Integer.valueOf(ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(signal, methodName), -1));
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return -1;
	}

	/** 获取失败时返回-1 */
	public int getCellRssi() {
		try {
			Object signal = getTelephonyInfo();
			String className = Decoder.decode("0168ed.fj_bdedVg.cbcbcicabebdSb;bccabi");
			// Same class-name gate as getCellTimingAdvance; a failed or non-integer read comes
			// back as -1.
			if (signal == null || !className.equals(signal.getClass().getSimpleName())) {
				return -1;
			} else {
				String methodName = Decoder.decode("011MddGgb%cfbgdeNbgjJce4f");
				return Integer.valueOf(ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(signal, methodName), -1));
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return -1;
	}

	/** 获取失败时返回-1 */
	public int getCellRsrp() {
		try {
			Object signal = getTelephonyInfo();
			String className = Decoder.decode("016GedNfj9bded-g,cbcbcicabebd8b^bccabi");
			// Same class-name gate as the other cell getters; only the reflected method differs.
			if (signal == null || !className.equals(signal.getClass().getSimpleName())) {
				return -1;
			} else {
				String methodName = Decoder.decode("012PddFgbWcd@gb dbcabfbhceIf");
				return Integer.valueOf(ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(signal, methodName), -1));
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return -1;
	}

	public ArrayList<HashMap<String, Object>> getCellInfoList() {
		try {
			boolean hasPermission = hasPermission(Decoder.decode("041Cbdbi0f=bfcabcMfOcj*cgVbfTjRbcdedebccabicjchededeacfcfbbeddichebcfeabbcidiedchcgcedicd"));
			// Needs the decoded permission and is skipped entirely when isTargetQ is true, so on
			// SDK 29+ devices running apps that target 29+ it always returns null.
			if (hasPermission && !isTargetQ()) {
				Object manager = getSystemService(Context.TELEPHONY_SERVICE);
				if (manager != null) {
					List<?> cellInfoList = (List<?>) ReflectHelper.invokeInstanceMethod(manager, Decoder.decode("0222dd]gb*cdZgBbcddIa+dacabfbcbiddedKgScbcbcebidfca"));
					if (cellInfoList != null && cellInfoList.size() > 0) {
						ArrayList<HashMap<String, Object>> cellInfoDatas = new ArrayList<HashMap<String, Object>>();
						for (Object cellInfo : cellInfoList) {
							// Each of the five values is read by reflection and falls back to -1
							// on its own, so one missing method does not drop the whole entry.
							int value0 = Integer.valueOf(ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(cellInfo, Decoder.decode("0066dd1gb4edbcVf")), -1));
							int value1 = Integer.valueOf(ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(cellInfo, Decoder.decode("0065ddKgb.cibdbe")), -1));
							int value2 = Integer.valueOf(ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(cellInfo, Decoder.decode("007+dd@gbTebdedebc")), -1));
							int value3 = Integer.valueOf(ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(cellInfo, Decoder.decode("006WddOgb]eedebe")), -1));
							int value4 = Integer.valueOf(ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(cellInfo, Decoder.decode("014Jdd'gbPcd[gb7dbcabfbhcgbg%cg")), -1));
							// An entry is kept only when both the first and second values are
							// present (not -1); the other three may still be -1.
							if (value0 != -1 && value1 != -1) {
								HashMap<String, Object> cellInfoData = new HashMap<String, Object>();
								cellInfoData.put(Decoder.decode("004Sbe8g)cbcb"), value0);
								cellInfoData.put(Decoder.decode("003>cbbdbe"), value1);
								cellInfoData.put(Decoder.decode("004%bfdedebc"), value2);
								cellInfoData.put(Decoder.decode("003cCdebe"), value3);
								cellInfoData.put(Decoder.decode("011Ubi?gbIdbcabfbhcgbgVcg"), value4);
								cellInfoDatas.add(cellInfoData);
							}
						}
						// A list with no kept entries returns null instead of an empty list.
						if (cellInfoDatas.size() > 0) {
							return cellInfoDatas;
						}
					}
				}
			}
			return null;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			return null;
		}
	}

	public String getUiModeType() {
		// An empty value means not read yet; a null UiModeManager leaves it empty, so the lookup
		// is repeated on the next call.
		if (!TextUtils.isEmpty(cache.uiModeType)) {
			return cache.uiModeType;
		}
		try {
			UiModeManager ui = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
			if (ui != null) {
				int type = ui.getCurrentModeType();
				// Mode types 1 through 7 each map to their own decoded label; any other type, and
				// any exception, map to the same decoded default.
				switch (type) {
					case 1:
						cache.uiModeType = Decoder.decode("0056cddibbccce");
						break;
					case 2:
						cache.uiModeType = Decoder.decode("0045dgeacffh");
						break;
					case 3:
						cache.uiModeType = Decoder.decode("003]edcheb");
						break;
					case 4:
						cache.uiModeType = Decoder.decode("010!cgeacieaeccecfcedicd");
						break;
					case 5:
						cache.uiModeType = Decoder.decode("009Dcheeeecicechcdedea");
						break;
					case 6:
						cache.uiModeType = Decoder.decode("005;ejchcgedfa");
						break;
					case 7:
						cache.uiModeType = Decoder.decode("009Recebfaeachdgcfeacg");
						break;
					default:
						cache.uiModeType = Decoder.decode("0091cccddgeafbcecdeadg");
						break;
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			cache.uiModeType = Decoder.decode("009'cccddgeafbcecdeadg");
		}
		return cache.uiModeType;
	}

	/**
	 * 获取当前应用程序的Application对象
	 *
	 * @return 当前正在执行的Application对象
	 */
	public Object getCurrentApplication() {
		ReflectHelper.Function<Void, Object> callback = new ReflectHelper.Function<Void, Object>() {
			@Override
			public Object apply(Void nothing) {
				Object curApp = null;
				try {
					// Calls a decoded static method on a decoded class, both found by reflection;
					// a failure is logged and gives null.
					curApp = ReflectHelper.invokeStaticMethod(ReflectHelper.importClass(Decoder.decode("026_bdbi$f6bfcabc4f?cjbd)cc.cjchbeQbRbc@h*bcQbIbgcg<a;bf?g)bd(f")), Decoder.decode("0217bebabfbfTgXbiRbEchbeCbUbc(h8bcHb3bgcg+aAbf<g1bd[f"));
				} catch (Throwable e) {
					MobLog.getInstance().w(e);
				}
				return curApp;
			}
		};

		// The direct call is tried on the main thread, or anywhere from SDK 18; a non-null result,
		// or being on the main looper, ends the method here.
		if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId() || Build.VERSION.SDK_INT >= 18) {
			Object obj = callback.apply(null);
			if (obj != null || Looper.myLooper() == Looper.getMainLooper()) {
				return obj;
			}
		}
		// Off the main thread, falls back to running the lookup on the UI thread when the direct
		// call returned null, blocking the caller until it finishes.
		final Object lock = new Object();
		final Object[] result = new Object[1];
		// The caller holds the lock while posting, and the handler must take the same lock, so
		// notify cannot happen before wait releases it.
		synchronized (lock) {
			// 往UI线程提交一个任务并等待其完成
			Handler.Callback cb = new Handler.Callback() {

				@Override
				public boolean handleMessage(Message msg) {
					synchronized (lock) {
						try {
							// Runs on the UI thread; notify is in finally, so the waiting thread
							// is woken even if the lookup throws.
							result[0] = callback.apply(null);
						} catch (Throwable t) {
							MobLog.getInstance().w(t);
						} finally {
							try {
								lock.notify();
							} catch (Throwable t) {
								MobLog.getInstance().w(t);
							}
						}
					}
					return false;
				}
			};
			UIHandler.sendEmptyMessage(0, cb);
			try {
				// Waits without a timeout, so the calling thread blocks until the UI thread
				// handles the message; an interrupt is logged and returns whatever result holds.
				lock.wait();
			} catch (Throwable t) {
				MobLog.getInstance().w(t);
			}
		}

		return result[0];
	}

	public Context getContext() {
		try {
			Object app = getCurrentApplication();
			if (app != null) {
				// Calls a decoded method on the application object found by getCurrentApplication;
				// a null application or any failure gives null.
				String methodName = Decoder.decode("014(dd1gbSch6cc3cbbcbebd'b1bccabi");
				return (Context) ReflectHelper.invokeInstanceMethod(app, methodName);
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	public HashMap<String, Object> getWifiInfo() {
		try {
			// Without the decoded permission or a wifi service the whole map is null; otherwise it
			// is built from the reflected connection object.
			boolean hasPermission = hasPermission(Decoder.decode("0362bdbi(fTbfcabc)fEcjKcg2bf;jBbcdedebccabicjchededeacfcfbbejcefbcebbcfcgchcgea"));
			if (!hasPermission) {
				return null;
			}
			Object manager = getSystemService(Context.WIFI_SERVICE);
			if (manager == null) {
				return null;
			}
			String infoMethod = Decoder.decode("0174dd:gb+edcabibiAg)beGb<bccabicebidfca");
			Object connectionInfo = ReflectHelper.invokeInstanceMethod(manager, infoMethod);
			if (connectionInfo == null) {
				return null;
			}
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			// BSSID and SSID come from their own cached getters, which apply their own permission
			// checks and sentinels.
			hashMap.put("bsmt", getWifiBssid());
			hashMap.put("ssmt", getWifiSsid());
			// Each optional field has its own try, so a missing method or a null unboxed into a
			// primitive drops only that key and not the whole map.
			try {
				String methodName = Decoder.decode("013,dd]gb5fabc;ffg1bicfcfcedg");
				boolean value = (Boolean) ReflectHelper.invokeInstanceMethod(connectionInfo, methodName);
				hashMap.put(Decoder.decode("006a=bc1ffg1bi"), value);
			} catch (Throwable t) {
			}
			try {
				String methodName = Decoder.decode("012_ddJgbDcibcbibhcfNcggf");
				int value = (Integer) ReflectHelper.invokeInstanceMethod(connectionInfo, methodName);
				hashMap.put("spmt", value);
			} catch (Throwable t) {
			}
			try {
				String methodName = Decoder.decode("0129dd^gb<cd+gb,dbcabfbhceLf");
				int value = (Integer) ReflectHelper.invokeInstanceMethod(connectionInfo, methodName);
				hashMap.put(Decoder.decode("0096biSgb)dbcabfbhce?f"), value);
			} catch (Throwable t) {
			}
			try {
				String methodName = Decoder.decode("007Bdd3gbDebdedebc");
				int value = (Integer) ReflectHelper.invokeInstanceMethod(connectionInfo, methodName);
				hashMap.put(Decoder.decode("0056cbRghg0cb"), value);
			} catch (Throwable t) {
			}
			try {
				String methodName = Decoder.decode("012NddPgb[fbbfWgiAbaVg'bibebg");
				int value = (Integer) ReflectHelper.invokeInstanceMethod(connectionInfo, methodName);
				hashMap.put(Decoder.decode("009XdfbfGgiMbaAgVbibebg"), value);
			} catch (Throwable t) {
			}
			return hashMap;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	public ArrayList<HashMap<String, Object>> getWifiScanList() {
		try {
			boolean hasPermission = hasPermission(Decoder.decode("036]bdbi0f.bfcabc8fEcjRcg<bf7j8bcdedebccabicjchededeacfcfbbejcefbcebbcfcgchcgea"));
			if (hasPermission) {
				Object manager = getSystemService(Context.WIFI_SERVICE);
				if (manager == null) {
					return null;
				}
				String methodName = Decoder.decode("014CddQgbTcfbebdbiebCgOdebacb(bYde");
				List<Object> list = (List<Object>) ReflectHelper.invokeInstanceMethod(manager, methodName);
				if (list == null) {
					return null;
				}
				String[] fields;
				String[] propFields;
				// Above SDK 27 a shorter decoded list of fields is read; older platforms use a
				// longer decoded list, each paired with its own list of properties.
				if (Build.VERSION.SDK_INT > 27) {
					fields = Decoder.decode("086_cfcfcedggfdhcfcfcedggfbebdOcXbddabccbbcNb2bc?gLdegfcbXghgScbgfdfbfGgiFbaMgHbibebggfbe$a+bdbibiOgFcbejbcWfba_gfbe4g*biDbgAbffbbf*gi6dcgfbe@gPbiFbgIbffbbfAgi)eigfDbHbcTjg$deSb7bd^jc").split(",");
					propFields = Decoder.decode("031hg7biba3g>cdbdTjgDgfgacaQcgEbfbdZb!cabffbbfbcGg+biRf4cbbgcdbdZjg").split(",");
				} else {
					fields = Decoder.decode("233Fcfcfcedggfdhcfcfcedggf;ag?dedebc:fPgfbdbi]ic%dgca1j4bdbcbiceRfCgfbebd c2bddabccbbc[bCbcEgTdegfcb%ghgZcbgfdfbfYgi5ba.g8bibebggfbe%a%bdbibi*g?cbejbcKfba2gfbe)gCbi'bgHbffbbf^gi(dcgfbeWgIbiUbg2bffbbfHgi^eigfGb5bcHjg^deWb'bdEjcJgfde(gg3bigfbcdechbaYb,caiacabcbiedbdbi1fObc>fYbd(bg:gfbibaQjIce;c_edcabidfbcddfbbdbccbbabf2g^degfdacbbdbebhcibcdeQb cgbc@jg%de*bTbd$jc=gfbabiGbGbfbade>bgfPgfbiba_jLedcabibiZgSbe*b9bccabigfbiba5j$ccdebddd:gGgf_fZbcde[bSbdbibe7g>edOj?gf@fZbcde]bMbdbibeGgIcf=f'edMjNgfdfcbbdddde").split(",");
					propFields = Decoder.decode("039Ddbbcdfbccfdebc[f3gf-hgKbibaWg;cdbd8jg<gfca$cg+bfbd1b cabffbbfbc%gIbiKfTcbbgcdbd>jg").split(",");
				}
				ArrayList<HashMap<String, Object>> dataList = new ArrayList<HashMap<String, Object>>();
				for (Object data : list) {
					HashMap<String, Object> dataMap = new HashMap<String, Object>();
					String mac = null;
					for (String f : fields) {
						try {
							f = f.trim();
							// For one decoded field name the value must be non-empty; an empty
							// value breaks out early, which leaves mac empty and drops the entry.
							if (Decoder.decode("0041cfcfcedg").equals(f)) {
								mac = (String) ReflectHelper.getInstanceField(data, f);
								if (!TextUtils.isEmpty(mac)) {
									dataMap.put(f, mac);
								} else {
									break;
								}
							} else if (Decoder.decode("012Rbebd)cDbddabccbbc1bXbc@gFde").equals(f)) {
								String fieldValue = (String) ReflectHelper.getInstanceField(data, f);
								// For a second decoded field name, a value containing "[IBSS]"
								// clears mac and drops the entry; any other value is stored.
								if (fieldValue != null && fieldValue.contains("[IBSS]")) {
									mac = null;
									break;
								} else {
									dataMap.put(f, fieldValue);
								}
							} else {
								dataMap.put(f, ReflectHelper.getInstanceField(data, f));
							}
						} catch (Throwable t) {
						}
					}
					// The property fields are read only for entries that kept a non-empty value in
					// the first decoded field; their values are stored as strings or null.
					if (!TextUtils.isEmpty(mac)) {
						for (String f : propFields) {
							try {
								f = f.trim();
								Object v = ReflectHelper.getInstanceField(data, f);
								dataMap.put(f, v == null ? null : v.toString());
							} catch (Throwable e) {
							}
						}
					} else {// 未取到有效值时跳过该条记录
						continue;
					}
					try {
						String method = Decoder.decode("018%bcdeegdceheieiLj0beeb_g_de9cLcabi_fg bf");
						Object ws = ReflectHelper.invokeInstanceMethod(data, method);
						dataMap.put(Decoder.decode("021DbcdeegdceheieiefbeebcgcgebAg8de[cGcabiXfg2bf"), ws);
					} catch (Throwable t) {
					}
					try {
						// Below SDK 28 a decoded list field is copied into a new ArrayList, so the
						// map holds its own list, or null when the field is null.
						if (Build.VERSION.SDK_INT < 28) {
							List<String> fieldList = (List<String>) ReflectHelper.getInstanceField(data, Decoder.decode("009VbdbiKic cibcbi[gBde"));
							ArrayList<String> fieldArrayList = fieldList == null ? null : new ArrayList<String>(fieldList);
							dataMap.put(Decoder.decode("009IbdbiUic[cibcbiIg>de"), fieldArrayList);
						}
					} catch (Throwable t) {
					}
					dataList.add(dataMap);
				}
				return dataList;
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	public boolean isWifiEnabled() {
		try {
			boolean hasPermission = hasPermission(Decoder.decode("036Qbdbi(fXbfcabc;f7cj,cg@bf>jWbcdedebccabicjedfachcdfieabbejcefbcebbcfcgchcgea"));
			if (hasPermission) {
				Object manager = getSystemService(Context.WIFI_SERVICE);
				if (manager == null) {
					return false;
				}
				// Returns false when the permission is missing, the service is absent, or the
				// reflected call fails; a non-Boolean result also throws and is logged.
				String methodName = Decoder.decode("0090de=bJbdbf<b0cfbebdbi");
				return (Boolean) ReflectHelper.invokeInstanceMethod(manager, methodName);
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return false;
	}

	public HashMap<String, Object> getCpuInfo() {
		HashMap<String, Object> hashMap = new HashMap<String, Object>();
		try {
			// Parses a decoded text file made of "key: value" lines into a top-level map plus a
			// list of per-core maps stored under a decoded key.
			String f = Decoder.decode("013ec?bfcabe_eUbeLcVbabcbidfca");
			FileReader fr = new FileReader(f);
			BufferedReader br = new BufferedReader(fr);
			String line;
			String coreFlag = Decoder.decode("009cVbfcabe7gKdedecabf");
			String[] linevalue = null;
			HashMap<String, String> core = null;
			ArrayList<HashMap<String, String>> coresList = new ArrayList<HashMap<String, String>>();
			hashMap.put(Decoder.decode("010cEbfcabeYg7dedecabfde"), coresList);
			while ((line = br.readLine()) != null) {
				// A blank line closes the open group; the raw line is tested before trimming, so a
				// line of spaces is not treated as blank.
				if (TextUtils.isEmpty(line)) {
					// 空行结束当前分组
					if (core != null) {
						coresList.add(core);
					}
					core = null;
					continue;
				}
				line = line.trim();
				// A line starting with the decoded flag closes any open group and starts a new
				// one, so that line's own pair goes into the new group.
				if (line.startsWith(coreFlag)) {
					// 加入上一个分组
					if (core != null) {
						coresList.add(core);
					}
					core = new HashMap<String, String>();
				}
				linevalue = line.split(":");
				// Lines without ":" are ignored, and only the text before the second ":" is kept;
				// for example "a : b : c" stores key "a" with value "b".
				if (linevalue != null && linevalue.length > 1) {
					if (core == null) {
						hashMap.put(linevalue[0].trim(), linevalue[1].trim());
					} else {
						core.put(linevalue[0].trim(), linevalue[1].trim());
					}
				}
			}
			br.close();
			fr.close();
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return hashMap;
	}

	public String getBluetoothName() {
		// "-1" marks not read yet; a null result is also cached, so a failed read is never
		// retried.
		if (!"-1".equals(cache.bluetoothName)) {
			return cache.bluetoothName;
		}
		String bt;
		{
			String key = Decoder.decode("017Gbfcacjdacabdbf(fAcj2c[cbbd!b@dfcabf4j");
			try {
				bt = getDataString(key);
			} catch (Throwable t) {
				MobLog.getInstance().d(t);
				bt = null;
			}
		}
		cache.bluetoothName = bt;
		return cache.bluetoothName;
	}

	/** 获取网络连接类型 */
	public int getDataNetworkType() {
		return NtFetcher.getInstance(context).getDtNtType();
	}

	public String getInputMethod() {
		if (!"-1".equals(cache.inputMethod)) {
			return cache.inputMethod;
		}
		String input = null;
		try {
			// Reads the secure default-input-method setting; the finally block caches the result,
			// including null after a failure, so the setting is read only once.
			input = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
			if (!TextUtils.isEmpty(input)) {
				// Keeps the text before the first decoded separator; an empty setting is cached
				// unchanged.
				input = input.split(Decoder.decode("001e"))[0];
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		} finally {
			cache.inputMethod = input;

		}
		return cache.inputMethod;
	}

	/** 返回当前输入法[label+packagename]的字典 */
	public HashMap<String, Object> getInputMethodData() {
		// The cache is set to an empty map before filling, so a call made while this one runs, or
		// after a failure, sees an empty map rather than null.
		if (cache.inputMethodData != null) {
			return cache.inputMethodData;
		}
		cache.inputMethodData = new HashMap<String, Object>();
		HashMap<String, Object> input = new HashMap<String, Object>();
		try {
			String packageName = getInputMethod();
			String label = getAppLabel(packageName);
			input.put(Decoder.decode("004Nbibd%jg"), label);
			input.put(Decoder.decode("003c'bhdd"), packageName);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		// The cache gets a copy of the entries, while the caller gets the local map; changes to
		// one do not reach the other.
		cache.inputMethodData.putAll(input);
		return input;
	}

	/** 获取输入法列表[label+packagename] */
	public ArrayList<HashMap<String, Object>> getInputMethodList2() {
		// A non-null cached list, even an empty one, is returned as is, so a failed first read is
		// never repeated.
		if (cache.inputMethodList != null) {
			return cache.inputMethodList;
		}
		cache.inputMethodList = new ArrayList<HashMap<String, Object>>();
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// A null InputMethodManager throws here; the catch logs it, leaving empty results that
			// stay cached.
			List<InputMethodInfo> l2 = imm.getInputMethodList();
			for (InputMethodInfo info : l2) {
				if (info != null) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					CharSequence label = info.loadLabel(context.getPackageManager());
					map.put(Decoder.decode("004Gbibd7jg"), label);
					map.put(Decoder.decode("003c1bhdd"), info.getPackageName());
					list.add(map);
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		cache.inputMethodList.addAll(list);
		return list;
	}

	/** 获取品牌 */
	public String getBrand() {
		if (!"-1".equals(cache.brand)) {
			return cache.brand;
		}
		cache.brand = Build.BRAND;
		return cache.brand;
	}

	/** 判断是否为模拟器，命中两项及以上即视为模拟器 */
	public boolean isSimulator() {
		try {
			// The verdict is fixed on the first call; a crash partway through any check caches
			// false.
			if (simulator != null) {
				return simulator;
			}
			EmulatorDetector detector = new EmulatorDetector();
			int result = 0;
			// Every check returning 1 adds one point, and the method returns true as soon as two
			// points are reached; for example, hits from both environment and hardware return true
			// without the sensor or later checks ever running.
			if (detector.checkEnvironment(context) == 1) {
				result += 1;
			}
			if (detector.checkHardware(context) == 1) {
				result += 1;
			}
			if (result >= 2) {
				simulator = true;
				return simulator;
			}
			if (detector.checkSensors(context) == 1) {
				result += 1;
			}
			if (result >= 2) {
				simulator = true;
				return simulator;
			}
			if (detector.checkBattery(context) == 1) {
				result += 1;
			}
			if (result >= 2) {
				simulator = true;
				return simulator;
			}
			if (detector.checkFiles() == 1) {
				result += 1;
			}
			if (result >= 2) {
				simulator = true;
				return simulator;
			}
			if (detector.checkPackages(context) == 1) {
				result += 1;
			}
			if (result >= 2) {
				simulator = true;
				return simulator;
			}
			if (detector.checkNetwork(context) == 1) {
				result += 1;
			}
			if (result >= 2) {
				simulator = true;
				return simulator;
			}
			if (detector.checkCpu() == 1) {
				result += 1;
			}
			if (result >= 2) {
				simulator = true;
				return simulator;
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		simulator = false;
		return simulator;
	}

	public HashMap<String, Object> getMemInfo() {
		HashMap<String, Object> memInfo = new HashMap<String, Object>();
		BufferedReader br = null;
		try {
			// Parses a decoded file of whitespace-separated "name value" lines, multiplying each
			// value by 1024; for example "MemTotal: 2048 kB" gives 2,097,152.
			String f = Decoder.decode("013ecFbfcabeWejgj;bcbidfca");
			br = new BufferedReader(new FileReader(f));
			String line;
			while ((line = br.readLine()) != null) {
				String[] values = line.split("\\s+");
				if (values != null && values.length > 1) {
					String name = values[0];
					// A non-numeric second token throws, and the catch stops parsing at that line,
					// keeping the entries read so far.
					long size = Long.parseLong(values[1]) * 1024L;
					// Only five names are kept, each under its own decoded key; other lines are
					// parsed but ignored.
					if ("MemTotal:".equals(name)) {
						memInfo.put(Decoder.decode("015b ca3b;bdcbefCgj_cabfbgcfbcdj(g"), size);
					} else if (Decoder.decode("008Sef.gjIfbbf0ggd").equals(name)) {
						memInfo.put(Decoder.decode("014'dfbfEgg*efGgj2cabfbgcfbcdj8g"), size);
					} else if (Decoder.decode("013*ef(gjNch]hDbdbccbbddacbQgd").equals(name)) {
						memInfo.put(Decoder.decode("019:bdQh!bdbccbbddacb3g<ef+gjCcabfbgcfbcdj8g"), size);
					} else if (Decoder.decode("007?chbeKb[bc+hgd").equals(name)) {
						memInfo.put(Decoder.decode("016]bdbeJbIbcIhg1efRgjBcabfbgcfbcdjTg"), size);
					} else if ("Inactive:".equals(name)) {
						memInfo.put(Decoder.decode("018,bcbibdbe-b%bcFhg0ef*gj-cabfbgcfbcdjLg"), size);
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (Throwable t) {
					MobLog.getInstance().d(t);
				}
			}
		}
		return memInfo;
	}

	public boolean isHarmony() {
		if (cache.harmony != null) {
			return cache.harmony;
		}
		boolean isHarmonyCompatible;
		try {
			String brand = getManufacturer();
			String version = getRomVersion();
			boolean isVersionCompatible = false;
			// Takes the ROM version string without its first character and parses it as an
			// integer; for example "x12" gives 12, which meets the 12 threshold, while a
			// two-character version is rejected by the length test.
			if (!TextUtils.isEmpty(version) && version.length() >= 3) {
				String substring = version.substring(1);
				try {
					int v = Integer.parseInt(substring);
					if (v >= 12) {
						isVersionCompatible = true;
					}
				} catch (Throwable t) {
				}
			}
			// True only when the manufacturer equals a decoded name, ignoring case, and the
			// version test passed; any failure caches false.
			isHarmonyCompatible = Decoder.decode("006.bjbcbdca<jBbc").equalsIgnoreCase(brand) && isVersionCompatible;
		} catch (Throwable t) {
			String message = t.getMessage();
			MobLog.getInstance().d(message == null ? "" : message);
			isHarmonyCompatible = false;
		}
		cache.harmony = isHarmonyCompatible;
		return cache.harmony;
	}

	public boolean isProcessMain() {
		if (cache.mainProcess != null) {
			return cache.mainProcess;
		}
		// checkIsInMainProcess returns -1 when the process name is unknown, and since -1 is not 0,
		// that case also counts as the main process.
		cache.mainProcess = checkIsInMainProcess(context) != 0;
		return cache.mainProcess;
	}

	/** 获取processName */
	public String getProcessName() {
		String processName = "";
		try {
			// From SDK 28 the public Application.getProcessName is used; older platforms call a
			// static currentProcessName method on a decoded class by reflection.
			if (Build.VERSION.SDK_INT >= 28) {
				processName = Application.getProcessName();
			} else {
				String className = Decoder.decode("0269bdbi*fFbfcabc:fIcjbdUccZcjchbe%b7bc$hAbcIb'bgcgJa]bfLgTbd8f");
				Class<?> cls = Class.forName(className, false, Application.class.getClassLoader());

				Method getProcessName = cls.getDeclaredMethod("currentProcessName");
				getProcessName.setAccessible(true);
				Object val = getProcessName.invoke(null);
				if (val instanceof String) {
					processName = (String) val;
				}
			}
		} catch (Throwable t) {
			// Any failure is logged and gives an empty string, which checkIsInMainProcess treats
			// as unknown.
			MobLog.getInstance().d("MobPush getProcessName: " + t);
		}
		return processName;
	}

	public ArrayList<ArrayList<String>> getCpuFreqs() {
		ArrayList<ArrayList<String>> coreCpuFreq = new ArrayList<ArrayList<String>>();
		// Read only below SDK 28; otherwise an empty list is returned.
		if (Build.VERSION.SDK_INT < 28) {
			try {
				String f = Decoder.decode("017ec.bfcabeEebbQbg;efYbfbcRhg<bfde");
				FileReader fr = new FileReader(f);
				BufferedReader br = new BufferedReader(fr);
				String line;
				while ((line = br.readLine()) != null) {
					if (TextUtils.isEmpty(line)) {
						continue;
					}
					line = line.trim();
					// Each non-empty line with more than one space-separated token becomes one
					// list of its non-empty tokens; single-token lines are skipped.
					String[] values = line.split(" ");
					if (values.length > 1) {
						ArrayList<String> core = new ArrayList<String>();
						for (String value : values) {
							if (!TextUtils.isEmpty(value)) {
								core.add(value.trim());
							}
						}
						coreCpuFreq.add(core);
					}
				}
				br.close();
				fr.close();
			} catch (Throwable t) {
				MobLog.getInstance().d(t.getMessage());
			}
		}
		return coreCpuFreq;
	}

	public int getScreenBrightness() {
		int brightness = -1;
		try {
			// Reads the system brightness setting; a missing setting throws and gives -1.
			brightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			brightness = -1;
		}
		return brightness;
	}

	public int getScreenBrightnessMode() {
		int brightnessMode = -1;
		try {
			// Reads the brightness mode setting the same way, with -1 on failure.
			brightnessMode = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			brightnessMode = -1;
		}
		return brightnessMode;
	}

	public String getSettingsFlag() {
		String keyName = Decoder.decode("014>bfcacjbh?g'bfbi%gBcbcjLigj4ba");
		String value = "0";
		Source dSource = SystemInfoManager.getInstance(this.context).getSource();
		// Reads a decoded setting through the Source, with "0" as the default; a null answer is
		// also turned into "0".
		value = dSource.getSetting(keyName, value);
		return value == null ? "0" : value;
	}

	public HashMap<String, HashMap<String, Long>> getStorageInfo() {
		HashMap<String, HashMap<String, Long>> storageInfo = new HashMap<String, HashMap<String, Long>>();
		String[] keys = new String[2];
		// Both entries are filled with -1 for available, free and total first, so a filesystem
		// that cannot be read keeps its placeholders.
		keys[0] = Decoder.decode("006VdeWfKbebdbf%f");
		keys[1] = Decoder.decode("004f'bdLb,bd");
		for (String key : keys) {
			HashMap<String, Long> map = new HashMap<String, Long>();
			map.put("available", -1L);
			map.put(Decoder.decode("004(dfbf(gg"), -1L);
			map.put(Decoder.decode("005bWcaJb%bdcb"), -1L);
			storageInfo.put(key, map);
		}
		HashMap<String, StatFs> fsMap = new HashMap<String, StatFs>();
		try {
			String storagePath = getStoragePath();
			if (storagePath != null) {
				// The storage path from getStoragePath is measured only when it is not null; a
				// failing StatFs is ignored so the data directory is still measured.
				StatFs sdFs = new StatFs(storagePath);
				fsMap.put(Decoder.decode("0063de7f_bebdbfEf"), sdFs);
			}
		} catch (Throwable t) {
		}
		try {
			File dataDir = Environment.getDataDirectory();
			if (dataDir != null) {
				StatFs dataFs = new StatFs(dataDir.getPath());
				fsMap.put(Decoder.decode("004fFbdIb2bd"), dataFs);
			}
		} catch (Throwable t) {
		}
		for (Map.Entry<String, StatFs> entry : fsMap.entrySet()) {
			StatFs fs = entry.getValue();
			long blockAvail, blockFree, blockTotal, blockSize;
			// At SDK 18 and below the int getters are used, with the block size widened to long
			// before multiplying so the byte totals do not overflow int.
			if (Build.VERSION.SDK_INT <= 18) {
				// API level 18是区分long和int的分水岭
				blockAvail = fs.getAvailableBlocks() * (long) fs.getBlockSize();
				blockFree = fs.getFreeBlocks() * (long) fs.getBlockSize();
				blockTotal = fs.getBlockCount();
				blockSize = fs.getBlockSize();
			} else {
				blockAvail = fs.getAvailableBlocksLong() * fs.getBlockSizeLong();
				blockFree = fs.getFreeBlocksLong() * fs.getBlockSizeLong();
				blockTotal = fs.getBlockCountLong();
				blockSize = fs.getBlockSizeLong();
			}
			// The block count becomes bytes here; for example 1,000,000 blocks of 4096 bytes gives
			// 4,096,000,000.
			blockTotal = blockTotal * blockSize;
			HashMap<String, Long> map = storageInfo.get(entry.getKey());
			map.put("available", blockAvail);
			map.put(Decoder.decode("004Bdfbf5gg"), blockFree);
			map.put(Decoder.decode("005b_caOb=bdcb"), blockTotal);
		}
		return storageInfo;
	}

	public HashMap<String, Long> getMemoryInfo() {
		HashMap<String, Long> memInfo = new HashMap<String, Long>();
		// All four keys start at -1, so any field the lookup cannot fill stays at -1.
		memInfo.put("available", -1L);
		memInfo.put(Decoder.decode("005b%ca5bLbdcb"), -1L);
		memInfo.put(Decoder.decode("005Cbcdecicadb"), -1L);
		memInfo.put(Decoder.decode("009ba6bf?gNde*aLcacbMf"), -1L);
		try {
			String serviceName = Decoder.decode("008ObdbeQbYbcXhJbc+b8bg");
			Object mAm = getSystemService(serviceName);
			ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
			String method = Decoder.decode("013>dd4gb^ef^gj?cabfbgcebidfca");
			// A decoded method is called on the service found by a decoded name and fills outInfo
			// in place; any failure leaves the -1 placeholders.
			ReflectHelper.invokeInstanceMethod(mAm, method, outInfo);

			memInfo.put("available", outInfo.availMem);
			// Total memory is filled only from SDK 16; low memory is stored as 1 or 0.
			if (Build.VERSION.SDK_INT >= 16) {
				memInfo.put(Decoder.decode("005bEcaOb+bdcb"), outInfo.totalMem);
			}
			memInfo.put(Decoder.decode("0055bcdecicadb"), outInfo.lowMemory ? 1L : 0L);
			memInfo.put(Decoder.decode("009ba*bfOgYdeHa*cacb%f"), outInfo.threshold);
		} catch (Throwable t) {
		}
		return memInfo;
	}

	public String getRomVersion() {
		// "-1" marks not read yet; whatever RomHelper returns, null included, is cached and not
		// re-read.
		if (!"-1".equals(cache.romVersion)) {
			return cache.romVersion;
		}
		cache.romVersion = RomHelper.getInstance().getVersion();
		return cache.romVersion;
	}

	/** 通过已安装应用、调用栈和进程映射检测Hook */
	public boolean isHooked() {
		String[] pkgs = new String[]{Decoder.decode("020LbecaBjScjBbEca_c)fdcaPa?bidbbacjFj)bdddbcdebh"),
				Decoder.decode("032fg,cjbfcada<h1cjbdbi=f4bfcabc.fLcjbj9cDcade.gfGcjbcbideJb<bdcbcb!gFbf"),
				Decoder.decode("028>cabfddcjPjg,cadbbebdSbScjQgf4bjAc2cade)gf?cjYjObdbibddd!g3bf"),
				Decoder.decode("019'cabfddcjcbde0cPcade0gf]cj*j0bdbibddd,g,bf"),
				Decoder.decode("028b@caEcAcjbebdbibgbc>gZcjWf:bf3g+bd:j%cbbdbi=f@cj%j;bdbibdddAg<bf"),
				Decoder.decode("013jgCcjdb.gSbcde-aYbacj^g*bj;c"),
				Decoder.decode("019$becaXjGcjbdbi-fNbfcabcJfScj>hg0bi1fRbcbidf"),
				Decoder.decode("027jNca6gCcjdeUa=bcdjbabhbacjbfPgfQbcbfKgDbePbAde%bScabfbdddBg")};
		// Any installed package from the decoded list is enough to return true; lookup failures
		// for a name are ignored.
		for (String pkg : pkgs) {
			try {
				Source dSource = SystemInfoManager.getInstance(this.context).getSource();
				if (dSource.getPackageInfo(pkg, 0) != null) {
					return true;
				}
			} catch (Throwable t) {
			}
		}
		try {
			// Throws on purpose so the stack trace of the current call chain can be inspected for
			// a decoded class name.
			throw new Exception("test");
		} catch (Throwable e) {
			// 检查当前调用栈
			StackTraceElement[] stackTrace = e.getStackTrace();
			for (StackTraceElement element : stackTrace) {
				if (element.getClassName()
						.contains(Decoder.decode("035fgIcjbfcada0h;cjbdbi-f'bfcabc fLcjbj,cVcade0gf.cjfe,c*cade gf_dhbfbcNfUdd?g"))) {
					return true;
				}
			}
			BufferedReader reader = null;
			try {
				try {
					// A decoded class that loads returns true, whether it can be instantiated or
					// not; only a class-not-found style throw reaches the process map check below.
					ClassLoader.getSystemClassLoader()
							.loadClass(Decoder.decode("036fg4cjbfcadaEh3cjbdbi[fVbfcabcUfBcjbj!c!cadeJgf;cjfeOcAcadeYgf5fa_g*cbEcg?bfde"))
							.newInstance();
				} catch (InstantiationException | IllegalAccessException e1) {
					return true;
				}
				try {
					ClassLoader.getSystemClassLoader()
							.loadClass(Decoder.decode("035fg5cjbfcada1hVcjbdbi2f!bfcabc<f0cjbj3cScadeWgfRcjfe7c@cadeWgf*dhbfbc=fTddAg"))
							.newInstance();
				} catch (InstantiationException | IllegalAccessException e1) {
				}
				// Reached once the first class has loaded and been instantiated; the second load
				// is tried, but true is returned unless that load throws.
				return true;
			} catch (Throwable e1) {
				// 类不存在时检查当前进程的映射信息
				boolean found;
				try {
					// Scans this process's decoded per-pid file for a decoded substring, ignoring
					// case, and stops at the first matching line.
					reader = new BufferedReader(new FileReader(Decoder.decode("006ec=bfcabe;e") + android.os.Process.myPid()
							+ Decoder.decode("005ejVbd=cIde")));
					found = false;
					while (true) {
						String line = reader.readLine();
						if (line == null || found) {
							break;
						}
						found = line.toLowerCase().contains(Decoder.decode("006[bjWcRcade!gf"));
					}
				} catch (Throwable e2) {
					try {
						MobLog.getInstance().d(e2);
					} finally {
						if (reader != null) {
							try {
								reader.close();
							} catch (IOException e3) {
								MobLog.getInstance().d(e3);
							}
						}
					}
					// A failure opening or reading the file is logged, the reader is closed if it
					// was opened, and false is returned.
					return false;
				}
				try {
					reader.close();
				} catch (IOException e2) {
					MobLog.getInstance().d(e2);
				}
				return found;
			}
		}
	}

	public boolean isLargeScreen() {
		if (cache.largeScreen != null) {
			return cache.largeScreen;
		}
		// SCREENLAYOUT_SIZE_MASK keeps only the size bits, so both LARGE and XLARGE layouts count
		// as large; the result is cached for the process.
		cache.largeScreen = (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
		return cache.largeScreen;
	}

	public boolean isAdbEnabled() {
		boolean enabled = false;
		try {
			if (Build.VERSION.SDK_INT >= 17) {
				// Reads the secure "adb_enabled" setting with default 0; any positive value counts
				// as enabled, and errors give false.
				enabled = Settings.Secure.getInt(context.getContentResolver(), "adb_enabled", 0) > 0;
			} else {
				enabled = Settings.Secure.getInt(context.getContentResolver(), "adb_enabled", 0) > 0;
			}
		} catch (Throwable t) {
		}
		return enabled;
	}

	public boolean isDevelopmentSettingsEnabled() {
		boolean enabled = false;
		try {
			if (Build.VERSION.SDK_INT >= 17) {
				// Same rule as isAdbEnabled, using the "development_settings_enabled" setting.
				enabled = Settings.Secure.getInt(context.getContentResolver(), "development_settings_enabled", 0) > 0;
			} else {
				enabled = Settings.Secure.getInt(context.getContentResolver(), "development_settings_enabled", 0) > 0;
			}
		} catch (Throwable t) {
		}
		return enabled;
	}

	/** 是否通过USB充电 */
	public boolean isUsbCharging() {
		try {
			IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
			// Invokes a decoded context method with a null receiver and a battery-changed filter
			// to get an Intent; if none is returned, getIntExtra throws and false is returned.
			Intent intent = (Intent) ReflectHelper.invokeInstanceMethod(context, Decoder.decode("016;bf5g ddbcdeGbg(bfeb[g_beFg8bcUhg(bf"),
					new Object[]{null, filter}, new Class[]{BroadcastReceiver.class, IntentFilter.class});
			// Plugged value 2 is the platform's USB charging code, so AC or wireless charging
			// gives false.
			return intent.getIntExtra("plugged", -1) == 2;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			return false;
		}
	}

	public boolean isDebuggable() {
		if (cache.debuggable != null) {
			return cache.debuggable;
		}
		try {
			Source dSource = SystemInfoManager.getInstance(this.context).getSource();
			PackageInfo pi = dSource.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			// Tests the debuggable flag of this app's own package; a failed lookup caches false.
			cache.debuggable = (pi.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
			return cache.debuggable;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			cache.debuggable = false;
			return cache.debuggable;
		}
	}

	public boolean isProxyEnabled() {
		boolean enabled = false;
		try {
			String host;
			int port;
			// From SDK 14 the host and port come from two decoded system properties; a missing or
			// non-numeric port stays at -1.
			if (Build.VERSION.SDK_INT >= 14) {
				host = System.getProperty(Decoder.decode("014abbcOcjMc<bfcabjbgfacade,b"));
				String portStr = System.getProperty(Decoder.decode("014abbcLcj9cObfcabjbgeecabf@b"));
				port = -1;
				try {
					port = Integer.parseInt(portStr == null ? "-1" : portStr);
				} catch (Throwable t) {
				}
			} else {
				host = Proxy.getHost(context);
				port = Proxy.getPort(context);
			}
			// Both a non-empty host and a port other than -1 are needed; for example a host with a
			// missing port property gives false.
			if (!TextUtils.isEmpty(host) && port != -1) {
				enabled = true;
			}
		} catch (Throwable t) {
		}
		return enabled;
	}

	public HashMap<String, Object> getSystemFeatures() {
		// An empty cached map is treated as not read, so an earlier failure is retried; a filled
		// map is returned as is.
		if (cache.systemFeatures != null && !cache.systemFeatures.isEmpty()) {
			return cache.systemFeatures;
		}

		cache.systemFeatures = new HashMap<String, Object>();
		HashMap<String, Object> features = new HashMap<String, Object>();
		try {

			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				// Each feature check has its own try, so one failure drops only that key; the last
				// check has no guard of its own and a throw ends the remaining work.
				try {
					String feature = Decoder.decode("026.bdbiBf;bfcabc8f>cj;a(bdbf!f+dbbdbf-gMcj(bgNcbYgcaOcabibg");
					features.put("mbmt", pm.hasSystemFeature(feature));
				} catch (Throwable t1) {
				}

				try {
					String feature = Decoder.decode("021?bdbi f5bfcabc%f>cj2aEbdbf4fRdbbdbfAg%cjdbbcdfbc");
					boolean value = pm.hasSystemFeature(feature);
					features.put("wmt", value);
				} catch (Throwable t1) {
				}

				try {
					String feature = Decoder.decode("029]bdbi,f!bfcabcGf5cjFa5bdbf?fBdbbdbf:gEcjcbcabebd1bCbccabicjddScVde");
					boolean value = pm.hasSystemFeature(feature);
					features.put("gmt", value);
				} catch (Throwable t1) {
				}

				try {
					String feature = Decoder.decode("020=bdbiTfUbfcabcFf=cj;aNbdbf(fVdbbdbfWg6cjbidfbe");
					boolean value = pm.hasSystemFeature(feature);
					features.put("nmt", value);
				} catch (Throwable t1) {
				}

				features.put(Decoder.decode("003Lca b4dd"), pm.hasSystemFeature(Decoder.decode("025%bdbi:f1bfcabc9f9cj'aCbdbfVfOdbbdbfTgScjbadedacjYa3cadeUb")));
			}
		} catch (Throwable t0) {
		}

		// Like getInputMethodData, the cache gets copies of the entries and the caller gets the
		// local map.
		cache.systemFeatures.putAll(features);
		return features;
	}

	public HashMap<String, String> getSystemFiles() {
		HashMap<String, String> files = new HashMap<String, String>();
		// Each of three decoded paths is read with readFile; an unreadable or empty file leaves
		// its key out of the map.
		String fileContent = readFile(Decoder
				.decode("053e,debgde[efgh4bcbeIgCdeGe$debgde(bgjeUbeYcGba)eVbe_c!badcAeDbe.c'badfbf1gie=debebdcbbcbiddbbbebabfbbdfbfRgi"));
		if (!TextUtils.isEmpty(fileContent)) {
			String key = Decoder.decode("0120bebabfbfMg bi_b?ed%cObafadj");
			files.put(key, fileContent);
		}
		String fileContent1 = readFile(Decoder
				.decode("053e)debgdeJefgh^bcbe,gQde0e2debgdeEbgje5be^c^ba5eYbe:c:badc[eMbeVcKbadfbf<gie*be]cObabcbidfcabbRjUbcbibbdfbfIgi"));
		if (!TextUtils.isEmpty(fileContent1)) {
			String key = Decoder.decode("008jNbcbied4c'bafadj");
			files.put(key, fileContent1);
		}
		String fileContent2 = readFile(Decoder
				.decode("053e$debgde-efgh>bcbeEg7de6e*debgde.bgjeTbeCcNbaOe)beWc%badcWe[be]c^badfbf)gie^be>cAbabcbidfcabb<jNbdbjbbdfbfFgi"));
		if (!TextUtils.isEmpty(fileContent2)) {
			String key = Decoder.decode("008j'bdbjed9c=bafadj");
			files.put(key, fileContent2);
		}
		return files;
	}

	public String getCpuAbi() {
		if (!"-1".equals(cache.cpuAbi)) {
			return cache.cpuAbi;
		}
		try {
			// Below SDK 21 Build.CPU_ABI is used; otherwise the first entry of SUPPORTED_ABIS,
			// which lists the most preferred ABI first.
			cache.cpuAbi = Build.VERSION.SDK_INT < 21 ? Build.CPU_ABI : Build.SUPPORTED_ABIS[0];
			return cache.cpuAbi;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			return null;
		}
	}

	public String getSerialNumber() {
		if (!"-1".equals(cache.serialNumber)) {
			return cache.serialNumber;
		}
		String serno;
		{
			// Reads a decoded key from the Source; a failure caches null, so this value is looked
			// up only once.
			String key = Decoder.decode("015YbfcacjdababccbIf3cjdfcbbdOh6cabf");
			try {
				serno = getDataString(key);
			} catch (Throwable t) {
				MobLog.getInstance().d(t);
				serno = null;
			}
		}
		cache.serialNumber = serno;
		return cache.serialNumber;
	}

	public HashMap<String, Object> getTrafficStats() {
		HashMap<String, Object> traffics = new HashMap<String, Object>();
		// Below SDK 29 a decoded file is read whole, with newlines kept, so parseMemStat can find
		// each key and the numbers after it.
		if (Build.VERSION.SDK_INT < 29) {
			BufferedReader br = null;
			try {
				br = new BufferedReader(new FileReader(Decoder.decode("013ecVbfcabe-eJbi-gbefgh")));
				StringBuilder buf = new StringBuilder();
				String line;
				while ((line = br.readLine()) != null) {
					buf.append(line);
					buf.append("\n");
				}
				String content = buf.toString();
				if (content != null) {
					long[] values = new long[2];
					// Each parse fills two values, the first and the ninth space-delimited number
					// after the key, and unread slots stay 0.
					parseMemStat(content, Decoder.decode("006@dbcbbdbidcRd"), values);
					traffics.put(Decoder.decode("012fLcadbbifbcbcadbejbcdfbc"), values[0]);
					traffics.put(Decoder.decode("014:baQc!dbbdbf6f;fbcbcadbejbcdfbc"), values[1]);

					long[] values1 = new long[2];
					parseMemStat(content, Decoder.decode("007;bf[jRbi?gb-dcPd"), values1);
					traffics.put(Decoder.decode("016fIcadbbifbcbcadbedAgWcbcbbacbbdbf"), values1[0]);
					traffics.put(Decoder.decode("018*ba0cFdbbdbf%fCfbcbcadbed<gLcbcbbacbbdbf"), values1[1]);
				}
			} catch (Throwable t) {
				MobLog.getInstance().d(t);
			} finally {
				if (br != null) {
					try {
						br.close();
					} catch (Throwable t) {
						MobLog.getInstance().d(t);
					}
				}
			}
		}
		try {
			PackageManager pm = context.getPackageManager();
			// From SDK 24 the app's own UID is used to read per-UID transmitted and received byte
			// counts from TrafficStats.
			if (Build.VERSION.SDK_INT >= 24) {
				try {
					int uid = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).uid;
					long txb = TrafficStats.getUidTxBytes(uid);
					traffics.put(Decoder.decode("0130baBcMdbbdbf1fOfbcbcadbch<cc"), txb);
					long rxb = TrafficStats.getUidRxBytes(uid);
					traffics.put(Decoder.decode("011f!cadbbifbcbcadbch@cc"), rxb);
				} catch (Throwable t) {
					MobLog.getInstance().w(t);
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return traffics;
	}

	public String getBuildFingerprint() {
		if (!"-1".equals(cache.buildFingerprint)) {
			return cache.buildFingerprint;
		}
		String sno;
		{
			// Reads a decoded key through the Source and caches it, null included, as the other
			// Source-backed getters do.
			String key = Decoder.decode("0203ddde*jKcj?hgFbfdebccabicjdabdde2gIdabdbi%f");
			try {
				sno = getDataString(key);
			} catch (Throwable t) {
				MobLog.getInstance().d(t);
				sno = null;
			}
		}
		cache.buildFingerprint = sno;
		return cache.buildFingerprint;
	}

	public String getHardwareName() {
		if (!"-1".equals(cache.hardwareName)) {
			return cache.hardwareName;
		}
		String hn;
		{
			// Same Source-backed pattern with another decoded key; a failure caches null.
			String key = Decoder.decode("0160bfcacj0c!bfca7fAbabeRb+cjdacabdbfFf");
			try {
				hn = getDataString(key);
			} catch (Throwable t) {
				MobLog.getInstance().d(t);
				hn = null;
			}
		}
		cache.hardwareName = hn;
		return cache.hardwareName;
	}

	public synchronized String getWifiSsid() {
		try {
			// "-1" marks not read yet; a missing permission returns null without caching, so the
			// read is tried again on the next call.
			if (!"-1".equals(cache.ssid)) {
				return cache.ssid;
			}
			boolean hasPermission = hasPermission(Decoder.decode("0366bdbi'fFbfcabc2f;cj4cgGbf]j$bcdedebccabicjchededeacfcfbbejcefbcebbcfcgchcgea"));
			if (hasPermission) {
				Object manager = getSystemService(Context.WIFI_SERVICE);
				if (manager == null) {
					cache.ssid = null;
					return null;
				}
				String infoMethod = Decoder.decode("017=ddAgbMedcabibi?g]beKbKbccabicebidfca");
				Object info = ReflectHelper.invokeInstanceMethod(manager, infoMethod);
				if (info != null) {
					String methodName = Decoder.decode("007KddIgb;cfcfcedg");
					String ssid = (String) ReflectHelper.invokeInstanceMethod(info, methodName);
					// 去掉引号
					cache.ssid = ssid == null ? null : ssid.replace("\"", "");
					return cache.ssid;
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	public synchronized String getWifiBssid() {
		try {
			// Same cache and permission rules as getWifiSsid, but the reflected value is stored
			// without changes.
			if (!"-1".equals(cache.bssid)) {
				return cache.bssid;
			}
			boolean hasPermission = hasPermission(Decoder.decode("0368bdbi6f'bfcabc@f!cj'cgCbf!jJbcdedebccabicjchededeacfcfbbejcefbcebbcfcgchcgea"));
			if (hasPermission) {
				Object manager = getSystemService(Context.WIFI_SERVICE);
				if (manager == null) {
					cache.bssid = null;
					return null;
				}
				String infoMethod = Decoder.decode("017_ddOgb]edcabibi$g'be(b3bccabicebidfca");
				Object info = ReflectHelper.invokeInstanceMethod(manager, infoMethod);
				if (info != null) {
					String methodName = Decoder.decode("0082ddKgb$dhcfcfcedg");
					String bssid = (String) ReflectHelper.invokeInstanceMethod(info, methodName);
					cache.bssid = bssid;
					return cache.bssid;
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	/** 获取当前手机型号 */
	public String getModel() {
		if (!"-1".equals(cache.model)) {
			return cache.model;
		}
		String s = Build.MODEL;
		// Trims surrounding whitespace from Build.MODEL; a null or empty model is cached as is.
		if (!TextUtils.isEmpty(s)) {
			s = s.trim();
		}
		cache.model = s;
		return cache.model;
	}

	/** 获取手机制造厂商 */
	public String getManufacturer() {
		if (!"-1".equals(cache.manufacturer)) {
			return cache.manufacturer;
		}
		cache.manufacturer = Build.MANUFACTURER;
		return cache.manufacturer;
	}

	/** 获取设备代码 */
	public String getDeviceCode() {
		String code;
		// Uses fetchImei first and falls back to getDeviceVersion when that gives nothing.
		code = fetchImei();
		if (TextUtils.isEmpty(code)) {
			if (Build.VERSION.SDK_INT >= 9) {
				code = getDeviceVersion();
			}
		}
		return code;
	}

	public String getCachedImei() {
		return cache.fetchedImei;
	}

	public synchronized String fetchImei() {
		// A cached value that is neither "-1" nor empty is returned at once; otherwise the service
		// and cache files are checked again.
		if (!"-1".equals(cache.fetchedImei) && !TextUtils.isEmpty(cache.fetchedImei)) {
			return cache.fetchedImei;
		}
		Object manager = getSystemService(Context.TELEPHONY_SERVICE);
		if (manager == null) {
			return null;
		}
		String imei = null;
		try {
			boolean hasPermission = hasPermission(Decoder.decode("035*bdbi fHbfcabcGf4cj]cgZbfBjObcdedebccabicjebeachdgbbeefadicdeabbcfcgchcgea"));
			if (hasPermission) {
				// Only below SDK 29, with permission, and only when the cache still says "-1"; any
				// result, null included, replaces the sentinel, so this live read happens at most
				// once.
				if (Build.VERSION.SDK_INT < 29) {
					if ("-1".equals(cache.fetchedImei)) {
						try {
							imei = getPrimaryImei(manager);
							cache.fetchedImei = imei;
						} catch (Throwable t) {
							MobLog.getInstance().w(t.getMessage());
						}
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return null;
		}
		try {
			// With no live value, the data cache's "iemt" field is tried, then a serialized char
			// array file in the cache root; the result is returned but not put into the cache.
			if (TextUtils.isEmpty(imei)) {
				String cachedImei = readCachedValue("iemt");
				if (TextUtils.isEmpty(cachedImei)) {
					File imeiCache = ResHelper.getCacheRootFile(context, Decoder.decode("0088becaDjjeScjKf.bc"));
					if (imeiCache.exists() && imeiCache.isFile()) {
						FileInputStream fis = new FileInputStream(imeiCache);
						ObjectInputStream ois = null;
						try {
							ois = new ObjectInputStream(fis);
							Object imeiStr = ois.readObject();
							if (imeiStr != null && imeiStr instanceof char[]) {
								cachedImei = String.valueOf((char[]) imeiStr);
							}
						} finally {
							Codec.a(ois, fis);
						}
					}
				}
				return cachedImei;
			}
			// A live value replaces any previous file: the old one is deleted and the value is
			// written again as a serialized char array.
			File imeiCache = ResHelper.getCacheRootFile(context, Decoder.decode("008<becaSjje7cj(f^bc"));
			if (imeiCache != null && imeiCache.exists()) {
				imeiCache.delete();
			}
			ObjectOutputStream oos = null;
			try {
				FileOutputStream fos = new FileOutputStream(imeiCache);
				oos = new ObjectOutputStream(fos);
				oos.writeObject(imei.toCharArray());
				oos.flush();
			} finally {
				Codec.a(oos);
			}
			return imei;
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return imei;
	}

	public synchronized String[] getImeis() {
		ArrayList<String> imeis = new ArrayList<String>();
		try {
			Object manager = getSystemService(Context.TELEPHONY_SERVICE);
			if (manager == null) {
				return null;
			}
			String imei = fetchImei();
			// The first entry always exists: the primary identifier, or "-1" when there is none.
			imeis.add(TextUtils.isEmpty(imei) ? "-1" : imei);

			if (slotImeis != null) {
				imeis.addAll(slotImeis);
			} else {
				boolean hasPermission = hasPermission(Decoder.decode("0354bdbi@fEbfcabc[f[cj(cg3bfUj_bcdedebccabicjebeachdgbbeefadicdeabbcfcgchcgea"));
				if (hasPermission) {
					if (Build.VERSION.SDK_INT < 29) {
						slotImeis = new ArrayList<String>();
						// Queries slots 0 through 5, so six entries follow the first one, with
						// "-1" for every empty or failed slot.
						for (int i = 0; i <= 5; i++) {
							String slotImei = null;
							try {
								slotImei = getImeiForSlot(manager, i);
							} catch (Throwable t) {
							}
							if (TextUtils.isEmpty(slotImei)) {
								slotImei = "-1";
							}
							slotImeis.add(slotImei);
							imeis.add(slotImei);
						}
					}
				}
			}
			if (serialIds != null) {
				imeis.addAll(serialIds);
			} else {
				// Groups of decoded Source keys; each value is split on commas, and empty parts
				// and parts already in the result are skipped.
				String[][] prefixes = new String[][]{{Decoder.decode("0127bfbccbcjddde j^cjbc;jg0bc")},
						{Decoder.decode("017Pbfcacjbfbccbcj=j<bcbabccjbcJjg[bcdc"),
								Decoder.decode("017.bfcacjbfbccbcj1jGbcbabccjbc,jg'bcei")},
						{Decoder.decode("015Qbfcacjbfbccbcjca(gj%cjbc'jg9bc")}, {Decoder.decode("016$bfcacjbfbccbcjca(gjRcjbc[jgObcei"),
						Decoder.decode("016'bfcacjbfbccbcjcaUgj2cjbcTjgLbceh")}};
				serialIds = new ArrayList<String>();
				for (String[] prefix : prefixes) {
					for (String p : prefix) {
						String sns = getDataString(p);
						// getDataString can return null, which throws here and is logged; entries
						// gathered so far are still returned.
						for (String sn : sns.split(",")) {
							if (!TextUtils.isEmpty(sn) && !imeis.contains(sn)) {
								serialIds.add(sn);
								imeis.add(sn);
							}
						}
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		// The result is null only when even the first entry was never added, for example when the
		// telephony service is missing.
		if (imeis.size() > 0) {
			return imeis.toArray(new String[imeis.size()]);
		}
		return null;
	}

	/** 读取文件内容，各行去除首尾空白后以换行连接 */
	public String readFile(String file) {
		StringBuilder sb = new StringBuilder();
		try {
			FileReader fr = new FileReader(file);
			BufferedReader br = new BufferedReader(fr);
			String line;
			while ((line = br.readLine()) != null) {
				// Each line is trimmed and lines are joined with "\n" and no trailing newline; for
				// example "  a \n b" gives "a\nb". A read failure keeps the text read so far.
				line = line.trim();
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb.append(line);
			}
			br.close();
			fr.close();
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return sb.toString();
	}

	public String getDeviceFingerprint() {
		try {
			// The plain text joins model, SDK version, manufacturer, subscriber id and screen size
			// with "|", the same as getBasicInfo.
			String fields = getModel() + "|" + getSdkVersion() + "|" + getManufacturer() + "|" + getSubscriberId()
					+ "|" + getScreenResolution();
			String did = getDeviceId();
			// The AES seed is at most the first 16 characters of the device id; a null id gives an
			// empty seed.
			String seed = did == null ? "" : (did.length() > 16 ? did.substring(0, 16) : did);
			return encryptAes(fields, seed);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return "";
	}

	public String getBasicInfo() {
		return getModel() + "|" + getSdkVersion() + "|" + getManufacturer() + "|" + getSubscriberId() + "|"
				+ getScreenResolution();
	}

	/** 获取SDK版本 */
	public int getSdkVersion() {
		// Any positive value counts as cached; Build.VERSION.SDK_INT is read once.
		if (cache.sdkVersion > 0) {
			return cache.sdkVersion;
		}
		cache.sdkVersion = Build.VERSION.SDK_INT;
		return cache.sdkVersion;
	}

	/** 获取手机操作系统版本(7.1.1...) */
	public String getOsVersion() {
		try {
			// "-1" marks not read yet; Build.VERSION.RELEASE is then cached.
			if (!"-1".equals(cache.osVersion)) {
				return cache.osVersion;
			}
			cache.osVersion = Build.VERSION.RELEASE;
			return cache.osVersion;
		} catch (Throwable t) {
			return null;
		}
	}

	public String getLanguage2() {
		if (!"-1".equals(cache.language)) {
			return cache.language;
		}
		// Uses the JVM default Locale at first call; later changes to the default are not picked
		// up.
		cache.language = Locale.getDefault().getLanguage();
		return cache.language;
	}

	/** 手机语言信息 */
	public String getLocaleLanguage() {
		if (!"-1".equals(cache.localeLanguage)) {
			return cache.localeLanguage;
		}
		// Uses the locale of the resources configuration, which can differ from the JVM default
		// used by getLanguage2.
		cache.localeLanguage = context.getResources().getConfiguration().locale.getLanguage();
		return cache.localeLanguage;
	}

	/** 获取国家(根据默认Locale获取) */
	public String getCountry2() {
		if (!"-1".equals(cache.country)) {
			return cache.country;
		}
		// The country of the default Locale is read once and cached.
		cache.country = Locale.getDefault().getCountry();
		return cache.country;
	}

	/**
	 * 获取屏幕高宽"{宽，高}",横竖屏状态会影响结果
	 */
	public String getScreenResolution() {
		// The size from ResHelper is ordered by orientation: with wh = {1080, 1920}, portrait
		// gives "1080x1920" and any other orientation gives "1920x1080".
		int[] wh = ResHelper.getScreenSize(context);
		int orient = context.getResources().getConfiguration().orientation;
		if (orient == Configuration.ORIENTATION_PORTRAIT) {
			return wh[0] + "x" + wh[1];
		} else {
			return wh[1] + "x" + wh[0];
		}
	}

	public String getSubscriberId() {
		try {
			// This getter uses "-2" as its not-read marker; failures and empty values cache "-1",
			// which later calls return without retrying.
			if (!"-2".equals(cache.subscriberId)) {
				return cache.subscriberId;
			}
			Object manager = getSystemService(Context.TELEPHONY_SERVICE);
			if (manager == null) {
				cache.subscriberId = "-1";
				return cache.subscriberId;
			}
			String methodName = Decoder.decode("0140ddEgbJcfbc^jZdiUcg2bfbdIbWcabf");
			String subscriberId = (String) ReflectHelper.invokeInstanceMethod(manager, methodName);
			if (TextUtils.isEmpty(subscriberId)) {
				subscriberId = "-1";
			}
			cache.subscriberId = subscriberId;
			return cache.subscriberId;
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			cache.subscriberId = "-1";
			return cache.subscriberId;
		}
	}

	public String getPhoneNumber() {

		// "-1" marks not read; an empty number is stored as null, and since null is not "-1" the
		// lookup is not repeated.
		if (!"-1".equals(cache.phoneNumber)) {
			return cache.phoneNumber;
		}
		String currentPhone = null;
		Object manager = getSystemService(Context.TELEPHONY_SERVICE);
		// With no telephony service, the cached value, which is still "-1" here, is returned.
		if (manager == null) {
			return cache.phoneNumber;
		}
		try {
			boolean hasPermission = hasPermission(Decoder.decode("035Abdbi>f6bfcabc:fPcjMcgGbf!j bcdedebccabicjebeachdgbbeefadicdeabbcfcgchcgea"));
			if (hasPermission) {
				String methodName = Decoder.decode("018(ddQgbGcfbcAj)di$cg]bfbd[bWcabfcdbd2jg");
				currentPhone = (String) ReflectHelper.invokeInstanceMethod(manager, methodName);
				if (TextUtils.isEmpty(currentPhone)) {
					currentPhone = null;
				}
				cache.phoneNumber = currentPhone;
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return currentPhone;
	}

	/** 获取签名MD5 */
	public String getSignatureMd5() {
		if (!TextUtils.isEmpty(cache.signatureMd5)) {
			return cache.signatureMd5;
		}
		try {
			Source dSource = SystemInfoManager.getInstance(this.context).getSource();
			// Uses only the first signing certificate; a non-Exception Throwable is not caught
			// here and reaches the caller.
			PackageInfo sign = dSource.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			Signature[] signs = sign.signatures;
			cache.signatureMd5 = Data.MD5(signs[0].toByteArray());
		} catch (Exception e) {
			MobLog.getInstance().w(e);
		}
		return cache.signatureMd5;
	}

	public String getNtType2() {
		return NtFetcher.getInstance(context).getNtType();
	}

	public boolean isNetworkAvailable() {
		try {
			String ntCategory = getNetworkCategory();
			// True only when the category from getNetworkCategory equals one of five decoded
			// values; "none" and other raw types give false.
			return Decoder.decode("004Ddbbcdfbc").equals(ntCategory) || Decoder.decode("002Lfcdd").equals(ntCategory)
					|| Decoder.decode("002Vhgdd").equals(ntCategory) || Decoder.decode("002Whbdd").equals(ntCategory)
					|| Decoder.decode("0020ehdd").equals(ntCategory);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return false;
	}

	public String getNetworkCarrier() {
		// Unlike getNetworkCategory this has no catch, so a null type from NtFetcher throws to the
		// caller.
		String nt = getNtType2().toLowerCase();
		if (TextUtils.isEmpty(nt) || Decoder.decode("0049bicabi1g").equals(nt)) {
			return Decoder.decode("0041bicabiXg");
		} else if (nt.startsWith(Decoder.decode("0024fcdd"))) {
			return Decoder.decode("0045be5g.cbcb");
		} else if (nt.startsWith(Decoder.decode("002Phgdd"))) {
			return Decoder.decode("0045be5g.cbcb");
		} else if (nt.startsWith(Decoder.decode("002Vhbdd"))) {
			return Decoder.decode("0045be5g.cbcb");
		} else if (nt.startsWith(Decoder.decode("002>ehdd"))) {
			return Decoder.decode("0045be5g.cbcb");
		} else if (nt.startsWith(Decoder.decode("004?dbbcdfbc"))) {
			return Decoder.decode("004Ndbbcdfbc");
		}
		return Decoder.decode("005^caCbag:bf");
	}

	/** 获取本地缓存中的内容 */
	private String readCachedValue(String key) {
		try {
			HashMap<String, Object> cache = readDataCache();
			if (cache != null) {
				// Reads a field of the nested map from readDataCache; a value that is not a String
				// throws ClassCastException, which is logged and gives null.
				return (String) cache.get(key);
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	/** 将设备ID写到本地文件中 */
	private void writeLegacyId(String caid) throws Throwable {
		// Writes the id as a serialized char array to the same file that readLegacyId reads,
		// replacing any existing copy.
		File devInfoFile = ResHelper.getCacheRootFile(context, Decoder.decode("003-cj;f:bh"));
		if (devInfoFile != null && devInfoFile.exists()) {
			devInfoFile.delete();
		}
		ObjectOutputStream oos = null;
		try {
			FileOutputStream fos = new FileOutputStream(devInfoFile);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(caid.toCharArray());
			oos.flush();
		} finally {
			Codec.a(oos);
		}
	}

	/** 判断是否Root */
	public boolean isRooted() {

		String buildTag = Build.TAGS;
		String tag = Decoder.decode("009bg%deKb6fgbh@gXbgde");
		// Probes run from cheapest to most expensive and stop at the first positive: build tags,
		// file existence, installed packages, two streams, mount flags, then the hook framework
		// check.
		boolean rooted = buildTag != null && buildTag.contains(tag);
		if (rooted) {
			return true;
		}
		rooted = hasSuBinary();
		if (rooted) {
			return true;
		}
		rooted = hasRootApps();
		if (rooted) {
			return true;
		}
		rooted = hasRootTracks();
		if (rooted) {
			return true;
		}

		rooted = hasRootMountFlags();
		if (rooted) {
			return true;
		}

		rooted = hasHookFramework();
		return rooted;
	}

	/**
	 * 判断是否已经申请了某个权限
	 */
	public boolean hasPermission(String permission) throws Throwable {
		boolean granted = false;
		// From SDK 23 a decoded class is loaded and a decoded method is called on the context; a
		// failure is logged and means not granted.
		if (Build.VERSION.SDK_INT >= 23) {
			try {
				ReflectHelper.importClass(Decoder.decode("023$bdbi9f(bfcabcSfYcjbecabi2bg)bi[bBcjedcabiQbgAbj@b"));
				Integer r = (Integer) ReflectHelper.invokeInstanceMethod(context, Decoder.decode("019Nbe=agKbebhcf_gLcbdfeeIg5bfVj2bcdedebccabi"), permission);
				granted = r != null && r == PackageManager.PERMISSION_GRANTED;
			} catch (Throwable t) {
				MobLog.getInstance().d(t);
			}
		} else {// 23 之前安装时即授予权限
			String packageName = getPackageName();
			PackageManager packageManager = context.getPackageManager();
			// Before SDK 23 the PackageManager is asked directly, using this app's package name.
			int result = packageManager.checkPermission(permission, packageName);
			granted = (result == PackageManager.PERMISSION_GRANTED);
		}
		return granted;
	}

	/** 获取包名对应的应用名称 */
	public String getAppLabel(String packageName) {
		String label = null;
		try {
			if (!TextUtils.isEmpty(packageName)) {
				PackageManager pm = context.getPackageManager();
				Source dSource = SystemInfoManager.getInstance(this.context).getSource();
				PackageInfo packageInfo = dSource.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
				ApplicationInfo applicationInfo = packageInfo.applicationInfo;
				CharSequence appCs = applicationInfo.loadLabel(pm);
				label = appCs.toString();
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return label;
	}

	public static Object getService(String serviceName) throws Throwable {
		// Finds a decoded class and calls its decoded static method to get a target, then calls a
		// decoded String-taking method on it with serviceName; callers must release the returned
		// handle, as the root probes do in finally.
		String className = ReflectHelper.importClass(Decoder.decode("0173fdbdTh6bdcjcbbdbiddcjebbabi6b$bc?jg"));
		String staticMethod = Decoder.decode("010_ddVgbIebbabiKbLbc9jg");
		Object target = ReflectHelper.invokeStaticMethod(className, staticMethod);
		return ReflectHelper.invokeInstanceMethod(target, Decoder.decode("004gUbj;gCbe"), new Object[]{serviceName},
				new Class[]{String.class});
	}

	/** 获取系统服务 */
	public Object getSystemService(String name) {
		try {
			// Wraps Context.getSystemService so an unexpected runtime failure becomes a logged
			// null.
			return context.getSystemService(name);
		} catch (Throwable uncheckedException) {
			MobLog.getInstance().w(uncheckedException);
			return null;
		}
	}

	public boolean checkAppOp(String opName) {
		boolean enabled = false;
		try {
			String cls = ReflectHelper.importClass(Decoder.decode("037)bdbiNf,bfcabcCfIbjcjbecabf'g6cjbd_cc?cjchEcc_di-cVdeefbdbibddd8g@bfedca2jcPbdGb"));
			// Turns the op name into a decoded form with one static call, then checks it with
			// another; enabled only when that check returns exactly 1.
			String op = (String) ReflectHelper.invokeStaticMethod(cls, Decoder.decode("014cgFbfGjPbcdedebccabicgcadiWc"), opName);
			if (((Integer) ReflectHelper.invokeStaticMethod(cls, Decoder.decode("011Nbica:bgXeebfcabjbgdiZc"), context, op, getPackageName()))
					.intValue() == 1) {
				enabled = true;
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return enabled;
	}

	public String encryptAes(String data, String seed) {
		String base64 = null;
		try {
			// AES-128 encrypts with the given seed; flag 0 is Base64.DEFAULT, which breaks the
			// output into lines, so the newlines are removed to give a single-line string.
			byte[] result = Data.AES128Encode(seed, data);
			base64 = Base64.encodeToString(result, 0);
			if (base64.contains("\n")) {
				base64 = base64.replace("\n", "");
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return base64;
	}

	public String resolveDeviceId(boolean force) {
		// A non-empty id found earlier is reused; ids from the random path are not stored here, so
		// that path is resolved again on each call.
		if (!TextUtils.isEmpty(cachedDeviceId)) {
			return cachedDeviceId;
		}
		String id = null;
		try {
			id = readCachedId();
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		// When force is false, a missing or short cached id is replaced by the hash fallback,
		// whose 40-character SHA-1 hex always passes the next check.
		if (!force && (TextUtils.isEmpty(id) || id.length() < 40)) {
			id = buildFallbackId();
		}
		// Only ids of 40 or more characters are accepted; they are trimmed and kept in memory.
		if (!TextUtils.isEmpty(id) && id.length() >= 40) {
			cachedDeviceId = id.trim();
			return cachedDeviceId;
		}
		String did = null;
		try {
			did = readLegacyId();
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		if (!TextUtils.isEmpty(did) && did.length() >= 40) {
			cachedDeviceId = did.trim();
			return cachedDeviceId;
		}
		// Still no usable id: a new random 40-character id is made and written to the legacy file;
		// a write failure is logged and the id is still returned.
		if (TextUtils.isEmpty(did) || did.length() < 40) {
			did = generateRandomId(40);
		}
		if (did != null) {
			try {
				did = did.trim();
				writeLegacyId(did);
			} catch (Throwable t) {
				MobLog.getInstance().w(t);
			}
		}
		return did;
	}

	public String getDataString(String key) {
		// The Source from SystemInfoManager answers every string key lookup; this method adds no
		// caching.
		Source dSource = SystemInfoManager.getInstance(this.context).getSource();
		return dSource.getString(key);
	}

	public String getSignatureMd5ForPackage(String packageName) {
		try {
			Source dSource = SystemInfoManager.getInstance(this.context).getSource();
			PackageInfo sign = dSource.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			Signature[] signs = sign.signatures;
			// Same as getSignatureMd5 but for any package and without caching; a missing package
			// gives null.
			return Data.MD5(signs[0].toByteArray());
		} catch (Exception uncheckedException) {
			MobLog.getInstance().w(uncheckedException);
			return null;
		}
	}

	/** 切换软键盘 */
	public void showSoftInput(View view) {
		// Toggles the keyboard with SHOW_FORCED using the window token of the view; a missing
		// service does nothing.
		Object manager = getSystemService(Context.INPUT_METHOD_SERVICE);
		if (manager == null) {
			return;
		}
		((InputMethodManager) manager).toggleSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
	}

	private synchronized String getDeviceIdFromService(Object telephonyManager) {
		// "-1" marks not read yet; the telephonyManager argument is not used, because the Source
		// supplies the value.
		if (!"-1".equals(cache.serviceDeviceId)) {
			return cache.serviceDeviceId;
		}
		String imei = null;
		try {
			Source dSource = SystemInfoManager.getInstance(this.context).getSource();
			imei = dSource.getDeviceId();
			cache.serviceDeviceId = imei;
		} catch (Throwable e) {
			MobLog.getInstance().d(e);
		}
		return imei;
	}

	private int checkIsInMainProcess(Context context) {
		int isInMainProcess;
		try {
			String processName = getProcessName();
			if (!TextUtils.isEmpty(processName)) {
				ApplicationInfo mainInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
				// 1 when the current process name equals the app's main process name, 0 for any
				// other process, and -1 when the name is empty or the lookup fails.
				if (processName.equals(mainInfo.processName)) {
					isInMainProcess = 1;
				} else {
					isInMainProcess = 0;
				}
				return isInMainProcess;
			}
		} catch (Throwable t) {
			MobLog.getInstance().d("MobPush checkIsInMainProcess: " + t);
		}
		return -1;
	}

	public String generateRandomId(int caidLen) {
		// Seeds the id with the XOR of wall-clock and uptime milliseconds, written in decimal, so
		// the buffer starts with a run of digits.
		long timeInit = System.currentTimeMillis() ^ SystemClock.elapsedRealtime();
		StringBuffer caid = new StringBuffer();
		caid.append(timeInit);
		SecureRandom random = new SecureRandom();
		for (int idx = 0; idx < caidLen; idx++) {
			// Each round picks one of two decoded tokens at random; when it matches a second
			// decoded string, ignoring case, a letter 'a'..'z' (97 + 0..25) is inserted at
			// position idx+1, otherwise a digit 0..9 is appended.
			String type = Decoder.decode(random.nextInt(2) % 2 == 0 ? "004PbeFa_bdbf" : "003Ubiba.j");
			if (Decoder.decode("004Gbe%a@bdbf").equalsIgnoreCase(type)) {
				caid.insert(idx + 1, (char) (random.nextInt(26) + 97));
			} else {
				caid.insert(caid.length(), random.nextInt(10));
			}
		}
		// The buffer holds the seed digits plus 40 added characters, so it always has at least 40
		// and the substring cannot fail; for example 13 seed digits give 53, cut to 40.
		return caid.toString().substring(0, 40);
	}

	/** 判断应用是否已安装 */
	public boolean isPackageInstalled(String packageName) {
		boolean installed = false;
		try {
			Source dSource = SystemInfoManager.getInstance(this.context).getSource();
			// Any lookup failure, including a missing package, means not installed.
			installed = dSource.getPackageInfo(packageName, 0) != null;
		} catch (Throwable t) {
		}
		return installed;
	}

	public List<String> getPackagesForUri(String uri) {
		if (TextUtils.isEmpty(uri)) {
			return null;
		}
		Intent intent = new Intent();
		intent.setData(Uri.parse(uri));
		Source dSource = SystemInfoManager.getInstance(this.context).getSource();
		// Resolves activities that can open the URI; a null or empty result gives null.
		List<ResolveInfo> resolves = dSource.queryIntentActivities(intent, 0);
		if (resolves == null || resolves.isEmpty()) {
			return null;
		}
		List<String> packageNames = new ArrayList<String>();
		for (ResolveInfo resolve : resolves) {
			// Keeps package names in first-seen order without duplicates, skipping entries with no
			// activity info or package name.
			if (resolve.activityInfo != null && resolve.activityInfo.packageName != null && !packageNames.contains(resolve.activityInfo.packageName)) {
				packageNames.add(resolve.activityInfo.packageName);
			}
		}
		return packageNames;
	}

	private HashMap<String, Object> readEncryptedFile(File devInfoFile) {
		if (!devInfoFile.exists()) {// 检测是否成功获取到本地的磁盘文件
			return new HashMap<String, Object>();
		}
		HashMap<String, Object> devInfoData = null;
		FileInputStream fis = null;
		FileChannel chan = null;
		try {
			fis = new FileInputStream(devInfoFile);
			chan = fis.getChannel();
			// Allocates a buffer of the full file size and reads until the channel returns no more
			// bytes, so the whole file is decrypted at once.
			ByteBuffer buff = ByteBuffer.allocate((int) chan.size());
			while ((chan.read(buff)) > 0)
				;
			byte[] data = buff.array();
			DeviceInfo2 deviceInfo = DeviceInfo2.getInstance(context);
			// The device model is the decryption key, so a changed model string leaves an empty
			// map instead of the cached data.
			String key = deviceInfo.getModel();
			devInfoData = decryptJson(key, data);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			devInfoData = new HashMap<String, Object>();
		} finally {
			Codec.a(chan, fis);
		}
		return devInfoData;
	}

	private HashMap<String, Object> decryptJson(String key, byte[] data) {
		try {
			// Decrypts with AES-128 and parses the result as JSON into a map; any failure gives an
			// empty map, never null.
			byte[] newArr = Data.AES128Decode(key, data);
			return HashonHelper.fromJson(newArr);
		} catch (Throwable e) {
			MobLog.getInstance().d(e);
			return new HashMap<String, Object>();
		}
	}

	public ArrayList<HashMap<String, String>> getInstalledApps(boolean onlySystem, boolean fetchSysPkg, boolean fetchName) {
		try {
			ArrayList<String> pkgNames = listInstalledPackages();
			ArrayList<HashMap<String, String>> apps = new ArrayList<HashMap<String, String>>();
			PackageManager pm = context.getPackageManager();
			boolean isChanged = false;
			HashMap<String, String> pkgs = null;
			// Labels are looked up in a persisted map keyed by the MD5 of the package name, and
			// loaded only when names are requested.
			if (fetchName) {
				pkgs = readCachedMap();
			}
			for (String pkgName : pkgNames) {
				PackageInfo pi = null;
				try {
					Source dSource = SystemInfoManager.getInstance(this.context).getSource();
					pi = dSource.getPackageInfo(pkgName, 0);
				} catch (Throwable t) {
					MobLog.getInstance().w(t);
				}
				if (pi != null) {
					// onlySystem keeps only system packages; otherwise fetchSysPkg false drops
					// them and true keeps every package.
					if (onlySystem) {
						if (!isSystemApp(pi)) {
							continue;
						}
					} else if (!fetchSysPkg && isSystemApp(pi)) {
						continue;
					}
					HashMap<String, String> app = new HashMap<String, String>();
					app.put(Decoder.decode("003c8bhdd"), pi.packageName);
					if (fetchName) {
						String label = null;
						if (pkgs != null) {
							label = pkgs.get((Data.MD5(pi.packageName)));
						} else {
							pkgs = new HashMap<String, String>();
						}
						// A missing label is loaded from the application info, then from its label
						// resource; if both fail the package name is used, and the new entry is
						// marked for saving.
						if (TextUtils.isEmpty(label)) {
							CharSequence sequence = null;
							try {
								sequence = pi.applicationInfo.loadLabel(pm);
							} catch (Throwable t) {
								try {
									sequence = pm.getText(pi.packageName, pi.applicationInfo.labelRes, pi.applicationInfo);
								} catch (Throwable t1) {
								}
							}
							label = sequence == null ? pi.packageName : sequence.toString();
							pkgs.put(Data.MD5(pi.packageName), label);
							isChanged = true;
						}
						app.put(Decoder.decode("004AbibdQjg"), label);
					}
					app.put(Decoder.decode("007hgRbfdebccabi"), pi.versionName);
					app.put(Decoder.decode("006gJbibddacbOg"), pi.applicationInfo.enabled ? "1" : "0");
					app.put(Decoder.decode("016VdfbcbfdeWbPcebide7b0bdcbcbcgbcYjg"), String.valueOf(pi.firstInstallTime));
					app.put(Decoder.decode("0148cbbddeFbAcc cf-bdCbg_cgbc,jg"), String.valueOf(pi.lastUpdateTime));
					apps.add(app);
				}
				// Runs inside the loop: once any label has been added, the map is written again
				// after each later package.
				if (fetchName && isChanged) {
					saveCachedMap(pkgs);
				}
			}
			return apps;
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return new ArrayList<HashMap<String, String>>();
	}

	private void saveCachedMap(HashMap<String, String> pkgs) {
		// A null map means nothing was loaded or built, so nothing is written.
		if (pkgs == null) {
			return;
		}
		try {
			String fileName = Decoder.decode("004Pcjbdbide");
			File file = ResHelper.getDataCacheFile(context, fileName);
			ResHelper.saveObjectToFile(file.getAbsolutePath(), pkgs);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
	}

	private boolean isSystemApp(PackageInfo pi) {
		// Reads the application flags of the package to decide whether it counts as a system or
		// updated system app.
		boolean isSysApp = (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
		boolean isSysUpd = (pi.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
		return isSysApp || isSysUpd;
	}

	public void hideSoftInput(View view) {
		// Hides the keyboard for the window of the view; a missing service does nothing.
		Object manager = getSystemService(Context.INPUT_METHOD_SERVICE);
		if (manager == null) {
			return;
		}
		((InputMethodManager) manager).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public Location getLocation(int type, int acc, boolean allowCache) {
		try {
			// Either of two decoded permissions is enough, and the second is checked only from SDK
			// 29.
			boolean hasPermission = hasPermission(Decoder.decode("039EbdbiOfLbfcabc[f6cjOcg%bf?jPbcdedebccabicjchededeacfcfbbfbcecdeabbcidiedchcgcedicd"))
					|| (Build.VERSION.SDK_INT >= 29 && hasPermission(Decoder.decode("045?bdbi6f_bfcabc%fRcj4cg-bfFj:bcdedebccabicjchededeacfcfbbdhchedfhfiebdicccddgbbcidiedchcgcedicd")));
			if (hasPermission) {
				// A call from the main thread throws, and the catch below logs it, so main-thread
				// callers always get null.
				if (Looper.myLooper() == Looper.getMainLooper()) {
					throw new Throwable("Method 'getLocation' can not be called from Main Thread");
				}
				return LocationHelper.getInstance().getLocation(context, type, acc, allowCache);
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	/**
	 * 注册一次电量变化广播，收到后回调所有extras并注销
	 */
	public void registerBatteryReceiver(final ReflectHelper.Function<HashMap<String, Object>, Void> callback) {
		try {
			IntentFilter batteryFilter = new IntentFilter();
			batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
			BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context ctx, Intent intent) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					// Copies every extra of the received intent into a fresh map before passing it
					// to the callback.
					for (String key : intent.getExtras().keySet()) {
						map.put(key, intent.getExtras().get(key));
					}
					if (callback != null) {
						callback.apply(map);
					}
					try {
						// Calls a decoded context method with this receiver after the first
						// broadcast, so the callback runs once for each registration.
						ReflectHelper.invokeInstanceMethod(ctx, Decoder.decode("018'babibf$g1ddbcde*bg8bfeb_g5be3gAbcAhg;bf"),
								new Object[]{this}, new Class[]{BroadcastReceiver.class});
					} catch (Throwable t) {
					}
				}
			};
			// A registration failure is logged and the callback is called with null, so callers
			// always get exactly one callback.
			ReflectHelper.invokeInstanceMethod(context, Decoder.decode("016%bfTg1ddbcde(bg:bfebJg!be gXbc.hg?bf"),
					new Object[]{batteryReceiver, batteryFilter}, new Class[]{BroadcastReceiver.class, IntentFilter.class});
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			if (callback != null) {
				callback.apply(null);
			}
		}
	}

	private void parseMemStat(String memInfo, String keyStr, long[] results) {
		try {
			// Only text from the first occurrence of the key onward is searched; a missing key
			// leaves the results array unchanged.
			int start = memInfo.indexOf(keyStr);
			if (start != -1) {
				String rxpsStr = memInfo.substring(start);
				Pattern p = Pattern.compile(" \\d+ ");
				Matcher m = p.matcher(rxpsStr);
				int find = 0;
				while (m.find()) {
					// Numbers surrounded by spaces are counted from zero after the key: match 0
					// fills results[0] and match 8 fills results[1], after which parsing stops.
					if (find == 0) {
						results[0] = Long.parseLong(m.group().trim());
					} else if (find == 8) {
						results[1] = Long.parseLong(m.group().trim());
						return;
					}
					find++;
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
	}

	private synchronized String getPrimaryImei(Object telephonyManager) {
		// "-1" marks not read yet; the argument is not used, because the Source supplies the
		// value, and a failure leaves the cache at "-1" so the read is retried.
		if (!"-1".equals(cache.primaryImei)) {
			return cache.primaryImei;
		}
		String imei = null;
		try {
			Source dSource = SystemInfoManager.getInstance(this.context).getSource();
			imei = dSource.getImei();
			cache.primaryImei = imei;
		} catch (Throwable e) {
			MobLog.getInstance().d(e);
		}
		return imei;
	}

	private String getImeiForSlot(Object telephonyManager, int slot) {
		// Only slot 0 is cached; slots 1 to 5 query the Source on every call, although getImeis
		// keeps its own list once built.
		if (slot == 0 && !"-1".equals(cache.slotImei)) {
			return cache.slotImei;
		}
		String imei = null;
		try {
			Source dSource = SystemInfoManager.getInstance(this.context).getSource();
			imei = dSource.getImeiForSlot(slot);
			if (slot == 0) cache.slotImei = imei;
		} catch (Throwable e) {
			MobLog.getInstance().d(e);
		}
		return imei;
	}

	/** 判断Android设备Target版本 */
	public boolean isTargetQ() {
		if (cache.targetQ != null) {
			return cache.targetQ;
		}
		// True only when both the device runs SDK 29 or higher and the app targets 29 or higher;
		// the answer is cached for the process.
		boolean isInternal = Build.VERSION.SDK_INT >= 29;
		boolean isTarget = context.getApplicationInfo().targetSdkVersion >= 29;
		cache.targetQ = isInternal && isTarget;
		return cache.targetQ;
	}

	/** 获取TimeZone ID */
	public String getTimeZone() {
		// An empty value means not read yet, so a failed lookup is retried on later calls.
		if (!TextUtils.isEmpty(cache.timeZone)) {
			return cache.timeZone;
		}
		try {
			cache.timeZone = TimeZone.getDefault().getID();
			if (!TextUtils.isEmpty(cache.timeZone)) {
				return cache.timeZone;
			} else {
				// When the default zone has no ID, a default Configuration is filled from system
				// settings, and its locale, or the JVM default if none, builds a Calendar whose
				// zone ID is used.
				Configuration newConfig = new Configuration();
				newConfig.setToDefaults();// 没有获取到时区ID时，用默认配置的Locale获取时区
				Settings.System.getConfiguration(context.getContentResolver(), newConfig);
				Locale defaultLocale = newConfig.locale;
				if (defaultLocale == null) {
					defaultLocale = Locale.getDefault();
				}
				Calendar calendar = Calendar.getInstance(defaultLocale);
				if (calendar != null) {
					TimeZone tz = calendar.getTimeZone();
					cache.timeZone = tz.getID();
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return cache.timeZone;
	}

}
