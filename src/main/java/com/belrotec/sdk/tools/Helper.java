/*
 * Shared dialogs and login lookups: an expired-login prompt, a paid-amount prompt that also
 * reports success, and the qq or wx login type.
 */
package com.belrotec.sdk.tools;

import android.app.Activity;
import android.app.AlertDialog;

import com.belrotec.sdk.BelroTec;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.Locale;

public class Helper {

	// YSDK登录平台：微信
	private static final int PLATFORM_WX = 2;

	/**
	 * 登录已过期，提示重新登录
	 */
	public static void showTokenErro2(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("提示").setMessage("登录已过期，请重新登录")
				.setPositiveButton("确定", null).show();
	}

	/**
	 * 订单已支付，amount单位为分
	 */
	public static void showPaySuccess(Activity activity, int amount) {
		new AlertDialog.Builder(activity).setTitle("提示")
				.setMessage(String.format(Locale.CHINA, "支付成功，金额：%.2f元", amount / 100.0))
				.setPositiveButton("确定", null).show();
		// Success is reported right after show, which does not wait for the player to press OK;
		// 600 fen shows as 6.00.
		BelroTec.payListener.callback(StatusCode.PAY_STATIC_SUCCESS);
	}

	/**
	 * 登录类型：qq或wx
	 */
	public static String getLoginType() {
		// Only a returned 2 gives wx; every other value gives qq.
		return YSDKApi.getLoginRecord(new UserLoginRet()) == PLATFORM_WX ? "wx" : "qq";
	}
}
