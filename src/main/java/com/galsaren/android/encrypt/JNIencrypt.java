/*
 * Exposes a native string encrypt method; the static block loads native-lib when the class is
 * initialised.
 */
package com.galsaren.android.encrypt;

public class JNIencrypt
{
    public native String encrypt(String pw);

    static
    {
        System.loadLibrary("native-lib");
    }
}
