/*
 * Runs a game payment through YSDK, with a backend server in between. doPay posts signed order
 * data to a payinit endpoint. The reply then opens PayActivity, shows an already-paid notice, or
 * calls YSDKApi.recharge, and the YSDK result triggers a second signed post to the callback URL
 * the server returned. All HTTP goes through HttpTool with this object as listener, and the
 * request code routes each onHttpStart, onHttpSuccess and onHttpError call to its handler. Steps
 * share paymentInfo, orderId, ysdkPayBackUrl and the progress dialog on one singleton, and the
 * game hears the outcome only through BelroTec.payListener.
 */
package com.belrotec.sdk.impl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.belrotec.sdk.BelroTec;
import com.belrotec.sdk.activity.PayActivity;
import com.belrotec.sdk.bean.PaymentInfo;
import com.belrotec.sdk.inter.HttpCallBackListener;
import com.belrotec.sdk.tools.ApkInfo;
import com.belrotec.sdk.tools.DesTool;
import com.belrotec.sdk.tools.Helper;
import com.belrotec.sdk.tools.HttpTool;
import com.belrotec.sdk.tools.LogUtils;
import com.belrotec.sdk.tools.MyJSONObject;
import com.belrotec.sdk.tools.StatusCode;
import com.belrotec.sdk.tools.Tool;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.json.JSONException;
import org.json.JSONObject;

public class PayImpl implements HttpCallBackListener {
	/**
	 * Request codes passed to HttpTool and handed back to the listener methods; they must stay
	 * distinct because they alone pick the handler for a response.
	 */
	public static final int REQUEST_ONLINE_GAME_PAY = 1;
	public static final int REQUEST_SINGLE_GAME_PAY = 2;
	public static final int REQUEST_PAY_RESULT_CALLBACK = 3;

	/**
	 * Single shared instance whose fields carry one payment across asynchronous callbacks, so a
	 * second doPay before the first finishes replaces paymentInfo and orderId.
	 */
	public static PayImpl instance;
	public Activity context;
	private PaymentInfo paymentInfo;
	private ProgressDialog dialog;
	/**
	 * Static preference store opened once in the constructor and read for the token, channel id
	 * and device fields of every request body.
	 */
	public static SharedPreferences sharedPreferences;
	private String orderId;
	private String ysdkPayBackUrl;
	public PayListener txPayListener;

	PayImpl(Activity context) {
		this.context = context;
		setPayListener();
		sharedPreferences = context.getSharedPreferences(StatusCode.DATA_KEY, Context.MODE_PRIVATE);
	}

	public static PayImpl getInstance(Activity context) {
		if (instance == null) {
			instance = new PayImpl(context);
		}
		// The Activity is replaced on every call so dialogs and startActivity use the caller's
		// current Activity, while sharedPreferences stays the one opened at first creation.
		instance.context = context;
		return instance;
	}
	
	private void setPayListener()
	{
		// Listener handed to YSDKApi.recharge and buyGoods; it reads the context field at notify
		// time, and getInstance returns this same instance, so postPayResultToSer sees the orderId
		// and callback URL stored by the response handler.
		txPayListener = new PayListener()
		{
			@Override
			public void OnPayNotify(PayRet ret)
			{
				// A zero ret routes on payState: -1 and 0 sync the result with the server, 1 and 2
				// end with PAY_STATIC_EXIT, and any other value produces no callback to the game.
				if (ret.ret == 0) {
        			switch (ret.payState) {
					case -1:
                        PayImpl.getInstance(context).postPayResultToSer();
						break;

					case 0:
                        PayImpl.getInstance(context).postPayResultToSer();
						break;
					case 1:
						BelroTec.payListener.callback(StatusCode.PAY_STATIC_EXIT);
						break;
					case 2:
						BelroTec.payListener.callback(StatusCode.PAY_STATIC_EXIT);
						break;
					default:
						break;
					}
				} else{
					// A nonzero ret routes on flag; every branch reports PAY_STATIC_EXIT, and 3100
					// also shows the token error dialog.
					switch (ret.flag) {
					case -1:
						LogUtils.i(StatusCode.LOG_LEVEL_TOP, "Error>>>>>>");
						BelroTec.payListener.callback(StatusCode.PAY_STATIC_EXIT);
						break;
					case 3100:
						BelroTec.payListener.callback(StatusCode.PAY_STATIC_EXIT);
						Helper.showTokenErro2(context);
						break;
					case 4001:
						BelroTec.payListener.callback(StatusCode.PAY_STATIC_EXIT);
						break;
					case 4002:
						LogUtils.i(StatusCode.LOG_LEVEL_TOP, "Pay_Param_Error>>>>>>");
						BelroTec.payListener.callback(StatusCode.PAY_STATIC_EXIT);
						break;
					default:
						LogUtils.i(StatusCode.LOG_LEVEL_TOP, "default>>>>>>");
						BelroTec.payListener.callback(StatusCode.PAY_STATIC_EXIT);
						break;
					}
				}
			}
		};
	}

	/**
	 * 支付摸块的入口方法
	 */
	public void doPay(PaymentInfo info) {
		// Starts the online-game flow; the outcome arrives later through BelroTec.payListener, not
		// as a return value.
		doOnlineGameRequestPay(info);

	}

	/**
	 * 单机游戏支付处理
	 */
	private void doSingleGame(PaymentInfo info) {
		UserLoginRet loginRet = new UserLoginRet();
		// Fills loginRet with the stored YSDK login, whose open_id, pay token, pf and pf_key go
		// into the request body.
		int ret = YSDKApi.getLoginRecord(loginRet);
		LogUtils.i(
				StatusCode.LOG_LEVEL_TOP,
				"platform=" + ret
						+ ",open_id=" + loginRet.open_id + ",pf=" + loginRet.pf);

		// 初始化支付信息
		paymentInfo = info;
		try {
			MyJSONObject js = new MyJSONObject();
			js.put("token", sharedPreferences.getString("token", ""));
			js.put("amount", paymentInfo.getAmount()); 
			// Java evaluates each default argument before the lookup, so Tool and ApkInfo are
			// called even when a stored value exists.
			js.put("channel_ad_id", sharedPreferences.getInt("channel_ad_id",
					Tool.getConfigId(context, "channelAdId")));
			js.put("random_id", sharedPreferences.getString("random_id",
					ApkInfo.getRandomId(context, sharedPreferences)));
			js.put("imei", sharedPreferences.getString("imei",
					ApkInfo.getImei(context)));
			js.put("mac", sharedPreferences.getString("mac",
					ApkInfo.getMac(context)));
			js.put("exinfo", paymentInfo.getExtraInfo());
			js.put("server_id", String.valueOf(paymentInfo.getServerId()));
			js.put("role_name", paymentInfo.getGameRole());
			js.put("game_version", ApkInfo.getGameVersion(context));
			js.put("ysdk_uid", loginRet.open_id); // 腾讯OPEN_ID
			js.put("ysdk_zone_id", "1"); // 填写：1；	游戏大区ID
			js.put("ysdk_open_key", loginRet.getPayToken()); // YSDK的支付Key
			js.put("ysdk_debug", false); 
			js.put("ysdk_account_type", Helper.getLoginType());
			js.put("ysdk_pf", loginRet.pf); //登录返回的pf
			js.put("ysdk_pfkey", loginRet.pf_key); //登录返回的pf_key
			// Example: amount 600 gives 600/100=6 and 600/10=60, so "6*60*1"; integer division
			// drops remainders, so 650 gives "6*65*1".
			js.put("payitem", info.getAmount().intValue()/100+"*"+info.getAmount().intValue()/10+"*"+1);
			// Example: count 10 and item name "gems" give "10gems*购买10gems".
			js.put("goodsmeta", info.getCount()+ info.getItemName()+"*购买"+ info.getCount() + info.getItemName());

			//加密
			String sign = DesTool.getSign(context, js.toString(), sharedPreferences);
			HttpTool
					.getInstance()
					.postJson(REQUEST_SINGLE_GAME_PAY,
							"https://api.paysdk.example/v3/ysdk/payinit?sign=" + sign, js.toString(), this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void getSingleGamePayDataSuccess(String json) {
		// Closes the dialog opened by onHttpStart for this request before any branch runs.
		dialog.dismiss();
		LogUtils.i(StatusCode.LOG_LEVEL_TOP, "支付请求返回数据>>>>");
		JSONObject response = null;
		try {
			response = new JSONObject(json);
			// Only errno 1 carries an order; errno 2, and otherwise msg "1018", also show the
			// token error dialog, and every non-1 errno reports PAY_STATIC_EXIT.
			if (response.getInt("errno") == 1) {
				JSONObject dataJson = response.getJSONObject("data");
				orderId=dataJson.getString("order_id");
				// orderId is kept in the field as well so postPayResultToSer can send it after
				// YSDK notifies.
				doSingleClientPay(dataJson.getString("goodsTokenUrl"),orderId);
			} else if (response.getInt("errno") == 2) {
                BelroTec.payListener.callback(StatusCode.PAY_STATIC_EXIT);
				Helper.showTokenErro2(context);
			} else {
                BelroTec.payListener.callback(StatusCode.PAY_STATIC_EXIT);
				if (response.getString("msg").equals("1018")) {
					Helper.showTokenErro2(context);
				}
			}

		} catch (JSONException e) {
			// A missing key or malformed body lands here and ends the payment with
			// PAY_STATIC_EXIT.
			LogUtils.i(StatusCode.LOG_LEVEL_TOP, "6>>>>>>");
            BelroTec.payListener.callback(StatusCode.PAY_STATIC_EXIT);
		}

	}

	private void doSingleClientPay(String goodsTokenUrl, String orderId)throws JSONException{
		YSDKApi.buyGoods("1", goodsTokenUrl, null,orderId, txPayListener);
	}
	
	/**
	 * 网络游戏支付请求
	 */
	private void doOnlineGameRequestPay(PaymentInfo info) {
		UserLoginRet loginRet = new UserLoginRet();
		int ret = YSDKApi.getLoginRecord(loginRet);
		LogUtils.i(
				StatusCode.LOG_LEVEL_TOP,
				"platform=" + ret
						+ ",open_id=" + loginRet.open_id + ",pf=" + loginRet.pf);

		// 初始化支付信息
		paymentInfo = info;
		try {
			MyJSONObject js = new MyJSONObject();
			js.put("token", sharedPreferences.getString("token", ""));
			js.put("amount", paymentInfo.getAmount()); 
			js.put("channel_ad_id", sharedPreferences.getInt("channel_ad_id",
					Tool.getConfigId(context, "channelAdId")));
			js.put("random_id", sharedPreferences.getString("random_id",
					ApkInfo.getRandomId(context, sharedPreferences)));
			js.put("imei", sharedPreferences.getString("imei",
					ApkInfo.getImei(context)));
			js.put("mac", sharedPreferences.getString("mac",
					ApkInfo.getMac(context)));
			js.put("exinfo", paymentInfo.getExtraInfo());
			js.put("server_id", String.valueOf(paymentInfo.getServerId()));
			js.put("role_name", paymentInfo.getGameRole());
			js.put("game_version", ApkInfo.getGameVersion(context));
			js.put("ysdk_uid", loginRet.open_id); // 腾讯OPEN_ID
			js.put("ysdk_zone_id", "1"); // 填写：1；	游戏大区ID
			js.put("ysdk_open_key", loginRet.getPayToken()); // YSDK的支付Key
			js.put("ysdk_debug", false); 
			js.put("ysdk_account_type", Helper.getLoginType());
			js.put("ysdk_pf", loginRet.pf); //登录返回的pf
			js.put("ysdk_pfkey", loginRet.pf_key); //登录返回的pf_key

			//加密
			String sign = DesTool.getSign(context, js.toString(), sharedPreferences);
			HttpTool
					.getInstance()
					.postJson(REQUEST_ONLINE_GAME_PAY,
							"https://api.paysdk.example/v3/ysdk/payinit?sign=" + sign, js.toString(), this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void getOnlineGamePayDataSuccess(String json) {
		dialog.dismiss();
		LogUtils.i(StatusCode.LOG_LEVEL_TOP, "支付请求返回数据>>>>");
		JSONObject response = null;
		try {
			response = new JSONObject(json);
			if (response.getInt("errno") == 1) {
				JSONObject dataJson = response.getJSONObject("data");
				orderId=dataJson.getString("order_id");
				// can_switch 1 hands the payment to PayActivity instead of YSDK; orderId is still
				// stored first.
				if(dataJson.getInt("can_switch") == 1){
					doUnionPay();
				}else{
					doYsdkPay(dataJson,dataJson.getString("order_id"));				
				}
			} else if (response.getInt("errno") == 2) {
                BelroTec.payListener.callback(StatusCode.PAY_STATIC_EXIT);
				Helper.showTokenErro2(context);
			} else {
                BelroTec.payListener.callback(StatusCode.PAY_STATIC_EXIT);
				if (response.getString("msg").equals("1018")) {
					Helper.showTokenErro2(context);
				}
			}

		} catch (JSONException e) {
			LogUtils.i(StatusCode.LOG_LEVEL_TOP, "6>>>>>>");
            BelroTec.payListener.callback(StatusCode.PAY_STATIC_EXIT);
		}

	}

	private void doUnionPay() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// PaymentInfo travels as a Serializable extra under the key "payment_info".
		bundle.putSerializable("payment_info", paymentInfo); // 将对象放到bundle中
		intent.putExtras(bundle);
		intent.setClass(context, PayActivity.class);
		context.startActivity(intent);
	}
	
	private void doYsdkPay(JSONObject dataJson,String orderId)throws JSONException{
		// When the server reports the order already paid, only the success notice is shown: no
		// YSDK call and no payListener callback happen here.
		if(dataJson.getBoolean("is_pay_success")){
			Helper.showPaySuccess(context, paymentInfo.getAmount());
		}else{
			// Stored for postPayResultToSer, which builds its URL from this field, so it must be
			// set before txPayListener fires.
			ysdkPayBackUrl = dataJson.getString("callback_url"); //获取支付结果回调地址
			// Zone "1" matches ysdk_zone_id in the request bodies, the purchase count goes as a
			// string, and the result arrives at txPayListener.
			YSDKApi.recharge("1", String.valueOf(paymentInfo.getCount()), false, null,orderId, txPayListener);
		}
	}
	

	
	/**
	 * Posts the order outcome after YSDK notifies; it relies on orderId, paymentInfo and
	 * ysdkPayBackUrl left by the earlier payinit response, and signs the body the same way as the
	 * request.
	 */
	public void postPayResultToSer(){
		UserLoginRet loginRet = new UserLoginRet();
		int ret = YSDKApi.getLoginRecord(loginRet);
		LogUtils.i(
				StatusCode.LOG_LEVEL_TOP,
				"platform=" + ret
						+ ",open_id=" + loginRet.open_id + ",pf=" + loginRet.pf);
		
		try {
			MyJSONObject js = new MyJSONObject();
			js.put("token", sharedPreferences.getString("token", ""));
			js.put("order_id", orderId); 
			js.put("channel_ad_id", sharedPreferences.getInt("channel_ad_id",
					Tool.getConfigId(context, "channelAdId")));
			js.put("amount", paymentInfo.getAmount()); 
			js.put("random_id", sharedPreferences.getString("random_id",
					ApkInfo.getRandomId(context, sharedPreferences)));
			js.put("imei", sharedPreferences.getString("imei",
					ApkInfo.getImei(context)));
			js.put("mac", sharedPreferences.getString("mac",
					ApkInfo.getMac(context)));
			js.put("server_id", String.valueOf(paymentInfo.getServerId()));
			js.put("ysdk_uid", loginRet.open_id); // 腾讯OPEN_ID
			js.put("ysdk_zone_id", "1"); // 填写：1；	游戏大区ID
			js.put("ysdk_open_key", loginRet.getPayToken()); // YSDK的支付Key
			js.put("ysdk_debug", false); 
			js.put("ysdk_account_type", Helper.getLoginType());
			js.put("ysdk_pf", loginRet.pf); //登录返回的pf
			js.put("ysdk_pfkey", loginRet.pf_key); //登录返回的pf_key

			//加密
			String sign = DesTool.getSign(context, js.toString(), sharedPreferences);
			HttpTool
					.getInstance()
					.postJson(REQUEST_PAY_RESULT_CALLBACK,
							ysdkPayBackUrl + "?sign=" + sign, js.toString(), this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void getPostPayResultDataSuccess(String json){
		dialog.dismiss();
		JSONObject response = null;
		try {
			response = new JSONObject(json);
			// Both errno branches and an unparsable body report PAY_STATIC_SUCCESS to the game.
			if(response.getInt("errno") == 1){
                BelroTec.payListener.callback(StatusCode.PAY_STATIC_SUCCESS);
            }else {
                BelroTec.payListener.callback(StatusCode.PAY_STATIC_SUCCESS);
            }
		}catch (JSONException e){
            BelroTec.payListener.callback(StatusCode.PAY_STATIC_SUCCESS);
        }
	}

	

	@Override
	public void onHttpStart(int what) {
		// Shows a progress dialog for the three known codes; the handlers below dismiss it, so
		// onHttpStart must run before onHttpSuccess or onHttpError for the same request.
		if (what == REQUEST_SINGLE_GAME_PAY || what == REQUEST_ONLINE_GAME_PAY) {
			dialog = ProgressDialog.show(context, "", "正在请求支付...");
		}else if(what == REQUEST_PAY_RESULT_CALLBACK){
			dialog = ProgressDialog.show(context, "", "正在同步订单结果...");
		}
	}

	@Override
	public void onHttpSuccess(int what, String json) {
		// Dispatches by request code; unknown codes are ignored.
		if (what == REQUEST_ONLINE_GAME_PAY) {
			getOnlineGamePayDataSuccess(json);
		} else if (what == REQUEST_SINGLE_GAME_PAY) {
			getSingleGamePayDataSuccess(json);
		} else if (what == REQUEST_PAY_RESULT_CALLBACK) {
			getPostPayResultDataSuccess(json);
		}
	}

	@Override
	public void onHttpError(int what, String json) {
		// A failed payinit request ends the payment with PAY_STATIC_EXIT, while a failed result
		// sync still reports PAY_STATIC_SUCCESS, as the sync success handler does.
		if (what == REQUEST_ONLINE_GAME_PAY || what == REQUEST_SINGLE_GAME_PAY) {
			dialog.dismiss();
			LogUtils.i(StatusCode.LOG_LEVEL_TOP, "支付请求失败>>");
            BelroTec.payListener.callback(StatusCode.PAY_STATIC_EXIT);
		}else if(what == REQUEST_PAY_RESULT_CALLBACK){
			dialog.dismiss();
			LogUtils.i(StatusCode.LOG_LEVEL_TOP, "支付同步结果失败>>");
			BelroTec.payListener.callback(StatusCode.PAY_STATIC_SUCCESS);
		}
		
	}

}
