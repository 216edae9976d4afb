/*
 * Stores a user id and token in SPUtil, opens SecretCenterActivity, taps the log-off row and
 * presses the positive button of the AlertDialog it shows. Afterwards both stored values must read
 * as empty strings and the screen must be finishing with RESULT_OK.
 */
package com.dornera.installbox.activity.wallpaper.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.dornera.installbox.R;
import com.dornera.installbox.others.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SecretCenterActivityTest {

    @Test
    public void logOffClearsTheStoredUser() {
        SPUtil sp = SPUtil.getInstance(RuntimeEnvironment.getApplication());
        sp.saveUserId("u1");
        sp.saveToken("t1");
        SecretCenterActivity activity = Robolectric.buildActivity(SecretCenterActivity.class).setup().get();

        activity.findViewById(R.id.ll_log_off).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets work posted by the button handler finish before the asserts read SPUtil.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", sp.getUserID());
        assertEquals("", sp.getToken());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
