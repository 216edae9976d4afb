/*
 * Robolectric tests that drive StorageActivity, OpenZipFileActivity and MySearchActivity through
 * their views and dialogs, then check the results in the lists and on disk. The zip test builds a
 * small tree under the external storage root and opens StorageActivity on it with an "OpenFolder"
 * intent. It selects two rows, compresses them through the name dialog, opens the archive from the
 * intent StorageActivity fires, browses inside it and extracts it back to disk. The search test
 * types a fragment into MySearchActivity and reads the result rows. Slow steps are awaited with
 * waitUntil polling rather than asserted at once.
 */
package com.norvilin.file2.manager.explorer.App.activity;

import static com.norvilin.file2.manager.explorer.App.activity.StorageActivityTest.activityContext;
import static com.norvilin.file2.manager.explorer.App.activity.StorageActivityTest.createFile;
import static com.norvilin.file2.manager.explorer.App.activity.StorageActivityTest.names;
import static com.norvilin.file2.manager.explorer.App.activity.StorageActivityTest.read;
import static com.norvilin.file2.manager.explorer.App.activity.StorageActivityTest.row;
import static com.norvilin.file2.manager.explorer.App.activity.StorageActivityTest.rowNames;
import static com.norvilin.file2.manager.explorer.App.activity.StorageActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilin.file2.manager.explorer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ZipAndSearchTest {
    /**
     * Robolectric's emulated external storage directory; the folder path in the intent and the
     * extracted-file checks are both built on it.
     */
    final File root = Environment.getExternalStorageDirectory();

    @Test
    public void compressedFilesListAndExtractFromTheZipScreen() throws Exception {
        createFile("z/doc/a.txt");
        createFile("z/b.txt");
        Intent intent = new Intent(activityContext(), StorageActivity.class)
                .putExtra("type", "OpenFolder").putExtra("folderPath", root + "/z");
        StorageActivity storage = Robolectric.buildActivity(StorageActivity.class, intent).setup().get();
        // A long click on "doc" followed by a plain click on "b.txt" is the gesture the test
        // relies on to select both entries; the archive later lists exactly these two.
        row(storage.recyclerView, "doc").performLongClick();
        row(storage.recyclerView, "b.txt").performClick();
        storage.bottomBinding.loutCompress.performClick();
        // The most recent dialog is the compress naming dialog opened by the click above.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_file_name)).setText("pack");
        dialog.findViewById(R.id.btn_ok).performClick();
        waitUntil(() -> names(storage.storageList).contains("pack.zip"));

        row(storage.recyclerView, "pack.zip").performClick();
        // Robolectric records the started activity but does not launch it, so the test pops the
        // intent here and builds OpenZipFileActivity from it by hand.
        Intent zipIntent = shadowOf(storage).getNextStartedActivity();
        assertEquals("pack.zip", zipIntent.getStringExtra("ZipName"));
        OpenZipFileActivity zip = Robolectric.buildActivity(OpenZipFileActivity.class, zipIntent).setup().get();
        RecyclerView entries = zip.findViewById(R.id.recycler_view);
        // The rows are compared as sets so the check does not depend on their order.
        assertEquals(new HashSet<>(Arrays.asList("doc", "b.txt")), new HashSet<>(rowNames(entries)));
        row(entries, "doc").performClick();
        // Opening the "doc" entry shows only its own child.
        assertEquals(Arrays.asList("a.txt"), rowNames(entries));
        // Back moves up one level inside the archive rather than closing it, so the two top
        // entries return.
        zip.onBackPressed();
        assertEquals(2, rowNames(entries).size());

        zip.findViewById(R.id.btn_extract).performClick();
        Dialog extract = ShadowDialog.getLatestDialog();
        // The extract dialog is prefilled with the archive name minus ".zip".
        assertEquals("pack", ((EditText) extract.findViewById(R.id.edt_file_name)).getText().toString());
        extract.findViewById(R.id.btn_ok).performClick();
        // The progress bar going GONE is the test's signal that extraction has ended.
        waitUntil(() -> zip.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        // The test expects each file to read back as its own name, and the folder layout to be
        // kept under a "pack" folder beside the archive.
        assertEquals("a.txt", read(new File(root, "z/pack/doc/a.txt")));
        assertEquals("b.txt", read(new File(root, "z/pack/b.txt")));
    }

    @Test
    public void searchFindsAFileByPartOfItsName() throws Exception {
        createFile("s/deep/Report-2024.pdf");
        createFile("s/other.txt");
        MySearchActivity activity = Robolectric.buildActivity(MySearchActivity.class).setup().get();
        RecyclerView results = activity.findViewById(R.id.recycler_view);
        ((EditText) activity.findViewById(R.id.edt_search)).setText("PORT");
        waitUntil(() -> !rowNames(results).isEmpty());
        assertEquals(Arrays.asList("Report-2024.pdf"), rowNames(results));
    }
}
