/*
 * Serializable payment data that travels into the cashier as an intent extra; amounts are whole
 * fen.
 */
package com.belrotec.sdk.bean;

import java.io.Serializable;

/**
 * 支付信息，金额单位为分
 */
public class PaymentInfo implements Serializable {
	/**
	 * Fixed, so serialized instances keep matching this class across recompiles.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The amount is boxed, so it stays null until set, and PayActivity's price line unboxes it;
	 * set it before paying.
	 */
	private Integer amount; // 金额(分)
	private int count; // 充值数量
	private String itemName; // 商品名
	private int serverId; // 服务器ID
	private String gameRole; // 角色名
	private String extraInfo; // 透传参数

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public String getGameRole() {
		return gameRole;
	}

	public void setGameRole(String gameRole) {
		this.gameRole = gameRole;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}
}
