/*
 * Mutable holder of one app's icon, display name and package name; the constructor fills all three
 * at once and each setter replaces a single field afterward.
 */
package com.dornera.installbox.model;

import android.graphics.drawable.Drawable;

public class NotifPrefApp {

    /**
     * The Drawable is stored as passed, so any change to its bounds or state is seen by every
     * holder of that reference.
     */
    private  Drawable appImage;
    private  String appName;
    private  String packageName;

    public NotifPrefApp(Drawable appImage, String appName, String packageName) {
        this.appImage = appImage;
        this.appName = appName;
        this.packageName = packageName;
    }

    public Drawable getAppImage() {
        return appImage;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAppImage(Drawable appImage) {
        this.appImage = appImage;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
