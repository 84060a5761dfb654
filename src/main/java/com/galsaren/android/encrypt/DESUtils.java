/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 text without line breaks. Each public method converts between strings and
 * UTF-8 bytes, then hands off to a private byte-level method that builds the key and cipher anew
 * on every call. The class keeps no state, so calls may come in any order. Text from encrypt is
 * read back by decrypt given the same key string.
 */
package com.galsaren.android.encrypt;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DESUtils {
    private final static String DES = "DES";
    private final static String ENCODE = "UTF8";
    /**
     * The same transformation is used in both directions, so chaining and padding match between
     * encrypt and decrypt.
     */
    private final static String MODE = "DES/CBC/PKCS5Padding";

    public static String decrypt(String data, String key) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A null ciphertext yields null rather than an exception.
        if (data == null)
            return null;

        //Base64解码
        byte[] decryptByte = Base64.decode(data, Base64.NO_WRAP);
        byte[] decryptedData = decrypt(decryptByte, key.getBytes(ENCODE));
        // Decrypted bytes are read as UTF-8, matching how encrypt encoded the plain text.
        return new String(decryptedData, ENCODE);
    }

    /**
     * The key bytes are used both as the DES key and as the CBC IV.
     **/
    private static byte[] decrypt(byte[] data, byte[] key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // For DES in CBC mode, init accepts only an 8-byte IV and DESKeySpec needs at least 8
        // bytes, so the key string must encode to exactly 8 UTF-8 bytes, such as 8 ASCII
        // characters.
        IvParameterSpec iv = new IvParameterSpec(key);
        DESKeySpec desKeySpec = new DESKeySpec(key);
        SecretKeyFactory factory = SecretKeyFactory.getInstance(DES);
        SecretKey securekey = factory.generateSecret(desKeySpec);
        Cipher cipher = Cipher.getInstance(MODE);
        cipher.init(Cipher.DECRYPT_MODE, securekey, iv);

        // doFinal removes the PKCS5 padding and throws BadPaddingException when the padding does
        // not check out, as can happen with a wrong key or altered data.
        return cipher.doFinal(data);
    }

    public static String encrypt(String data, String key) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Padding rounds the UTF-8 bytes up to the next multiple of 8, so 5 bytes of plain text
        // give 8 bytes of ciphertext and 8 bytes give 16.
        byte[] encryptData = encrypt(data.getBytes(ENCODE), key.getBytes(ENCODE));

        //Base64编码
        return Base64.encodeToString(encryptData, Base64.NO_WRAP);
    }

    /**
     * The key bytes are used both as the DES key and as the CBC IV.
     **/
    private static byte[] encrypt(byte[] data, byte[] key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec iv = new IvParameterSpec(key);
        DESKeySpec desKeySpec = new DESKeySpec(key);
        SecretKeyFactory factory = SecretKeyFactory.getInstance(DES);
        SecretKey securekey = factory.generateSecret(desKeySpec);
        Cipher cipher = Cipher.getInstance(MODE);
        cipher.init(Cipher.ENCRYPT_MODE, securekey, iv);

        return cipher.doFinal(data);
    }
}
