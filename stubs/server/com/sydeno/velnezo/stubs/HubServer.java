package com.sydeno.velnezo.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * STAND-IN for the game's SignalR hub (https://chat-hub.example/ZHub), which can't be had here. It
 * speaks to the SignalR Java client what an ASP.NET Core hub speaks, on 127.0.0.1: the negotiate
 * POST (a connection id, WebSockets), then the JSON hub protocol over a WebSocket (the framing is
 * written here on a plain socket; records end with 0x1E). It answers the hub methods the app invokes
 * from what they carry and the game server's users: Init_Server gives the connection id to a known
 * ticket and "" to an unknown one, GetConnectionId_Server the connection id, MethodResponseHandler
 * "ok". It keeps every invocation, and pushes client events (randomChallengeV2_Client, MethodCall,
 * chat_Client, ...) when a test calls {@link #push}. The app is pointed at it by velnezo.hub.url.
 */
public class HubServer {
    private static final String RS = "\u001e";
    private static HubServer shared;

    private final ServerSocket serverSocket;
    private final GameServer game;
    private final Gson gson = new Gson();
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private final List<Invocation> invocations = new ArrayList<>();
    private int connectionCount;

    /** One hub for the whole JVM; the app's setting points at it. */
    public static synchronized HubServer shared() throws IOException {
        if (shared == null) {
            shared = new HubServer(GameServer.shared());
        }
        // a test in another sandbox (another graphics mode) has its own server: point the app at this one
        System.setProperty("velnezo.hub.url", shared.url());
        return shared;
    }

    public HubServer(GameServer game) throws IOException {
        this.game = game;
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        daemon("hub-accept", () -> {
            while (true) {
                Socket socket = serverSocket.accept();
                daemon("hub-connection", () -> serve(socket));
            }
        });
        // the client closes a connection that stays silent for 30 s
        daemon("hub-ping", () -> {
            while (true) {
                Thread.sleep(5000);
                for (Connection c : connections) c.send("{\"type\":6}");
            }
        });
    }

    public String url() {
        return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/ZHub";
    }

    /** A hub method the app invoked: its name, its arguments and the ticket of its connection. */
    public static final class Invocation {
        public final String target;
        public final JsonArray arguments;
        public final String ticket;

        Invocation(String target, JsonArray arguments, String ticket) {
            this.target = target;
            this.arguments = arguments;
            this.ticket = ticket;
        }
    }

    public synchronized List<Invocation> invocations(String target) {
        List<Invocation> list = new ArrayList<>();
        for (Invocation i : invocations) if (i.target.equals(target)) list.add(i);
        return list;
    }

    /** Forgets the invocations and drops every connection. */
    public synchronized void reset() {
        invocations.clear();
        dropConnections();
    }

    public int openConnections() {
        return connections.size();
    }

    /** Calls a client method on every open connection. */
    public void push(String target, Object... arguments) {
        JsonObject message = new JsonObject();
        message.addProperty("type", 1);
        message.addProperty("target", target);
        message.add("arguments", gson.toJsonTree(arguments));
        for (Connection c : connections) c.send(gson.toJson(message));
    }

    /** Cuts every connection without a close message, as a lost network does. */
    public void dropConnections() {
        for (Connection c : connections) c.close();
    }

    private synchronized JsonElement answer(Connection c, String target, JsonArray arguments) {
        invocations.add(new Invocation(target, arguments, c.ticket));
        switch (target) {
            case "Init_Server":
                return gson.toJsonTree(game.userIdForTicket(c.ticket) != 0 ? c.id : "");
            case "GetConnectionId_Server":
                return gson.toJsonTree(c.id);
            case "MethodResponseHandler":
                return gson.toJsonTree("ok");
            default:
                return null;
        }
    }

    private void serve(Socket socket) throws Exception {
        InputStream in = socket.getInputStream();
        String[] request = readHead(in);
        Map<String, String> headers = new HashMap<>();
        for (int i = 1; i < request.length; i++) {
            int colon = request[i].indexOf(':');
            if (colon > 0) headers.put(request[i].substring(0, colon).trim().toLowerCase(), request[i].substring(colon + 1).trim());
        }
        OutputStream out = socket.getOutputStream();
        if (request[0].startsWith("POST") && request[0].contains("/negotiate")) {
            in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            String id;
            synchronized (this) {
                id = "connection-" + (++connectionCount);
            }
            byte[] body = ("{\"connectionId\":\"" + id + "\",\"availableTransports\":[{\"transport\":\"WebSockets\","
                    + "\"transferFormats\":[\"Text\",\"Binary\"]}]}").getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(body);
            socket.close();
            return;
        }
        if (!"websocket".equalsIgnoreCase(headers.get("upgrade"))) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            socket.close();
            return;
        }
        String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                (headers.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        String query = request[0].split(" ")[1];
        Connection c = new Connection(socket, query.substring(query.indexOf("id=") + 3), headers.get("ticket"));
        try {
            c.read(new DataInputStream(in));
        } finally {
            c.close();
        }
    }

    private static String[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            byte[] h = head.toByteArray();
            int n = h.length;
            if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') break;
        }
        return head.toString(StandardCharsets.ISO_8859_1).trim().split("\r\n");
    }

    /** One WebSocket connection of the hub protocol. */
    private final class Connection {
        final Socket socket;
        final String id;
        final String ticket;
        boolean handshaken;

        Connection(Socket socket, String id, String ticket) {
            this.socket = socket;
            this.id = id;
            this.ticket = ticket;
        }

        void read(DataInputStream in) throws IOException {
            StringBuilder text = new StringBuilder();
            ByteArrayOutputStream frames = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.readUnsignedByte(), b1 = in.readUnsignedByte();
                long length = b1 & 0x7f;
                if (length == 126) length = in.readUnsignedShort();
                else if (length == 127) length = in.readLong();
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) in.readFully(mask);
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = b0 & 0x0f;
                if (opcode == 8) return;
                if (opcode == 9) frame(10, payload);
                if (opcode > 2) continue;
                frames.write(payload);
                if ((b0 & 0x80) == 0) continue;
                text.append(frames.toString(StandardCharsets.UTF_8));
                frames.reset();
                int end;
                while ((end = text.indexOf(RS)) >= 0) {
                    String record = text.substring(0, end);
                    text.delete(0, end + 1);
                    if (!record.isEmpty() && !onRecord(JsonParser.parseString(record).getAsJsonObject())) return;
                }
            }
        }

        // false when the client closes the connection
        boolean onRecord(JsonObject record) {
            if (!handshaken) {
                handshaken = true;
                connections.add(this);
                send("{}");
                return true;
            }
            int type = record.get("type").getAsInt();
            if (type == 7) return false;
            if (type != 1) return true;
            String target = record.get("target").getAsString();
            JsonElement result = answer(this, target, record.getAsJsonArray("arguments"));
            if (!record.has("invocationId")) return true;
            JsonObject completion = new JsonObject();
            completion.addProperty("type", 3);
            completion.add("invocationId", record.get("invocationId"));
            if (result != null) completion.add("result", result);
            else completion.addProperty("error", "Unknown hub method '" + target + "'");
            send(gson.toJson(completion));
            return true;
        }

        void send(String message) {
            frame(1, (message + RS).getBytes(StandardCharsets.UTF_8));
        }

        synchronized void frame(int opcode, byte[] payload) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(0x80 | opcode);
                if (payload.length < 126) {
                    out.write(payload.length);
                } else {
                    out.write(126);
                    out.write(payload.length >>> 8);
                    out.write(payload.length);
                }
                out.write(payload);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            connections.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private interface Task {
        void run() throws Exception;
    }

    private static void daemon(String name, Task task) {
        Thread thread = new Thread(() -> {
            try {
                task.run();
            } catch (Exception ignored) {
                // the connection ended
            }
        }, name);
        thread.setDaemon(true);
        thread.start();
    }

    /** Calls the app's MethodCall (a method the server asks the app to run) with its data; returns the call's id. */
    public java.util.UUID callMethod(int methodId, String data) {
        java.util.UUID id = java.util.UUID.randomUUID();
        JsonObject call = new JsonObject();
        call.addProperty("methodCallId", id.toString());
        call.addProperty("methodId", methodId);
        call.addProperty("data", data);
        push("MethodCall", call);
        return id;
    }
}
