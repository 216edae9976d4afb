/*
 * Exercises the pattern lock screens through a helper that turns a digit string into touch events
 * on the pattern view, one dot per character. PatternLockerActivity is driven through its
 * too-short, confirm, mismatch and save steps, and the saved pattern is read back from SPUtil.
 * PatternCheckingActivity gets a saved pattern and a url extra, which it must hand back only after
 * the right drawing. SecretSettingActivity must ask for that check before it opens HideActivity.
 */
package com.dornera.installbox.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dornera.installbox.R;
import com.dornera.installbox.others.utils.SPUtil;
import com.norvilin.file2.manager.explorer.App.activity.HideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gesture password screens, opened with the Intents Home11Fragment and SecretSettingActivity start them with. */
@RunWith(RobolectricTestRunner.class)
public class GesturePasswordTest {
    private final SPUtil spUtil = SPUtil.getInstance(RuntimeEnvironment.getApplication());

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass points the given Intent, extras included, at the screen; setup() runs the
        // lifecycle up to resume and makes the activity visible before any drawing.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    // Drags over the dots of the pattern, given as their indices (0 top left … 8 bottom right)
    public static void draw(Activity activity, String pattern) {
        View view = activity.findViewById(R.id.pattern_lock_view);
        // Dot d is touched at the centre of its cell: for dot 5, column 5 % 3 = 2 and row 5 / 3 =
        // 1, so x = 2.5 cells and y = 1.5 cells. Rows are also measured in width-based cells.
        float cell = view.getWidth() / 3f;
        for (int i = 0; i < pattern.length(); i++) {
            int dot = pattern.charAt(i) - '0';
            // ACTION_DOWN on the first dot starts the gesture and ACTION_MOVE extends it; the
            // ACTION_UP after the loop ends it, so the next draw starts a fresh gesture.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (dot % 3 + 0.5f) * cell, (dot / 3 + 0.5f) * cell, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static String hint(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_pattern_hint)).getText().toString();
    }

    @Test
    public void aPatternIsSavedWhenDrawnTwiceAlikeWithFourDots() {
        PatternLockerActivity activity = open(PatternLockerActivity.class, new Intent());
        // Three dots give the too-short hint. The four-dot drawing becomes the first entry, and a
        // different second drawing gives the mismatch hint while nothing is saved.
        draw(activity, "012");
        assertEquals(activity.getString(R.string.pattern_too_short), hint(activity));
        draw(activity, "0124");
        assertEquals(activity.getString(R.string.draw_pattern_again), hint(activity));
        draw(activity, "0125");
        assertEquals(activity.getString(R.string.pattern_mismatch), hint(activity));
        assertEquals("", spUtil.getWebSiteGesturePwd());
        // Two equal drawings after the mismatch store "0124", and the screen closes with
        // RESULT_OK.
        draw(activity, "0124");
        draw(activity, "0124");
        assertEquals("0124", spUtil.getWebSiteGesturePwd());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checkingReturnsTheUrlOnlyForTheSavedPattern() {
        spUtil.saveWebSiteGesturePwd("0124");
        PatternCheckingActivity activity = open(PatternCheckingActivity.class, new Intent().putExtra("url", "https://m.baidu.com/"));
        draw(activity, "0125");
        assertEquals(activity.getString(R.string.pattern_wrong), hint(activity));
        assertFalse(activity.isFinishing());
        draw(activity, "0124");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("https://m.baidu.com/", shadowOf(activity).getResultIntent().getStringExtra("url"));
    }

    @Test
    public void hiddenFilesOpenAfterTheSavedPatternIsChecked() {
        spUtil.saveWebSiteGesturePwd("0124");
        SecretSettingActivity activity = open(SecretSettingActivity.class, new Intent());
        activity.findViewById(R.id.tv_hidden_files).performClick();
        // The click does not open HideActivity itself; it starts PatternCheckingActivity, and
        // feeding RESULT_OK back with receiveResult is what leads on to HideActivity.
        Intent check = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatternCheckingActivity.class.getName(), check.getComponent().getClassName());
        shadowOf(activity).receiveResult(check, Activity.RESULT_OK, new Intent());
        assertEquals(HideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
