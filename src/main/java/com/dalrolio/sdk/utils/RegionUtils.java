package com.dalrolio.sdk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.data.EPAppData;

import java.util.Locale;

/**
 * The country the device is in, from the mobile network it is registered on (then the SIM): code
 * 0 with the ISO country code, or code -1 when neither tells.
 */
public class RegionUtils {
    public static void getCountryCode(EPCallback<String> callback) {
        Context context = EPAppData.getAppContext();
        String country = "";
        TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            country = tm.getNetworkCountryIso();
            if (TextUtils.isEmpty(country)) {
                country = tm.getSimCountryIso();
            }
        }
        EPResult<String> result = TextUtils.isEmpty(country)
                ? new EPResult<>(-1, "Country unknown.")
                : new EPResult<>(0, "success", country.toUpperCase(Locale.US));
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(result));
    }
}
