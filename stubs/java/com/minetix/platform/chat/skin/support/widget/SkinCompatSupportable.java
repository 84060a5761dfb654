/*
 * Stand-in (skin-support, see SkinCompatManager): a view that applies the skin again on demand.
 */
package com.minetix.platform.chat.skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
