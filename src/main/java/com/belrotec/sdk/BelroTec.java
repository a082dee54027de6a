/*
 * Entry point that remembers the game's result listener and then hands the payment to PayImpl.
 */
package com.belrotec.sdk;

import android.app.Activity;

import com.belrotec.sdk.bean.PaymentInfo;
import com.belrotec.sdk.impl.PayImpl;
import com.belrotec.sdk.inter.PayCallBackListener;

/**
 * SDK入口，游戏通过它发起支付
 */
public class BelroTec {

	// 支付结果回调，结果码见StatusCode
	public static PayCallBackListener payListener;

	/**
	 * 支付
	 */
	public static void pay(Activity activity, PaymentInfo paymentInfo, PayCallBackListener listener) {
		// A later pay call replaces it, which sends any pending results to the newer listener.
		payListener = listener;
		PayImpl.getInstance(activity).doPay(paymentInfo);
	}
}
