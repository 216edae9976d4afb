/*
 * Exercises three app-management screens under Robolectric: the APK finder, which scans external
 * storage and deletes a found package; the recommended-apps list, built from a parcelable extra,
 * which opens a market link; and the battery saver, which stops user apps and stores an optimize
 * time. install fakes packages through the shadow package manager. waitFor awaits screens that
 * load in the background by advancing the main looper's clock.
 */
package com.dornera.installbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornera.installbox.R;
import com.dornera.installbox.bean.NewAppBean;
import com.dornera.installbox.util.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppManagementTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void apkListFindsAnApkAndDeletesIt() throws Exception {
        // The APK lies two folders below the storage root, so the scan has to reach Download/old
        // to find it.
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/old/demo.apk");
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{1, 2, 3});
        }
        // A non-APK file in the same folder; the expected count of one shows the scan skips it.
        new File(apk.getParentFile(), "notes.txt").createNewFile();

        ApkActivity activity = Robolectric.buildActivity(ApkActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Waits for both the item count and a laid-out row, because the row's views are read right
        // after.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1);
        View row = rv.getChildAt(0);
        assertEquals("demo.apk", ((TextView) row.findViewById(R.id.tv_apk_name)).getText().toString());

        row.findViewById(R.id.btn_delete).performClick();
        // Deleting removes the file from disk and the item from the adapter, and with no items
        // left the empty-state view is shown.
        assertFalse(apk.exists());
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_state).getVisibility());
    }

    @Test
    public void recommendedAppsListTheExtraAndTellInstalledPackages() {
        ArrayList<NewAppBean.NewAppBeanData> list = new ArrayList<>();
        list.add(newApp("Demo", "com.example.demo"));
        list.add(newApp("Other", "com.example.other"));
        OtherNewAppActivity activity = Robolectric.buildActivity(OtherNewAppActivity.class,
                new Intent(context, OtherNewAppActivity.class).putParcelableArrayListExtra("mList", list)).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Demo", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        rv.getChildAt(0).performClick();
        // Tapping a row starts an activity whose data is a market details URI built from that
        // row's package name.
        assertEquals("market://details?id=com.example.demo", shadowOf(activity).getNextStartedActivity().getDataString());

        install("com.example.store", 0);
        // isAvailable is static and answers from the package manager, so the package installed
        // just before counts and an unknown name does not.
        assertTrue(OtherNewAppActivity.isAvailable(context, "com.example.store"));
        assertFalse(OtherNewAppActivity.isAvailable(context, "com.example.missing"));
    }

    @Test
    public void batterySaverStopsTheUserAppsAndRecordsTheTime() throws Exception {
        install("com.example.user", 0);
        // The FLAG_SYSTEM package must be left alone: the stopped package and the single icon both
        // come from the user app only.
        install("com.example.zsystem", ApplicationInfo.FLAG_SYSTEM);

        BatterySaverActivity activity = Robolectric.buildActivity(BatterySaverActivity.class).setup().get();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        waitFor(() -> SharePreferenceUtils.getInstance(context).getOptimizeTime() > 0);
        // The shadow activity manager reports the last package passed to killBackgroundProcesses.
        assertEquals("com.example.user", shadowOf(am).getBackgroundPackage());
        int icons = 0;
        // Icons are spread over four containers, so the total over all four must be one, for the
        // one user app.
        for (int id : new int[]{R.id.fm_scan_container_1, R.id.fm_scan_container_2, R.id.fm_scan_container_3, R.id.fm_scan_container_4}) {
            icons += ((ViewGroup) activity.findViewById(id)).getChildCount();
        }
        assertEquals(1, icons);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fmResult).getVisibility());
    }

    /**
     * Registers a package with the given flags and one declared service in the shadow package
     * manager, plus a green icon the battery saver can draw.
     */
    private void install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        ServiceInfo service = new ServiceInfo();
        service.packageName = packageName;
        service.name = packageName + ".Service";
        service.applicationInfo = info.applicationInfo;
        info.services = new ServiceInfo[]{service};
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf(context.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.GREEN));
    }

    /**
     * Builds the bean through its CREATOR, so the writes must follow the order the bean reads: an
     * int, the name, an empty string, then the package name.
     */
    private static NewAppBean.NewAppBeanData newApp(String name, String packageName) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(1);
        parcel.writeString(name);
        parcel.writeString("");
        parcel.writeString(packageName);
        // Rewinds to the start; without it, reading would begin after the written data.
        parcel.setDataPosition(0);
        return NewAppBean.NewAppBeanData.CREATOR.createFromParcel(parcel);
    }

    /** Runs the main looper (and its clock) until the background work has been handed back. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds, each sleeping 10 ms for background threads and advancing the looper
        // clock by 100 ms so delayed posts fire: about 5 s of real time and 50 s of looper time
        // before the final assert.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }
}
