/*
 * The walk thread builds its lists locally and a main-thread post swaps them into Constant at
 * once. Screens reading Constant on the main thread therefore see the old lists or the new ones,
 * never half-filled ones. isRunning is both checked and cleared on the main thread, so it needs no
 * locking.
 */
package com.norvilin.file2.manager.explorer.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.norvilin.file2.manager.explorer.model.PhotoData;
import com.norvilin.file2.manager.explorer.utils.Constant;
import com.norvilin.file2.manager.explorer.utils.RxBus;
import com.norvilin.file2.manager.explorer.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Walks external storage off the main thread, outside hidden folders, and puts the images and the
 * videos it finds, newest first, into Constant.imageList and Constant.videoList on the main
 * thread, posts itself on RxBus for an open image screen, then stops itself. A start while a
 * walk runs does not begin another.
 */
public class ImageDataService extends Service {
    private boolean isRunning = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start that arrives during a walk returns at once; the later stopSelf() without a start
        // id stops the service for every start.
        if (!isRunning) {
            isRunning = true;
            Handler handler = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                ArrayList<File> images = new ArrayList<>();
                ArrayList<File> videos = new ArrayList<>();
                // A folder that cannot be listed is skipped along with everything in it, so an
                // unreadable root gives empty lists.
                collect(Environment.getExternalStorageDirectory(), images, videos);
                ArrayList<PhotoData> imageList = toPhotoData(images);
                ArrayList<PhotoData> videoList = toPhotoData(videos);
                handler.post(() -> {
                    Constant.imageList = imageList;
                    Constant.videoList = videoList;
                    RxBus.getInstance().post(ImageDataService.this);
                    isRunning = false;
                    stopSelf();
                });
            }).start();
        }
        // If the process dies mid-walk, the system does not restart the service, and Constant
        // keeps its previous lists.
        return START_NOT_STICKY;
    }

    private void collect(File dir, ArrayList<File> images, ArrayList<File> videos) {
        File[] files = dir.listFiles();
        // listFiles() returns null for a non-directory or an unreadable folder.
        if (files == null) {
            return;
        }
        for (File f : files) {
            // A hidden folder is skipped whole, so nothing inside it is collected.
            if (f.getName().startsWith(".")) {
                continue;
            }
            if (f.isDirectory()) {
                collect(f, images, videos);
            } else {
                // A type starting "image/" goes to images and one starting "video/" goes to
                // videos; any other type, or null, is dropped.
                String mimeType = Utils.getMimeTypeFromFilePath(f.getPath());
                if (mimeType != null && mimeType.startsWith("image/")) {
                    images.add(f);
                } else if (mimeType != null && mimeType.startsWith("video/")) {
                    videos.add(f);
                }
            }
        }
    }

    private ArrayList<PhotoData> toPhotoData(ArrayList<File> files) {
        // Sorts the caller's list in place, newest first: files modified at 200 and 100 come out
        // as 200, then 100. Each comparison reads lastModified from disk again.
        Collections.sort(files, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));
        ArrayList<PhotoData> list = new ArrayList<>();
        for (File f : files) {
            PhotoData data = new PhotoData();
            data.setFileName(f.getName());
            data.setFilePath(f.getPath());
            list.add(data);
        }
        return list;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered; the service is only started.
        return null;
    }
}
