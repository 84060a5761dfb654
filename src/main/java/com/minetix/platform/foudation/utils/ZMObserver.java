package com.minetix.platform.foudation.utils;

/**
 * Told when a ZMObservable it watches has changed.
 */
public interface ZMObserver {
    void update(ZMObservable o, Object arg);
}
