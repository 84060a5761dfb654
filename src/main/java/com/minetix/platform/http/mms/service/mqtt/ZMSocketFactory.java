/*
 * A single shared SocketFactory. Its no-argument createSocket returns an unconnected ZMSocket,
 * whose connect runs the multi-attempt logic. The other overloads connect through the platform
 * default factory and then set TCP_NODELAY and a read timeout derived from the MQTT keep-alive
 * interval.
 */
package com.minetix.platform.http.mms.service.mqtt;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.mms.service.AppStatus;
import com.minetix.platform.http.mms.service.MMSServiceNative;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.SocketFactory;

public class ZMSocketFactory extends SocketFactory {

    private static final String TAG = "ZMSocketFactory";

    /**
     * The constructor is private, so this instance is the only one handed out.
     */
    private static SocketFactory sInstance = new ZMSocketFactory();

    public static SocketFactory getZMSocketFactory() {

        return sInstance;
    }

    private ZMSocketFactory() {

    }

    /**
     * The value -1 means not loaded yet; any other value, zero included, is cached for good.
     */
    private static int sSocketTimeout = -1 ;

    private static int getsSocketTimeout() {

        if (sSocketTimeout == -1 ) {
            // Converts keep-alive seconds to milliseconds: for example, 60 becomes 60000. A
            // keep-alive of 0 yields 0, which setSoTimeout treats as no read timeout.
            sSocketTimeout = MMSServiceNative.getServerProfile().getMqttOptions().getKeepAliveInterval() * 1000;
        }
        return sSocketTimeout;
    }

    private static void pretreatment(final Socket socket) {
        // A failure here is only logged, and the socket is still returned to the caller.
        try {
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(getsSocketTimeout());
            boolean isMobileNet = AppStatus.gIsMobileNet;
        } catch (Throwable e) {
            BLog.printErrStackTrace(TAG, e, "pretreatment");
        }
    }

    @Override
    public Socket createSocket() throws IOException {
        BLog.d(TAG, "createSocket() called");
        // The returned socket is not yet connected; TCP_NODELAY is applied per attempt by
        // ZMSocketChannel when connect runs.
        return new ZMSocket();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        final Socket socket = SocketFactory.getDefault().createSocket(host, port);
        pretreatment(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        final Socket socket = SocketFactory.getDefault().createSocket(host,port, localHost, localPort);
        pretreatment(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        final Socket socket = SocketFactory.getDefault().createSocket(host, port);
        pretreatment(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        final Socket socket = SocketFactory.getDefault().createSocket(address, port, localAddress, localPort);
        pretreatment(socket);
        return socket;
    }



}
