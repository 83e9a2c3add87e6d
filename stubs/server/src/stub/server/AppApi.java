// Stand-in for the app's back end: the routes of the app's service interfaces, answered from the data file and memory.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stub.server.Http.obj;

/**
 * The app's API (me.lordatec.common.api.service.* and cn.milania.sysa.restapi.service.*). Catalog
 * data is read-only; accounts, codes, sessions and suggestions live in memory. Every reply is
 * {"errorCode", "errorMessage", "result"} with HTTP 200; unknown paths get 404.
 */
final class AppApi implements HttpHandler {
    static final int NOT_LOGGED_IN = 1001;
    static final int VERIFY_SESSION_UNKNOWN = 1002001;
    static final int VERIFY_CODE_EXPIRED = 1002002;
    static final int VERIFY_CODE_WRONG = 1002003;
    static final int ARTICLE_NOT_FOUND = 9002001;
    static final int CONFERENCE_NOT_FOUND = 6001001;
    static final int CAR_NOT_FOUND = 6002001;
    static final int COMMODITY_NOT_FOUND = 6003001;
    static final int CITY_NOT_FOUND = 6004001;

    private static final String LOGIN_PASSWORD_TYPE = "loginPasswordType";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Values of these keys that start with "/" are prefixed with the address the client used. */
    private static final Set<String> URL_KEYS = Set.of("iconUrl", "pictureUrl", "imageUrls", "documentUrl", "downloadUrl", "avatarUrl");
    private static final Set<String> USAGES = Set.of("REGISTRATION", "MODIFY_VERIFIER", "RESET_PASSWORD", "BIND_THIRD_ACCOUNT");
    private static final String[] PICTURE = {"pictureUrl", "resourceType", "resourceId", "resourceName"};
    private static final String[] MODULE = {"moduleId", "articleId", "moduleKey", "title", "subTitle", "type", "bubble", "category",
            "notice", "iconUrl", "imageUrls", "documentUrl", "classifyKey", "classifyName", "classifyType", "classifySort"};
    private static final String[] ARTICLE = {"articleId", "articleTitle", "subTitle", "articleSummary", "iconUrl", "createDateTime"};
    private static final String[] DICTIONARY = {"dictType", "dictName", "dictDesc", "iconUrl"};
    private static final String[] STORE = {"storeId", "name", "type", "storeType", "floor", "address", "longitude", "latitude", "iconUrl", "imageUrls"};
    private static final String[] CLASSIC = {"storeClassicId", "storeClassicName", "storeType"};
    private static final String[] COMMODITY = {"commodityId", "commodityName", "commodityPrice", "commodityPriceNotic", "iconUrl", "storeId"};
    private static final String[] CAR = {"carId", "carName", "carPrice", "carPriceUnit", "iconUrl"};
    private static final String[] CONFERENCE = {"conferenceId", "conferenceName", "conferencePrice", "conferencePriceUnit", "iconUrl"};

    private interface Action {
        JsonElement run(Http.Call c) throws Http.ApiError;
    }

    private record Route(String method, String[] parts, Action action) {
        /** The path variables when the segments fit this route, else null. */
        Map<String, String> match(String[] segments) {
            if (segments.length != parts.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), Http.decodePath(segments[i]));
                else if (!parts[i].equals(segments[i])) return null;
            }
            return vars;
        }
    }

    private record Module(int row, String parent, JsonObject json) {
    }

    private record Code(String mobile, String usage, String code, LocalDateTime expires) {
    }

    private static final class Account {
        final String userId;
        final String mobile;
        final Map<String, String> passwords = new HashMap<>();
        String realName;
        String avatar;
        String gender;
        Integer age;

        Account(String userId, String mobile, String realName) {
            this.userId = userId;
            this.mobile = mobile;
            this.realName = realName;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final byte[] tokenSecret = new byte[20];
    private final JsonObject data;
    private final List<Module> modules = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Code> verifySessions = new HashMap<>();
    private final Map<String, Code> validatedSessions = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final List<JsonObject> suggestions = new ArrayList<>();
    private final Map<String, String> uploadTokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    AppApi(JsonObject data) {
        this.data = data;
        random.nextBytes(tokenSecret);
        JsonArray rows = data.getAsJsonArray("moduleRows");
        for (int row = 0; row < rows.size(); row++) {
            JsonArray groups = rows.get(row).getAsJsonArray();
            for (int g = 0; g < groups.size(); g++) {
                JsonObject group = groups.get(g).getAsJsonObject();
                for (JsonElement item : group.getAsJsonArray("items")) addModule(row, null, group, g + 1, item.getAsJsonObject());
            }
        }
        for (Map.Entry<String, JsonElement> sub : data.getAsJsonObject("subModules").entrySet()) {
            JsonObject group = obj("classifyKey", sub.getKey());
            for (JsonElement item : sub.getValue().getAsJsonArray()) addModule(-1, sub.getKey(), group, 1, item.getAsJsonObject());
        }

        on("POST", "/verify/code/sms/{mobile}/{usage}", this::sendVerifySms);
        on("GET", "/verify/code/check/{verifySession}/{verifyCode}", this::checkVerifyCode);
        on("POST", "/account/register/{validatedSession}", this::registerAccount);
        on("POST", "/authen/login", this::login);
        on("GET", "/account/info", this::getAccount);
        on("POST", "/account/account", this::modifyAccount);
        on("POST", "/account/password/{oldPasswordType}/{newPasswordType}", this::modifyPassword);
        on("POST", "/account/password/{validatedSession}", this::resetPassword);
        on("POST", "/account/unsubscribe", this::unsubscribe);
        on("GET", "/app/version/{distributionChannel}", this::checkNewVersion);
        on("POST", "/app/suggestion", this::submitSuggestion);
        on("GET", "/article/content/{articleId}", c -> articleContent(a -> a.get("articleId").getAsString().equals(c.var("articleId"))));
        on("GET", "/article/content/{articleCategory}/{articleType}", c -> articleContent(inType(c)));
        on("GET", "/article/list/{articleCategory}/{articleType}/terminal/{terminalUUID}", this::getArticleList);
        on("GET", "/dictionary/cityNameList", this::getCityNameList);
        on("GET", "/dictionary/list/{dictionaryCategory}", this::getDictionaryList);
        on("GET", "/picture/qiniu/token", this::getQiniuToken);
        on("GET", "/module/all", c -> allModules());
        on("GET", "/module/all/{version}", c -> allModules());
        on("GET", "/module/sub/{moduleKey}", this::getSubModule);
        on("GET", "/module/conference-reservation/list", c -> obj("adPictures", pictures("conference"),
                "conferences", page(c, list("conferences", x -> true), CONFERENCE)));
        on("GET", "/module/conference-reservation/detail/{conferenceId}", c -> detail(c, "conferences", "conferenceId",
                CONFERENCE_NOT_FOUND, "会议室未找到", CONFERENCE, "conferenceNotice"));
        on("GET", "/module/vip-rental-car/list", c -> obj("adPictures", pictures("car"), "cars", page(c, list("cars", x -> true), CAR)));
        on("GET", "/module/vip-rental-car/detail/{carId}", c -> detail(c, "cars", "carId", CAR_NOT_FOUND, "车辆未找到", CAR, "vipCarNotice"));
        on("GET", "/module/wisdom-waiting/store/list", this::getStoreList);
        on("GET", "/module/wisdom-waiting/commodity/list/{storeId}", this::getCommodityList);
        on("GET", "/module/wisdom-waiting/commodity/detail/{commodityId}", this::getCommodityDetail);
        on("GET", "/module/weather-inquiry/{city}", this::queryWeather);
    }

    private void on(String method, String path, Action action) {
        routes.add(new Route(method, path.substring(1).split("/"), action));
    }

    private void addModule(int row, String parent, JsonObject group, int sort, JsonObject item) {
        JsonObject m = item.deepCopy();
        for (String key : new String[]{"classifyKey", "classifyName", "classifyType"}) {
            if (!m.has(key) && group.has(key)) m.add(key, group.get(key));
        }
        m.addProperty("classifySort", sort);
        if (!m.has("moduleId")) m.addProperty("moduleId", "M" + (modules.size() + 1));
        if (!m.has("type")) m.addProperty("type", "CLIENT_FUNCTION");
        if (!m.has("imageUrls")) m.add("imageUrls", new JsonArray());
        modules.add(new Module(row, parent, m));
    }

    // ---- HTTP ----

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            Http.Call c = new Http.Call(exchange);
            if (c.path.equals("/") && c.method.equals("POST")) {
                upload(c);
                return;
            }
            String[] segments = c.path.length() > 1 ? c.path.substring(1).split("/", -1) : new String[0];
            Route route = null;
            int status = 404;
            for (Route r : routes) {
                Map<String, String> vars = r.match(segments);
                if (vars == null) continue;
                if (!r.method.equals(c.method)) {
                    status = 405;
                    continue;
                }
                route = r;
                c.vars.putAll(vars);
                break;
            }
            if (route == null) {
                Http.send(exchange, status, "text/plain; charset=UTF-8", status == 404 ? "Not Found" : "Method Not Allowed");
                return;
            }
            JsonObject reply = new JsonObject();
            int httpStatus = 200;
            try {
                JsonElement result;
                synchronized (this) {
                    result = route.action.run(c);
                }
                reply.addProperty("errorCode", 0);
                reply.add("errorMessage", JsonNull.INSTANCE);
                reply.add("result", result == null ? JsonNull.INSTANCE : absolute(result, c.base(), null));
            } catch (Http.ApiError e) {
                httpStatus = e.status;
                reply.addProperty("errorCode", e.code);
                reply.addProperty("errorMessage", e.getMessage());
                reply.add("result", JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                e.printStackTrace();
                Http.send(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e));
                return;
            }
            Http.send(exchange, httpStatus, "application/json; charset=UTF-8", Http.GSON.toJson(reply));
        } finally {
            exchange.close();
        }
    }

    /** A copy of e in which site-relative URLs ("/files/...") carry the client's base address. */
    private static JsonElement absolute(JsonElement e, String base, String key) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                o.add(entry.getKey(), absolute(entry.getValue(), base, entry.getKey()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) a.add(absolute(item, base, key));
            return a;
        }
        if (key != null && URL_KEYS.contains(key) && e.isJsonPrimitive() && e.getAsString().startsWith("/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    synchronized byte[] upload(String key) {
        return uploads.get(key);
    }

    private String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- verify codes, accounts, sessions ----

    private JsonElement sendVerifySms(Http.Call c) throws Http.ApiError {
        String mobile = c.var("mobile"), usage = c.var("usage");
        if (!USAGES.contains(usage)) throw Http.badRequest("Unknown usage: " + usage);
        String code = String.format("%06d", random.nextInt(1_000_000));
        String session = newId();
        verifySessions.put(session, new Code(mobile, usage, code, LocalDateTime.now().plusMinutes(10)));
        lastCodes.put(mobile, code);
        System.out.println("stub server: verify code " + code + " for " + mobile + " (" + usage + ")");
        return obj("verifySession", session);
    }

    private JsonElement checkVerifyCode(Http.Call c) throws Http.ApiError {
        String session = c.var("verifySession");
        Code sent = verifySessions.get(session);
        if (sent == null) throw new Http.ApiError(VERIFY_SESSION_UNKNOWN, "验证会话未找到，请重新发送验证码");
        if (LocalDateTime.now().isAfter(sent.expires)) {
            verifySessions.remove(session);
            throw new Http.ApiError(VERIFY_CODE_EXPIRED, "验证码已过期，请重新发送");
        }
        if (!sent.code.equals(c.var("verifyCode"))) throw new Http.ApiError(VERIFY_CODE_WRONG, "验证码错误");
        verifySessions.remove(session);
        String validated = newId();
        validatedSessions.put(validated, new Code(sent.mobile, sent.usage, sent.code, LocalDateTime.now().plusMinutes(30)));
        return obj("validatedSession", validated, "targetNumber", sent.mobile);
    }

    /** The validated session for this usage; it stays usable until the caller removes it. */
    private Code validated(String session, String usage, int unknownCode, String unknown, int expiredCode, String expired)
            throws Http.ApiError {
        Code v = validatedSessions.get(session);
        if (v == null || !v.usage.equals(usage)) throw new Http.ApiError(unknownCode, unknown);
        if (LocalDateTime.now().isAfter(v.expires)) {
            validatedSessions.remove(session);
            throw new Http.ApiError(expiredCode, expired);
        }
        return v;
    }

    private Account byMobile(String mobile) {
        for (Account a : accounts.values()) if (a.mobile.equals(mobile)) return a;
        return null;
    }

    /** Salted hash of the password the client sends (already its md5). */
    private String hash(String password) {
        byte[] salt = new byte[8];
        random.nextBytes(salt);
        String s = HexFormat.of().formatHex(salt);
        return s + "$" + sha256(s + password);
    }

    private static boolean matches(String stored, String password) {
        if (stored == null) return false;
        int cut = stored.indexOf('$');
        return stored.substring(cut + 1).equals(sha256(stored.substring(0, cut) + password));
    }

    private static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String newSession(String userId) {
        String session = newId();
        sessions.put(session, userId);
        return session;
    }

    /** The user of a valid Authentication + Login-UserId pair, else null. */
    private String loggedIn(Http.Call c) {
        String session = c.header("Authentication"), userId = c.header("Login-UserId");
        return session != null && userId != null && userId.equals(sessions.get(session)) ? userId : null;
    }

    private Account account(Http.Call c, int missingCode) throws Http.ApiError {
        String userId = loggedIn(c);
        if (userId == null) throw new Http.ApiError(NOT_LOGGED_IN, "请先登录");
        Account a = accounts.get(userId);
        if (a == null) throw new Http.ApiError(missingCode, "未找到用户");
        return a;
    }

    private JsonElement registerAccount(Http.Call c) throws Http.ApiError {
        String session = c.var("validatedSession");
        Code v = validated(session, "REGISTRATION", 2001001, "注册会话未找到", 2001002, "注册会话已过期，请重新发送验证码校验");
        String realName = c.param("realName"), passwordType = c.param("passwordType"), password = c.param("password");
        String repeat = c.opt("repeatPassword");
        if (byMobile(v.mobile) != null) throw new Http.ApiError(2001003, "手机号已注册");
        if (repeat != null && !repeat.equals(password)) throw new Http.ApiError(2001011, "密码不一致，请重新输入");
        validatedSessions.remove(session);
        Account a = new Account(newId(), v.mobile, realName);
        a.passwords.put(passwordType, hash(password));
        accounts.put(a.userId, a);
        String login = "true".equals(c.opt("doLogin")) ? newSession(a.userId) : null;
        return obj("userId", a.userId, "session", login);
    }

    private JsonElement login(Http.Call c) throws Http.ApiError {
        String mobile = c.param("mobile"), passwordType = c.param("passwordType"), password = c.param("password");
        c.param("terminalOsVersion");
        c.param("terminalModel");
        Account a = byMobile(mobile);
        if (a == null) throw new Http.ApiError(3001001, "手机未注册，请注册");
        if (!matches(a.passwords.get(passwordType), password)) throw new Http.ApiError(3001002, "密码不正确");
        return obj("userId", a.userId, "session", newSession(a.userId));
    }

    private JsonElement getAccount(Http.Call c) throws Http.ApiError {
        Account a = account(c, 2002001);
        String avatar = a.avatar == null ? "/files/avatar/null" : a.avatar.startsWith("http") ? a.avatar : "/files/avatar/" + a.avatar;
        return obj("realName", a.realName, "mobile", a.mobile, "avatarUrl", avatar);
    }

    private JsonElement modifyAccount(Http.Call c) throws Http.ApiError {
        Account a = account(c, 2006001);
        String gender = c.opt("gender");
        if (gender != null && !gender.equals("MALE") && !gender.equals("FEMALE")) throw Http.badRequest("Unknown gender: " + gender);
        Integer age = c.intParam("age", a.age);
        if (c.opt("realName") != null) a.realName = c.opt("realName");
        if (c.opt("avatarUrl") != null) a.avatar = c.opt("avatarUrl");
        if (gender != null) a.gender = gender;
        a.age = age;
        return null;
    }

    private JsonElement modifyPassword(Http.Call c) throws Http.ApiError {
        Account a = account(c, 2004001);
        String oldPassword = c.param("oldPassword"), newPassword = c.param("newPassword"), repeat = c.param("repeatPassword");
        if (!matches(a.passwords.get(c.var("oldPasswordType")), oldPassword)) throw new Http.ApiError(2004002, "旧密码错误");
        if (!newPassword.equals(repeat)) throw new Http.ApiError(2004003, "新密码和确认密码不一致");
        a.passwords.put(c.var("newPasswordType"), hash(newPassword));
        return null;
    }

    private JsonElement resetPassword(Http.Call c) throws Http.ApiError {
        String session = c.var("validatedSession");
        Code v = validated(session, "RESET_PASSWORD", 2005001, "已验证会话未找到", 2005002, "注册会话已过期，请重新发送验证码校验");
        String newPassword = c.param("newPassword"), repeat = c.param("repeatPassword");
        if (!newPassword.equals(repeat)) throw new Http.ApiError(2005003, "新密码和确认密码不一致");
        Account a = byMobile(v.mobile);
        if (a == null) throw new Http.ApiError(2005004, "未找到用户");
        validatedSessions.remove(session);
        a.passwords.put(LOGIN_PASSWORD_TYPE, hash(newPassword));
        sessions.values().removeIf(a.userId::equals);
        return null;
    }

    private JsonElement unsubscribe(Http.Call c) throws Http.ApiError {
        Account a = account(c, 2002001);
        accounts.remove(a.userId);
        sessions.values().removeIf(a.userId::equals);
        return null;
    }

    // ---- app ----

    private JsonElement checkNewVersion(Http.Call c) {
        String channel = c.var("distributionChannel");
        int current;
        try {
            current = Integer.parseInt(String.valueOf(c.header("Version-Code")).trim());
        } catch (NumberFormatException e) {
            current = 0;
        }
        JsonObject newest = null;
        boolean forced = false;
        for (JsonObject r : list("releases", r -> r.get("distributionChannel").getAsString().equals(channel))) {
            int code = r.get("code").getAsInt();
            if (newest == null || code > newest.get("code").getAsInt()) newest = r;
            if (code > current && r.has("forced") && r.get("forced").getAsBoolean()) forced = true;
        }
        if (newest == null) {
            return obj("status", "LATEST_VERSION", "code", current, "name", c.header("Version-Name"), "distributionChannel", channel);
        }
        String status = newest.get("code").getAsInt() <= current ? "LATEST_VERSION" : forced ? "FORCED_VERSION" : "RECOMMENDED_VERSION";
        JsonObject result = pick(newest, "code", "name", "introduce", "downloadUrl", "distributionChannel");
        result.addProperty("status", status);
        return result;
    }

    private JsonElement submitSuggestion(Http.Call c) throws Http.ApiError {
        String content = c.param("suggestion");
        suggestions.add(obj("suggestionId", newId(), "suggestionTypeCode", c.opt("suggestionTypeCode"),
                "suggestionTypeName", c.opt("suggestionTypeName"), "suggestionContent", content,
                "userId", loggedIn(c), "suggestTime", LocalDateTime.now().format(DATE_TIME)));
        System.out.println("stub server: suggestion #" + suggestions.size() + " stored");
        return null;
    }

    private JsonElement getQiniuToken(Http.Call c) throws Http.ApiError {
        String fileName = c.param("fileName");
        long deadline = System.currentTimeMillis() / 1000 + Duration.ofMinutes(60).toSeconds();
        Base64.Encoder b64 = Base64.getUrlEncoder();
        String policy = b64.encodeToString(Http.GSON.toJson(obj("scope", "stub-bucket:" + fileName, "deadline", deadline))
                .getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(tokenSecret, "HmacSHA1"));
            String sign = b64.encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
            String token = "stub-access-key:" + sign + ":" + policy;
            uploadTokens.put(fileName, token);
            return obj("uploadToken", token);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Qiniu's form upload (the upload host of its cloud can't be had): the token must be the one
     * handed out for the key; the file is kept and served as /files/avatar/{key}.
     */
    private synchronized void upload(Http.Call c) throws IOException {
        Map<String, byte[]> parts = Http.multipart(c);
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : null;
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        c.exchange.getResponseHeaders().set("X-Reqid", newId());
        if (token == null || !token.equals(uploadTokens.get(key))) {
            Http.send(c.exchange, 401, "application/json", Http.GSON.toJson(obj("error", "bad token")));
        } else if (parts.get("file") == null) {
            Http.send(c.exchange, 400, "application/json", Http.GSON.toJson(obj("error", "file is empty")));
        } else {
            uploads.put(key, parts.get("file"));
            // Qiniu's reply to a form upload also carries the stored file's hash; this reply gives
            // only the key.
            Http.send(c.exchange, 200, "application/json", Http.GSON.toJson(obj("key", key)));
        }
    }

    // ---- catalog ----

    private List<JsonObject> list(String section, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray items = data.getAsJsonArray(section);
        if (items != null) for (JsonElement e : items) if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** A new object with those of the fields that o has. */
    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) if (o.has(f)) out.add(f, o.get(f).deepCopy());
        return out;
    }

    /** The requested page (CommonPageParam in the query: pageIndex from 0, pageSize default 20, 1..1000). */
    private static JsonArray page(Http.Call c, List<JsonObject> items, String... fields) throws Http.ApiError {
        int index = Math.max(0, c.intParam("pageIndex", 0));
        int size = Math.min(1000, Math.max(1, c.intParam("pageSize", 20)));
        JsonArray out = new JsonArray();
        for (long i = (long) index * size; i < Math.min(items.size(), (long) index * size + size); i++) {
            out.add(pick(items.get((int) i), fields));
        }
        return out;
    }

    private JsonArray pictures(String place) {
        JsonArray out = new JsonArray();
        for (JsonObject p : list("pictures", p -> p.get("place").getAsString().equals(place))) out.add(pick(p, PICTURE));
        return out;
    }

    private JsonObject find(String section, String idField, String id, int code, String message) throws Http.ApiError {
        for (JsonObject o : list(section, o -> o.get(idField).getAsString().equals(id))) return o;
        throw new Http.ApiError(code, message);
    }

    private JsonElement detail(Http.Call c, String section, String idField, int code, String message, String[] fields, String notice)
            throws Http.ApiError {
        JsonObject o = find(section, idField, c.var(idField), code, message);
        JsonObject result = pick(o, fields);
        result.add(notice, o.has(notice) ? o.get(notice).deepCopy() : JsonNull.INSTANCE);
        result.add("imageUrls", o.has("imageUrls") ? o.get("imageUrls").deepCopy() : new JsonArray());
        return result;
    }

    private static Predicate<JsonObject> inType(Http.Call c) {
        return a -> a.get("category").getAsString().equals(c.var("articleCategory"))
                && a.get("type").getAsString().equals(c.var("articleType"));
    }

    private List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort(Comparator.comparing((JsonObject a) -> a.get("createDateTime").getAsString()).reversed());
        return items;
    }

    private JsonElement articleContent(Predicate<JsonObject> which) throws Http.ApiError {
        List<JsonObject> found = newestFirst(list("articles", which));
        if (found.isEmpty()) throw new Http.ApiError(ARTICLE_NOT_FOUND, "文章未找到");
        JsonObject a = found.get(0);
        return obj("articleHeader", pick(a, ARTICLE), "articleContent", a.get("content").getAsString());
    }

    private JsonElement getArticleList(Http.Call c) throws Http.ApiError {
        String place = "article:" + c.var("articleCategory") + "/" + c.var("articleType");
        return obj("adPictures", pictures(place), "articles", page(c, newestFirst(list("articles", inType(c))), ARTICLE));
    }

    private JsonElement getCityNameList(Http.Call c) throws Http.ApiError {
        List<JsonObject> cities = new ArrayList<>();
        for (JsonObject w : list("weather", w -> true)) cities.add(obj("dictType", "city", "dictName", w.get("cityName").getAsString()));
        return obj("records", page(c, cities, DICTIONARY));
    }

    private JsonElement getDictionaryList(Http.Call c) throws Http.ApiError {
        JsonObject all = data.getAsJsonObject("dictionary");
        JsonArray records = all.getAsJsonArray(c.var("dictionaryCategory"));
        List<JsonObject> items = new ArrayList<>();
        if (records != null) for (JsonElement r : records) items.add(r.getAsJsonObject());
        return obj("records", page(c, items, DICTIONARY));
    }

    private JsonArray moduleArray(Predicate<Module> which) {
        JsonArray out = new JsonArray();
        for (Module m : modules) if (which.test(m)) out.add(pick(m.json, MODULE));
        return out;
    }

    private JsonElement allModules() {
        JsonArray rows = new JsonArray();
        int count = data.getAsJsonArray("moduleRows").size();
        for (int row = 0; row < count; row++) {
            int r = row;
            rows.add(moduleArray(m -> m.parent == null && m.row == r));
        }
        return obj("adPictures", pictures("module"), "modules", rows);
    }

    private JsonElement getSubModule(Http.Call c) {
        String key = c.var("moduleKey");
        return obj("adPictures", pictures("sub:" + key), "modules", moduleArray(m -> key.equals(m.parent)));
    }

    private JsonElement getStoreList(Http.Call c) throws Http.ApiError {
        String type = c.opt("storeType");
        if (type != null && !Set.of("RESTAURANT", "COMMERCIAL", "OTHER").contains(type)) throw Http.badRequest("Unknown storeType: " + type);
        Predicate<JsonObject> ofType = s -> type == null || s.get("storeType").getAsString().equals(type);
        JsonArray classics = new JsonArray();
        for (JsonObject k : list("storeClassics", ofType)) classics.add(pick(k, CLASSIC));
        return obj("adPictures", pictures("store:" + (type == null ? "ALL" : type)),
                "stores", page(c, list("stores", ofType), STORE), "classics", classics);
    }

    private JsonElement getCommodityList(Http.Call c) throws Http.ApiError {
        String storeId = c.var("storeId");
        return obj("adPictures", pictures("commodity:" + storeId),
                "commodities", page(c, list("commodities", o -> o.get("storeId").getAsString().equals(storeId)), COMMODITY),
                "coupons", new JsonArray());
    }

    private JsonElement getCommodityDetail(Http.Call c) throws Http.ApiError {
        JsonObject result = (JsonObject) detail(c, "commodities", "commodityId", COMMODITY_NOT_FOUND, "商品未找到", COMMODITY, "commodityNotice");
        String storeId = result.get("storeId").getAsString();
        List<JsonObject> store = list("stores", s -> s.get("storeId").getAsString().equals(storeId));
        result.add("store", store.isEmpty() ? JsonNull.INSTANCE : pick(store.get(0), STORE));
        return result;
    }

    /**
     * The stored forecast of a city ("沈阳" or "沈阳市"): one entry per stored day, dated from
     * yesterday, so details[1] is today.
     */
    private JsonElement queryWeather(Http.Call c) throws Http.ApiError {
        String city = c.var("city").trim();
        String name = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
        List<JsonObject> found = list("weather", w -> w.get("cityName").getAsString().equals(name));
        if (found.isEmpty()) throw new Http.ApiError(CITY_NOT_FOUND, "未找到城市天气：" + city);
        JsonObject w = found.get(0);
        JsonArray details = new JsonArray();
        LocalDate day = LocalDate.now().minusDays(1);
        for (JsonElement e : w.getAsJsonArray("days")) {
            JsonArray d = e.getAsJsonArray();
            details.add(obj("date", day.toString(), "week", day.getDayOfWeek().getValue() % 7,
                    "day", half(d.get(0).getAsString(), d.get(2).getAsInt(), d.get(4).getAsString(), d.get(5).getAsInt(), "08:00"),
                    "night", half(d.get(1).getAsString(), d.get(3).getAsInt(), d.get(4).getAsString(), d.get(5).getAsInt(), "20:00")));
            day = day.plusDays(1);
        }
        JsonObject life = new JsonObject();
        for (Map.Entry<String, JsonElement> e : w.getAsJsonObject("life").entrySet()) life.add(e.getKey(), obj("status", e.getValue()));
        return obj("cityCode", w.get("cityCode"), "cityName", w.get("cityName"), "cityKey", w.get("cityCode"),
                "details", details, "pm25", obj("pm25", w.get("pm25")), "life", life);
    }

    private static JsonObject half(String weather, int temperature, String windDirection, int windPower, String time) {
        return obj("theWeather", weather, "temperature", temperature, "windDirection", windDirection, "windPower", windPower,
                "breeze", windPower <= 2 ? "微风" : windPower + "级", "time", time);
    }
}
