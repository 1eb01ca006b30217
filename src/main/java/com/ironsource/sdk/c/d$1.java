package com.ironsource.sdk.c;

import android.app.Activity;

/**
 * Captures its arguments so the outer map changes only when this task runs.
 */
public final class d$1 implements Runnable {
	private c_2 a;
	private Activity b;
	private String c;
	private d d_3;

	public d$1(d outer, c_2 receiveCallback2, Activity activity, String productName) {
		this.d_3 = outer;
		this.a = receiveCallback2;
		this.b = activity;
		this.c = productName;
	}

	@Override
	public final void run() {
		// Stores a new entry for the given name in the outer instance's map.
		a entry = new a(this.a,
				this.b.getApplicationContext());
		// A repeated name replaces the earlier entry.
		this.d_3.b.put(this.c, entry);
	}
}
