/*
 * The single operation each platform implements to push data to its SDK.
 */
package com.galsaren.android.thirdparty;

public interface ISyncThirdPartyData {

    /**
     * 同步数据
     */
    void syncThirdPartyData();

}
