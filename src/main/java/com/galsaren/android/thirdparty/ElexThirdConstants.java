/*
 * Holds the key under which the device id is sent to third-party SDKs.
 */
package com.galsaren.android.thirdparty;

/**
 * 三方平台常数类
 */
public class ElexThirdConstants {

    public final static String ELEX_DEVICE_ID = "apx_device_id";
}
