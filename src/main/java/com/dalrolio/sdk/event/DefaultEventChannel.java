/*
 * Fallback event channel that does nothing but log a warning naming the method called, so callers
 * can use any channel method when a plugin is absent. EPEvent.getEventChannel returns a new
 * instance whenever the requested type was not loaded.
 */
package com.dalrolio.sdk.event;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class DefaultEventChannel implements IEventChannel<EventConfig> {

    /**
     * Overrides only the config-taking form; the one-argument onAppCreate keeps the interface's
     * empty default and logs nothing.
     */
    @Override
    public void onAppCreate(Application app, EventConfig config) {
        Logger.w("Call onAppCreate method of DefaultEventChannel.");
    }

    /**
     * The three-argument onDeferInit inherited from IEventChannel forwards here, so it logs too.
     */
    @Override
    public void onDeferInit(Activity activity, ConsentData consentData) {
        Logger.w("Call onDeferInit method of DefaultEventChannel.");
    }

    @Override
    public void updateConsentData(Context context, ConsentData consentData) {
        Logger.w("Call updateConsentData method of DefaultEventChannel.");
    }

    @Override
    public void traceLogin(Context cxt, EPUser user) {
        Logger.w("Call traceLogin method of DefaultEventChannel.");
    }

    @Override
    public void enterGame(EPPlayer player) {
        Logger.w("Call enterGame method of DefaultEventChannel.");
    }

    @Override
    public void tracePurchased(EPOrder order) {
        Logger.w("Call tracePurchased method of DefaultEventChannel.");
    }

    @Override
    public void setPushTokenTraceUninstall(Context contt, String pushToken) {
        Logger.w("Call setPushTokenTraceUninstall method of DefaultEventChannel.");
    }

    @Override
    public void tracePaymentStart(Map<String, Object> dataMap) {
        Logger.w("Call tracePaymentStart method of DefaultEventChannel.");
    }

    @Override
    public void traceEvent(String type, Map<String, Object> dataMap) {
        Logger.w("Call traceEvent method of DefaultEventChannel.");
    }

    @Override
    public Map<String, Object> getBaseAttributes() {
        // A new empty mutable map on every call, so callers may add entries without affecting
        // later calls.
        return new HashMap<>();
    }

    @Override
    public String getAttributionId(Context cxt) {
        return "";
    }
}
