/*
 * Holds one analytics record's type and properties, takes the SDK token and login id when it is
 * built, and turns them into a JSON object each time get() is called. setAccountId and
 * setExtraFields can change that output before get() runs.
 */
package com.galsaren.android;

import com.galsaren.android.utils.ElexConstants;
import com.galsaren.android.utils.ITime;

import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DataDescription {
    private static final boolean SAVE_TO_DATABASE = true;
    final ElexConstants.DataType mType;
    final String mToken;
    String eventName;
    private final JSONObject mProperties;
    private final ITime mTime;
    private Map<String, String> mExtraFields;
    private String mAccountId;

    /* package */ DataDescription(GalsaRenAnalyticsSDK sdk, ElexConstants.DataType type, JSONObject properties,
                                  ITime time) {
        mType = type;
        mProperties = properties;
        mTime = time;
        mToken = sdk.getToken();
        mAccountId = sdk.getLoginId();
    }

    public JSONObject get() {
        final JSONObject data = new JSONObject();
        try {
            data.put("type", mType.getType());

            data.put("appId", mToken);
            if (mAccountId != null) {
                data.put("uid", mAccountId);
            }
            // Extra fields are written after appId and uid, so a map key named uid or appId
            // overwrites them, while later keys such as params and uuid override the map.
            if (mExtraFields != null) {
                for (Map.Entry<String, String> kv : mExtraFields.entrySet()) {
                    data.put(kv.getKey(), kv.getValue());
                }
            }

            // Only track types carry an event name.
            if (mType.isTrack()) {
                data.put("event", eventName);
            }

            data.put("params", mProperties);
            // A new random uuid is made on every call, so two get() results differ.
            data.put("uuid", UUID.randomUUID().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }


    public void setAccountId(String mAccountId) {
        this.mAccountId = mAccountId;
    }

    /* package */ void setExtraFields(Map<String, String> extraFields) {
        mExtraFields = extraFields;
    }

}
