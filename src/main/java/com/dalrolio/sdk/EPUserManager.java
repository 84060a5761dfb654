package com.dalrolio.sdk;

import com.dalrolio.sdk.account.EPUser;

/**
 * The signed-in user and the player the game entered with, for the SDK's modules.
 */
public class EPUserManager {

    public static EPUser getUser() {
        return EPPlatform.getInstance().getCurrentUser();
    }

    public static EPPlayer getPlayer() {
        return BasePlatform.getPlayer();
    }
}
