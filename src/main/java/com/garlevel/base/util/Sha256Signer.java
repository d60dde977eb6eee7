package com.garlevel.base.util;

import java.security.MessageDigest;

/**
 * SHA256 签名：待签名串（已含 sign_key）的 SHA-256 摘要，小写十六进制
 */
public class Sha256Signer {

    public static String sign(String content) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(content.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
