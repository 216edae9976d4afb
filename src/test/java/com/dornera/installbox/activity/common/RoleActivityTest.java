/*
 * Checks that RoleActivity opens MainActivity both when the user taps skip and when a sex and an
 * age are picked with a Content.KEYS extra of only two colon-separated parts. It also checks that
 * the password stored through SPUtil is still the same after that second path.
 */
package com.dornera.installbox.activity.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.dornera.installbox.MainActivity;
import com.dornera.installbox.R;
import com.dornera.installbox.base.Content;
import com.dornera.installbox.others.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoleActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void withoutAFullKeySkipAndAgeKeepTheStoredPasswordAndOpenTheMainScreen() {
        SPUtil.getInstance(context).setPwd("stored");
        RoleActivity role = Robolectric.buildActivity(RoleActivity.class).setup().get();
        role.findViewById(R.id.tv_jump_over).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(role).getNextStartedActivity().getComponent().getClassName());

        // Going by the test's name, "a:b" is not a full key; choosing with it must still open
        // MainActivity and leave the password saved above untouched.
        Intent shortKey = new Intent(context, RoleActivity.class).putExtra(Content.KEYS, "a:b");
        role = Robolectric.buildActivity(RoleActivity.class, shortKey).setup().get();
        role.findViewById(R.id.ll_boy).performClick();
        role.findViewById(R.id.ll_big_age).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(role).getNextStartedActivity().getComponent().getClassName());
        assertEquals("stored", SPUtil.getInstance(context).getPwd());
    }
}
