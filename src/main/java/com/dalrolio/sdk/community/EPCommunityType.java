/*
 * Source-retained int keys for communities; Instagram and YouTube values match EPCommunity's
 * registered keys.
 */
package com.dalrolio.sdk.community;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description: 社区类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EPCommunityType {

    int TYPE_FACEBOOK = 20, TYPE_TWITTER = 26, TYPE_INSTAGRAM = 220, TYPE_YOUTUBE = 221;
}
