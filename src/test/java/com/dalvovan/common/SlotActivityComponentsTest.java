/*
 * Launches SlotActivity under Robolectric and checks that it becomes ActivityBase's current
 * context. The test also checks that its ComponentManager holds one component per ComponentName,
 * in enum order, each of the expected concrete type. The GOOGLE_PAY entry must carry the expected
 * license key string with debug off.
 */
package com.dalvovan.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.dalvovan.adjust.AdjustComponent;
import com.dalvovan.applovin.ApplovinComponent;
import com.dalvovan.facebook.FacebookComponent;
import com.dalvovan.fcm.FCMComponent;
import com.dalvovan.googlebilling.GoogleBillingComponent;
import com.dalvovan.slot.SlotActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlotActivityComponentsTest {

    @Test
    public void launchMakesCurrentContextAndRegistersComponentsInOrder() {
        SlotActivity activity = Robolectric.buildActivity(SlotActivity.class).setup().get();
        assertSame(activity, ActivityBase.getContext());

        // Sitting in com.dalvovan.common lets the test read the package-private components field
        // directly.
        Map<ComponentName, ComponentBase> components = activity.componManager.components;
        // keySet of a LinkedHashMap follows insertion order, so this checks registration order,
        // not only which keys exist.
        assertEquals(Arrays.asList(ComponentName.values()), new ArrayList<ComponentName>(components.keySet()));
        List<Class<?>> types = new ArrayList<Class<?>>();
        for (ComponentBase component : components.values()) {
            types.add(component.getClass());
        }
        assertEquals(Arrays.asList(FacebookComponent.class, GoogleBillingComponent.class, ApplovinComponent.class,
                FCMComponent.class, AdjustComponent.class), types);
        GoogleBillingComponent billing = (GoogleBillingComponent) components.get(ComponentName.GOOGLE_PAY);
        assertEquals("YOUR_GOOGLE_PLAY_LICENSE_KEY", billing.licenseKey);
        assertFalse(billing.debug);
    }
}
