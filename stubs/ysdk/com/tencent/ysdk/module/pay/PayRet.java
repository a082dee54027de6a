// Stand-in for YSDK (Tencent's sign-in and billing SDK, served by no registry): a pay answer.
package com.tencent.ysdk.module.pay;

public class PayRet {
	/** 0: the order reached billing; else flag says why not. */
	public int ret;
	/** With ret 0: -1 unknown, 0 paid, 1 not paid, 2 error. */
	public int payState;
	public int flag;
}
