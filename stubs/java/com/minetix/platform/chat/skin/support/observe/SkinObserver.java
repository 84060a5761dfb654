/*
 * Stand-in (skin-support, see SkinCompatManager): told when the skin changed.
 */
package com.minetix.platform.chat.skin.support.observe;

public interface SkinObserver {
    void updateSkin(SkinObservable observable, Object o);
}
