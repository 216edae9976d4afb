package com.norvilin.file2.manager.explorer.utils;

import com.norvilin.file2.manager.explorer.model.PhotoData;

import java.util.ArrayList;

/**
 * State shared between the file manager's screens.
 */
public class Constant {
    /**
     * True while an image screen is open; ImageDataService is not restarted then, so the list the
     * screen shows is not replaced under it.
     */
    public static boolean isOpenImage = false;
    // What the image viewer and the video player page through, from the intent's "pos".
    public static ArrayList<PhotoData> displayImageList = new ArrayList<>();
    /**
     * openFile replaces each of these with a one-item list rather than changing it in place.
     */
    public static ArrayList<PhotoData> displayVideoList = new ArrayList<>();
    /**
     * openFile sets this to a new empty list when it opens an image or a video.
     */
    public static ArrayList<String> arrayListFilePaths = new ArrayList<>();
    // The device's images and videos as ImageDataService last collected them, newest first.
    public static ArrayList<PhotoData> imageList = new ArrayList<>();
    /**
     * Replaced whole on the main thread by ImageDataService; keep a reference to hold one stable
     * list.
     */
    public static ArrayList<PhotoData> videoList = new ArrayList<>();
}
