/*
 * Signs a request JSON in place. sign first replaces the basicSettingDomain value with a
 * key-sorted copy and builds a sorted key=value string joined by &. It then appends a sign_key
 * pair chosen by GlobalInfo.getType() and hashes the result with Sha256Signer. Finally it writes
 * sdk_sign and sdk_sign_type and puts the parsed basicSettingDomain object back. Both helpers drop
 * empty values and order keys case-insensitively.
 */
package com.garlevel.base.util;

import android.text.TextUtils;
import android.util.Pair;

import com.garlevel.base.GlobalInfo;
import com.garlevel.base.model.RequestItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签名工具类
 */
public class SignUtils {

	/**
	 * 拼接待签名字符串，过滤空值字段
	 */
	private static String buildSignContent(JSONObject reqData, boolean isSign, String signType) {
		List<Pair<String, String>> pairs = new ArrayList<>();
		Pair<String, String> pair;
		for (Iterator i = reqData.keys();i.hasNext();) {
			String key = (String)i.next();
			// With isSign true, an existing sign field is left out. sign passes false, so nothing
			// is skipped on that path.
			if (isSign && "sign".equals(key))
				continue;

			String value = reqData.optString(key, "");
			pair = new Pair<>(key, value);
			pairs.add(pair);
		}

		//如果不是签名，且签名方式为SHA256，则加入签名类型
		if (!isSign && "SHA256".equals(signType))
			pairs.add(new Pair<>("sdk_sign_type", "SHA256"));

		//按key忽略大小写排序
		Collections.sort(pairs, new SignParamComparator());
		// Because sdk_sign_type was added above, it becomes part of the signed text, even though
		// reqData only receives it after signing.
		StringBuffer sb = new StringBuffer();
		String value;
		for (int i = 0, size = pairs.size(); i < size; i++) {
			pair = pairs.get(i);
			value = pair.second;
			//过滤value为空的字段
			if (TextUtils.isEmpty(value)) {
				continue;
			}
			// Example: the input {b:2, A:1, c:""} gives A=1&b=2&sdk_sign_type=SHA256, after
			// sorting and skipping the empty c.
			sb.append(pair.first).append("=").append(pair.second).append("&");
		}
		// The trailing & is removed unconditionally. When isSign is false and the type is SHA256,
		// the non-empty sdk_sign_type pair guarantees there is always one to remove.
		sb.deleteCharAt(sb.length() - 1);
		return sb.toString();
	}

	/**
	 * 根据Json串签名
	 */
	public static JSONObject sign(JSONObject reqData) {
		if (reqData == null) return null;

		//对RequestItem.BASIC_SETTINT_DOMAIN请求参数排序
		JSONObject basicObject = null;
		try {
			String basicSettingDomain = reqData.optString(RequestItem.BASIC_SETTINT_DOMAIN);
			basicObject = new JSONObject(basicSettingDomain);
			// A missing or non-object value makes the JSONObject constructor throw. The stack
			// trace is printed and signing continues with the field unchanged.
			reqData.put(RequestItem.BASIC_SETTINT_DOMAIN, sortJsonKeys(basicObject));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		//拼接待签名字符串
		String content = buildSignContent(reqData, false, "SHA256");

		if (GlobalInfo.getType() == 1) {
			content = content + "&sign_key=YOUR_SIGN_KEY_TYPE_1";
		} else {
			content = content + "&sign_key=YOUR_SIGN_KEY_DEFAULT";
		}

		LogUtil.logd("HttpRequest", "待加签串: " + content);
		String sign;
		try {
			sign = Sha256Signer.sign(content);
		} catch (Exception e) {
			LogUtil.loge(TAG, e.getMessage());
			sign = "";
		}

		try {
			// sdk_sign is empty if Sha256Signer threw.
			reqData.put("sdk_sign", sign);
			//签名方式固定为SHA256
			reqData.put("sdk_sign_type", "SHA256");

			//放回未排序的原始对象
			reqData.put(RequestItem.BASIC_SETTINT_DOMAIN, basicObject);

		} catch (JSONException e) {
			LogUtil.loge(TAG, e.getMessage());
		}

		return reqData;
	}

	private static final String TAG = "SignUtils";

	/**
	 * 按key忽略大小写排序，并去掉空值字段
	 */
	private static JSONObject sortJsonKeys(JSONObject query) {
		List<Pair<String, String>> pairs = new ArrayList<>();
		Pair<String, String> pair;
		Iterator keys = query.keys();

		while (keys.hasNext()) {
			String key = (String) keys.next();
			// Nested objects and arrays are kept only in their string form, because only optString
			// values are copied into the new object.
			String value = query.optString(key, "");
			pair = new Pair<>(key, value);
			pairs.add(pair);
		}
		Collections.sort(pairs, new JsonKeyComparator());

		//重新将数据加入Json，去掉空字串
		int size = pairs.size();
		String value;
		JSONObject jsonObject = new JSONObject();
		try {

			for (int i = 0; i < size; i++) {
				pair = pairs.get(i);
				value = pair.second;
				//过滤value为空的字段
				if (TextUtils.isEmpty(value)) {
					continue;
				}
				jsonObject.put(pair.first, pair.second);
			}
		} catch (JSONException e) {
			// 出错时停止添加，返回已加入的字段
		}

		return jsonObject;
	}



}
