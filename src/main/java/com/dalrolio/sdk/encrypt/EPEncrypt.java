/*
 * Exposes native string encryption, decryption, per-module signing and a debug check, with the
 * native library loaded when the class is first initialised. It also has Java MD5 and generic
 * digest helpers that return lowercase hex.
 */
package com.dalrolio.sdk.encrypt;

import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

public class EPEncrypt {
    private static final String TAG = "EPEncrypt";

    static {
        System.loadLibrary("encrypt");
    }

    /**
     * Module indices for signs; the Module annotation is source-only and does no runtime check.
     */
    public static final int Account = 1, //用户相关数据
            Passport = 2,//用户身份相关数据
            Payment = 3, //支付凭证数据
            CashDesk = 4, //收银台相关数据
            Push = 5; //用户推送相关数据


    @Retention(RetentionPolicy.SOURCE)
    public @interface Module { }

    public static native String encrypt(String input);

    public static native String decrypt(String input);

    public static native String signs(@Module int index, String text);

    public static native boolean checkDeviceDebug(String clientKey);

    public native String stringFromJNI();

    public static String md5(String input) {
        return hash(input, "MD5");
    }

    public static String hash(String input, String algorithm) {
        String sign = null;
        try {
            final MessageDigest mDigest = MessageDigest.getInstance(algorithm);
            final byte[] result = mDigest.digest(input.getBytes(StandardCharsets.UTF_8));

            sign = convertToHex(result);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        // Null when the algorithm is unknown or hashing fails, including a null input, after the
        // stack trace is logged.
        return sign;
    }


    public static String convertToHex(final byte[] data) {
        final BigInteger bigInteger = new BigInteger(1, data);
        // Two hex digits per byte keep leading zero bytes: {0x00,0x0f} gives BigInteger 15 and
        // format %04x, hence 000f.
        final String format = "%0" + (data.length << 1) + "x";
        return String.format(Locale.US, format, bigInteger);
    }


}
