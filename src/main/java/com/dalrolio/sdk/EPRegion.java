/*
 * Holds region code constants; CN is the only value defined.
 */
package com.dalrolio.sdk;

/**
 * Region Type
 */

public class EPRegion {

    public static final String CN = "CN";
}
