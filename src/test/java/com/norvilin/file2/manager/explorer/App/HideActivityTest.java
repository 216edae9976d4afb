/*
 * Opens HideActivity with the all-files-access app op either allowed or refused, then checks its
 * tabbed pages. It covers the six tab titles, pages that list the files in their hidden folder
 * from Content, opening a tapped image and the empty view for an empty folder. It also covers the
 * permission prompt when access is refused, and a document page that drops its selection only on a
 * close event naming its own type. Hidden folders are filled before the activity is opened, and
 * pages are looked up by fragment class after the main looper is idled.
 */
package com.norvilin.file2.manager.explorer.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornera.installbox.base.Content;
import com.flyco.tablayout.SlidingTabLayout;
import com.norvilin.file2.manager.explorer.App.activity.HideActivity;
import com.norvilin.file2.manager.explorer.App.fragment.ApkHideFragment;
import com.norvilin.file2.manager.explorer.App.fragment.ImageHideFragment;
import com.norvilin.file2.manager.explorer.App.fragment.PdfHideFragment;
import com.norvilin.file2.manager.explorer.App.fragment.VideoHideFragment;
import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.event.DocumentCloseEvent;
import com.norvilin.file2.manager.explorer.utils.RxBus;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

/** HideActivity and its pages, over the hidden folders named in Content. */
@RunWith(RobolectricTestRunner.class)
public class HideActivityTest {

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app op for this app's uid before the activity is built, so
     * anything the activity reads at start-up already sees the chosen mode; MODE_ERRORED makes the
     * access check fail.
     */
    private static HideActivity open(boolean allFilesAccess) {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), application.getPackageName(), allFilesAccess ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        HideActivity activity = Robolectric.buildActivity(HideActivity.class).setup().get();
        // Runs work posted to the main looper during setup, so fragment and list work has happened
        // before the caller inspects the pages.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(HideActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    // An empty hidden folder, or one holding the named files
    private static void hide(String folderPath, String... names) throws IOException {
        File folder = new File(folderPath);
        // Clears the folder left by an earlier run, so mkdirs returns true and the folder then
        // holds only the names given.
        StorageUtils.deleteFile(folder, null);
        assertTrue(folder.mkdirs());
        for (String name : names) {
            // createNewFile returns false for an existing file, so a name repeated in the
            // arguments fails here.
            assertTrue(new File(folder, name).createNewFile());
        }
    }

    @Test
    public void showsItsSixPagesUnderTheirTabs() {
        SlidingTabLayout tabs = open(false).findViewById(R.id.tl_tab);
        // The titles are compared in tab order, so a moved tab fails as well as a renamed one.
        String[] titles = {"Apk", "图文", "视频", "音频", "文档", "压缩"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTitleView(i).getText().toString());
        }
    }

    @Test
    public void pagesListTheirHiddenFilesAndOpenThemAndAnEmptyFolderShowsTheEmptyView() throws IOException {
        // The apk and image folders get one file each and the video folder gets none, covering a
        // filled list, a tap and the empty view.
        hide(Content.APKS_PATH(), "app.apk");
        hide(Content.IMAGES_PATH(), "photo.jpg");
        hide(Content.VIDEOS_PATH());
        HideActivity activity = open(true);
        View apkPage = page(activity, ApkHideFragment.class).requireView();
        RecyclerView list = apkPage.findViewById(R.id.recycler_view);
        // One hidden file gives exactly one item, and row 0 shows its name.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("app.apk", ((TextView) list.getChildAt(0).findViewById(R.id.txt_folder_name)).getText().toString());
        assertEquals(View.GONE, apkPage.findViewById(R.id.ll_empty).getVisibility());
        RecyclerView images = page(activity, ImageHideFragment.class).requireView().findViewById(R.id.recycler_view);
        images.getChildAt(0).performClick();
        assertEquals(StorageUtils.DISPLAY_IMAGE_ACTIVITY, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Index 2 is the third title; idling runs the posted tab change before its page is looked
        // up.
        activity.onTabSelect(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page(activity, VideoHideFragment.class).requireView().findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void withoutAllFilesAccessThePermissionViewAsksForIt() {
        HideActivity activity = open(false);
        View permission = page(activity, ApkHideFragment.class).requireView().findViewById(R.id.ll_requestPermission);
        assertEquals(View.VISIBLE, permission.getVisibility());
        // The click must start the system settings screen for all-files access.
        permission.performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aDocumentPageListsItsTypeAndLeavesSelectionOnItsOwnCloseEvent() throws IOException {
        // The folder holds two files of different types, but only the pdf belongs on the page at
        // tab 4, so the count is 1.
        hide(Content.DOCUMENTS_PATH(), "report.pdf", "notes.txt");
        HideActivity activity = open(true);
        activity.onTabSelect(4);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page(activity, PdfHideFragment.class).requireView().findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        // A long click puts the row into selection mode and shows its check mark.
        list.getChildAt(0).performLongClick();
        // A close event for another type must leave this page's selection in place; only the "Pdf"
        // event below ends it and hides the whole check layout.
        RxBus.getInstance().post(new DocumentCloseEvent("Text"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_check).getVisibility());
        RxBus.getInstance().post(new DocumentCloseEvent("Pdf"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ll_check).getVisibility());
    }
}
