/*
 * Contract that names symmetric and asymmetric algorithm types and encrypts event text and a
 * symmetric key.
 */
package com.galsaren.android.encrypt;

public interface IElexEncrypt {
    String symmetricEncryptType();

    String asymmetricEncryptType();

    String encryptDataEvent(String events);

    String encryptSymmetricKey(String encryptKey);
}
