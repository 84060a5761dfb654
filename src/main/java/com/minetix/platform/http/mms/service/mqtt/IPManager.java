/*
 * Chooses the server endpoint for the MQTT connection, TCP or HTTP, from the shared EndpointInfo,
 * and hands out its URL and socket addresses. It drops addresses that failed to connect and builds
 * the HTTP POST header. The nested IPHandler runs DNS resolution on the sub-thread looper;
 * getServerUrl blocks on the first call until that resolution signals or times out. checkHttp and
 * onTypeChanage set the requested transport in mIsUseHttp. getServerUrl copies it into
 * mCurrentUseHttp, which getServerIP, removeIP and MessageStatistics then read, so getServerUrl
 * has to run before them in each connection attempt.
 */
package com.minetix.platform.http.mms.service.mqtt;

import android.os.Message;
import android.os.SystemClock;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.StringUtils;
import com.minetix.platform.http.mms.common.DNS;
import com.minetix.platform.http.mms.common.EndpointInfo;
import com.minetix.platform.http.mms.service.AppStatus;
import com.minetix.platform.http.mms.service.MMSServiceNative;
import com.minetix.platform.http.mms.utils.ExceptionUtils;
import com.minetix.platform.http.mms.utils.MMSException;
import com.minetix.platform.http.mms.utils.MqttUtil;
import com.minetix.platform.http.mms.utils.ThreadManager;

import java.lang.ref.SoftReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class IPManager {

    /**
     * Only headers built for a size array of exactly this length are cached and reused by
     * getHttpHead.
     */
    private static final int CACHE_DATA_SIZE = 4;
    private static final int HANDLE_GET_IP = 1233;
    private static final int HANDLE_REFRESH_IP = 1234;
    private static final String TAG = "IPManager";
    private static IPManager gIpConfig = new IPManager();
    /**
     * Read once when the class loads; the static nested IPHandler updates the IP lists of this
     * same object.
     */
    private static EndpointInfo sEndpointInfo = MMSServiceNative.getServerProfile().getServerInfo();
    private boolean mIsUseHttp = false;
    private IPHandler mIPHandler = new IPHandler();
    private volatile boolean isReconnect = false;
    private boolean mIsTimeOut = false;
    /**
     * Transport actually chosen by the latest getServerUrl call; it can differ from mIsUseHttp
     * when HTTP is not allowed at that moment.
     */
    private boolean mCurrentUseHttp;
    /**
     * Soft reference, so the garbage collector may drop the cached header under memory pressure,
     * and getHttpHead then rebuilds it.
     */
    private SoftReference<byte[]> mHttpHeadCache;
    private String mLastNetType = null;

    private IPManager() {}

    public static IPManager getInstance() {
        return gIpConfig;
    }

    public String getServerUrl() {
        // On the first call this blocks the caller for up to 30 s to get the lock plus 30 s on the
        // condition. After that first wait it returns at once.
        mIPHandler.waitDNSResolve();
        // Clears the timeout flag, so checkHttp only reacts to a timeout that onTimeOut reported
        // after this URL was chosen.
        mIsTimeOut = false;
        mCurrentUseHttp = mIsUseHttp;

        if (mCurrentUseHttp) {
            // A requested HTTP transport falls back to TCP when the app is offline, on a mobile
            // network, or the endpoint has no HTTP support.
            mCurrentUseHttp = isSupportHttp();
        }

        EndpointInfo.Endpoint endpoint;
        if (mCurrentUseHttp) {
            endpoint = sEndpointInfo.getHttpEndpoint();
        } else {
            endpoint = sEndpointInfo.getEndpoint();
        }

        if (endpoint.isEmpty()) {
            // The refresh is queued to the handler thread and does not block; this call still
            // returns the URL of the empty endpoint.
            mIPHandler.sendEmptyMessage(HANDLE_REFRESH_IP);
        }

        return MqttUtil.formatUrl(endpoint);
    }

    private boolean isSupportHttp() {
        return AppStatus.gIsOnline && !AppStatus.gIsMobileNet && sEndpointInfo.isSupportHttp();
    }

    public String getHost() {
        return sEndpointInfo.getEndpoint().getUrl();
    }

    public void checkHttp() {
        // Going back to TCP is the default. HTTP is chosen only after a timeout while online on a
        // non-mobile network, and only if a reconnect is flagged or all three hold: the network is
        // stable, MessageStatistics.isUseHTTP approves, and the app is active. If the app is
        // currently on HTTP, any call switches it back to TCP.
        if (mIsUseHttp) {
            onTypeChanage(false);
        } else {
            if (AppStatus.gIsOnline && !AppStatus.gIsMobileNet && mIsTimeOut) {
                if ((AppStatus.isNetStable()
                    && MessageStatistics.isUseHTTP()
                    && AppStatus.isActive()) || isReconnect) {
                    onTypeChanage(true);
                } else {
                    onTypeChanage(false);
                }
            } else {
                onTypeChanage(false);
            }
        }
        // Statistics are only logged when the current conditions would allow HTTP.
        if (isSupportHttp()) {
            MessageStatistics.printStatistics();
        }
    }

    public void setReconnect(boolean isReconnect) {
        this.isReconnect = isReconnect;
    }

    void onTimeOut() {
        BLog.d(TAG, "onTimeOut() called");
        mIsTimeOut = true;
    }

    public void onTypeChanage(boolean isUseHttp) {
        onTypeChanage(false, isUseHttp);
    }

    /**
     * 是否使用http
     */
    public void onTypeChanage(boolean isNetChanage, boolean isUseHttp) {
        // If the endpoint does not support HTTP, the flag is not changed at all. Code 21006 is
        // posted on every request for HTTP, even when HTTP is already in use. Code 21008 is posted
        // only when leaving HTTP for a reason other than a network change, while online on a
        // non-mobile network.
        if (sEndpointInfo.isSupportHttp()) {
            if (isUseHttp) {
                ExceptionUtils.postCatchException(
                    new MMSException(
                        21006,
                        new Exception("Use Http, Only for Statistics!")));
            } else {
                if (mIsUseHttp && !isNetChanage && AppStatus.gIsOnline && !AppStatus.gIsMobileNet) {
                    ExceptionUtils.postCatchException(
                        new MMSException(
                            21008,
                            new Exception("Changed from http to tcp, Only for Statistics!")));
                }
            }

            mIsUseHttp = isUseHttp;
        }
    }

    public void onNetChanege() {
        // A network change forces TCP through the isNetChanage path, which skips the 21008 report.
        // It also clears mLastNetType.
        onTypeChanage(true, false);
        mLastNetType = "";
    }

    public boolean isCurrentUseHttp() {
        return mCurrentUseHttp;
    }

    public InetSocketAddress getServerIP(int retryCount) {

        EndpointInfo.Endpoint endpoint = getCurrentEndpoint();

        if (isReconnect) {
            // During a reconnect the retry count is ignored and a random index from 0 to 19 is
            // passed to getIP instead.
            int rdm = new Random().nextInt(20);
            return endpoint.getIP(rdm);
        }

        return endpoint.getIP(retryCount);
    }

    private EndpointInfo.Endpoint getCurrentEndpoint() {
        EndpointInfo.Endpoint endpoint;
        if (mCurrentUseHttp) {
            endpoint = sEndpointInfo.getHttpEndpoint();
        } else {
            endpoint = sEndpointInfo.getEndpoint();
        }
        return endpoint;
    }

    public void onConnectSuccess(InetAddress address) {
        // The instanceof test is false for null, so a null address is simply not logged.
        if (address instanceof InetAddress) {
            BLog.d(TAG, "onConnectSuccess() address = [%s]", address);
        }
    }

    /**
     * 连接失败后,移除失败的ip，tcp 的 ip列表为空时重新解析
     */
    public boolean removeIP(InetSocketAddress ia) {
        // Returns whether the current endpoint removed the address. A re-resolve is queued only
        // when that removal leaves the TCP list empty. An exception is printed, and the method
        // returns whatever result held before it was thrown.
        boolean result = false;

        try {
            EndpointInfo.Endpoint endpoint = getCurrentEndpoint();

            result = endpoint.removeIP(ia);
            if (!mCurrentUseHttp) {
                if (result && endpoint.isEmpty()) {
                    mIPHandler.sendEmptyMessage(HANDLE_GET_IP);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Content-Length is written as size.length, the length of the array itself, not a value
     * decoded from its bytes; for example, a 4-byte array gives "Content-Length: 4". The Host line
     * uses the HTTP endpoint's server URL at the time the header is built, and a cached header
     * keeps that value until it is dropped.
     */
    public byte[] getHttpHead(byte[] size, String topic, int pushMax) {
        byte[] data = null;
        if (size.length == CACHE_DATA_SIZE && mHttpHeadCache != null) {
            data = mHttpHeadCache.get();
        }

        if (data == null) {
            StringUtils.openCache();
            StringBuilder request = StringUtils.obtainStringBuilder();

            request.append("POST / HTTP/1.1\r\n");
            request.append("Connection: Keep-Alive\r\n");
            request.append("Host: ").append(sEndpointInfo.getHttpEndpoint().getServerUrl()).append("\r\n");
            request.append("Accept: */*").append("\r\n");
            request.append("User-Agent: Example-Android-Client").append("\r\n");
            request.append("Content-Type: application/x-www-form-urlencoded").append("\r\n");
            // 这里只算了 body长度
            request.append("Content-Length: ")
                .append(size.length)
                .append("\r\n\r\n");

            // getBytes() with no argument encodes with the platform default charset.
            data = request.toString().getBytes();
            if (size.length == CACHE_DATA_SIZE) {
                mHttpHeadCache = new SoftReference<>(data);
            }
        }

        return data;
    }

    /**
     * A handler bound to the sub-thread looper, so DNS work never runs on the thread that calls
     * getServerUrl. Both message codes trigger the same resolution with the DNS object supplied by
     * EndpointInfo.
     */
    private static class IPHandler extends ThreadManager.MMSHandler {
        /**
         * Counted in seconds; it is used with TimeUnit.SECONDS for both the lock wait and the
         * condition wait.
         */
        private static final long WAIT_DNS_RESOLVE_TIME = 30;
        /**
         * One hour in milliseconds; updateIPList uses it as the delay before the next
         * HANDLE_GET_IP.
         */
        private static final long DEFAULT_UPDATE_TIME = 3600 * 1000L;
        private static final long MIN_UPDATE_TIME = 300 * 60L;
        private static DNS sDns = new DNS();
        private Lock mIPLock = new ReentrantLock();
        private Condition mIPCondition = mIPLock.newCondition();
        /**
         * Stays true until the first resolution finishes or the first wait ends. It is volatile
         * because the handler thread writes it and caller threads read it.
         */
        private volatile boolean isVirgin = true;
        private long mLastUpdateTime = -1;

        public IPHandler() {
            super(ThreadManager.getSubThreadLooper());
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case HANDLE_GET_IP:
                case HANDLE_REFRESH_IP:
                    executeResolve(sEndpointInfo.getDNSResolve());
                    break;
                default:
                    break;
            }
        }

        /**
         * Queues a resolution, then waits on the condition. The isVirgin check is repeated inside
         * the lock, so a resolution that already signalled is not waited for again. The finally
         * block clears isVirgin even after a timeout or failure, so later calls never block.
         */
        public void waitDNSResolve() {

            if (isVirgin) {
                sendEmptyMessage(HANDLE_GET_IP);

                try {
                    long l = SystemClock.elapsedRealtime();
                    if (mIPLock.tryLock(WAIT_DNS_RESOLVE_TIME, TimeUnit.SECONDS)) {
                        try {
                            if (isVirgin) {
                                mIPCondition.await(WAIT_DNS_RESOLVE_TIME, TimeUnit.SECONDS);
                            }
                        } finally {
                            mIPLock.unlock();
                        }
                    } else {
                        BLog.e(TAG, "waitDNSResolve: Lock Fail");
                    }

                    BLog.e(TAG, "waitDNSResolve: [%d]", (SystemClock.elapsedRealtime() - l));

                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    isVirgin = false;
                }
            }
        }

        /**
         * update endpoint ip list, cost some time
         * 耗时操作,非主线程调用
         */
        private void updateIPList() {
            // Resolves with a new DNS instance, replaces any pending HANDLE_GET_IP, and schedules
            // the next one an hour later.
            executeResolve(new DNS());
            removeMessages(HANDLE_GET_IP);
            sendEmptyMessageDelayed(HANDLE_GET_IP, DEFAULT_UPDATE_TIME);
        }

        /**
         * Resolves the TCP endpoint and then the HTTP endpoint, then applies the fallback check.
         * Any throwable is swallowed so that dnsNotify still runs and a caller blocked in
         * waitDNSResolve is released.
         */
        private void executeResolve(DNS dns) {

            try {
                updateEndpoint(dns, sEndpointInfo.getEndpoint());

                updateEndpoint(dns, sEndpointInfo.getHttpEndpoint());

                checkEndpoint();
            } catch (Throwable e) {
                // ignore
            }
            dnsNotify();
        }

        /**
         * tcp 的 ip 列表为空时,用默认 DNS 重新解析
         */
        private void checkEndpoint() {
            // Runs a second pass with the shared static sDns only when the TCP list is empty. That
            // pass re-resolves both endpoints.
            if (sEndpointInfo.getEndpoint().isEmpty()) {
                BLog.d(TAG, "checkEndpoint: getEndpoint is empty");
                updateEndpoint(sDns, sEndpointInfo.getEndpoint());
                updateEndpoint(sDns, sEndpointInfo.getHttpEndpoint());
            }
        }

        /**
         * Wakes every waiting thread. isVirgin is cleared in finally, even when the lock cannot be
         * taken within 30 s.
         */
        private void dnsNotify() {
            try {
                if (mIPLock.tryLock(WAIT_DNS_RESOLVE_TIME, TimeUnit.SECONDS)) {
                    try {
                        mIPCondition.signalAll();
                    } finally {
                        mIPLock.unlock();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                isVirgin = false;
            }
        }

        /**
         * A null or empty lookup result leaves the endpoint's existing IP list in place, so a
         * failed lookup does not erase known addresses.
         */
        private static void updateEndpoint(DNS dns, EndpointInfo.Endpoint endpoint) {
            if (endpoint != null) {
                boolean supportIPV6 = sEndpointInfo.isSupportIPV6();
                List<InetSocketAddress> lilist = dns.dnsResolve(endpoint.getServerUrl(), supportIPV6);
                if (lilist != null && lilist.size() > 0) {
                    BLog.d(TAG, endpoint.getServerUrl().getHostName());
                    for (InetSocketAddress aLilist : lilist) {
                        BLog.d(TAG, "dnsResolve ip = [%s]", aLilist);
                    }
                    endpoint.setIPList(lilist);
                } else {
                    BLog.e(TAG, "%s resolve return null", endpoint.getServerUrl());
                }
            }
        }
    }
}
