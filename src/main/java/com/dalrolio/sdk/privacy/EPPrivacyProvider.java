/*
 * At provider creation, and only when the user has not yet agreed to the privacy policy, works out
 * whether GDPR applies. It looks up the country code asynchronously and falls back to the device's
 * own country. It saves both the GDPR flag and the region code, then pushes the flag into
 * EPPrivacyCallbackManager, where the callback that EPPrivacyHelper.init registered picks it up.
 * The other provider methods store and return no data.
 */
package com.dalrolio.sdk.privacy;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.dalrolio.sdk.privacy.utils.AppUtils;
import com.dalrolio.sdk.privacy.utils.EPPrivacyTrackUtils;
import com.dalrolio.sdk.privacy.utils.SPPrivacyUtils;
import com.dalrolio.sdk.utils.RegionUtils;

public class EPPrivacyProvider extends ContentProvider {

    private static final String TAG = "elex";

    @Override
    public boolean onCreate() {
        Log.d(TAG, "EPPrivacyProvider onCreate context:" + getContext());

        if (getContext() != null) {
            // When the policy is already agreed no result is pushed, so the callback manager stays
            // at -1; init answers that case itself from the saved consent data.
            boolean hasAgreePrivacyPolicy = SPPrivacyUtils.isPrivacyAgree(getContext());
            if (hasAgreePrivacyPolicy) {
                Log.d(TAG, "EPPrivacyProvider  accepted true");
            } else {
                EPPrivacyTrackUtils.trackGetCountryCodeStart();

                // Captured before the lookup so the finish event reports elapsed milliseconds; for
                // example, a start at 1000 and an answer at 1350 give 350.
                long startTime = System.currentTimeMillis();

                RegionUtils.getCountryCode(result -> {
                    Log.d(TAG, "EPPrivacyProvider result" + result.toString());
                    EPPrivacyTrackUtils.trackGetCountryCodeFinish(System.currentTimeMillis() - startTime, result.getCode(), result.getData());
                    boolean isGDPREnforced;
                    String regionCode;
                    // A success code with an empty country, such as code 0 with data "", still
                    // takes the fallback branch.
                    if (result.getCode() == 0 && !TextUtils.isEmpty(result.getData())) {
                        isGDPREnforced = AppUtils.isGdprEnforcedCountry(result.getData());
                        regionCode = result.getData();
                    } else {
                        // Fall back to the device's locale when the lookup fails
                        isGDPREnforced = AppUtils.checkIsGDPREnforcedCountry(getContext());
                        regionCode = AppUtils.getCountry(getContext());
                    }
                    SPPrivacyUtils.putEuropeanUnion(getContext(), isGDPREnforced);
                    SPPrivacyUtils.putRegionCode(getContext(), regionCode);
                    EPPrivacyCallbackManager.getInstance().setPrivacyResult(isGDPREnforced);
                });
            }
        } else {
            // Without a context nothing can be read or saved, so non-GDPR is reported, which still
            // lets a waiting callback run.
            EPPrivacyCallbackManager.getInstance().setPrivacyResult(false);
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return "";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
