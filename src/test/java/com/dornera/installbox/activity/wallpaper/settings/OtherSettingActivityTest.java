/*
 * Checks two paths of OtherSettingActivity against values kept in SPUtil. The first starts from
 * sex and age 0 and follows the favourite row into a RoleActivity built from the very Intent that
 * was started. There it picks girl and the older age and hands RoleActivity's result back; the
 * labels then switch to the index-1 strings and SPUtil holds 1 for both. The second stores a user
 * id and token, confirms the logout dialog, and expects both cleared to empty strings and the
 * screen finishing with RESULT_OK.
 */
package com.dornera.installbox.activity.wallpaper.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dornera.installbox.R;
import com.dornera.installbox.activity.common.RoleActivity;
import com.dornera.installbox.others.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OtherSettingActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void roleChoiceIsReturnedAndShownInTheRightLabels() {
        SPUtil sp = SPUtil.getInstance(RuntimeEnvironment.getApplication());
        sp.saveSex(0);
        sp.saveAge(0);
        OtherSettingActivity activity = Robolectric.buildActivity(OtherSettingActivity.class).setup().get();
        assertEquals(activity.getString(R.string.sex_0), text(activity, R.id.tv_favorite_sex));
        assertEquals(activity.getString(R.string.age_0), text(activity, R.id.tv_favorite_age));

        activity.findViewById(R.id.ll_favorite).performClick();
        Intent toRole = shadowOf(activity).getNextStartedActivity();
        // Building RoleActivity from toRole gives it whatever extras OtherSettingActivity put into
        // that Intent.
        RoleActivity role = Robolectric.buildActivity(RoleActivity.class, toRole).setup().get();
        role.findViewById(R.id.ll_girl).performClick();
        role.findViewById(R.id.ll_big_age).performClick();
        assertTrue(role.isFinishing());
        // receiveResult hands RoleActivity's code and Intent to OtherSettingActivity as if the
        // started screen had returned, which is what updates the labels and SPUtil.
        shadowOf(activity).receiveResult(toRole, shadowOf(role).getResultCode(), shadowOf(role).getResultIntent());

        assertEquals(activity.getString(R.string.sex_1), text(activity, R.id.tv_favorite_sex));
        assertEquals(activity.getString(R.string.age_1), text(activity, R.id.tv_favorite_age));
        assertEquals(1, sp.getSex());
        assertEquals(1, sp.getAge());
    }

    @Test
    public void logoutClearsTheStoredUser() {
        SPUtil sp = SPUtil.getInstance(RuntimeEnvironment.getApplication());
        sp.saveUserId("u1");
        sp.saveToken("t1");
        OtherSettingActivity activity = Robolectric.buildActivity(OtherSettingActivity.class).setup().get();

        activity.findViewById(R.id.ll_exit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the confirm handler posted to the main looper before the stored values are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", sp.getUserID());
        assertEquals("", sp.getToken());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
