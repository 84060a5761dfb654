/*
 * Connects by running several non-blocking ZMSocketChannel attempts against addresses supplied by
 * IPManager, keeping the first that completes. Once one wins, it is switched to blocking mode and
 * serves the input and output streams. The static sInterval, changed by onAppChange, sets how far
 * apart new attempts start. close() may be called from another thread to abort a connect in
 * progress. connect must succeed before getInputStream or getOutputStream, or they throw
 * IOException.
 */
package com.minetix.platform.http.mms.service.mqtt;

import android.os.SystemClock;

import com.minetix.platform.base.log.BLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * 呼叫流程：
 * 1.检测已创建的 channel 是否连接成功，若成功就跳出循环，失败则按间隔重新
 *   创建 channel 并发起非阻塞连接。
 * 2.新创建的 channel 若立即连接成功，就作为当前连接。
 * 3.若都失败，sleep 20 毫秒再重新 1，2 的操作。
 * 4.连接成功或者超过设置时间 timeout，结束连接过程。
 */
public class ZMSocket extends Socket {
    private static final String TAG = "TWLSocket";
    /**
     * Gap between starting new parallel attempts; the shorter foreground gap fits more attempts
     * into the same timeout.
     */
    private static final int BACKGROUND_INTERVAL = 8000 ;
    private static final int FOREGROUND_INTERVAL = 4000 ;
    private static final int MIN_TIMEOUT = 2000;
    private static final int DEFAULT_SLEEP = 20 ;

    /**
     * Volatile because onAppChange may run on another thread; connect rereads it on every loop
     * pass, so a change takes effect mid-connect.
     */
    private static volatile int sInterval = BACKGROUND_INTERVAL;

    private SocketChannel mSocketChannel;
    /**
     * Set by close(), possibly from another thread, and polled by the connect loop and checkState.
     */
    private volatile boolean isColsed = false;

    public static void onAppChange(boolean isForeground){
        sInterval = isForeground ? FOREGROUND_INTERVAL : BACKGROUND_INTERVAL;
    }

    @Override
    public void connect(SocketAddress endpoint, int timeoutMS) throws IOException {
        // Holds only attempts that did not connect immediately; its size also serves as the
        // attempt index passed to IPManager.getServerIP.
        List<ZMSocketChannel> list = new ArrayList<ZMSocketChannel>(1);

        long start = android.os.SystemClock.elapsedRealtime();
        ZMSocketChannel channel = null;
        // Starting at zero makes the interval test pass on the first pass in practice, because
        // elapsed time since boot already exceeds the interval, so the first attempt opens at
        // once.
        long checkTime = 0 ;
        long timeout ;
        // 在外面设置连接时间小于 2000 ms 时，则按照 2000ms 处理
        if (timeoutMS  < MIN_TIMEOUT) {
            timeoutMS = MIN_TIMEOUT;
        }
        // 新建 channel 的截止时间比总超时少 1000ms
        timeout = timeoutMS - 1000 ;
        // Fails fast if close() already ran.
        checkState();

        try {
            while (true) {
                channel = isFinishConnect(list);
                // Example in the foreground with timeoutMS 15000: attempts start at about 0, 4000,
                // 8000 and 12000 ms, and none after 14000.
                if (android.os.SystemClock.elapsedRealtime() - checkTime >= sInterval
                        && android.os.SystemClock.elapsedRealtime() - start < timeout && channel == null) {
                    checkTime = android.os.SystemClock.elapsedRealtime() ;
                    // Returns a channel only when the non-blocking connect finished at once;
                    // otherwise the attempt is added to the list.
                    channel = createTWLChannel(endpoint, list,timeoutMS );
                }
                if (channel != null)
                    break;
                try {
                    Thread.sleep(DEFAULT_SLEEP);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and stops waiting; channel stays null, so the
                    // IOException below is thrown.
                    Thread.currentThread().interrupt();
                    break;
                }
                if (android.os.SystemClock.elapsedRealtime() - start >= timeoutMS  || isColsed)
                    break;
            }
        } catch (IOException e) {
            // An IOException rethrown by ZMSocketChannel, meaning one not classed as a server
            // error, aborts the whole connect after every pending attempt is closed.
            for (ZMSocketChannel pending : list) {
                try {
                    pending.close();
                } catch (Exception ignored) {
                }
            }
            throw e;
        }

        // Closes every pending attempt except the winner; after close() it closes the winner too.
        for (int i = 0; i < list.size(); i++) {
            ZMSocketChannel inChannel = list.get(i);
            if (isColsed || inChannel != channel) {
                if (i == 0 && channel == null) {
                    IPManager.getInstance().isCurrentUseHttp();
                }

                inChannel.close();
            }
        }

        if (channel == null) {
            checkState();
            int reConnections = list.size() ;
            // 三次以上为连接超时
            if (android.os.SystemClock.elapsedRealtime() - start < timeoutMS * 2 && reConnections > 3) {
                IPManager.getInstance().onTimeOut();
            }
            String message = "connect fail twlSocketChannel = null, Timeout， Reconnections = " + list.size();
            throw new IOException(message);
        } else {
            BLog.d(TAG, "connect time = [%d]",
                    SystemClock.elapsedRealtime() - start);
        }

        mSocketChannel = channel.getSocketChannel();
        // Blocking mode is required before using the socket's streams; an InputStream taken from a
        // non-blocking channel throws IllegalBlockingModeException.
        mSocketChannel.configureBlocking(true);
        IPManager.getInstance().onConnectSuccess(mSocketChannel.socket().getInetAddress());
        // If close() arrived during connect, this closes the freshly adopted channel and throws.
        checkState();
    }

    private void checkState() throws IOException{
        if (isColsed) {
            internalClose();
            throw new ClosedChannelException();
        }
    }

    /**
     * The first attempt uses the caller's timeout and later ones use the channel default. The
     * address comes from IPManager by attempt index, and the passed endpoint is kept when
     * IPManager returns null or the endpoint is not an InetSocketAddress.
     */
    private static ZMSocketChannel createTWLChannel(SocketAddress endpoint,
                                                       List<ZMSocketChannel> list, int timeoutMS ) throws IOException {
        ZMSocketChannel twlChannel;
        if (list.size() == 0) {
            // 第一个 channel 使用外部传入的连接超时时间
            twlChannel = new ZMSocketChannel(timeoutMS);
        } else {
            // 默认 10000 毫秒
            twlChannel = new ZMSocketChannel();
        }
        if (endpoint instanceof InetSocketAddress) {
            InetSocketAddress curIpPort = IPManager.getInstance()
                    .getServerIP(list.size());
            BLog.d(TAG, "connect() called with Interval = [%d], IP = [%s]",
                    sInterval, curIpPort);
            if (curIpPort != null) {
                if (curIpPort.isUnresolved()) {
                    BLog.d(TAG, "InetSocketAddress isUnresolved");
                    // Rebuilding from host name and port makes InetSocketAddress try to resolve
                    // the name again.
                    curIpPort = new InetSocketAddress(curIpPort.getHostName(),
                            curIpPort.getPort());
                    endpoint = curIpPort;
                } else {
                    endpoint = curIpPort;
                }
            }
        }

        // A server-side failure is swallowed inside connect and returns false, so that attempt is
        // still listed and counted but never reports finished.
        boolean isConnected = twlChannel.connect(endpoint);
        if (isConnected) {
            return twlChannel;
        }

        list.add(twlChannel);
        return null;
    }

    private static ZMSocketChannel isFinishConnect(List<ZMSocketChannel> list) throws IOException{
        // Checks attempts in creation order and returns the first that completed.
        for (ZMSocketChannel channel : list) {
            boolean isConnected = channel.finishConnect();
            if (isConnected) {
                return channel;
            }
        }
        return null ;
    }

    // 输入流
    @Override
    public InputStream getInputStream() throws IOException {
        if (mSocketChannel == null) {
            throw new IOException("SocketChannel is null!");
        }

        return mSocketChannel.socket().getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        if (mSocketChannel == null) {
            throw new IOException("SocketChannel is null!");
        }
        // A new stream is returned on each call and writes straight to the channel.
        return new OutputStream() {
            @Override
            public void write(int oneByte) throws IOException {
                final byte[] b = new byte[1] ;
                b[0] = (byte)oneByte ;
                // The single-byte form is routed through the array form so both share its null
                // check.
                write(b, 0, 1);
            }

            @Override
            public void write(byte[] buffer, int offset, int count) throws IOException {
                if (mSocketChannel == null) {
                    throw new IOException("SocketChannel is null!");
                }
                mSocketChannel.write(ByteBuffer.wrap(buffer, offset, count));
            }
        };
    }

    // 关闭channel
    @Override
    public synchronized void close() throws IOException {
        BLog.d(TAG, "close() called isColsed = [%b]", isColsed);
        if (!isColsed) {
            isColsed = true;
            internalClose();
        }
    }

    private void internalClose() throws IOException{
        // Closes only the adopted channel; pending attempts are closed by connect itself.
        if (mSocketChannel != null) {
            mSocketChannel.close();
        }
    }
}
