/*
 * Computes MD5 digests as 32-character lowercase hex, of strings and of file contents, and builds
 * request signatures by concatenating fields in a fixed order and hashing the result. The string
 * variants encode with the platform default charset, so md5, getMD5Str and stringMD5 return the
 * same hex for the same text and differ only in how they fail. checkMD5 streams a file through
 * calculateMD5 and compares the result with an expected value.
 */
package com.minetix.platform.base.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptHelper {

    private final static String TAG = "EncryptHelper";


    /**
     * Hashes the labelled fields in the order appId, time, userId; e.g. appId "a", userId "u",
     * time 5 hashes "appIdatime5userIdu".
     */
    public static String sign(String appId, String userId, long time) {
        return stringMD5("appId" + appId + "time" + time + "userId" + userId);
    }

    public static String sign(String mdSign, long time, String sid) {
        String sign = mdSign + time + sid;
        String aa = stringMD5(sign);

        return aa;
    }

    /**
     * Any exception, including the one from a null source, is swallowed and null is returned.
     */
    public static String md5(String source) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array = md.digest(source.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < array.length; ++i) {
                // Masking undoes sign extension; byte 0x0F gives "f", which is padded to "0f" so
                // each byte yields two digits.
                int v = array[i] & 0xFF;
                String hex = Integer.toHexString(v);
                if (hex.length() == 1)
                    sb.append(0);

                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike md5, a null str throws NullPointerException and a missing algorithm becomes a
     * RuntimeException.
     */
    public static String getMD5Str(String str) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(str.getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        byte[] byteArray = messageDigest.digest();
        StringBuilder md5StrBuff = new StringBuilder();
        for (byte aByteArray : byteArray) {
            int value = aByteArray;
            value &= 0xFF;
            if (Integer.toHexString(value).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(value));
            } else {
                md5StrBuff.append(Integer.toHexString(value));
            }
        }
        return md5StrBuff.toString();
    }

    /**
     * Only a missing algorithm yields null; a null input throws NullPointerException.
     */
    public static String stringMD5(String input) {
        try {
            MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            md.update(input.getBytes());
            return byteArrayToHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String byteArrayToHex(byte[] byteArray) {
        // 首先初始化一个字符数组，用来存放每个16进制字符
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        // new一个字符数组，这个就是用来组成结果字符串的（解释一下：一个byte是八位二进制，也就是2位十六进制字符（2的8次方等于16的2次方））
        char[] resultCharArray = new char[byteArray.length * 2];
        // 遍历字节数组，通过位运算，转换成字符放到字符数组中去
        int index = 0;
        for (byte b : byteArray) {
            // The shift binds before the mask, so this gives the high nibble even for negative
            // bytes: 0xAB sign-extends to 0xFFFFFFAB, shifts to 0x0FFFFFFA and masks to 0xA.
            resultCharArray[index++] = hexDigits[b >>> 4 & 0xf];
            resultCharArray[index++] = hexDigits[b & 0xf];
        }

        // 字符数组组合成字符串返回
        return new String(resultCharArray).toLowerCase();
    }

    public static String stringTimeMD5(String key, String sid, String n) {

        // The hashed order is sid, key, n, not the parameter order.
        String sign = sid + key + n;
        String aa = stringMD5(sign);

        return aa;
    }

    public static String stringTimeMD5(String secret, String sid) {

        // secret must have at least 3 characters or substring throws; for "abcdef" the result is
        // MD5(sid + "abcdef" + MD5(MD5("abc") + MD5("def"))).
        String start = secret.substring(0, 3);
        String end = secret.substring(secret.length() - 3);
        String md5Start = EncryptHelper.stringMD5(start);
        String md5End = EncryptHelper.stringMD5(end);
        String md5Merge = EncryptHelper.stringMD5(md5Start + md5End);
        String md5 = EncryptHelper.stringMD5(sid + secret + md5Merge);

        return md5;
    }

    public static boolean checkMD5(String md5, File updateFile) {
        if (TextUtils.isEmpty(md5) || null == updateFile) {

            L.e(TAG, "FileMD5 string empty or updateFile null");

            return false;
        }

        // A missing file or a missing algorithm makes calculateMD5 return null, which is reported
        // as false.
        String calculatedDigest = calculateMD5(updateFile);
        if (null == calculatedDigest) {
            L.e(TAG, "calculatedDigest null");
            return false;
        }

        L.d(TAG, "Calculated digest: " + calculatedDigest);

        // Case is ignored, so an uppercase expected value matches the lowercase digest.
        return calculatedDigest.equalsIgnoreCase(md5);
    }

    public static String calculateMD5(File updateFile) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            L.e(TAG, "Exception while getting digest", e);
            return null;
        }

        InputStream is;
        try {
            is = new FileInputStream(updateFile);
        } catch (FileNotFoundException e) {
            L.e(TAG, "Exception while getting FileInputStream", e);
            return null;
        }

        byte[] buffer = new byte[8192];
        int read;
        try {
            while ((read = is.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            byte[] md5sum = digest.digest();
            BigInteger bigInt = new BigInteger(1, md5sum);
            // toString(16) drops leading zeros, so a digest starting with byte 0x00 gives 30
            // characters; "%32s" pads with spaces that then become zeros.
            return String.format("%32s", bigInt.toString(16)).replace(' ', '0');
        } catch (IOException e) {
            // Read failures are rethrown unchecked instead of returning null; the finally block
            // still closes the stream.
            throw new RuntimeException("Unable to process file for FileMD5", e);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                L.e(TAG, "Exception on closing FileMD5 input stream", e);
            }
        }
    }
}
