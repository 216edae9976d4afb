/*
 * Exercises the file browser screens over real files under the external storage directory. It
 * covers browsing in and back, opening files through the image viewer or the FileProvider, a
 * second SD card volume, text fitting on a 360dp screen, copy and move, delete, rename, new
 * folders and favourites. The static helpers here (open, row, rowNames, names, waitUntil,
 * createFile, read, layOut, assertOneLine) are also used by FileKindScreensTest. File work
 * finishes off the main thread, so tests either idle the main looper or poll with waitUntil. RxBus
 * events land in events, and tearDown unsubscribes them.
 */
package com.norvilin.file2.manager.explorer.App.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.event.CopyMoveEvent;
import com.norvilin.file2.manager.explorer.event.DisplayDeleteEvent;
import com.norvilin.file2.manager.explorer.event.RenameEvent;
import com.norvilin.file2.manager.explorer.model.InternalStorageFilesModel;
import com.norvilin.file2.manager.explorer.utils.Constant;
import com.norvilin.file2.manager.explorer.utils.PreferencesManager;
import com.norvilin.file2.manager.explorer.utils.RxBus;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StorageActivityTest {
    /**
     * Root of the external storage; createFile writes under it, and the "Internal" type lists it
     * at the top level.
     */
    final File root = Environment.getExternalStorageDirectory();
    /**
     * Events delivered through subscribe, in the order they were posted.
     */
    final ArrayList<Object> events = new ArrayList<>();

    @After
    public void tearDown() {
        RxBus.getInstance().unSubscribe(this);
    }

    @Test
    public void browsesIntoAFolderAndBack() throws IOException {
        createFile("Docs/a.txt");
        StorageActivity activity = open(StorageActivity.class, "Internal");
        // Opening a folder replaces the list with its contents and adds its name to headerList
        // after the storage root's crumb.
        row(activity.recyclerView, "Docs").performClick();
        assertEquals(Arrays.asList("a.txt"), names(activity.storageList));
        assertEquals(Arrays.asList(activity.getString(R.string.fm_internal_storage), "Docs"), activity.headerList);
        // The first back returns to the root list; the second back, from the root, finishes the
        // activity.
        activity.ivBack.performClick();
        assertTrue(names(activity.storageList).contains("Docs"));
        activity.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingAnImageStartsTheImageViewerWithItAndOtherFilesGoThroughTheFileProvider() throws IOException {
        File image = createFile("Pictures/p.jpg");
        createFile("Pictures/notes.txt");
        StorageActivity activity = open(StorageActivity.class, "Internal");
        row(activity.recyclerView, "Pictures").performClick();
        // p.jpg is the folder's only image, so the viewer starts at pos 0 with it as the first
        // entry of displayImageList.
        row(activity.recyclerView, "p.jpg").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StorageUtils.DISPLAY_IMAGE_ACTIVITY, intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("pos", -1));
        assertEquals(image.getPath(), Constant.displayImageList.get(0).getFilePath());

        // A file that is not an image gets ACTION_VIEW with its MIME type and a content Uri under
        // the app's ".provider" authority.
        row(activity.recyclerView, "notes.txt").performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals(activity.getPackageName() + ".provider", intent.getData().getAuthority());
    }

    // A context whose second external files folder is on a removable volume, as on a phone with an
    // SD card
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class ShadowContextWithSdCard extends ShadowContextImpl {
        /**
         * The card root sits beside the external storage directory under the name sdcard, outside
         * the primary volume.
         */
        static File sdCard() {
            return new File(Environment.getExternalStorageDirectory().getParentFile(), "sdcard");
        }

        @Implementation
        @Override
        protected File[] getExternalFilesDirs(String type) {
            // Keeps the real primary folder at index 0 and adds an app files folder on the card at
            // index 1.
            return new File[]{super.getExternalFilesDirs(type)[0], new File(sdCard(), "Android/data/com.dornera.installbox/files")};
        }
    }

    @Test
    @Config(shadows = ShadowContextWithSdCard.class)
    public void aFileOnTheSdCardOpensAndSharesThroughTheFileProvider() throws IOException {
        // A one-byte file directly in the card root, so the "Sd card" list shows it at the top
        // level.
        File file = new File(ShadowContextWithSdCard.sdCard(), "card.txt");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[1]);
        StorageActivity activity = open(StorageActivity.class, "Sd card");
        row(activity.recyclerView, "card.txt").performClick();
        // Opening a card file must also go through the provider authority, with the file name
        // ending the Uri path.
        Uri uri = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/card.txt"));
        row(activity.recyclerView, "card.txt").performLongClick();
        activity.bottomBinding.loutSend.performClick();
        // The send action starts a wrapping intent, and its EXTRA_INTENT carries the same Uri in
        // EXTRA_STREAM.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Arrays.asList(uri), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onA360dpPhoneEveryCrumbOfATwoLevelPathAndEveryOptionAndTabLabelShowWhole() throws IOException {
        createFile("Music/Rock/song.txt");
        StorageActivity activity = open(StorageActivity.class, "Internal");
        row(activity.recyclerView, "Music").performClick();
        row(activity.recyclerView, "Rock").performClick();
        // The long click enters selection mode so the bottom option bar is visible for the line
        // check.
        row(activity.recyclerView, "song.txt").performLongClick();
        layOut(activity);
        // Three crumbs: the storage root, Music and Rock.
        assertEquals(3, activity.rvHeader.getChildCount());
        assertOneLine(activity.bottomBinding.getRoot());
        DocumentActivity documents = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        layOut(documents);
        assertOneLine(documents.binding.tabLayout);
    }

    // The activity laid out on its screen
    static View layOut(Activity activity) {
        // Measures and lays out the decor view at exactly the display size, so child views get
        // real widths before line counts are read.
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        return decor;
    }

    // Every shown text below the view takes one line
    static void assertOneLine(View view) {
        // Hidden views and everything below them are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text is skipped; a failed check reports the text itself as its message.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            assertEquals(((TextView) view).getText().toString(), 1, ((TextView) view).getLineCount());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertOneLine(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void copyPastesIntoTheOpenedFolderAndMoveLeavesTheSource() throws IOException {
        File source = createFile("work/src/a.txt");
        new File(root, "work/dest").mkdirs();
        // Subscribing before the activity opens, so the copy event cannot be missed.
        subscribe(CopyMoveEvent.class);
        StorageActivity activity = open(StorageActivity.class, "Internal");
        row(activity.recyclerView, "work").performClick();
        row(activity.recyclerView, "src").performClick();
        row(activity.recyclerView, "a.txt").performLongClick();
        activity.bottomBinding.loutCopy.performClick();
        // Back goes from src up to work, where dest is opened; the paste bar then pastes the
        // copied file into dest.
        activity.ivBack.performClick();
        row(activity.recyclerView, "dest").performClick();
        activity.pasteBinding.loutPast.performClick();
        File copy = new File(root, "work/dest/a.txt");
        // Waiting for the name in the list covers both the copy finishing and the list refresh.
        waitUntil(() -> names(activity.storageList).contains("a.txt"));
        assertTrue(source.exists());
        assertEquals("a.txt", read(copy));
        CopyMoveEvent copyEvent = (CopyMoveEvent) events.get(0);
        assertEquals(Arrays.asList(copy), copyEvent.getCopyMoveList());
        // A copy posts the new file and an empty delete list.
        assertTrue(copyEvent.getDeleteList().isEmpty());

        // A name taken at the destination gets a number
        ArrayList<File> moved = StorageUtils.copyFiles(new ArrayList<>(Arrays.asList(copy)), source.getParentFile(), true);
        // Idles so the event posted for the move has arrived before events.get(1) is read.
        shadowOf(Looper.getMainLooper()).idle();
        File renamed = new File(root, "work/src/a (1).txt");
        assertEquals(Arrays.asList(renamed), moved);
        assertFalse(copy.exists());
        assertEquals("a.txt", read(renamed));
        assertEquals(Arrays.asList(copy.getPath()), ((CopyMoveEvent) events.get(1)).getDeleteList());
    }

    @Test
    public void deleteAsksThenRemovesTheFolderAndPostsItsPath() throws IOException {
        createFile("old/inner/a.txt");
        subscribe(DisplayDeleteEvent.class);
        StorageActivity activity = open(StorageActivity.class, "Internal");
        row(activity.recyclerView, "old").performLongClick();
        // Selecting one row shows a count of 1 through the fm_selected format.
        assertEquals(activity.getString(R.string.fm_selected, 1), activity.selectBinding.txtSelect.getText().toString());
        activity.bottomBinding.loutDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The event is posted before the list refresh, so wait for both
        waitUntil(() -> !events.isEmpty() && !names(activity.storageList).contains("old"));
        assertFalse(new File(root, "old").exists());
        assertEquals(Arrays.asList(new File(root, "old").getPath()), ((DisplayDeleteEvent) events.get(0)).getDeleteList());
        assertFalse(names(activity.storageList).contains("old"));
        // Deleting also ends selection mode.
        assertFalse(activity.isSelectMode);
    }

    @Test
    public void renameKeepsTheFavouriteAndRefusesATakenName() throws IOException {
        File file = createFile("r/a.txt");
        File taken = createFile("r/c.txt");
        // Seeds favourites with a.txt's path before the activity opens, so the rename has an entry
        // to carry over.
        PreferencesManager.setFavouriteList(activityContext(), new ArrayList<>(Arrays.asList(file.getPath())));
        subscribe(RenameEvent.class);
        StorageActivity activity = open(StorageActivity.class, "Internal");
        row(activity.recyclerView, "r").performClick();
        row(activity.recyclerView, "a.txt").performLongClick();
        activity.bottomBinding.loutMore.performClick();
        PopupMenu popupMenu = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item id 1 opens the rename dialog; its listener is called directly with that item.
        shadowOf(popupMenu).getOnMenuItemClickListener().onMenuItemClick(popupMenu.getMenu().findItem(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_file_name)).setText("b.txt");
        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File renamed = new File(root, "r/b.txt");
        assertTrue(renamed.exists() && !file.exists());
        RenameEvent event = (RenameEvent) events.get(0);
        assertEquals(file, event.getOldFile());
        assertEquals(renamed, event.getNewFile());
        // The favourite entry now holds the new path in place of the old one.
        assertEquals(Arrays.asList(renamed.getPath()), PreferencesManager.getFavouriteList(activity));
        assertTrue(names(activity.storageList).contains("b.txt"));

        // Renaming to c.txt, a name already taken in the folder, must not go ahead: a new dialog
        // opens over the rename dialog, which stays open, and c.txt keeps its own content.
        StorageUtils.showRenameDialog(activity, renamed, () -> {
        });
        Dialog renameDialog = ShadowDialog.getLatestDialog();
        ((EditText) renameDialog.findViewById(R.id.edt_file_name)).setText("c.txt");
        renameDialog.findViewById(R.id.btn_ok).performClick();
        assertNotSame(renameDialog, ShadowDialog.getLatestDialog());
        assertTrue(renameDialog.isShowing());
        assertTrue(renamed.exists() && taken.exists());
        assertEquals("c.txt", read(taken));
    }

    @Test
    public void createFolderRefusesAnEmptyName() {
        StorageActivity activity = open(StorageActivity.class, "Internal");
        activity.ivMore.performClick();
        PopupMenu popupMenu = ShadowPopupMenu.getLatestPopupMenu();
        // In this menu, item id 1 opens the new-folder dialog.
        shadowOf(popupMenu).getOnMenuItemClickListener().onMenuItemClick(popupMenu.getMenu().findItem(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_file_name)).setText("  ");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(dialog.isShowing());
        assertTrue(activity.storageList.isEmpty());
        ((EditText) dialog.findViewById(R.id.edt_file_name)).setText("New");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(new File(root, "New").isDirectory());
        assertTrue(names(activity.storageList).contains("New"));
    }

    @Test
    public void favouritesListTheExistingOnesAndTheSelectBarRemovesThem() throws IOException {
        File file = createFile("f/x.txt");
        File dir = new File(root, "f/dir");
        createFile("f/dir/inside.txt");
        // Three favourites, one of them a path that does not exist; only the two present files are
        // listed.
        PreferencesManager.setFavouriteList(activityContext(), new ArrayList<>(Arrays.asList(file.getPath(), dir.getPath(), root + "/gone.txt")));
        FavouriteActivity activity = open(FavouriteActivity.class, null);
        assertEquals(2, activity.storageList.size());
        row(activity.recyclerView, "dir").performClick();
        assertEquals(Arrays.asList("inside.txt"), names(activity.storageList));
        // Back from inside dir returns to the favourites list.
        activity.onBackPressed();
        row(activity.recyclerView, "x.txt").performLongClick();
        assertEquals(View.VISIBLE, activity.selectBinding.ivFavFill.getVisibility());
        // Unfavouriting x.txt through the select bar drops it from the screen and from the stored
        // favourites but leaves the file on disk.
        activity.selectBinding.llFavourite.performClick();
        assertEquals(Arrays.asList("dir"), names(activity.storageList));
        assertFalse(PreferencesManager.getFavouriteList(activity).contains(file.getPath()));
        assertTrue(file.exists());
    }

    /**
     * Builds the activity through setup with an explicit intent; type picks the volume ("Internal"
     * or "Sd card") and is left out when null.
     */
    static <T extends Activity> T open(Class<T> cls, String type) {
        Intent intent = new Intent(activityContext(), cls);
        if (type != null) {
            intent.putExtra("type", type);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * The application context, used to build intents and to seed preferences before any activity
     * exists.
     */
    static android.content.Context activityContext() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    <T> void subscribe(Class<T> type) {
        // Each posted event of the type is appended to events, registered under this test for
        // tearDown to drop.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(type).subscribe(events::add));
    }

    // The row showing the name, after laying the list out
    static View row(RecyclerView recyclerView, String name) {
        // The index in rowNames equals the child index because both read the attached children in
        // order; a name that is not shown fails.
        int index = rowNames(recyclerView).indexOf(name);
        if (index < 0) {
            throw new AssertionError("no row " + name);
        }
        return recyclerView.getChildAt(index);
    }

    // The names the rows show, after laying the list out
    static ArrayList<String> rowNames(RecyclerView recyclerView) {
        // Exactly 480 by 2000 pixels; only rows that fit in that height are attached, so a row
        // further down would not be found.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 2000);
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            // Each row is read through its txt_folder_name view, so every row layout used here
            // must contain one.
            names.add(((TextView) recyclerView.getChildAt(i).findViewById(R.id.txt_folder_name)).getText().toString());
        }
        return names;
    }

    /**
     * Model names in list order, without any layout.
     */
    static ArrayList<String> names(ArrayList<InternalStorageFilesModel> list) {
        ArrayList<String> names = new ArrayList<>();
        for (InternalStorageFilesModel model : list) {
            names.add(model.getFileName());
        }
        return names;
    }

    // Runs the main looper until the condition holds, for work done off the main thread
    static void waitUntil(BooleanSupplier condition) {
        // Checks the condition, then sleeps 10 ms and idles the main looper, for up to 500 passes
        // (about five seconds of sleep); a condition that already holds returns at once.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Turning an interrupt into an AssertionError keeps the helper free of checked
                // exceptions.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final check turns a timeout into an assertion failure.
        assertTrue(condition.getAsBoolean());
    }

    // A file holding its own name
    static File createFile(String path) throws IOException {
        // The path is relative to external storage, and missing parent folders are created; the
        // content is the file name in UTF-8, which the copy and rename checks read back.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), file.getName().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    static String read(File file) throws IOException {
        // Reads the whole file as UTF-8, the counterpart of createFile.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
