/*
 * Checks whether a File or a path string names an existing regular file, deletes such a file, and
 * asks the system media scanner to rescan a file after a one-second delay. The path-based methods
 * reject null or whitespace-only paths before they touch the file system.
 */
package com.velvovan.kuiba_utils_library;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import java.io.File;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 文件是否存在
     * @param file
     * @return
     */
    public static boolean isExistingFile(File file) {
        // Directories give false even when they exist, so deleteFile never removes a directory.
        return file != null && file.exists() && file.isFile();
    }

    /**
     * 文件路径是否存在
     * @param filePath
     * @return
     */
    public static boolean isFilePathExisting(String filePath) {
        if (StringUtils.isNotBlank(filePath)) {
            File file = new File(filePath);
            return file.exists() && file.isFile();
        }
        return false;
    }

    /**
     * 删除文件
     * @param filePath
     * @return
     */
    public static boolean deleteFile(String filePath) {
        if (StringUtils.isNotBlank(filePath)) {
            File file = new File(filePath);
            if (isExistingFile(file)) {
                // Returns the result of File.delete, so false here means the file existed but
                // could not be removed.
                return file.delete();
            }
        }
        return false;
    }


    /**
     * 通知系统文件有变化
     * @param context
     * @param file
     */
    public static void notifyMediaScanner(final Context context, final File file) {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread; the broadcast goes out 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
        }, 1000);
    }
}
