/*
 * Static helpers for the MMS connection. They classify exceptions as server or network failures by
 * their text, find the app's main and mms processes through ActivityManager, read device and Wi-Fi
 * facts, and format and classify IP addresses. None of them keep state, and most swallow errors
 * and return false, -1 or null instead.
 */
package com.minetix.platform.http.mms.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.StringUtils;
import com.minetix.platform.http.mms.common.EndpointInfo;
import com.minetix.platform.http.mms.service.AppStatus;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

public class MqttUtil {

    /**
     * 根据异常信息判断是否为服务器或网络连接异常
     */
    public static boolean isServerException(Exception e) {
        if (e != null) {
            // Matches substrings of the lowercased toString, which includes both class name and
            // message. For example, "java.net.ConnectException: Connection refused" matches
            // refused. The unreachable-style matches count only while AppStatus.gIsOnline is true.
            String tre = e.toString().toLowerCase();
            BLog.d("isServerException",tre);
            // 部分网络不可达类的异常只在设备在线时才算
            if (tre.indexOf("unresolved") > -1
                    || tre.indexOf("reset") > -1
                    || tre.indexOf("refused") > -1
                    || tre.indexOf("enotsock") > -1
                    || tre.indexOf("enobufs") > -1
                    || (tre.indexOf("enetunreach") > -1 && AppStatus.gIsOnline)
                    || (tre.indexOf("ehostunreach") > -1 && AppStatus.gIsOnline)
                    || (tre.indexOf("unreachable") > -1 && AppStatus.gIsOnline)
                    || (tre.indexOf("noroutetohost") > -1 && AppStatus.gIsOnline)
                    || (tre.indexOf("software") > -1 && AppStatus.gIsOnline)
                    || tre.indexOf("etimedout") > -1 || tre.indexOf("ebadf") > -1
                    ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false; no throwable is treated as an account error.
     */
    public static boolean isAccountErrorException(Throwable t) {
        return false;
    }

    /**
     * True when a running process has exactly the package name, the default name of the app's main
     * process. A null context or any error gives false.
     */
    public static boolean isMainProcessRunning(Context context) {
        try {
            if (context != null) {
                String appPackage = context.getPackageName();

                ActivityManager am = (ActivityManager) context
                        .getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> processList = am
                        .getRunningAppProcesses();
                if (processList != null) {

                    for (ActivityManager.RunningAppProcessInfo process : processList) {
                        if (appPackage.equals(process.processName)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    public static boolean isMMSRunning(Context context) {
        return getMMSPid(context) != -1;
    }

    public static int getMMSPid(Context context) {
        try {
            if (context != null) {
                String appPackage = context.getPackageName();

                ActivityManager am = (ActivityManager) context
                        .getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> processList = am
                        .getRunningAppProcesses();
                if (processList != null) {
                    for (ActivityManager.RunningAppProcessInfo process : processList) {
                        // Takes the first process whose name starts with the package name and ends
                        // with mms, such as the package name followed by :mms, and returns its
                        // pid. No match, a null context or any error gives -1.
                        if (process.processName.startsWith(appPackage) && process.processName.endsWith("mms")) {
                            return process.pid;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return -1;
    }

    public static boolean isMiPhone() {
        // Compares the brand or the manufacturer with a fixed brand name, case-sensitively.
        return "Xiaomi".equals(Build.BRAND) || "Xiaomi".equals(Build.MANUFACTURER);
    }

    public static boolean isIP(String addr) {
        if (addr.trim().matches("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}"))
            return true;
        else
            return false;
    }

    /**
     * 获取当前连上的Wifi信息
     */
    public static WifiInfo getWifiInfo(Context cxt) {
        try {
            // Returns null when there is no Wi-Fi service or any error occurs.
            WifiManager wifimanager = (WifiManager) cxt.getSystemService(Context.WIFI_SERVICE);
            if (wifimanager != null)
                return wifimanager.getConnectionInfo();
        } catch (Throwable e) {
        }
        return null;
    }

    public static String int2ip(int ipInt) {
        StringBuilder sb = new StringBuilder();
        // Writes the lowest byte first: 0x0100A8C0 becomes 192.168.0.1.
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

    public static String formatUrl(EndpointInfo.Endpoint endpoint) {
        StringBuilder sb = StringUtils.obtainStringBuilder();
        // Appends the protocol text, the host name of the first address and the port, adding no
        // separator after the protocol. getHostName may do a reverse lookup when the address was
        // made from a bare IP.
        sb.append(endpoint.getProcotol());
        InetSocketAddress addr = endpoint.getIP(0);
        sb.append(addr.getHostName());
        sb.append(":").append(addr.getPort());
        return sb.toString();
    }

    public static boolean isRemoteIP(String ip) {
        try {
            // getByName also resolves host names, so this may wait on DNS; a failed lookup gives
            // false.
            InetAddress addr = InetAddress.getByName(ip);
            return isRemoteIP(addr);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isRemoteIP(InetAddress addr) {
        try {
            if (addr != null && !addr.isSiteLocalAddress() &&
                    !addr.isAnyLocalAddress() &&
                    !addr.isLinkLocalAddress() &&
                    !addr.isLoopbackAddress() &&
                    !addr.isMCGlobal() &&
                    !addr.isMCLinkLocal() &&
                    !addr.isMCNodeLocal() &&
                    !addr.isMCOrgLocal() &&
                    !addr.isMCSiteLocal() &&
                    !addr.isMulticastAddress()) {
                if (addr instanceof Inet4Address) {
                    int x = addr.getAddress()[0] & 0xFF;
                    if (x >= 224 && x <= 255)
                        return false;
                }
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

}
