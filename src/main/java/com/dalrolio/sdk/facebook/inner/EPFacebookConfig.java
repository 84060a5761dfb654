/*
 * Social config that only carries whether login should also request the friends permission.
 */
package com.dalrolio.sdk.facebook.inner;

import com.dalrolio.sdk.social.SocialConfig;

public class EPFacebookConfig extends SocialConfig {
    public boolean isNeedFriends;
    public EPFacebookConfig(boolean isNeedFriends){
        this.isNeedFriends = isNeedFriends;
    }
}
