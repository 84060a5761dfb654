package com.dalrolio.sdk.privacy;

import androidx.annotation.NonNull;

/**
 * The region the privacy rules were decided for, and whether it is under the GDPR.
 */
public class EPRegionData {
    private final String regionCode;
    private final boolean eu;

    public EPRegionData() {
        this("", false);
    }

    public EPRegionData(String regionCode, boolean eu) {
        this.regionCode = regionCode;
        this.eu = eu;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public boolean isEu() {
        return eu;
    }

    @NonNull
    @Override
    public String toString() {
        return "EPRegionData{regionCode='" + regionCode + "', eu=" + eu + '}';
    }
}
