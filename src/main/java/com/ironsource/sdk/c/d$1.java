package com.ironsource.sdk.c;

import android.app.Activity;

/**
 * Captures its arguments so the outer map changes only when this task runs.
 */
public final class d$1 implements Runnable {
	private c_2 receiveCallback;
	private Activity activity;
	private String productName;
	private d outer;

	public d$1(d outer, c_2 receiveCallback, Activity activity, String productName) {
		this.outer = outer;
		this.receiveCallback = receiveCallback;
		this.activity = activity;
		this.productName = productName;
	}

	@Override
	public final void run() {
		// Stores a new entry for the given name in the outer instance's map.
		a entry = new a(this.receiveCallback,
				this.activity.getApplicationContext());
		// A repeated name replaces the earlier entry.
		this.outer.b.put(this.productName, entry);
	}
}
