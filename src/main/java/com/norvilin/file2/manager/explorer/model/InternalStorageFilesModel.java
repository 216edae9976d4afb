/*
 * A mutable holder with one getter and setter per field and no checks. Fields start at Java
 * defaults: strings null, flags false, numbers 0 until set. Selection and favourite flags are
 * changed in place by the screens that list these models.
 */
package com.norvilin.file2.manager.explorer.model;

/**
 * One file or folder as the storage, recent and favourite lists show it.
 */
public class InternalStorageFilesModel {
    private String fileName;
    private String filePath;
    private boolean isDir;
    private boolean isCheckboxVisible;
    /**
     * RecentAdapter shows the check mark only when isCheckboxVisible is also true.
     */
    private boolean isSelected;
    /**
     * May be null, as for folders; RecentAdapter treats null as not an image.
     */
    private String mimeType;
    private boolean isFavorite;
    /**
     * As StorageUtils fills it, this is File.length() in bytes.
     */
    private long size;
    /**
     * As StorageUtils fills it, this is File.lastModified() in milliseconds since the epoch; 0
     * when the file is missing.
     */
    private long dateModified;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isDir() {
        return isDir;
    }

    public void setDir(boolean dir) {
        isDir = dir;
    }

    public boolean isCheckboxVisible() {
        return isCheckboxVisible;
    }

    public void setCheckboxVisible(boolean checkboxVisible) {
        isCheckboxVisible = checkboxVisible;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDateModified() {
        return dateModified;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }
}
