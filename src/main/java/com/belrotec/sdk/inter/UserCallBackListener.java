/*
 * Callback contract through which login success, login failure and logout results are delivered to
 * the implementer.
 */
package com.belrotec.sdk.inter;

public interface UserCallBackListener {
	/** 登陆成功 */
	public void onLoginSuccess(int userID, int loginType, String openID,
			String token, String nickName);

	/** 登陆失败 */
	public void onLoginFailed(String msg);

	/** 注销 */
	public void onLogout();

}
