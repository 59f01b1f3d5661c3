/*
 * Works with the app's files as paths and Uris. getUri is the shared converter that isFileExists,
 * getImageContentUri and updateMedia all rely on.
 */
package com.velvovan.beidoulocatecamera.app.utils.filter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.velvovan.kuiba_utils_library.FileUtils;

import java.io.File;

/**
 * Files of the app: its cache folder, folders and paths as Uris, and the media scan of a saved file.
 */
public class FileUtil {

    /**
     * getExternalCacheDir returns null when external storage is not available; the internal cache
     * directory is used then.
     */
    public static String getAppCacheDir() {
        Context context = BaseUtils.getContext();
        File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }

    /**
     * Creates missing parent folders as well.
     */
    public static void createFolder(String path) {
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    public static boolean fileIsExists(String path) {
        return FileUtils.isFilePathExisting(path);
    }

    /**
     * Gives false for a null uri. A file uri is checked on disk. Any other scheme is queried
     * through the content resolver and counts as existing only if it yields at least one row; a
     * failed query gives false.
     */
    public static boolean isFileExists(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        if ("file".equals(uri.getScheme())) {
            return fileIsExists(uri.getPath());
        }
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst();
        } catch (Exception e) {
            return false;
        }
    }

    public static Uri getUri(String path) {
        return path == null ? null : path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    /** The photo's content Uri when the media store holds it, else its file Uri. */
    public static Uri getImageContentUri(Context context, String path) {
        // Finds the media store row whose DATA column equals the path; its id is then appended to
        // the images collection uri.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(0));
            }
        } catch (Exception ignored) {
        }
        // Reached when no row matches or the query fails.
        return getUri(path);
    }

    /**
     * The broadcast carries the Uri from getUri, so a plain path becomes a file Uri.
     */
    public static void updateMedia(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, getUri(path)));
    }
}
