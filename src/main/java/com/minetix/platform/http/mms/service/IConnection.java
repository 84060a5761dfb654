/*
 * The calls a long-connection implementation takes: created and destroyed, connected as a user,
 * used to send and cancel messages, told of foreground changes, and asked for a dump of its state.
 */
package com.minetix.platform.http.mms.service;

import com.minetix.platform.http.IMMServicePushFilter;
import com.minetix.platform.http.mms.ConnectionInfo;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.common.UserInfo;

/**
 * One kind of long connection behind the message service.
 */
public interface IConnection {

    void onCreate();

    void onDestroy();

    void connect(UserInfo info);

    void send(MMSMessage message);

    void cancel(int id);

    void disconnect();

    void setServicePushFilter(IMMServicePushFilter filter);

    void onAppStatusChange(boolean foreground);

    ConnectionInfo dumpConnection();
}
