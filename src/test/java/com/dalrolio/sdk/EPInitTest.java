/*
 * Starts the app through GameConsole and initialises the SDK through UnityBridge. Checks the init
 * answer, the values read from the bundled config and package, which plugins are detected, and how
 * config parsing treats sections that are absent.
 */
package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.unity.UnityBridge;
import com.dalrolio.sdk.utils.Utils;
import com.ixverex.aos.GameConsole;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts from its manifest, the game initialises the SDK and reads its info.
 */
@RunWith(RobolectricTestRunner.class)
public class EPInitTest {

    @Test
    public void initNativeSdkAnswersInitCallbackWithCodeZero() throws Exception {
        try (GameCallbacks game = new GameCallbacks()) {
            GameConsole.launch();
            new UnityBridge().initNativeSDK();
            String line = game.await("UnitySendMessage EPSDKCallback.InitCallback");
            // The callback line carries its JSON result from its first '{' onwards.
            JSONObject result = new JSONObject(line.substring(line.indexOf('{')));
            assertEquals(0, result.getInt("code"));
        }
    }

    @Test
    public void infoCallsAnswerFromConfigAndPackage() throws Exception {
        GameConsole.launch();
        UnityBridge bridge = new UnityBridge();
        bridge.initNativeSDK();
        assertEquals("1.6.10.fix1", bridge.getSDKVersion());
        assertEquals(10001, new JSONObject(bridge.getConfigAttrs()).getJSONObject("base").getInt("gameId"));
        JSONObject info = new JSONObject(bridge.getPackageInfo());
        assertEquals(10001, info.getInt("gameId"));
        assertEquals("US", info.getString("region"));
        assertEquals("0.0.18", bridge.getAppVersionName());
        assertEquals("111", bridge.getAppVersionCode());
        // Bind type 20 maps to itself, while 3 has no bind type and gives -1.
        assertEquals(20, bridge.social2BindType(20));
        // the channel login maps to a bind type only for the channel that has one
        assertEquals(-1, bridge.social2BindType(3));
    }

    @Test
    public void pluginsAreSupportedOnlyWhenTheirClassIsInTheApp() {
        // Support is decided per plugin: Firebase is present in this app, while Adjust and the
        // account UI are not.
        assertTrue(Utils.isSupported(EPType.EPPlugin.EP_FIREBASE));
        assertFalse(Utils.isSupported(EPType.EPPlugin.EP_ADJUST));
        assertFalse(Utils.isSupported(EPType.EPPlugin.EP_ACCOUNT_UI));
    }

    @Test
    public void configSectionsMissingFromTheFileKeepTheirDefaults() {
        try {
            // Only the base section is given, so the fields of other sections stay null.
            EPConfig.parseJson("{\"base\":{\"gameId\":7,\"region\":\"CN\"}}");
            assertEquals(7, EPConfig.gameId);
            assertTrue(EPConfig.isCNRegion());
            assertNull(EPConfig.appToken_ADJ);
            assertNull(EPConfig.twitterConsumerKey);
        } finally {
            // EPConfig's fields are static, so the app's config is reloaded to keep this parse
            // from reaching other tests in the same JVM.
            EPConfig.loadConfig(RuntimeEnvironment.getApplication());
        }
    }
}
