/*
 * Keeps a process-wide list of weakly held listeners and forwards a full-screen flag to each one
 * that is still reachable. Listeners join through addOnRedPackageCallback, leave through
 * removeOnRedPackageCallback, and are told of changes by notifyScreenChanged, all on the one
 * shared instance.
 */
package com.minetix.platform.chat.data.manager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChatHalfScreenManager {

    private static final String TAG = ChatHalfScreenManager.class.getSimpleName();

    /**
     * Weak references mean registering does not keep a listener alive; entries whose listener was
     * collected stay in the list until a removal pass drops them.
     */
    private List<WeakReference<OnScreenStatusCallback>> callbacks = new ArrayList<>();

    /**
     * The holder class is first loaded when getInstance runs, and class initialization creates the
     * instance exactly once.
     */
    private static class Instance {
        public static final ChatHalfScreenManager instance = new ChatHalfScreenManager();
    }

    public static ChatHalfScreenManager getInstance() {
        return Instance.instance;
    }

    private ChatHalfScreenManager() {

    }

    /**
     * No duplicate check: adding the same listener twice notifies it twice, and one removal call
     * drops both entries.
     */
    public void addOnRedPackageCallback(OnScreenStatusCallback callback) {
        WeakReference<OnScreenStatusCallback> ref = new WeakReference<>(callback);
        callbacks.add(ref);
    }

    public void removeOnRedPackageCallback(OnScreenStatusCallback callback) {
        if (callbacks == null) {
            return;
        }

        // Walks backward so removing entry i does not shift indices still to be visited; every
        // matching entry and every cleared entry is removed in one pass.
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            WeakReference<OnScreenStatusCallback> ref = callbacks.get(i);
            OnScreenStatusCallback item = ref.get();
            if (item != null) {
                // Identity comparison, so a different but equal listener object is not removed.
                if (item == callback) {
                    callbacks.remove(ref);
                }
            } else {
                // 清理无效引用，防止内存泄漏
                callbacks.remove(ref);
            }
        }
    }

    public void notifyScreenChanged(boolean isFullScreen) {
        if (callbacks == null || callbacks.size() <= 0) {
            return;
        }

        for (WeakReference<OnScreenStatusCallback> ref : callbacks) {
            // Cleared references are skipped here but left in the list.
            OnScreenStatusCallback item = ref != null ? ref.get() : null;
            if (item != null) {
                item.onScreenStatus(isFullScreen);
            }
        }
    }


    public interface OnScreenStatusCallback {
        void onScreenStatus(boolean isFullScreen);
    }

}
