/*
 * Checks that the settings screen shows the combined size of the internal and external cache
 * folders, and that its clear action empties both folders, resets the label and hides the shared
 * loading dialog. The clearing finishes asynchronously, so the test pumps the main looper until
 * the label changes.
 */
package com.dornera.installbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.dornera.installbox.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void clearingTheCacheEmptiesTheCacheFolders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File nested = new File(context.getCacheDir(), "images");
        nested.mkdirs();
        // The file sits in a subfolder so that clearing must remove nested content, not just
        // top-level files.
        Files.write(new File(nested, "a.png").toPath(), new byte[4096]);
        Files.write(new File(context.getExternalCacheDir(), "b.tmp").toPath(), new byte[2048]);
        // Created only: Robolectric's spinner shadow calls the item listener from setSelection
        // itself, and this listener calls setSelection, so a layout pass would recurse without end.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).create().get();
        TextView hc = activity.findViewById(R.id.hc);
        // 4096 + 2048 = 6144 bytes, shown as 6.14 kB, so the label counts in units of 1000 bytes
        // and keeps two decimals.
        assertEquals("清理缓存(6.14 kB)", hc.getText().toString());

        activity.findViewById(R.id.qlhc).performClick();
        // Polls for up to 10 seconds, draining the main looper on each pass so results posted back
        // from the background reach the label.
        long end = System.currentTimeMillis() + 10000;
        while (!hc.getText().toString().equals("清理缓存(0 B)") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("清理缓存(0 B)", hc.getText().toString());
        // An empty listing means the "images" folder itself is gone, not merely emptied.
        assertEquals(0, context.getCacheDir().list().length);
        assertEquals(0, context.getExternalCacheDir().list().length);
        // Utils.loadDialog is a static dialog shared across screens; it must be hidden once
        // clearing ends.
        assertFalse(Utils.loadDialog.isShowing());
    }
}
