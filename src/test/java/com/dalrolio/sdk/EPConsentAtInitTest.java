package com.dalrolio.sdk;

import com.dalrolio.sdk.unity.UnityBridge;
import com.ixverex.aos.GameConsole;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Consent the game sets before it initialises the SDK reaches the event channels at init (the SDK
 * initialises once per process, so this class runs alone in its JVM).
 */
@RunWith(RobolectricTestRunner.class)
public class EPConsentAtInitTest {

    @Test
    public void consentSetBeforeInitReachesTheChannelsAtInit() throws Exception {
        try (GameCallbacks game = new GameCallbacks()) {
            GameConsole.launch();
            UnityBridge bridge = new UnityBridge();
            bridge.setConsentData("{\"adStorage\":false,\"analyticsStorage\":false,\"adUserData\":false,\"adPersonalization\":false}");
            bridge.initNativeSDK();
            game.await("FacebookSdk.setLimitEventAndDataUsage true");
            game.await("UnitySendMessage EPSDKCallback.InitCallback");
        }
    }
}
