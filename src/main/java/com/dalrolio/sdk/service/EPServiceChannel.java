package com.dalrolio.sdk.service;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotations to mark the channel type for customer service.
 */
@Retention(value = RetentionPolicy.SOURCE)
public @interface EPServiceChannel {

    /**
     * AiHelp customer service channel type.
     */
    int TYPE_AIHELP = 240;
}
