package com.sydeno.velnezo.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * STAND-IN for the Velnezo game server (the REST API at https://quiz-api.example/), which can't
 * be had here. A small HTTP server on 127.0.0.1 that answers the calls the app makes from the
 * request and a small in-memory state: every answer is the server's BaseResponse envelope
 * {ResultStatusCode, ReasonPhrase, Data}. Users are kept per device id; media bytes are made here.
 * The app is pointed at it by the system properties velnezo.api.url (ApiClient) and
 * velnezo.signal.url (the connectivity probe of AuthSignalChecker).
 */
public class GameServer {
    public static final String API_KEY = "RuMcRuLuRTemRuLuRIKaRTafRuTMRuaeRTafRImu";
    static final int OK = 1, INVALID_TICKET = 10, INVALID_DEVICE_ID = 14, INVALID_API_KEY = 21;

    private static GameServer shared;
    /** How long each answer takes, as over a real network (the start command sets it). */
    public volatile long latencyMs;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();
    final Map<String, JsonObject> usersByDevice = new LinkedHashMap<>();
    final Map<Integer, String> devicesByUser = new HashMap<>();
    final List<String> requests = new ArrayList<>();
    final List<JsonObject> media = new ArrayList<>();
    // the lucky wheel: coins and free spins per user, and the item each user's next spin stops on
    static final int NOT_ENOUGH_COINS = -11, NO_SPIN = -1, SPINNER_PRICE = 50;
    static final Object[][] SPINNER_REWARDS = {{1, 50, "50 coins"}, {2, 1, "Remove two answers"},
            {3, 1, "Answer percentages"}, {4, 1, "Extra time"}, {5, 1, "Second chance"}, {12, 2, "Unlimited lives"}};
    final Map<Integer, Integer> coins = new HashMap<>();
    final Map<Integer, Integer> freeSpins = new HashMap<>();
    final Map<Integer, Integer> spinnerPicks = new HashMap<>();
    private final java.util.Random random = new java.util.Random();
    // invitation codes: who has already entered one (9), and the reward for entering another user's code
    static final int INVITE_INVALID = 7, INVITE_USED = 9, INVITATION_COIN = 50;
    final java.util.Set<Integer> usedInvitation = new java.util.HashSet<>();
    public static final int[] LIFE_PRICES = {20, 100};

    /** One server for the whole JVM; the app's settings point at it. */
    public static synchronized GameServer shared() throws IOException {
        if (shared == null) {
            shared = new GameServer();
            System.setProperty("velnezo.api.url", shared.baseUrl());
            System.setProperty("velnezo.signal.url", shared.baseUrl());
        }
        return shared;
    }

    public GameServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        reset();
        routes.put("authenticate/signal", r -> Boolean.TRUE);
        routes.put("authenticate/Images", r -> mediaList());
        routes.put("authenticate/restore", this::restore);
        routes.put("User/config", this::config);
        routes.put("User/Spinner", this::userSpinner);
        routes.put("Buy/Spinner", this::buySpinner);
        routes.put("Buy/SpinnerReward", this::spinnerReward);
        routes.put("User/EnterInvitationCode", this::enterInvitationCode);
        routes.put("Quiz/SetChallengeCount", r -> r.userId() == 0 ? status(INVALID_TICKET) : Boolean.TRUE);
        routes.put("Buy/All", this::buyItems);
        routes.put("User/UseCoin", this::useCoin);
        routes.put("Buy/Assets", this::assets);
        routes.put("User/Bonus", this::bonus);
        routes.put("User/rate", r -> r.userId() == 0 ? status(INVALID_TICKET) : Boolean.TRUE);
        routes.put("User/SetName", r -> r.userId() == 0 ? status(INVALID_TICKET) : Boolean.TRUE);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Forgets every user and request, and lays out the media list again. */
    public synchronized void reset() {
        usersByDevice.clear();
        devicesByUser.clear();
        requests.clear();
        failures.clear();
        media.clear();
        coins.clear();
        freeSpins.clear();
        spinnerPicks.clear();
        usedInvitation.clear();
        helpCounts.clear();
        bonusDays.clear();
        addMedia(30, "thumbnail", 1);
        addMedia(31, "placeholder", 1);
        addMedia(63, "dialog_icon", 1);
        addMedia(253, "share_image", 1);
        addMedia(238, "splash_music", 9);
    }

    /** The next {@code times} calls of {@code path} answer with HTTP {@code httpStatus}. */
    public synchronized void fail(String path, int httpStatus, int times) {
        failures.put(path, httpStatus * 1000 + times);
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized int userCount() {
        return usersByDevice.size();
    }

    /** Sets how many coins a user has (a new user has none). */
    public synchronized void setCoins(int userId, int count) {
        coins.put(userId, count);
    }

    public synchronized int coins(int userId) {
        return coins.getOrDefault(userId, 0);
    }

    private void addMedia(int id, String name, int type) {
        JsonObject m = new JsonObject();
        m.addProperty("Id", id);
        m.addProperty("Name", name);
        m.addProperty("Type", type);
        media.add(m);
    }

    private Object mediaList() {
        JsonObject data = new JsonObject();
        data.add("Media", gson.toJsonTree(media));
        return data;
    }

    private Object restore(Request r) {
        String device = r.query.get("DeviceId");
        if (!API_KEY.equals(r.query.get("ApiKey"))) return status(INVALID_API_KEY);
        if (device == null || device.length() < 2) return status(INVALID_DEVICE_ID);
        return userFor(device);
    }

    /** The user of this device id (as the app sends it, with its leading '*'), made on first sight. */
    public synchronized JsonObject userFor(String device) {
        JsonObject user = usersByDevice.get(device);
        if (user == null) {
            int id = 1000 + usersByDevice.size() + 1;
            user = new JsonObject();
            user.addProperty("Id", id);
            user.addProperty("Username", "guest" + id);
            user.addProperty("CreationDate", System.currentTimeMillis());
            user.addProperty("InvitationCode", "INV" + id);
            user.addProperty("QuizCount", 3);
            usersByDevice.put(device, user);
            devicesByUser.put(id, device);
        }
        return user;
    }

    private Object config(Request r) {
        if (r.userId() == 0) return status(INVALID_TICKET);
        JsonObject defaults = new JsonObject();
        defaults.addProperty("Time", 15);
        defaults.addProperty("NotificationTime", 20);
        defaults.addProperty("Share", "Play Velnezo with me!");
        defaults.addProperty("InvitationCoin", 50);
        defaults.addProperty("LifeTime", 30);
        defaults.addProperty("MinimumRecordLevel", 3);
        defaults.addProperty("CancelCoin", 20);
        defaults.addProperty("RateMinCounter", 3);
        JsonObject data = new JsonObject();
        data.add("DefaultConfig", defaults);
        data.add("UserIds", gson.toJsonTree(new int[0]));
        data.add("QuestionHelps", questionHelps());
        data.add("Ads", gson.toJsonTree(new Object[0]));
        return data;
    }

    // The wheel as the user sees it: free spins (a new user has one), the price of a spin, the items
    // and the index the next spin stops on (picked by the server when the wheel is first shown).
    private JsonObject spinnerData(int user, Request r) {
        JsonObject data = new JsonObject();
        data.addProperty("Id", 1);
        data.addProperty("PackId", r.query.getOrDefault("PackId", "0"));
        data.addProperty("Count", freeSpins.getOrDefault(user, 1));
        data.addProperty("Price", SPINNER_PRICE);
        data.addProperty("Index", spinnerPicks.computeIfAbsent(user, u -> random.nextInt(SPINNER_REWARDS.length)));
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        for (Object[] reward : SPINNER_REWARDS) {
            JsonObject item = new JsonObject();
            item.addProperty("Count", (Integer) reward[1]);
            item.addProperty("Title", (String) reward[2]);
            item.addProperty("MediaId", 31);
            item.addProperty("ImageId", "placeholder");
            items.add(item);
        }
        data.add("Rewards", items);
        return data;
    }

    private Object userSpinner(Request r) {
        int user = r.userId();
        return user == 0 ? status(INVALID_TICKET) : spinnerData(user, r);
    }

    // Buying a spin costs its price in coins (-11 when the user has fewer)
    private Object buySpinner(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int has = coins.getOrDefault(user, 0);
        if (has < SPINNER_PRICE) return status(NOT_ENOUGH_COINS);
        coins.put(user, has - SPINNER_PRICE);
        freeSpins.put(user, freeSpins.getOrDefault(user, 1) + 1);
        return spinnerData(user, r);
    }

    // The wheel has stopped: the spin is used and the user gets the item it stopped on
    private Object spinnerReward(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int spins = freeSpins.getOrDefault(user, 1);
        if (spins < 1 || !spinnerPicks.containsKey(user)) return status(NO_SPIN);
        freeSpins.put(user, spins - 1);
        Object[] reward = SPINNER_REWARDS[spinnerPicks.remove(user)];
        if ((Integer) reward[0] == 1) coins.put(user, coins.getOrDefault(user, 0) + (Integer) reward[1]);
        JsonObject data = new JsonObject();
        data.addProperty("Id", (Integer) reward[0]);
        data.addProperty("Count", (Integer) reward[1]);
        data.addProperty("Title", (String) reward[2]);
        return data;
    }

    // The life prices (Type=2): the first is charged per missing life, the second buys the unlimited-life hours
    private Object buyItems(Request r) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (int price : "2".equals(r.query.get("Type")) ? LIFE_PRICES : new int[0]) {
            JsonObject item = new JsonObject();
            item.addProperty("Count", price);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("Coins", list);
        return data;
    }

    // Spends Count coins (a negative Count adds them); false when the user has too few
    private Object useCoin(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int count = Integer.parseInt(r.query.get("Count"));
        int has = coins.getOrDefault(user, 0);
        if (has < count) return Boolean.FALSE;
        coins.put(user, has - count);
        return Boolean.TRUE;
    }

    // A user may enter one other user's invitation code once; it pays the invitation coins
    private Object enterInvitationCode(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        if (usedInvitation.contains(user)) return status(INVITE_USED);
        String code = r.query.get("InvitationCode");
        boolean known = usersByDevice.values().stream().anyMatch(u -> u.get("InvitationCode").getAsString().equals(code)
                && u.get("Id").getAsInt() != user);
        if (!known) return status(INVITE_INVALID);
        usedInvitation.add(user);
        coins.put(user, coins.getOrDefault(user, 0) + INVITATION_COIN);
        JsonObject reward = new JsonObject();
        reward.addProperty("Type", 2);
        reward.addProperty("Count", INVITATION_COIN);
        return reward;
    }

    // the helps (lifelines) and their coin prices; a user's free helps are assets of type 3
    static final Object[][] QUESTION_HELPS = {{1, "Second chance", 40}, {2, "Remove two answers", 20},
            {3, "Answer percentages", 20}, {4, "Extra time", 10}};
    final Map<Integer, Map<Integer, Integer>> helpCounts = new HashMap<>();

    /** Gives a user {@code count} free helps of one kind. */
    public synchronized void setHelpCount(int userId, int helpId, int count) {
        helpCounts.computeIfAbsent(userId, u -> new HashMap<>()).put(helpId, count);
    }

    private com.google.gson.JsonArray questionHelps() {
        com.google.gson.JsonArray helps = new com.google.gson.JsonArray();
        for (Object[] help : QUESTION_HELPS) {
            JsonObject h = new JsonObject();
            h.addProperty("Id", (Integer) help[0]);
            h.addProperty("Title", (String) help[1]);
            h.addProperty("Coin", (Integer) help[2]);
            helps.add(h);
        }
        return helps;
    }

    private Object assets(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        helpCounts.getOrDefault(user, new HashMap<>()).forEach((id, count) -> {
            JsonObject a = new JsonObject();
            a.addProperty("Id", id);
            a.addProperty("Type", 3);
            a.addProperty("Count", count);
            list.add(a);
        });
        return list;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request r = new Request(exchange);
        try {
            Thread.sleep(latencyMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            requests.add(r.path);
            Integer failure = failures.get(r.path);
            if (failure != null) {
                if (failure % 1000 <= 1) failures.remove(r.path); else failures.put(r.path, failure - 1);
                send(exchange, failure / 1000, "text/plain", "failure".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (r.path.equals("Media/Download")) {
                JsonObject m = media.stream().filter(x -> String.valueOf(x.get("Id").getAsInt()).equals(r.query.get("Id")))
                        .findFirst().orElse(null);
                if (m == null) send(exchange, 404, "text/plain", new byte[0]);
                else if (m.get("Type").getAsInt() == 9) send(exchange, 200, "audio/mpeg", sound(m.get("Id").getAsInt()));
                else send(exchange, 200, "image/png", png(m.get("Id").getAsInt()));
                return;
            }
            Function<Request, Object> route = routes.get(r.path);
            if (route == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            Object data = route.apply(r);
            JsonObject body = data instanceof Status ? envelope(((Status) data).code, null) : envelope(OK, gson.toJsonTree(data));
            send(exchange, 200, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject envelope(int code, com.google.gson.JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("ResultStatusCode", code);
        body.addProperty("ReasonPhrase", code == OK ? "OK" : "Error " + code);
        if (data != null) body.add("Data", data);
        return body;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static final class Status {
        final int code;

        Status(int code) {
            this.code = code;
        }
    }

    static Status status(int code) {
        return new Status(code);
    }

    /** The parsed request: path below the base URL, query and the ticket header. */
    final class Request {
        final String path;
        final Map<String, String> query = new HashMap<>();
        final String ticket;

        Request(HttpExchange exchange) {
            path = exchange.getRequestURI().getPath().substring(1);
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            ticket = exchange.getRequestHeaders().getFirst("ticket");
        }

        /** The user whose ticket (MD5 of id + api key + device id, then the id) this request carries, or 0. */
        int userId() {
            return userIdForTicket(ticket);
        }
    }

    /** The user whose ticket this is, or 0 (the hub stand-in asks too). */
    public synchronized int userIdForTicket(String ticket) {
        if (ticket == null) return 0;
        for (Map.Entry<Integer, String> e : devicesByUser.entrySet()) {
            String id = String.valueOf(e.getKey());
            if (ticket.equals(md5(id + API_KEY + e.getValue().substring(1)) + id)) return e.getKey();
        }
        return 0;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public static String md5(String text) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.US_ASCII));
            return String.format("%0" + (md5.length << 1) + "x", new BigInteger(1, md5));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A tone's worth of bytes standing for the sound file of this media id. */
    static byte[] sound(int id) {
        byte[] bytes = new byte[2048];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (Math.sin(i * id / 100.0) * 120);
        return bytes;
    }

    /** A small PNG image filled with a colour that depends on the media id. */
    static byte[] png(int id) {
        int size = 16;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(id * 37);
                raw.write(id * 91);
                raw.write(id * 53);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[4096];
        int n = deflater.deflate(buffer);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] header = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(png, "IHDR", header, header.length);
        chunk(png, "IDAT", buffer, n);
        chunk(png, "IEND", new byte[0], 0);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data, int length) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(length >>> 24); out.write(length >>> 16); out.write(length >>> 8); out.write(length);
        out.writeBytes(t);
        out.write(data, 0, length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data, 0, length);
        long c = crc.getValue();
        out.write((int) (c >>> 24)); out.write((int) (c >>> 16)); out.write((int) (c >>> 8)); out.write((int) c);
    }

    // The daily bonus: seven days, day N pays 10 x N coins; each day's call gives the next day of the
    // user's streak (after day 7 it starts again) and pays it
    final Map<Integer, Integer> bonusDays = new HashMap<>();

    /** The day of the streak the user's next User/Bonus call gives. */
    public synchronized void setBonusDay(int userId, int day) {
        bonusDays.put(userId, day - 1);
    }

    private Object bonus(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int day = bonusDays.getOrDefault(user, 0) % 7 + 1;
        bonusDays.put(user, day);
        coins.put(user, coins.getOrDefault(user, 0) + 10 * day);
        com.google.gson.JsonArray bonuses = new com.google.gson.JsonArray();
        for (int d = 1; d <= 7; d++) {
            JsonObject b = new JsonObject();
            b.addProperty("Id", d);
            b.addProperty("Title", "Day " + d);
            b.addProperty("ENTitle", (10 * d) + " coins");
            b.addProperty("Count", 10 * d);
            b.addProperty("Type", 2);
            bonuses.add(b);
        }
        JsonObject userBonus = new JsonObject();
        userBonus.addProperty("Id", day);
        userBonus.addProperty("UserId", user);
        userBonus.addProperty("BonusId", day);
        JsonObject data = new JsonObject();
        data.add("Bonus", bonuses);
        data.add("UserBonus", userBonus);
        return data;
    }
}
