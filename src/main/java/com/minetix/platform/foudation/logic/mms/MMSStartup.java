/*
 * Configures and starts the MMS messaging client for the app. initialize builds an MMSStrategy
 * from MqttConfig, a logger and an exception reporter, marks it single-process, and passes it with
 * the application context to MMSServiceSDK. MqttConfig supplies the server endpoint, MQTT options
 * and websocket URL when the SDK asks. BLogImpl routes the SDK's log calls into TLog.
 */
package com.minetix.platform.foudation.logic.mms;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.log.TLog;
import com.minetix.platform.base.platform.Utils;
import com.minetix.platform.foudation.api.base.HostConfig;
import com.minetix.platform.http.config.NetConfigManager;
import com.minetix.platform.http.mms.client.MMSServiceSDK;
import com.minetix.platform.http.mms.common.EndpointInfo;
import com.minetix.platform.http.mms.common.MqttOptions;
import com.minetix.platform.http.mms.common.WebSocketOptions;
import com.minetix.platform.http.mms.utils.ExceptionUtils;
import com.minetix.platform.http.mms.wrapper.DefaultServerProfile;

import java.net.InetSocketAddress;

public class MMSStartup {

    public static void initialize() {
        // The TLog adapter is passed only when TLog.xlogExit is true; otherwise null is passed.
        // The exception reporter discards both of its callbacks.
        MMSServiceSDK.MMSStrategy strategy = new MMSServiceSDK.MMSStrategy(new MqttConfig(),
                TLog.xlogExit?new BLogImpl():null, new ExceptionUtils.PostException() {

            @Override
            public void postCatchException(Throwable ex, boolean printHereStackTrace) {
            }

            @Override
            public void reportAction(String msg) {
            }
        });
        strategy.setMultiProcess(false);
        MMSServiceSDK.initialize(Utils.getApp(), strategy);
    }

    static class MqttConfig extends DefaultServerProfile {
        private static final int MQTT_CONNECT_TIMEOUT = 30;
        private static final int MQTT_PING_TIME = 60;
        public static final String TOPIC_CHAT = "chat";

        @Override
        public EndpointInfo getServerInfo() {
            // The host comes from HostConfig with port 12443. createUnresolved does no DNS lookup
            // here, so the name is resolved only when a connection is made.
            return new EndpointInfo(InetSocketAddress.createUnresolved(HostConfig.getCONFIG().getWebSocketAddr(), 12443), null, false);
        }

        @Override
        public MqttOptions getMqttOptions() {
            // Topic chat, connect timeout 30 and ping time 60. The trailing true and 1 are passed
            // through as given.
            return new MqttOptions(TOPIC_CHAT, MQTT_CONNECT_TIMEOUT, MQTT_PING_TIME, true, 1);
        }


        @Override
        public WebSocketOptions getWebSocketOptions() {
            NetConfigManager manager = NetConfigManager.INSTANCE;
            // NetConfigManager receives HostConfig's URL and returns the one used. The ping
            // interval also comes from it.
            String wsUrl = manager.getWebSocketUrl(HostConfig.getWebSocketUrl());
            return new WebSocketOptions(wsUrl, manager.getPingTime());
        }
    }

    /**
     * Maps six levels onto three TLog ones: verbose and debug go to debug, info and warn to info,
     * and error and fatal to error.
     */
    private static class BLogImpl implements BLog.LogImp {
        @Override
        public void logV(String tag, String log) {
            TLog.debug(tag, log);
        }

        @Override
        public void logI(String tag, String log) {
            TLog.info(tag, log);
        }

        @Override
        public void logD(String tag, String log) {
            TLog.debug(tag,log);
        }

        @Override
        public void logW(String tag, String log) {
            TLog.info(tag, log);
        }

        @Override
        public void logE(String tag, String log) {
            TLog.error(tag, log);
        }

        @Override
        public void logF(String tag, String log) {
            TLog.error(tag, log);
        }

        @Override
        public void flush() {
        }

        @Override
        public int getLogLevel() {
            return 0;
        }
    }


}
