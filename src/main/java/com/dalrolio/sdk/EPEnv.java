/*
 * Integer codes for three SDK environments; the source-retained IntDef lets lint check that
 * annotated int values use only these codes.
 */
package com.dalrolio.sdk;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EPEnv {

    public static final int PRODUCTION  = 0;
    public static final int SANDBOX     = 1;
    public static final int DEVELOP     = 2;

    @IntDef({PRODUCTION,SANDBOX,DEVELOP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EPEnvironment {}

}
