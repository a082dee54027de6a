/*
 * Gives each test a fresh pay setup: PayImpl's singleton cleared, a PayServer started with the
 * subclass's canSwitch, a recorded YSDK login, a blank game activity and a fixed 600-fen
 * PaymentInfo. Tests call pay() and then read codes, which collects every status code the SDK
 * sends, and server.requests.
 */
package com.belrotec.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.belrotec.sdk.bean.PaymentInfo;
import com.belrotec.sdk.impl.PayImpl;
import com.belrotec.server.PayServer;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A logged-in player of a game, and the pay-server stand-in, for each test. */
public abstract class PayTestBase {
	private final boolean canSwitch;
	protected final List<Integer> codes = new ArrayList<>();
	protected PayServer server;
	protected Activity game;
	protected PaymentInfo info = new PaymentInfo();

	protected PayTestBase(boolean canSwitch) {
		this.canSwitch = canSwitch;
	}

	@Before
	public void setUp() throws Exception {
		// Drops any PayImpl that an earlier test left in the static field.
		PayImpl.instance = null;
		server = new PayServer(canSwitch);
		server.start();
		UserLoginRet player = new UserLoginRet();
		// 2 is the platform that Helper.getLoginType reports as wx.
		player.platform = 2;
		player.open_id = "open-id";
		player.pf = "pf";
		player.pf_key = "pf-key";
		player.pay_token = "pay-token";
		YSDKApi.setLoginRecord(player);
		game = Robolectric.buildActivity(Activity.class).setup().get();
		info.setAmount(600);
		info.setCount(60);
		info.setItemName("元宝");
		info.setServerId(3);
		info.setGameRole("hero");
		info.setExtraInfo("extra");
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
	}

	/** The game pays, and the main looper runs until the SDK answers it or starts an activity. */
	protected void pay() throws InterruptedException {
		BelroTec.pay(game, info, codes::add);
		runMainLooper(() -> !codes.isEmpty() || shadowOf(game).peekNextStartedActivity() != null);
	}

	protected static void runMainLooper(BooleanSupplier done) throws InterruptedException {
		// Runs at most 1000 rounds of 10 ms, about 10 s, and returns silently if done never holds,
		// leaving the caller's asserts to fail. The sleep gives HttpTool's thread time, and idle
		// runs what that thread posted.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	protected static CharSequence latestDialogMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Gives null once the latest dialog has been dismissed, so tests see only a dialog that is
		// still showing.
		return dialog.isShowing() ? shadowOf(dialog).getMessage() : null;
	}
}
