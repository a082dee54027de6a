/*
 * Gathers the int and String constants the SDK shares: result codes for init, login, exit and pay
 * flows, log levels, payment type tags, config key names and fixed settings. The int groups do not
 * overlap: status codes run 0 to 15, payment tags 0x10 to 0x14 (16 to 20) and log levels 0x15 and
 * 0x16 (21 and 22).
 */
package com.belrotec.sdk.tools;

public class StatusCode {

	// SDK初始化失败
	public static final int INIT_FAIL = 0;
	// SDK初始化成功
	public static final int INIT_SUCCESS = 1;
	// 登录成功
	public static final int LOGIN_SUCCESS = 2;
	// 登录取消
	public static final int LOGIN_CLOSE = 3;
	// 横屏
	public static final int LANDSCAPE = 4;
	// 竖屏
	public static final int PORTRAIT = 5;
	// 退出游戏
	public static final int EXIT_GAME = 6;
	// 继续游戏
	public static final int CONTINUE_GAME = 7;
	/**
	 * Takes the next value, 8, in the status-code sequence after CONTINUE_GAME = 7.
	 */
	public static final int CHECK_NAME = 8;
	/**
	 * Value 9 places the two check codes between the game codes and the pay codes that start at
	 * 10.
	 */
	public static final int CHECK_PASSWORD = 9;
	// 支付成功
	public static final int PAY_STATIC_SUCCESS = 10;
	// 退出支付界面
	public static final int PAY_STATIC_EXIT = 11;
	// 提交订单中
	public static final int PAY_STATIC_ING = 12;
	// 其他错误
	public static final int OTHER_FAIL = 13;
	// 渠道登录成功
	public static final int PASS_SUCCESS = 14;
	// 渠道登录失败
	public static final int PASS_FAIL = 15;

	// 数据存储string
	public static final String DATA_KEY = "belrotec_sdk_info";

	/** LOG等级 **/

	// 完整版LOG
	public static final int LOG_LEVEL_TOP = 0x15;
	// 简化版LOG
	public static final int LOG_LEVEL_COMMON = 0x16;

	/** 支付类型 **/

	// 支付类型，微信充值
	public static final int PAY_TAG_WFTPAY = 0x12;
	// 支付类型，银联充值
	public static final int PAY_TAG_UNIONPAY = 0x13;
	// 支付类型，掌玩星充值
	public static final int PAY_TAG_ZWXPAY = 0x14;

	/**
	 * 0x11 is 17, one above PAY_TAG_ALIPAY, keeping the payment tags contiguous from 0x10.
	 */
	public static final int PAY_TAG_YEEPAY = 0x11;

	/**
	 * 0x10 is 16, the lowest payment tag, one past the largest status code, PASS_FAIL = 15.
	 */
	public static final int PAY_TAG_ALIPAY = 0x10;

	/** 配置文件字段 **/
	public static final String CONFIG_NAME = "package_config";

	// APPKEY
	public static final String CONFIG_NAME_APPKEY = "appKey";

	// 渠道ID
	public static final String CONFIG_NAME_CHANNELID = "channelAdId";

	// 签名
	public static final String CONFIG_NAME_SIGN = "sign";

	/** 是否开启调试 **/
	public static final boolean isDebug = false;

	/** Toast中提示语显示时长 **/
	public static final int TOAST_SHOW_TIME = 2500;

	/** SDK版本 **/
	public static final String SDK_VERSION = "1.0.0";

}
