/*
 * Builds each of the app's information screens under Robolectric and compares what they show with
 * the app's string resources, the package version or a URL constant. text reads a TextView by id,
 * so these checks depend on the layouts keeping the ids tv_text and tv_version. The member
 * protocol screen is reached through the link on the pay screen: the intent that the click starts
 * is replayed into a newly built activity.
 */
package com.dornera.installbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dornera.installbox.activity.MemberProtocolActivity;
import com.dornera.installbox.activity.StepShowActivity;
import com.dornera.installbox.util.Constants;
import com.dornera.installbox.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class InformationScreensTest {

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsTheVersionFromThePackage() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The expected string embeds the package's version name, so changing versionName in the
        // build also changes what this test expects.
        assertEquals("版本 1.0", text(activity, R.id.tv_version));
    }

    @Test
    public void privacyShowsThePolicy() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals(activity.getString(R.string.privacy_policy), activity.toolbar.getTitle());
        assertEquals(activity.getString(R.string.privacy_policy_text), text(activity, R.id.tv_text));
    }

    @Test
    public void userAgreementLoadsTheAsset() throws Exception {
        UserAgreementActivity activity = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals(Constants.USERAGREE_URL, shadowOf(webView).getLastLoadedUrl());
        // Besides checking the loaded URL, the test reads the bundled asset itself and looks for
        // its heading, because the shadow WebView renders nothing.
        try (InputStream in = activity.getAssets().open("userAgreement.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h3>用户协议</h3>"));
        }
    }

    @Test
    public void memberProtocolOpensFromThePayScreen() {
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        pay.findViewById(R.id.tv_member_protocol).performClick();
        Intent intent = shadowOf(pay).getNextStartedActivity();
        assertEquals(MemberProtocolActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent keeps any extras that the pay screen put on it.
        MemberProtocolActivity activity = Robolectric.buildActivity(MemberProtocolActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.member_protocol_text), text(activity, R.id.tv_text));
    }

    @Test
    public void stepShowShowsTheSteps() {
        StepShowActivity activity = Robolectric.buildActivity(StepShowActivity.class).setup().get();
        assertEquals(activity.getString(R.string.step_show_text), text(activity, R.id.tv_text));
    }
}
