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
    /** The paths whose server is down: their requests get HTTP 503. */
    private static final java.util.Set<String> down = java.util.concurrent.ConcurrentHashMap.newKeySet();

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
        routes.put(account + "/get_product_details", this::productDetails);
        routes.put(account + "/create_order", this::createOrder);
        routes.put(account + "/verify_order", this::verifyOrder);
        routes.put(account + "/report_push_token", this::reportPushToken);
        routes.put(account + "/use_redeem_code", this::redeem);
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
        down.clear();
        synchronized (running) {
            running.users.clear();
            running.guestByDevice.clear();
            running.ownerOfSocial.clear();
            running.userOfToken.clear();
            running.events.clear();
            running.orders.clear();
            running.pushTokens.clear();
            running.usedCodes.clear();
        }
        String address = "http://127.0.0.1:" + running.http.getAddress().getPort();
        System.setProperty("ep.server", address);
        System.setProperty("chat.server", ChatServer.start());
        return address;
    }

    /** A user's token runs out now (for a client that holds it). */
    public static synchronized void expireToken(String token) {
        Long id = running.userOfToken.get(token);
        if (id != null) {
            running.users.get(id).tokenTimeout = System.currentTimeMillis() - 1;
        }
    }

    /** Takes the server of a path down (false) or brings it back (true), as an outage does. */
    public static void setAvailable(String path, boolean up) {
        if (up) {
            down.remove(path);
        } else {
            down.add(path);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (down.contains(exchange.getRequestURI().getPath())) {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
            return;
        }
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

    /** The servers' envelope {"code", "message", "data"} (also the chat stand-in's). */
    static JsonObject answer(int code, String message, JsonElement data) {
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

    /* ------------------------------------------ payment ------------------------------------------- */

    private long nextOrder = 1;
    /** Orders by id: {orderId, userId, productId, amount, currency, verified}. */
    private final Map<String, JsonObject> orders = new HashMap<>();

    /** The game's products on the payment console: the store's catalogue. */
    private static JsonArray catalogue() {
        try (java.io.InputStream in = GameServer.class.getResourceAsStream("/billing-catalogue.json")) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("products");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String amountOf(JsonObject product) {
        return product.get("formattedPrice").getAsString().replaceAll("[^0-9.]", "");
    }

    private JsonObject productDetails(JsonObject body) {
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue()) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("productId", p.get("productId").getAsString());
            item.addProperty("productName", p.get("name").getAsString());
            item.addProperty("productType", p.get("type").getAsString());
            item.addProperty("baseAmount", amountOf(p));
            item.addProperty("baseCurrency", p.get("currency").getAsString());
            item.addProperty("amount", amountOf(p));
            item.addProperty("currency", p.get("currency").getAsString());
            item.addProperty("formattedPrice", p.get("formattedPrice").getAsString());
            list.add(item);
        }
        return answer(0, "success", list);
    }

    /** An order for a product of the catalogue, of a user the server knows. */
    private JsonObject createOrder(JsonObject body) {
        if (!users.containsKey(body.get("userId").getAsLong())) {
            return answer(10010, "User id doesn't exist.", null);
        }
        JsonObject product = null;
        for (JsonElement e : catalogue()) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(text(body, "productId"))) {
                product = e.getAsJsonObject();
            }
        }
        if (product == null) {
            return answer(12008, "Product doesn't exist.", null);
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "EP" + (1000000 + nextOrder++));
        order.addProperty("userId", body.get("userId").getAsLong());
        order.addProperty("productId", text(body, "productId"));
        order.addProperty("verified", false);
        orders.put(order.get("orderId").getAsString(), order);
        JsonObject data = new JsonObject();
        data.addProperty("orderId", order.get("orderId").getAsString());
        data.addProperty("baseAmount", amountOf(product));
        data.addProperty("baseCurrency", product.get("currency").getAsString());
        return answer(0, "success", data);
    }

    /**
     * A purchase that the store's receipt ties to the order (its account id is the order id, its
     * product the order's): verified once; again, 12002.
     */
    private JsonObject verifyOrder(JsonObject body) {
        // every answer says whether the order is a sandbox one: all are, on this server
        JsonObject data = new JsonObject();
        data.addProperty("sandbox", true);
        JsonObject order = orders.get(text(body, "orderId"));
        if (order == null) {
            return answer(12003, "Order doesn't exist.", data);
        }
        if (order.get("verified").getAsBoolean()) {
            return answer(12002, "Order already reported.", data);
        }
        JsonObject receipt = body.getAsJsonObject("receipt");
        JsonObject purchase = receipt == null ? null
                : JsonParser.parseString(text(receipt.getAsJsonObject().has("nameValuePairs")
                ? receipt.getAsJsonObject("nameValuePairs") : receipt, "purchaseData")).getAsJsonObject();
        if (purchase == null || !order.get("orderId").getAsString().equals(text(purchase, "obfuscatedAccountId"))
                || !text(purchase, "purchaseToken").equals(text(body, "purchaseToken"))
                || !purchase.toString().contains("\"" + order.get("productId").getAsString() + "\"")) {
            return answer(12004, "Receipt verify failed.", data);
        }
        order.addProperty("verified", true);
        return answer(0, "success", data);
    }

    /* ------------------------------------------ push and redeem ----------------------------------- */

    /** The push token of each device, with the user it was last reported for. */
    private final Map<String, JsonObject> pushTokens = new HashMap<>();
    /** Redeem codes used, by code: the user who used each. */
    private final Map<String, String> usedCodes = new HashMap<>();

    private JsonObject reportPushToken(JsonObject body) {
        if (text(body, "pushToken").isEmpty()) {
            return answer(10002, "Parameter error.", null);
        }
        pushTokens.put(text(body, "deviceId"), body);
        return answer(0, "success", null);
    }

    /** The push token the device reported last, or null. */
    public static synchronized String pushToken(String deviceId) {
        JsonObject report = running.pushTokens.get(deviceId);
        return report == null ? null : text(report, "pushToken");
    }

    /** A code of 6 to 16 letters and digits is good once. */
    private JsonObject redeem(JsonObject body) {
        String code = text(body, "redeemCode");
        if (!code.matches("[A-Za-z0-9]{6,16}")) {
            return answer(10002, "Invalid redeem code.", null);
        }
        if (usedCodes.containsKey(code.toUpperCase())) {
            return answer(12002, "Redeem code already used.", null);
        }
        usedCodes.put(code.toUpperCase(), text(body, "userId"));
        JsonObject data = new JsonObject();
        data.addProperty("redeemCode", code);
        data.addProperty("userId", text(body, "userId"));
        return answer(0, "success", data);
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
