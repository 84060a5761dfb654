/*
 * Keeps a per-user integer status map in memory and mirrors it as JSON in user preferences under
 * KEY_USER_STATUS. initUserStatus loads the saved map, updateUserStatus merges new entries and
 * saves the whole map again, and userDestroyed reads from it. initUserStatus should run before any
 * update, because an earlier update saves only what is in memory and overwrites the stored JSON.
 */
package com.minetix.platform.foudation.utils

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.sp.SpManager
import java.util.concurrent.ConcurrentHashMap

object UserStatusManager {
    const val TAG = "UserStatusManager"
    const val KEY_USER_STATUS = "key_user_status"
    var mUserStatusMap: ConcurrentHashMap<String, Int> = ConcurrentHashMap()

    //初始化用户状态
    fun initUserStatus() {
        try {
            // A missing key or a null value becomes an empty string, which leaves the current map
            // untouched.
            val userStatusJson = SpManager.get().user().getString(KEY_USER_STATUS, "") ?: ""
            if (userStatusJson.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val temp =
                    JSONHelper.fromJson(userStatusJson, ConcurrentHashMap::class.java) as ConcurrentHashMap<String, Int>?
                if (temp != null) {
                    // The loaded map replaces the current one outright, so entries added before
                    // this call are dropped.
                    mUserStatusMap = temp
                }
            }
        } catch (err: Exception) {
            // On a parse failure the map keeps its previous contents.
            BLog.printErrStackTrace(TAG, err, "initUserStatus error:")
        }
    }

    fun updateUserStatus(map: Map<String, Int>) {
        // Both branches store the value, so each key in map is inserted or overwritten, and keys
        // not in map keep their old status.
        for (entry in map.entries) {
            if (!mUserStatusMap.containsKey(entry.key)) {
                mUserStatusMap[entry.key] = entry.value
            } else {
                mUserStatusMap[entry.key] = entry.value
            }
        }
        // Every update serializes and saves the entire map, not only the changed entries.
        val saveJson: String? = JSONHelper.toJson(mUserStatusMap)
        if (!saveJson.isNullOrEmpty()) {
            SpManager.putUserString(KEY_USER_STATUS, saveJson)
        }
    }

    fun userDestroyed(useId: String): Boolean {
        if (!mUserStatusMap.containsKey(useId)) {
            return false
        }
        val status = mUserStatusMap[useId]
        // Only a status of 1 counts as destroyed; an unknown user or any other value returns
        // false.
        return status != null && status == 1
    }
}
