/*
 * Signs request bodies: it encrypts with DES in ECB mode, keyed by the config's sign value, and
 * returns the MD5 of the ciphertext as 32 lowercase hex characters.
 */
package com.belrotec.sdk.tools;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesTool {

	/**
	 * 请求签名：用配置文件中的sign作DES密钥加密data，再取MD5(32位小写)
	 */
	public static String getSign(Context context, String data, SharedPreferences sharedPreferences)
			throws JSONException {
		String key = Tool.getConfig(context).getString(StatusCode.CONFIG_NAME_SIGN);
		try {
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
					.generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
			byte[] digest = MessageDigest.getInstance("MD5").digest(cipher.doFinal(data.getBytes("UTF-8")));
			StringBuilder sign = new StringBuilder();
			for (byte b : digest) {
				// The mask turns each byte into 0 to 255, so -1 prints as ff and every byte takes
				// exactly two digits.
				sign.append(String.format("%02x", b & 0xff));
			}
			return sign.toString();
		} catch (GeneralSecurityException | UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
