/*
 * Stand-in for an ironSource internal entry (an ad SDK, not rebuilt here): it keeps the callback
 * and the context it is given.
 */
package com.ironsource.sdk.c;

import android.content.Context;

public class a {
    final c_2 a;
    final Context b;

    public a(c_2 callback, Context context) {
        this.a = callback;
        this.b = context;
    }
}
