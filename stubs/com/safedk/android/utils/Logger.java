/*
 * Stand-in for SafeDK's logger (an ad-monitoring SDK, not rebuilt here): it logs what it gets.
 */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "SafeDK";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
