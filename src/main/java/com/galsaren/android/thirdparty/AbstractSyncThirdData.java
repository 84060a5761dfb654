/*
 * Base for the third-party sync classes. It holds the device id given at construction and offers
 * handleMap, which subclasses use to turn an untyped value into a string-keyed map.
 */
package com.galsaren.android.thirdparty;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据同步实现的抽象类
 */

public abstract class AbstractSyncThirdData implements ISyncThirdPartyData {

    protected static final String TAG = "ElexAnalytics.SyncData";

    protected String deviceId;

    public AbstractSyncThirdData(String deviceId) {
        this.deviceId = deviceId;
    }

    public AbstractSyncThirdData() {
    }

    /**
     * Returns null unless val is a Map. Otherwise it copies only the entries whose key is a
     * String, so a map with keys "a" and 1 yields just "a"; values, null included, are kept as
     * they are.
     */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> handleMap(Object val) {
        Map<String, Object> resultMap = null;
        if (val instanceof Map) {
            resultMap = new HashMap<>();
            Map<Object, Object> tmp = (Map) val;
            for (Object o : tmp.keySet()) {
                if (o instanceof String) {
                    resultMap.put((String) o, tmp.get(o));
                }
            }
        }
        return resultMap;
    }
}
