// Stand-in for YSDK (Tencent's sign-in and billing SDK, served by no registry): the pay callback.
package com.tencent.ysdk.module.pay;

public interface PayListener {
	void OnPayNotify(PayRet ret);
}
