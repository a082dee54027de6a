// Stand-in for YSDK (Tencent's sign-in and billing SDK, served by no registry). Nobody is logged in
// until the game's example or a test sets a login record, and every payment answers at once, unpaid,
// unless a test's own call to payNextOrder() makes the next one paid.
package com.tencent.ysdk.api;

import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserLoginRet;

/**
 * recharge and buyGoods ignore every argument but the listener, unlike YSDK, which places a real
 * order with them; the one-shot paid flag clears after each answer.
 */
public class YSDKApi {
	private static UserLoginRet loginRecord = new UserLoginRet();
	private static boolean nextPaid;

	/** Sets the current player's login record (a new UserLoginRet logs the player out). */
	public static void setLoginRecord(UserLoginRet record) {
		loginRecord = record;
	}

	/** For a test's own call only: the next recharge or buyGoods answers paid. */
	public static void payNextOrder() {
		nextPaid = true;
	}

	/** Copies the current login record into ret and returns its platform. */
	public static int getLoginRecord(UserLoginRet ret) {
		ret.platform = loginRecord.platform;
		ret.open_id = loginRecord.open_id;
		ret.pf = loginRecord.pf;
		ret.pf_key = loginRecord.pf_key;
		ret.pay_token = loginRecord.pay_token;
		return ret.platform;
	}

	public static void recharge(String zoneId, String saveValue, boolean isCanChange, byte[] resData,
			String ysdkExt, PayListener listener) {
		answer(listener);
	}

	public static void buyGoods(String zoneId, String goodsTokenUrl, byte[] resData, String ysdkExt,
			PayListener listener) {
		answer(listener);
	}

	private static void answer(PayListener listener) {
		PayRet ret = new PayRet();
		ret.payState = nextPaid ? 0 : 1;
		nextPaid = false;
		listener.OnPayNotify(ret);
	}
}
