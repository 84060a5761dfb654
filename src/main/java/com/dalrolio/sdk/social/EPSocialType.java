/*
 * Integer codes for the social login types, used as the keys of EPSocial's registry. The IntDef
 * lets lint flag other ints, and SOURCE retention keeps the annotation out of the build.
 */
package com.dalrolio.sdk.social;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        EPSocialType.TYPE_FACEBOOK,
        EPSocialType.TYPE_GOOGLE,
        EPSocialType.TYPE_PLAY_GAMES,
        EPSocialType.TYPE_TWITTER,
        EPSocialType.TYPE_VK,
        EPSocialType.TYPE_PHONE,
        EPSocialType.TYPE_EMAIL,
        EPSocialType.TYPE_CHANNEL
})
@Retention(RetentionPolicy.SOURCE)
public @interface EPSocialType {
    int TYPE_FACEBOOK = 20;
    int TYPE_GOOGLE = 21;
    int TYPE_PLAY_GAMES = 22;
    int TYPE_TWITTER = 26;
    int TYPE_VK = 25;
    int TYPE_PHONE = 11;
    int TYPE_EMAIL = 12;
    int TYPE_CHANNEL = 3;
}
