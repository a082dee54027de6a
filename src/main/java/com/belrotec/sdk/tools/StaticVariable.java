/*
 * Holds the server endpoint URLs as compile-time constants, each built by appending a path to
 * BASE_URL; every URL ends in "?sign=", so a signature value can be concatenated straight onto the
 * end.
 */
package com.belrotec.sdk.tools;

/**
 * Only static constants, so nothing needs to be created or set up before the URLs are read.
 */
public class StaticVariable {

	/**
	 * 基础URL
	 */
	public static final String BASE_URL = "https://api.example/v3";
	/**
	 * 创建订单地址,YSDK
	 */
	public static final String PAY_URL = StaticVariable.BASE_URL + "/ysdk/payinit?sign=";
	/**
	 * 创建订单地址,普通
	 */
	public static final String PAY_SINGLE_URL = StaticVariable.BASE_URL + "/ysdk/payinit?sign=";

	/**
	 * SDK初始化
	 */
	public static final String INIT_SDK = StaticVariable.BASE_URL + "/game/init?sign=";
	/**
	 * 登录验证,YSDK
	 */
	public static final String LOGIN_CHECK_URL = StaticVariable.BASE_URL + "/ysdk/login?sign=";
	/**
	 * 用户信息
	 */
	public static final String PASS_SER = StaticVariable.BASE_URL + "/user/playerinfo?sign=";
	/**
	 * 充值记录
	 */
	public static final String USER_PAYLIST = StaticVariable.BASE_URL + "/pay/paylist?sign=";
	/**
	 * 充值下单
	 */
	public static final String USER_PAYPOST = StaticVariable.BASE_URL + "/pay/payinit?sign=";
}
