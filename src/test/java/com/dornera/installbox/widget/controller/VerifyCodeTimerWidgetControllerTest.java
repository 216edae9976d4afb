/*
 * Runs a one-second countdown under the id "login" until it ends, then checks that a second
 * controller with the same id starts counting again instead of staying blocked by the ended one.
 */
package com.dornera.installbox.widget.controller;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VerifyCodeTimerWidgetControllerTest {

    @Test
    public void aNewControllerWithTheIdOfAnEndedCountdownCountsAnew() throws Exception {
        VerifyCodeTimerWidgetController ended = new VerifyCodeTimerWidgetController("login");
        ended.setDuration(1000);
        boolean[] done = {false};
        ended.setCallback(new VerifyCodeTimerWidgetController.OnTimerUpdateCallback() {
            @Override
            public void onTimerUpdate(long remainder) {
            }

            @Override
            public void onTimerEnding() {
                done[0] = true;
            }
        });
        ended.startTimer();
        // Each pass advances the main looper by 100 ms and sleeps 10 ms, giving up after five
        // seconds of wall time; the assert below fails if onTimerEnding never ran.
        long end = System.currentTimeMillis() + 5000;
        while (!done[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(done[0]);

        VerifyCodeTimerWidgetController again = new VerifyCodeTimerWidgetController("login");
        again.startTimer();
        assertTrue(again.isOnTimer());
        // Stops the second countdown so it does not keep running after the test.
        again.resetTimer();
    }
}
