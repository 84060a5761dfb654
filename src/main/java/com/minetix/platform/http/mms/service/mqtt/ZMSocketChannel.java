/*
 * Wraps one non-blocking connect attempt with its own deadline: connect starts it, and
 * finishConnect is then polled until it completes, times out or fails. Once isCanClose turns
 * false, through close or a server-classified error, finishConnect always returns false and close
 * does nothing.
 */
package com.minetix.platform.http.mms.service.mqtt;

import android.os.SystemClock;
import android.util.Log;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.mms.service.AppStatus;
import com.minetix.platform.http.mms.utils.MqttUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.channels.SocketChannel;

public class ZMSocketChannel {
    private static final String TAG = "ZMSocketChannel";
    private static final long DEFAULT_TIMEOUT = 10000 ;

    private SocketChannel mSocketChannel;
    private long mStartTime;
    private long mTimeout;
    private SocketAddress mSocketAddress;
    /**
     * True until the attempt is closed or marked failed; false ends both polling and closing.
     */
    private volatile boolean isCanClose = true ;

    public ZMSocketChannel() {
        this(DEFAULT_TIMEOUT);
    }

    public ZMSocketChannel(long timeout) {
        mTimeout = timeout;
    }

    public boolean connect(SocketAddress endpoint) throws IOException {
        // finishConnect relies on this channel, so connect has to run first.
        mSocketChannel = SocketChannel.open();
        mSocketChannel.configureBlocking(false);
        pretreatment(mSocketChannel);
        // Start of this attempt's deadline, checked in finishConnect.
        mStartTime = SystemClock.elapsedRealtime();
        boolean bConnected = false;
        try {
            mSocketAddress = endpoint;
            bConnected = mSocketChannel.connect(endpoint);
        } catch (IOException e) {
            e.printStackTrace();
            // Closes before classifying the error: server errors return false, and any other error
            // is rethrown.
            close();
            checkException(e);
        }
        return bConnected;
    }

    public boolean finishConnect() throws IOException{
        if (!isCanClose){
            return false ;
        }

        boolean bConnected = false;
        try {
            bConnected = mSocketChannel.finishConnect();
            if (!bConnected) {
                // 校验时间是否超时
                if (SystemClock.elapsedRealtime() - mStartTime > mTimeout) {
                    close();
                }
            }
        } catch (IOException e) {
            close();
            checkException(e);
        }
        return bConnected;
    }

    public SocketChannel getSocketChannel() {
        return mSocketChannel;
    }

    /**
     * IOException from closing is only printed, so callers never see it.
     */
    public void close(){
        try {
            if (isCanClose) {
                Log.d(TAG, "close() called");
                isCanClose = false;
                if (mSocketChannel != null) {
                    mSocketChannel.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only errors MqttUtil classes as server errors are swallowed. Their address is dropped from
     * IPManager only in the foreground and only for an InetSocketAddress.
     */
    private void checkException(IOException e) throws IOException{
        if (MqttUtil.isServerException(e)) {
            if(mSocketAddress!= null && mSocketAddress instanceof InetSocketAddress
                    && AppStatus.isForeground()) {
                InetSocketAddress socketAdress = (InetSocketAddress)mSocketAddress;
                IPManager.getInstance().removeIP(socketAdress);
            }

            // 之后不再检测或关闭该 channel
            isCanClose = false ;
        } else {
            throw e;
        }
    }

    /**
     * Sets TCP_NODELAY before connecting; any failure is only logged, and the attempt goes ahead.
     */
    private static void pretreatment(SocketChannel socketChannel) {
        try {
            socketChannel.socket().setTcpNoDelay(true);
            boolean isMobileNet = AppStatus.gIsMobileNet;
        } catch (Throwable e) {
            BLog.printErrStackTrace(TAG, e, "pretreatment");
        }
    }
}
