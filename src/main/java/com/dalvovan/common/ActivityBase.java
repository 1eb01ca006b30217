/*
 * Tracks one static current activity and holds work back until the activity is resumed. onCreate
 * runs super.onCreate, publishes this instance, then calls the subclass's setComponents.
 * runOnResumed hops to the UI thread, where onResume and onPause flip the resumed flag, so the
 * check and the queue do not race. onDestroy clears the static only while it still points here, so
 * an old instance ending after a new one started leaves the new one current.
 */
package com.dalvovan.common;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the game activity: it is the current context from onCreate until onDestroy, registers
 * its components, and holds tasks back until it is resumed.
 */
public abstract class ActivityBase extends Cocos2dxActivity {
    private static ActivityBase context;

    protected ComponentManager componManager = new ComponentManager();

    /**
     * Kept by runOnResumed while not resumed; read and written on the UI thread only.
     */
    private final List<Runnable> pendingTasks = new ArrayList<Runnable>();
    private boolean resumed = false;

    /**
     * The current ActivityBase, or null when there is none.
     */
    public static ActivityBase getContext() {
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setComponents();
    }

    protected abstract void setComponents();

    /**
     * Runs the task on the UI thread once this activity is resumed: now when it is, else at the
     * next onResume, in the order the tasks were given.
     */
    public void runOnResumed(final Runnable task) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (resumed) {
                    task.run();
                } else {
                    pendingTasks.add(task);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumed is set before draining, so a task that calls runOnResumed runs at once instead
        // of adding to the list being iterated, which would throw ConcurrentModificationException.
        resumed = true;
        for (Runnable task : pendingTasks) {
            task.run();
        }
        pendingTasks.clear();
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }
}
