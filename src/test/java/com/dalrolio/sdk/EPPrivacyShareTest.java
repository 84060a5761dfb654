/*
 * Tests the SDK's privacy dialogs, web view, store links, sharing, communities and friends through
 * the game's UnityBridge, with Robolectric as the device. Each test starts the app in a given
 * country, calls the bridge as the game would, and then clicks views or reads started intents. The
 * replies are the lines that GameCallbacks captures from standard output. GameCallbacks consumes
 * those lines in order, so each test must await messages in the order the SDK sends them.
 */
package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.dalrolio.sdk.unity.UnityBridge;
import com.dalrolio.sdk.webview.WebViewActivity;
import com.ixverex.aos.GameConsole;
import com.ixverex.aos.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Privacy and consent, the web view, the store, share, community and friends.
 */
@RunWith(RobolectricTestRunner.class)
public class EPPrivacyShareTest {
    /**
     * Captures the SDK's messages to the game. It is replaced in each test by startIn and released
     * in stop.
     */
    private GameCallbacks game;
    /**
     * The launcher activity. Intents the SDK starts are read from its shadow, because Robolectric
     * records them rather than starting them.
     */
    private Activity activity;
    private UnityBridge bridge;

    /** The game starts on a device in the country, and initialises the SDK. */
    private void startIn(String country) throws Exception {
        // The country is set on the shadow TelephonyManager before the app launches, so it is
        // already in place when the SDK starts.
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setNetworkCountryIso(country);
        // This is made before the launch so it replaces standard output first; messages printed
        // during the start are then captured too.
        game = new GameCallbacks();
        activity = GameConsole.launch();
        bridge = new UnityBridge();
        bridge.initNativeSDK();
        // in the EU the first start waits for the player's choice in the GDPR dialog
        if (!country.equals("de")) {
            game.await("UnitySendMessage EPSDKCallback.InitCallback");
        }
    }

    @After
    public void stop() {
        // Restores the standard output. Without this, later tests would keep copying into this
        // test's buffer.
        game.close();
    }

    @Test
    public void euRegionGetsTheGdprDialog() throws Exception {
        startIn("de");
        bridge.openPrivacy();
        // Runs the main looper long enough for the dialog to be posted, so getLatestDialog returns
        // it rather than null.
        game.idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rb_yes).performClick();
        ((android.widget.CheckBox) dialog.findViewById(R.id.cb_privacy_terms)).setChecked(true);
        dialog.findViewById(R.id.btn_right).performClick();
        // the choice reaches the channels as consent: data use allowed, so not limited, and the
        // data-usage box left unchecked keeps the advertiser id from being collected
        game.await("FacebookSdk.setLimitEventAndDataUsage false");
        // This line has to come after the previous one, because await searches only past the lines
        // already consumed.
        game.await("FacebookSdk.setAdvertiserIDCollectionEnabled false");
    }

    @Test
    public void otherRegionsGetTheGeneralDialog() throws Exception {
        startIn("us");
        bridge.openPrivacy();
        game.idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The general dialog has no age-group view, so the lookup returns null.
        assertNull(dialog.findViewById(R.id.rg_age_group));
        dialog.findViewById(R.id.btn_agree).performClick();
        // Lets the dismissal that the click posts run before the dialog is checked.
        game.idle(100);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void webViewClosesWithItsCallback() throws Exception {
        startIn("us");
        bridge.showWebView("https://www.game.example/news", false, "#FFFFFF");
        // Robolectric only records the intent, so the activity is built from it by hand on the
        // next line.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        web.findViewById(R.id.return_app).performClick();
        assertEquals(0, game.awaitJson("WebViewCallback").getInt("code"));
    }

    @Test
    public void onlyTheOpenedSitesScriptClosesWithAResult() throws Exception {
        startIn("us");
        bridge.showWebView("https://www.game.example/news", false, "#FFFFFF");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView page = web.getWindow().getDecorView().findViewWithTag("webView");
        // a link leads to another site, whose script can't report a result; back on the game's
        // site, its script can
        page.loadUrl("https://other.example/offer");
        // On the other site no WebViewCallback may be sent. If one were, awaitJson below would
        // read its code 0 and the assertion of 3 would fail.
        closeFromScript(web, "{\"code\":0,\"message\":\"paid\"}");
        page.loadUrl("https://www.game.example/news/2");
        closeFromScript(web, "{\"code\":3,\"message\":\"done\"}");
        assertEquals(3, game.awaitJson("WebViewCallback").getInt("code"));
    }

    /** Page script calls the bridge on a thread of its own. */
    private void closeFromScript(WebViewActivity web, String json) throws Exception {
        // join makes sure the call has returned before idle runs the main-thread work it posted.
        Thread bridgeThread = new Thread(() -> web.close(json));
        bridgeThread.start();
        bridgeThread.join();
        game.idle(100);
    }

    @Test
    public void storeReviewRunsTheReviewFlowAndStoreDetailsOpensTheStorePage() throws Exception {
        startIn("us");
        bridge.storeReview();
        game.await("PlayReview.launchReviewFlow");
        bridge.storeDetails();
        // storeDetails starts a VIEW intent whose data is the store URI for the app's package.
        assertEquals("market://details?id=com.ixverex.aos", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void loadedShareChannelsAndCommunities() throws Exception {
        startIn("us");
        assertTrue(java.util.Arrays.stream(bridge.getAllShareChannel()).anyMatch(c -> c == EPType.TYPE_FACEBOOK));
        // Three community types are expected from the loaded configuration.
        assertEquals(3, bridge.getAllCommunityType().length);
        bridge.showCommunity(EPType.TYPE_FACEBOOK);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareALinkAndAnUnknownChannel() throws Exception {
        startIn("us");
        bridge.login(EPType.TYPE_FACEBOOK);
        // Waiting for the login reply means share runs only once the Facebook login has finished.
        game.awaitJson("AccountCallback");
        bridge.share(EPType.TYPE_FACEBOOK, "{\"type\":\"link\",\"linkUrl\":\"https://game.example/invite\",\"quote\":\"Join me\"}");
        assertEquals(0, game.awaitJson("ShareCallback").getInt("code"));
        // Channel 99 is not one of the EPType values; the SDK answers with code 10011 instead of
        // sharing.
        bridge.share(99, "{\"type\":\"link\",\"linkUrl\":\"https://game.example/invite\"}");
        assertEquals(10011, game.awaitJson("ShareCallback").getInt("code"));
    }

    @Test
    public void friendsComeWithTheAvatarSizeAskedFor() throws Exception {
        startIn("us");
        bridge.login(EPType.TYPE_FACEBOOK);
        game.awaitJson("AccountCallback");
        // The size is set before friends is called. Each friend's avatar URL then carries it, as
        // the endsWith check shows.
        bridge.setAvatarSize(64, 64);
        bridge.friends(EPType.TYPE_FACEBOOK);
        JSONObject result = game.awaitJson("FriendsCallback");
        JSONArray friends = result.getJSONArray("friends");
        assertEquals(3, friends.length());
        assertTrue(friends.getJSONObject(0).getString("avatarUrl").endsWith("width=64&height=64"));
    }
}
