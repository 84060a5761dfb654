/*
 * Stand-in (skin-support, see SkinCompatManager): told when the text sizes and fonts changed.
 */
package com.minetix.platform.chat.skin.support.observe;

public interface TextFontObserver {
    void updateTextFont(ITextFontObservable observable, Object o);
}
