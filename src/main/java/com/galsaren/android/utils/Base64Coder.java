/*
 * Encodes bytes as standard Base64 characters on a single line, with no line breaks.
 */
package com.galsaren.android.utils;

import android.util.Base64;

public class Base64Coder {
    public static char[] encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP).toCharArray();
    }
}
