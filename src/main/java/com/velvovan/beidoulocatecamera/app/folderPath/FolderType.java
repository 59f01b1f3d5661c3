package com.velvovan.beidoulocatecamera.app.folderPath;

/**
 * The app's own folders: photos taken, videos taken, and edited images (collages, marked photos).
 */
public enum FolderType {
    /**
     * dirName is the folder's name on disk; renaming it leaves files already saved under the old
     * folder behind.
     */
    Photograph_Dri("Photograph"),
    Video_Dri("Video"),
    EDIT_Dri("Edit");

    private final String dirName;

    FolderType(String dirName) {
        this.dirName = dirName;
    }

    public String getDirName() {
        return dirName;
    }
}
