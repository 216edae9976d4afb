/*
 * Checks that dragging across the RatingStar from the rating dialog layout reports a position
 * clamped to its ends. A drag that ends past the right edge must give 4, and one that ends past
 * the left edge must give 0.
 */
package com.dornera.installbox.others.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.dornera.installbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rating dialog's stars, as MyCenterFragment's rating row shows them. */
@RunWith(RobolectricTestRunner.class)
public class RatingStarTest {

    /**
     * Dispatches one synthetic touch at x, with y fixed at 10 and zero times and meta state, so
     * only the action and x vary between calls.
     */
    private static void touch(View view, int action, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
    }

    @Test
    public void aDragPastEitherEdgeReportsTheLastOrTheFirstStar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RatingStar stars = LayoutInflater.from(activity).inflate(R.layout.dialog_rating, null).findViewById(R.id.rating_star);
        // A spec of 0 is UNSPECIFIED, so the view takes the size it wants; layout then applies
        // that size so getWidth is non-zero below.
        stars.measure(0, 0);
        stars.layout(0, 0, stars.getMeasuredWidth(), stars.getMeasuredHeight());
        List<Integer> positions = new ArrayList<>();
        // Each reported position is appended, so the list keeps the order of the two drags.
        stars.setCustomOnClickListener(positions::add);
        float width = stars.getWidth();
        touch(stars, MotionEvent.ACTION_DOWN, width / 2);
        touch(stars, MotionEvent.ACTION_MOVE, width + 40);
        touch(stars, MotionEvent.ACTION_UP, width + 40);
        touch(stars, MotionEvent.ACTION_DOWN, width / 2);
        touch(stars, MotionEvent.ACTION_MOVE, -width);
        touch(stars, MotionEvent.ACTION_UP, -width);
        // Two drags give two entries: first 4 for the drag past the right edge, then 0 for the
        // drag past the left.
        assertEquals(Arrays.asList(4, 0), positions);
    }
}
