/*
 * Tracks connectivity with one receiver registered on the application for the connectivity
 * broadcast and passes each change on to the registered listeners. Nothing is reported until init
 * has run. destroy unregisters the receiver and drops every listener, and a later init can
 * register again. The last reported state is kept so that repeated broadcasts with an unchanged
 * state are ignored.
 */
package com.dalrolio.sdk.utils;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the connection from the app's start and tells the listeners when it comes or goes.
 */
public class NetConnectManager {
    private static final List<OnNetStateListener> listeners = new CopyOnWriteArrayList<>();
    private static BroadcastReceiver receiver;
    /**
     * Null until the first broadcast, so the first one is always passed on. destroy leaves the
     * last value in place.
     */
    private static Boolean connected;

    public interface OnNetStateListener {
        void onNetStateChanged(boolean connected);
    }

    @SuppressWarnings("deprecation")
    public static synchronized void init(Application app) {
        // A second init does nothing while a receiver is registered. init and destroy are
        // synchronized on the class.
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean now = EPNetUtils.isNetworkOnLine(context);
                // Only a change is passed on: two broadcasts while online notify listeners once.
                if (connected != null && connected == now) {
                    return;
                }
                connected = now;
                // Because the list is a CopyOnWriteArrayList, a listener can add or remove
                // listeners while the loop runs without a ConcurrentModificationException.
                for (OnNetStateListener listener : listeners) {
                    listener.onNetStateChanged(now);
                }
            }
        };
        app.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized void destroy(Application app) {
        if (receiver != null) {
            app.unregisterReceiver(receiver);
            receiver = null;
        }
        listeners.clear();
    }

    public static void addNetStateListener(OnNetStateListener listener) {
        // A listener already present, by equals, is not added again, so it is notified once per
        // change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeNetStateListener(OnNetStateListener listener) {
        listeners.remove(listener);
    }
}
