/*
 * Drives the chat SDK's view commands through ChatSDKManager.gameCallSdk on a game activity
 * launched under Robolectric, then checks the fragments, overlay views, dialogs and JSON answers
 * that result. Each test first logs in its own user through login. login waits until ChatServer
 * counts one connection for that user and the channel info service has a message callback. Later
 * calls are followed by game.idle so their asynchronous UI work has run before views are
 * inspected. The overlay is looked up fresh by id each time, so a null result means it has been
 * removed.
 */
package com.minetix.platform.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalrolio.sdk.GameCallbacks;
import com.ixverex.aos.GameConsole;
import com.minetix.platform.chat.data.manager.ChatSDKManager;
import com.minetix.platform.chat.data.service.ChatServiceManager;
import com.minetix.platform.chat.data.unity.comm.UnityFunCall;
import com.minetix.platform.chat.ui.fragment.ChatMainFragment;
import com.minetix.platform.chat.ui.fragment.LandChatMainFragment;
import com.minetix.platform.chat.ui.fragment.SingleChatListFragment;
import com.minetix.platform.chat.ui.manager.ChatFragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import standin.ChatServer;

/**
 * The chat overlay and its main screens, opened by the game's calls on its activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatUITest {
    private GameCallbacks game;
    private FragmentActivity activity;

    @Before
    public void startGame() throws Exception {
        game = new GameCallbacks();
        activity = (FragmentActivity) GameConsole.launch();
        // Registers a game-side receiver that ignores every void call and answers null to every
        // string call; the callbacks the tests read arrive through GameCallbacks instead.
        ChatSDKManager.registerSDKCallGameInstance(new UnityFunCall() {
            @Override
            public void callVoidFun(String function, String param) {
            }

            @Override
            public String callStringFun(String function, String param) {
                return null;
            }
        });
    }

    @After
    public void close() {
        // the chat's screens are the game activity's: they go with it
        com.minetix.platform.chat.ui.manager.ChatFragmentManager.INSTANCE.closeChatView();
        game.close();
    }

    /**
     * Sends initSDK with the user id, derives the device id as "d-" plus that id, and sets
     * gameConfig.isShowSubTab to 1. It waits for exactly one server connection and a registered
     * message callback, then idles 300 more so later calls find the SDK ready.
     */
    private void login(String userId) throws Exception {
        ChatSDKManager.gameCallSdk(activity, "initSDK", "{\"appId\":\"1001\",\"serverId\":8,\"userId\":\"" + userId
                + "\",\"deviceId\":\"d-" + userId + "\",\"areaType\":0,\"serverType\":3,\"gameConfig\":{\"isShowSubTab\":1}}");
        until(() -> ChatServer.connections(userId) == 1 && ChatServiceManager.getInstance().getChannelInfoService().getMessageCallback() != null);
        game.idle(300);
    }

    /**
     * Polls up to 250 rounds of idle(20) and stops as soon as the condition holds. The final call
     * checks it once more, so a condition that turns true during the last idle still passes;
     * otherwise the test fails with "timed out".
     */
    private void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            game.idle(20);
        }
        assertTrue("timed out", condition.call());
    }

    /**
     * Returns the SDK's synchronous answer, then idles 500 so the views the call changes are
     * settled before the test reads them.
     */
    private String call(String method, String json) throws Exception {
        String answer = ChatSDKManager.gameCallSdk(activity, method, json);
        game.idle(500);
        return answer;
    }

    /**
     * Not cached, so a removed frame reads as null and a reused one compares as the same object.
     */
    private View overlay() {
        return activity.getWindow().getDecorView().findViewById(R.id.zm_chat_framelayout);
    }

    /**
     * Searches the tree depth first for a TextView whose text equals text exactly. isShown also
     * requires every ancestor to be visible, so text inside a hidden overlay or tab does not
     * count. contentEquals compares characters, so styled text still matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void openWithoutChannelShowsThePortraitMainScreen() throws Exception {
        login("ui-main");
        call("openChatView", "{}");
        assertTrue(ChatFragmentManager.INSTANCE.getChatMainFragment() instanceof ChatMainFragment);
        // The "Contacts" text has to become visible before isChatViewOpened is expected to answer
        // 1.
        until(() -> shows(overlay(), "Contacts"));
        assertEquals("{\"isChatViewOpened\":1}", call("isChatViewOpened", "{}"));
    }

    @Test
    @Config(qualifiers = "land")
    public void openInLandscapeShowsTheChannelTabs() throws Exception {
        // Under the land qualifier the main fragment is the landscape one, which has a tab list
        // and tells the game notifyChangeChannelTab.
        login("ui-land");
        call("openChatView", "{}");
        assertTrue(ChatFragmentManager.INSTANCE.getChatMainFragment() instanceof LandChatMainFragment);
        assertNotNull(overlay().findViewById(R.id.rv_tab));
        assertNotNull(game.await("UnitySendMessage [Temp]ECKWebsocketSDKGameObject.callVoidFun {\"methodName\":\"notifyChangeChannelTab\""));
    }

    @Test
    public void openWithAChannelShowsItsChat() throws Exception {
        login("ui-direct");
        // Bob exists and has sent one message to this user before the chat opens; the idle lets
        // that message arrive.
        ChatServer.addUser("ui-bob", "Bob");
        ChatServer.send("ui-bob", 1, "ui-direct", "hi there");
        game.idle(500);
        // Opening with channelType 1 and Bob's id goes straight to the single-chat screen, where
        // Bob's name and his message are polled for.
        call("openChatView", "{\"channelType\":1,\"channelId\":\"ui-bob\"}");
        assertTrue(ChatFragmentManager.INSTANCE.getNowFragment() instanceof SingleChatListFragment);
        until(() -> shows(overlay(), "Bob"));
        until(() -> shows(overlay(), "hi there"));
    }

    @Test
    public void viewIsOpenedOnlyWhileShown() throws Exception {
        login("ui-shown");
        // The answer is 0 before any open. Hiding with showOrHide 2 sets the overlay GONE and
        // makes the answer 0 although the view still exists; showing with 1 brings back 1.
        assertEquals("{\"isChatViewOpened\":0}", call("isChatViewOpened", "{}"));
        call("openChatView", "{}");
        call("showOrHideChatView", "{\"showOrHide\":2}");
        assertEquals(View.GONE, overlay().getVisibility());
        assertEquals("{\"isChatViewOpened\":0}", call("isChatViewOpened", "{}"));
        call("showOrHideChatView", "{\"showOrHide\":1}");
        assertEquals("{\"isChatViewOpened\":1}", call("isChatViewOpened", "{}"));
    }

    @Test
    public void toastShowsItsMessageWithOneButton() throws Exception {
        login("ui-toast");
        call("showToast", "{\"message\":\"Rewards sent\"}");
        // The toast is a dialog; its message and its OK button are searched for in the dialog's
        // own decor view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "Rewards sent"));
        assertTrue(shows(dialog.getWindow().getDecorView(), "OK"));
    }

    @Test
    public void destroyClosesTheView() throws Exception {
        login("ui-close");
        call("openChatView", "{}");
        // destroySDK removes the overlay from the activity, so the id lookup finds nothing.
        call("destroySDK", "{}");
        assertNull(overlay());
    }

    @Test
    public void secondOpenReusesTheOverlay() throws Exception {
        login("ui-again");
        call("openChatView", "{}");
        View first = overlay();
        call("showOrHideChatView", "{\"showOrHide\":2}");
        // A second open after hiding brings back the same View object and makes it VISIBLE instead
        // of building a new overlay.
        call("openChatView", "{}");
        assertSame(first, overlay());
        assertEquals(View.VISIBLE, first.getVisibility());
    }

    @Test
    public void backOnTheLastScreenRemovesTheOverlay() throws Exception {
        login("ui-back");
        call("openChatView", "{\"channelType\":1,\"channelId\":\"ui-carl\"}");
        // Opened straight into a channel, that screen is the last one, so its back click removes
        // the whole overlay.
        overlay().findViewById(R.id.iv_back).performClick();
        game.idle(300);
        assertNull(overlay());
    }

    @Test
    public void unknownChannelTypeOpensTheMainScreen() throws Exception {
        login("ui-unknown");
        // channelType 9 matches no channel screen, so the open falls back to the portrait main
        // screen.
        call("openChatView", "{\"channelType\":9,\"channelId\":\"x\"}");
        assertTrue(ChatFragmentManager.INSTANCE.getChatMainFragment() instanceof ChatMainFragment);
    }
}
