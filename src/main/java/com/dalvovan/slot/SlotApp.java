/*
 * Initializes Firebase, counts started activities through lifecycle callbacks, and reports stops
 * to the game's JavaScript. onActivityStopped builds a small map and passes it to dispatchEvent.
 * dispatchEvent turns the map into JSON, wraps it in a GlobalEventManager.emit script, and queues
 * that script through the current ActivityBase so it runs on the GL thread. activeCount and
 * curActivity are the only shared state, and only the lifecycle callbacks change them. Resume and
 * pause also keep the screen on and notify Adjust.
 */
package com.dalvovan.slot;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.view.WindowManager;

import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.google.firebase.FirebaseApp;
import com.dalvovan.common.ActivityBase;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class SlotApp extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = SlotApp.class.getSimpleName();
    /**
     * Starts minus stops, so it reaches 0 when no activity of the app is started.
     */
    private int activeCount = 0;
    /**
     * Class name of the most recently started activity, which is sent with the SlotActivity stop
     * event.
     */
    private String curActivity = "";

    public void dispatchEvent(String name, Map<String, Object> map) {
        // With no current ActivityBase context the event is dropped, because the script has
        // nowhere to run.
        if (ActivityBase.getContext() == null) {
            return;
        }

        JSONObject payload = new JSONObject();
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                try {
                    // putOpt ignores null keys and values. A value JSON rejects, such as a NaN
                    // double, is logged and skipped, and the remaining entries still go in.
                    payload.putOpt(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    Log.d(TAG, e.getMessage(), e);
                }
            }
        }

        StringBuilder evalString = new StringBuilder();

        // The JSON is URL-encoded so quotes and backslashes cannot end the script string literal;
        // decodeURIComponent restores it. URLEncoder writes a space as '+', which decodeURIComponent
        // keeps, so it becomes %20 (a real '+' is already %2B).
        try {
            // For "activity-stopped" with {"activeCount":0}, this builds
            // GlobalEventManager.emit("activity-stopped",
            // JSON.parse(decodeURIComponent("%7B%22activeCount%22%3A0%7D")));.
            evalString.append("GlobalEventManager.emit(\"").append(name).append("\", JSON.parse(decodeURIComponent(\"")
                    .append(URLEncoder.encode(payload.toString(), "utf-8").replace("+", "%20")).append("\")));");
        } catch (UnsupportedEncodingException uee) {
            Log.e(TAG, uee.getMessage(), uee);
        }

        final String script = evalString.toString();

        Log.d(TAG, "evalString -> " + script);

        // The first hop waits for the resumed activity. The second hop moves to the Cocos2d-x GL
        // thread, where evalString runs the script engine.
        ActivityBase.getContext().runOnResumed(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "execute eval string on ui thread -> " + script);
                ActivityBase.getContext().runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "execute eval string on gl thread -> " + script);
                        Cocos2dxJavascriptJavaBridge.evalString(script);
                    }
                });
            }
        });
    }

    /**
     * The SafeDK hook must run before super.onCreate. Callbacks are registered here, ahead of any
     * activity start, so the counter sees the first one.
     */
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/dalvovan/slot/SlotApp;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();

        FirebaseApp.initializeApp(this);
        registerActivityLifecycleCallbacks(this);
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
        activeCount++;

        curActivity = activity.getClass().getName();

        Log.d(TAG, "SlotApp Start activeCount: " + activeCount + " name: " + activity.getClass().getName());
    }

    public void onActivityResumed(Activity activity) {
        // The keep-screen-on flag is set on the resumed activity's own window each time it
        // resumes.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Adjust.onResume();
    }

    public void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    /**
     * Example: one activity started, so the count goes 1→0 and {activeCount:0} is sent. With two
     * started, stopping SlotActivity leaves 1 and sends activeCount 1 with the last-started class
     * name, while stopping the other sends nothing.
     */
    public void onActivityStopped(Activity activity) {
        activeCount--;

        if (activeCount == 0) {
            Map<String, Object> values = new HashMap<String, Object>();
            values.put("activeCount", activeCount);

            dispatchEvent("activity-stopped", values);
        } else {
            // The match is by fully qualified class name, so moving or renaming SlotActivity stops
            // this branch from firing.
            if (activity.getClass().getName().equals("com.dalvovan.slot.SlotActivity")) {
                Map<String, Object> values = new HashMap<String, Object>();
                values.put("activeCount", activeCount);
                values.put("curActivity", curActivity);

                dispatchEvent("activity-stopped", values);
            }
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install loads the secondary dex files and needs the base context just attached
        // above.
        MultiDex.install(this);
    }
}
