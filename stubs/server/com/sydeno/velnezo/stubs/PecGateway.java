package com.sydeno.velnezo.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * STAND-IN for the PEC (Parsian) payment gateway, which can't be had here. A small HTTP server on
 * 127.0.0.1 that answers the JSON POSTs of the SDK's card-to-card client (CardApiClient) from the request
 * and its in-memory state, in the gateway's envelope {Status, Message, Data}: start (initCardToCard, with an
 * RSA key of its own for the card data), delete a saved card (checkCardNumber, verifyDestCard), the inquiry
 * of the destination card (inquiry) and the transfer (transfer). A transfer is declined, as a bank declines
 * it, unless the test itself has called approve(token). The SDK is pointed at it by velnezo.pec.url. It also
 * serves the web gateway's page (NewIPG/?Token=), which pays a sale the merchant registered (sale) on the same terms.
 */
public class PecGateway {
    static final int OK = 0, DECLINED = 51, BAD_CARD = 14, BAD_REQUEST = -1;

    private static PecGateway shared;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final KeyPair keys;
    final Map<String, String> owners = new LinkedHashMap<>();
    final Map<String, JsonObject> sourceCards = new LinkedHashMap<>();
    final Map<String, JsonObject> destCards = new LinkedHashMap<>();
    final Map<String, String> nonces = new LinkedHashMap<>();
    final Set<String> approved = new HashSet<>();
    final List<String> requests = new ArrayList<>();
    final List<JsonObject> transfers = new ArrayList<>();
    private final Map<String, Integer> failures = new LinkedHashMap<>();

    /** One gateway for the whole JVM; the SDK's setting points at it. */
    public static synchronized PecGateway shared() throws Exception {
        if (shared == null) {
            shared = new PecGateway();
        }
        // a test in another sandbox (another graphics mode) has its own server: point the app at this one
        System.setProperty("velnezo.pec.url", shared.baseUrl());
        return shared;
    }

    public PecGateway() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Forgets every card, account, approval and request. */
    public synchronized void reset() {
        owners.clear();
        sourceCards.clear();
        destCards.clear();
        nonces.clear();
        approved.clear();
        amounts.clear();
        requests.clear();
        transfers.clear();
        failures.clear();
    }

    /** A card the gateway can send money to, and its owner's name. */
    public synchronized void account(String pan, String owner) {
        owners.put(pan, owner);
    }

    /** A card the payer has saved at the gateway, to pay from. */
    public synchronized void savedSourceCard(String pan) {
        JsonObject card = card(pan, "CardNumber", "CardToken");
        card.addProperty("ExpireDate", "0508");
        sourceCards.put(pan, card);
    }

    /** A card the payer has sent money to before. */
    public synchronized void savedDestCard(String pan, String owner) {
        JsonObject card = card(pan, "DestinationCardNo", "DestCardToken");
        card.addProperty("DestCardName", owner);
        destCards.put(pan, card);
    }

    /** The payer will be paid for the transfers of this sale token (the test's own call). */
    public synchronized void approve(String token) {
        approved.add(token);
    }

    /** The next call of this path answers with HTTP httpStatus. */
    public synchronized void fail(String path, int httpStatus) {
        failures.put(path, httpStatus);
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The transfers the gateway has carried out. */
    public synchronized List<JsonObject> transfers() {
        return new ArrayList<>(transfers);
    }

    private JsonObject card(String pan, String numberKey, String tokenKey) {
        JsonObject card = new JsonObject();
        card.addProperty(numberKey, pan.substring(0, 6) + "******" + pan.substring(12));
        card.addProperty("FormatedCardNo", pan.substring(0, 4) + "-" + pan.substring(4, 6) + "**-****-" + pan.substring(12));
        card.addProperty(tokenKey, "tok-" + pan);
        return card;
    }

    private JsonObject start(JsonObject request) {
        String token = text(request, "Token");
        if (token.isEmpty()) return answer(BAD_REQUEST, "توکن نامعتبر است", null);
        String nonce = UUID.randomUUID().toString();
        nonces.put(token, nonce);
        RSAPublicKey key = (RSAPublicKey) keys.getPublic();
        JsonObject data = new JsonObject();
        data.addProperty("MethodName", "inquiry");
        data.addProperty("PublicTransKey", "<RSAKeyValue><Modulus>" + base64(key.getModulus()) + "</Modulus><Exponent>"
                + base64(key.getPublicExponent()) + "</Exponent></RSAKeyValue>");
        data.addProperty("GetCardOwnerURL", baseUrl());
        data.addProperty("Nonce", nonce);
        data.add("CardList", gson.toJsonTree(new ArrayList<>(sourceCards.values())));
        data.add("DestCardList", gson.toJsonTree(new ArrayList<>(destCards.values())));
        JsonArray bins = new JsonArray();
        for (String bin : new String[]{"603799", "610433", "627353", "621986", "589210", "502229"}) {
            JsonObject b = new JsonObject();
            b.addProperty("BankBin", bin);
            b.addProperty("FourFactor", false);
            b.addProperty("MaxAmount", 500000000);
            b.addProperty("MinAmount", 10000);
            bins.add(b);
        }
        data.add("BankBinList", bins);
        return answer(OK, "", data);
    }

    private JsonObject deleteCard(JsonObject request, Map<String, JsonObject> cards, String numberKey) {
        String number = text(request, numberKey);
        boolean removed = cards.values().removeIf(c -> number.equals(text(c, "CardNumber")) || number.equals(text(c, "DestinationCardNo")));
        return answer(removed ? OK : BAD_CARD, removed ? "" : "کارت یافت نشد", null);
    }

    private JsonObject inquiry(JsonObject request) throws Exception {
        JsonObject card = JsonParser.parseString(decrypt(text(request, "CardInfo"))).getAsJsonObject();
        String dest = text(card, "D");
        String owner = owners.get(dest);
        if (owner == null) return answer(BAD_CARD, "کارت مقصد نامعتبر است", null);
        JsonObject data = new JsonObject();
        data.addProperty("MethodName", "transfer");
        data.addProperty("FormatedCardNo", dest.substring(0, 4) + "-" + dest.substring(4, 6) + "**-****-" + dest.substring(12));
        data.addProperty("BankName", "بانک");
        data.addProperty("DesName", owner);
        data.addProperty("Amount", String.valueOf(card.get("A").getAsLong()));
        data.addProperty("CardTransferURL", baseUrl());
        JsonObject pending = new JsonObject();
        pending.addProperty("Token", text(request, "Token"));
        pending.addProperty("Dest", dest);
        pending.addProperty("Amount", card.get("A").getAsLong());
        lastInquiry = pending;
        return answer(OK, "", data);
    }

    private JsonObject lastInquiry;

    private JsonObject transfer(JsonObject request) throws Exception {
        String token = text(request, "Token");
        JsonObject card = JsonParser.parseString(decrypt(text(request, "PayInfo"))).getAsJsonObject();
        if (lastInquiry == null || !token.equals(text(lastInquiry, "Token")) || !text(card, "N").equals(nonces.get(token))) {
            return answer(BAD_REQUEST, "درخواست نامعتبر است", new com.google.gson.JsonPrimitive("درخواست نامعتبر است"));
        }
        if (!approved.contains(token)) {
            return answer(DECLINED, "تراکنش ناموفق", new com.google.gson.JsonPrimitive("تراکنش توسط بانک صادرکننده رد شد"));
        }
        String reference = String.valueOf(100000 + transfers.size());
        transfers.add(lastInquiry);
        JsonArray receipt = new JsonArray();
        receipt.add(line("نتیجه", "تراکنش موفق"));
        receipt.add(line("مبلغ", String.valueOf(lastInquiry.get("Amount").getAsLong())));
        receipt.add(line("شماره پیگیری", reference));
        lastInquiry = null;
        return answer(OK, "تراکنش موفق", new com.google.gson.JsonPrimitive(receipt.toString()));
    }

    private static JsonObject line(String key, String value) {
        JsonObject line = new JsonObject();
        line.addProperty("key", key);
        line.addProperty("value", value);
        return line;
    }

    private String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private static String base64(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes[0] == 0) bytes = java.util.Arrays.copyOfRange(bytes, 1, bytes.length);
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static JsonObject answer(int status, String message, com.google.gson.JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("Status", status);
        body.addProperty("Message", message);
        if (data != null) body.add("Data", data);
        return body;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = readAll(exchange.getRequestBody());
        if (path.equals("NewIPG/")) {
            page(exchange, exchange.getRequestURI().getQuery());
            return;
        }
        int status = 200;
        JsonObject answer;
        synchronized (this) {
            requests.add(path);
            Integer failure = failures.remove(path);
            try {
                JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                if (failure != null) {
                    status = failure;
                    answer = answer(BAD_REQUEST, "failure", null);
                } else if (path.equals("initCardToCard")) {
                    answer = start(request);
                } else if (path.equals("checkCardNumber")) {
                    answer = deleteCard(request, sourceCards, "CardNumber");
                } else if (path.equals("verifyDestCard")) {
                    answer = deleteCard(request, destCards, "DestCardToken");
                } else if (path.equals("inquiry")) {
                    answer = inquiry(request);
                } else if (path.equals("transfer")) {
                    answer = transfer(request);
                } else {
                    status = 404;
                    answer = answer(BAD_REQUEST, "not found", null);
                }
            } catch (Exception e) {
                status = 400;
                answer = answer(BAD_REQUEST, String.valueOf(e), null);
            }
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    // the sales the merchant has registered (token -> amount), which the web gateway's page pays
    final Map<String, Long> amounts = new LinkedHashMap<>();

    /** The merchant (the game server) registers a sale of this amount under this token. */
    public synchronized void sale(String token, long amount) {
        amounts.put(token, amount);
    }

    // The web gateway's page for a sale token (query Token=...): the payer pays the sale's amount when the test
    // has approved the token, else the bank declines it; the page hands its result to the app's bridge
    // (window.app.bankResult) as the JSON {Result, Message} (Result 0 = paid)
    private void page(HttpExchange exchange, String query) throws IOException {
        String token = query == null ? "" : query.replaceFirst("^Token=", "");
        JsonObject result = new JsonObject();
        synchronized (this) {
            requests.add("NewIPG/");
            Long amount = amounts.get(token);
            if (amount != null && approved.contains(token)) {
                JsonObject transfer = new JsonObject();
                transfer.addProperty("Token", token);
                transfer.addProperty("Amount", amount);
                transfers.add(transfer);
                amounts.remove(token);
                result.addProperty("Result", OK);
                result.addProperty("Message", "تراکنش موفق");
            } else {
                result.addProperty("Result", amount == null ? BAD_REQUEST : DECLINED);
                result.addProperty("Message", amount == null ? "توکن نامعتبر است" : "تراکنش ناموفق");
            }
        }
        byte[] bytes = ("<html><body><script>app.bankResult('" + gson.toJson(result) + "');</script></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
