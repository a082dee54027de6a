/*
 * Carries the fields of one payment request as public strings; each setter only assigns its one
 * field, and callers may also write the fields directly, so nothing here validates or requires any
 * field.
 */
package com.belrotec.sdk.params;

public class PayParams {

	public String server_id; // 服务器ID
	public String token; // 登录token
	/**
	 * The amount is kept as a String, so no numeric format or range is checked in this class.
	 */
	public String money; // 商品金额

	public String role_name; // 角色名
	public String extra_info; // 透传参数

	public String pay_type; // 支付类型

	public void setServer_id(String server_id) {
		this.server_id = server_id;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}

	public void setExtra_info(String extra_info) {
		this.extra_info = extra_info;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}
}
