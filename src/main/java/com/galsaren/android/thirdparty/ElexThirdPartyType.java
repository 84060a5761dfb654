/*
 * Bit flags 1, 2 and 4 for the platforms, which can be combined into one mask.
 */
package com.galsaren.android.thirdparty;

/**
 * 三方平台类型枚举
 */
public class ElexThirdPartyType {

    public static final int ELEX_APPS_FLYER = 0x1;
    public static final int ELEX_ADJUST = 0x1 << 1;
    public static final int ELEX_TRACKING = 0x1 << 2;

}
