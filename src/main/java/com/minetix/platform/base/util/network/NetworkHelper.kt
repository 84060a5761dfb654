/*
 * Tracks whether Wi-Fi and cellular are connected by registering ConnectivityManager callbacks
 * once init receives the Application, storing the result as bits in networkFlag. Each callback
 * updates the bits and fans changes out to NetworkConnectionCallback subscribers through
 * notifyAllFollowers: first an overall availability change, only when it flips, then a
 * per-transport change. Subscribers live in a WeakHashMap locked by synchronizing on the map
 * itself. Nothing works before init: without a context the system-service getters return null, so
 * queries report no network or an unknown operator, and below API 23 no callbacks are registered
 * at all.
 */
package com.minetix.platform.base.util.network

import android.annotation.SuppressLint
import android.app.Application
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.telephony.TelephonyManager
import com.minetix.platform.base.log.BLog
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Fallback operator name returned when no telephony manager exists or the reported name is blank.
 */
private const val UNKNOWN = "Unknown"

/**
 * 网络状态监听的工具
 */
object NetworkHelper {

    private const val TAG = "NetworkHelper"

    /**
     * Set once by init; being non-null marks initialisation done, and it is the only source for
     * system services.
     */
    private var context: Application? = null
    /**
     * Held weakly; getConnectivityManager fetches a fresh instance from context whenever the
     * reference is empty or cleared.
     */
    private var connectivityManager: WeakReference<ConnectivityManager?>? =
        null
    private var telephonyManager: WeakReference<TelephonyManager?>? =
        null
    /**
     * Only the keys matter (the value is always 1); weak keys let a subscriber that nothing else
     * references drop out without unregistering.
     */
    private val subscribers by lazy {
        WeakHashMap<NetworkConnectionCallback, Int>()
    }

    // 已连接传输类型的位标志：TRANSPORT_CELLULAR 表示移动网络，TRANSPORT_WIFI 表示 WiFi
    private const val NONE_CONNECTION = 0
    /**
     * These are this object's own bit values, separate from the NetworkCapabilities transport
     * constants used in the requests; both connected gives 1 or 16 = 17.
     */
    private const val TRANSPORT_CELLULAR = 1
    private const val TRANSPORT_WIFI = 16

    /**
     * Updated only from the callbacks below; e.g. 17 with Wi-Fi lost becomes 17 and ~16 = 1, still
     * available through cellular.
     */
    internal var networkFlag = NONE_CONNECTION

    fun init(app: Application) {
        // A second init is ignored, so the callbacks are registered only once.
        if (context != null) return
        context = app
        registerNetworkState()
    }

    private fun registerNetworkState() {
        // Below API 23 no callback is registered, so networkFlag stays 0 and isAvailable reports
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerWifiCallback()
            registerCellularCallback()
        }
    }

    private fun registerCellularCallback() {
        NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
            .let { networkRequest ->
                getConnectivityManager()
                    ?.registerNetworkCallback(networkRequest,
                        object : ConnectivityManager.NetworkCallback() {
                            override fun onAvailable(network: Network) {
                                // The availability event goes out only if no transport was up
                                // before this one, because the cellular bit is not yet set when
                                // isAvailable runs.
                                var needToavailable = true
                                BLog.i(TAG, "onAvailable: 移动网络 已经连接")
                                if (isAvailable()) {
                                    needToavailable = false
                                }
                                subscribers.takeIf {
                                    needToavailable
                                }?.let {
                                    notifyAllFollowers(true) { callback, connected ->
                                        callback.onNetworkAvailabilityChange(connected)
                                    }
                                    BLog.i(TAG, "因移动网络连接，网络可以使用")
                                }
                                networkFlag = networkFlag or TRANSPORT_CELLULAR
                                notifyAllFollowers(true) { callback, connected ->
                                    callback.onMobileConnectionChange(connected)
                                }
                            }

                            override fun onLost(network: Network) {
                                var needToUnavailable = true
                                BLog.i(TAG, "onLost: 移动网络 已经断开")
                                // The bit is cleared before the check so isAvailable reflects only
                                // the remaining transports; e.g. 17 becomes 16, Wi-Fi still
                                // counts, so only the mobile change is sent.
                                networkFlag = networkFlag and TRANSPORT_CELLULAR.inv()
                                if (isAvailable()) {
                                    needToUnavailable = false
                                }
                                subscribers.takeIf {
                                    needToUnavailable
                                }?.let {
                                    // This branch runs only when isAvailable is false, so
                                    // subscribers always receive false here.
                                    notifyAllFollowers(isAvailable()) { callback, connected ->
                                        callback.onNetworkAvailabilityChange(connected)
                                    }
                                    BLog.i(TAG, "移动网络断开，导致网络不可用")
                                }
                                notifyAllFollowers(false) { callback, connected ->
                                    callback.onMobileConnectionChange(connected)
                                }
                            }

                            override fun onCapabilitiesChanged(
                                network: Network,
                                networkCapabilities: NetworkCapabilities
                            ) {}

                            override fun onLinkPropertiesChanged(
                                network: Network,
                                linkProperties: LinkProperties
                            ) {}
                        })
            }
    }


    private fun registerWifiCallback() {
        NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build().let { networkRequest ->
                getConnectivityManager()?.registerNetworkCallback(networkRequest,
                    object : ConnectivityManager.NetworkCallback() {
                        // Mirrors the cellular callback with the Wi-Fi bit: availability is
                        // announced only when no transport was up, then the Wi-Fi change is sent.
                        override fun onAvailable(network: Network) {
                            BLog.i(TAG, "onAvailable: WiFi 已经连接")
                            var needToavailable = true
                            if (isAvailable()) {
                                needToavailable = false
                            }
                            subscribers.takeIf {
                                needToavailable
                            }?.let {
                                notifyAllFollowers(true) { callback, connected ->
                                    callback.onNetworkAvailabilityChange(connected)
                                }
                                BLog.i(TAG, "因WIFI连接，网络可以使用")
                            }
                            networkFlag = networkFlag or TRANSPORT_WIFI
                            notifyAllFollowers(true) { callback, connected ->
                                callback.onWifiConnectionChange(connected)
                            }
                        }

                        override fun onLost(network: Network) {
                            var needToUnavailable = true
                            BLog.i(TAG, "onLost: WiFi 已经断开")
                            // Clearing first means losing Wi-Fi while cellular stays up (17 to 1)
                            // sends only the Wi-Fi change, not an availability change.
                            networkFlag = networkFlag and TRANSPORT_WIFI.inv()
                            if (isAvailable()) {
                                needToUnavailable = false
                            }
                            subscribers.takeIf {
                                needToUnavailable
                            }?.let {
                                notifyAllFollowers(isAvailable()) { callback, connected ->
                                    callback.onNetworkAvailabilityChange(connected)
                                }
                                BLog.i(TAG, "wifi断开，导致网络不可用")
                            }
                            notifyAllFollowers(false) { callback, connected ->
                                callback.onWifiConnectionChange(connected)
                            }
                        }

                        override fun onCapabilitiesChanged(
                            network: Network,
                            networkCapabilities: NetworkCapabilities
                        ) {}

                        override fun onLinkPropertiesChanged(
                            network: Network,
                            linkProperties: LinkProperties
                        ) {}
                    })
            }

    }

    @SuppressLint("MissingPermission")
    fun getCurrentActiveNetwork(): NetworkStatus {
        // Queries the system's active network directly instead of reading networkFlag, so the two
        // can disagree; Wi-Fi is tested first, so a network with both transports reports WIFI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getConnectivityManager()?.let { connectivity ->
                connectivity.activeNetwork?.let {
                    return when {
                        connectivity.getNetworkCapabilities(it)?.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI) == true -> {
                            NetworkStatus.WIFI
                        }
                        connectivity.getNetworkCapabilities(it)?.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR) == true -> {
                            NetworkStatus.MOBILE
                        }
                        else -> {
                            NetworkStatus.NONE
                        }
                    }
                }
            }
        }
        // Reached below API 23, when there is no connectivity manager, or when there is no active
        // network.
        return NetworkStatus.NONE
    }

    fun isAvailable(): Boolean {
        // True when any transport bit is set.
        return networkFlag != 0
    }

    fun hasWifiConnection(): Boolean {
        return networkFlag and TRANSPORT_WIFI == TRANSPORT_WIFI
    }

    fun hasMobileConnection(): Boolean {
        return networkFlag and TRANSPORT_CELLULAR == TRANSPORT_CELLULAR
    }

    /**
     * Every method has an empty default, so a subscriber overrides only the events it cares about.
     */
    interface NetworkConnectionCallback {
        fun onNetworkAvailabilityChange(isConnective: Boolean) {}
        fun onWifiConnectionChange(hasConnected: Boolean) {}
        fun onMobileConnectionChange(hasConnected: Boolean) {}
    }

    @JvmStatic
    fun registerNetworkCallback(follower: NetworkConnectionCallback) {
        synchronized(subscribers) {
            // Registering the same follower again just overwrites its entry, so it is still
            // notified once per event.
            subscribers[follower] = 1
        }
    }

    @JvmStatic
    fun unregisterNetworkCallback(follower: NetworkConnectionCallback) {
        synchronized(subscribers) {
            subscribers.remove(follower)
        }
    }

    internal fun notifyAllFollowers(
        hasConnected: Boolean,
        notification: (NetworkConnectionCallback, Boolean) -> Unit) {
        // Followers run while the lock is held and the key set is being iterated, so they must not
        // register or unregister from inside a notification.
        synchronized(subscribers) {
            subscribers.keys.forEach {
                notification(it, hasConnected)
            }
        }
    }

    /**
     * Returns the fallback below API 23, when no telephony manager is available, or when the
     * operator name is blank.
     */
    fun getNetworkOperatorName(): String =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) getTelephonyManager() else null)
            ?.networkOperatorName
            ?.takeIf(String::isNotBlank)
            ?: UNKNOWN

    /**
     * Uses the cached instance if still referenced; otherwise asks context and re-caches, which
     * caches an empty reference and returns null when init has not run.
     */
    private fun getConnectivityManager() =
        connectivityManager?.get() ?: (context?.getSystemService(
            ConnectivityManager::class.java)).let {
            connectivityManager = WeakReference(it)
            it
        }

    /**
     * Same caching pattern as getConnectivityManager, applied to the telephony service.
     */
    private fun getTelephonyManager() =
        telephonyManager?.get() ?: (context?.getSystemService(TelephonyManager::class.java)).let {
            telephonyManager = WeakReference(it)
            it
        }
}
