package com.velvovan.beidoulocatecamera.app.folderPath;

import android.content.Context;
import android.os.Environment;

import com.velvovan.beidoulocatecamera.app.utils.filter.BaseUtils;

import java.io.File;

/**
 * Where the app keeps its files: one folder per {@link FolderType} under the app's pictures
 * directory, and a cache folder for downloaded watermark images.
 */
public class FolderUtils {
    /** Downloaded watermark backgrounds, ending with a separator. */
    public static final String CACHE_WATER = BaseUtils.getContext().getCacheDir() + "/water/";

    /**
     * The folder of the given type, created if missing, ending with a separator so a file name can
     * be appended.
     */
    public static String getHolderPath(Context context, FolderType type) {
        // External app storage is null when shared storage is unavailable. Files then go to
        // internal storage, so the same type can resolve to a different folder between calls.
        File root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, type.getDirName());
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
