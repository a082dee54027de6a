/*
 * Loads the SDK's JSON config from assets on every call and reads streams into UTF-8 text.
 */
package com.belrotec.sdk.tools;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Tool {

	/**
	 * 读取配置文件中的整数项
	 */
	public static int getConfigId(Context context, String name) throws JSONException {
		return getConfig(context).getInt(name);
	}

	/**
	 * 读取assets下的配置文件
	 */
	static JSONObject getConfig(Context context) throws JSONException {
		try {
			InputStream in = context.getAssets().open(StatusCode.CONFIG_NAME);
			try {
				return new JSONObject(readString(in));
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// IO failures become JSONException, so callers handle one exception type.
			throw new JSONException(e.toString());
		}
	}

	static String readString(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		// Decoding once at the end keeps multibyte characters intact even when they are split
		// across 4096-byte reads; closing the stream is left to the caller.
		return out.toString("UTF-8");
	}
}
