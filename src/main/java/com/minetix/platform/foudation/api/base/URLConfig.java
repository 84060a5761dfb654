/*
 * Holds request paths relative to the HostConfig base URL, plus SERVER_TYPE. A change to
 * SERVER_TYPE applies only when HostConfig.init next runs.
 */
package com.minetix.platform.foudation.api.base;

public class URLConfig {

    public static final String URL_LOG_UPLOAD= "/v2/chat/assets/upload_debug";
    public static int SERVER_TYPE = HostConfig.Addr.ONLINE.getType();//online / test

    public static final String URL_CHAT_USER_DESTROY_LIST = "/v2/chat/user/destroyed_list";
    /**
     * 获取客户端配置信息
     */
    public static final String URL_CLIENT_CONFIGURATION = "/v2/configuration/client/get";

}
