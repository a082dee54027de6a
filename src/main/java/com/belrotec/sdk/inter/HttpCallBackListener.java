/*
 * Callbacks for one HttpTool request, each carrying that request's what id.
 */
package com.belrotec.sdk.inter;

public interface HttpCallBackListener {
	/** 开始请求 */
	public void onHttpStart(int what);

	/** 请求成功 */
	public void onHttpSuccess(int what, String json);

	/** 请求失败 */
	public void onHttpError(int what, String json);
}
