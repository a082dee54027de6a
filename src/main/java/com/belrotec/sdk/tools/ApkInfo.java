/*
 * Reads device and app identifiers: a generated id kept in preferences, the IMEI, the Wi-Fi MAC
 * address and the app's versionName.
 */
package com.belrotec.sdk.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * 设备与应用信息
 */
public class ApkInfo {

	/**
	 * 设备随机ID，首次生成后保存在sp中
	 */
	public static String getRandomId(Context context, SharedPreferences sp) {
		String randomId = sp.getString("random_id", null);
		// Only the first call generates and commits a UUID; later calls return the stored one, so
		// the id lasts until that SharedPreferences is cleared.
		if (randomId == null) {
			randomId = UUID.randomUUID().toString();
			sp.edit().putString("random_id", randomId).commit();
		}
		return randomId;
	}

	/**
	 * IMEI，系统不提供时为null
	 */
	public static String getImei(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			return tm.getDeviceId();
		} catch (SecurityException e) {
			return null;
		}
	}

	public static String getMac(Context context) {
		WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wm.getConnectionInfo().getMacAddress();
	}

	/**
	 * 游戏版本号
	 */
	public static String getGameVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// If the app's own package is not found, the result is an empty string.
			return "";
		}
	}
}
