/*
 * A thread-safe observer list. An observer is added at most once. notifyObservers does nothing
 * unless setChanged was called since the last notification.
 */
package com.minetix.platform.foudation.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Something the observers watch: once marked changed, notifyObservers tells each of them (the
 * newest first) and clears the mark.
 */
public class ZMObservable {
    private final List<ZMObserver> observers = new ArrayList<>();
    private boolean changed;

    public synchronized void addObserver(ZMObserver observer) {
        if (observer == null) {
            throw new NullPointerException();
        }
        // A second add of the same observer (by equals) is ignored.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void deleteObserver(ZMObserver observer) {
        observers.remove(observer);
    }

    protected synchronized void setChanged() {
        changed = true;
    }

    public void notifyObservers(Object arg) {
        ZMObserver[] targets;
        synchronized (this) {
            if (!changed) {
                return;
            }
            changed = false;
            // Copies the list under the lock, so update runs outside it; an observer added or
            // deleted during update only counts from the next notification.
            targets = observers.toArray(new ZMObserver[0]);
        }
        // Walks the copy from the end, so the observer added last is told first.
        for (int i = targets.length - 1; i >= 0; i--) {
            targets[i].update(this, arg);
        }
    }
}
