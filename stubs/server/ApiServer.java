// Stand-in for the cloud-phone backend ("/cloud-phone-api/*.html") that can't be had: it serves every
// endpoint of com.base.network.api.ApiInterface and com.gallafen.appUpdate.UpdateNet with the same
// wire encoding (request: Base64(AES(form + "&product=SC")); response: Base64(AES(gzip(JSON))),
// AES/ECB/PKCS5Padding, key "wuhenmao2024keys"), keeps its state in memory and computes each answer
// from the request. Static files (update APK, banner images, pages) are served under /static/.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    static final byte[] KEY = "wuhenmao2024keys".getBytes(UTF_8);
    /** codeN values. UNLOGIN must equal com.base.network.error.ERROR.UNLOGIN.code. */
    public static final int OK = 200, BAD_REQUEST = 400, UNLOGIN = 1001, SERVER_ERROR = 500,
            NO_ACCOUNT = 701100, CODE_WRONG = 701134, CODE_EXPIRED = 701135,
            PASS_EMPTY = 702001, CODE_EMPTY = 702002, PASS_DIFFER = 702003, PASS_SIMPLE = 702004, PASS_SHORT = 702005,
            NO_POD = 660331, POD_EXPIRED = 660332, TRIAL_USED = 660340;
    static final long CODE_TTL_MS = 5 * 60_000, BUSY_MS = 3_000, TRIAL_SECONDS = 3600;
    static final int APK_SIZE = 64 * 1024;
    static final String WX_APP_ID = System.getProperty("wx.app.id", "YOUR_WECHAT_APP_ID");
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** Meal prices (package-list): id, type, prices, tag, auto-renew, days granted. */
    static final Object[][] PRICES = {
            {1, "体验日卡", "9", "3", "新人特惠", 0, 1},
            {2, "月卡", "68", "39", "热销", 0, 30},
            {3, "连续包月", "68", "29", "自动续费", 1, 30},
            {4, "季卡", "198", "99", "超值", 0, 90},
            {5, "年卡", "698", "299", "最划算", 0, 365},
    };
    /** Ads by type (ad-list): name, image file, video file, jump_way, page, day_num. */
    static final Object[][] ADS = {
            {"home", "新人福利", "home-1.png", "", 1, "welfare.html", 0},
            {"home", "云手机使用教程", "home-2.png", "", 1, "help.html", 0},
            {"free_video", "免费试用广告", "free-cover.png", "free_video.mp4", 0, "", 1},
    };
    static final String[] MARQUEE = {"用户138****2671 刚刚开通了月卡", "用户159****0832 刚刚开通了年卡",
            "用户186****5190 刚刚开通了连续包月", "用户177****4403 刚刚开通了季卡"};

    static final class Account {
        String phone, password, mac, token;
        boolean trialTaken;
        Device device;
    }

    static final class Device {
        String podId, ak, sk, token, flag, priceId;
        long end; // epoch seconds
        int status = 1;
        long busyUntil;
        float size, used;
    }

    static final class Order {
        String id, phone, method;
        Object[] price;
        boolean paid;
    }

    record Code(String code, long until) {}

    static final class Err extends RuntimeException {
        final int code;

        Err(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();       // token -> phone
    private final Map<String, Code> codes = new HashMap<>();          // phone|tag -> code
    private final Map<String, String> lastCodes = new HashMap<>();    // phone -> last code sent
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> activations = new HashMap<>(); // mac -> fields
    private String lastOrderId;
    private Map<String, Object> version; // newest version, null = none newer
    private HttpServer http;
    private ExecutorService exec;

    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer();
            s.http = HttpServer.create(new InetSocketAddress(port), 0);
            s.exec = Executors.newCachedThreadPool();
            s.http.setExecutor(s.exec);
            s.http.createContext("/", s::handle);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ApiServer listening on " + s.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        exec.shutdownNow();
    }

    /** Test helper: the last SMS code sent to this phone (any tag), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Test helper: the id of the last order created by order-info, or null. */
    public synchronized String lastOrderId() {
        return lastOrderId;
    }

    /** Test helper (the only way an order gets paid): grants or extends the buyer's device. */
    public synchronized boolean markPaid(String orderId) {
        Order o = orders.get(orderId);
        Account a = o == null ? null : accounts.get(o.phone);
        if (o == null || o.paid || a == null) return false;
        o.paid = true;
        long secs = ((Integer) o.price[6]) * 86400L;
        Device d = a.device;
        if (d != null && d.end > now()) {
            d.end += secs;
            d.flag = "pay";
            d.priceId = String.valueOf(o.price[0]);
        } else {
            a.device = newDevice("pay", String.valueOf(o.price[0]), secs, 32f);
        }
        return true;
    }

    /** Test helper: update-version answers this version (newer when above the app's version). */
    public synchronized void setVersion(String versionName, boolean force, String content) {
        version = versionName == null ? null : m("versionName", versionName, "isForece", force ? 1 : 0,
                "updatecontent", content);
    }

    /** Test helper: the phone's device ends now (later calls on it are answered as expired). */
    public synchronized void expire(String phone) {
        Account a = accounts.get(phone);
        if (a != null && a.device != null) a.device.end = now() - 1;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            if (path.startsWith("/static/")) {
                String name = path.substring(8);
                byte[] body = name.endsWith(".png") ? PNG : name.endsWith(".html")
                        ? ("<html><body><h1>" + name + "</h1></body></html>").getBytes(UTF_8) : fileBytes(name);
                send(ex, 200, name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", body);
                return;
            }
            if (!path.startsWith("/cloud-phone-api/") || !path.endsWith(".html")) {
                send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String form = new String(raw, UTF_8).trim();
            // Base64 has no '&' and '=' only at the end; anything else is a plaintext form (a client
            // built without the encrypting interceptors), answered in plain JSON.
            boolean encrypted = !form.isEmpty() && !form.contains("&") && !form.replaceAll("=+$", "").contains("=");
            if (encrypted) form = new String(aes(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(form)), UTF_8);
            Map<String, String> p = parse(form);
            String name = path.substring(17, path.length() - 5);
            Map<String, Object> res;
            synchronized (this) {
                try {
                    res = m("codeN", OK, "detail", "success", "data", null);
                    Object data = dispatch(name, p, ex.getRequestHeaders().getFirst("Authorization"), base, res);
                    if (data == NOT_FOUND) {
                        send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
                        return;
                    }
                    res.put("data", data);
                } catch (Err e) {
                    res = m("codeN", e.code, "detail", e.getMessage());
                } catch (RuntimeException e) {
                    res = m("codeN", SERVER_ERROR, "detail", String.valueOf(e));
                }
            }
            byte[] json = gson.toJson(res).getBytes(UTF_8);
            if (encrypted) send(ex, 200, "text/plain; charset=utf-8", Base64.getEncoder().encode(aes(Cipher.ENCRYPT_MODE, gzip(json))));
            else send(ex, 200, "application/json; charset=utf-8", json);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static final Object NOT_FOUND = new Object();

    /** Answers one endpoint; returns the "data" value (res may get its "detail" changed). */
    private Object dispatch(String name, Map<String, String> p, String auth, String base, Map<String, Object> res) {
        String phone = p.getOrDefault("phone", ""), code = p.getOrDefault("code", "");
        switch (name) {
            case "send-sms": {
                String tag = p.getOrDefault("tag", "");
                if (phone.isEmpty() || tag.isEmpty()) throw new Err(BAD_REQUEST, "手机号或类型为空");
                if (!tag.equals("5") && !accounts.containsKey(phone)) throw new Err(NO_ACCOUNT, "账号不存在");
                String c = String.valueOf(100000 + random.nextInt(900000));
                codes.put(phone + "|" + tag, new Code(c, System.currentTimeMillis() + CODE_TTL_MS));
                lastCodes.put(phone, c);
                // The code is only printed to standard output and kept for lastCode; unlike a real
                // SMS endpoint, nothing is sent to the phone.
                System.out.println("SMS to " + phone + ": " + c);
                res.put("detail", "发送成功");
                return m("phone", phone, "tag", tag);
            }
            case "login": {
                if (phone.isEmpty() || code.isEmpty()) throw new Err(BAD_REQUEST, "手机号或验证码为空");
                Account a = accounts.get(phone);
                // password mode sends the password in "code"; else it must be the SMS code of tag 5
                if (a == null || a.password == null || !a.password.equals(code)) checkCode(phone, "5", code);
                boolean created = a == null;
                if (created) {
                    a = new Account();
                    a.phone = phone;
                    accounts.put(phone, a);
                }
                if (a.token != null) tokens.remove(a.token); // one session per account
                a.token = hex(16);
                tokens.put(a.token, phone);
                a.mac = p.get("mac");
                res.put("detail", "登录成功");
                return user(a, base, created ? 1 : 0);
            }
            case "user-data":
                return user(need(auth), base, 0);
            case "change-password": {
                String pass = p.getOrDefault("newPass", "");
                if (pass.isEmpty()) throw new Err(PASS_EMPTY, "密码为空");
                if (code.isEmpty()) throw new Err(CODE_EMPTY, "验证码为空");
                if (!pass.equals(p.get("confirmPass"))) throw new Err(PASS_DIFFER, "两次密码不一致");
                if (pass.length() < 6) throw new Err(PASS_SHORT, "密码过短");
                if (!pass.matches(".*\\d.*") || !pass.matches(".*[a-zA-Z].*")) throw new Err(PASS_SIMPLE, "密码过于简单");
                // who: the logged-in user, else a "phone" field, else the phone this code was sent to
                String who = auth != null && !auth.isEmpty() ? need(auth).phone : p.get("phone");
                for (Map.Entry<String, Code> e : codes.entrySet())
                    if (who == null && e.getValue().code().equals(code) && !e.getKey().endsWith("|5") && !e.getKey().endsWith("|7"))
                        who = e.getKey().substring(0, e.getKey().indexOf('|'));
                Account a = who == null ? null : accounts.get(who);
                if (a == null) throw new Err(CODE_WRONG, "验证码错误");
                Code six = codes.get(who + "|6");
                checkCode(who, six != null && six.code().equals(code) || !codes.containsKey(who + "|1") ? "6" : "1", code);
                a.password = pass;
                res.put("detail", "修改成功");
                return m("phone", who);
            }
            case "cancel-info": {
                Account a = accounts.get(phone);
                if (a == null) throw new Err(NO_ACCOUNT, "账号不存在");
                checkCode(phone, "7", code);
                accounts.remove(phone);
                if (a.token != null) tokens.remove(a.token);
                res.put("detail", "注销成功");
                return m("phone", phone);
            }
            case "get-free-pod": {
                Account a = need(auth);
                if (a.trialTaken || a.device != null) throw new Err(TRIAL_USED, "已领取过免费云手机");
                a.trialTaken = true;
                a.device = newDevice("free", "0", TRIAL_SECONDS, 4f);
                res.put("detail", "领取成功");
                return deviceData(a.device);
            }
            case "get-device-data": {
                Device d = pod(need(auth), null);
                return m("data_size", d.size, "data_size_used", d.used);
            }
            case "reset-pod":
            case "reboot-pod": {
                Device d = pod(need(auth), p.getOrDefault("pod_id", ""));
                d.status = name.equals("reset-pod") ? 5 : 4;
                d.busyUntil = System.currentTimeMillis() + BUSY_MS;
                if (d.status == 5) d.used = 0f;
                res.put("detail", d.status == 5 ? "恢复出厂设置中" : "重启中");
                return m("pod_id", d.podId, "status", d.status);
            }
            case "get-mac-status":
                return m("status", status(pod(need(auth), p.getOrDefault("pod_id", ""))));
            case "activate": {
                String mac = p.getOrDefault("mac", p.getOrDefault("androidid", ""));
                boolean first = !activations.containsKey(mac);
                activations.put(mac, p);
                return m("mac", mac, "first", first ? 1 : 0);
            }
            case "package-list": {
                List<Object> list = new ArrayList<>();
                for (Object[] r : PRICES) list.add(price(r));
                return List.of(m("name", "云手机VIP", "priceList", list));
            }
            case "order-info": {
                Account a = need(auth);
                Object[] price = null;
                for (Object[] r : PRICES) if (String.valueOf(r[0]).equals(p.get("id"))) price = r;
                if (price == null) throw new Err(BAD_REQUEST, "套餐不存在");
                String method = p.getOrDefault("pay_method", "");
                if (!method.equals("alipay") && !method.equals("weixin")) throw new Err(BAD_REQUEST, "不支持的支付方式");
                if (method.equals("weixin") && (Integer) price[5] == 1) throw new Err(BAD_REQUEST, "自动续费套餐仅支持支付宝");
                Order o = new Order();
                o.id = "WH" + System.currentTimeMillis() + hex(3);
                o.phone = a.phone;
                o.method = method;
                o.price = price;
                orders.put(o.id, o);
                lastOrderId = o.id;
                if (method.equals("alipay")) {
                    // Alipay's app payment expects the order fields inside biz_content, plus
                    // sign_type and an RSA signature over the sorted parameters. This string puts
                    // out_trade_no, total_amount and subject at the top level and signs with a
                    // bare MD5, so the real Alipay SDK would reject it.
                    String s = "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + o.id
                            + "&total_amount=" + price[3] + "&subject=" + price[1];
                    return m("ali_orderlnfo", s + "&sign=" + md5(s));
                }
                // WeChat Pay's APP signature is an uppercase MD5 of the sorted key=value pairs,
                // including package and partnerid, with the merchant key appended, and prepayid
                // comes from WeChat's own order. Here the sign hashes only the joined values of
                // appid, order id, nonce and timestamp, and prepayid is the local order id, so the
                // WeChat SDK would not accept these parameters.
                String nonce = hex(8), ts = String.valueOf(now());
                return m("appid", WX_APP_ID, "partnerid", "1900000109", "prepayid", o.id, "package", "Sign=WXPay",
                        "noncestr", nonce, "timestamp", ts, "sign", md5(WX_APP_ID + o.id + nonce + ts).toUpperCase());
            }
            case "buy-page-data":
                return m("banner_list", List.of(base + "/static/pay-banner-1.png", base + "/static/pay-banner-2.png"),
                        "fictional_list", List.of(MARQUEE));
            case "ad-list": {
                List<Object> list = new ArrayList<>();
                for (Object[] r : ADS)
                    if (r[0].equals(p.get("type")))
                        list.add(m("name", r[1], "img_src", base + "/static/" + r[2],
                                "video_src", ((String) r[3]).isEmpty() ? "" : base + "/static/" + r[3], "jump_way", r[4],
                                "jump_link", ((String) r[5]).isEmpty() ? "" : base + "/static/" + r[5], "day_num", r[6]));
                return list;
            }
            case "hide-status":
                return m("status", 1);
            case "update-version": {
                if (version == null || compare((String) version.get("versionName"), p.getOrDefault("version", "")) <= 0) {
                    res.put("detail", "已是最新版本");
                    return null;
                }
                Map<String, Object> v = new LinkedHashMap<>(version);
                v.put("updateurl", base + "/static/wuhenmao-" + v.get("versionName") + ".apk");
                v.put("linkurl", base + "/static/index.html");
                return v;
            }
            default:
                return NOT_FOUND;
        }
    }

    private Account need(String token) {
        String phone = token == null ? null : tokens.get(token);
        Account a = phone == null ? null : accounts.get(phone);
        if (a == null) throw new Err(UNLOGIN, "登录已失效，请重新登录");
        return a;
    }

    private void checkCode(String phone, String tag, String code) {
        Code c = codes.get(phone + "|" + tag);
        if (c == null || c.until() < System.currentTimeMillis()) throw new Err(CODE_EXPIRED, "验证码已失效，请重新获取");
        if (!c.code().equals(code)) throw new Err(CODE_WRONG, "验证码错误");
        codes.remove(phone + "|" + tag);
    }

    /** The account's device (matching podId when given); no device or an expired one is an error. */
    private Device pod(Account a, String podId) {
        Device d = a.device;
        if (d == null || (podId != null && !podId.equals(d.podId))) throw new Err(NO_POD, "云手机不存在");
        if (d.end <= now()) throw new Err(POD_EXPIRED, "云手机已到期，请续费");
        return d;
    }

    private Device newDevice(String flag, String priceId, long seconds, float sizeGb) {
        Device d = new Device();
        d.podId = "pod" + hex(10);
        d.ak = "AK" + hex(12);
        d.sk = hex(20);
        d.token = hex(24);
        d.flag = flag;
        d.priceId = priceId;
        d.end = now() + seconds;
        d.size = sizeGb;
        return d;
    }

    /** 1 running, 4 rebooting, 5 factory reset (both end after BUSY_MS), 0 expired. */
    private int status(Device d) {
        if (d.end <= now()) return 0;
        if ((d.status == 4 || d.status == 5) && System.currentTimeMillis() >= d.busyUntil) d.status = 1;
        return d.status;
    }

    private Map<String, Object> deviceData(Device d) {
        return m("pod_id", d.podId, "endtime", (int) d.end, "status", status(d), "token", d.token, "ak", d.ak,
                "sk", d.sk, "package_price_id", d.priceId, "flag", d.flag, "diff_time", (int) Math.max(0, d.end - now()));
    }

    private Map<String, Object> user(Account a, String base, int loginType) {
        Device d = a.device;
        boolean vip = d != null && "pay".equals(d.flag) && d.end > now();
        return m("phone", a.phone, "token", a.token, "get_free_pod", !a.trialTaken && d == null ? 1 : 0,
                "vip", vip ? 1 : 0, "contact_us", base + "/static/contact.html", "help_url", base + "/static/help.html",
                "device_data", d == null ? null : deviceData(d), "expire_text", "您的云手机已到期，续费后可继续使用",
                "free_video", base + "/static/free_video.mp4", "login_type", loginType);
    }

    private static Map<String, Object> price(Object[] r) {
        boolean auto = (Integer) r[5] == 1;
        return m("id", r[0], "type", r[1], "original_price", r[2], "current_price", r[3], "tag", r[4],
                "is_auto", r[5], "auto_text1", auto ? "到期前1天自动续费，可随时取消" : "",
                "auto_text2", auto ? "连续包月每月自动扣费" + r[3] + "元，可在支付宝中取消自动续费" : "", "days", r[6]);
    }

    /** The update APK (and any other /static/ file): APK_SIZE bytes derived from the name. */
    static byte[] fileBytes(String name) {
        // The filler bytes begin with 'P','K' but are not a valid ZIP archive, unlike a real
        // update APK, so an Android package installer rejects the download. The free_video.mp4
        // served through here is not playable video for the same reason.
        byte[] b = new byte[APK_SIZE];
        int h = name.hashCode();
        for (int i = 0; i < b.length; i++) b[i] = (byte) (h + i * 31);
        b[0] = 'P';
        b[1] = 'K';
        return b;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(num(x, i), num(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static long num(String[] s, int i) {
        return i < s.length && !s[i].isEmpty() ? Long.parseLong(s[i]) : 0;
    }

    static Map<String, String> parse(String form) {
        Map<String, String> m = new HashMap<>();
        for (String kv : form.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return m;
    }

    static byte[] aes(int mode, byte[] data) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, new SecretKeySpec(KEY, "AES"));
            return c.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(data);
        }
        return out.toByteArray();
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
