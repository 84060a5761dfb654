/*
 * Generates RSA key pairs and runs single-block RSA with PKCS#1 v1.5 padding in both directions:
 * public-key encrypt pairs with private-key decrypt, and private-key encrypt pairs with public-key
 * decrypt. Public keys are read as X.509 encoded bytes and private keys as PKCS#8 encoded bytes.
 * Each call builds its own KeyFactory and Cipher, so calls share no state. Key parsing and cipher
 * failures are thrown to the caller.
 */
package com.dalrolio.sdk.encrypt;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加解密工具
 */
public class RSAUtils {

    /**
     * 定义加密方式
     */
    private static final String KEY_ALGORITHM = "RSA";
    /**
     * RSA加解密使用的填充方式
     */
    private static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";
    /**
     * RSA密钥长度必须是64的倍数，在512~65536之间。默认是2048
     */
    private static final int DEFAULT_KEY_LENGTH = 2048;

    public static KeyPair generateRSAKeyPair() {
        return generateRSAKeyPair(DEFAULT_KEY_LENGTH);
    }

    public static KeyPair generateRSAKeyPair(int keyLength) {
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KEY_ALGORITHM);

            // An illegal length, such as one below the provider's minimum, throws
            // InvalidParameterException, which is not caught here.
            kpg.initialize(keyLength);
            return kpg.genKeyPair();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached when no RSA provider exists, so callers must handle null.
        return null;
    }

    /**
     * <p>
     * 用公钥对数据进行加密
     * </p>
     *
     * @param signMsg 待加密的原始数据
     * @param pubKey  公钥
     * @return 密文
     * @throws Exception
     */
    public static byte[] encryptByPublicKey(byte[] signMsg, byte[] pubKey)
            throws Exception {
        // 取得公钥
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(pubKey);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey publicK = keyFactory.generatePublic(x509KeySpec);
        // 加密数据
        Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, publicK);

        // doFinal encrypts one block: with PKCS#1 padding the input may be at most the key size in
        // bytes minus 11, e.g. 256 - 11 = 245 bytes for a 2048-bit key, and longer input throws.
        return cipher.doFinal(signMsg);
    }

    /**
     * <p>
     * 用私钥对数据进行加密
     * </p>
     *
     * @param signMsg 待加密的原始数据
     * @param priKey  私钥
     * @return 密文
     * @throws Exception
     */
    public static byte[] encryptByPrivateKey(byte[] signMsg, byte[] priKey)
            throws Exception {
        // 得到私钥对象
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(priKey);
        KeyFactory kf = KeyFactory.getInstance(KEY_ALGORITHM);
        PrivateKey privateK = kf.generatePrivate(pkcs8KeySpec);
        // 数据加密
        Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
        // Same single-block limit as encryptByPublicKey; decryptByPublicKey with the matching
        // public key reads the result back.
        cipher.init(Cipher.ENCRYPT_MODE, privateK);

        return cipher.doFinal(signMsg);
    }


    /**
     * <p>
     * 用公钥对密文进行解密
     * </p>
     *
     * @param encryptedData 密文
     * @param pubKey        公钥
     * @return 明文
     * @throws Exception
     */
    public static byte[] decryptByPublicKey(byte[] encryptedData, byte[] pubKey)
            throws Exception {
        // 取得公钥
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(pubKey);
        KeyFactory keyFactory = KeyFactory
                .getInstance(KEY_ALGORITHM);
        PublicKey publicK = keyFactory.generatePublic(x509KeySpec);
        // 对数据解密
        Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
        // Decrypting with a public key accepts data from encryptByPrivateKey; a wrong key or
        // broken padding throws from doFinal.
        cipher.init(Cipher.DECRYPT_MODE, publicK);

        return cipher.doFinal(encryptedData);
    }

    /**
     * <p>
     * 用私钥对密文进行解密
     * </p>
     *
     * @param encryptedData 密文
     * @param priKey        私钥
     * @return 明文
     * @throws Exception
     */

    public static byte[] decryptByPrivateKey(byte[] encryptedData, byte[] priKey)
            throws Exception {
        // 得到私钥对象
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(priKey);
        KeyFactory kf = KeyFactory.getInstance(KEY_ALGORITHM);
        PrivateKey privateK = kf.generatePrivate(pkcs8KeySpec);
        // 对数据解密
        Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
        // Reverses encryptByPublicKey; the input must fit in one key-sized block, e.g. 256 bytes
        // for a 2048-bit key.
        cipher.init(Cipher.DECRYPT_MODE, privateK);

        return cipher.doFinal(encryptedData);
    }
}
