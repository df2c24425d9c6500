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
 * velnezo.signal.url (the connectivity probe of AuthSignalChecker); it also serves the files host
 * (velnezo.files.url: question images).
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

    /** One server for the JVM's sandbox (a graphics mode has its own); the app's settings point at it. */
    public static synchronized GameServer shared() throws IOException {
        if (shared == null) {
            shared = new GameServer();
        }
        // a test in another sandbox (another graphics mode) has its own server: point the app at this one
        System.setProperty("velnezo.api.url", shared.baseUrl());
        System.setProperty("velnezo.signal.url", shared.baseUrl());
        System.setProperty("velnezo.files.url", shared.baseUrl());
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
        routes.put("Quiz/SetChallengeCount", this::setChallengeCount);
        routes.put("Buy/All", this::buyItems);
        routes.put("User/UseCoin", this::useCoin);
        routes.put("Buy/Assets", this::assets);
        routes.put("User/Bonus", this::bonus);
        routes.put("User/rate", r -> r.userId() == 0 ? status(INVALID_TICKET) : Boolean.TRUE);
        routes.put("User/SetName", this::setName);
        routes.put("Category/getAll", r -> categories());
        routes.put("Record/lap", this::recordLap);
        routes.put("Record/Answer", this::recordAnswer);
        routes.put("Record/Help", this::recordHelp);
        routes.put("Record/Finish", this::recordFinish);
        routes.put("Record/ScoreData", this::recordScoreData);
        routes.put("Buy/GetSaleToken", this::saleToken);
        routes.put("Buy/Callback", this::saleCallback);
        routes.put("Game/RandomChallenge", this::randomChallenge);
        routes.put("Game/SelectCategoryV2", this::selectCategory);
        routes.put("Game/StartV2", r -> r.userId() == 0 ? status(INVALID_TICKET) : Boolean.TRUE);
        routes.put("Game/SelectAnswerV2", this::answer);
        routes.put("Game/QuestionHelp", this::questionHelp);
        routes.put("Game/Chat", r -> status(r.userId() == 0 ? INVALID_TICKET : OK));
        routes.put("Game/Cancel", this::cancelGame);
        routes.put("User/ScoreData", this::scoreData);
        routes.put("Quiz/Challenges", this::quizChallenges);
        routes.put("sync/GetAll", this::pendingRewards);
        routes.put("sync/delete", this::claimReward);
        routes.put("authenticate/update", r -> { JsonObject u = new JsonObject(); u.addProperty("UpdateId", updateId); u.addProperty("UpdateURL", ""); return u; });
        routes.put("User/notify", r -> r.userId() == 0 ? status(INVALID_TICKET) : Boolean.TRUE);
        routes.put("Quiz/forceChallenge", r -> r.userId() == 0 ? status(INVALID_TICKET) : Boolean.TRUE);
        routes.put("Question/CreateV2", this::createQuestion);
        routes.put("Question/GetTempsCount", this::tempQuestionsCount);
        routes.put("Question/getAllTemps", this::tempQuestions);
        routes.put("Question/Confirm", this::confirmQuestion);
        routes.put("Quiz/Start", this::quizStart);
        routes.put("Quiz/newCategories", this::quizNewCategories);
        routes.put("Quiz/selectCategory", this::quizSelectCategory);
        routes.put("Quiz/selectAnswer", this::quizSelectAnswer);
        routes.put("Quiz/Help", this::quizHelp);
        routes.put("Quiz/Continue", this::quizContinue);
        routes.put("Quiz/Finish", this::quizFinish);
        routes.put("Game/ads", this::gameAd);
        routes.put("User/one", this::oneUser);
        routes.put("User/Statistic", this::userStatistic);
        routes.put("User/addFriend", r -> setFriend(r, true));
        routes.put("User/deleteFriend", r -> setFriend(r, false));
        routes.put("User/getAllFriends", this::allFriends);
        routes.put("Game/ChallengeRequestV2", this::challengeRequest);
        routes.put("Game/CancelChallengeRequest", r -> status(r.userId() == 0 ? INVALID_TICKET : OK));
        routes.put("Game/GetChallengeResult", this::challengeResult);
        routes.put("Log/Add", this::addLog);
        routes.put("authenticate/EnterPhone", this::enterPhone);
        routes.put("authenticate/Verify", this::verifyPhone);
        routes.put("Achievement/All", r -> tasks(r, achievements));
        routes.put("Achievement/Claim", r -> claimTask(r, achievements, "RewardId"));
        routes.put("Quest/All", r -> tasks(r, quests));
        routes.put("Quest/Claim", r -> claimTask(r, quests, "Id"));
        routes.put("Buy/Offer", this::offers);
        routes.put("Buy/Purchase", this::purchase);
        routes.put("setting/AvatarsV2", this::avatars);
        routes.put("Buy/AvatarV2", this::buyAvatars);
        routes.put("User/SetNameV2", this::setNameV2);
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
        records.clear();
        rankScores.clear();
        games.clear();
        quizzes.clear();
        sales.clear();
        coinOffers.clear();
        gameQuestions.clear();
        matches.clear();
        queue.clear();
        temps.clear();
        firstAnswers.clear();
        lastScores.clear();
        scores.clear();
        pendingQuizzes.clear();
        rewards.clear();
        tempQuestions.clear();
        reviewed.clear();
        friends.clear();
        challengeAnswers.clear();
        logs.clear();
        sentCodes.clear();
        mobiles.clear();
        achievements.clear();
        quests.clear();
        avatarProfiles.clear();
        ownedAvatars.clear();
        avatarImageSizes.clear();
        updateId = 0;
        quizGames.clear();
        bankUrl = null;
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
        defaults.addProperty("QuizNotificationTime", 18); // the quiz reminder's hour of the day, as NotificationTime
        defaults.addProperty("Share", "Play Velnezo with me!");
        defaults.addProperty("InvitationCoin", 50);
        defaults.addProperty("LifeTime", 30);
        defaults.addProperty("MinimumRecordLevel", 3);
        defaults.addProperty("MaxRecordLife", 3);
        defaults.addProperty("CancelCoin", 20);
        defaults.addProperty("RateMinCounter", 3);
        defaults.addProperty("DefaultQuizCount", QUIZ_COUNT_DEFAULT);
        defaults.addProperty("MaximumQuizCount", QUIZ_COUNT_MAX);
        defaults.addProperty("QuizQuestionsCount", GAME_QUESTIONS);
        JsonObject data = new JsonObject();
        data.add("DefaultConfig", defaults);
        data.add("UserIds", gson.toJsonTree(new int[0]));
        data.add("QuestionHelps", questionHelps());
        data.add("Ads", gson.toJsonTree(new Object[0]));
        if (bankUrl != null) defaults.addProperty("BankURL", bankUrl);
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
        // a help goes to the user's assets (free helps of its kind)
        for (Object[] help : QUESTION_HELPS) if (help[1].equals(reward[2]))
            helpCounts.computeIfAbsent(user, u -> new HashMap<>()).merge((Integer) help[0], (Integer) reward[1], Integer::sum);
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
        if ("1".equals(r.query.get("Type"))) coinPacks(data, r.userId());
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

    // A user may enter one other user's invitation code once; it pays the invitation coins to both
    private Object enterInvitationCode(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        if (usedInvitation.contains(user)) return status(INVITE_USED);
        String code = r.query.get("InvitationCode");
        JsonObject owner = usersByDevice.values().stream().filter(u -> u.get("InvitationCode").getAsString().equals(code)
                && u.get("Id").getAsInt() != user).findFirst().orElse(null);
        if (owner == null) return status(INVITE_INVALID);
        usedInvitation.add(user);
        coins.put(user, coins.getOrDefault(user, 0) + INVITATION_COIN);
        coins.merge(owner.get("Id").getAsInt(), INVITATION_COIN, Integer::sum); // the code's owner is paid too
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
            if (r.path.equals("setting/AvatarFile")) {
                send(exchange, 200, "image/png", png(Integer.parseInt(r.query.get("Id"))));
                return;
            }
            if (r.path.equals("question/file")) { // the files host: a question's image (by Id, or TempId under review)
                send(exchange, 200, "image/png", png(Integer.parseInt(r.query.getOrDefault("Id", "0"))));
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
        body.addProperty("ReasonPhrase", reason(code));
        if (data != null) body.add("Data", data);
        return body;
    }

    // what each status the stand-in sends means, worded as the app's strings word it
    static String reason(int code) {
        return switch (code) {
            case OK -> "OK";
            case NAME_TAKEN -> "This username is taken";
            case INVITE_INVALID -> "Invalid code"; // also PIN_NOT_MATCH
            case INVALID_NAME -> "This username is not valid";
            case INVITE_USED -> "You have already used an invitation code, or the count is out of range";
            case INVALID_TICKET -> "Your session is no longer valid, please sign in again";
            case INVALID_DEVICE_ID -> "The device id is not valid";
            case INVALID_API_KEY -> "The app's key is not valid";
            case PHONE_NOT_CORRECT -> "The phone number is not correct";
            case INVALID_ROUND -> "This record round is not open";
            case NO_SPIN -> "There is no spin left or reward to claim";
            case WAIT_FOR_OPPONENT -> "Waiting for your opponent";
            case NOT_IN_QUEUE -> "You are not waiting for an opponent";
            case QUIZ_CONTINUE -> "This quiz is already started, continue it";
            case NOT_ENOUGH_COINS -> "You don't have enough coins";
            case CHALLENGE_REJECTED -> "Your opponent rejected the challenge";
            case NOT_ONLINE -> "The user is not online";
            case NO_ANSWER -> "The user did not answer";
            case -27 -> "This game is not running";
            default -> "Error " + code;
        };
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
        final String body;
        final byte[] bytes;

        Request(HttpExchange exchange) throws IOException {
            path = exchange.getRequestURI().getPath().substring(1);
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            ticket = exchange.getRequestHeaders().getFirst("ticket");
            bytes = exchange.getRequestBody().readAllBytes();
            body = new String(bytes, StandardCharsets.UTF_8);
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

    // Online games: a match of GAME_ROUNDS rounds against a stand-in opponent (a user who joins
    // the queue, announced over the hub) or the bot (negative id, Game/BotChallenge). Each round is one of four
    // categories with three questions whose "Right answer" is the right one; the user picks the categories of
    // the odd rounds, the opponent those of the even ones. The opponent answers the first question of each
    // round right; a right answer scores 5; the winner gets WIN_COIN. Leaving a started match costs CANCEL_COIN.
    public static final int WIN_COIN = 40, CANCEL_COIN = 20;
    static final int BOT_ID = -7, GAME_QUESTIONS = 3, GAME_ROUNDS = 3, WAIT_FOR_OPPONENT = -5;
    final Map<Integer, JsonObject> gameQuestions = new HashMap<>();
    final Map<Integer, int[]> matches = new HashMap<>(); // user -> {match id, opponent id, round, user score, opponent score}
    final java.util.Set<Integer> queue = new java.util.HashSet<>();
    final Map<Long, String> temps = new HashMap<>(); // Game/getTemp payloads
    final Map<Integer, Integer> firstAnswers = new HashMap<>(); // user -> the opponent's answer id sent over the hub
    final Map<Integer, Integer> lastScores = new HashMap<>();

    /** The user's score in the last match whose result was shown. */
    public synchronized int lastScore(int userId) {
        return lastScores.getOrDefault(userId, 0);
    }

    {
        routes.put("Game/BotChallenge", this::botChallenge);
        routes.put("Game/getTemp", r -> r.userId() == 0 ? status(INVALID_TICKET) : temps.get(Long.parseLong(r.query.get("Id"))));
        routes.put("Game/GetQuestions", r -> r.userId() == 0 ? status(INVALID_TICKET) : roundQuestions(r.userId(), 0));
        routes.put("Game/ShowCategory", r -> { JsonObject c = new JsonObject(); c.add("Categories", gameCategories()); return c; });
        routes.put("Game/ShowResult", this::showResult);
    }

    // nobody else waits: the user joins the queue and waits for an opponent (or the bot)
    private Object randomChallenge(Request r) {
        if (r.userId() == 0) return status(INVALID_TICKET);
        queue.add(r.userId());
        return status(WAIT_FOR_OPPONENT);
    }

    /** A user of this name joins the queue and is matched with the waiting user; returns the hub message's text. */
    public synchronized String matchOpponent(int userId, String name) {
        int opponent = userFor("*" + name).get("Id").getAsInt();
        usersByDevice.get("*" + name).addProperty("Username", name);
        JsonObject response = new JsonObject();
        response.addProperty("ResultStatusCode", OK);
        response.add("Data", startMatch(userId, opponent, name));
        long id = 'A' + temps.size();
        temps.put(id, gson.toJson(response));
        return String.valueOf((char) id);
    }

    private Object botChallenge(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        return queue.contains(user) ? startMatch(user, BOT_ID, "bot") : status(NOT_IN_QUEUE);
    }

    static final int NOT_IN_QUEUE = -6;

    private JsonObject startMatch(int user, int opponentId, String name) {
        queue.remove(user);
        matches.put(user, new int[]{5000 + user, opponentId, 0, 0, 0});
        JsonObject opponent = new JsonObject();
        opponent.addProperty("UserId", opponentId);
        opponent.addProperty("Username", name);
        JsonObject challenge = new JsonObject();
        challenge.add("User", opponent);
        challenge.add("Categories", gameCategories());
        challenge.addProperty("RoundCount", GAME_ROUNDS);
        challenge.addProperty("MatchId", 5000 + user);
        return challenge;
    }

    private com.google.gson.JsonArray gameCategories() {
        com.google.gson.JsonArray categories = new com.google.gson.JsonArray();
        for (int c = 1; c <= 4; c++) categories.add(category(c));
        return categories;
    }

    private static JsonObject category(int id) {
        JsonObject category = new JsonObject();
        category.addProperty("Id", id);
        category.addProperty("Title", "Category " + id);
        category.addProperty("MediaId", 31);
        category.addProperty("ImageId", "placeholder");
        return category;
    }

    private Object selectCategory(Request r) {
        if (r.userId() == 0) return status(INVALID_TICKET);
        return roundQuestions(r.userId(), Integer.parseInt(r.query.getOrDefault("CategoryId", "1")));
    }

    // the next round's questions, of the category the user picked (or, 0, the one the opponent picks)
    private Object roundQuestions(int user, int category) {
        int[] match = matches.get(user);
        if (match == null) return status(-27);
        match[2]++;
        if (category == 0) category = match[2];
        return questions(category);
    }

    // a category's questions (also the quiz's, which has no online match)
    private JsonObject questions(int category) {
        com.google.gson.JsonArray questions = new com.google.gson.JsonArray();
        for (int q = 1; q <= GAME_QUESTIONS; q++) {
            int id = category * 100 + q;
            com.google.gson.JsonArray answers = new com.google.gson.JsonArray();
            for (int a = 1; a <= 4; a++) {
                JsonObject answer = new JsonObject();
                answer.addProperty("Id", id * 10 + a);
                answer.addProperty("Title", a == 1 ? "Right answer" : "Wrong answer " + a);
                answer.addProperty("Correct", a == 1);
                answer.addProperty("Count", 10 * (5 - a));
                answers.add(answer);
            }
            JsonObject question = new JsonObject();
            question.addProperty("Id", id);
            question.addProperty("Title", "Question " + q + " of category " + category);
            question.addProperty("CategoryId", category);
            question.addProperty("AnswerStrings", gson.toJson(answers));
            questions.add(question);
            gameQuestions.put(id, question);
        }
        JsonObject result = new JsonObject();
        result.add("Questions", questions);
        result.add("Category", category(category));
        return result;
    }

    // scores the user's answer and answers with the opponent's (right for the first question of each round)
    private Object answer(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int questionId = Integer.parseInt(r.query.getOrDefault("QuestionId", "0"));
        int[] match = matches.get(user);
        if (match == null || !gameQuestions.containsKey(questionId)) return status(-27);
        boolean right = r.query.get("AnswerId").equals(String.valueOf(questionId * 10 + 1));
        Integer first = firstAnswers.remove(user); // the opponent's answer, when it came over the hub first
        boolean oppRight = first != null && first / 10 == questionId ? first % 10 == 1 : questionId % 100 == 1;
        if (right) match[3] += 5;
        if (oppRight) match[4] += 5;
        JsonObject answer = new JsonObject();
        answer.addProperty("QuestionId", questionId);
        answer.addProperty("AnswerId", questionId * 10 + (oppRight ? 1 : 2));
        answer.addProperty("Correct", oppRight);
        answer.addProperty("Time", 3000);
        return answer;
    }

    // a help is free while the user has free helps of its kind (Buy/Assets), else it costs its coins
    private Object questionHelp(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int kind = Integer.parseInt(r.query.get("HelpKind"));
        Map<Integer, Integer> free = helpCounts.getOrDefault(user, new HashMap<>());
        if (free.getOrDefault(kind, 0) > 0) {
            free.merge(kind, -1, Integer::sum);
            return Boolean.TRUE;
        }
        int price = 0;
        for (Object[] help : QUESTION_HELPS) if ((Integer) help[0] == kind) price = (Integer) help[2];
        if (coins.getOrDefault(user, 0) < price) return status(NOT_ENOUGH_COINS);
        coins.merge(user, -price, Integer::sum);
        return Boolean.TRUE;
    }

    // leaving the queue is free; leaving a started match costs the cancel coins and loses it
    private Object cancelGame(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        queue.remove(user);
        if (matches.remove(user) != null) coins.put(user, Math.max(0, coins.getOrDefault(user, 0) - CANCEL_COIN));
        return Boolean.TRUE;
    }

    /**
     * The opponent answers the first question of the user's current round (its category is {@code category})
     * before the user: the payload (Game/getTemp) the hub's MethodCall 4 names; returns the MethodCall.
     */
    public synchronized JsonObject opponentAnswersFirst(int userId, int category, boolean right) {
        int[] match = matches.get(userId);
        JsonObject answer = new JsonObject();
        answer.addProperty("QuestionId", category * 100 + 1);
        answer.addProperty("AnswerId", (category * 100 + 1) * 10 + (right ? 1 : 2));
        answer.addProperty("Correct", right);
        answer.addProperty("Time", 2000);
        firstAnswers.put(userId, answer.get("AnswerId").getAsInt()); // scored with the user's answer
        JsonObject response = new JsonObject();
        response.addProperty("ResultStatusCode", OK);
        response.add("Data", answer);
        long id = 'A' + temps.size();
        temps.put(id, gson.toJson(response));
        JsonObject call = new JsonObject();
        call.addProperty("methodCallId", java.util.UUID.randomUUID().toString());
        call.addProperty("methodId", 4);
        call.addProperty("matchId", match[0]);
        call.addProperty("data", String.valueOf((char) id));
        return call;
    }

    /** The user's opponent leaves the match; returns the match id the hub's cancel_Client message carries. */
    public synchronized int opponentLeaves(int userId) {
        return matches.remove(userId)[0];
    }

    // the finished match's scores; the winner gets the win coins; it goes into both players' histories (a tie without State)
    private Object showResult(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int[] match = matches.remove(user);
        if (match == null) return status(-27);
        lastScores.put(user, match[3]);
        int coin = match[3] > match[4] ? WIN_COIN : 0;
        coins.merge(user, coin, Integer::sum);
        addGame(user, false, match[0], match[1], "Finished", match[3] == match[4] ? null : match[3] > match[4]);
        addGame(match[1], false, match[0], user, "Finished", match[3] == match[4] ? null : match[4] > match[3]);
        com.google.gson.JsonArray results = new com.google.gson.JsonArray();
        for (int[] side : new int[][]{{user, match[3]}, {match[1], match[4]}}) {
            JsonObject result = new JsonObject();
            result.addProperty("UserId", side[0]);
            result.addProperty("Score", side[1]);
            results.add(result);
        }
        JsonObject data = new JsonObject();
        data.addProperty("Coin", coin);
        data.add("Results", results);
        return data;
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

    // Record mode: a run of laps (rounds) of questions per user; each right answer scores, each lap
    // finished pays its coins at the finish, and the best run is kept
    public static final int RECORD_QUESTIONS = 3, RECORD_SCORE = 5, RECORD_LEVEL_COIN = 5, COIN_PER_LIFE = 30, COIN_PER_SAVE = 50, INVALID_ROUND = 30;
    final Map<Integer, int[]> records = new HashMap<>(); // user -> {round, score, best, last, total}

    private int[] record(int user) {
        return records.computeIfAbsent(user, u -> new int[5]);
    }

    // Question ids are round * 100 + n; the right answer of question q is answer id q * 10 + (q % 4) + 1
    private Object recordLap(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int[] rec = record(user);
        if (Boolean.parseBoolean(r.query.get("Start"))) {
            rec[0] = 1;
            rec[1] = 0;
        } else {
            rec[0]++;
        }
        com.google.gson.JsonArray questions = new com.google.gson.JsonArray();
        for (int n = 1; n <= RECORD_QUESTIONS; n++) {
            int q = rec[0] * 100 + n;
            com.google.gson.JsonArray answers = new com.google.gson.JsonArray();
            for (int a = 1; a <= 4; a++) {
                JsonObject answer = new JsonObject();
                answer.addProperty("Id", q * 10 + a);
                answer.addProperty("Title", "Answer " + a + " of question " + q);
                answer.addProperty("Count", 10 * a);
                answer.addProperty("Correct", a == q % 4 + 1);
                answers.add(answer);
            }
            JsonObject question = new JsonObject();
            question.addProperty("Id", q);
            question.addProperty("Title", "Record question " + q);
            question.addProperty("CategoryId", 1 + n % 3);
            question.addProperty("AnswerStrings", gson.toJson(answers));
            questions.add(question);
        }
        JsonObject data = new JsonObject();
        data.addProperty("Round", rec[0]);
        data.add("Questions", questions);
        data.add("QuestionHelps", questionHelps());
        data.addProperty("CoinPerLife", COIN_PER_LIFE);
        data.addProperty("CoinPerSave", COIN_PER_SAVE);
        data.addProperty("ScorePerQuestion", RECORD_SCORE);
        data.addProperty("TimePerQuestion", 10);
        data.addProperty("CoinPerLevel", RECORD_LEVEL_COIN);
        return data;
    }

    // true when the answer is the question's right one (which scores); an answer to another round is refused
    private Object recordAnswer(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int[] rec = record(user);
        if (Integer.parseInt(r.query.get("Round")) != rec[0]) return status(INVALID_ROUND);
        int q = Integer.parseInt(r.query.get("QuestionId"));
        boolean right = Integer.parseInt(r.query.get("AnswerId")) == q * 10 + q % 4 + 1;
        if (right) rec[1] += RECORD_SCORE;
        return right;
    }

    // A help costs its coins (-11 when the user has fewer)
    private Object recordHelp(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int kind = Integer.parseInt(r.query.get("HelpKind"));
        int price = 0;
        for (Object[] help : QUESTION_HELPS) if ((Integer) help[0] == kind) price = (Integer) help[2];
        int has = coins.getOrDefault(user, 0);
        if (has < price) return status(NOT_ENOUGH_COINS);
        coins.put(user, has - price);
        return Boolean.TRUE;
    }

    // Ends the run: the laps finished pay their coins, the score is kept as the last record and maybe the best
    private Object recordFinish(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int[] rec = record(user);
        if (rec[0] == 0) return status(INVALID_ROUND); // no run open
        int coin = Math.max(0, rec[0] - 1) * RECORD_LEVEL_COIN;
        coins.put(user, coins.getOrDefault(user, 0) + coin);
        boolean broken = rec[1] > rec[2];
        if (broken) rec[2] = rec[1];
        rec[3] = rec[1];
        rec[4] += rec[1];
        JsonObject data = new JsonObject();
        data.addProperty("BestRecord", rec[2]);
        data.addProperty("Coin", coin);
        data.addProperty("Score", rec[1]);
        data.addProperty("RecordBreaked", broken);
        rec[0] = 0;
        rec[1] = 0;
        return data;
    }

    private Object recordScoreData(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int[] rec = record(user);
        JsonObject data = new JsonObject();
        data.addProperty("LastRecord", rec[3]);
        data.addProperty("TotalRecord", rec[4]);
        data.addProperty("DailyRecord", rec[2]);
        data.addProperty("WeeklyRecord", rec[2]);
        return data;
    }

    // rankings, user search and game history (the ranks slice): a ranking is the users with a score in it
    // (RankType:DateType), best first; games and quiz games are kept per user, newest first
    static final int HISTORY_PAGE = 10;
    final Map<String, Map<Integer, Integer>> rankScores = new HashMap<>();
    final Map<Integer, List<JsonObject>> games = new HashMap<>(), quizzes = new HashMap<>();

    {
        routes.put("User/Rank", this::rank);
        routes.put("User/OnlineUsers", r -> users(r, ""));
        routes.put("User/Search", r -> users(r, r.query.getOrDefault("Username", "")));
        routes.put("Game/All", r -> history(r, games, "Id"));
        routes.put("Quiz/All", r -> history(r, quizzes, "QuizId"));
    }

    /** Sets a user's score in one ranking (rankType 1 games, 2 record; dateType 1 total, 2 weekly, 4 best of weeks). */
    public synchronized void setRankScore(int rankType, int dateType, int userId, int score) {
        rankScores.computeIfAbsent(rankType + ":" + dateType, k -> new HashMap<>()).put(userId, score);
    }

    /** Adds a finished or running game (or quiz game) against an opponent to a user's history. */
    public synchronized void addGame(int userId, boolean quiz, int matchId, int opponentId, String status, Boolean won) {
        JsonObject game = new JsonObject();
        game.addProperty("MatchId", matchId);
        game.addProperty("Status", status);
        game.addProperty("CreationDate", System.currentTimeMillis());
        game.addProperty("UserId", opponentId);
        game.addProperty("Username", userById(opponentId) != null ? userById(opponentId).get("Username").getAsString()
                : opponentId == BOT_ID ? "bot" : "guest" + opponentId);
        if (won != null) game.addProperty("State", won);
        (quiz ? quizzes : games).computeIfAbsent(userId, u -> new ArrayList<>()).add(0, game);
    }

    private JsonObject listedUser(JsonObject user) {
        JsonObject u = new JsonObject();
        u.addProperty("UserId", user.get("Id").getAsInt());
        u.addProperty("Username", user.get("Username").getAsString());
        return u;
    }

    private Object rank(Request r) {
        if (r.userId() == 0) return status(INVALID_TICKET);
        Map<Integer, Integer> scores = rankScores.getOrDefault(r.query.get("RankType") + ":" + r.query.get("DateType"), new HashMap<>());
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        scores.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
            JsonObject u = listedUser(usersByDevice.get(devicesByUser.get(e.getKey())));
            u.addProperty("Rank", list.size() + 1);
            u.addProperty("Score", e.getValue());
            u.addProperty("Level", 1);
            list.add(u);
        });
        JsonObject data = new JsonObject();
        data.add("Users", list);
        return data;
    }

    // the other users whose name holds the text (all of them for the online list)
    private Object users(Request r, String text) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject u : usersByDevice.values()) {
            if (u.get("Id").getAsInt() != user && u.get("Username").getAsString().contains(text)) list.add(listedUser(u));
        }
        JsonObject data = new JsonObject();
        data.add("Users", list);
        return data;
    }

    // a page of the user's history after the game whose id is given (from the newest when it is 0)
    private Object history(Request r, Map<Integer, List<JsonObject>> all, String after) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int lastId = Integer.parseInt(r.query.getOrDefault(after, "0"));
        List<JsonObject> mine = all.getOrDefault(user, new ArrayList<>());
        int from = 0;
        for (int i = 0; i < mine.size(); i++) {
            if (mine.get(i).get("MatchId").getAsInt() == lastId) from = i + 1;
        }
        JsonObject data = new JsonObject();
        data.add("Games", gson.toJsonTree(mine.subList(from, Math.min(mine.size(), from + HISTORY_PAGE))));
        return data;
    }
    // Coin packs sold for money: Id, coins, price in rials
    static final long[][] COIN_PACKS = {{1, 500, 200000}, {2, 1200, 400000}};
    // The sales by token: user, pack id, order id, sale id, 1 once paid, price
    final Map<String, long[]> sales = new LinkedHashMap<>();
    // the timed offer a test sets per user: one pack sold for less until the offer ends (seconds since 1970)
    final Map<Integer, long[]> coinOffers = new HashMap<>(); // user -> {pack id, price, end}

    /** Offers the user the coin pack {@code packId} for {@code price} rials until {@code endSeconds}. */
    public synchronized void setCoinOffer(int userId, int packId, long price, long endSeconds) {
        coinOffers.put(userId, new long[]{packId, price, endSeconds});
    }

    // the user's offer while it lasts, else null
    private long[] coinOffer(int user) {
        long[] offer = coinOffers.get(user);
        return offer != null && offer[2] > System.currentTimeMillis() / 1000 ? offer : null;
    }

    // a pack's price for the user: the offer's while it lasts
    private long packPrice(int user, long[] pack) {
        long[] offer = coinOffer(user);
        return offer != null && offer[0] == pack[0] ? offer[1] : pack[2];
    }

    // A sale token for a coin pack, which the PEC gateway is to be paid with
    private Object saleToken(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        JsonObject data = new JsonObject();
        long[] pack = java.util.Arrays.stream(COIN_PACKS).filter(p -> String.valueOf(p[0]).equals(r.query.get("Id"))).findFirst().orElse(null);
        if (pack == null) {
            data.addProperty("ErrorMessage", "بسته یافت نشد");
            return data;
        }
        int saleId = sales.size() + 1;
        String token = java.util.UUID.randomUUID().toString();
        long price = packPrice(user, pack);
        sales.put(token, new long[]{user, pack[0], 5000 + saleId, saleId, 0, price});
        try {
            PecGateway.shared().sale(token, price);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        data.addProperty("Token", token);
        data.addProperty("OrderId", 5000 + saleId);
        data.addProperty("SaleId", saleId);
        return data;
    }

    // The app reports the gateway's result; the sale is paid when the gateway has carried out a transfer of the
    // sale's price for its token, and then (once) the user gets the pack's coins
    private Object saleCallback(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        String token = com.google.gson.JsonParser.parseString(r.body).getAsJsonObject().get("Token").getAsString();
        long[] sale = sales.get(token);
        if (sale == null || sale[0] != user || sale[4] == 1) return Boolean.FALSE;
        long[] pack = java.util.Arrays.stream(COIN_PACKS).filter(p -> p[0] == sale[1]).findFirst().get();
        List<JsonObject> transfers;
        try {
            transfers = PecGateway.shared().transfers();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (transfers.stream().noneMatch(t -> token.equals(t.get("Token").getAsString()) && t.get("Amount").getAsLong() >= sale[5])) {
            return Boolean.FALSE;
        }
        sale[4] = 1;
        coins.put(user, coins.getOrDefault(user, 0) + (int) pack[1]);
        return Boolean.TRUE;
    }
    // the question categories
    private Object categories() {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        String[] titles = {"History", "Science", "Sports"};
        for (int i = 0; i < titles.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("Id", i + 1);
            c.addProperty("Title", titles[i]);
            c.addProperty("MediaId", 30); // its picture (a record lap's pre-start screen loads it)
            c.addProperty("ImageId", "category" + (i + 1));
            list.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("Categories", list);
        return data;
    }

    // The main screen: scores, pending quiz challenges, rewards waiting to be claimed, the app version
    final Map<Integer, Integer> scores = new HashMap<>();
    final Map<Integer, List<JsonObject>> pendingQuizzes = new HashMap<>();
    final Map<Integer, List<JsonObject>> rewards = new HashMap<>();
    public volatile int updateId;

    /** Sets a user's score; the level is 1 + score / 100, with score % 100 percent of it done. */
    public synchronized void setScore(int userId, int score) {
        scores.put(userId, score);
    }

    /** A quiz challenge that the user has still to play against the named opponent. */
    public synchronized void addPendingQuiz(int userId, int matchId, String opponent) {
        JsonObject game = new JsonObject();
        game.addProperty("MatchId", matchId);
        game.addProperty("Username", opponent);
        game.addProperty("CreationDate", System.currentTimeMillis() / 1000 + 24 * 3600); // its deadline, a day ahead
        game.addProperty("Status", "pending");
        game.addProperty("State", false); // the user's turn
        game.addProperty("UserId", 2000 + matchId);
        pendingQuizzes.computeIfAbsent(userId, u -> new ArrayList<>()).add(game);
    }

    /** A reward (type 2 = coins) that waits for the user until it is claimed. */
    public synchronized void addReward(int userId, int actionId, int type, int count, String title) {
        JsonObject reward = new JsonObject();
        reward.addProperty("Id", actionId);
        reward.addProperty("ActionId", actionId);
        reward.addProperty("Type", type);
        reward.addProperty("Count", count);
        reward.addProperty("Title", title);
        reward.addProperty("Subtitle", "");
        rewards.computeIfAbsent(userId, u -> new ArrayList<>()).add(reward);
    }

    private synchronized Object scoreData(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        JsonObject data = statistics(user);
        data.addProperty("HasOffer", coinOffer(user) != null);
        return data;
    }

    private synchronized Object quizChallenges(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        JsonObject data = new JsonObject();
        data.add("Games", gson.toJsonTree(pendingQuizzes.getOrDefault(user, new ArrayList<>())));
        return data;
    }

    private synchronized Object pendingRewards(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        JsonObject data = new JsonObject();
        data.add("Rewards", gson.toJsonTree(rewards.getOrDefault(user, new ArrayList<>())));
        return data;
    }

    // a claimed reward is paid (coins) and leaves the list
    private synchronized Object claimReward(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        List<JsonObject> mine = rewards.getOrDefault(user, new ArrayList<>());
        for (JsonObject reward : new ArrayList<>(mine)) {
            if (reward.get("ActionId").getAsString().equals(r.query.get("Id"))) {
                mine.remove(reward);
                if (reward.get("Type").getAsInt() == 2) coins.merge(user, reward.get("Count").getAsInt(), Integer::sum);
            }
        }
        return status(OK);
    }

    // The question factory (sending and reviewing questions): questions users send wait here (with their image) for other users to review
    static final int TEMP_PAGE = 10;
    final List<JsonObject> tempQuestions = new ArrayList<>();
    final java.util.Set<String> reviewed = new java.util.HashSet<>();

    /** A question another user has sent, waiting for review; returns its id. */
    public synchronized int addTempQuestion(int authorId, int categoryId, String title, String... answers) {
        JsonObject q = new JsonObject();
        q.addProperty("Id", tempQuestions.size() + 1);
        q.addProperty("Title", title);
        q.addProperty("CategoryId", categoryId);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (int i = 0; i < answers.length; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("Id", i + 1);
            a.addProperty("Title", answers[i]);
            a.addProperty("Correct", i == 0);
            list.add(a);
        }
        q.addProperty("AnswerStrings", list.toString());
        q.addProperty("Author", authorId);
        q.addProperty("Confirmed", 0);
        q.addProperty("HasImage", false);
        tempQuestions.add(q);
        return q.get("Id").getAsInt();
    }

    /** The questions a user has sent (each with its answers, category and whether an image came with it). */
    public synchronized List<JsonObject> tempQuestions(int authorId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject q : tempQuestions) if (q.get("Author").getAsInt() == authorId) mine.add(q);
        return mine;
    }

    // multipart form: the "questions" part is the question as JSON text, the "image" part its picture
    private synchronized Object createQuestion(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        String boundary = r.body.substring(0, r.body.indexOf("\r\n"));
        JsonObject sent = null;
        boolean image = false;
        for (String part : r.body.split(java.util.regex.Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            if (start < 0) continue;
            String content = part.substring(start + 4, Math.max(start + 4, part.length() - 2));
            if (part.contains("name=\"questions\"")) sent = gson.fromJson(content, JsonObject.class);
            if (part.contains("name=\"image\"") && !content.isEmpty()) image = true;
        }
        if (sent == null) return Boolean.FALSE;
        com.google.gson.JsonArray answers = gson.fromJson(sent.get("AnswerStrings").getAsString(), com.google.gson.JsonArray.class);
        String[] titles = new String[answers.size()];
        for (int i = 0; i < titles.length; i++) titles[i] = answers.get(i).getAsJsonObject().get("Title").getAsString();
        int id = addTempQuestion(user, sent.get("CategoryId").getAsInt(), sent.get("Title").getAsString(), titles);
        tempQuestions.get(id - 1).addProperty("HasImage", image);
        return Boolean.TRUE;
    }

    // how many questions the user has sent, and how many of them others confirmed
    private synchronized Object tempQuestionsCount(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int total = 0, confirmed = 0;
        for (JsonObject q : tempQuestions(user)) {
            total++;
            if (q.get("Confirmed").getAsInt() > 0) confirmed++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("TotalCount", total);
        data.addProperty("ConfirmedCount", confirmed);
        return data;
    }

    // a page of other users' questions after the question Id, in one category (0: all) or all
    private synchronized Object tempQuestions(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int after = Integer.parseInt(r.query.getOrDefault("Id", "0"));
        int category = Integer.parseInt(r.query.getOrDefault("CategoryId", "0"));
        com.google.gson.JsonArray page = new com.google.gson.JsonArray();
        for (JsonObject q : tempQuestions) {
            if (page.size() == TEMP_PAGE) break;
            if (q.get("Id").getAsInt() > after && q.get("Author").getAsInt() != user
                    && (category == 0 || q.get("CategoryId").getAsInt() == category)
                    && !reviewed.contains(user + ":" + q.get("Id").getAsInt())) {
                page.add(q);
            }
        }
        JsonObject data = new JsonObject();
        data.add("Questions", page);
        return data;
    }

    // a reviewer's verdict on a question: confirmed ones count for their author
    private synchronized Object confirmQuestion(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int id = Integer.parseInt(r.query.get("Id"));
        if (id < 1 || id > tempQuestions.size() || !reviewed.add(user + ":" + id)) return Boolean.FALSE;
        JsonObject q = tempQuestions.get(id - 1);
        if (Boolean.parseBoolean(r.query.get("isConfirm"))) q.addProperty("Confirmed", q.get("Confirmed").getAsInt() + 1);
        return Boolean.TRUE;
    }

    // Quiz challenges: a quiz is played in turns; each player picks a category and answers its
    // questions (the first answer is the right one, 5 points each); a user's daily count lies in 0..max
    static final int QUIZ_COUNT_DEFAULT = 3, QUIZ_COUNT_MAX = 5, QUIZ_CONTINUE = -9;
    final Map<Integer, Map<Integer, List<Integer>>> quizGames = new HashMap<>(); // quiz -> player -> answer ids

    /** The user has picked a category in this (pending) quiz and answered its first {@code answered} questions right. */
    public synchronized void playQuiz(int userId, int matchId, int category, int answered) {
        List<Integer> answers = quizGames.computeIfAbsent(matchId, m -> new HashMap<>()).computeIfAbsent(userId, u -> new ArrayList<>());
        for (int q = 1; q <= answered; q++) answers.add((category * 100 + q) * 10 + 1);
    }

    private Object setChallengeCount(Request r) {
        if (r.userId() == 0) return status(INVALID_TICKET);
        int count = Integer.parseInt(r.query.get("Count"));
        if (count < 0 || count > QUIZ_COUNT_MAX) return status(9);
        usersByDevice.get(devicesByUser.get(r.userId())).addProperty("QuizCount", count);
        return Boolean.TRUE;
    }

    private JsonObject quizOpponent(int user, int quiz) {
        JsonObject pending = pendingQuizzes.getOrDefault(user, new ArrayList<>()).stream()
                .filter(g -> g.get("MatchId").getAsInt() == quiz).findFirst().orElse(null);
        if (pending == null) return null;
        JsonObject u = new JsonObject();
        u.addProperty("UserId", pending.get("UserId").getAsInt());
        u.addProperty("Username", pending.get("Username").getAsString());
        return u;
    }

    // QuizId 0 starts a new quiz; a quiz the user has begun answers -9 (to be continued)
    private Object quizStart(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int quiz = Integer.parseInt(r.query.get("QuizId"));
        if (quiz == 0) quiz = 9000 + quizGames.size() + 1;
        Map<Integer, List<Integer>> players = quizGames.computeIfAbsent(quiz, m -> new HashMap<>());
        if (players.containsKey(user)) return status(QUIZ_CONTINUE);
        JsonObject challenge = (JsonObject) quizNewCategories(r);
        challenge.addProperty("MatchId", quiz);
        challenge.addProperty("RoundCount", 1);
        challenge.add("User", quizOpponent(user, quiz));
        return challenge;
    }

    private Object quizNewCategories(Request r) {
        if (r.userId() == 0) return status(INVALID_TICKET);
        int from = random.nextInt(3);
        com.google.gson.JsonArray categories = new com.google.gson.JsonArray();
        for (int c = 1; c <= 4; c++) categories.add(category(from + c));
        JsonObject challenge = new JsonObject();
        challenge.add("Categories", categories);
        return challenge;
    }

    private Object quizSelectCategory(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int quiz = Integer.parseInt(r.query.get("QuizId"));
        quizGames.computeIfAbsent(quiz, m -> new HashMap<>()).put(user, new ArrayList<>());
        JsonObject result = questions(Integer.parseInt(r.query.getOrDefault("CategoryId", "1")));
        result.add("User", quizOpponent(user, quiz));
        return result;
    }

    // records the answer; no data (the opponent has not played this question)
    private Object quizSelectAnswer(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        List<Integer> answers = quizGames.getOrDefault(Integer.parseInt(r.query.get("QuizId")), new HashMap<>()).get(user);
        if (answers == null) return status(-27);
        answers.add(Integer.parseInt(r.query.get("AnswerId")));
        return null;
    }

    // the questions of the user's category still to answer (the one last shown counts as answered: its time ran out),
    // with both players' scores and answers so far (the opponent's from the quiz he played)
    private Object quizContinue(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int quiz = Integer.parseInt(r.query.get("QuizId"));
        List<Integer> answers = quizGames.getOrDefault(quiz, new HashMap<>()).get(user);
        if (answers == null || answers.isEmpty()) return status(-27);
        int category = answers.get(0) / 1000, shown = Integer.parseInt(r.query.get("QuestionId"));
        if (shown / 100 == category && shown % 100 > answers.size()) answers.add(-1);
        JsonObject result = questions(category);
        com.google.gson.JsonArray rest = new com.google.gson.JsonArray();
        com.google.gson.JsonArray mine = new com.google.gson.JsonArray();
        for (int q = 0; q < GAME_QUESTIONS; q++) {
            if (q < answers.size()) mine.add(answers.get(q) % 10 == 1 && answers.get(q) > 0);
            else rest.add(result.getAsJsonArray("Questions").get(q));
        }
        result.add("Questions", rest);
        result.add("User", quizOpponent(user, quiz));
        result.addProperty("UserScore", quizScore(quiz, user));
        int opponent = quizGames.get(quiz).keySet().stream().filter(p -> p != user).findFirst().orElse(0);
        com.google.gson.JsonArray theirs = new com.google.gson.JsonArray();
        quizGames.get(quiz).getOrDefault(opponent, new ArrayList<>()).forEach(a -> theirs.add(a % 10 == 1 && a > 0));
        result.addProperty("OpponentScore", quizScore(quiz, opponent));
        result.add("UserAnswers", mine);
        result.add("OpponentAnswers", theirs);
        return result;
    }

    // both players' scores (5 per right answer); the quiz leaves the user's pending list
    private Object quizFinish(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int quiz = Integer.parseInt(r.query.get("QuizId"));
        pendingQuizzes.getOrDefault(user, new ArrayList<>()).removeIf(g -> g.get("MatchId").getAsInt() == quiz); // no longer pending
        com.google.gson.JsonArray results = new com.google.gson.JsonArray();
        quizGames.getOrDefault(quiz, new HashMap<>()).keySet().forEach(player -> {
            JsonObject result = new JsonObject();
            result.addProperty("UserId", player);
            result.addProperty("Score", quizScore(quiz, player));
            results.add(result);
        });
        JsonObject data = new JsonObject();
        data.add("Results", results);
        data.addProperty("Coin", 0);
        return data;
    }

    /** A player's score in a quiz: 5 points for each right answer. */
    public synchronized int quizScore(int matchId, int userId) {
        return 5 * (int) quizGames.getOrDefault(matchId, new HashMap<>()).getOrDefault(userId, new ArrayList<>()).stream()
                .filter(a -> a > 0 && a % 10 == 1).count();
    }

    // a free help of its kind when the user has one, else its coins (-11 when the user has fewer)
    private Object quizHelp(Request r) {
        Map<Integer, Integer> free = helpCounts.getOrDefault(r.userId(), new HashMap<>());
        int kind = Integer.parseInt(r.query.get("HelpKind"));
        if (r.userId() == 0 || free.getOrDefault(kind, 0) == 0) return recordHelp(r);
        free.put(kind, free.get(kind) - 1);
        return Boolean.TRUE;
    }

    // The store (Buy/All?Type=1): the coin packs (the last is the one the store shows apart), the user's timed
    // offer while it lasts (its pack at the offer's price), the coins for a watched ad, and no time to wait before the next ad
    private void coinPacks(JsonObject data, int user) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (long[] pack : COIN_PACKS) {
            JsonObject item = new JsonObject();
            item.addProperty("Id", pack[0]);
            item.addProperty("Count", pack[1]);
            item.addProperty("Title", pack[1] + " سکه");
            item.addProperty("Price", packPrice(user, pack));
            item.addProperty("SKU", "coins_" + pack[1]);
            list.add(item);
            long[] offer = coinOffer(user);
            if (offer != null && offer[0] == pack[0]) {
                JsonObject o = item.deepCopy();
                o.addProperty("OldPrice", pack[2]);
                o.addProperty("Discount", String.valueOf(100 - 100 * offer[1] / pack[2]));
                o.addProperty("ExpirationDate", offer[2]);
                data.add("Offer", o);
            }
        }
        data.add("Coins", list);
        JsonObject ads = new JsonObject();
        ads.addProperty("Coin", AD_COIN);
        ads.addProperty("CoinFactor", 2); // a watched ad multiplies a game's coins by its factor
        data.add("Ads", ads);
        data.addProperty("ExpDate", 0);
    }

    public static final int AD_COIN = 10;

    // An ad to watch for coins (AdPanelId 23 = the store); the ad itself is the app's ad stand-in's
    private Object gameAd(Request r) {
        if (r.userId() == 0) return status(INVALID_TICKET);
        JsonObject ad = new JsonObject();
        ad.addProperty("Type", 5);
        ad.addProperty("Token", "ad-" + r.query.get("AdPanelId"));
        return ad;
    }

    // The web gateway's page for a sale token (DefaultConfig.BankURL + token); null: the app pays card to card
    String bankUrl;

    public synchronized void setBankUrl(String url) {
        bankUrl = url;
    }

    // Profiles, friends and challenging a friend: each user's friends, and how the stand-in opponent
    // answers a challenge (1 accepts; -14 rejects; a user with no answer set does not answer, -20)
    static final int CHALLENGE_REJECTED = -14, NOT_ONLINE = -19, NO_ANSWER = -20;
    final Map<Integer, java.util.Set<Integer>> friends = new HashMap<>();
    final Map<Integer, Integer> challengeAnswers = new HashMap<>();

    public synchronized java.util.Set<Integer> friends(int userId) {
        return new java.util.HashSet<>(friends.getOrDefault(userId, new java.util.HashSet<>()));
    }

    public synchronized void addFriend(int userId, int friendId) {
        friends.computeIfAbsent(userId, u -> new java.util.HashSet<>()).add(friendId);
    }

    /** How this user answers the challenges sent to them: 1 accepts, -14 rejects. */
    public synchronized void setChallengeAnswer(int userId, int answer) {
        challengeAnswers.put(userId, answer);
    }

    private JsonObject userById(int id) {
        String device = devicesByUser.get(id);
        return device == null ? null : usersByDevice.get(device);
    }

    private Object oneUser(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        JsonObject u = listedUser(userById(Integer.parseInt(r.query.get("Id"))));
        u.addProperty("IsFriend", friends(user).contains(u.get("UserId").getAsInt()));
        return u;
    }

    private Object userStatistic(Request r) {
        return r.userId() == 0 ? status(INVALID_TICKET) : statistics(Integer.parseInt(r.query.get("userId")));
    }

    // a user's statistics: the level is 1 + score / 100, with score % 100 percent of it done; won, drawn (finished
    // with no winner) and lost games from the user's games (a running one is none of them), and the answers in each
    // category from the quizzes played
    private JsonObject statistics(int user) {
        int score = scores.getOrDefault(user, 0);
        JsonObject statistic = new JsonObject();
        statistic.addProperty("Coin", coins.getOrDefault(user, 0));
        statistic.addProperty("Score", score);
        statistic.addProperty("Level", 1 + score / 100);
        statistic.addProperty("LevelScore", score % 100);
        statistic.addProperty("Count", games.getOrDefault(user, new ArrayList<>()).size());
        List<JsonObject> played = games.getOrDefault(user, new ArrayList<>());
        statistic.addProperty("Win", played.stream().filter(g -> g.has("State") && g.get("State").getAsBoolean()).count());
        statistic.addProperty("Draw", played.stream().filter(g -> !g.has("State") && g.get("Status").getAsString().equals("Finished")).count());
        statistic.addProperty("Lose", played.stream().filter(g -> g.has("State") && !g.get("State").getAsBoolean()).count());
        Map<Integer, int[]> answered = new java.util.TreeMap<>(); // category -> {answers, right ones}
        for (Map<Integer, List<Integer>> players : quizGames.values()) {
            for (int a : players.getOrDefault(user, new ArrayList<>())) {
                if (a <= 0) continue; // a question whose time ran out
                int[] count = answered.computeIfAbsent(a / 1000, c -> new int[2]);
                count[0]++;
                if (a % 10 == 1) count[1]++;
            }
        }
        com.google.gson.JsonArray categories = new com.google.gson.JsonArray();
        answered.forEach((id, count) -> {
            JsonObject category = category(id), right = new JsonObject();
            right.addProperty("Total", count[0]);
            right.addProperty("Correct", count[1]);
            category.add("Score", right);
            categories.add(category);
        });
        statistic.add("Categories", categories);
        JsonObject data = new JsonObject();
        data.add("Statistic", statistic);
        return data;
    }

    private Object setFriend(Request r, boolean add) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int friend = Integer.parseInt(r.query.get("FriendId"));
        java.util.Set<Integer> mine = friends.computeIfAbsent(user, u -> new java.util.HashSet<>());
        return add ? mine.add(friend) : mine.remove(friend);
    }

    private Object allFriends(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (int friend : friends(user)) {
            JsonObject u = listedUser(userById(friend));
            u.addProperty("Score", scores.getOrDefault(friend, 0));
            u.addProperty("Level", 1 + scores.getOrDefault(friend, 0) / 100);
            list.add(u);
        }
        JsonObject data = new JsonObject();
        data.add("Users", list);
        return data;
    }

    // The named user answers at once as set: accepting starts a match in which the challenger picks the category
    private Object challengeRequest(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        JsonObject opponent = usersByDevice.values().stream()
                .filter(u -> u.get("Username").getAsString().equals(r.query.get("Username"))).findFirst().orElse(null);
        if (opponent == null) return status(NOT_ONLINE);
        int answer = challengeAnswers.getOrDefault(opponent.get("Id").getAsInt(), NO_ANSWER);
        return answer == 1 ? match(user, opponent) : status(answer);
    }

    private JsonObject match(int user, JsonObject opponent) {
        matches.put(user, new int[]{6000 + user, opponent.get("Id").getAsInt(), 0, 0, 0}); // played as a random one
        com.google.gson.JsonArray categories = new com.google.gson.JsonArray();
        for (int c = 1; c <= 4; c++) categories.add(category(c));
        JsonObject challenge = new JsonObject();
        challenge.add("User", listedUser(opponent));
        challenge.add("Categories", categories);
        challenge.addProperty("RoundCount", 1);
        challenge.addProperty("MatchId", 6000 + user);
        return challenge;
    }

    // A challenge this user accepted: the challenger (whose id the challenge carries, "c-<id>") picks the category
    private Object challengeResult(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        JsonObject challenger = userById(Integer.parseInt(r.query.get("Id").substring(2)));
        if (challenger == null) return status(NO_ANSWER);
        JsonObject challenge = match(user, challenger);
        challenge.add("Categories", new com.google.gson.JsonArray());
        return challenge;
    }
    /** The wheel item (index) the user's next spin stops on. */
    public synchronized void setSpinnerPick(int userId, int index) {
        spinnerPicks.put(userId, index);
    }

    // The event log (Log/Add, body Log{Id, Data, Platform}) and the phone sign-in: EnterPhone sends a six-digit
    // code to a mobile (98 and ten digits from 9, else 27) for the asking user; Verify with that code (else 7)
    // signs the device in as the account the mobile belongs to (the asking user's own when it is new)
    static final int PIN_NOT_MATCH = 7, PHONE_NOT_CORRECT = 27;
    final List<JsonObject> logs = new ArrayList<>();
    final Map<Integer, String[]> sentCodes = new HashMap<>();
    final Map<String, Integer> mobiles = new HashMap<>();

    public synchronized List<JsonObject> logs() {
        return new ArrayList<>(logs);
    }

    /** The code the server sent by SMS to this mobile. */
    public synchronized String smsCode(String mobile) {
        return sentCodes.values().stream().filter(c -> c[0].equals(mobile)).map(c -> c[1]).findFirst().orElse(null);
    }

    public synchronized void setMobile(int userId, String mobile) {
        mobiles.put(mobile, userId);
    }

    private synchronized Object addLog(Request r) {
        logs.add(com.google.gson.JsonParser.parseString(r.body).getAsJsonObject());
        return status(OK);
    }

    private synchronized Object enterPhone(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        String mobile = r.query.getOrDefault("Mobile", "");
        if (!mobile.matches("989\\d{9}")) return status(PHONE_NOT_CORRECT);
        sentCodes.put(user, new String[]{mobile, String.valueOf(100000 + random.nextInt(900000))});
        JsonObject phone = new JsonObject();
        phone.addProperty("UserId", mobiles.getOrDefault(mobile, 0));
        phone.addProperty("IsUser", mobiles.containsKey(mobile));
        JsonObject data = new JsonObject();
        data.add("EnterPhone", phone);
        return data;
    }

    private synchronized Object verifyPhone(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        String[] sent = sentCodes.get(user);
        if (sent == null || !sent[1].equals(r.query.get("UserCode"))) return status(PIN_NOT_MATCH);
        sentCodes.remove(user);
        int account = mobiles.getOrDefault(sent[0], user);
        mobiles.put(sent[0], account);
        String device = devicesByUser.remove(user);
        JsonObject accountUser = usersByDevice.get(devicesByUser.get(account));
        if (accountUser == null) accountUser = usersByDevice.get(device);
        usersByDevice.put(device, accountUser);
        devicesByUser.put(account, device);
        JsonObject data = new JsonObject();
        data.add("User", accountUser);
        data.addProperty("IsMCI", false);
        data.addProperty("ShowSdk", false);
        return data;
    }

    // achievements and daily quests: each has points towards a goal and rewards ({Type, Count}; type 1 coins,
    // 6 spins) that can be claimed once the goal is reached; claiming pays them and ends the claim
    final Map<Integer, List<JsonObject>> achievements = new HashMap<>(), quests = new HashMap<>();

    /** Gives a user an achievement (or, with quest, a daily quest) with current/total points and rewards (type, count, ...). */
    public synchronized void addTask(int userId, boolean quest, String title, int current, int total, int... rewards) {
        List<JsonObject> list = (quest ? quests : achievements).computeIfAbsent(userId, u -> new ArrayList<>());
        JsonObject task = new JsonObject();
        if (quest) task.addProperty("Id", list.size() + 1);
        else task.addProperty("RewardId", java.util.UUID.randomUUID().toString());
        task.addProperty("Topic", title);
        task.addProperty("Description", title);
        task.addProperty("Level", 1);
        task.addProperty("CurrentPoint", current);
        task.addProperty("TotalPoint", total);
        task.addProperty("MultiClaim", current >= total);
        com.google.gson.JsonArray list2 = new com.google.gson.JsonArray();
        for (int i = 0; i < rewards.length; i += 2) {
            JsonObject reward = new JsonObject();
            reward.addProperty("Type", rewards[i]);
            reward.addProperty("Count", rewards[i + 1]);
            reward.addProperty("MediaId", 31);
            list2.add(reward);
        }
        task.addProperty("Rewards", list2.toString());
        list.add(task);
    }

    private synchronized Object tasks(Request r, Map<Integer, List<JsonObject>> all) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        return all.getOrDefault(user, new ArrayList<>());
    }

    private synchronized Object claimTask(Request r, Map<Integer, List<JsonObject>> all, String idField) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        for (JsonObject task : all.getOrDefault(user, new ArrayList<>())) {
            if (!task.get(idField).getAsString().equals(r.query.get("Id"))) continue;
            if (!task.get("MultiClaim").getAsBoolean()) return status(NO_SPIN);
            task.addProperty("MultiClaim", false);
            for (JsonObject reward : gson.fromJson(task.get("Rewards").getAsString(), JsonObject[].class)) {
                int count = reward.get("Count").getAsInt();
                if (reward.get("Type").getAsInt() == 1) coins.merge(user, count, Integer::sum);
                if (reward.get("Type").getAsInt() == 6) freeSpins.put(user, freeSpins.getOrDefault(user, 1) + count);
            }
            return task;
        }
        return status(NO_SPIN);
    }

    // the offers for one asset (Buy/Offer?Id=asset): packs of 1, 3 and 10 of it at the help's coin price each;
    // buying one (Buy/Purchase?Id=offer) spends the price and answers the asset's new count, -11 when too poor
    private JsonObject[] offersFor(int asset) {
        JsonObject[] offers = new JsonObject[3];
        int[] counts = {1, 3, 10};
        for (int i = 0; i < 3; i++) {
            offers[i] = new JsonObject();
            offers[i].addProperty("Id", asset * 10 + i);
            offers[i].addProperty("BuyId", asset);
            offers[i].addProperty("Count", counts[i]);
            offers[i].addProperty("Price", counts[i] * (Integer) QUESTION_HELPS[(asset - 1) % QUESTION_HELPS.length][2]);
            offers[i].addProperty("Title", counts[i] + " x " + QUESTION_HELPS[(asset - 1) % QUESTION_HELPS.length][1]);
        }
        return offers;
    }

    private synchronized Object offers(Request r) {
        if (r.userId() == 0) return status(INVALID_TICKET);
        return offersFor(Integer.parseInt(r.query.get("Id")));
    }

    private synchronized Object purchase(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        int id = Integer.parseInt(r.query.get("Id"));
        JsonObject offer = offersFor(id / 10)[id % 10];
        int price = offer.get("Price").getAsInt();
        if (coins.getOrDefault(user, 0) < price) return status(NOT_ENOUGH_COINS);
        coins.merge(user, -price, Integer::sum);
        return helpCounts.computeIfAbsent(user, u -> new HashMap<>()).merge(id / 10, offer.get("Count").getAsInt(), Integer::sum);
    }

    // avatars: for each gender (true = man) two parts of each type 1-10 but 5, the second priced; the
    // user's choice (gender, the part of each type, background) is saved with User/SetNameV2
    public static final int AVATAR_PRICE = 30;
    static final int INVALID_NAME = 8, NAME_TAKEN = 5;
    final Map<Integer, JsonObject> avatarProfiles = new HashMap<>();
    final Map<Integer, java.util.Set<Integer>> ownedAvatars = new HashMap<>();
    final Map<Integer, int[]> avatarImageSizes = new HashMap<>();

    private static int avatarPrice(int id) {
        return id % 10 == 2 ? AVATAR_PRICE : 0;
    }

    private synchronized Object avatars(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        JsonObject saved = avatarProfiles.get(user);
        boolean gender = r.query.containsKey("Gender") ? Boolean.parseBoolean(r.query.get("Gender"))
                : saved == null || saved.get("Gender").getAsBoolean();
        com.google.gson.JsonArray profiles = new com.google.gson.JsonArray();
        com.google.gson.JsonArray selected = new com.google.gson.JsonArray();
        for (int type = 1; type <= 10; type++) {
            for (int k = 1; k <= 2 && type != 5; k++) {
                int id = (gender ? 100 : 200) + type * 10 + k;
                JsonObject a = new JsonObject();
                a.addProperty("Id", id);
                a.addProperty("Name", "part" + id);
                a.addProperty("Type", type);
                a.addProperty("Price", ownedAvatars.getOrDefault(user, java.util.Set.of()).contains(id) ? 0 : avatarPrice(id));
                profiles.add(a);
            }
            selected.add(type == 5 ? 0 : (gender ? 100 : 200) + type * 10 + 1);
        }
        JsonObject data = new JsonObject();
        data.add("Profiles", profiles);
        data.add("SelectedProfiles", saved != null && saved.get("Gender").getAsBoolean() == gender ? saved.get("Ids") : selected);
        data.add("AvatarsBacks", gson.toJsonTree(new int[]{1, 2, 3}));
        data.add("AvatarsBacksColors", gson.toJsonTree(new int[]{0xff3366cc, 0xff33cc66, 0xffcc3366}));
        data.addProperty("Gender", gender);
        return data;
    }

    // Buys the priced parts among Ids that the user does not own yet (-11 when coins are short)
    private synchronized Object buyAvatars(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        java.util.Set<Integer> owned = ownedAvatars.computeIfAbsent(user, u -> new java.util.HashSet<>());
        List<Integer> toBuy = new ArrayList<>();
        for (String id : r.query.getOrDefault("Ids", "").split(",")) {
            if (id.trim().matches("\\d+") && avatarPrice(Integer.parseInt(id.trim())) > 0) toBuy.add(Integer.parseInt(id.trim()));
        }
        toBuy.removeAll(owned);
        int cost = toBuy.size() * AVATAR_PRICE, has = coins.getOrDefault(user, 0);
        if (has < cost) return status(NOT_ENOUGH_COINS);
        coins.put(user, has - cost);
        owned.addAll(toBuy);
        return Boolean.TRUE;
    }

    // Saves the name (8 = invalid, 5 = taken), the parts "gender,id, id, ..." and background, and the
    // composed image (a PNG part); answers the id of the user's new avatar image
    private synchronized Object setNameV2(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        String name = r.query.getOrDefault("Name", "").trim();
        if (nameRefused(user, name) != null) return nameRefused(user, name);
        String[] parts = r.query.getOrDefault("AvatarIds", "").split(",");
        com.google.gson.JsonArray ids = new com.google.gson.JsonArray();
        for (int i = 1; i < parts.length; i++) ids.add(parts[i].trim().matches("\\d+") ? Integer.parseInt(parts[i].trim()) : 0);
        JsonObject profile = new JsonObject();
        profile.addProperty("Gender", Boolean.parseBoolean(parts[0]));
        profile.add("Ids", ids);
        profile.addProperty("BackId", Integer.parseInt(r.query.getOrDefault("AvatarBackId", "0")));
        avatarProfiles.put(user, profile);
        for (int i = 0; i + 24 <= r.bytes.length; i++) {
            if (r.bytes[i] == (byte) 0x89 && r.bytes[i + 1] == 'P' && r.bytes[i + 2] == 'N' && r.bytes[i + 3] == 'G') {
                java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(r.bytes, i + 16, 8);
                avatarImageSizes.put(user, new int[]{b.getInt(), b.getInt()});
                break;
            }
        }
        JsonObject u = usersByDevice.get(devicesByUser.get(user));
        u.addProperty("Username", name);
        u.addProperty("Avatar", 5000 + user);
        return 5000 + user;
    }

    public synchronized String username(int userId) {
        return usersByDevice.get(devicesByUser.get(userId)).get("Username").getAsString();
    }

    /** The width and height of the avatar image the user saved last, or null. */
    public synchronized int[] avatarImageSize(int userId) {
        return avatarImageSizes.get(userId);
    }

    // the name asked after the third game (8 = invalid, 5 = taken)
    private synchronized Object setName(Request r) {
        int user = r.userId();
        if (user == 0) return status(INVALID_TICKET);
        String name = r.query.getOrDefault("Name", "").trim();
        if (nameRefused(user, name) != null) return nameRefused(user, name);
        usersByDevice.get(devicesByUser.get(user)).addProperty("Username", name);
        return Boolean.TRUE;
    }

    // a name is refused when too short (8) or another user's (5)
    private Status nameRefused(int user, String name) {
        if (name.length() < 3) return status(INVALID_NAME);
        boolean taken = usersByDevice.values().stream().anyMatch(u -> u.get("Username").getAsString().equals(name)
                && u.get("Id").getAsInt() != user);
        return taken ? status(NAME_TAKEN) : null;
    }
}
