/*
 * Stand-in for the chat platform's servers (not rebuilt here): one server on this machine for the
 * client config, the chat HTTP calls and the message gateway (a WebSocket carrying protobuf ZMData
 * frames). It checks the signatures the client sends, keeps its state in memory and computes each
 * answer from the request. Answers have the servers' shape {"code", "message", "data"}.
 * GameServer.start() starts it and sets the app's setting "chat.server" to its address.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.minetix.protobuf.ChatProtobuf;
import com.minetix.protobuf.NetProtobuf;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

public final class ChatServer {

    /** The secrets the config hands out: the net part's and the chat part's. */
    public static final String NET_SECRET = "net-standin-secret";
    public static final String CHAT_SECRET = "chat-standin-secret";
    /** The mail config the game gets. */
    public static final String MAIL_CONFIG = "{\"mailVersion\":2024041801,\"pageSize\":20}";

    private static ChatServer running;

    private final MockWebServer server = new MockWebServer();
    private final String address;
    /** the open gateway connections by user */
    private final Map<String, List<WebSocket>> sockets = new ConcurrentHashMap<>();
    private final Set<String> destroyedUsers = ConcurrentHashMap.newKeySet();
    private final Set<String> down = ConcurrentHashMap.newKeySet();
    private final List<String> uploads = new CopyOnWriteArrayList<>();
    /** the chat: messages by channel ("type:id", a single chat by its two users), users' names */
    private final Map<String, List<ChatProtobuf.ZMMessage>> channels = new ConcurrentHashMap<>();
    private final Map<String, String> userNames = new ConcurrentHashMap<>();
    private final Set<String> muted = ConcurrentHashMap.newKeySet();
    private final List<String> reports = new CopyOnWriteArrayList<>();
    private final List<String> commands = new CopyOnWriteArrayList<>();
    private long nextMessageId = 1;

    private ChatServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return ChatServer.this.dispatch(request);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
        address = "http://127.0.0.1:" + server.getPort();
    }

    /** Starts the server once per process, empty each time; answers its address. */
    static synchronized String start() throws IOException {
        if (running == null) {
            running = new ChatServer();
        }
        running.closeAll();
        running.destroyedUsers.clear();
        running.down.clear();
        running.uploads.clear();
        running.channels.clear();
        running.userNames.clear();
        running.muted.clear();
        running.reports.clear();
        running.commands.clear();
        return running.address;
    }

    /** Takes a path down (HTTP 503) or brings it back, as an outage does; "chat": messages are refused. */
    public static void setAvailable(String path, boolean up) {
        if (up) {
            running.down.remove(path);
        } else {
            running.down.add(path);
        }
    }

    /** A user's account is destroyed: the status sync reports it. */
    public static void destroyUser(String userId) {
        running.destroyedUsers.add(userId);
    }

    /** The debug files uploaded so far, as "media_type:file name". */
    public static List<String> uploads() {
        return running.uploads;
    }

    /** How many gateway connections a user has open. */
    public static int connections(String userId) {
        List<WebSocket> list = running.sockets.get(userId);
        return list == null ? 0 : list.size();
    }

    /** Pushes the mail module's data to a user. */
    public static void pushMail(String userId, String json) {
        running.push(userId, frame(0, "mail", NetProtobuf.ZMMailJson.newBuilder().setData(json).build()));
    }

    /** Another device logs the user in: the server kicks this one. */
    public static void kick(String userId) {
        running.push(userId, frame(2, "", NetProtobuf.ZMOtherLogin.newBuilder()
                .setDeviceName("another device").setLoginTime(System.currentTimeMillis()).build()));
    }

    /** The server drops a user's connections, as a network failure does. */
    public static void drop(String userId) {
        List<WebSocket> list = running.sockets.remove(userId);
        if (list != null) {
            for (WebSocket socket : list) {
                // the connection breaks off (no closing handshake)
                ((RealWebSocket) socket).failWebSocket(new IOException("connection dropped"), null);
            }
        }
    }

    private void closeAll() {
        for (String user : sockets.keySet()) {
            drop(user);
        }
    }

    private void push(String userId, NetProtobuf.ZMData data) {
        List<WebSocket> list = sockets.get(userId);
        if (list != null) {
            for (WebSocket socket : list) {
                socket.send(ByteString.of(data.toByteArray()));
            }
        }
    }

    private static NetProtobuf.ZMData frame(int type, String module, Message payload) {
        return NetProtobuf.ZMData.newBuilder().setType(type).setRequestId("0").setModule(module)
                .setData(Any.pack(payload)).build();
    }

    /* ------------------------------------------- HTTP -------------------------------------------- */

    private MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (down.contains(path)) {
            return new MockResponse().setResponseCode(503);
        }
        try {
            switch (path) {
                case "/v2/gateway/ws": return gateway(request);
                case "/ping.html": return new MockResponse().setBody("Poduct3G");
                case "/v2/configuration/client/get": return json(clientConfig(url, request));
                case "/v2/chat/user/destroyed_list": return json(destroyedList(url, request));
                case "/v2/chat/assets/upload_debug": return json(uploadDebug(url, request));
                case "/v2/chat/channel/msgs_get": return json(chatSigned(url, request, this::history));
                case "/v2/chat/channel/sync": return json(chatSigned(url, request, this::channelSync));
                case "/v2/chat/user/detail_info_list_get": return json(chatSigned(url, request, this::userDetails));
                case "/v2/chat/report/create": return json(chatSigned(url, request, this::report));
                case "/translate/google": return json(chatSigned(url, request, this::translate));
                default: return json(GameServer.answer(10011, "Unknown path " + path, null));
            }
        } catch (RuntimeException e) {
            return json(GameServer.answer(10002, "Bad request: " + e, null));
        }
    }

    private static MockResponse json(JsonObject reply) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(reply.toString());
    }

    private static JsonObject body(RecordedRequest request) {
        return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The client config: checks s = md5(md5(appId + userId) + t), answers the parts' settings. */
    private JsonObject clientConfig(HttpUrl url, RecordedRequest request) {
        String t = url.queryParameter("t"), appId = url.queryParameter("a"), userId = url.queryParameter("u");
        if (t == null || !md5(md5(appId + userId) + t).equals(url.queryParameter("s"))) {
            return GameServer.answer(1003, "sign error", null);
        }
        JsonObject param = body(request);
        JsonObject net = new JsonObject();
        net.addProperty("serverApiUrl", address + "/");
        net.addProperty("serverApiSecret", NET_SECRET);
        net.addProperty("webSocketUrl", address.replaceFirst("^http", "ws") + "/v2/gateway/ws");
        net.addProperty("heartbeatInterval", 5);
        net.addProperty("disableSDK", 0);
        JsonObject chat = new JsonObject();
        chat.addProperty("serverApiUrl", address + "/");
        chat.addProperty("serverApiSecret", CHAT_SECRET);
        chat.addProperty("disableSDK", 0);
        // the send rules: group chats one message in 30 s, special channel 3 from level 10
        chat.addProperty("chatLimitFrequncy2", 30);
        chat.addProperty("chatLimitLordLevel3", 10);
        // a message's long-press menu: copy, reply, report; the one report reason, "other", takes a text
        chat.add("messageMenuTypes", JsonParser.parseString("[1,2,3]"));
        // the kinds of message each channel type shows: texts, the game's cards and hints
        for (int type = 1; type <= 3; type++) {
            chat.add("channelMessageShowTypes" + type, JsonParser.parseString("[1,1000,1001,1002,2000]"));
        }
        chat.add("report", JsonParser.parseString("[{\"reportType\":10000,\"reportTypeTitle\":\"zmxt_chat_68\"}]"));
        JsonObject user = new JsonObject();
        userNames.putIfAbsent(userId, "Player " + userId);
        user.addProperty("userName", userNames.get(userId));
        user.addProperty("userLanguage", param.has("deviceInfo")
                ? param.getAsJsonObject("deviceInfo").get("systemLang").getAsString() : "en");
        user.addProperty("serverId", url.queryParameter("server_id"));
        JsonObject data = new JsonObject();
        data.add("net", net);
        data.add("chat", chat);
        data.add("mail", JsonParser.parseString(MAIL_CONFIG));
        data.add("userInfo", user);
        return GameServer.answer(1, "", data);
    }

    private static boolean signed(HttpUrl url, String appId, String secret) {
        String t = url.queryParameter("t");
        return t != null && md5(appId + t + secret).equals(url.queryParameter("s"));
    }

    /** The destroyed accounts since the last sync (signed with the chat secret). */
    private JsonObject destroyedList(HttpUrl url, RecordedRequest request) {
        JsonObject body = body(request);
        if (!signed(url, body.get("appId").getAsString(), CHAT_SECRET)) {
            return GameServer.answer(1003, "sign error", null);
        }
        JsonObject users = new JsonObject();
        for (String id : destroyedUsers) {
            users.addProperty(id, 1);
        }
        JsonObject data = new JsonObject();
        data.addProperty("currentSyncTime", System.currentTimeMillis());
        data.add("userList", users);
        return GameServer.answer(1, "", data);
    }

    /** A debug file (log or database) from the client (signed with the net secret). */
    private JsonObject uploadDebug(HttpUrl url, RecordedRequest request) {
        if (!signed(url, url.queryParameter("a"), NET_SECRET)) {
            return GameServer.answer(1003, "sign error", null);
        }
        String body = request.getBody().readString(StandardCharsets.ISO_8859_1);
        String type = body.replaceAll("(?s).*name=\"media_type\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n([^\\r\\n]*).*", "$1");
        String name = body.replaceAll("(?s).*name=\"file\"; filename=\"([^\"]*)\".*", "$1");
        uploads.add(type + ":" + name);
        JsonObject data = new JsonObject();
        data.addProperty("url", address + "/debug/" + name);
        data.addProperty("fileName", name);
        data.addProperty("size", request.getBodySize());
        return GameServer.answer(1, "", data);
    }

    /* ------------------------------------------ gateway ------------------------------------------ */

    /** The upgrade: the login headers must be there and signed, else 401. */
    private MockResponse gateway(RecordedRequest request) {
        String appId = request.getHeader("app-id"), userId = request.getHeader("user-id");
        String time = request.getHeader("sign-time"), sign = request.getHeader("sign");
        if (!"websocket".equalsIgnoreCase(request.getHeader("Upgrade")) || appId == null || userId == null
                || time == null || !md5(md5(appId + userId) + time).equals(sign)) {
            return new MockResponse().setResponseCode(401);
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(webSocket);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                try {
                    NetProtobuf.ZMData request = NetProtobuf.ZMData.parseFrom(bytes.toByteArray());
                    webSocket.send(ByteString.of(reply(userId, request).toByteArray()));
                } catch (IOException e) {
                    webSocket.close(1003, "not a ZMData frame");
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                forget(userId, webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                forget(userId, webSocket);
            }
        });
    }

    private void forget(String userId, WebSocket socket) {
        List<WebSocket> list = sockets.get(userId);
        if (list != null) {
            list.remove(socket);
        }
    }

    /**
     * The answer to a request frame: the same type and requestId, with its payload; a chat message
     * is stored with its server id and sequence (or refused while its sender is muted) and pushed
     * to the channel's other members.
     */
    private NetProtobuf.ZMData reply(String userId, NetProtobuf.ZMData request) throws IOException {
        if (request.getType() == 3 && request.getData().is(NetProtobuf.ZMCommandInfo.class)) {
            NetProtobuf.ZMCommandInfo command = request.getData().unpack(NetProtobuf.ZMCommandInfo.class);
            commands.add(userId + " " + command.getType() + " " + command.getParam());
        }
        if (request.getType() != 8 || !request.getData().is(ChatProtobuf.ZMMessage.class)) {
            return NetProtobuf.ZMData.newBuilder(request).build();
        }
        ChatProtobuf.ZMMessage message = request.getData().unpack(ChatProtobuf.ZMMessage.class);
        ChatProtobuf.ZMMessage.Builder answer = ChatProtobuf.ZMMessage.newBuilder(message).setSenderUserId(userId);
        if (muted.contains(userId)) {
            answer.setErrorCode(1).setErrorContent("muted").setStatus(2);
        } else if (down.contains("chat")) {
            // busy: refused with no reason, the client may send it again
            answer.setErrorCode(2).setStatus(2);
        } else {
            String key = channelKey(userId, message.getChannelType(), message.getChannelId());
            List<ChatProtobuf.ZMMessage> list = channels.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
            synchronized (this) {
                answer.setMsgId(nextMessageId++).setSeqId(list.size() + 1L);
            }
            answer.setServerTime(System.currentTimeMillis()).setStatus(3).setErrorCode(0)
                    .setSenderInfo(ChatProtobuf.ZMBasicUserInfo.newBuilder().setUserId(userId)
                            .setUserName(userNames.getOrDefault(userId, userId)));
            ChatProtobuf.ZMMessage stored = answer.build();
            list.add(stored);
            if (message.getChannelType() == 1) {
                // the other user sees the chat under the sender's id
                push(message.getChannelId(), frame(8, "chat", stored.toBuilder().setChannelId(userId).build()));
            } else {
                for (String other : sockets.keySet()) {
                    if (!other.equals(userId)) {
                        push(other, frame(8, "chat", stored));
                    }
                }
            }
            if (stored.getSeqId() == 1) {
                // the channel's first message changed its members' channel lists: a command (any type
                // but 3, a delete) makes their apps sync them, which gives the new channel its name
                NetProtobuf.ZMData changed = frame(3, "chat", NetProtobuf.ZMCommandInfo.newBuilder().setType(1)
                        .setParam("{\"channelId\":\"" + message.getChannelId() + "\",\"channelType\":" + message.getChannelType() + "}").build());
                for (String member : message.getChannelType() == 1 ? List.of(userId, message.getChannelId()) : sockets.keySet()) {
                    push(member, changed);
                }
            }
        }
        return NetProtobuf.ZMData.newBuilder(request).setData(Any.pack(answer.build())).build();
    }

    /** The channel a message belongs to: a single chat is the same channel for both its users. */
    private static String channelKey(String userId, int channelType, String channelId) {
        if (channelType == 1) {
            return userId.compareTo(channelId) < 0 ? "1:" + userId + ":" + channelId : "1:" + channelId + ":" + userId;
        }
        return channelType + ":" + channelId;
    }

    /** A message as a user sees it (a single chat under the other user's id). */
    private static ChatProtobuf.ZMMessage seenBy(String userId, ChatProtobuf.ZMMessage message) {
        if (message.getChannelType() == 1 && !message.getSenderUserId().equals(userId)) {
            return message.toBuilder().setChannelId(message.getSenderUserId()).build();
        }
        return message;
    }

    /** A user another user writes to, as a member of the game (name for the contact details). */
    public static void addUser(String userId, String userName) {
        running.userNames.put(userId, userName);
    }

    /** The user's messages are refused (errorCode 1) until unmuted. */
    public static void mute(String userId, boolean mute) {
        if (mute) {
            running.muted.add(userId);
        } else {
            running.muted.remove(userId);
        }
    }

    /** The messages stored for a channel as the user sees it. */
    public static List<ChatProtobuf.ZMMessage> messages(String userId, int channelType, String channelId) {
        return running.channels.getOrDefault(channelKey(userId, channelType, channelId), List.of());
    }

    /** Another user sends a message to a channel (pushed to its members as the gateway does). */
    public static void send(String fromUserId, int channelType, String channelId, String content) throws IOException {
        ChatProtobuf.ZMMessage message = ChatProtobuf.ZMMessage.newBuilder().setChannelId(channelId)
                .setChannelType(channelType).setShowType(1).setSdkType(1).setContent(content)
                .setLocalMsgId(String.valueOf(System.nanoTime())).build();
        running.reply(fromUserId, NetProtobuf.ZMData.newBuilder().setType(8).setRequestId("1")
                .setModule("chat").setData(Any.pack(message)).build());
    }

    /** The commands received (type 3 frames), as "user type param". */
    public static List<String> commands() {
        return running.commands;
    }

    /** The reports received, as "reported user:reason". */
    public static List<String> reports() {
        return running.reports;
    }

    /* ---------------------------------------- chat HTTP ----------------------------------------- */

    /** A chat call: signed with the chat secret, s = md5(appId + t + secret). */
    private JsonObject chatSigned(HttpUrl url, RecordedRequest request, java.util.function.BiFunction<HttpUrl, JsonObject, JsonObject> call) {
        JsonObject body = body(request);
        String appId = body.has("appId") ? body.get("appId").getAsString() : url.queryParameter("a");
        if (!signed(url, appId, CHAT_SECRET)) {
            return GameServer.answer(1003, "sign error", null);
        }
        return call.apply(url, body);
    }

    /** A channel's messages between two sequences (endSeqId -1: the newest), at most limit. */
    private JsonObject history(HttpUrl url, JsonObject body) {
        String userId = body.get("userId").getAsString();
        int type = body.get("channelType").getAsInt();
        String channelId = body.get("channelId").getAsString();
        long start = body.get("startSeqId").getAsLong(), end = body.get("endSeqId").getAsLong();
        int limit = body.get("limit").getAsInt();
        List<ChatProtobuf.ZMMessage> all = channels.getOrDefault(channelKey(userId, type, channelId), List.of());
        com.google.gson.JsonArray messages = new com.google.gson.JsonArray();
        long first = 0, last = 0;
        for (ChatProtobuf.ZMMessage m : all) {
            if (m.getSeqId() >= start && (end < 0 || m.getSeqId() <= end) && messages.size() < limit) {
                messages.add(JsonParser.parseString(new com.googlecode.protobuf.format.JsonFormat().printToString(seenBy(userId, m))));
                first = first == 0 ? m.getSeqId() : first;
                last = m.getSeqId();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("channelType", type);
        data.addProperty("channelId", channelId);
        data.addProperty("startSeqId", first);
        data.addProperty("endSeqId", last);
        data.addProperty("needMore", last > 0 && last < (end < 0 ? all.size() : end) && messages.size() >= limit);
        data.add("messages", messages);
        return GameServer.answer(1, "", data);
    }

    /** The channels the user is in (those with messages), with their last sequence. */
    private JsonObject channelSync(HttpUrl url, JsonObject body) {
        String userId = body.get("userId").getAsString();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (Map.Entry<String, List<ChatProtobuf.ZMMessage>> e : channels.entrySet()) {
            String[] key = e.getKey().split(":");
            if (key[0].equals("1") && !key[1].equals(userId) && !key[2].equals(userId)) {
                continue;
            }
            JsonObject channel = new JsonObject();
            String channelId = key[0].equals("1") ? (key[1].equals(userId) ? key[2] : key[1]) : key[1];
            channel.addProperty("channelId", channelId);
            channel.addProperty("channelType", Integer.parseInt(key[0]));
            channel.addProperty("name", key[0].equals("1") ? userNames.getOrDefault(channelId, channelId) : channelId);
            channel.addProperty("lastSeq", e.getValue().size());
            list.add(channel);
        }
        JsonObject data = new JsonObject();
        data.addProperty("currentSyncTime", System.currentTimeMillis());
        data.add("channelList", list);
        return GameServer.answer(1, "", data);
    }

    /** The users' details (the contacts), by id. */
    private JsonObject userDetails(HttpUrl url, JsonObject body) {
        JsonObject data = new JsonObject();
        for (com.google.gson.JsonElement id : body.getAsJsonArray("userIdList")) {
            JsonObject user = new JsonObject();
            user.addProperty("userId", id.getAsString());
            user.addProperty("userName", userNames.getOrDefault(id.getAsString(), id.getAsString()));
            user.addProperty("destroyed", destroyedUsers.contains(id.getAsString()) ? 1 : 0);
            user.addProperty("lastUpdateTime", System.currentTimeMillis());
            data.add(id.getAsString(), user);
        }
        return GameServer.answer(1, "", data);
    }

    /** The stand-in's translation: a small glossary, word by word; what it lacks stays as it is. */
    private static final Map<String, String> GLOSSARY = Map.of("hello", "你好", "thanks", "谢谢", "yes", "是",
            "no", "不", "attack", "进攻", "help", "帮助", "alliance", "联盟", "good", "好");

    private JsonObject translate(HttpUrl url, JsonObject body) {
        // a code ("en", "zh-CN") or a name ("English", "Chinese")
        String target = body.get("targetLanguage").getAsString().toLowerCase(java.util.Locale.ROOT).replace("chinese", "zh");
        com.google.gson.JsonArray results = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement text : body.getAsJsonArray("texts")) {
            String source = text.getAsString().codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) ? "zh" : "en";
            StringBuilder out = new StringBuilder();
            for (String word : text.getAsString().split(" ")) {
                String translated = word;
                for (Map.Entry<String, String> e : GLOSSARY.entrySet()) {
                    if (target.startsWith("zh") && e.getKey().equalsIgnoreCase(word)) translated = e.getValue();
                    if (target.startsWith("en") && e.getValue().equals(word)) translated = e.getKey();
                }
                out.append(out.length() == 0 ? "" : " ").append(translated);
            }
            JsonObject result = new JsonObject();
            result.addProperty("source", source);
            result.addProperty("text", out.toString());
            results.add(result);
        }
        return GameServer.answer(1, "", results);
    }

    private JsonObject report(HttpUrl url, JsonObject body) {
        reports.add(body.get("beReportUserId").getAsString() + ":" + body.get("reason").getAsString());
        return GameServer.answer(1, "", new JsonObject());
    }
}
