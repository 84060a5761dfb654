/*
 * Carries a game id, an env value and a channel, set only through the three-argument constructor.
 */
package com.dalrolio.sdk.payment;

public class PayConfig {
    private int gameId;
    private int env;
    private String channel;

    public PayConfig() {
    }

    public PayConfig(int gameId, int env, String channel) {
        this.gameId = gameId;
        this.env = env;
        this.channel = channel;
    }
}
