/*
 * Caches localized dialog strings fetched by key from the game through UnityManager's API in a
 * ConcurrentHashMap; clearCache empties it so later lookups ask the game again.
 */
package com.minetix.platform.chat.data.lauguage;

import android.text.TextUtils;

import com.minetix.platform.chat.data.unity.comm.UnityManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description 本地化多语言
 */

public class GameLanguageCache {

    private final Map<String, String> mDialogCache = new ConcurrentHashMap<>();

    GameLanguageCache() {
        // empty
    }

    public String getDialogFromGame(String key) {
        if (mDialogCache.containsKey(key)) {
            return mDialogCache.get(key);
        }
        if (UnityManager.INSTANCE.getAPI() != null) {
            String dialogFromGame = UnityManager.INSTANCE.getAPI().getDialogFromGame(key);
            // Empty results are not cached, so the game is asked again next time; without the API,
            // "" is returned and nothing is stored.
            if (!TextUtils.isEmpty(dialogFromGame)) {
                mDialogCache.put(key, dialogFromGame);
            }
            return dialogFromGame;
        }
        return "";
    }

    public void clearCache() {
        mDialogCache.clear();
    }
}
