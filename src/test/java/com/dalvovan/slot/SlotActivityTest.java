/*
 * Checks that the back key does not finish SlotActivity, and that a touch is first reported to the
 * SafeDK touch hook, which the stub logs under the SafeDK tag, and is then still dispatched
 * normally.
 */
package com.dalvovan.slot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SlotActivityTest {

    @Test
    public void backKeyIsIgnored() {
        SlotActivity activity = Robolectric.buildActivity(SlotActivity.class).setup().get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void touchGoesToSafeDkThenNormalDispatch() {
        SlotActivity activity = Robolectric.buildActivity(SlotActivity.class).setup().get();
        View view = new View(activity);
        // The listener returns true, so a true result from dispatchTouchEvent shows the normal
        // dispatch reached the view.
        view.setOnTouchListener((v, event) -> true);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // Clears the setup logs so get(0) is the touch report.
        ShadowLog.reset();

        assertTrue(activity.dispatchTouchEvent(down));
        assertEquals("activityOnTouch org.coco2dx " + down, ShadowLog.getLogsForTag("SafeDK").get(0).msg);
    }
}
