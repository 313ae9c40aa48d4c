// Stand-in for the online score service's client (the service can't be had here): the one
// client, which works between init(Context) and destroy().
package com.scoreloop.client.android.ui;

import android.content.Context;

public class ScoreloopManagerSingleton {
	private static ScoreloopManager sManager;

	public static void init(final Context context) {
		sManager = new ScoreloopManager();
	}

	public static ScoreloopManager get() {
		if (sManager == null) {
			throw new IllegalStateException("ScoreloopManagerSingleton.init() was not called");
		}
		return sManager;
	}

	public static void destroy() {
		sManager = null;
	}
}
