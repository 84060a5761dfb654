/*
 * Reads a JSON object from an app asset into a process-wide map and returns numeric entries as
 * Long. Repeated loads merge into the same map, with later values replacing earlier ones for equal
 * keys.
 */
package com.minetix.platform.foudation.config

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.HashMap

object OtherKeyValueConfig {
    const val TAG = "OtherKeyValueConfig"
    /**
     * It is never cleared here, so values persist for the life of the process.
     */
    val map = HashMap<Any, Any>()

    const val MAIL_SDK_VERSION_FILE = "ECKMailSDK/ECKMailSdkVersion/MailSDK_version.txt"

    const val KEY_MAIL_VERSION = "mailVersion"

    const val DEFAULT_MAIL_VERSION_VALUE = 2024041801L

    const val DEFAULT_ERROR_VERSION_VALUE = 0L

    fun initMap(assertPath: String) {
        try {
            val isr = InputStreamReader(Utils.getApp().resources.assets.open(assertPath))
            val bf = BufferedReader(isr)
            val sb = StringBuilder()
            var line: String?
            while ((bf.readLine().also { line = it }) != null) {
                sb.append(line)
            }
            bf.close()
            val map = JSONHelper.fromJson(sb.toString(), HashMap::class.java)
            // The map is merged only after a full successful parse, so a failure leaves the
            // earlier contents intact.
            if (!map.isNullOrEmpty()) {
                this.map.putAll(map as HashMap<out Any, Any>)
            }
        } catch (e: Exception) {
            BLog.e(TAG, "initMap $assertPath:", e)
        }
    }

    fun getLongValueByKey(key: String): Long {
        val value = map[key]
        // Any Number type is accepted and truncated, e.g. 3.9 becomes 3; missing keys and
        // non-numbers give 0.
        return if (value is Number) {
            value.toLong()
        } else {
            0
        }
    }

    fun getLongValueByKey(key: String, defaultValue: Long): Long {
        val value = map[key]
        return if (value is Number) {
            value.toLong()
        } else {
            defaultValue
        }
    }
}
