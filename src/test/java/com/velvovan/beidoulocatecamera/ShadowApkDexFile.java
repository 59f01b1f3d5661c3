package com.velvovan.beidoulocatecamera;

import dalvik.system.DexFile;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

/**
 * Lets ARouter's own route discovery work under Robolectric. ARouter.init() scans the APK's dex
 * (new DexFile(applicationInfo.sourceDir).entries()) for com.alibaba.android.arouter.routes.*;
 * under Robolectric sourceDir is the aapt resources.ap_ and there is no dex, so nothing is found.
 * This shadow answers entries() with the classes of that package on the test classpath
 * (the app's generated ARouter$$Root$$app and arouter-api's own ARouter$$Root$$arouterapi, ...).
 * Registered for all tests in src/test/resources/robolectric.properties (shadows=...).
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowApkDexFile extends ShadowDexFile {
  static final String PKG = "com/alibaba/android/arouter/routes/";

  @Implementation
  protected void __constructor__(String fileName) {} // no native openDexFile

  @Implementation
  protected Enumeration<String> entries() throws Exception {
    // The sorted set drops duplicates when the same package shows up both as a directory and
    // inside a jar.
    Set<String> names = new TreeSet<>();
    Enumeration<URL> urls = DexFile.class.getClassLoader().getResources(PKG);
    while (urls.hasMoreElements()) {
      URL u = urls.nextElement();
      if (u.getProtocol().equals("file")) {
        String[] files = new File(u.toURI()).list();
        // list() gives null when the URL is not a directory.
        if (files != null) for (String f : files) add(names, PKG + f);
      } else if (u.getProtocol().equals("jar")) {
        JarFile jar = ((JarURLConnection) u.openConnection()).getJarFile();
        jar.stream().forEach(e -> { if (e.getName().startsWith(PKG)) add(names, e.getName()); });
      }
    }
    return Collections.enumeration(names);
  }

  private static void add(Set<String> names, String path) {
    // Entries that are not classes, such as a jar's directory entries, are skipped. Six is the
    // length of ".class", so "com/alibaba/android/arouter/routes/X.class" becomes
    // "com.alibaba.android.arouter.routes.X".
    if (path.endsWith(".class")) names.add(path.substring(0, path.length() - 6).replace('/', '.'));
  }

  @Implementation
  protected void close() {}
}
