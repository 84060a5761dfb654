/*
 * Hooks for observing account traffic: request start, DNS resolution outcome with its timings, raw
 * responses, and the results of login, logout and account deletion. PlatformMonitor turns each of
 * these into analytics events.
 */
package com.dalrolio.sdk.account;

import android.app.Activity;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.base.IMonitor;

import java.util.Map;

public interface IAccountMonitor extends IMonitor {
    void startRequest(String api, Map<String, Object> params);

    void dnsParseSuccess(String domain, long rtt, long elapsed);

    void dnsParseFailed(String domain, long rtt, long elapsed);

    void receiveResponse(String api, String res);

    void loginSuccess(Activity activity, EPUser user);

    void loginFailed(int code, EPResult<EPUser> res);

    void logoutSuccess(Activity activity);

    void deleteAccountSuccess(Activity activity);
}
