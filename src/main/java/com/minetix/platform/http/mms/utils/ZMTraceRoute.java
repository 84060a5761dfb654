/*
 * Runs ping through a shell and turns its output into PingInfo, all through one eagerly created
 * shared instance. getPingInfo validates the host, runs execPing and parses non-empty output;
 * isCanuse and waitNetUnblocked build on it. The static gIsPingNoFind flag is set by execPing when
 * no shell process is returned. Once set, it makes every later getPingInfo return null and stops
 * waitNetUnblocked's loop.
 */
package com.minetix.platform.http.mms.utils;

import android.os.SystemClock;
import android.util.Log;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.StringUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * ping工具类
 */
public class ZMTraceRoute {
    private static final String TAG = "ZMTraceRoute";
    public static final String COMMAND_LINE_END = "\n";
    public static final String COMMAND_EXIT = "exit\n";
    public static final String COMMAND_SH = "sh";
    private static final ZMTraceRoute gZMTraceRoute = new ZMTraceRoute();
    private static boolean gIsPingNoFind = false;


    public static ZMTraceRoute getZMTraceRoute() {
        return gZMTraceRoute;
    }

    private ZMTraceRoute() {

    }

    private static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts sh, writes the command and then exit on its stdin, waits for the shell to end and
     * only then reads its stdout into the result. Stderr is not read, and an IO or interrupt
     * failure returns whatever was collected, often an empty string.
     */
    private String execPing(String command) {
        StringBuilder result = StringUtils.obtainStringBuilder();
        Process process = null;
        DataOutputStream dataOutputStream = null;
        BufferedReader input = null;
        try {
            process = Runtime.getRuntime().exec(COMMAND_SH);
            if (process == null) {
                ExceptionUtils.postCatchException(new MMSException(21005,
                        new Exception("exec ping return null")));
                gIsPingNoFind = true;
                return result.toString();
            }
            dataOutputStream = new DataOutputStream(process.getOutputStream());
            dataOutputStream.write(command.getBytes());
            dataOutputStream.writeBytes(COMMAND_LINE_END);
            dataOutputStream.flush();
            // The exit line makes the shell terminate, which lets waitFor return.
            dataOutputStream.writeBytes(COMMAND_EXIT);
            dataOutputStream.flush();
            process.waitFor();
            input = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = input.readLine()) != null) {
                result.append(line).append(COMMAND_LINE_END);
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        } finally {
            close(dataOutputStream);
            close(input);
            if (process != null) {
                try {
                    process.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result.toString();
    }

    /**
     * Null info, from a disabled ping, a rejected host or empty or unparsed output, counts as
     * usable; otherwise usable means loss below 100, so 50 gives true and 100 gives false.
     */
    public boolean isCanuse(String ip) {
        PingInfo pingInfo = getPingInfo(ip);
        BLog.i(TAG,"isCanuse() called with: ip = [%s]",pingInfo);
        return (null == pingInfo || pingInfo.loss < 100);
    }


    /**
     * Pings until a result shows zero loss, and the timeout is checked only after each ping. With
     * timeOut 12000 and 2 s pings, the pings end at 2000, 9000 and 16000 ms, and false comes back
     * near 16 s.
     */
    public boolean waitNetUnblocked(String ip,long timeOut) {
        long start = SystemClock.elapsedRealtime();
        do {
            PingInfo info = getPingInfo(ip);
            if(null!=info){
                BLog.i(TAG,"PingInfo is [%s]",info);
                if(info.loss == 0){
                    return true;
                }
            } else{
                BLog.i(TAG,"PingInfo is null");
            }

            if (SystemClock.elapsedRealtime() - start >= timeOut) return false;

            try {
                Thread.sleep(5 * 1000);
            } catch (InterruptedException ignored) {
                return false;
            }
        } while (!gIsPingNoFind);
        return false;
    }



    /**
     * Execute ping
     *
     * @param hostName Host name
     * @return If execute success, return the parsed ping info, otherwise, return null
     */
    public PingInfo getPingInfo(String hostName) {
        PingInfo packetLossSize = null;

        try {
            if (gIsPingNoFind) {
                BLog.e(TAG, "getPacketLossSize: Ping no find.");
                return packetLossSize;
            }

            // the host is passed to a shell, so only plain host and address characters are accepted
            if (hostName != null && !hostName.matches("[A-Za-z0-9.:_%\\-]+")) {
                BLog.e(TAG, "getPacketLossSize: invalid host.");
                return packetLossSize;
            }

            // Sends two echo requests one second apart, with an 8 s overall deadline.
            String pingResult = execPing(String.format("ping -c 2 -i 1 -w 8  %s", hostName));
            if (pingResult.length() > 0) {
                // 解析是否成功，解析 丢包率和平均时长
                packetLossSize = PingInfo.build(pingResult);
                // The full output is logged only when parsing succeeded with zero loss.
                if(null!=packetLossSize && packetLossSize.loss == 0) {
                    Log.d(TAG, pingResult);
                }
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return packetLossSize;
    }

    public void traceRoute(final String ip, final int error) {
    }
}
