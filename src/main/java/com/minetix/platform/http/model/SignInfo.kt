/*
 * Computes a request signature with EncryptHelper from a timestamp, the account's appId and a
 * secret.
 */
package com.minetix.platform.http.model

import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.util.EncryptHelper

class SignInfo(val secret: String, val time: Long = System.currentTimeMillis()) {

    /**
     * The signature is computed once, at construction, so sign always matches the time stored with
     * it.
     */
    val sign: String = EncryptHelper.stringTimeMD5(time.toString(), AccountHelper.getInstance().appId, secret)
}
