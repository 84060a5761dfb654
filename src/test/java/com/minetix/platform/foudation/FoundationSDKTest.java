/*
 * Drives FoundationSDKManager through the game's calls and checks what reaches the game, while
 * ChatServer counts connections and injects mail pushes, kicks, drops and endpoint outages.
 * Config, connection status, mail and kicks arrive as callback lines, which callback reads through
 * GameCallbacks.await. initSDK answers synchronously. connected then consumes the next
 * connection-status callback and waits until the server sees exactly one connection for the user.
 * One test bypasses the manager and sends requests through MMSServiceSDK, checking that each reply
 * reaches the callback of its own sequence number.
 */
package com.minetix.platform.foudation;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.dalrolio.sdk.GameCallbacks;
import com.google.protobuf.Any;
import com.ixverex.aos.GameConsole;
import com.minetix.platform.foudation.manager.FoundationSDKManager;
import com.minetix.platform.foudation.unity.UnityFunCall;
import com.minetix.platform.http.mms.ServerResponse;
import com.minetix.platform.http.mms.client.ISendCallback;
import com.minetix.platform.http.mms.client.MMSServiceSDK;
import com.minetix.protobuf.NetProtobuf;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.ChatServer;

/**
 * The chat platform's foundation from the game's calls, against the stand-in chat server.
 * Each test logs another user in, so that the SDK (which lives as long as the process) starts
 * over for it.
 */
@RunWith(RobolectricTestRunner.class)
public class FoundationSDKTest {
    /**
     * Every callback line the game receives starts with this; the rest of the line is JSON holding
     * methodName and methodParam.
     */
    private static final String UNITY = "UnitySendMessage [Temp]ECKWebsocketSDKGameObject.callVoidFun ";

    private GameCallbacks game;
    private FragmentActivity activity;

    @Before
    public void startGame() throws Exception {
        game = new GameCallbacks();
        activity = (FragmentActivity) GameConsole.launch();
        FoundationSDKManager.registerSDKCallGameInstance(new UnityFunCall() {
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
        game.close();
    }

    /**
     * Returns the SDK's synchronous answer, which a successful init gives as "{}".
     */
    private String initSDK(String userId) {
        return FoundationSDKManager.gameCallSdk(activity, "initSDK", "{\"appId\":\"1001\",\"serverId\":7,\"userId\":\""
                + userId + "\",\"deviceId\":\"d-" + userId + "\",\"areaType\":0,\"serverType\":3}");
    }

    /** The param of the game's next callback of that name. */
    private String callback(String name) throws Exception {
        // Waits for the first line naming that method, cuts off the prefix's length and returns
        // methodParam, or an empty string if it is missing.
        String line = game.await(UNITY + "{\"methodName\":\"" + name + "\"");
        return new JSONObject(line.substring(UNITY.length())).optString("methodParam");
    }

    private void connected(String userId) throws Exception {
        // The status callback must carry code 1. The loop then gives the server up to 100 rounds
        // of idle(20) to register the socket; anything but exactly one connection fails, including
        // a duplicate.
        assertEquals(1, new JSONObject(callback("websocketConnectStatusCallback")).getInt("code"));
        for (int i = 0; i < 100 && ChatServer.connections(userId) == 0; i++) {
            game.idle(20);
        }
        assertEquals(1, ChatServer.connections(userId));
    }

    @Test
    public void initFetchesTheConfigAndConnects() throws Exception {
        assertEquals("{}", initSDK("u-init"));
        JSONObject mail = new JSONObject(callback("didRecieveConfigCallback"));
        // The mail module's config carries pageSize 20.
        assertEquals(20, mail.getInt("pageSize"));
        connected("u-init");
    }

    @Test
    public void getConfigForModuleAnswersTheMailConfig() throws Exception {
        initSDK("u-module");
        callback("didRecieveConfigCallback");
        // Answered synchronously from the config just received; a module with no config answers
        // "{}".
        JSONObject mail = new JSONObject(FoundationSDKManager.gameCallSdk(activity, "getConfigForModule", "{\"name\":\"mail\"}"));
        assertEquals(2024041801L, mail.getLong("mailVersion"));
        assertEquals("{}", FoundationSDKManager.gameCallSdk(activity, "getConfigForModule", "{\"name\":\"chat\"}"));
    }

    @Test
    public void mailPushReachesTheGame() throws Exception {
        initSDK("u-mail");
        connected("u-mail");
        ChatServer.pushMail("u-mail", "{\"newMails\":3}");
        // The pushed payload reaches the game unchanged as the callback's param.
        assertEquals(3, new JSONObject(callback("recieveMailModuleDataCallback")).getInt("newMails"));
    }

    @Test
    public void otherLoginKicksTheGame() throws Exception {
        initSDK("u-kick");
        connected("u-kick");
        ChatServer.kick("u-kick");
        // The kick reaches the game as otherLoginCallback carrying deviceName "another device".
        assertEquals("another device", new JSONObject(callback("otherLoginCallback")).getString("deviceName"));
    }

    @Test
    public void configServerDownFallsBackToTheCachedConfig() throws Exception {
        initSDK("u-cache");
        connected("u-cache");
        // u-other logs in between, so the third init is a fresh start for u-cache. With the config
        // endpoint down, it still gets pageSize 20 from what was stored earlier, and it still
        // connects.
        initSDK("u-other");
        connected("u-other");
        ChatServer.setAvailable("/v2/configuration/client/get", false);
        initSDK("u-cache");
        assertEquals(20, new JSONObject(callback("didRecieveConfigCallback")).getInt("pageSize"));
        connected("u-cache");
    }

    @Test
    public void eachReplyGoesToItsOwnRequest() throws Exception {
        initSDK("u-reply");
        connected("u-reply");
        Map<Integer, String> replies = new ConcurrentHashMap<>();
        for (int seq : new int[]{41, 42}) {
            // Each request uses type 3, its sequence number as request id and "p" plus that number
            // as param; the test expects each reply to carry its own request's param back.
            NetProtobuf.ZMData request = NetProtobuf.ZMData.newBuilder().setType(3).setRequestId(String.valueOf(seq))
                    .setData(Any.pack(NetProtobuf.ZMCommandInfo.newBuilder().setParam("p" + seq).build())).build();
            MMSServiceSDK.get().send(seq, request.toByteArray(), new ISendCallback() {
                @Override
                public void onSuccess(ServerResponse response) {
                    try {
                        replies.put(seq, NetProtobuf.ZMData.parseFrom(response.data).getData()
                                .unpack(NetProtobuf.ZMCommandInfo.class).getParam());
                    } catch (Exception e) {
                        // A parse error is stored as text, so the assertion shows it instead of
                        // failing on a null reply.
                        replies.put(seq, e.toString());
                    }
                }

                @Override
                public void onFailure() {
                    replies.put(seq, "failed");
                }
            });
        }
        // Waits up to 100 rounds for both replies; a reply that never comes fails as null.
        for (int i = 0; i < 100 && replies.size() < 2; i++) {
            game.idle(20);
        }
        assertEquals("p41", replies.get(41));
        assertEquals("p42", replies.get(42));
    }

    @Test
    public void droppedConnectionReconnects() throws Exception {
        initSDK("u-drop");
        connected("u-drop");
        // After the drop, the loop waits up to 750 rounds for the client to open a new connection,
        // and connected then expects a fresh code-1 status callback.
        ChatServer.drop("u-drop");
        // the client finds the connection gone at its next heartbeat (the stand-in's is 5 s)
        for (int i = 0; i < 750 && ChatServer.connections("u-drop") == 0; i++) {
            game.idle(20);
        }
        connected("u-drop");
    }
}
