// Stand-in for the airline check-in and flight-status server of the check-in SDK (com.norsabex.umesdk): the real one can't be had.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static stub.server.Http.obj;

/**
 * The check-in server under /checkin/ (Global.base_url of the SDK). POST /checkin/{code}?encrypt=1 carries
 * the hex of the AES/ECB/PKCS5Padding-encrypted JSON envelope {rname: code, rpid, rsid, rkey, rparams}; the
 * key is the hex in the system property norsabex.key (same default as the SDK's KeyProvider). Replies are
 * plain JSON {pver, pret: 1, pkey, ppid, presp: {perrcode: 0, perrmsg, pdata}} or {pver, pret: 0, perror:
 * {pcode, pmessage}}. Also GET notice/{name} (the consent pages) and GET/POST cancel?token= (the cancel page).
 * Trips, flights, seat maps and passengers come from the file named by stub.checkin (default
 * stubs/server/checkin.json); codes, sessions, seats taken and subscriptions are kept in memory.
 * Flight status codes (picked in FlightDetailActivity): 200101 status, 200102 list page, 200103 follow, 200104 unfollow.
 */
final class CheckinServer implements HttpHandler {
    static final String PATH = "/checkin/";
    static final String DEFAULT_KEY = "c006020c3ec8459afdf95890ee05d707";
    private static final String CHECKED_IN = "CHECKED IN";
    private static final String OPEN = "OPEN FOR USE";
    private static final int PAGE_SIZE = 10;
    private static CheckinServer last;

    private record Code(String code, long expires) {
    }

    private record AuthCode(String code, Set<String> tickets) {
    }

    private final JsonObject data;
    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Code> codes = new HashMap<>();           // mobile -> verify code, single use
    private final Map<String, Integer> sessions = new HashMap<>();     // sessionKey -> passenger index
    private final Map<String, String> seats = new HashMap<>();         // ticket key -> seat, once checked in
    private final Map<String, String> ffps = new HashMap<>();          // ticket key -> card given at check-in
    private final Map<String, String> cancelTokens = new HashMap<>();  // token -> ticket key
    private final Map<String, AuthCode> authCodes = new LinkedHashMap<>(); // sessionId -> code in the image, single use
    private final Map<Integer, JsonObject> subscriptions = new HashMap<>();
    private int nextSubId = 1;

    CheckinServer() throws IOException {
        Path file = Path.of(System.getProperty("stub.checkin", "stubs/server/checkin.json"));
        data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        key = new SecretKeySpec(HexFormat.of().parseHex(System.getProperty("norsabex.key", DEFAULT_KEY)), "AES");
        last = this;
    }

    /** The last verify code sent to a mobile by the last server started (also printed), or null. */
    static String lastCode(String mobile) {
        CheckinServer server = last;
        if (server == null) return null;
        synchronized (server) {
            Code code = server.codes.get(mobile);
            return code == null ? null : code.code();
        }
    }

    /** The code in the last image the last server started drew for a ticket, or null. */
    static String lastAuthCode(String tktNo) {
        CheckinServer server = last;
        if (server == null) return null;
        synchronized (server) {
            String code = null;
            for (AuthCode authCode : server.authCodes.values()) {
                if (authCode.tickets().stream().anyMatch(key -> key.startsWith(tktNo + "/"))) code = authCode.code();
            }
            return code;
        }
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PATH.length());
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (path.startsWith("notice/")) {
            JsonElement text = data.getAsJsonObject("notices").get(path.substring("notice/".length()));
            Http.send(ex, text == null ? 404 : 200, "text/html; charset=utf-8", page(text == null ? "没有这个页面" : text.getAsString(), null));
            return;
        }
        if (path.equals("cancel")) {
            cancelPage(ex, body);
            return;
        }
        JsonObject reply;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            String json = new String(cipher.doFinal(HexFormat.of().parseHex(body.trim())), StandardCharsets.UTF_8);
            JsonObject wrap = JsonParser.parseString(json).getAsJsonObject();
            if (!path.equals(s(wrap, "rname"))) throw new Http.ApiError(400, "请求名与路径不符");
            JsonObject p = wrap.has("rparams") && wrap.get("rparams").isJsonObject() ? wrap.getAsJsonObject("rparams") : new JsonObject();
            JsonObject pdata = dispatch(path, p, base);
            reply = obj("pver", "1.0", "pret", 1, "pkey", s(wrap, "rkey"), "ppid", Integer.parseInt(path),
                    "presp", obj("perrcode", 0, "perrmsg", null, "pdata", pdata));
        } catch (Http.ApiError e) {
            reply = failure(e.code, e.getMessage());
        } catch (GeneralSecurityException | RuntimeException e) {
            reply = failure(400, "无法解析的请求: " + e);
        } catch (WriterException e) {
            reply = failure(500, e.toString());
        }
        Http.send(ex, 200, "application/json; charset=utf-8", Http.GSON.toJson(reply));
    }

    private static JsonObject failure(int code, String message) {
        return obj("pver", "1.0", "pret", 0, "perror", obj("pcode", code, "pmessage", message));
    }

    private JsonObject dispatch(String code, JsonObject p, String base) throws Http.ApiError, IOException, WriterException {
        return switch (code) {
            case "200156" -> checkinInfo(p, base);
            case "1049999" -> ckiInit();
            case "200230" -> sendCode(p);
            case "300002" -> travels(p);
            case "300003" -> seatMap(p);
            case "1040013" -> authCode(p);
            case "300005" -> checkIn(p);
            case "1040014" -> ffpList(p);
            case "1041001" -> boardingCard(p);
            case "1049996" -> cancelUrl(p, base);
            case "200101" -> flyStatus(p);
            case "200102" -> flyPage(p);
            case "200103" -> subscribe(p);
            case "200104" -> unsubscribe(p);
            default -> throw new Http.ApiError(404, "未知的请求 " + code);
        };
    }

    // ---- check-in

    private JsonObject checkinInfo(JsonObject p, String base) {
        JsonObject info = data.getAsJsonObject("checkinInfo");
        JsonObject airline = data.getAsJsonObject("airlines").getAsJsonObject(s(p, "airline"));
        String name = airline != null ? s(airline, "name") : "航空公司";
        return obj("notice1", String.format(s(info, "notice1"), name), "noticelink1", base + PATH + s(info, "noticelink1"),
                "notice2", s(info, "notice2"), "noticelink2", base + PATH + s(info, "noticelink2"),
                "ckiContactSwitch", s(info, "ckiContactSwitch"));
    }

    private JsonObject ckiInit() {
        JsonArray types = new JsonArray();
        JsonArray hints = new JsonArray();
        for (JsonElement m : data.getAsJsonArray("ckiMethods")) {
            types.add(s(m.getAsJsonObject(), "type"));
            hints.add(s(m.getAsJsonObject(), "hint"));
        }
        return obj("supportedCkiMethods", types, "markedWords", hints);
    }

    private JsonObject sendCode(JsonObject p) {
        String mobile = s(p, "rmob");
        if (!mobile.matches("1\\d{10}")) return obj("result", 1);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, new Code(code, System.currentTimeMillis() + 5 * 60_000));
        System.out.println("check-in verify code for " + mobile + ": " + code);
        return obj("result", 0);
    }

    private JsonObject travels(JsonObject p) {
        String mobile = s(p, "mobile");
        Code code = codes.get(mobile);
        if (code == null || code.expires() < System.currentTimeMillis() || !code.code().equals(s(p, "verifyCode"))) {
            return obj("resultCode", -1, "resultMsg", "验证码错误或已过期");
        }
        codes.remove(mobile);
        int pax = findPassenger(s(p, "certType"), s(p, "certNo"));
        if (pax < 0 || !mobile.equals(s(passenger(pax), "mobile"))) {
            return obj("resultCode", -2, "resultMsg", "未找到旅客信息，请核对证件号码和手机号");
        }
        JsonArray list = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("tickets")) {
            JsonObject ticket = t.getAsJsonObject();
            if (ticket.get("passenger").getAsInt() == pax && s(ticket, "flightNo").equalsIgnoreCase(s(p, "flightNo").trim())) {
                list.add(travelInfo(ticket));
            }
        }
        String sessionKey = token();
        sessions.put(sessionKey, pax);
        return obj("resultCode", list.size(), "resultMsg", list.isEmpty() ? "暂无可值机行程" : "", "sessionKey", sessionKey,
                "checkinTravelInfoList", list);
    }

    private JsonObject seatMap(JsonObject p) {
        JsonObject t = ticket(s(p, "tktNo"), s(p, "coupon"));
        if (t == null) return obj("errorCode", 1, "errorMsg", "未找到客票");
        if (!ownSession(s(p, "sessionKey"), t)) return obj("errorCode", 2, "errorMsg", "会话已失效，请重新查询行程");
        JsonObject leg = leg(t);
        JsonObject aircraft = data.getAsJsonObject("aircraft").getAsJsonObject(s(leg, "aircraft"));
        Set<String> taken = taken(leg, date(t), ticketKey(t));
        JsonArray columns = aircraft.getAsJsonArray("columns");
        JsonArray grid = new JsonArray();
        JsonArray header = new JsonArray();
        header.add("");
        columns.forEach(header::add);
        grid.add(header);
        for (int r = 0; r < aircraft.get("rows").getAsInt(); r++) {
            String label = String.valueOf(aircraft.get("firstRow").getAsInt() + r);
            JsonArray row = new JsonArray();
            row.add(label);
            for (JsonElement c : columns) {
                String column = c.getAsString();
                row.add(column.isEmpty() ? "" : taken.contains(label + column) ? "X" : "*");
            }
            grid.add(row);
        }
        JsonArray maps = new JsonArray();
        maps.add(grid);
        String seat = seats.get(ticketKey(t));
        JsonObject pax = passenger(t.get("passenger").getAsInt());
        JsonObject passengerInfo = obj("tktNum", s(t, "tktNo"), "coupon", s(t, "coupon"), "passengerName", s(pax, "name"),
                "flightNum", s(t, "flightNo"), "mobile", s(pax, "mobile"), "ffpType", s(pax, "ffpType"), "ffpNo", s(pax, "ffpNo"),
                "reservedSeatNum", seat != null ? seat : s(t, "reservedSeat"));
        return obj("errorCode", 0, "errorMsg", "", "sessionKey", s(p, "sessionKey"), "seatMapInfo", maps,
                "passengerInfoForSDK", passengerInfo, "checkinTravelInfo", travelInfo(t), "isAllowedAddPeer", 0, "isAllowedChooseSeat", 1);
    }

    /** A fresh code for the tickets of the request (C2sPaCheckIns); it is needed only if one of them is marked needsAuthCode. */
    private JsonObject authCode(JsonObject p) throws IOException {
        Set<String> tickets = new HashSet<>();
        boolean need = false;
        for (JsonElement e : messages(p)) {
            JsonObject t = ticket(s(e.getAsJsonObject(), "tktNo"), s(e.getAsJsonObject(), "coupon"));
            if (t == null) continue;
            tickets.add(ticketKey(t));
            need |= s(t, "needsAuthCode").equals("true");
        }
        String sessionId = token();
        String code = String.format("%04d", random.nextInt(10_000));
        authCodes.put(sessionId, new AuthCode(code, tickets));
        return obj("resultCode", 0, "isNeedAuthCode", need ? 1 : 0, "authCodeMsg", "请输入图中的验证码", "authCodeImg", codePng(code),
                "sessionId", sessionId);
    }

    private static JsonArray messages(JsonObject p) {
        return p.has("paCheckInMessages") ? p.getAsJsonArray("paCheckInMessages") : new JsonArray();
    }

    private JsonObject checkIn(JsonObject p) {
        JsonArray messages = messages(p);
        if (messages.isEmpty()) return obj("isAuthCodeCorrect", 1, "code", 1, "desc", "没有需要值机的旅客");
        // a ticket marked needsAuthCode needs the code of a session 1040013 issued for it; the session is used up either way
        AuthCode authCode = authCodes.remove(s(p, "sessionId"));
        for (JsonElement e : messages) {
            JsonObject t = ticket(s(e.getAsJsonObject(), "tktNo"), s(e.getAsJsonObject(), "coupon"));
            if (t != null && s(t, "needsAuthCode").equals("true") && (authCode == null || !authCode.tickets().contains(ticketKey(t))
                    || !authCode.code().equals(s(e.getAsJsonObject(), "authCode")))) {
                return obj("isAuthCodeCorrect", 0, "code", 0, "desc", "验证码错误");
            }
        }
        JsonArray results = new JsonArray();
        JsonObject travel = null;
        String attention = null;
        for (JsonElement e : messages) {
            JsonObject m = e.getAsJsonObject();
            JsonObject t = ticket(s(m, "tktNo"), s(m, "coupon"));
            if (t == null) {
                results.add(obj("tktNum", s(m, "tktNo"), "coupon", s(m, "coupon"), "resultCode", "3", "resultMsg", "未找到客票"));
                continue;
            }
            JsonObject leg = leg(t);
            String seat = s(m, "selectedSeatNum").toUpperCase();
            String result;
            String message;
            if (!ownSession(s(m, "sessionKey"), t)) {
                result = "2";
                message = "会话已失效，请重新查询行程";
            } else if (!validSeat(leg, seat)) {
                result = "1";
                message = "座位号" + seat + "无效";
            } else if (taken(leg, date(t), ticketKey(t)).contains(seat)) {
                result = "1";
                message = "座位" + seat + "已被占用，请重新选座";
            } else {
                seats.put(ticketKey(t), seat);
                if (!s(m, "ffpNum").isEmpty()) ffps.put(ticketKey(t), s(m, "ffpType") + " " + s(m, "ffpNum"));
                result = "0";
                message = "值机成功";
            }
            JsonObject pax = passenger(t.get("passenger").getAsInt());
            results.add(obj("tktNum", s(t, "tktNo"), "coupon", s(t, "coupon"), "passengerName", s(pax, "name"), "flightNum", s(t, "flightNo"),
                    "mobile", s(pax, "mobile"), "paSeatNum", result.equals("0") ? seat : null, "resultCode", result, "resultMsg", message));
            if (travel == null) {
                travel = travelInfo(t);
                attention = "请于" + boardingTime(leg) + "前到达" + s(leg, "gate") + "号登机口，登机口于起飞前15分钟关闭";
            }
        }
        return obj("isAuthCodeCorrect", 1, "code", 0, "desc", "", "attention", attention, "checkinTravelInfo", travel,
                "passengerInfoForSDKs", results);
    }

    private JsonObject ffpList(JsonObject p) {
        JsonObject airlines = data.getAsJsonObject("airlines");
        JsonObject airline = airlines.getAsJsonObject(s(p, "airlineCode"));
        JsonArray list = new JsonArray();
        if (airline != null) {
            for (JsonElement code : airline.getAsJsonArray("partners")) {
                JsonObject partner = airlines.getAsJsonObject(code.getAsString());
                list.add(obj("airlineCode", code.getAsString(), "airlineName", partner != null ? s(partner, "ffp") : ""));
            }
        }
        return obj("ffpInfos", list);
    }

    private JsonObject boardingCard(JsonObject p) throws WriterException, IOException {
        JsonObject t = ticket(s(p, "tktNo"), s(p, "coupon"));
        if (t == null) return obj("errCode", 2, "errMsg", "未找到客票");
        String seat = seats.get(ticketKey(t));
        if (seat == null) return obj("errCode", 1, "errMsg", "该客票尚未值机");
        JsonObject leg = leg(t);
        JsonObject pax = passenger(t.get("passenger").getAsInt());
        JsonObject dept = airport(s(leg, "dept"));
        JsonObject dest = airport(s(leg, "dest"));
        String ffp = ffps.getOrDefault(ticketKey(t), (s(pax, "ffpType") + " " + s(pax, "ffpNo")).trim());
        String content = String.join("|", "BP", s(t, "tktNo"), s(t, "coupon"), s(t, "flightNo"), date(t), s(leg, "dept"),
                s(leg, "dest"), seat, s(pax, "name"));
        return obj("errCode", 0, "errMsg", "", "tktNo", s(t, "tktNo"), "coupon", s(t, "coupon"), "passengerName", s(pax, "name"),
                "airlineChnName", s(data.getAsJsonObject("airlines").getAsJsonObject(s(leg, "airline")), "name"),
                "flightNo", s(t, "flightNo"), "flightDate", date(t), "deptCityName", s(dept, "city"), "deptTerminal", s(dept, "terminal"),
                "destCityName", s(dest, "city"), "destTerminal", s(dest, "terminal"), "cabin", s(t, "cabin"), "seatNo", seat,
                "bdTime", boardingTime(leg), "bdGate", s(leg, "gate"), "ffp", ffp, "prompt", "请凭此登机牌和有效身份证件通过安检",
                "bdPassCode", obj("bytes", qrPng(content)));
    }

    private JsonObject cancelUrl(JsonObject p, String base) {
        JsonObject t = ticket(s(p, "tktNo"), s(p, "coupon"));
        if (t == null || !seats.containsKey(ticketKey(t))) return obj("errCode", 1, "errMsg", "该客票尚未值机，无需取消");
        JsonObject leg = leg(t);
        if (!s(p, "fltNo").isEmpty() && !s(p, "fltNo").equalsIgnoreCase(s(t, "flightNo"))
                || !s(p, "flightDate").isEmpty() && !s(p, "flightDate").equals(date(t))
                || !s(p, "deptCode").isEmpty() && !s(p, "deptCode").equalsIgnoreCase(s(leg, "dept"))) {
            return obj("errCode", 2, "errMsg", "航班信息与客票不符");
        }
        String token = token();
        cancelTokens.put(token, ticketKey(t));
        String url = base + PATH + "cancel?token=" + token;
        return obj("errCode", 0, "errMsg", "", "pwPageUrl", URLEncoder.encode(url, StandardCharsets.UTF_8));
    }

    /** GET shows the checked-in trip with a cancel button; POST (form token) cancels and reports to androidcallback. */
    private void cancelPage(HttpExchange ex, String body) throws IOException {
        boolean post = ex.getRequestMethod().equals("POST");
        String query = post ? body : ex.getRequestURI().getRawQuery();
        String token = query != null && query.startsWith("token=") ? Http.decode(query.substring("token=".length())) : "";
        String ticketKey = post ? cancelTokens.remove(token) : cancelTokens.get(token);
        String html;
        if (ticketKey == null || !seats.containsKey(ticketKey)) {
            html = page("链接已失效或该客票未值机", "-1");
        } else if (post) {
            seats.remove(ticketKey);
            ffps.remove(ticketKey);
            html = page("已取消值机，座位已释放", "0");
        } else {
            JsonObject t = ticket(ticketKey.split("/")[0], ticketKey.split("/")[1]);
            String text = s(passenger(t.get("passenger").getAsInt()), "name") + "  " + s(t, "flightNo") + "  " + date(t) + "  座位 "
                    + seats.get(ticketKey) + "<form method=\"post\" action=\"cancel\"><input type=\"hidden\" name=\"token\" value=\""
                    + token + "\"><button type=\"submit\">取消值机</button></form>";
            html = page(text, null);
        }
        Http.send(ex, 200, "text/html; charset=utf-8", html);
    }

    private static String page(String text, String cancelResult) {
        String script = cancelResult == null ? ""
                : "<script>if (window.androidcallback) androidcallback.onCancelResult(" + cancelResult + ");</script>";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "</head><body><p>" + text + "</p>" + script + "</body></html>";
    }

    // ---- flight status

    private JsonObject flyStatus(JsonObject p) throws Http.ApiError {
        String flightNo = s(p, "pflycode").trim().toUpperCase();
        String date = checkDate(s(p, "pdate"));
        JsonArray list = new JsonArray();
        for (JsonObject leg : legs()) {
            if (s(leg, "flightNo").equals(flightNo)) list.add(flight(leg, date));
        }
        if (list.isEmpty()) throw new Http.ApiError(404, "未查询到航班" + flightNo);
        return obj("ptype", "1", "s2cFlightStatusReturnForSDKList", list);
    }

    private JsonObject flyPage(JsonObject p) throws Http.ApiError {
        String airport = s(p, "pairport").toUpperCase();
        String date = checkDate(s(p, "pdate"));
        List<JsonObject> legs = new ArrayList<>();
        for (JsonObject leg : legs()) {
            if (airport.isEmpty() || s(leg, "dept").equals(airport) || s(leg, "dest").equals(airport)) legs.add(leg);
        }
        legs.sort(Comparator.comparing(leg -> s(leg, "ptd")));
        int pages = Math.max(1, (legs.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int page = p.has("ppageno") ? Math.max(1, p.get("ppageno").getAsInt()) : 1;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(legs.size(), page * PAGE_SIZE); i++) list.add(flight(legs.get(i), date));
        return obj("ppageno", page, "ptotalpage", pages, "pflystatus", list);
    }

    private JsonObject subscribe(JsonObject p) {
        JsonObject sub = obj("user", s(p, "puserid"), "flightNo", s(p, "pflycode").toUpperCase(), "date", s(p, "pdate1"),
                "dept", s(p, "pairport1"), "dest", s(p, "pairport2"));
        boolean exists = legs().stream().anyMatch(leg -> s(leg, "flightNo").equals(s(sub, "flightNo"))
                && s(leg, "dept").equals(s(sub, "dept")) && s(leg, "dest").equals(s(sub, "dest")));
        if (!exists || s(sub, "date").isEmpty()) return obj("result", -1);
        if (subscriptions.containsValue(sub)) return obj("result", -2);
        int id = nextSubId++;
        subscriptions.put(id, sub);
        return obj("result", 0, "psubid", id);
    }

    private JsonObject unsubscribe(JsonObject p) {
        int id = p.has("psubid") ? p.get("psubid").getAsInt() : 0;
        JsonObject sub = subscriptions.get(id);
        if (sub == null || !s(sub, "user").equals(s(p, "puserid"))) return obj("result", -1);
        subscriptions.remove(id);
        return obj("result", 0);
    }

    private JsonObject flight(JsonObject leg, String date) {
        LocalDate day = LocalDate.parse(date);
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime departure = day.atTime(LocalTime.parse(s(leg, "ptd")));
        String status = now.isBefore(departure.minusMinutes(40)) ? "计划" : now.isBefore(departure) ? "登机"
                : now.isBefore(day.atTime(LocalTime.parse(s(leg, "pta")))) ? "起飞" : "到达";
        return obj("pflycode", s(leg, "flightNo"), "pairline", s(data.getAsJsonObject("airlines").getAsJsonObject(s(leg, "airline")), "name"),
                "pdate1", date, "pairport1", s(leg, "dept"), "pairport2", s(leg, "dest"), "pcity1", s(airport(s(leg, "dept")), "city"),
                "pcity2", s(airport(s(leg, "dest")), "city"), "ptime1", s(leg, "ptd"), "ptime2", s(leg, "pta"), "pstatus", status,
                "pgate", s(leg, "gate"));
    }

    private static String checkDate(String date) throws Http.ApiError {
        try {
            return LocalDate.parse(date).toString();
        } catch (DateTimeParseException e) {
            throw new Http.ApiError(400, "日期格式应为yyyy-MM-dd: " + date);
        }
    }

    // ---- data

    private static String s(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    private List<JsonObject> legs() {
        List<JsonObject> legs = new ArrayList<>();
        data.getAsJsonArray("flights").forEach(f -> legs.add(f.getAsJsonObject()));
        return legs;
    }

    private JsonObject leg(JsonObject ticket) {
        return legs().stream().filter(leg -> s(leg, "flightNo").equals(s(ticket, "flightNo")) && s(leg, "dept").equals(s(ticket, "dept")))
                .findFirst().orElseThrow();
    }

    private JsonObject airport(String code) {
        return data.getAsJsonObject("airports").getAsJsonObject(code);
    }

    private JsonObject passenger(int index) {
        return data.getAsJsonArray("passengers").get(index).getAsJsonObject();
    }

    private JsonObject ticket(String tktNo, String coupon) {
        for (JsonElement t : data.getAsJsonArray("tickets")) {
            JsonObject ticket = t.getAsJsonObject();
            if (s(ticket, "tktNo").equals(tktNo.trim()) && (coupon.isEmpty() || s(ticket, "coupon").equals(coupon))) return ticket;
        }
        return null;
    }

    private static String ticketKey(JsonObject ticket) {
        return s(ticket, "tktNo") + "/" + s(ticket, "coupon");
    }

    private String date(JsonObject ticket) {
        return LocalDate.now().plusDays(ticket.get("day").getAsInt()).toString();
    }

    /** The passenger index of an ID (TK: a ticket number), or -1. */
    private int findPassenger(String certType, String certNo) {
        if (certType.equals("TK")) {
            JsonObject ticket = ticket(certNo, "");
            return ticket == null ? -1 : ticket.get("passenger").getAsInt();
        }
        JsonArray passengers = data.getAsJsonArray("passengers");
        for (int i = 0; i < passengers.size(); i++) {
            if (s(passengers.get(i).getAsJsonObject().getAsJsonObject("certs"), certType).equalsIgnoreCase(certNo.trim())
                    && !certNo.trim().isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    private boolean ownSession(String sessionKey, JsonObject ticket) {
        Integer pax = sessions.get(sessionKey);
        return pax != null && pax == ticket.get("passenger").getAsInt();
    }

    private JsonObject travelInfo(JsonObject ticket) {
        JsonObject leg = leg(ticket);
        return obj("tktNo", s(ticket, "tktNo"), "coupon", s(ticket, "coupon"),
                "passengerName", s(passenger(ticket.get("passenger").getAsInt()), "name"), "airline", s(leg, "airline"),
                "flightNo", s(ticket, "flightNo"), "flightDate", date(ticket), "deptAirportCode", s(leg, "dept"),
                "destAirportCode", s(leg, "dest"), "ptdTime", s(leg, "ptd"), "ptaTime", s(leg, "pta"),
                "tktStatus", seats.containsKey(ticketKey(ticket)) ? CHECKED_IN : OPEN);
    }

    /**
     * The seats of a leg on a date that are not free for the ticket `except`: the data's taken seats, the seats
     * of the other checked-in tickets and the reserved seats of the other tickets not yet checked in.
     */
    private Set<String> taken(JsonObject leg, String date, String except) {
        Set<String> taken = new HashSet<>();
        leg.getAsJsonArray("taken").forEach(seat -> taken.add(seat.getAsString()));
        for (JsonElement t : data.getAsJsonArray("tickets")) {
            JsonObject ticket = t.getAsJsonObject();
            if (ticketKey(ticket).equals(except) || !leg(ticket).equals(leg) || !date(ticket).equals(date)) continue;
            String seat = seats.getOrDefault(ticketKey(ticket), s(ticket, "reservedSeat").replaceFirst("^[Uu]", ""));
            if (!seat.isEmpty()) taken.add(seat);
        }
        return taken;
    }

    private boolean validSeat(JsonObject leg, String seat) {
        JsonObject aircraft = data.getAsJsonObject("aircraft").getAsJsonObject(s(leg, "aircraft"));
        if (!seat.matches("\\d+[A-Z]")) return false;
        int row = Integer.parseInt(seat.substring(0, seat.length() - 1)) - aircraft.get("firstRow").getAsInt();
        String column = seat.substring(seat.length() - 1);
        return row >= 0 && row < aircraft.get("rows").getAsInt() && aircraft.getAsJsonArray("columns").contains(new JsonPrimitive(column));
    }

    private static String boardingTime(JsonObject leg) {
        return LocalTime.parse(s(leg, "ptd")).minusMinutes(40).toString();
    }

    private static byte[] qrPng(String text) throws WriterException, IOException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
        }
        return png(image);
    }

    /** The digits drawn as seven-segment figures (no fonts needed). */
    private static byte[] codePng(String code) throws IOException {
        int[] segments = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};
        int[][] rects = {{3, 0, 14, 4}, {17, 3, 4, 18}, {17, 23, 4, 18}, {3, 38, 14, 4}, {0, 23, 4, 18}, {0, 3, 4, 18}, {3, 19, 14, 4}};
        BufferedImage image = new BufferedImage(30 * code.length() + 10, 52, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < code.length(); i++) {
            int digit = code.charAt(i) - '0';
            for (int s = 0; s < 7; s++) {
                if ((segments[digit] >> s & 1) != 0) g.fillRect(10 + 30 * i + rects[s][0], 5 + rects[s][1], rects[s][2], rects[s][3]);
            }
        }
        g.dispose();
        return png(image);
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
