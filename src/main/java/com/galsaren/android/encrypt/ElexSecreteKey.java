/*
 * Mutable holder pairing a public key string with its version number; the empty constructor leaves
 * null and 0.
 */
package com.galsaren.android.encrypt;

public class ElexSecreteKey {
    /**
     * 公钥
     */
    public String publicKey;

    /**
     * 版本号
     */
    public int version;

    public ElexSecreteKey() {

    }

    public ElexSecreteKey(String publicKey, int version) {
        this.publicKey = publicKey;
        this.version = version;
    }
}
