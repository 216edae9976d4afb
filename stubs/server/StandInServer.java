/*
 * Answers the app's JSON endpoints on the loopback address. Every request goes through handle,
 * which is synchronized, so it reads the member map and the pending verified user under the same
 * lock that setMember and allowVerify take between requests. handle routes on the path without its
 * leading slash and builds the reply with ok (code 1 plus data) or fail (code and message only).
 * It always sends HTTP 200 with that JSON, so an unknown path carries its 404 only in the body. A
 * user set by allowVerify is used up by the first fusionAuth/verify whose body has authToken.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's own server, which is not in this repository: the endpoints the app's
 * screens reach, answering BaseBean JSON ({code, message, data, ...}; code 1 is success).
 * Ads are off, nobody is a member, payment stays unpaid and sign-in verification refuses, unless
 * a test's own call sets otherwise (setMember, allowVerify). Start: see README.
 */
public class StandInServer {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final String newAppsFile;
    /** membership per Authorization token */
    private final Map<String, JsonObject> members = new HashMap<>();
    /** feedback received, as stored */
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    private JsonObject verifiedUser;

    public StandInServer(int port, String newAppsFile) throws IOException {
        this.newAppsFile = newAppsFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8899;
        StandInServer s = new StandInServer(port, args.length > 1 ? args[1] : "stubs/server/new-apps.json");
        s.start();
        System.out.println("stand-in server at " + s.baseUrl());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** the address to put in Content.baseurl, with its trailing slash */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** a test's own call: makes the user holding this token a member */
    public synchronized void setMember(String token, int membershipType, String expiryDate) {
        JsonObject m = new JsonObject();
        m.addProperty("member", true);
        m.addProperty("membershipType", membershipType);
        m.addProperty("expiryDate", expiryDate);
        members.put(token, m);
    }

    /** a test's own call: the next fusionAuth/verify signs in this user instead of refusing */
    public synchronized void allowVerify(String token, String userId, String userName) {
        verifiedUser = new JsonObject();
        verifiedUser.addProperty("token", token);
        verifiedUser.addProperty("userid", userId);
        verifiedUser.addProperty("userName", userName);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String token = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        JsonObject body = "POST".equals(ex.getRequestMethod())
                ? GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class)
                : null;
        JsonObject answer;
        switch (path) {
            case "getAdStatus":
                JsonObject ad = new JsonObject();
                ad.addProperty("enable", false);
                answer = ok(ad);
                break;
            case "user/getMemberShipInfo":
                answer = ok(membership(token));
                break;
            case "getNewApplicationList":
                answer = ok(GSON.fromJson(new String(Files.readAllBytes(Paths.get(newAppsFile)), StandardCharsets.UTF_8), JsonObject.class));
                break;
            case "feedback":
                if (body == null || !body.has("content") || body.get("content").getAsString().trim().isEmpty()) {
                    answer = fail(0, "反馈内容不能为空");
                } else {
                    feedback.add(body);
                    answer = ok(null);
                }
                break;
            case "pay/getWeiXinPayMessage":
                if (!query.containsKey("total") || !query.containsKey("memberType")) {
                    answer = fail(0, "缺少订单参数");
                    break;
                }
                JsonObject m = membership(token);
                JsonObject order = new JsonObject();
                order.addProperty("member", m.get("member").getAsBoolean());
                order.add("memberShipType", m.get("membershipType"));
                order.addProperty("appId", "stand-in-app");
                order.addProperty("prepayId", "prepay-" + UUID.randomUUID());
                order.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                order.addProperty("signature", "unpaid");
                order.addProperty("timestamp", System.currentTimeMillis() / 1000);
                answer = ok(order);
                break;
            case "fusionAuth/token":
                JsonObject t = new JsonObject();
                t.addProperty("token", UUID.randomUUID().toString());
                answer = ok(t);
                break;
            case "fusionAuth/verify":
                if (verifiedUser == null || body == null || !body.has("authToken")) {
                    answer = fail(0, "认证失败");
                } else {
                    answer = ok(null);
                    for (String key : verifiedUser.keySet()) {
                        answer.add(key, verifiedUser.get(key));
                    }
                    answer.add("memberShipBean", membership(verifiedUser.get("token").getAsString()));
                    verifiedUser = null;
                }
                break;
            default:
                answer = fail(404, "not found: " + path);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject membership(String token) {
        JsonObject m = members.get(token);
        if (m == null) {
            m = new JsonObject();
            m.addProperty("member", false);
            m.addProperty("membershipType", 0);
        }
        return m;
    }

    private static JsonObject ok(Object data) {
        JsonObject o = fail(1, "success");
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        return map;
    }
}
