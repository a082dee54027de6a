/*
 * Tests PayImpl's YSDK path with can_switch off: the order post to /v3/ysdk/payinit, YSDK's pay
 * notify and the result post to /v3/ysdk/paycallback. It checks the code the game gets for paid,
 * unpaid, expired-login and network-failure cases. Several tests feed chosen PayRet values to
 * txPayListener.OnPayNotify, or chosen answers to PayImpl's HTTP callbacks, directly.
 */
package com.belrotec.sdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;

import com.belrotec.sdk.BelroTec;
import com.belrotec.sdk.PayTestBase;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PayImplTest extends PayTestBase {
	/**
	 * The text Helper.showTokenErro2 shows; the tests use it to tell the expired-login prompt from
	 * other dialogs.
	 */
	private static final String TOKEN_EXPIRED = "登录已过期，请重新登录";

	public PayImplTest() {
		super(false);
	}

	private static PayRet payRet(int ret, int payState, int flag) {
		PayRet payRet = new PayRet();
		payRet.ret = ret;
		payRet.payState = payState;
		payRet.flag = flag;
		return payRet;
	}

	@Test
	public void paidThroughYsdkPostsTheResultThenSucceeds() throws Exception {
		YSDKApi.payNextOrder();
		pay();
		// pay() stops at the first code or started activity, so this also waits for both posts.
		runMainLooper(() -> server.requests.size() == 2 && codes.size() == 1);

		assertEquals(Collections.singletonList(10), codes);
		JSONObject order = server.requests.get(0);
		assertEquals("/v3/ysdk/payinit", order.getString("path"));
		assertTrue(order.getBoolean("https"));
		assertEquals(1, order.getJSONObject("answer").getInt("errno"));
		JSONObject body = order.getJSONObject("body");
		// The YSDK order sends amount as a number in fen, unlike the cashier's money string.
		assertEquals(600, body.getInt("amount"));
		assertEquals("3", body.getString("server_id"));
		assertEquals("hero", body.getString("role_name"));
		assertEquals("extra", body.getString("exinfo"));
		assertEquals(1001, body.getInt("channel_ad_id"));
		assertEquals("pay-token", body.getString("ysdk_open_key"));
		// wx follows from the platform 2 login recorded in setUp.
		assertEquals("wx", body.getString("ysdk_account_type"));
		JSONObject result = server.requests.get(1);
		assertEquals("/v3/ysdk/paycallback", result.getString("path"));
		assertEquals(1, result.getJSONObject("answer").getInt("errno"));
		// The result post must echo the order_id from the order's answer, since the server rejects
		// orders it didn't issue.
		assertEquals(order.getJSONObject("answer").getJSONObject("data").getString("order_id"),
				result.getJSONObject("body").getString("order_id"));
	}

	@Test
	public void orderAlreadyPaidShowsTheAmountAndSucceeds() throws Exception {
		server.setPaid(true);
		pay();

		assertEquals(Collections.singletonList(10), codes);
		assertTrue(latestDialogMessage().toString().contains("6.00"));
		// An order answered as already paid ends after one request, with no result post.
		assertEquals(1, server.requests.size());

		// the game's activity is recreated: the SDK shows its dialogs on the new one
		game = Robolectric.buildActivity(Activity.class).setup().get();
		codes.clear();
		pay();
		assertEquals(game, ((ContextWrapper) ShadowAlertDialog.getLatestAlertDialog().getContext()).getBaseContext());
	}

	@Test
	public void expiredLoginAsksToLogInAgain() throws Exception {
		// An empty login record sends an empty ysdk_open_key, which the server answers with errno
		// 2.
		YSDKApi.setLoginRecord(new UserLoginRet());
		pay();

		assertEquals(Collections.singletonList(11), codes);
		assertEquals(2, server.requests.get(0).getJSONObject("answer").getInt("errno"));
		assertEquals(TOKEN_EXPIRED, latestDialogMessage());
	}

	@Test
	public void failedOrderRequestExits() throws Exception {
		server.stop();
		pay();

		assertEquals(Collections.singletonList(11), codes);
		// A stopped server records nothing, and the failed post gives 11.
		assertTrue(server.requests.isEmpty());
	}

	@Test
	public void failedResultPostStillSucceeds() throws Exception {
		pay();
		server.stop();
		codes.clear();
		// A notify with ret 0 and payState 0 is still expected to give 10 after the server has
		// stopped.
		PayImpl.instance.txPayListener.OnPayNotify(payRet(0, 0, 0));
		runMainLooper(() -> !codes.isEmpty());

		assertEquals(Collections.singletonList(10), codes);
		assertEquals(1, server.requests.size());
	}

	@Test
	public void payNotifyCases() throws Exception {
		pay();
		assertEquals(Collections.singletonList(11), codes);

		// Each of these is expected to give 11 with no expired-login prompt. Below, only ret 1
		// with flag 3100 should show that prompt, and ret 0 with payState -1 should give 10 and
		// post the result.
		for (PayRet unpaid : Arrays.asList(payRet(0, 1, 0), payRet(0, 2, 0), payRet(1, 0, -1),
				payRet(1, 0, 4001), payRet(1, 0, 4002), payRet(1, 0, 9999))) {
			codes.clear();
			PayImpl.instance.txPayListener.OnPayNotify(unpaid);
			assertEquals(Collections.singletonList(11), codes);
			assertNotEquals(TOKEN_EXPIRED, latestDialogMessage());
		}

		codes.clear();
		PayImpl.instance.txPayListener.OnPayNotify(payRet(1, 0, 3100));
		assertEquals(Collections.singletonList(11), codes);
		assertEquals(TOKEN_EXPIRED, latestDialogMessage());

		codes.clear();
		PayImpl.instance.txPayListener.OnPayNotify(payRet(0, -1, 0));
		runMainLooper(() -> !codes.isEmpty());
		assertEquals(Collections.singletonList(10), codes);
		assertEquals("/v3/ysdk/paycallback", server.requests.get(1).getString("path"));
	}

	@Test
	public void orderAnswersOtherThanOneAndTwoExit() throws Exception {
		// No pay() runs here, so the listener is set directly.
		BelroTec.payListener = codes::add;
		PayImpl payImpl = PayImpl.getInstance(game);
		for (String answer : Arrays.asList("{\"errno\":0,\"msg\":\"1018\"}", "{\"errno\":0,\"msg\":\"sign error\"}",
				"not json")) {
			codes.clear();
			payImpl.onHttpStart(PayImpl.REQUEST_ONLINE_GAME_PAY);
			payImpl.onHttpSuccess(PayImpl.REQUEST_ONLINE_GAME_PAY, answer);
			assertEquals(answer, Collections.singletonList(11), codes);
			// Only the errno 0 answer whose msg is 1018 should show the expired-login prompt; all
			// three answers give 11.
			assertEquals(answer, answer.contains("1018"), TOKEN_EXPIRED.equals(latestDialogMessage()));
		}
	}
}
