/*
 * Resolves the API and WebSocket base addresses from a fixed set of environments, chosen by
 * URLConfig.SERVER_TYPE. The getters run init lazily on first use. init picks the enum constant
 * and, when the chat.server system property is set, overwrites that constant's addresses with it.
 * Because an enum constant is changed in place, the override stays for every later lookup of that
 * constant, even after init runs again.
 */
package com.minetix.platform.foudation.api.base;

public class HostConfig {

    private static Addr CONFIG;

    public static String getBaseUrl() {
        if (CONFIG == null) {
            init();
        }
        return CONFIG.getApiAddr();
    }

    public static String getWebSocketUrl() {
        if (CONFIG == null) {
            init();
        }
        return CONFIG.getWebSocketAddr();
    }


    public static void init() {
        CONFIG = getAddrByType(URLConfig.SERVER_TYPE);
        // the setting "chat.server" (http://host:port) points the chat SDK at another server
        String server = System.getProperty("chat.server");
        if (server != null) {
            CONFIG.apiAddr = server;
            // Only the leading http is replaced, so a value starting with https becomes one
            // starting with wss. The gateway path is then appended to form the socket address.
            CONFIG.webSocketAddr = server.replaceFirst("^http", "ws") + "/v2/gateway/ws";
        }
    }


    public static Addr getAddrByType(int type) {
        for (Addr addr : Addr.values()) {
            if (addr.getType() == type) {
                return addr;
            }
        }
        // An unknown type falls back to ONLINE. For example, type 1 gives QA_LINE, while type 7
        // gives ONLINE.
        return Addr.ONLINE;
    }

    public static Addr getCONFIG() {
        if (CONFIG == null) {
            init();
        }
        return CONFIG;
    }

    public enum Addr {
        OFFLINE(0, "dev", "https://dev-hk.api.example", "wss://dev-hk.api.example/v2/gateway/ws"),
        QA_LINE(1, "test", "https://test-sdk2.api.example", "wss://test-sdk2.api.example/v2/gateway/ws"),
        ALPHA_LINE(2, "alpha", "https://alpha-sdk2.api.example", "wss://alpha-sdk2.api.example/v2/gateway/ws"),
        ONLINE(3, "online", "https://sdk2.api.example", "wss://sdk2.api.example/v2/gateway/ws"),
        ;

        private final int type;
        private final String name;
        /**
         * Not final, because init rewrites these two addresses when the override property is set.
         */
        private String apiAddr;
        private String webSocketAddr;

        Addr(int type, String name, String apiAddr, String webSocketAddr) {
            this.type = type;
            this.name = name;
            this.apiAddr = apiAddr;
            this.webSocketAddr = webSocketAddr;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }


        public String getApiAddr() {
            return apiAddr;
        }

        public String getWebSocketAddr() {
            return webSocketAddr;
        }
    }

}
