/*
 * Drives the feedback screen against a StandInServer loaded with a JSON data file. The server's
 * base URL replaces Content.baseurl before the activity is built, so the screen's request goes to
 * it. One test taps send with no text and expects the refusal toast, an untouched server feedback
 * list and a screen still open. The other fills the content and contact fields, waits for the
 * answer, and checks the success toast, the finishing screen and the fields the server recorded.
 */
package com.dornera.installbox.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.dornera.installbox.R;
import com.dornera.installbox.base.Content;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyFeedBackActivityTest {

    private StandInServer server;
    private MyFeedBackActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(0, "stubs/server/new-apps.json");
        server.start();
        // Assigned before the activity is built, so any request the screen makes goes to this
        // server; tearDown stops it after every test.
        Content.baseurl = server.baseUrl();
        activity = Robolectric.buildActivity(MyFeedBackActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void emptyContentIsRefusedWithItsMessage() {
        activity.findViewById(R.id.bt_feedback).performClick();
        assertEquals(activity.getString(R.string.content_is_not_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedback.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void filledContentReachesTheServerAndCloses() throws Exception {
        ((EditText) activity.findViewById(R.id.et_content)).setText("扫描很快");
        ((EditText) activity.findViewById(R.id.et_back_phone)).setText("a@b.c");
        activity.findViewById(R.id.bt_feedback).performClick();
        // The answer arrives asynchronously, so the loop alternates idling the main looper, which
        // runs posted callbacks such as the toast and finish, with 10 ms sleeps. It gives up after
        // 10 seconds, so the assertion below fails instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.feedBackSuccess), ShadowToast.getTextOfLatestToast());
        // The server keeps each feedback body as a JSON object; the text typed into et_back_phone
        // is sent under the key email.
        assertEquals("扫描很快", server.feedback.get(0).get("content").getAsString());
        assertEquals("a@b.c", server.feedback.get(0).get("email").getAsString());
    }
}
