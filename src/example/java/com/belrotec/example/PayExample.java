/*
 * Drives one charge the way a game would. It starts PayServer, records a YSDK login unless
 * loggedOut is set, builds a host activity with Robolectric and calls BelroTec.pay. The SDK
 * answers on the main looper, so the example idles that looper until a status code arrives or an
 * activity is started. If the cashier is started, it is built from that same intent and one of its
 * buttons is clicked.
 */
package com.belrotec.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belrotec.sdk.BelroTec;
import com.belrotec.sdk.activity.PayActivity;
import com.belrotec.sdk.bean.PaymentInfo;
import com.belrotec.sdk.tools.StatusCode;
import com.belrotec.server.PayServer;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The game's part: it charges a player through BelroTec.pay, with Robolectric as the Android host and
 * the pay-server stand-in on loopback. Properties: amount (fen), count, item, serverId, role, extra;
 * loggedOut=true leaves the player logged out; cashier=true has the server ask for the SDK's cashier,
 * where payType (a StatusCode.PAY_TAG_*) is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample {

	@Test
	public void pay() throws Exception {
		// Boolean.getBoolean is true only when the property is the text true, ignoring case; an
		// unset property or any other text leaves the cashier off.
		PayServer server = new PayServer(Boolean.getBoolean("cashier"));
		server.start();
		if (!Boolean.getBoolean("loggedOut")) {
			UserLoginRet player = new UserLoginRet();
			player.platform = 1;
			player.open_id = "example-open-id";
			player.pf = "qq_m_qq-2001-android";
			player.pf_key = "example-pf-key";
			player.pay_token = "example-pay-token";
			YSDKApi.setLoginRecord(player);
		}
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		PaymentInfo info = new PaymentInfo();
		// Integer.getInteger falls back to the default both when the property is unset and when it
		// isn't a number, so -Damount=abc still charges 600 fen.
		info.setAmount(Integer.getInteger("amount", 600));
		info.setCount(Integer.getInteger("count", 60));
		info.setItemName(System.getProperty("item", "元宝"));
		info.setServerId(Integer.getInteger("serverId", 1));
		info.setGameRole(System.getProperty("role", "player"));
		info.setExtraInfo(System.getProperty("extra", "example"));

		List<Integer> codes = new ArrayList<>();
		BelroTec.pay(game, info, codes::add);
		runMainLooper(() -> !codes.isEmpty() || shadowOf(game).peekNextStartedActivity() != null);
		// getNextStartedActivity removes the intent it returns; null here means the SDK answered
		// the game without opening its cashier.
		Intent started = shadowOf(game).getNextStartedActivity();
		if (started != null) {
			System.out.println("the SDK starts " + started.getComponent().getClassName());
			PayActivity cashier = Robolectric.buildActivity(PayActivity.class, started).setup().get();
			// The cashier gives each button its pay tag as view id, so payType must be one of
			// those tags or findViewById returns null.
			cashier.findViewById(Integer.getInteger("payType", StatusCode.PAY_TAG_ALIPAY)).performClick();
			runMainLooper(() -> !codes.isEmpty());
			Intent payPage = shadowOf(cashier).getNextStartedActivity();
			System.out.println("the cashier opens " + (payPage == null ? null : payPage.getData()));
		}
		for (JSONObject request : server.requests) {
			System.out.println("the pay server got: " + request.toString(2));
		}
		for (int code : codes) {
			System.out.println("status code to the game: " + code);
		}
		server.stop();
	}

	private static void runMainLooper(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
