/*
 * Builds and opens hybrid envelopes. RSA-OAEP wraps the symmetric keys, AES in CTR mode encrypts
 * the payload, and HMAC-SHA256 tags it. sealEnvelope encrypts both keys with the public key,
 * encrypts the UTF-8 data with the CTR key and nonce, and MACs the Base64 nonce and ciphertext.
 * openPayload splits a '$'-joined string and passes its fields to openEnvelope, which RSA-decrypts
 * the AES key and then CTR-decrypts the content. All binary values travel as Base64 with no line
 * breaks, and both CTR methods share buildCtrIv, so the same nonce gives the same counter block on
 * each side.
 */
package com.garlevel.base.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

	/**
	 * Parses the Base64 key as an X.509 public key and encrypts the UTF-8 bytes of content as a
	 * single RSA block. OAEP over SHA-1 caps the plaintext at the key size in bytes minus 42,
	 * which is 214 bytes for a 2048-bit key, so longer input makes doFinal throw.
	 */
	public static String rsaPublicEncrypt(String content, String key)
			throws UnsupportedEncodingException, BadPaddingException, InvalidKeyException,
			NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeySpecException, IllegalBlockSizeException {
		PublicKey publicKey;
		byte[] publicKeyData = Base64.decode(key, Base64.NO_WRAP);
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyData);
		KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
		publicKey = keyFactory.generatePublic(x509KeySpec);
		Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
		byte[] encryptedData = cipher.doFinal(content.getBytes(CHARSET_UTF8));
		return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
	}

	/**
	 * Returns the decrypted text, or null after printing the stack trace if any step fails (bad
	 * Base64, wrong key, bad length), so callers must check for null. dataKey must RSA-decrypt to
	 * 16, 24 or 32 bytes to form an AES key.
	 */
	public static String openEnvelope(String content, String dataKey, String dataNounce, String rsaPrivateKey) {
		try {
			byte[] masterKey = rsaPrivateDecrypt(dataKey, rsaPrivateKey);
			byte[] nonce = Base64.decode(dataNounce, Base64.NO_WRAP);
			String paramJson = aesCtrDecrypt(content, masterKey, nonce);
			return paramJson;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The output has five '$'-joined fields: the wrapped HMAC key, the wrapped CTR key, the Base64
	 * nonce, the Base64 ciphertext and the Base64 MAC. Base64 never emits '$', so the separator
	 * cannot clash with field content. Returns null on any failure.
	 */
	public static String sealEnvelope(String dataToEnc, String rsaPublicKey, String aesHmacKey, String aesCtrKey, String nonce) {
		try {
			String encAesHmacKey = rsaPublicEncrypt(aesHmacKey, rsaPublicKey);
			String encAesCtrKey = rsaPublicEncrypt(aesCtrKey, rsaPublicKey);
			String b64Nonce = Base64.encodeToString(nonce.getBytes(), Base64.NO_WRAP);
			String encData = aesCtrEncrypt(dataToEnc.getBytes(CHARSET_UTF8), aesCtrKey.getBytes(), nonce.getBytes());
			// The MAC covers the Base64 nonce and ciphertext joined by '$', exactly as they appear
			// in the output, so a receiver can check it against the received text before decoding
			// anything.
			byte[] macData = (b64Nonce+"$"+encData).getBytes();
			byte[] macDigest = hmacSha256(macData, aesHmacKey.getBytes());
			String b64Mac = Base64.encodeToString(macDigest, Base64.NO_WRAP);
			return encAesHmacKey+"$"+encAesCtrKey+"$"+b64Nonce+"$"+encData+"$"+b64Mac;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Decodes content from Base64 and decrypts it with the same counter block that aesCtrEncrypt
	 * builds. CTR needs no padding, so the plaintext and ciphertext lengths are equal.
	 */
	public static String aesCtrDecrypt(String content, byte[] aesKey, byte[] nonce)
			throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
			InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
		SecretKeySpec secretKey = new SecretKeySpec(aesKey, "AES");
		Cipher cipher = Cipher.getInstance(CTR_TRANSFOMATION);
		cipher.init(Cipher.DECRYPT_MODE, secretKey, buildCtrIv(nonce));
		byte[] decrypted = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
		return new String(decrypted, CHARSET_UTF8);
	}
	
	public static String aesCtrEncrypt(byte[] content, byte[] aesKey, byte[] nonce)
			throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
			InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
		SecretKeySpec secretKey = new SecretKeySpec(aesKey, "AES");
		Cipher cipher = Cipher.getInstance(CTR_TRANSFOMATION);
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, buildCtrIv(nonce));
		byte[] encryptedData = cipher.doFinal(content);
		return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
	}

	/**
	 * Appends an 8-byte counter block whose last byte is 1 to the nonce. AES needs a 16-byte IV,
	 * so the nonce must be 8 bytes. For example, an 8-byte nonce gives IV bytes 0–7 from the
	 * nonce, bytes 8–14 set to zero and byte 15 set to 1. Any other nonce length makes cipher.init
	 * throw InvalidAlgorithmParameterException.
	 */
	private static IvParameterSpec buildCtrIv(byte[] nonce) {
		byte[] counter = { 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x01 };
		byte[] iv = new byte[nonce.length + counter.length];
		for (int i = 0; i < nonce.length; i++) {
			iv[i] = nonce[i];
		}
		for (int i = 0; i < counter.length; i++) {
			iv[nonce.length + i] = counter[i];
		}
		return new IvParameterSpec(iv);
	}

	/**
	 * Returns the 32-byte HMAC-SHA256 tag of macData, keyed with the given bytes. The Mac is
	 * created from the key's own algorithm name, so the two always agree.
	 */
	public static byte[] hmacSha256(byte[] macData, byte[] aesKey)
			throws InvalidKeyException, NoSuchAlgorithmException {
		SecretKey key = new SecretKeySpec(aesKey, HMAC_SHA256);
		Mac mac = Mac.getInstance(key.getAlgorithm());
		mac.init(key);
		return mac.doFinal(macData);
	}

	/**
	 * Reverses rsaPublicEncrypt: key is a Base64 PKCS#8 private key and content is Base64
	 * ciphertext. It returns raw bytes rather than a string because openEnvelope uses them
	 * directly as the AES key.
	 */
	public static byte[] rsaPrivateDecrypt(String content, String key)
			throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeySpecException,
			IllegalBlockSizeException, BadPaddingException {
		PrivateKey privateKey;
		byte[] keyBytes;
		keyBytes = Base64.decode(key, Base64.NO_WRAP);
		PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
		privateKey = keyFactory.generatePrivate(keySpec);
		Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, privateKey);
		byte[] decryptedData = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
		return decryptedData;
	}

	/**
	 * Splits on '$', which is escaped because split takes a regex, and reads only fields 2, 3 and
	 * 4 as the wrapped key, the nonce and the ciphertext; fields 0 and 1 are ignored. Input with
	 * fewer than five fields throws ArrayIndexOutOfBoundsException here, outside openEnvelope's
	 * catch.
	 */
	public static String openPayload(String content, String rsaPrivateKey) {
		String[] split = content.split("\\$");

		String dataKey = split[2];
		String dataNounce = split[3];
		String dataBase64 = split[4];
		return openEnvelope(dataBase64, dataKey, dataNounce, rsaPrivateKey);
	}

	/**
	 * Both ends of an envelope must use these algorithm names; every method reads them from here.
	 */
	private static final String    KEY_ALGORITHM		   = "RSA";
	private static final String    RSA_TRANSFORMATION      = "RSA/ECB/OAEPWithSHA1AndMGF1Padding";
	private static final String    CTR_TRANSFOMATION       = "AES/CTR/NoPadding";
	private static final String    HMAC_SHA256             = "HmacSHA256";
	private static final String    CHARSET_UTF8			= "UTF-8";
}
