/*
 * Supplies the parts of a hybrid scheme: a random alphanumeric key string, AES encryption of a
 * message with that key, and RSA encryption of a string with a Base64 public key. Each cipher
 * result is returned as Base64 without line breaks. Failures are logged and returned as null. The
 * two check methods recognise a JSON object holding exactly the fields encryptedKey, keyVersion
 * and encryptData.
 */
package com.galsaren.android.encrypt;

import android.text.TextUtils;
import android.util.Base64;

import com.galsaren.android.utils.ElexLog;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class ElexEncryptUtils {
    private static final String TAG = "ElexEncryptUtils";
    private static final String DEFAULT_CIPHER_ALGORITHM_AES = "AES/ECB/PKCS7Padding";
    private static final String DEFAULT_CIPHER_ALGORITHM_RSA = "RSA/ECB/PKCS1Padding";

    /**
     * Returns true at the first matching element and false for an empty array; an exception ends
     * the scan with false, even if a later element would have matched.
     */
    public static boolean hasEncryptedData(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                if (isEncryptedData(jsonArray.getJSONObject(i)))
                    return true;
            }
        } catch (Exception e) {
            // non-object entries or a null array count as not encrypted
        }
        return false;
    }

    public static boolean isEncryptedData(JSONObject jsonObject) {
        if (jsonObject == null)
            return false;
        // Requiring exactly three fields means an object that has the three envelope keys plus any
        // other key is not treated as encrypted.
        if (jsonObject.length() == 3) {
            return jsonObject.has("encryptedKey") && jsonObject.has("keyVersion") && jsonObject.has("encryptData");
        }
        return false;
    }

    /**
     * 随机生成 AESKey
     */
    static String generateAESKey(int len) {
        // The alphabet has 62 characters, so each position is drawn uniformly from them; len 16
        // gives 16 single-byte characters, which aesEncrypt uses as a 128-bit AES key.
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new SecureRandom();//初始化随机对象
        StringBuffer sb = new StringBuffer();//存放随机产生的字符的容器
        for (int i = 0; i < len; i++) {//循环随机生成的次数
            int index = random.nextInt(str.length());//产生一个在给定范围的随机数,（0~61）
            char c = str.charAt(index);
            sb.append(c);//把随机生成的字符存入容器中
        }
        return sb.toString();
    }

    /**
     * AES encrypt
     */
    static String aesEncrypt(final String key, final String message) {
        if (key == null || message == null)
            return null;
        try {
            byte[] rawData = message.getBytes();
            // AES accepts keys of only 16, 24 or 32 bytes, so a key string of any other byte
            // length makes init throw, which ends in a null result.
            SecretKeySpec rawKey = new SecretKeySpec(key.getBytes(), "AES");
            // ECB takes no IV, so init below is given only the key.
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM_AES);
            cipher.init(Cipher.ENCRYPT_MODE, rawKey);
            byte[] encryptData = cipher.doFinal(rawData);
            return Base64.encodeToString(encryptData, Base64.NO_WRAP);
        } catch (Exception e) {
            ElexLog.d(TAG, "AES加密失败:" + e.getMessage());
        }
        return null;
    }

    /**
     * RSA encrypt
     */
    static String rsaEncrypt(final String publicKey, final String key) {
        // A null or empty public key is logged and returns null without trying to encrypt.
        if (TextUtils.isEmpty(publicKey)) {
            ElexLog.i(TAG, "PublicKey is null.");
            return null;
        }
        try {
            // The key text must be Base64 of an X.509 encoded public key; bad Base64 or key data
            // throws and is caught below.
            byte[] publicKeyBuffer = Base64.decode(publicKey, Base64.NO_WRAP);
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBuffer);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publ = keyFactory.generatePublic(x509KeySpec);
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM_RSA);
            cipher.init(Cipher.ENCRYPT_MODE, publ);
            // PKCS1 padding limits input to the modulus size minus 11 bytes, for example 245 bytes
            // with a 2048-bit key; longer input fails and returns null.
            byte[] encryptData = cipher.doFinal(key.getBytes());
            return Base64.encodeToString(encryptData, Base64.NO_WRAP);
        } catch (Exception e) {
            ElexLog.d(TAG, "RSA加密失败:" + e.getMessage());
        }
        return null;
    }
}
