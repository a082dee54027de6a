/*
 * Cashier screen, opened with a PaymentInfo under the extra payment_info. It shows the item, count
 * and price, and one button per pay type. A click posts a signed order through HttpTool, whose
 * callbacks arrive on the main thread. With errno 1 it opens the returned pay_url, reports an
 * in-progress code to BelroTec.payListener and closes. With errno 2 it asks the player to log in
 * again. Any other answer or a network failure only shows a toast and leaves the cashier open for
 * another try.
 */
package com.belrotec.sdk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belrotec.sdk.BelroTec;
import com.belrotec.sdk.bean.PaymentInfo;
import com.belrotec.sdk.inter.HttpCallBackListener;
import com.belrotec.sdk.params.PayParams;
import com.belrotec.sdk.tools.DesTool;
import com.belrotec.sdk.tools.Helper;
import com.belrotec.sdk.tools.HttpTool;
import com.belrotec.sdk.tools.MyJSONObject;
import com.belrotec.sdk.tools.StaticVariable;
import com.belrotec.sdk.tools.StatusCode;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * SDK收银台：选择支付类型后下单，打开支付页面
 */
public class PayActivity extends Activity implements HttpCallBackListener {
	public static final int REQUEST_PAY_POST = 1;

	/**
	 * PAY_TAGS and PAY_NAMES are read by the same index, so both must keep one entry per button,
	 * in matching order.
	 */
	private static final int[] PAY_TAGS = { StatusCode.PAY_TAG_ALIPAY, StatusCode.PAY_TAG_WFTPAY,
			StatusCode.PAY_TAG_UNIONPAY, StatusCode.PAY_TAG_YEEPAY, StatusCode.PAY_TAG_ZWXPAY };
	private static final String[] PAY_NAMES = { "支付宝充值", "微信充值", "银联充值", "易宝充值", "掌玩星充值" };

	private PaymentInfo paymentInfo;
	private ProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		paymentInfo = (PaymentInfo) getIntent().getSerializableExtra("payment_info");

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView info = new TextView(this);
		// Amounts are in fen and shown in yuan: amount 600 and count 60 give 元宝 × 60 and 金额：6.00元.
		info.setText(String.format(Locale.CHINA, "%s × %d\n金额：%.2f元", paymentInfo.getItemName(),
				paymentInfo.getCount(), paymentInfo.getAmount() / 100.0));
		layout.addView(info);
		for (int i = 0; i < PAY_TAGS.length; i++) {
			final int payTag = PAY_TAGS[i];
			Button button = new Button(this);
			// The tag doubles as the view id, which is how callers find a pay type's button with
			// findViewById.
			button.setId(payTag);
			button.setText(PAY_NAMES[i]);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					doPayPost(payTag);
				}
			});
			layout.addView(button);
		}
		setContentView(layout);
	}

	/**
	 * 充值下单
	 */
	private void doPayPost(int payTag) {
		SharedPreferences sharedPreferences = getSharedPreferences(StatusCode.DATA_KEY, Context.MODE_PRIVATE);
		PayParams params = new PayParams();
		params.setServer_id(String.valueOf(paymentInfo.getServerId()));
		// A missing token is sent as an empty string rather than failing here.
		params.setToken(sharedPreferences.getString("token", ""));
		params.setMoney(String.valueOf(paymentInfo.getAmount()));
		params.setRole_name(paymentInfo.getGameRole());
		params.setExtra_info(paymentInfo.getExtraInfo());
		params.setPay_type(String.valueOf(payTag));
		try {
			MyJSONObject js = new MyJSONObject();
			js.put("server_id", params.server_id);
			js.put("token", params.token);
			js.put("money", params.money);
			js.put("role_name", params.role_name);
			js.put("extra_info", params.extra_info);
			js.put("pay_type", params.pay_type);

			// The sign is computed over the same serialized text that is posted, so it matches the
			// body the server receives.
			String sign = DesTool.getSign(this, js.toString(), sharedPreferences);
			HttpTool.getInstance().postJson(REQUEST_PAY_POST, StaticVariable.USER_PAYPOST + sign,
					js.toString(), this);
		} catch (JSONException e) {
			// A JSONException ends here, including the one thrown when the config has no sign;
			// nothing is posted and the game gets no code.
			e.printStackTrace();
		}
	}

	@Override
	public void onHttpStart(int what) {
		// postJson calls this synchronously before starting its thread, so the dialog exists
		// before success or error dismisses it.
		dialog = ProgressDialog.show(this, "", "正在提交订单...");
	}

	@Override
	public void onHttpSuccess(int what, String json) {
		dialog.dismiss();
		try {
			JSONObject response = new JSONObject(json);
			if (response.getInt("errno") == 1) {
				String payUrl = response.getJSONObject("data").getString("pay_url");
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(payUrl)));
				BelroTec.payListener.callback(StatusCode.PAY_STATIC_ING);
				finish();
			} else if (response.getInt("errno") == 2) {
				Helper.showTokenErro2(this);
			} else {
				Toast.makeText(this, response.optString("msg", "下单失败"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			Toast.makeText(this, "下单失败", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onHttpError(int what, String json) {
		dialog.dismiss();
		Toast.makeText(this, "网络错误：" + json, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onBackPressed() {
		BelroTec.payListener.callback(StatusCode.PAY_STATIC_EXIT);
		super.onBackPressed();
	}
}
