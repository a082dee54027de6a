package com.belrotec.sdk.tools;

import org.json.JSONObject;

/**
 * 请求参数
 */
public class MyJSONObject extends JSONObject {
}
