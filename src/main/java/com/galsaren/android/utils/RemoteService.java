/*
 * Declares one upload call: the config, the raw message body and the headers go in, and a String
 * comes back. Failure arrives as ServiceUnavailableException or IOException.
 */
package com.galsaren.android.utils;

import com.galsaren.android.config.GalsaRenConfig;

import java.io.IOException;
import java.util.Map;

/**
 * Sends a batch of events to the project's upload URL.
 */
public interface RemoteService {
    String performRequest(GalsaRenConfig config, String rawMessage, Map<String, Object> headers)
            throws ServiceUnavailableException, IOException;

    class ServiceUnavailableException extends Exception {
        public ServiceUnavailableException(String message) {
            super(message);
        }
    }
}
