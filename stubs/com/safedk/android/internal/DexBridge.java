/*
 * Stand-in for SafeDK's application hook (an ad-monitoring SDK, not rebuilt here): it logs what
 * it gets.
 */
package com.safedk.android.internal;

import android.content.Context;
import android.util.Log;

public class DexBridge {
    private static final String TAG = "SafeDK";

    public static void appClassOnCreateBefore(Context context) {
        Log.d(TAG, "appClassOnCreateBefore " + context.getClass().getName());
    }
}
