/*
 * Keeps one encryptor per token and turns an event into an encrypted envelope. encryptTrackData
 * makes a fresh AES key and encrypts it with the RSA public key from the project's config. It then
 * encrypts the event text with the AES key and returns the data, the encrypted key and the key's
 * version together. The AES key passes between methods through a field, which is why that sequence
 * runs synchronized.
 */
package com.galsaren.android.encrypt;

import com.galsaren.android.config.GalsaRenConfig;
import com.galsaren.android.utils.ElexConstants;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Encrypts a project's events for upload: each event with a new AES key, which goes along
 * encrypted with the project's RSA public key.
 */
public class GalsaRenEncrypt implements IElexEncrypt {
    private static final Map<String, GalsaRenEncrypt> sInstances = new HashMap<>();
    private final GalsaRenConfig mConfig;

    private GalsaRenEncrypt(GalsaRenConfig config) {
        mConfig = config;
    }

    /**
     * A second call with a known token returns the first instance and its config; the config
     * passed now is ignored.
     */
    public static GalsaRenEncrypt createInstance(String token, GalsaRenConfig config) {
        synchronized (sInstances) {
            GalsaRenEncrypt instance = sInstances.get(token);
            if (instance == null) {
                instance = new GalsaRenEncrypt(config);
                sInstances.put(token, instance);
            }
            return instance;
        }
    }

    /**
     * Null for a token that createInstance never saw.
     */
    public static GalsaRenEncrypt getInstance(String token) {
        synchronized (sInstances) {
            return sInstances.get(token);
        }
    }

    @Override
    public String symmetricEncryptType() {
        return "AES";
    }

    @Override
    public String asymmetricEncryptType() {
        return "RSA";
    }

    private String mKey;

    @Override
    public String encryptDataEvent(String events) {
        // Uses the key the last encryptTrackData call left; before any such call it is null.
        return ElexEncryptUtils.aesEncrypt(mKey, events);
    }

    @Override
    public String encryptSymmetricKey(String encryptKey) {
        ElexSecreteKey key = mConfig.getSecretKey();
        return key == null ? null : ElexEncryptUtils.rsaEncrypt(key.publicKey, encryptKey);
    }

    /**
     * The event encrypted, or the event itself where it can't be (no public key).
     */
    public synchronized JSONObject encryptTrackData(JSONObject event) {
        mKey = ElexEncryptUtils.generateAESKey(16);
        String encryptedKey = encryptSymmetricKey(mKey);
        String data = encryptDataEvent(event.toString());
        // No public key, or a failed AES step, returns the event unencrypted.
        if (encryptedKey == null || data == null) {
            return event;
        }
        try {
            return new JSONObject().put(ElexConstants.ENCRYPT_DATA, data)
                    .put(ElexConstants.ENCRYPTED_KEY, encryptedKey)
                    .put(ElexConstants.ENCRYPTED_KEY_VERSION, mConfig.getSecretKey().version);
        } catch (JSONException e) {
            // A JSONException also falls back to the unencrypted event.
            return event;
        }
    }
}
