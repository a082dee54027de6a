/*
 * Logs to tag BelroTecSDK with the level in brackets, only while StatusCode.isDebug is true.
 */
package com.belrotec.sdk.tools;

import android.util.Log;

public class LogUtils {
	private static final String TAG = "BelroTecSDK";

	/**
	 * level为StatusCode.LOG_LEVEL_TOP或LOG_LEVEL_COMMON
	 */
	public static void i(int level, String msg) {
		if (StatusCode.isDebug) {
			Log.i(TAG, "[" + level + "] " + msg);
		}
	}
}
