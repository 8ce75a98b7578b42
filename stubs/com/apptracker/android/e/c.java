// Stand-in for the AppTracker ad SDK: each call is only logged. No ad service is reached.
package com.apptracker.android.e;

import android.content.Context;
import android.util.Log;

public class c {
	private static final String TAG = "AppTracker";

	public static void a(Context context, String key) {
		Log.i(TAG, "a " + key);
	}

	public static void b(Context context, String key) {
		Log.i(TAG, "b " + key);
	}

	public static void c(Context context, String key) {
		Log.i(TAG, "c " + key);
	}
}
