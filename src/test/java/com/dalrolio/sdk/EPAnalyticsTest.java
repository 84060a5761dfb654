/*
 * Checks that the analytics, crash and customer-service calls the game makes through UnityBridge
 * show up as lines recorded by GameCallbacks, waited for with game.await. Every test starts from a
 * guest login and an enterGame for player p1 named Ann, so calls that need a player already have
 * one. BI events are checked on the server side instead. The BI tests poll
 * GameServer.analyticsEvents for an app id until events arrive, for at most five seconds.
 */
package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.unity.UnityBridge;
import com.galsaren.android.GalsaRenAnalyticsSDK;
import com.galsaren.android.config.GalsaRenConfig;
import com.google.gson.JsonArray;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import standin.GameServer;

/**
 * The player and analytics calls reach the event channels (the stand-ins
 * print what they record; BI uploads reach the stand-in server), crash reports reach
 * Crashlytics, and the customer service runs through the aihelp plugin.
 */
@RunWith(RobolectricTestRunner.class)
public class EPAnalyticsTest {
    private GameCallbacks game;
    private UnityBridge bridge;

    @Before
    public void startGame() throws Exception {
        game = new GameCallbacks();
        bridge = game.startGame();
        bridge.login(EPType.TYPE_GUEST);
        // The login answer is awaited before enterGame, so the player enters a logged-in session.
        game.awaitJson("AccountCallback");
        bridge.enterGame("{\"playerId\":\"p1\",\"playerName\":\"Ann\",\"serverId\":\"1\",\"level\":3}");
    }

    @After
    public void stop() {
        game.close();
    }

    @Test
    public void enterGameTellsTheCustomerServiceThePlayer() throws Exception {
        assertTrue(game.await("AIHelpSupport.updateUserInfo").startsWith("AIHelpSupport.updateUserInfo p1 Ann"));
    }

    @Test
    public void updatedPlayerReachesTheCustomerService() throws Exception {
        // Waits for the entry's report for Ann first, so the wait below is for the report of the
        // renamed player.
        game.await("AIHelpSupport.updateUserInfo p1 Ann");
        bridge.updatePlayerInfo("{\"playerId\":\"p1\",\"playerName\":\"Anna\",\"serverId\":\"1\",\"level\":4}");
        game.await("AIHelpSupport.updateUserInfo p1 Anna");
    }

    @Test
    public void traceEventReachesItsChannel() throws Exception {
        bridge.traceEvent(EPType.TYPE_FIREBASE, "level_up", "{\"level\":4}");
        game.await("FirebaseAnalytics.logEvent level_up level=4");
    }

    @Test
    public void eventForAnUnloadedChannelIsDropped() throws Exception {
        bridge.traceEvent(EPType.TYPE_ADJUST, "level_up", "{\"level\":4}");
        // Adjust is not a loaded channel, so after 100 ms of idle nothing recorded may mention the
        // event name.
        game.idle(100);
        assertTrue(!game.text().contains("level_up"));
    }

    @Test
    public void baseAttributesOfAChannel() throws Exception {
        JSONObject attributes = new JSONObject(bridge.getBaseAttributes(EPType.TYPE_APPSFLYER));
        assertEquals("p1", attributes.getString("ep_player_id"));
        // Besides the player id, the AppsFlyer attributes must carry a non-empty appsflyerId.
        assertTrue(attributes.getString("appsflyerId").length() > 0);
    }

    @Test
    public void userPropertiesAndSessionTimeoutReachFirebase() throws Exception {
        bridge.setUserProperties("{\"favorite\":\"sword\"}");
        game.await("FirebaseAnalytics.setUserProperty favorite=sword");
        bridge.setSessionTimeoutDuration(60000);
        game.await("FirebaseAnalytics.setSessionTimeoutDuration 60000");
    }

    @Test
    public void crashKeysAndExceptionsReachCrashlytics() throws Exception {
        bridge.setCrashlyticsCustomKeys("{\"stage\":\"boss\",\"hp\":12}");
        game.await("FirebaseCrashlytics.setCustomKey stage=boss");
        bridge.recordException("NullReferenceException", "boss is null",
                "[{\"class\":\"Battle\",\"method\":\"Hit\",\"file\":\"Battle.cs\",\"line\":42}]");
        // The expected line names java.lang.Exception with the message only. The Unity exception
        // name and stack frames are not part of it.
        game.await("FirebaseCrashlytics.recordException java.lang.Exception: boss is null");
    }

    @Test
    public void faqAndUnreadMessagesThroughTheCustomerService() throws Exception {
        bridge.showFAQ("{\"entranceId\":\"E001\",\"welcomeMessage\":\"Hi\",\"customData\":{}}");
        game.await("AIHelpSupport.show entrance=E001 welcome=Hi");
        bridge.setUnreadMessageCountListener();
        assertEquals("UnitySendMessage EPSDKCallback.UnreadMessageCallback 0", game.await("UnitySendMessage EPSDKCallback.UnreadMessageCallback"));
    }

    @Test
    public void biEventsAreUploadedToTheServer() throws Exception {
        bridge.traceEvent(EPType.TYPE_BI, "Launch", "{}");
        JsonArray events = new JsonArray();
        // Polls the server at most 100 times, 50 ms apart, until the uploaded events for the BI
        // app id are non-empty.
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            game.idle(50);
            events = GameServer.analyticsEvents(EPConfig.biAppIdBox);
        }
        assertTrue(events.toString(), events.toString().contains("\"event\":\"Launch\""));
    }

    @Test
    public void biUploadMovesToTheNextUrlAfterAFailure() throws Exception {
        String server = System.getProperty("ep.server");
        // The first URL in the list is made unavailable, so the first flush fails and the config
        // is expected to move on to the second URL.
        GameServer.setAvailable("/bi-down", false);
        GalsaRenConfig config = GalsaRenConfig.getInstance(RuntimeEnvironment.getApplication(), "retry-app",
                Arrays.asList(server + "/bi-down", server + "/bi"));
        GalsaRenAnalyticsSDK sdk = GalsaRenAnalyticsSDK.sharedInstance(config);
        sdk.track("first_try");
        sdk.flush();
        game.idle(500);
        // After 500 ms of idle the config points at the working URL. The second flush then
        // delivers first_try, so the event survived the failed upload.
        assertEquals(server + "/bi", config.getServerUrl());
        sdk.flush();
        JsonArray events = new JsonArray();
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            game.idle(50);
            events = GameServer.analyticsEvents("retry-app");
        }
        assertTrue(events.toString(), events.toString().contains("\"event\":\"first_try\""));
    }

    @Test
    public void withheldConsentReachesTheChannelsThatHonourIt() throws Exception {
        // Analytics storage and ad data are withheld. The expected results are that Facebook
        // limits event and data usage and that Firebase's consent shows analytics storage denied.
        bridge.setConsentData("{\"adStorage\":true,\"analyticsStorage\":false,\"adUserData\":false,\"adPersonalization\":false}");
        game.await("FacebookSdk.setLimitEventAndDataUsage true");
        assertTrue(game.await("FirebaseAnalytics.setConsent").contains("ANALYTICS_STORAGE=DENIED"));
    }
}
