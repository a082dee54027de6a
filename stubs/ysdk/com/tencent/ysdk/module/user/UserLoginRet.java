// Stand-in for YSDK (Tencent's sign-in and billing SDK, served by no registry): a login record.
package com.tencent.ysdk.module.user;

public class UserLoginRet {
	/** 0 nobody logged in, 1 QQ, 2 WeChat. */
	public int platform;
	public String open_id = "";
	public String pf = "";
	public String pf_key = "";
	public String pay_token = "";

	public String getPayToken() {
		return pay_token;
	}
}
