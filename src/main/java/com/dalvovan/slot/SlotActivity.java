/*
 * Hosts the game screen. It registers the Facebook, Google billing, AppLovin, FCM and Adjust
 * components with the component manager inherited from ActivityBase, and it ignores the back key.
 * Each touch goes to a SafeDK helper before normal dispatch.
 */
package com.dalvovan.slot;

import android.os.Bundle;
import android.view.MotionEvent;

import com.dalvovan.adjust.AdjustComponent;
import com.dalvovan.applovin.ApplovinComponent;
import com.dalvovan.common.ActivityBase;
import com.dalvovan.common.ComponentName;
import com.dalvovan.facebook.FacebookComponent;
import com.dalvovan.fcm.FCMComponent;
import com.dalvovan.googlebilling.GoogleBillingComponent;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class SlotActivity extends ActivityBase {
    private static final String TAG = SlotActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each component is stored under its own ComponentName key in componManager, which belongs to
     * ActivityBase.
     */
    @Override
    protected void setComponents() {
        componManager.addComponent(ComponentName.FACEBOOK, new FacebookComponent());
        componManager.addComponent(ComponentName.GOOGLE_PAY, new GoogleBillingComponent("YOUR_GOOGLE_PLAY_LICENSE_KEY", false));
        componManager.addComponent(ComponentName.APPLOVIN, new ApplovinComponent());
        componManager.addComponent(ComponentName.FCM, new FCMComponent());
        componManager.addComponent(ComponentName.ADJUST, new AdjustComponent());
    }

    /**
     * The empty body does not call super, so the back key never finishes this activity.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch hook sees every event first, and the normal dispatch result is returned
        // unchanged.
        DetectTouchUtils.activityOnTouch("org.coco2dx", ev);
        return super.dispatchTouchEvent(ev);
    }
}
