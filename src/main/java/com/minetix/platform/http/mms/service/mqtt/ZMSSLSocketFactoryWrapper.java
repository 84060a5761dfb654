/*
 * Every overridden SSLSocketFactory method forwards its arguments unchanged to the factory given
 * to the constructor and returns its result, so an instance can stand wherever an SSLSocketFactory
 * is expected and behaves like that delegate. The wrapper adds no state or checks of its own.
 */
package com.minetix.platform.http.mms.service.mqtt;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocketFactory;

public class ZMSSLSocketFactoryWrapper extends SSLSocketFactory {
    /**
     * Set once by the constructor and read by every overridden method; a null delegate makes each
     * of them throw NullPointerException.
     */
    SSLSocketFactory mSSLSocketFactory;

    public ZMSSLSocketFactoryWrapper(SSLSocketFactory mSSLSocketFactory) {
        this.mSSLSocketFactory = mSSLSocketFactory;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return mSSLSocketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return mSSLSocketFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return mSSLSocketFactory.createSocket(s, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return mSSLSocketFactory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return mSSLSocketFactory.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return mSSLSocketFactory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return mSSLSocketFactory.createSocket(address, port, localAddress, localPort);
    }

    @Override
    public Socket createSocket() throws IOException {
        return mSSLSocketFactory.createSocket();
    }
}
