/*
 * Receives pay outcomes from the SDK as StatusCode ints.
 */
package com.belrotec.sdk.inter;

public interface PayCallBackListener {
	/** 支付结果，code为StatusCode中的值 */
	public void callback(int code);
}
