/*
 * Stand-in for the skin-support library that the chat UI repackages under its own package (the
 * upstream library is served by no registry here). It keeps the app's own resources as the one
 * skin (no skin packages are loaded) and tells the screens when the text sizes and fonts change
 * (the chat's dynamic text configuration), so that they apply them again.
 */
package com.minetix.platform.chat.skin.support;

import android.content.Context;

import com.minetix.platform.chat.skin.support.observe.ITextFontObservable;
import com.minetix.platform.chat.skin.support.observe.SkinObservable;
import com.minetix.platform.chat.skin.support.observe.TextFontObserver;

import java.util.concurrent.CopyOnWriteArrayList;

public class SkinCompatManager extends SkinObservable implements ITextFontObservable {
    private static volatile SkinCompatManager sInstance;

    private final CopyOnWriteArrayList<TextFontObserver> mTextFontObservers = new CopyOnWriteArrayList<>();

    private SkinCompatManager() {
    }

    public static SkinCompatManager init(Context context) {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) {
                    sInstance = new SkinCompatManager();
                }
            }
        }
        return sInstance;
    }

    /** null until init */
    public static SkinCompatManager getInstance() {
        return sInstance;
    }

    @Override
    public void addTextFontObserver(TextFontObserver observer) {
        mTextFontObservers.addIfAbsent(observer);
    }

    @Override
    public void deleteTextFontObserver(TextFontObserver observer) {
        mTextFontObservers.remove(observer);
    }

    /** The text sizes or fonts changed: every observer applies them again. */
    public void updateTextFont() {
        for (TextFontObserver observer : mTextFontObservers) {
            observer.updateTextFont(this, null);
        }
    }
}
