/*
 * Drives the chat SDK through gameCallSdk, the entry the game calls, and through the send factory
 * and message service that the chat screen uses. It then checks the results in ChatServer's
 * records, the local database and the game's callback log. Each test first logs in its own user
 * through login, which waits until the server counts one connection for that user and the channel
 * service has a message callback. Database reads go through the single DB thread rather than the
 * test thread. Every wait polls with until, which lets the game idle between tries.
 */
package com.minetix.platform.chat.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dalrolio.sdk.GameCallbacks;
import com.ixverex.aos.GameConsole;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.chat.data.facade.MessageSendFactory;
import com.minetix.platform.chat.data.facade.ZMMessageLiveData;
import com.minetix.platform.chat.data.game.model.GameContext;
import com.minetix.platform.chat.data.lauguage.LanguageManager;
import com.minetix.platform.chat.data.manager.ChatSDKManager;
import com.minetix.platform.chat.data.model.ChannelInfo;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.service.ChatServiceManager;
import com.minetix.platform.chat.data.service.MessageService;
import com.minetix.platform.chat.data.viewmodel.SendMessageViewModel;
import com.minetix.platform.chat.data.unity.comm.UnityFunCall;
import com.minetix.protobuf.ChatProtobuf;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.ChatServer;

/**
 * The chat's data from the game's calls and the chat screen's sends, against the stand-in
 * chat server. Each test logs another user in, so that the SDK starts over for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatDataTest {
    /**
     * Start of each callback-log line that callback() looks for; callback() appends the JSON
     * opening up to methodName and cuts this prefix off so that the rest parses as JSON.
     */
    private static final String UNITY = "UnitySendMessage [Temp]ECKWebsocketSDKGameObject.callVoidFun ";
    /**
     * One worker thread shared by all tests. db() blocks on each future, so queries run one at a
     * time and in the order they are submitted.
     */
    private static final ExecutorService DB = Executors.newSingleThreadExecutor();

    private GameCallbacks game;
    private FragmentActivity activity;

    /**
     * Each test gets a new GameCallbacks and a new game activity.
     */
    @Before
    public void startGame() throws Exception {
        game = new GameCallbacks();
        activity = (FragmentActivity) GameConsole.launch();
        // Replaces the SDK's game-call instance with one that ignores void calls and answers null
        // to string calls.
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

    /**
     * Closes the per-test GameCallbacks, pairing with startGame.
     */
    @After
    public void close() {
        game.close();
    }

    /**
     * Inits the SDK for userId with serverId 7, serverType 3 and a gameConfig that has
     * isShowSubTab 1, and expects "{}" back.
     */
    private void login(String userId) throws Exception {
        assertEquals("{}", ChatSDKManager.gameCallSdk(activity, "initSDK", "{\"appId\":\"1001\",\"serverId\":7,\"userId\":\""
                + userId + "\",\"deviceId\":\"d-" + userId + "\",\"areaType\":0,\"serverType\":3,\"gameConfig\":{\"isShowSubTab\":1}}"));
        // The user counts as logged in only once the server holds exactly one connection for it
        // and the channel service has a message callback set.
        until(() -> ChatServer.connections(userId) == 1 && ChatServiceManager.getInstance().getChannelInfoService().getMessageCallback() != null);
        // Gives the SDK 300 more of idle time before the test acts.
        game.idle(300);
    }

    /**
     * Tries condition up to 250 times with game.idle(20) between tries. The last call re-checks it
     * and fails with "timed out" if it is still false. An exception thrown by condition ends the
     * wait at once.
     */
    private void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            game.idle(20);
        }
        assertTrue("timed out", condition.call());
    }

    /** The database is not read on the main thread. */
    private static <T> T db(Callable<T> query) throws Exception {
        // get() blocks the test until the query has run and rethrows a query failure wrapped in an
        // ExecutionException.
        return DB.submit(query).get();
    }

    /**
     * Up to count stored messages of a type-1 channel. The asserts read the list newest first:
     * historyFillsTheGapFromTheServer finds the oldest of three at index 2.
     */
    private static List<ChatMessage> latest(String channelId, int count) throws Exception {
        return db(() -> ChatServiceManager.getInstance().getMessageService().queryLastMessage(1, channelId, count));
    }

    /**
     * The stored ChannelInfo of a type-1 channel. The waits check it for null first, because it is
     * null until the channel exists.
     */
    private static ChannelInfo channel(String channelId) throws Exception {
        return db(() -> ChatServiceManager.getInstance().getChannelInfoService().getChannelInfo(channelId, 1));
    }

    /** The param of the game's next callback of that name. */
    private String callback(String name) throws Exception {
        // The line that game.await returns for this start. optString gives "" when the line has no
        // methodParam.
        String line = game.await(UNITY + "{\"methodName\":\"" + name + "\"");
        return new JSONObject(line.substring(UNITY.length())).optString("methodParam");
    }

    @Test
    public void initLogsInAndTellsTheGame() throws Exception {
        login("c-init");
        assertTrue(AccountHelper.getInstance().isLogin());
        assertEquals("c-init", AccountHelper.getInstance().getUserId());
        // Comes from the isShowSubTab 1 that login passes in gameConfig.
        assertTrue(GameContext.INSTANCE.showSubTab());
    }

    @Test
    public void pushedMessageIsStoredAndUnread() throws Exception {
        login("c-push");
        ChatServer.addUser("c-bob", "Bob");
        // Bob writes on type 1 to c-push. The channel is stored under the sender's id, so the test
        // reads it as c-bob.
        ChatServer.send("c-bob", 1, "c-push", "hello there");
        until(() -> channel("c-bob") != null && channel("c-bob").getUnreadCount() == 1);
        assertEquals("hello there", latest("c-bob", 10).get(0).getContent());
        assertEquals("hello there", channel("c-bob").getLastContent());
    }

    @Test
    public void queryLastestMessageAnswersTheNewestToTheGame() throws Exception {
        login("c-query");
        ChatServer.send("c-ann", 1, "c-query", "first");
        ChatServer.send("c-ann", 1, "c-query", "second");
        until(() -> latest("c-ann", 10).size() == 2);
        // With two stored messages, count 1 makes the game's onQueryLastestMessage carry only the
        // newer one, "second".
        ChatSDKManager.gameCallSdk(activity, "queryLastestMessage", "{\"channelType\":1,\"channelId\":\"c-ann\",\"count\":1}");
        JSONArray messages = new JSONArray(callback("onQueryLastestMessage"));
        assertEquals(1, messages.length());
        assertEquals("second", messages.getJSONObject(0).getString("content"));
    }

    @Test
    public void textIsSentStoredAndMarkedSent() throws Exception {
        login("c-text");
        ChatSDKManager.gameCallSdk(activity, "sendMessage", "{\"channelType\":1,\"channelId\":\"c-bob2\",\"content\":\"hi Bob\",\"showType\":1}");
        until(() -> ChatServer.messages("c-text", 1, "c-bob2").size() == 1);
        until(() -> !latest("c-bob2", 1).isEmpty());
        ChatMessage sent = latest("c-bob2", 1).get(0);
        assertEquals("hi Bob", sent.getContent());
        // The tests wait for status 3 after the server stores a send;
        // refusedSendIsMarkedFailedAndResends reaches 2 for a refused one.
        assertEquals(3, sent.getStatus());
        assertEquals(ChatServer.messages("c-text", 1, "c-bob2").get(0).getMsgId(), sent.getMsgId());
    }

    @Test
    public void cardIsSentWithItsBody() throws Exception {
        login("c-card");
        // A card with showType 1000: replaceWords fill {0} and {1} with Alice and Bob, and a
        // button carries clickParam open:1.
        ChatSDKManager.gameCallSdk(activity, "sendMessage", "{\"channelType\":1,\"channelId\":\"c-bob3\",\"content\":\"{0} gave {1} a card\",\"showType\":1000,"
                + "\"sdkType\":0,\"gameType\":7,\"extra\":{\"sdkTypeParam\":{\"contentInfo\":{\"contentType\":0,"
                + "\"replaceWords\":[{\"content\":\"Alice\"},{\"content\":\"Bob\"}]},"
                + "\"buttonArray\":[{\"title\":\"Go\",\"clickParam\":\"open:1\"}]}}}");
        until(() -> ChatServer.messages("c-card", 1, "c-bob3").size() == 1);
        // the words take the places of their numbers, each after the ones before it changed the length
        until(() -> !latest("c-bob3", 1).isEmpty());
        assertEquals("Alice gave Bob a card", latest("c-bob3", 1).get(0).getSummary());
        // The server's copy keeps showType 1000, gameType 7 and the button's clickParam inside
        // sdkTypeParam.
        ChatProtobuf.ZMMessage card = ChatServer.messages("c-card", 1, "c-bob3").get(0);
        assertEquals(1000, card.getShowType());
        assertEquals(7, card.getGameType());
        assertTrue(card.getSdkTypeParam().contains("open:1"));
    }

    @Test
    public void updateGameConfigTakesTheHiddenTabs() throws Exception {
        login("c-config");
        // Two hidden tab types in the call give a config array of length 2 after the fixed 200
        // idle.
        ChatSDKManager.gameCallSdk(activity, "updateGameConfig", "{\"hideTabTypes\":[3,4]}");
        game.idle(200);
        assertEquals(2, GameContext.INSTANCE.getConfig().getHideTabTypes().length);
    }

    @Test
    public void destroySDKClosesTheConnection() throws Exception {
        login("c-destroy");
        ChatSDKManager.gameCallSdk(activity, "destroySDK", "{}");
        until(() -> ChatServer.connections("c-destroy") == 0);
        // After destroySDK the server counts no connection for the user and the account is logged
        // out.
        assertFalse(AccountHelper.getInstance().isLogin());
    }

    @Test
    public void refusedSendIsMarkedFailedAndResends() throws Exception {
        login("c-fail");
        // The -1, -1 arguments are passed as the other send calls here pass them; the first
        // message must reach status 3 before muting, so the later status 2 can only come from the
        // muted send.
        MessageSendFactory.INSTANCE.sendTextMessage("first", "c-bob4", 1, null, -1, -1);
        until(() -> channel("c-bob4") != null && channel("c-bob4").getLastMsgStatus() == 3);
        ChatServer.mute("c-fail", true);
        MessageSendFactory.INSTANCE.sendTextMessage("try", "c-bob4", 1, null, -1, -1);
        until(() -> channel("c-bob4") != null && channel("c-bob4").getLastMsgStatus() == 2);
        ChatServer.mute("c-fail", false);
        // the chat screen shows the channel's messages and resends the failed one
        MessageService messages = ChatServiceManager.getInstance().getMessageService();
        // The live data filled by getChannelMessages is the list that the chat screen shows for
        // this channel.
        ZMMessageLiveData live = messages.register("c-bob4", 1);
        // Runs on the DB thread; the returned value is thrown away because the test reads the live
        // data.
        db(() -> messages.getChannelMessages("c-bob4", 1, false));
        until(() -> live.getValue() != null && !live.getValue().getChatMessages().isEmpty());
        ChatMessage failed = null;
        for (ChatMessage m : live.getValue().getChatMessages()) {
            if ("try".equals(m.getContent())) failed = m;
        }
        assertEquals(2, failed.getStatus());
        // A second variable that is never reassigned, because the lambda below can only capture a
        // variable that is effectively final and failed is assigned in the loop.
        ChatMessage resend = failed;
        db(() -> {
            MessageSendFactory.INSTANCE.resendMessage(resend);
            return null;
        });
        // The resend is stored as the server's second message for this user and channel; the
        // channel's last status then returns to 3.
        until(() -> ChatServer.messages("c-fail", 1, "c-bob4").size() == 2);
        until(() -> channel("c-bob4").getLastMsgStatus() == 3);
    }

    @Test
    public void readMarkClearsTheUnreadCount() throws Exception {
        login("c-read");
        ChatServer.send("c-eve", 1, "c-read", "ping");
        until(() -> channel("c-eve") != null && channel("c-eve").getUnreadCount() == 1);
        db(() -> {
            // Runs on the DB thread, as sendRead is called here only through db().
            ChatServiceManager.getInstance().getMessageService().sendRead("c-eve", 1);
            return null;
        });
        until(() -> channel("c-eve").getUnreadCount() == 0);
        // Passes once the DAO's queryReads list is empty, after the unread count has already
        // dropped to 0.
        until(() -> db(() -> ChatServiceManager.getInstance().getChatDatabaseService().getMessageDao().queryReads()).isEmpty());
    }

    @Test
    public void historyFillsTheGapFromTheServer() throws Exception {
        // These two are sent before c-gap logs in; after login only "now" arrives, so one message
        // is stored.
        ChatServer.send("c-bob5", 1, "c-gap", "while away 1");
        ChatServer.send("c-bob5", 1, "c-gap", "while away 2");
        login("c-gap");
        ChatServer.send("c-bob5", 1, "c-gap", "now");
        until(() -> latest("c-bob5", 10).size() == 1);
        MessageService messages = ChatServiceManager.getInstance().getMessageService();
        // resetChatSync comes before requestHistoryMessages; the request then brings the two
        // earlier messages, giving three, with "while away 1" at index 2.
        messages.resetChatSync("c-bob5", 1);
        db(() -> {
            messages.requestHistoryMessages("c-bob5", 1);
            return null;
        });
        until(() -> latest("c-bob5", 10).size() == 3);
        assertEquals("while away 1", latest("c-bob5", 10).get(2).getContent());
    }

    @Test
    public void sendLimitsBlockLengthLevelAndFrequency() throws Exception {
        login("c-limit");
        // Waits until a language key is loaded, so the toasts below carry their texts.
        until(() -> !LanguageManager.getLangKey("zmxt_chat_21").isEmpty());
        SendMessageViewModel model = new SendMessageViewModel(activity.getApplication());
        String tooLong = new String(new char[201]).replace('\0', 'a');
        // true means the send is blocked: 201 characters draw the too-long toast.
        assertTrue(model.sendMsgLimit("c-x", 1, tooLong, true, tooLong.length()));
        assertEquals("The message is too long", ShadowToast.getTextOfLatestToast());
        // Channel type 3 is blocked here with a level toast.
        assertTrue(model.sendMsgLimit("c-world", 3, "hi", true, 2));
        assertEquals("You can chat here from level 10", ShadowToast.getTextOfLatestToast());
        // The first type-2 send passes (false); the next one straight after it is blocked with a
        // wait toast, whose seconds the regex accepts as any number.
        assertFalse(model.sendMsgLimit("c-group", 2, "hi", true, 2));
        assertTrue(model.sendMsgLimit("c-group", 2, "again", true, 5));
        assertTrue(ShadowToast.getTextOfLatestToast().matches("Please wait \\d+ seconds before sending again"));
        // A type-1 send still passes after the group send was blocked.
        assertFalse(model.sendMsgLimit("c-y", 1, "hi", true, 2));
    }
}
