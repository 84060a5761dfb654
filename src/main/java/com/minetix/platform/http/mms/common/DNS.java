/*
 * Resolves a server host name into a shuffled list of socket addresses on the original port. It
 * keeps IPv4 addresses that MqttUtil.isRemoteIP accepts, and keeps IPv6 addresses only when
 * isSupportIPV6 is true.
 */
package com.minetix.platform.http.mms.common;

import com.minetix.platform.http.mms.utils.MqttUtil;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DNS {
    public DNS() {

    }

    public List<InetSocketAddress> dnsResolve(InetSocketAddress address, boolean isSupportIPV6) {
        List<InetSocketAddress> IPaddrStrList = null;

        try {
            // getAllByName throws when the host can't be resolved; the catch below then leaves the
            // result null.
            InetAddress[] inetAddrList = InetAddress.getAllByName(address.getHostName());

            if (inetAddrList == null)
                return null;

            IPaddrStrList = new ArrayList<>(inetAddrList.length);

            for (InetAddress inetAddr : inetAddrList) {
                String remoteIP = inetAddr.getHostAddress();

                if (inetAddr instanceof Inet4Address) {
                    if (MqttUtil.isRemoteIP(inetAddr)) {
                        IPaddrStrList.add(new InetSocketAddress(remoteIP, address.getPort()));
                    }
                } else if (inetAddr instanceof Inet6Address) {
                    if (isSupportIPV6) {
                        IPaddrStrList.add(new InetSocketAddress(remoteIP, address.getPort()));
                    }
                }
            }

            // Randomizes the order, so index 0 is not always the resolver's first address.
            Collections.shuffle(IPaddrStrList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns null if resolution failed and an empty list if no address passed the filters. If
        // an exception is thrown mid-loop, it returns the partly filled, unshuffled list.
        return IPaddrStrList;
    }

    protected boolean isRemoteIP(String ip) {
        return MqttUtil.isRemoteIP(ip);
    }
}
