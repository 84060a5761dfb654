/*
 * Stand-in for the game's own back ends (they are not rebuilt here): one plain HTTP server on this
 * machine that answers what the app's jobs call. It keeps its state in memory and computes each
 * answer from the request: EP accounts (guests, social binds, tokens, deletion), and the feature
 * switches. Answers have the servers' shape {"code", "message", "data"}.
 * The start command and the tests start it and set the app's setting "ep.server" to its address.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class GameServer {
    /** How long a token is good for. */
    public static final long TOKEN_MILLIS = 7L * 24 * 3600 * 1000;

    private static GameServer running;

    private final HttpServer http;
    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();

    // accounts
    private long nextUserId = 100001;
    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, Long> guestByDevice = new HashMap<>();
    private final Map<String, Long> ownerOfSocial = new HashMap<>();
    private final Map<String, Long> userOfToken = new HashMap<>();

    private static final class User {
        final long id;
        int status = 1;              // 1 normal, 2 deletion requested
        boolean guest;               // made by a guest login: the device is its way back in
        long lastRevokeTs;
        String token;
        long tokenTimeout;
        final Map<Integer, JsonObject> binds = new TreeMap<>();

        User(long id) {
            this.id = id;
        }
    }

    private GameServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "game-server");
            t.setDaemon(true);
            return t;
        }));
        String account = "/api/v1";
        routes.put(account + "/guest", this::guest);
        routes.put(account + "/reset_guest", this::resetGuest);
        routes.put(account + "/token_login", this::tokenLogin);
        routes.put(account + "/social_login", this::socialLogin);
        routes.put(account + "/switch", this::socialLogin);
        routes.put(account + "/bind", this::bind);
        routes.put(account + "/update_bind", this::updateBind);
        routes.put(account + "/unbind", this::unbind);
        routes.put(account + "/delete_account", body -> setStatus(body, 2));
        routes.put(account + "/revoke_deletion", body -> setStatus(body, 1));
        routes.put(account + "/switch_config", body -> answer(0, "success", new JsonObject()));
        routes.put("/bi", this::analytics);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts the server once per process, with nothing in it each time the app starts, and points
     * the app's setting at it; answers its address.
     */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new GameServer();
        }
        synchronized (running) {
            running.users.clear();
            running.guestByDevice.clear();
            running.ownerOfSocial.clear();
            running.userOfToken.clear();
            running.events.clear();
        }
        String address = "http://127.0.0.1:" + running.http.getAddress().getPort();
        System.setProperty("ep.server", address);
        return address;
    }

    /** A user's token runs out now (for a client that holds it). */
    public static synchronized void expireToken(String token) {
        Long id = running.userOfToken.get(token);
        if (id != null) {
            running.users.get(id).tokenTimeout = System.currentTimeMillis() - 1;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            Function<JsonObject, JsonObject> route = routes.get(exchange.getRequestURI().getPath());
            if (route == null) {
                reply = answer(10011, "Unknown path " + exchange.getRequestURI().getPath(), null);
            } else {
                synchronized (this) {
                    reply = route.apply(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
                }
            }
        } catch (RuntimeException e) {
            reply = answer(10002, "Bad request: " + e.getMessage(), null);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject answer(int code, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /* ------------------------------------------ analytics ----------------------------------------- */

    /** Events received per analytics project (app id). */
    private final Map<String, JsonArray> events = new HashMap<>();

    private JsonObject analytics(JsonObject body) {
        JsonArray batch = body.getAsJsonArray("data");
        events.computeIfAbsent(text(body, "appId"), k -> new JsonArray()).addAll(batch);
        JsonObject data = new JsonObject();
        data.addProperty("received", batch.size());
        return answer(0, "success", data);
    }

    /** The events an analytics project has received so far. */
    public static synchronized JsonArray analyticsEvents(String appId) {
        JsonArray received = running.events.get(appId);
        return received == null ? new JsonArray() : received.deepCopy();
    }

    /* ------------------------------------------ accounts ------------------------------------------ */

    private User newUser() {
        User user = new User(nextUserId++);
        users.put(user.id, user);
        return user;
    }

    /** A new token for the user; the user as the account server gives it. */
    private JsonObject login(User user) {
        if (user.token != null) {
            userOfToken.remove(user.token);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        user.tokenTimeout = System.currentTimeMillis() + TOKEN_MILLIS;
        userOfToken.put(user.token, user.id);
        return answer(user.status == 2 ? 11011 : 0, user.status == 2 ? "Account is being deleted." : "success", userData(user));
    }

    private JsonObject userData(User user) {
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.id);
        data.addProperty("token", user.token);
        data.addProperty("tokenTimeout", user.tokenTimeout);
        data.addProperty("status", user.status);
        data.addProperty("serverTs", System.currentTimeMillis());
        data.addProperty("lastRevokeTs", user.lastRevokeTs);
        JsonArray binds = new JsonArray();
        user.binds.values().forEach(binds::add);
        data.add("binds", binds);
        return data;
    }

    /** The user the request's token belongs to, or null where the token is unknown or ran out. */
    private User byToken(JsonObject body) {
        Long id = userOfToken.get(text(body, "token"));
        User user = id == null ? null : users.get(id);
        return user == null || user.tokenTimeout < System.currentTimeMillis() ? null : user;
    }

    private static final JsonObject TOKEN_EXPIRED = answer(10008, "Token expired.", null);

    private JsonObject guest(JsonObject body) {
        String device = text(body, "deviceId");
        Long id = guestByDevice.get(device);
        User user = id == null ? null : users.get(id);
        if (user == null) {
            user = newUser();
            user.guest = true;
            guestByDevice.put(device, user.id);
        }
        return login(user);
    }

    private JsonObject resetGuest(JsonObject body) {
        User user = newUser();
        user.guest = true;
        guestByDevice.put(text(body, "deviceId"), user.id);
        return login(user);
    }

    private JsonObject tokenLogin(JsonObject body) {
        User user = byToken(body);
        return user == null ? TOKEN_EXPIRED : login(user);
    }

    private static JsonObject bindOf(JsonObject body) {
        JsonObject info = body.getAsJsonObject("bindInfo");
        JsonObject bind = new JsonObject();
        bind.addProperty("bindType", info.get("bindType").getAsInt());
        for (String key : new String[]{"id", "name", "email", "avatar"}) {
            bind.addProperty(key, text(info, key));
        }
        return bind;
    }

    private static String socialKey(JsonObject bind) {
        return bind.get("bindType").getAsInt() + ":" + bind.get("id").getAsString();
    }

    /** The user the social account is bound to, or a new user bound to it. */
    private JsonObject socialLogin(JsonObject body) {
        JsonObject bind = bindOf(body);
        Long id = ownerOfSocial.get(socialKey(bind));
        User user = id == null ? null : users.get(id);
        if (user == null) {
            user = newUser();
            user.binds.put(bind.get("bindType").getAsInt(), bind);
            ownerOfSocial.put(socialKey(bind), user.id);
        }
        return login(user);
    }

    private JsonObject bind(JsonObject body) {
        User user = byToken(body);
        if (user == null) {
            return TOKEN_EXPIRED;
        }
        JsonObject bind = bindOf(body);
        int type = bind.get("bindType").getAsInt();
        Long owner = ownerOfSocial.get(socialKey(bind));
        if (owner != null && owner != user.id) {
            JsonObject data = new JsonObject();
            data.addProperty("userId", owner);
            return answer(11007, "Social account already bind another user.", data);
        }
        if (owner != null) {
            return answer(11004, "Social account already bound.", userData(user));
        }
        if (user.binds.containsKey(type)) {
            return answer(11006, "Current user already bind another social account of same type.", null);
        }
        user.binds.put(type, bind);
        ownerOfSocial.put(socialKey(bind), user.id);
        return answer(0, "success", userData(user));
    }

    private JsonObject updateBind(JsonObject body) {
        User user = byToken(body);
        if (user == null) {
            return TOKEN_EXPIRED;
        }
        JsonObject bind = bindOf(body);
        Long owner = ownerOfSocial.get(socialKey(bind));
        if (owner != null && owner != user.id) {
            JsonObject data = new JsonObject();
            data.addProperty("userId", owner);
            return answer(11007, "Social account already bind another user.", data);
        }
        JsonObject old = user.binds.put(bind.get("bindType").getAsInt(), bind);
        if (old != null) {
            ownerOfSocial.remove(socialKey(old));
        }
        ownerOfSocial.put(socialKey(bind), user.id);
        return answer(0, "success", userData(user));
    }

    private JsonObject unbind(JsonObject body) {
        User user = byToken(body);
        if (user == null) {
            return TOKEN_EXPIRED;
        }
        JsonObject bind = bindOf(body);
        JsonObject old = user.binds.get(bind.get("bindType").getAsInt());
        if (old == null || !old.get("id").getAsString().equals(bind.get("id").getAsString())) {
            return answer(11005, "Current User not bound this social type !", null);
        }
        if (!user.guest && user.binds.size() == 1) {
            return answer(11012, "The account's only social account can't be unbound.", null);
        }
        user.binds.remove(bind.get("bindType").getAsInt());
        ownerOfSocial.remove(socialKey(old));
        return answer(0, "success", userData(user));
    }

    private JsonObject setStatus(JsonObject body, int status) {
        User user = byToken(body);
        if (user == null) {
            return TOKEN_EXPIRED;
        }
        if (status == 1 && user.status == 2) {
            user.lastRevokeTs = System.currentTimeMillis();
        }
        user.status = status;
        return answer(0, "success", userData(user));
    }
}
