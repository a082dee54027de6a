/*
 * Covers the cashier path with can_switch on. The game's pay starts PayActivity, and the tests
 * build it from that very intent. They then check a full order, a back press, and failing answers
 * that must keep the cashier open.
 */
package com.belrotec.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrotec.sdk.PayTestBase;
import com.belrotec.sdk.bean.PaymentInfo;
import com.belrotec.sdk.tools.StatusCode;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest extends PayTestBase {

	public PayActivityTest() {
		super(true);
	}

	/** The game pays, and the SDK's cashier opens as Android would start it. */
	private PayActivity openCashier() throws Exception {
		pay();
		// The cashier should open before any code reaches the game.
		assertTrue(codes.isEmpty());
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(600, ((PaymentInfo) intent.getSerializableExtra("payment_info")).getAmount().intValue());
		// Building from the started intent lets onCreate read the payment_info extra as Android
		// would deliver it.
		return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
	}

	@Test
	public void cashierPostsTheOrderAndOpensThePayPage() throws Exception {
		PayActivity cashier = openCashier();
		cashier.findViewById(StatusCode.PAY_TAG_WFTPAY).performClick();
		runMainLooper(() -> !codes.isEmpty());

		assertEquals(Collections.singletonList(12), codes);
		// Request 0 is the YSDK order that led to the cashier, so the cashier's own order is
		// request 1.
		JSONObject order = server.requests.get(1);
		assertEquals("/v3/pay/payinit", order.getString("path"));
		JSONObject body = order.getJSONObject("body");
		assertEquals("600", body.getString("money"));
		// pay_type is the clicked button's tag, sent as text.
		assertEquals("18", body.getString("pay_type"));
		assertEquals("3", body.getString("server_id"));
		assertEquals("hero", body.getString("role_name"));
		assertEquals("extra", body.getString("extra_info"));
		JSONObject answer = order.getJSONObject("answer");
		assertEquals(1, answer.getInt("errno"));
		Intent payPage = shadowOf(cashier).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, payPage.getAction());
		assertEquals(answer.getJSONObject("data").getString("pay_url"), payPage.getDataString());
		// A successful order closes the cashier after it opens the pay page.
		assertTrue(cashier.isFinishing());
	}

	@Test
	public void leavingTheCashierExits() throws Exception {
		PayActivity cashier = openCashier();
		cashier.onBackPressed();

		// Back reports exactly one code before the activity finishes.
		assertEquals(Collections.singletonList(11), codes);
		assertTrue(cashier.isFinishing());
	}

	@Test
	public void failedOrderKeepsTheCashierOpen() throws Exception {
		PayActivity cashier = openCashier();
		// The HTTP callbacks are driven by hand, each after onHttpStart, because success and error
		// dismiss the dialog that onHttpStart shows.
		cashier.onHttpStart(PayActivity.REQUEST_PAY_POST);
		cashier.onHttpSuccess(PayActivity.REQUEST_PAY_POST, "{\"errno\":0,\"msg\":\"money and pay_type are required\"}");
		assertEquals("money and pay_type are required", ShadowToast.getTextOfLatestToast());

		cashier.onHttpStart(PayActivity.REQUEST_PAY_POST);
		cashier.onHttpError(PayActivity.REQUEST_PAY_POST, "java.net.ConnectException");
		assertTrue(ShadowToast.getTextOfLatestToast().contains("java.net.ConnectException"));

		cashier.onHttpStart(PayActivity.REQUEST_PAY_POST);
		cashier.onHttpSuccess(PayActivity.REQUEST_PAY_POST, "{\"errno\":2}");
		assertEquals("登录已过期，请重新登录", latestDialogMessage());

		// None of these failures reports a code or closes the cashier.
		assertTrue(codes.isEmpty());
		assertFalse(cashier.isFinishing());
	}
}
