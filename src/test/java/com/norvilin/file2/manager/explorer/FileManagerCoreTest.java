/*
 * Robolectric tests of the app's helper layer. They cover PreferencesManager persistence,
 * recursive deletion in StorageUtils, and MIME lookup in Utils. They also run ImageDataService
 * until it stops itself and check the media lists it leaves in Constant. A last test inflates
 * every generated view binding found by reflection. Two private helpers back the media test:
 * createFile makes a file with a chosen modification time, and paths turns PhotoData lists into
 * comparable path lists.
 */
package com.norvilin.file2.manager.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.norvilin.file2.manager.explorer.model.PhotoData;
import com.norvilin.file2.manager.explorer.service.ImageDataService;
import com.norvilin.file2.manager.explorer.utils.Constant;
import com.norvilin.file2.manager.explorer.utils.PreferencesManager;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;
import com.norvilin.file2.manager.explorer.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FileManagerCoreTest {
    /**
     * The application context shared by the tests; the null check on favourites relies on each
     * test starting with empty preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void favouritesAndSortTypeSurviveAReload() {
        // A favourites list that was never stored reads as null, not as an empty list.
        assertNull(PreferencesManager.getFavouriteList(context));
        PreferencesManager.setFavouriteList(context, new ArrayList<>(Arrays.asList("/b", "/a")));
        PreferencesManager.setSortType(context, 3);
        // The list comes back in the stored order ("/b" before "/a"), unsorted.
        assertEquals(Arrays.asList("/b", "/a"), PreferencesManager.getFavouriteList(context));
        assertEquals(3, PreferencesManager.getSortType(context));
    }

    @Test
    public void deleteFileRemovesAFolderTree() throws IOException {
        File dir = new File(context.getCacheDir(), "tree");
        assertTrue(new File(dir, "sub/deeper").mkdirs());
        assertTrue(new File(dir, "sub/deeper/a.txt").createNewFile());
        assertTrue(new File(dir, "b.txt").createNewFile());
        // The folder is non-empty and nested two levels deep, so the delete must recurse before it
        // removes the folder itself.
        assertTrue(StorageUtils.deleteFile(dir, context));
        assertFalse(dir.exists());
    }

    @Test
    public void mimeTypeComesFromTheExtension() {
        // The extension match ignores case: ".JPG" still maps to image/jpeg.
        assertEquals("image/jpeg", Utils.getMimeTypeFromFilePath("/sdcard/DCIM/a.JPG"));
        // The dot in the folder name "x.y" must not be read as the extension; only the last path
        // segment counts.
        assertEquals("application/vnd.android.package-archive", Utils.getMimeTypeFromFilePath("/sdcard/x.y/app.apk"));
        // An extension with no known type gives null.
        assertNull(Utils.getMimeTypeFromFilePath("/sdcard/notes.unknownext"));
        // A name with no extension gives null even though a parent folder contains a dot.
        assertNull(Utils.getMimeTypeFromFilePath("/sdcard/x.y/README"));
    }

    @Test
    public void imageDataServiceCollectsTheImagesAndVideosOfTheStorage() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Times are given in seconds; createFile scales them to milliseconds.
        File older = createFile(root, "DCIM/a.jpg", 1000);
        File newer = createFile(root, "DCIM/sub/b.png", 2000);
        File video = createFile(root, "Movies/clip.mp4", 1000);
        createFile(root, "DCIM/notes.txt", 1000);
        createFile(root, ".hidden/c.jpg", 1000);

        // Runs onStartCommand with flags 0 and start id 1, as the system would after startService.
        ServiceController<ImageDataService> controller = Robolectric.buildService(ImageDataService.class).create().startCommand(0, 1);
        // Polls for up to 500 × 10 ms = 5 s. Each pass idles the main looper so work posted there
        // runs, and the loop stops once the service has stopped itself.
        for (int i = 0; i < 500 && !shadowOf(controller.get()).isStoppedBySelf(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        // b.png (time 2000) comes before a.jpg (time 1000), so images are listed newest first.
        // Subfolders are scanned, while the .txt file and the image in ".hidden" are left out.
        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), paths(Constant.imageList));
        assertEquals(Arrays.asList(video.getPath()), paths(Constant.videoList));
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app theme is applied so layouts that resolve theme attributes can inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, com.dornera.installbox.R.style.AppTheme));
        String pkg = "com/norvilin/file2/manager/explorer/databinding";
        // activity_setting is SettingActivity's layout, so ActivitySettingBinding has no layout of its own
        File[] classes = new File(getClass().getClassLoader().getResource(pkg).toURI())
                .listFiles((d, name) -> !name.contains("$") && !name.equals("ActivitySettingBinding.class"));
        // Pins the number of bindings, so adding or removing a layout means changing this count.
        assertEquals(53, classes.length);
        for (File f : classes) {
            Class<?> cls = Class.forName(pkg.replace('/', '.') + "." + f.getName().replace(".class", ""));
            // Calls each binding's static inflate(LayoutInflater) through reflection, hence the
            // null receiver.
            ViewBinding binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The class name is the failure message, naming the binding whose root is missing.
            assertNotNull(cls.getName(), binding.getRoot());
        }
    }

    /**
     * Creates parent folders, requires the file to be new so leftovers fail the test, and sets its
     * time from seconds, e.g. 2000 → 2,000,000 ms.
     */
    private static File createFile(File root, String path, long modified) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        assertTrue(file.setLastModified(modified * 1000));
        return file;
    }

    /**
     * Keeps list order so the media assertions also check the sort.
     */
    private static ArrayList<String> paths(ArrayList<PhotoData> list) {
        ArrayList<String> paths = new ArrayList<>();
        for (PhotoData data : list) {
            paths.add(data.getFilePath());
        }
        return paths;
    }
}
