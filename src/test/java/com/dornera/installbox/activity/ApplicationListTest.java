/*
 * Tests the installed-app lists. The user and system screens split packages by FLAG_SYSTEM, and
 * search matches either label or package. Each app's actions dialog can extract or share its APK.
 * install fakes a launchable package whose sourceDir is a file the test writes, so copies can be
 * compared byte for byte; open and host start a screen or a fragment page and wait until its
 * RecyclerView has an adapter. Extraction and sharing run behind the static Utils.loadDialog. The
 * tests drive the main looper by hand, and the watched fragment subclasses record which thread
 * each copy runs on.
 */
package com.dornera.installbox.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dornera.installbox.R;
import com.dornera.installbox.fragment.SystemApplicationFragment;
import com.dornera.installbox.fragment.UserApplicationFragment;
import com.dornera.installbox.utils.Utils;
import com.norvilin.file2.manager.explorer.App.activity.StorageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ApplicationListTest {
    private final Context context = RuntimeEnvironment.getApplication();
    // The app itself is a user app with a launcher activity
    private final String self = context.getString(R.string.app_name);

    @Test
    public void userListShowsOnlyUserAppsAndSystemListOnlySystemOnes() throws Exception {
        install("Notes", "com.example.notes", 0);
        install("Settings", "com.android.settings", ApplicationInfo.FLAG_SYSTEM);

        // The app under test is itself a user app with a launcher activity, so its label joins the
        // user list but never the system one.
        assertEquals(List.of(self, "Notes"), names(open(UserApplicationActivity.class)));
        assertEquals(List.of("Settings"), names(open(SystemApplicationActivity.class)));
    }

    @Test
    public void searchFiltersByNameOrPackageAndBackClosesIt() throws Exception {
        install("Alpha Notes", "com.example.alpha", 0);
        install("Beta", "org.other.beta", 0);
        Activity activity = open(UserApplicationActivity.class);
        activity.findViewById(R.id.iv_search).performClick();
        EditText search = activity.findViewById(R.id.et_search);

        // "notes" matches the label "Alpha Notes" despite the case difference.
        search.setText("notes");
        assertEquals(List.of("Alpha Notes"), names(activity));
        // "OTHER" appears only in the package org.other.beta, so matching covers package names and
        // ignores case.
        search.setText("OTHER");
        assertEquals(List.of("Beta"), names(activity));
        // Back first closes the search and restores the full list instead of leaving the screen.
        activity.onBackPressed();
        assertEquals(List.of("Alpha Notes", self, "Beta"), names(activity));
    }

    @Test
    public void extractWritesACopyOfTheApkAndOpensItsFolder() throws Exception {
        File apk = install("Notes", "com.example.notes", 0);
        Activity activity = open(UserApplicationActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        // names reads the same children in the same order, so its index of a label picks that
        // app's row.
        rv.getChildAt(names(activity).indexOf("Notes")).findViewById(R.id.cardview1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the dialog opens with "提取APK" chosen
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The copy goes under a fixed folder on external storage, named label, a dash and
        // versionName: "Notes" + "-" + "1.0".
        File copy = new File(Environment.getExternalStorageDirectory(), "APK安装工具箱/应用管理/安装包/Notes-1.0.apk");
        // Extraction finishes off the main thread; the hidden loading dialog marks its end.
        waitFor(() -> !Utils.loadDialog.isShowing());
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(copy.toPath()));
        // "查看" on the success dialog opens the folder in the file manager
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(StorageActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("OpenFolder", view.getStringExtra("type"));
        // The folder path handed to the file manager ends with a slash.
        assertEquals(copy.getParent() + "/", view.getStringExtra("folderPath"));
    }

    @Test
    public void extractThatCannotReadTheApkOrWriteTheCopyTellsOfAFailure() throws Exception {
        File apk = install("Notes", "com.example.notes", 0);
        Activity activity = open(UserApplicationActivity.class);
        // The APK is deleted after the list has loaded, so Notes still shows while its source can
        // no longer be read.
        assertTrue(apk.delete());
        extract(activity, "Notes");
        assertEquals("提取失败", ShadowToast.getTextOfLatestToast());
        // After a failure the latest dialog is closed as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the APK is back, but a file stands where the folder of the copies should be
        Files.write(apk.toPath(), new byte[]{1});
        File folder = new File(Environment.getExternalStorageDirectory(), "APK安装工具箱/应用管理/安装包");
        folder.getParentFile().mkdirs();
        // A plain file at the folder's path makes creating the folder fail.
        assertTrue(folder.createNewFile());
        extract(activity, "Notes");
        // The second failure adds a second toast, making two in this test.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareCopiesTheApkWithoutTheMainThreadAndOffersIt() throws Exception {
        // The share tests run with the all-files-access app-op allowed for this app.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File apk = install("Notes", "com.example.notes", 0);
        Activity activity = open(UserApplicationActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        rv.getChildAt(names(activity).indexOf("Notes")).findViewById(R.id.cardview1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        // Entry 5 of the dialog's list is the share action.
        actions.getListView().setItemChecked(5, true); // 分享软件
        actions.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the main thread runs its tasks only up to the end of the first copy, then no more
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Runs queued main tasks one at a time while the loading dialog shows, and sleeps when the
        // queue is empty so background work can post. Once the dialog hides, the main looper is no
        // longer run.
        for (int i = 0; i < 500 && Utils.loadDialog.isShowing(); i++) {
            if (main.isIdle()) {
                Thread.sleep(10);
            } else {
                main.runOneTask();
            }
        }
        // The share copy goes to share_apk.apk inside an external-files folder also named
        // share_apk.apk.
        File shared = new File(activity.getExternalFilesDir("share_apk.apk"), "share_apk.apk");
        // The copy must reach full size without the main looper running, which shows it is written
        // on another thread.
        for (int i = 0; i < 500 && shared.length() < apk.length(); i++) {
            Thread.sleep(10);
        }
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(shared.toPath()));
        // The chooser is started from a task posted back to the main thread, so waitFor has to
        // idle the looper.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** Taps the app and confirms the actions dialog, which opens with "提取APK" chosen. */
    private static void extract(Activity activity, String label) throws InterruptedException {
        RecyclerView rv = activity.findViewById(R.id.rv);
        rv.getChildAt(names(activity).indexOf(label)).findViewById(R.id.cardview1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the loading dialog hides, whether the extraction succeeded or failed.
        waitFor(() -> !Utils.loadDialog.isShowing());
    }

    @Test
    public void extractInTheAppListPagesTellsWhenTheApkCouldNotBeSaved() throws Exception {
        install("Notes", "com.example.notes", 0);
        install("Settings", "com.android.settings", ApplicationInfo.FLAG_SYSTEM);
        // A file where the folder should be: the copy cannot be written
        Files.write(new File(Environment.getExternalStorageDirectory(), "APK安装工具箱").toPath(), new byte[0]);
        for (Fragment page : new Fragment[]{new UserApplicationFragment(), new SystemApplicationFragment()}) {
            Activity activity = host(page);
            // Clearing toasts makes the assertion read only this page's toast.
            ShadowToast.reset();
            RecyclerView rv = activity.findViewById(R.id.rv);
            // Whichever app is in the last row, the blocked folder makes its copy fail.
            rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.cardview1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            waitFor(() -> !Utils.loadDialog.isShowing());
            assertEquals("提取失败", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareInTheAppListPagesCopiesTheApkOffTheMainThread() throws Exception {
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        install("Notes", "com.example.notes", 0);
        install("Settings", "com.android.settings", ApplicationInfo.FLAG_SYSTEM);
        // The watched subclasses stand in for the real pages so each copy's thread is recorded.
        for (Fragment page : new Fragment[]{new WatchedUserApps(), new WatchedSystemApps()}) {
            Activity activity = host(page);
            RecyclerView rv = activity.findViewById(R.id.rv);
            rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.cardview1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getListView().setItemChecked(5, true);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        }
        // Two pages with two copies each give four entries, and false for all four means no copy
        // ran on the main thread.
        assertEquals(List.of(false, false, false, false), copiedOnMain);
    }

    /**
     * A synchronized list, because copies append from worker threads while the test thread reads
     * it; static so the nested fragment classes can reach it.
     */
    static final List<Boolean> copiedOnMain = Collections.synchronizedList(new ArrayList<>());

    /** The app-list pages, noting for each APK copy whether it ran on the main thread. */
    public static class WatchedUserApps extends UserApplicationFragment {
        @Override
        public int copySdcardFile(String oldPath, String newPath) {
            // On a thread without a looper, Looper.myLooper() returns null and the comparison is
            // false, so worker threads record false.
            copiedOnMain.add(Looper.myLooper() == Looper.getMainLooper());
            return super.copySdcardFile(oldPath, newPath);
        }
    }

    /**
     * Records copies for the system page in the same way as WatchedUserApps, before delegating to
     * the real copy.
     */
    public static class WatchedSystemApps extends SystemApplicationFragment {
        @Override
        public int copySdcardFile(String fromFile, String toFile) {
            copiedOnMain.add(Looper.myLooper() == Looper.getMainLooper());
            return super.copySdcardFile(fromFile, toFile);
        }
    }

    /**
     * Adds the page into a plain FragmentActivity's content view with commitNow so its views exist
     * at once, then waits until the list has an adapter.
     */
    private static Activity host(Fragment page) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null);
        return activity;
    }

    /** Installs a package with a launcher activity; its APK is a file the test writes. */
    private File install(String label, String packageName, int flags) throws Exception {
        File apk = new File(context.getFilesDir(), packageName + ".apk");
        // Each fake APK holds its own package name as bytes, so contents differ between packages
        // and byte comparisons are meaningful.
        Files.write(apk.toPath(), packageName.getBytes());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        // The copies read from sourceDir, so it points at the test's own file.
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(context.getPackageManager()).installPackage(info);
        ResolveInfo resolveInfo = new ResolveInfo();
        // The list labels come from this launcher entry's nonLocalizedLabel, not from the package
        // info.
        resolveInfo.nonLocalizedLabel = label;
        resolveInfo.activityInfo = new ActivityInfo();
        resolveInfo.activityInfo.packageName = packageName;
        resolveInfo.activityInfo.name = packageName + ".Main";
        resolveInfo.activityInfo.applicationInfo = info.applicationInfo;
        // Registering a launcher activity makes the package appear in the app lists.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolveInfo);
        return apk;
    }

    private Activity open(Class<? extends Activity> type) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null);
        return activity;
    }

    private static List<String> names(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Idling first applies pending list updates. Only attached children are read, so only
        // laid-out rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.song)).getText().toString());
        }
        return names;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Unlike AppManagementTest's waitFor, this one only runs tasks already due and never
        // advances the looper clock; it gives up after 500 rounds of 10 ms.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
