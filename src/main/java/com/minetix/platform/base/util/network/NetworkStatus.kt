/*
 * Kinds of network reported by NetworkHelper.getCurrentActiveNetwork, each with a numeric code and
 * description.
 */
package com.minetix.platform.base.util.network

enum class NetworkStatus(val code: Int, val desc: String) {
    NONE(-1, "无网络连接"),
    MOBILE(0, "移动网络"),
    WIFI(1, "WIFI网络");

    override fun toString(): String {
        return "NetworkStatus(code=$code, desc='$desc')"
    }
}
