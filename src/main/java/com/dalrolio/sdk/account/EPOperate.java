package com.dalrolio.sdk.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Passport interface operation enumeration class
 * <p>
 * Corresponds to various interfaces that can be called
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EPOperate {
    /**
     * Matched by switch on the operate string. Each value equals the last path segment of its URL
     * in EPAccountUrls, e.g. revoke_deletion.
     */
    String GUEST_LOGIN = "guest";
    String TOKEN_LOGIN = "token_login";
    String SOCIAL_LOGIN = "social_login";
    String BIND_ACCOUNT = "bind";
    String UPDATE_BIND = "update_bind";
    String UNBIND_ACCOUNT = "unbind";
    String SWITCH_ACCOUNT = "switch";
    String DELETE_ACCOUNT = "delete_account";
    String RECOVER_ACCOUNT = "revoke_deletion";
    String RESET_GUEST = "reset_guest";
}
