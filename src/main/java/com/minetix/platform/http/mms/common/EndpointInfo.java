package com.minetix.platform.http.mms.common;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.mms.service.mqtt.ZMSSLSocketFactoryWrapper;
import com.minetix.platform.http.mms.service.mqtt.ZMSocketFactory;

import java.net.InetSocketAddress;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public class EndpointInfo {

    private static final String TAG = "EndpointInfo";
    private static final String PROCOTOL_TCP = "tcp://";
    private static final String PROCOTOL_HTTP = "http://";
    private static final String PROCOTOL_TLS = "ssl://";

    private Endpoint mEndpoint = null;

    private Endpoint mHttpEndpoint = null;

    private boolean mIsSupportIPV6 = false;

    private DNS mDNSResolve = null;

    private SocketFactory mSocketFactory;

    public EndpointInfo(InetSocketAddress address) {
        mEndpoint = new Endpoint(PROCOTOL_TCP, address);
    }

    public EndpointInfo(InetSocketAddress address, InetSocketAddress httpAddress) {
        mEndpoint = new Endpoint(PROCOTOL_TCP, address);

        if (httpAddress != null) {
            mHttpEndpoint = new Endpoint(PROCOTOL_HTTP, httpAddress);
        }
    }

    /**
     * When isSSL is true, socketFactory must be an SSLSocketFactory or the cast throws
     * ClassCastException; it is then wrapped in ZMSSLSocketFactoryWrapper.
     */
    public EndpointInfo(InetSocketAddress address, SocketFactory socketFactory, boolean isSSL) {
        mEndpoint = new Endpoint(isSSL ? PROCOTOL_TLS : PROCOTOL_TCP, address);
        mSocketFactory = isSSL ? new ZMSSLSocketFactoryWrapper((SSLSocketFactory) socketFactory) : socketFactory;
    }

    /**
     * Falls back lazily to ZMSocketFactory when no factory was given, as with the first two
     * constructors, and caches the result for later calls.
     */
    public SocketFactory getSocketFactory() {
        if (mSocketFactory == null) {
            mSocketFactory = ZMSocketFactory.getZMSocketFactory();
        }

        return mSocketFactory;
    }

    public Endpoint getEndpoint() {
        return mEndpoint;
    }

    public Endpoint getHttpEndpoint() {
        return mHttpEndpoint;
    }

    public boolean isSupportHttp() {
        return mHttpEndpoint != null;
    }

    public boolean isSupportIPV6() {
        return mIsSupportIPV6;
    }

    public void setDNSResolve(DNS DNSResolve) {
        this.mDNSResolve = DNSResolve;
    }

    /**
     * Creates a default DNS on the first call and stores it, so later calls return that same
     * instance unless setDNSResolve replaces it.
     */
    public DNS getDNSResolve() {
        DNS DNSResolve = this.mDNSResolve;

        if (DNSResolve == null) {
            DNSResolve = new DNS();
            setDNSResolve(DNSResolve);
        }

        return DNSResolve;
    }

    public static class Endpoint {
        private String mProcotol;

        private InetSocketAddress mServerAddress;

        private List<InetSocketAddress> mIPList;

        public Endpoint(String procotol, InetSocketAddress serverAddress) {
            this.mProcotol = procotol;
            this.mServerAddress = serverAddress;
        }

        public String getProcotol() {
            return mProcotol;
        }

        public InetSocketAddress getServerUrl() {
            return mServerAddress;
        }

        public String getUrl() {
            return mServerAddress.getHostName();
        }

        /**
         * Rotates through the IP list by retry count. With three addresses, tryTimes 4 gives index
         * 4 % 3 = 1. Negative counts are clamped to 0, and an unset or empty list yields the
         * server address itself.
         */
        public synchronized InetSocketAddress getIP(int tryTimes) {
            InetSocketAddress result = null;
            tryTimes = tryTimes < 0 ? 0 : tryTimes;

            if (mIPList != null && !mIPList.isEmpty()) {
                int index = tryTimes % mIPList.size();
                result = mIPList.get(index);
            }

            return result == null ? mServerAddress : result;
        }

        public synchronized void setIPList(List<InetSocketAddress> IPList) {
            this.mIPList = IPList;
        }

        /**
         * Returns true whenever the list is non-empty, even if url was not in it; the real removal
         * result is only logged. False means the list was unset or empty.
         */
        public synchronized boolean removeIP(InetSocketAddress url) {
            boolean result = false;

            if (mIPList == null || mIPList.isEmpty()) {
                BLog.e(TAG, "IPList is null!");
            } else {
                result = true;
                boolean removeResult = mIPList.remove(url);
                BLog.d(TAG, "removeErrorIP() called with: url = [%s], result = [%b]", url, removeResult);
            }

            return result;
        }

        public synchronized boolean isEmpty() {
            return mIPList == null || mIPList.isEmpty();
        }
    }
}
