/*
 * Stand-in for SafeDK's touch hook (an ad-monitoring SDK, not rebuilt here): it logs what it
 * gets.
 */
package com.safedk.android.analytics.brandsafety;

import android.util.Log;
import android.view.MotionEvent;

public class DetectTouchUtils {
    private static final String TAG = "SafeDK";

    public static void activityOnTouch(String sdkPackage, MotionEvent event) {
        Log.d(TAG, "activityOnTouch " + sdkPackage + " " + event);
    }
}
