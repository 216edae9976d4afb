/*
 * Snapshot of the installed applications list, fetched once in the constructor through the
 * application context's PackageManager and never refreshed.
 */
package com.dornera.installbox.model;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public class PackagesInfo {
    List appList=null;
    public PackagesInfo(Context context){
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        appList = packageManager.getInstalledApplications(0);
    }

}
