/*
 * Stand-in for the Cocos2d-x script bridge, which is not rebuilt here. There is no script VM in
 * this host: evalString logs the script it is given, so a run shows what reached the engine.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = Cocos2dxJavascriptJavaBridge.class.getSimpleName();

    public static void evalString(String value) {
        Log.d(TAG, value);
    }
}
