/*
 * Stand-in for the Cocos2d-x engine's activity, which is not rebuilt here. It brings only
 * runOnGLThread; there is no GL thread in this host, so the task runs on the calling thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Unlike the engine's activity, this stub sets up no GL view on create.
 */
public abstract class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
