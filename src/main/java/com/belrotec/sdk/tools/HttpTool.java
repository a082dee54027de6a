/*
 * Posts a JSON body on a new thread for each call and hands the outcome back on the main looper,
 * so listeners can touch views.
 */
package com.belrotec.sdk.tools;

import android.os.Handler;
import android.os.Looper;

import com.belrotec.sdk.inter.HttpCallBackListener;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络请求：后台线程POST，结果回到主线程
 */
public class HttpTool {
	private static HttpTool instance;
	/**
	 * Bound to the main looper when the singleton is built, whatever thread first calls
	 * getInstance.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static synchronized HttpTool getInstance() {
		if (instance == null) {
			instance = new HttpTool();
		}
		return instance;
	}

	public void postJson(final int what, final String url, final String json,
			final HttpCallBackListener listener) {
		// Runs on the caller's thread, before the request starts.
		listener.onHttpStart(what);
		new Thread() {
			@Override
			public void run() {
				boolean success = false;
				String result;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setRequestMethod("POST");
					conn.setDoOutput(true);
					conn.setConnectTimeout(15000);
					conn.setReadTimeout(15000);
					conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
					OutputStream out = conn.getOutputStream();
					out.write(json.getBytes("UTF-8"));
					out.close();
					if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
						result = Tool.readString(conn.getInputStream());
						success = true;
					} else {
						// Any status other than 200 is an error with a body like HTTP 404; a
						// thrown IOException becomes its toString.
						result = "HTTP " + conn.getResponseCode();
					}
					conn.disconnect();
				} catch (IOException e) {
					result = e.toString();
				}
				final boolean ok = success;
				final String body = result;
				// The what id and the body reach the listener unchanged, so one listener can serve
				// several kinds of request.
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (ok) {
							listener.onHttpSuccess(what, body);
						} else {
							listener.onHttpError(what, body);
						}
					}
				});
			}
		}.start();
	}
}
