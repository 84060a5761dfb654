/*
 * Stand-in (skin-support, see SkinCompatManager): what tells its observers that the text sizes
 * and fonts changed.
 */
package com.minetix.platform.chat.skin.support.observe;

public interface ITextFontObservable {
    void addTextFontObserver(TextFontObserver observer);

    void deleteTextFontObserver(TextFontObserver observer);
}
