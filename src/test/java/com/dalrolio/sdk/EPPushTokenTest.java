package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;

import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.unity.UnityBridge;
import com.ixverex.aos.GameConsole;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

/**
 * The push token goes to the game and to the push server when the SDK initialises (once
 * per process, so this class runs alone in its JVM).
 */
@RunWith(RobolectricTestRunner.class)
public class EPPushTokenTest {

    @Test
    public void pushTokenReachesTheGameAndTheServer() throws Exception {
        try (GameCallbacks game = new GameCallbacks()) {
            GameConsole.start();
            UnityBridge bridge = new UnityBridge();
            bridge.setPushTokenListener();
            bridge.initNativeSDK();
            String token = game.awaitJson("PushTokenCallback").getString("pushToken");
            for (int i = 0; i < 100 && GameServer.pushToken(EPAppData.getDeviceId()) == null; i++) {
                game.idle(50);
            }
            assertEquals(token, GameServer.pushToken(EPAppData.getDeviceId()));
        }
    }
}
