/*
 * Runs d$1 directly with an outer d, a c_2 callback, an activity and a product name, then reads
 * d's map b. The entry under that name must hold the callback and the activity's application
 * context. A repeat name replaces its entry while other names keep theirs, leaving 2 entries.
 */
package com.ironsource.sdk.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductTaskTest {

    @Test
    public void runStoresEntryUnderProductNameAndReplacesRepeats() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        d outer = new d();
        // Three separate anonymous c_2 instances, so assertSame can tell which callback each entry
        // holds.
        c_2 first = new c_2() {};
        c_2 second = new c_2() {};
        c_2 other = new c_2() {};

        new d$1(outer, first, activity, "rewarded").run();
        new d$1(outer, other, activity, "banner").run();
        assertSame(first, outer.b.get("rewarded").a);
        assertSame(activity.getApplicationContext(), outer.b.get("rewarded").b);

        new d$1(outer, second, activity, "rewarded").run();
        assertEquals(2, outer.b.size());
        assertSame(second, outer.b.get("rewarded").a);
        assertSame(other, outer.b.get("banner").a);
    }
}
