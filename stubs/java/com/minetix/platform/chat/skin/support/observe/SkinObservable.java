/*
 * Stand-in for the skin-support library the chat UI repackages (no registry serves it; see
 * SkinCompatManager): what tells its observers that the skin changed.
 */
package com.minetix.platform.chat.skin.support.observe;

import java.util.concurrent.CopyOnWriteArrayList;

public class SkinObservable {
    private final CopyOnWriteArrayList<SkinObserver> observers = new CopyOnWriteArrayList<>();

    public void addObserver(SkinObserver observer) {
        observers.addIfAbsent(observer);
    }

    public void deleteObserver(SkinObserver observer) {
        observers.remove(observer);
    }

    public void notifyUpdateSkin(Object arg) {
        for (SkinObserver observer : observers) {
            observer.updateSkin(this, arg);
        }
    }
}
