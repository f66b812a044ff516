/*
 * Stand-in for the app's backend (https://backend.example), which cannot be had: a small HTTP
 * server on 127.0.0.1 that answers every endpoint of ApiService in the envelope
 * {"code":200,"message":...,"data":...}. It serves the catalogue in catalogue.json (next to this
 * file, on the classpath) and keeps users, sessions, SMS codes, collections, avatars and orders in
 * memory. It grants no membership by itself: a Google Play order is paid only with purchase data
 * that the Play Store stand-in signed (its key is the one /v1/user/ucenter/key hands out) for the
 * order's product and id, which only a test's own reportPurchase call makes the store sign; WeChat
 * and Alipay orders stay unpaid, and only a test's own grantMembership call makes a user a member.
 * Start it with main (port setting backend.port, default 8089) or in-process with start(port) / stop().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class BackendServer {

    /** Server result codes besides 200; 601 and 90001 make the app drop the session. */
    static final int BAD_REQUEST = 400, UNPAID = 402, WRONG_CODE = 403, NOT_FOUND = 404,
            SESSION_EXPIRED = 601, TOKEN_INVALID = 90001;
    private static final long SMS_TTL_MS = 5 * 60 * 1000;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Guards the state; every request and every static test call holds it. */
    private static final Object LOCK = new Object();
    private static final Map<String, Object[]> ROUTES = new HashMap<>();

    private static HttpServer server;
    private static ExecutorService pool;
    private static volatile int port;
    private static boolean printSms;
    private static JsonObject cat;
    private static final Map<String, JsonObject> albums = new LinkedHashMap<>();
    private static final Map<String, JsonObject> people = new HashMap<>();
    private static final Set<String> trackIds = new HashSet<>();
    /** The app's Play licence key, which checks the store's purchase signatures: the store stand-in's. */
    private static final String PLAY_KEY = com.android.vending.billing.IInAppBillingService.Stub.PUBLIC_KEY;
    private static State state;

    private static final class User {
        final String id;
        String nick = "", head = "";
        Long vipStart, vipEnd;
        /** Album ids, the latest collected first. */
        final LinkedList<String> collected = new LinkedList<>();

        User(String id) {
            this.id = id;
        }
    }

    private static final class Order {
        final String id;
        final User user;
        final JsonObject goods;
        boolean paid;

        Order(String id, User user, JsonObject goods) {
            this.id = id;
            this.user = user;
            this.goods = goods;
        }
    }

    private static final class State {
        final Map<String, User> accounts = new HashMap<>();   // login key -> user
        final Map<String, User> sessions = new HashMap<>();   // token -> user
        final Set<String> expired = new HashSet<>();
        final Map<String, String[]> sms = new HashMap<>();    // phone -> {code, issued ms}
        final Map<String, Order> orders = new HashMap<>();
        final Map<String, Object[]> avatars = new HashMap<>(); // file name -> {bytes, content type}
        JsonElement version = cat.get("version");
        int nextUser = 10001, nextOrder = 100001, nextAvatar = 1;
    }

    /** The error answer of an endpoint: the envelope's code and message, with data null. */
    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface Api {
        Object answer(Req r);
    }

    // ---------------------------------------------------------------- start, stop, test hooks

    public static void main(String[] args) throws InterruptedException {
        printSms = true;
        start();
        System.out.println("Backend stand-in at " + baseUrl());
        Thread.currentThread().join();
    }

    /** Starts on the port setting backend.port (default 8089). */
    public static int start() {
        return start(Integer.parseInt(System.getProperty("backend.port", "8089")));
    }

    /** Starts with a fresh state on 127.0.0.1; port 0 picks a free port. Returns the port in use. */
    public static synchronized int start(int wantedPort) {
        if (server != null) return port;
        reset();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), wantedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", BackendServer::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
        port = server.getAddress().getPort();
        return port;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        pool = null;
    }

    public static int port() {
        return port;
    }

    /** For example http://127.0.0.1:8089; image and audio URLs handed out start with it. */
    public static String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The avatar URL the SDK stand-ins hand out: on the port setting backend.port, known before start. */
    public static String imageUrl(String name) {
        return "http://127.0.0.1:" + System.getProperty("backend.port", "8089") + "/img/" + name + ".png";
    }

    /** Forgets every user, session, SMS code, collection, avatar and order. */
    public static void reset() {
        loadCatalogue();
        synchronized (LOCK) {
            state = new State();
        }
    }

    /** The last code sent to this phone number, or null. */
    public static String lastSmsCode(String phone) {
        synchronized (LOCK) {
            String[] sms = state.sms.get(phone);
            return sms == null ? null : sms[0];
        }
    }

    /** Makes the user behind a token (or with this user_id) a member from startMs to endMs. */
    public static void grantMembership(String tokenOrUserId, long startMs, long endMs) {
        synchronized (LOCK) {
            User user = state.sessions.get(tokenOrUserId);
            if (user == null) {
                for (User u : state.accounts.values()) if (u.id.equals(tokenOrUserId)) user = u;
            }
            if (user == null) throw new IllegalArgumentException("no user for " + tokenOrUserId);
            user.vipStart = startMs;
            user.vipEnd = endMs;
        }
    }

    /** From now on calls with this token answer code 601. */
    public static void expireSession(String token) {
        synchronized (LOCK) {
            if (!state.sessions.containsKey(token)) throw new IllegalArgumentException("no session " + token);
            state.expired.add(token);
        }
    }

    /** What /v1/user/ucenter/version answers (the catalogue gives version 1, type 0). */
    public static void setAppVersion(int version, int type, String content) {
        synchronized (LOCK) {
            JsonObject v = new JsonObject();
            v.addProperty("version", version);
            v.addProperty("type", type);
            v.addProperty("content", content);
            state.version = v;
        }
    }

    // ---------------------------------------------------------------- endpoints

    static {
        get("/v1/user/ucenter/version", r -> state.version);
        get("/v1/user/ucenter/test", r -> state.version);
        post("/v1/user/login/defulte", BackendServer::loginDefault);
        post("/v1/user/login/other", r -> loginThirdParty(r, "other:"));
        post("/v1/user/login/cOther", BackendServer::loginWithCode);
        post("/v1/user/login/cSendSms", BackendServer::sendSms);
        post("/v1/user/login/out", r -> {
            r.user();
            state.sessions.remove(r.str("access_token"));
            return new ArrayList<>();
        });
        post("/v1/user/ucenter/nick_name", r -> {
            User u = r.user();
            u.nick = r.need("nick_name");
            return userJson(u, r.str("access_token"));
        });
        post("/v1/user/ucenter/avatar", BackendServer::uploadAvatar);
        get("/v1/recommend/featured/start", r -> map("start_img", img(cat.get("splash").getAsString())));
        get("/v1/index/sign", r -> sha256(r.str("imei") + ":" + System.currentTimeMillis() / 1000));
        get("/v1/user/ucenter/goodsList", r -> cat.get("goods"));
        get("/v1/user/ucenter/cngoodsList", r -> cat.get("cnGoods"));
        get("/v1/user/ucenter/key", r -> {
            r.user();
            return map("key", PLAY_KEY);
        });
        post("/v1/user/ucenter/order", r -> createOrder(r, "goods"));
        post("/v1/user/cnorder/cnorder", r -> createOrder(r, "cnGoods"));
        post("/v1/user/ucenter/pay", BackendServer::pay);
        get("/v1/user/cnorder/paystatus", r -> {
            Order o = order(r);
            Map<String, Object> status = vipJson(o.user);
            status.put("paystatus", "0");
            return status;
        });
        post("/v1/user/cnorder/cnpay", BackendServer::paySign);
        get("/v1/content/ablum/detail", r -> albumJson(album(r.need("catalogue_id")), r.optionalUser()));
        post("/v1/content/ablum/collect", BackendServer::collect);
        get("/v1/user/ucenter/is_collect", r -> {
            User u = r.user();
            return map("collectStatus", u.collected.contains(s(album(r.need("catalogueID")), "id")) ? 1 : 0);
        });
        get("/v1/user/ucenter/collect", r -> {
            User u = r.user();
            List<Object> list = new ArrayList<>();
            for (String id : slice(u.collected, r)) list.add(albumJson(albums.get(id), u));
            return list;
        });
        get("/v1/user/ucenter/collectDel", r -> {
            r.user().collected.clear();
            return map("collectStatus", 0);
        });
        get("/v1/user/ucenter/play", r -> {
            List<Object> list = new ArrayList<>();
            for (String id : r.need("catalogueIds").split(",")) {
                if (albums.containsKey(id.trim())) list.add(albumJson(albums.get(id.trim()), null));
            }
            return list;
        });
        get("/v1/content/ablum/play", r -> {
            List<String> urls = new ArrayList<>();
            for (String id : r.need("track_id").split(",")) {
                if (!trackIds.contains(id.trim())) throw new ApiError(NOT_FOUND, "no such track " + id);
                urls.add(baseUrl() + "/audio/" + id.trim() + ".wav");
            }
            return urls;
        });
        get("/v1/content/assort/recommend", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : cat.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject();
                Map<String, Object> bean = map("name", s(c, "name"), "type_id", s(c, "type_id"));
                if (c.has("open_type")) bean.put("open_type", s(c, "open_type"));
                bean.put("list", batches(c).get(0));
                list.add(bean);
            }
            return list;
        });
        get("/v1/content/assort/list", r -> {
            // click_num counts the taps on "change batch": 0 is the first batch, and it wraps round.
            List<List<JsonElement>> batches = batches(category(r));
            return batches.get(Math.floorMod(r.num("click_num", 0), batches.size()));
        });
        get("/v1/content/assort/detail", r -> {
            String openId = r.need("open_id");
            boolean known = false;
            for (JsonElement e : category(r).getAsJsonArray("list")) known |= openId.equals(s(e.getAsJsonObject(), "open_id"));
            if (!known) throw new ApiError(NOT_FOUND, "no such tag " + openId);
            List<String> ids = new ArrayList<>();
            for (JsonObject a : albums.values()) if (tags(a).contains(openId)) ids.add(s(a, "id"));
            return albumPage(ids, r);
        });
        get("/v1/recommend/featured/recent", r -> albumPage(new ArrayList<>(albums.keySet()), r));
        get("/v1/recommend/featured/list", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : cat.getAsJsonArray("home")) list.add(albumSection(e.getAsJsonObject()));
            return list;
        });
        get("/v1/recommend/details/list", r -> List.of(albumSection(cat.getAsJsonObject("playerRecommend"))));
        get("/v1/recommend/topic/list", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : cat.getAsJsonArray("topicSections")) {
                JsonObject sec = e.getAsJsonObject();
                List<Object> items = new ArrayList<>();
                for (JsonElement id : sec.getAsJsonArray("topics")) {
                    JsonObject t = topic(id.getAsString());
                    items.add(map("catalogue_id", s(t, "id"), "catalogue_name", s(t, "name"),
                            "catalogue_img", img("topic-" + s(t, "id"))));
                }
                list.add(map("stype", s(sec, "stype"), "itype", s(sec, "itype"), "tag_name_en", s(sec, "tag_name_en"), "list", items));
            }
            return list;
        });
        get("/v1/recommend/topic/detail", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement id : topic(r.need("catalogue_id")).getAsJsonArray("albums")) list.add(albumBasic(album(id.getAsString()), null));
            return list;
        });
        get("/v1/search/whole/default", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement w : cat.getAsJsonArray("hotWords")) list.add(map("catalogue_name", w.getAsString()));
            return list;
        });
        get("/v1/search/whole/list", r -> {
            String key = r.need("keyword").toLowerCase(Locale.ROOT);
            List<String> ids = new ArrayList<>();
            for (JsonObject a : albums.values()) if (searchText(a).contains(key)) ids.add(s(a, "id"));
            List<Object> data = new ArrayList<>();
            for (String id : slice(ids, r)) {
                JsonObject a = albums.get(id);
                data.add(map("catalogueID", id, "catalogueName", s(a, "name"), "catalogueImg", img("album-" + id),
                        "catLabelID", s(a, "label")));
            }
            return map("data", data);
        });
    }

    private static void get(String path, Api api) {
        ROUTES.put(path, new Object[]{"GET", api});
    }

    private static void post(String path, Api api) {
        ROUTES.put(path, new Object[]{"POST", api});
    }

    // ---------------------------------------------------------------- users and sessions

    /** login_type "1" answers the user of the token given; otherwise a guest login, one guest per imei. */
    private static Object loginDefault(Req r) {
        if ("1".equals(r.str("login_type"))) return userJson(r.user(), r.str("access_token"));
        String imei = r.str("imei");
        return newSession(account(imei.isEmpty() ? null : "guest:" + imei, "", ""));
    }

    /** Facebook/Google (/other) and WeChat/QQ (/cOther): one account per open_type and open_id. */
    private static Object loginThirdParty(Req r, String kind) {
        String type = r.need("open_type"), openId = r.need("open_id");
        return newSession(account(kind + type + ":" + openId, r.str("nick_name"), r.str("head_img")));
    }

    /** open_type "3" is the phone login: open_id is the phone and code the SMS code sent to it. */
    private static Object loginWithCode(Req r) {
        if (!"3".equals(r.need("open_type"))) return loginThirdParty(r, "cOther:");
        String phone = r.need("open_id");
        String[] sms = state.sms.get(phone);
        if (sms == null || !sms[0].equals(r.str("code"))
                || System.currentTimeMillis() - Long.parseLong(sms[1]) > SMS_TTL_MS) {
            throw new ApiError(WRONG_CODE, "wrong or expired verification code");
        }
        state.sms.remove(phone);
        String nick = phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
        return newSession(account("phone:" + phone, nick, ""));
    }

    private static Object sendSms(Req r) {
        String phone = r.need("mobile");
        if (!phone.matches("\\d{11}")) throw new ApiError(BAD_REQUEST, "invalid mobile number");
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        state.sms.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        if (printSms) System.out.println("SMS code for " + phone + ": " + code);
        return map("mobile", phone, "expire_in", SMS_TTL_MS / 1000);
    }

    private static User account(String key, String nick, String head) {
        User u = key == null ? null : state.accounts.get(key);
        if (u == null) {
            u = new User(String.valueOf(state.nextUser++));
            u.nick = nick;
            u.head = head;
            state.accounts.put(key == null ? "guest#" + u.id : key, u);
        }
        return u;
    }

    private static Object newSession(User u) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        state.sessions.put(token.toString(), u);
        return userJson(u, token.toString());
    }

    private static User userOf(String token) {
        if (state.expired.contains(token)) throw new ApiError(SESSION_EXPIRED, "session expired, please log in again");
        User u = state.sessions.get(token);
        if (u == null) throw new ApiError(TOKEN_INVALID, "invalid access token");
        return u;
    }

    private static Map<String, Object> userJson(User u, String token) {
        Map<String, Object> json = map("user_id", u.id, "access_token", token, "nick_name", u.nick, "head_img", u.head);
        json.putAll(vipJson(u));
        return json;
    }

    private static Map<String, Object> vipJson(User u) {
        return map("is_vip", isMember(u, System.currentTimeMillis()) ? "1" : "0", "vip_start_time", u.vipStart == null ? "" : String.valueOf(u.vipStart),
                "vip_end_time", u.vipEnd == null ? "" : String.valueOf(u.vipEnd));
    }

    private static boolean isMember(User u, long now) {
        return u.vipEnd != null && u.vipStart <= now && now < u.vipEnd;
    }

    private static Object uploadAvatar(Req r) {
        User u = r.user();
        if (r.file == null) throw new ApiError(BAD_REQUEST, "missing avatar file");
        String ext = r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : "";
        String name = u.id + "-" + state.nextAvatar++ + ext;
        state.avatars.put(name, new Object[]{r.file, r.fileType});
        u.head = baseUrl() + "/avatar/" + name;
        return userJson(u, r.str("access_token"));
    }

    // ---------------------------------------------------------------- orders

    private static Object createOrder(Req r, String goodsList) {
        User u = r.user();
        String ruleId = r.need("rule_id");
        int payType = r.num("pay_type", 0);
        if (goodsList.equals("cnGoods") && payType != 1 && payType != 2) {
            throw new ApiError(BAD_REQUEST, "pay_type must be 1 (WeChat) or 2 (Alipay)");
        }
        for (JsonElement e : cat.getAsJsonArray(goodsList)) {
            if (ruleId.equals(s(e.getAsJsonObject(), "rule_id"))) {
                Order o = new Order("O" + state.nextOrder++, u, e.getAsJsonObject());
                state.orders.put(o.id, o);
                Map<String, Object> json = map("order_id", o.id);
                json.putAll(vipJson(u));
                return json;
            }
        }
        throw new ApiError(NOT_FOUND, "no such goods " + ruleId);
    }

    private static Order order(Req r) {
        User u = r.user();
        Order o = state.orders.get(r.need("order_id"));
        if (o == null || o.user != u) throw new ApiError(NOT_FOUND, "no such order");
        return o;
    }

    /** Material for the WeChat/Alipay SDKs; it starts no payment by itself. */
    private static Object paySign(Req r) {
        Order o = order(r);
        String nonce = Long.toHexString(RANDOM.nextLong()), time = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "prepay-" + o.id;
        return map("appid", "stand-in-app", "partnerid", "stand-in-partner", "prepayid", prepay,
                "packageValue", "Sign=WXPay", "noncestr", nonce, "timestamp", time,
                "sign", sha256(prepay + nonce + time),
                "info", "out_trade_no=" + o.id + "&total_amount=" + s(o.goods, "disamount") + "&subject=" + s(o.goods, "days") + " days");
    }

    /**
     * Google Play: an unpaid order becomes paid, and its days are added to the membership, only for
     * purchase data signed with PLAY_KEY that names the order's product and carries the order id
     * as its developer payload. Anything else answers unpaid.
     */
    private static Object pay(Req r) {
        Order o = order(r);
        String data = r.str("purchase_data");
        boolean verified = false;
        try {
            JsonObject purchase = JsonParser.parseString(data).getAsJsonObject();
            verified = signedByStore(data, r.str("signature")) && s(o.goods, "product_id").equals(s(purchase, "productId"))
                    && o.id.equals(s(purchase, "developerPayload"));
        } catch (RuntimeException e) {
            // not purchase data: unpaid
        }
        if (o.paid || !verified) throw new ApiError(UNPAID, "payment not verified, the order stays unpaid");
        o.paid = true;
        long now = System.currentTimeMillis();
        boolean member = isMember(o.user, now);
        if (!member) o.user.vipStart = now;
        o.user.vipEnd = (member ? o.user.vipEnd : now) + Long.parseLong(s(o.goods, "days")) * 24 * 3600 * 1000;
        return vipJson(o.user);
    }

    private static boolean signedByStore(String data, String signature) {
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PLAY_KEY))));
            verifier.update(data.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.getMimeDecoder().decode(signature));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- catalogue

    private static synchronized void loadCatalogue() {
        if (cat != null) return;
        try (InputStream in = BackendServer.class.getResourceAsStream("catalogue.json")) {
            if (in == null) throw new IllegalStateException("backend/catalogue.json is not on the classpath");
            cat = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String kind : new String[]{"composers", "artists"}) {
            for (JsonElement e : cat.getAsJsonArray(kind)) people.put(s(e.getAsJsonObject(), "personID"), e.getAsJsonObject());
        }
        for (JsonElement e : cat.getAsJsonArray("albums")) {
            JsonObject a = e.getAsJsonObject();
            albums.put(s(a, "id"), a);
            JsonArray works = a.getAsJsonArray("works");
            for (int w = 1; w <= works.size(); w++) {
                int tracks = works.get(w - 1).getAsJsonObject().getAsJsonArray("tracks").size();
                for (int t = 1; t <= tracks; t++) trackIds.add(s(a, "id") + "-W" + w + "-T" + t);
            }
        }
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static JsonObject album(String id) {
        JsonObject a = albums.get(id);
        if (a == null) throw new ApiError(NOT_FOUND, "no such album " + id);
        return a;
    }

    private static JsonObject topic(String id) {
        for (JsonElement e : cat.getAsJsonArray("topics")) if (id.equals(s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw new ApiError(NOT_FOUND, "no such topic " + id);
    }

    /** The category of type_id; where several share it (type "2"), the one of open_type. */
    private static JsonObject category(Req r) {
        String typeId = r.need("type_id"), openType = r.str("open_type");
        for (JsonElement e : cat.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (typeId.equals(s(c, "type_id")) && (openType.isEmpty() || openType.equals(s(c, "open_type")))) return c;
        }
        throw new ApiError(NOT_FOUND, "no such category " + typeId + "/" + openType);
    }

    private static List<List<JsonElement>> batches(JsonObject c) {
        int size = cat.get("batchSize").getAsInt();
        List<List<JsonElement>> batches = new ArrayList<>();
        for (JsonElement tag : c.getAsJsonArray("list")) {
            if (batches.isEmpty() || batches.get(batches.size() - 1).size() == size) batches.add(new ArrayList<>());
            batches.get(batches.size() - 1).add(tag);
        }
        if (batches.isEmpty()) batches.add(new ArrayList<>());
        return batches;
    }

    /** The tag open_ids an album is listed under: its own tags, composers and artists. */
    private static Set<String> tags(JsonObject a) {
        Set<String> tags = new HashSet<>();
        for (String key : new String[]{"tags", "composers", "artists"}) {
            for (JsonElement e : a.getAsJsonArray(key)) tags.add(e.getAsString());
        }
        return tags;
    }

    private static String searchText(JsonObject a) {
        StringBuilder text = new StringBuilder(s(a, "name")).append('\n').append(s(a, "label"));
        for (String key : new String[]{"composers", "artists"}) {
            for (JsonElement e : a.getAsJsonArray(key)) text.append('\n').append(s(people.get(e.getAsString()), "fullName"));
        }
        for (JsonElement w : a.getAsJsonArray("works")) text.append('\n').append(s(w.getAsJsonObject(), "name"));
        return text.toString().toLowerCase(Locale.ROOT);
    }

    /** page counts from 1, num defaults to 20. */
    private static <T> List<T> slice(List<T> list, Req r) {
        int num = Math.max(1, r.num("num", 20)), page = Math.max(1, r.num("page", 1));
        int from = Math.min(list.size(), (page - 1) * num);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + num)));
    }

    /** AlbumListBean: totalPage and the page's albums. */
    private static Object albumPage(List<String> ids, Req r) {
        int num = Math.max(1, r.num("num", 20));
        List<Object> data = new ArrayList<>();
        for (String id : slice(ids, r)) data.add(albumBasic(albums.get(id), null));
        return map("totalPage", (ids.size() + num - 1) / num, "data", data);
    }

    /** RecommendBean / TopicBean of albums: the items' catalogue_id is an album id. */
    private static Object albumSection(JsonObject sec) {
        List<Object> items = new ArrayList<>();
        for (JsonElement id : sec.getAsJsonArray("albums")) {
            JsonObject a = album(id.getAsString());
            items.add(map("catalogue_id", s(a, "id"), "catalogue_name", s(a, "name"), "catalogue_desc", s(a, "desc"),
                    "catalogue_img", img("album-" + s(a, "id"))));
        }
        return map("stype", s(sec, "stype"), "itype", s(sec, "itype"), "tag_name_en", s(sec, "tag_name_en"), "list", items);
    }

    private static Map<String, Object> albumBasic(JsonObject a, User u) {
        String id = s(a, "id");
        return map("catalogueID", id, "catalogueName", s(a, "name"), "catalogueDesc", s(a, "desc"),
                "catalogueImg", img("album-" + id), "smallCatalogueImg", img("album-" + id + "-small"),
                "catLabelID", s(a, "label"), "collectStatus", u != null && u.collected.contains(id) ? "1" : "0");
    }

    /** Album: "ablum" (AlbumBasic), "works" with their tracks, "persons" (composers, artists). */
    private static Object albumJson(JsonObject a, User u) {
        String id = s(a, "id");
        List<Object> works = new ArrayList<>();
        JsonArray ws = a.getAsJsonArray("works");
        for (int w = 1; w <= ws.size(); w++) {
            JsonObject work = ws.get(w - 1).getAsJsonObject();
            List<Object> performers = new ArrayList<>();
            performers.add(person(s(work, "composer")));
            for (JsonElement p : a.getAsJsonArray("artists")) performers.add(person(p.getAsString()));
            List<Object> tracks = new ArrayList<>();
            JsonArray ts = work.getAsJsonArray("tracks");
            for (int t = 1; t <= ts.size(); t++) {
                JsonArray track = ts.get(t - 1).getAsJsonArray();
                tracks.add(map("trackID", id + "-W" + w + "-T" + t, "trackTitle", track.get(0).getAsString(),
                        "timing", track.get(1).getAsString(), "persons", performers));
            }
            works.add(map("workID", id + "-W" + w, "workName", s(work, "name"), "workDesc", s(work, "desc"), "tracks", tracks));
        }
        Map<String, Object> persons = new LinkedHashMap<>();
        for (String key : new String[]{"composers", "artists"}) {
            List<Object> list = new ArrayList<>();
            for (JsonElement p : a.getAsJsonArray(key)) list.add(person(p.getAsString()));
            persons.put(key, list);
        }
        return map("ablum", albumBasic(a, u), "works", works, "persons", persons);
    }

    private static Object person(String id) {
        JsonObject p = people.get(id);
        return map("personID", id, "fullName", s(p, "fullName"), "personType", p.has("personType") ? s(p, "personType") : "composer");
    }

    private static Object collect(Req r) {
        User u = r.user();
        String id = s(album(r.need("catalogue_id")), "id");
        int status = r.num("status", -1);
        if (status != 0 && status != 1) throw new ApiError(BAD_REQUEST, "status must be 0 or 1");
        u.collected.remove(id);
        if (status == 1) u.collected.addFirst(id);
        return map("collectStatus", status);
    }

    // ---------------------------------------------------------------- HTTP

    private static String img(String name) {
        return baseUrl() + "/img/" + name + ".png";
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.substring(5, path.length() - 4)));
                return;
            }
            if (path.startsWith("/audio/") && path.endsWith(".wav") && trackIds.contains(path.substring(7, path.length() - 4))) {
                send(ex, 200, "audio/wav", wav(path.substring(7, path.length() - 4)));
                return;
            }
            Object[] avatar;
            synchronized (LOCK) {
                avatar = path.startsWith("/avatar/") ? state.avatars.get(path.substring(8)) : null;
            }
            if (avatar != null) {
                send(ex, 200, (String) avatar[1], (byte[]) avatar[0]);
                return;
            }
            Object[] route = ROUTES.get(path);
            if (route == null) {
                sendJson(ex, 404, map("message", "no such path: " + path));
                return;
            }
            if (!route[0].equals(method)) {
                sendJson(ex, 405, map("message", path + " takes " + route[0]));
                return;
            }
            Req req = new Req(ex);
            Map<String, Object> envelope;
            synchronized (LOCK) {
                try {
                    envelope = map("code", 200, "message", "success", "data", ((Api) route[1]).answer(req));
                } catch (ApiError e) {
                    envelope = map("code", e.code, "message", e.getMessage(), "data", null);
                }
            }
            sendJson(ex, 200, envelope);
        } catch (RuntimeException | IOException e) {
            sendJson(ex, 500, map("message", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Query parameters, form fields and multipart parts of one request. */
    private static final class Req {
        final Map<String, String> params = new HashMap<>();
        byte[] file;
        String fileName = "", fileType = "image/jpeg";

        Req(HttpExchange ex) throws IOException {
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null) return;
            if (type.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8));
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (type.startsWith("multipart/form-data") && boundary.find()) parseMultipart(body, boundary.group(1));
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delimiter, headerEnd + 4);
                if (headerEnd < 0 || next < 0) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
                Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
                if (fileName.find()) {
                    file = content;
                    this.fileName = fileName.group(1);
                    if (type.find()) fileType = type.group(1).trim();
                } else if (name.find()) {
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        String str(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        String need(String key) {
            if (str(key).isEmpty()) throw new ApiError(BAD_REQUEST, "missing parameter " + key);
            return str(key);
        }

        int num(String key, int fallback) {
            if (str(key).isEmpty()) return fallback;
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_REQUEST, "parameter " + key + " must be a number");
            }
        }

        /** The user of access_token; 90001 without a valid token, 601 after the session expired. */
        User user() {
            return userOf(str("access_token"));
        }

        /** As user(), but an absent token answers as nobody. */
        User optionalUser() {
            return str("access_token").isEmpty() ? null : user();
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- generated media

    /** A 96x96 PNG of one colour, picked from the name. */
    private static byte[] png(String name) throws IOException {
        int size = 96, h = name.hashCode();
        byte[] raw = new byte[size * (1 + 3 * size)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int i = y * (1 + 3 * size) + 1 + 3 * x;
                raw[i] = (byte) (64 + (h & 0x7f));
                raw[i + 1] = (byte) (64 + ((h >> 8) & 0x7f));
                raw[i + 2] = (byte) (64 + ((h >> 16) & 0x7f));
            }
        }
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(packed)) {
            deflate.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Two seconds of a sine tone (8 kHz, 16-bit mono), its pitch picked from the track id. */
    private static byte[] wav(String trackId) {
        int rate = 8000, samples = rate * 2;
        double pitch = 220 + Math.floorMod(trackId.hashCode(), 440);
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * samples);
        for (int i = 0; i < samples; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * pitch * i / rate)));
        return b.array();
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private BackendServer() {
    }
}
