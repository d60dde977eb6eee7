package com.garlevel.base.http;

import com.garlevel.base.ConfigConstants;
import com.garlevel.base.model.ReturnInfo;
import com.garlevel.base.util.CryptoUtil;
import com.garlevel.base.util.LogUtil;
import com.garlevel.base.util.SignUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口请求：签名后以 JSON POST 到接口地址，返回解析后的 JSON 报文
 */
public class RequestHelper {

    private static final String TAG = "RequestHelper";
    private static final int TIMEOUT = 30 * 1000;

    /**
     * @param data          请求参数
     * @param subUrl        接口名，如 payinit
     * @param rsaPrivateKey 解密返回报文的私钥
     * @param encrypted     返回报文是否为数字信封
     * @return 返回报文；网络异常时为 LE1007，报文无法解析时为 LE9999
     */
    public static JSONObject request(JSONObject data, String subUrl, String rsaPrivateKey, boolean encrypted) {
        String url = ConfigConstants.getRequestUrl(subUrl);
        HttpURLConnection conn = null;
        String body;
        try {
            byte[] content = SignUtils.sign(data).toString().getBytes("UTF-8");
            LogUtil.logd(TAG, "request " + url);
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(content);
            out.close();
            InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] bytes = new byte[4096];
            for (int n; in != null && (n = in.read(bytes)) != -1; ) {
                buffer.write(bytes, 0, n);
            }
            body = buffer.toString("UTF-8");
        } catch (Exception e) {
            LogUtil.loge(TAG, "request " + url + ": " + e.getMessage());
            return error(ReturnInfo.CODE1007);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        LogUtil.logd(TAG, "response " + body);
        if (encrypted && body != null) {
            body = CryptoUtil.openPayload(body, rsaPrivateKey);
        }
        try {
            return new JSONObject(body);
        } catch (Exception e) {
            return error(ReturnInfo.CODE9999);
        }
    }

    private static JSONObject error(ReturnInfo info) {
        JSONObject json = new JSONObject();
        try {
            json.put("ret_code", info.retCode);
            json.put("ret_msg", info.retMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
