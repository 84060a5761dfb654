/*
 * Stand-in (skin-support, see SkinCompatManager): a view that applies the text size and font
 * again on demand.
 */
package com.minetix.platform.chat.skin.support.widget;

public interface TextFontSupportable {
    void applyTextFont();
}
