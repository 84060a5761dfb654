/*
 * Exercises the device side of the SDK under Robolectric: local notifications scheduled through
 * WorkManager, FCM pushes, notification taps and deep links arriving as intents, the headset and
 * screen listeners, and permission prompts. Most tests call startGame, which grants notification
 * permission, starts the activity through GameConsole and waits for the init callback. The
 * cold-start and permission tests set up their own start instead. Shown notifications are read
 * from the shadow NotificationManager. Delivery only happens as the clock is idled, so
 * awaitNotification polls rather than reading once.
 */
package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalrolio.sdk.unity.UnityBridge;
import com.ixverex.aos.GameConsole;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Local notifications, the push token, deep links, and the device listeners
 * and permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class EPDeviceTest {
    private GameCallbacks game;
    private ActivityController<? extends Activity> controller;
    private UnityBridge bridge;

    private void startGame() throws Exception {
        game = new GameCallbacks();
        // the user allowed the app's notifications before (some tests read the shade)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The controller is kept so tests can send the activity to the background, deliver new
        // intents and change configuration.
        controller = GameConsole.start();
        bridge = new UnityBridge();
        bridge.initNativeSDK();
        game.await("UnitySendMessage EPSDKCallback.InitCallback");
    }

    @After
    public void stop() {
        game.close();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Waits (the clock runs) until the notification is shown; null after five seconds. */
    private Notification awaitNotification(int id) throws Exception {
        // 100 polls with 50 ms of idle each give the five seconds named above.
        for (int i = 0; i < 100; i++) {
            Notification n = shadowOf(notifications()).getNotification(id);
            if (n != null) {
                return n;
            }
            game.idle(50);
        }
        return null;
    }

    private static String notification(int id, long delayMs) {
        // The data field is "energy=" followed by the id, so a tap on notification 7 reports
        // energy=7.
        return "{\"id\":" + id + ",\"title\":\"Energy full\",\"body\":\"Come back\",\"data\":\"energy=" + id
                + "\",\"delayMs\":" + delayMs + "}";
    }

    @Test
    public void localNotificationShowsInTheBackgroundAndItsTapReachesTheGame() throws Exception {
        startGame();
        bridge.setNotificationListener();
        bridge.sendLocalNotification(notification(7, 1000));
        // The game goes to the background before the 1000 ms delay passes, so the notification is
        // shown while it is away.
        controller.pause().stop();
        Notification n = awaitNotification(7);
        assertNotNull(n);
        // The tap is replayed by delivering the notification's saved content intent to the
        // activity, then bringing it back to the foreground.
        controller.newIntent(shadowOf(n.contentIntent).getSavedIntent());
        controller.restart().resume();
        assertEquals("UnitySendMessage EPSDKCallback.ReceiveNotificationCallback energy=7",
                game.await("UnitySendMessage EPSDKCallback.ReceiveNotificationCallback"));
    }

    @Test
    public void cancelByIdLeavesTheOthersAndClearRemovesShownOnes() throws Exception {
        startGame();
        bridge.sendLocalNotification(notification(1, 1000));
        bridge.sendLocalNotification(notification(2, 1000));
        // Only pending id 1 is cancelled. Id 2, with the same delay, must still be shown.
        bridge.cancelPendingNotifications(new int[]{1});
        controller.pause().stop();
        assertNotNull(awaitNotification(2));
        assertNull(shadowOf(notifications()).getNotification(1));
        // Clearing removes a notification that is already shown, not only a pending one.
        bridge.clearNotifications(new int[]{2});
        assertNull(shadowOf(notifications()).getNotification(2));
    }

    @Test
    public void intervalNotificationIsDueAgainAfterItShowed() throws Exception {
        startGame();
        // Id 9 repeats every 900000 ms, that is 15 minutes, after its first showing at 1000 ms.
        bridge.sendLocalNotification("{\"id\":9,\"title\":\"Daily gift\",\"body\":\"Collect it\",\"delayMs\":1000,\"intervalMs\":900000}");
        bridge.sendLocalNotification(notification(8, 1000));
        controller.pause().stop();
        assertNotNull(awaitNotification(9));
        assertNotNull(awaitNotification(8));
        // A further 300 ms lets both works reach their state after showing.
        game.idle(300);
        androidx.work.WorkManager wm = androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // the interval one waits for its next period; the one-time one is done
        assertEquals(androidx.work.WorkInfo.State.ENQUEUED, wm.getWorkInfosByTag("9").get().get(0).getState());
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, wm.getWorkInfosByTag("8").get().get(0).getState());
    }

    @Test
    public void pushMessageShowsWhileTheGameIsAway() throws Exception {
        startGame();
        controller.pause().stop();
        java.util.Map<String, String> data = new java.util.HashMap<>();
        data.put("ep_message_id", "5");
        data.put("ep_title", "Guild war");
        data.put("ep_body", "Starts in 10 minutes");
        // The push carries an empty avatar URL.
        data.put("ep_avatar_url", "");
        data.put("ep_notification_data", "war=1");
        // Robolectric creates the messaging service, and the message is handed straight to
        // onMessageReceived.
        Robolectric.setupService(com.dalrolio.sdk.firebase.fcm.EPFirebaseMessagingService.class)
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage("m1", "sender", data, System.currentTimeMillis()));
        game.idle(200);
        Notification shown = null;
        for (Notification n : shadowOf(notifications()).getAllNotifications()) {
            // The shown notification is found by its title among all shown ones.
            if ("Guild war".contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE))) {
                shown = n;
            }
        }
        assertNotNull(shown);
    }

    @Test
    public void tapOnAColdStartReachesTheListener() throws Exception {
        // No startGame here: the notification data must be on the launch intent before the
        // activity is first created.
        game = new GameCallbacks();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("ep_notification_data", "energy=cold");
        GameConsole.start();
        // The activity runs its full setup with the tapped data. The listener is set only
        // afterwards, and it must still report that data.
        Robolectric.buildActivity(com.dalrolio.sdk.unity.EPUnityPlayerActivity.class, launch).setup();
        bridge = new UnityBridge();
        bridge.setNotificationListener();
        assertEquals("UnitySendMessage EPSDKCallback.ReceiveNotificationCallback energy=cold",
                game.await("UnitySendMessage EPSDKCallback.ReceiveNotificationCallback"));
    }

    @Test
    public void deepLinkOfAReturningGame() throws Exception {
        startGame();
        // The link arrives before the listener is set. Setting the listener must then report the
        // link already received.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ixverex://game/event?id=42")));
        bridge.setDeepLinkListener();
        assertEquals("UnitySendMessage EPSDKCallback.DeepLinkCallback ixverex://game/event?id=42",
                game.await("UnitySendMessage EPSDKCallback.DeepLinkCallback"));
    }

    @Test
    public void headsetNowAndWhenPlugged() throws Exception {
        // Bluetooth permissions are granted before start, so the headset state can be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_CONNECT);
        startGame();
        bridge.setHeadsetConnectListener();
        // Setting the listener reports the current state, 0. The plug broadcast with state 1 then
        // gives a second report of 1.
        assertEquals("UnitySendMessage EPSDKCallback.HeadsetCallback 0", game.await("UnitySendMessage EPSDKCallback.HeadsetCallback"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        assertEquals("UnitySendMessage EPSDKCallback.HeadsetCallback 1", game.await("UnitySendMessage EPSDKCallback.HeadsetCallback"));
    }

    @Test
    public void screenChangeIsReported() throws Exception {
        startGame();
        bridge.setScreenChangedListener();
        // Setting the listener reports the current size first. The wait consumes that report
        // before the rotation.
        game.awaitJson("ScreenChangedCallback");
        // Landscape qualifiers plus a configuration change must report a width greater than the
        // height.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        org.json.JSONObject size = game.awaitJson("ScreenChangedCallback");
        assertEquals(true, size.getInt("width") > size.getInt("height"));
    }

    @Test
    public void cameraPermissionAnsweredFromTheStartAndHeld() throws Exception {
        // the user answers the prompts at the start; the microphone asks after the camera's answer;
        // notifications are off until allowed: their first request is a prompt, the next one after
        // a refusal opens the settings screen
        game = new GameCallbacks();
        // The script goes to GameConsole's session through System.in, one bridge call or prompt
        // answer per line.
        System.setIn(new java.io.ByteArrayInputStream(("UnityBridge.initNativeSDK\nwait 500\nUnityBridge.hasPermission 3\n"
                + "UnityBridge.requestPermission 3\nallow\nUnityBridge.hasPermission 3\n"
                + "UnityBridge.requestPermission 2\ndeny\nUnityBridge.hasPermission 2\n"
                + "UnityBridge.hasPermission 1\nUnityBridge.requestPermission 1\ndeny\nUnityBridge.hasPermission 1\n"
                + "UnityBridge.requestPermission 1\nallow\nUnityBridge.hasPermission 1\n").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        new GameConsole().session();
        // Each hasPermission gives one AuthorizedCallback and each requestPermission one
        // RequestAuthorizationCallback, so the ten answers follow the ten calls in order.
        // Permission 3 goes 0, then 1 on allow, then 1. Permission 2 is denied and stays 0.
        // Permission 1 reads 0, is refused, reads 0, is then allowed and reads 1.
        for (String answer : new String[]{"AuthorizedCallback 0", "RequestAuthorizationCallback 1", "AuthorizedCallback 1",
                "RequestAuthorizationCallback 0", "AuthorizedCallback 0", "AuthorizedCallback 0", "RequestAuthorizationCallback 0",
                "AuthorizedCallback 0", "RequestAuthorizationCallback 1", "AuthorizedCallback 1"}) {
            assertEquals("UnitySendMessage EPSDKCallback." + answer, game.await("UnitySendMessage EPSDKCallback." + answer.split(" ")[0]));
        }
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is how
        // often the settings action appears. It must appear exactly once, for the second request
        // of permission 1.
        assertEquals(1, game.text().split(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, -1).length - 1);
    }
}
