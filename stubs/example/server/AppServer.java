package example.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's back-end server (the *.example hosts of Api and UserApiService), which
 * cannot be had: one small HTTP server (JDK com.sun.net.httpserver) that keeps its state in memory
 * and reads its data from the files beside this one (stubs/example/server). The app reaches it
 * through the JVM's proxy setting (http.proxyHost / http.proxyPort, see startAsProxy), so requests
 * arrive in proxy form ("GET http://member.example/home/GetVipPrice?appName=.. HTTP/1.1") and are
 * routed on host (without port) + path. An endpoint is one entry in the constructor.
 */
public final class AppServer {
    private static final File DATA = new File("stubs/example/server");
    private static final Type STRING_MAP = new TypeToken<Map<String, String>>() { }.getType();

    /** One endpoint: the answer (an object sent as JSON, a JSON String, or image bytes) to a request. */
    interface Endpoint {
        Object answer(Map<String, String> query, Map<String, String> body) throws IOException;
    }

    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Map<String, String>> accounts = new ConcurrentHashMap<>();
    private final Map<String, Integer> vipDays = new ConcurrentHashMap<>();
    private final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> counters = new ConcurrentHashMap<>();
    private final List<Map<String, String>> orders = new CopyOnWriteArrayList<>();
    private final AtomicInteger orderSeq = new AtomicInteger();
    private final HttpServer server;

    public AppServer(int port) throws IOException {
        endpoints.put("account.example/UserCreate/Create.aspx", this::register);
        endpoints.put("media.example/Feedback.aspx", this::feedBack);
        for (String counted : new String[] {"stats.example/API/DownLoad_Open.aspx",
                "account.example/UserLogin/lasttime.aspx", "stats.example/API/Insert_Activation.aspx"}) {
            endpoints.put(counted, (q, b) -> {
                counters.merge(counted, 1, Integer::sum);
                return msg(true, "操作成功");
            });
        }
        endpoints.put("stats.example/LogOffUser/LogOff.aspx", this::logOff);
        endpoints.put("member.example/home/GetVIPInfo", this::selectVip);
        endpoints.put("member.example/home/GetVipPrice", (q, b) -> read("vip_prices.json"));
        endpoints.put("member.example/payWeChet/VipPayCreateOrder", this::createOrder);
        endpoints.put("member.example/payAliPay/VipCreateOrder", this::createOrder);
        endpoints.put("media.example/icon.png", (q, b) -> Files.readAllBytes(new File(DATA, "icon.png").toPath()));
        endpoints.put("portal.example/CustomMake/GetWaterMarkDataList", (q, b) -> read("watermarks.json"));
        for (String image : DATA.list((dir, name) -> name.startsWith("wm_"))) {
            endpoints.put("portal.example/watermark/" + image, (q, b) -> Files.readAllBytes(new File(DATA, image).toPath()));
        }
        endpoints.put("content.example/JigsawHome/GetPosterDetail", this::puzzles);
        endpoints.put("media.example/puzzle/frame.png", this::puzzleFrame);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the server on a free loopback port and points the JVM's HTTP proxy at it. */
    public static AppServer startAsProxy() throws IOException {
        AppServer appServer = new AppServer(0);
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(appServer.server.getAddress().getPort()));
        return appServer;
    }

    public void stop() {
        server.stop(0);
    }

    /** Gives the account days of VIP; without this call selectVip answers 0 days. */
    public void grantVipDays(String userId, int days) {
        vipDays.merge(userId, days, Integer::sum);
    }

    /** The registered account (its register body and APP_Name), or null. */
    public Map<String, String> account(String userId) {
        return accounts.get(userId);
    }

    /** The feedback received, each with the query it came with. */
    public List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** How often a counting endpoint was called, by host/path. */
    public int counter(String hostPath) {
        return counters.getOrDefault(hostPath, 0);
    }

    /** The orders created, each with its order_no. */
    public List<Map<String, String>> orders() {
        return new ArrayList<>(orders);
    }

    private Object register(Map<String, String> q, Map<String, String> b) {
        String id = b.getOrDefault("User_Phone", "");
        if (id.isEmpty()) {
            return result(0, "账号为空");
        }
        Map<String, String> account = new HashMap<>(b);
        account.put("APP_Name", q.get("APP_Name"));
        accounts.put(id, account);
        Map<String, Object> r = result(1, "注册成功");
        r.put("UserPhone", id);
        return r;
    }

    private Object feedBack(Map<String, String> q, Map<String, String> b) {
        if (q.getOrDefault("FeedbackText", "").isEmpty()) {
            return msg(false, "内容为空");
        }
        feedback.add(q);
        return msg(true, "操作成功");
    }

    private Object logOff(Map<String, String> q, Map<String, String> b) {
        boolean removed = accounts.remove(b.getOrDefault("User_Phone", "")) != null;
        return msg(removed, removed ? "操作成功" : "账号不存在");
    }

    private Object selectVip(Map<String, String> q, Map<String, String> b) {
        String id = q.getOrDefault("userPhone", "");
        int days = vipDays.getOrDefault(id, 0);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        long now = System.currentTimeMillis();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("UserPhone", id);
        r.put("day", days);
        r.put("NowTime", day.format(new Date(now)));
        r.put("EndTime", days > 0 ? day.format(new Date(now + TimeUnit.DAYS.toMillis(days))) : "");
        return r;
    }

    private Object createOrder(Map<String, String> q, Map<String, String> b) {
        if (b.getOrDefault("user_phone", "").isEmpty() || b.getOrDefault("price", "").isEmpty()) {
            return result(0, "参数错误");
        }
        String orderNo = "NO" + orderSeq.incrementAndGet();
        Map<String, String> order = new HashMap<>(b);
        order.put("order_no", orderNo);
        orders.add(order);
        Map<String, Object> r = result(1, "下单成功");
        r.put("body", "out_trade_no=" + orderNo + "&total_amount=" + b.get("price") + "&subject=" + b.get("commodity"));
        r.put("prepay_id", "wx" + orderNo);
        return r;
    }

    /** The theme puzzle templates (puzzles.json) with as many photo windows as the id asks for. */
    private Object puzzles(Map<String, String> q, Map<String, String> b) throws IOException {
        int photos = Integer.parseInt(q.getOrDefault("id", "0"));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> template : puzzleTemplates()) {
            if (((List<?>) template.get("LocationList")).size() == photos) {
                String frame = "http://media.example/puzzle/frame.png?id=" + ((Number) template.get("id")).intValue();
                template.put("id", ((Number) template.get("id")).intValue());
                template.put("isvip", ((Number) template.get("isvip")).intValue());
                template.put("bgImgUrl", frame);
                template.put("imgUrl", frame);
                data.add(template);
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("data", data);
        return r;
    }

    private List<Map<String, Object>> puzzleTemplates() throws IOException {
        return gson.fromJson(read("puzzles.json"), new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    /** A template's frame, a plain placeholder: one colour, its photo windows cut out (transparent). */
    @SuppressWarnings("unchecked")
    private Object puzzleFrame(Map<String, String> q, Map<String, String> b) throws IOException {
        for (Map<String, Object> template : puzzleTemplates()) {
            if (String.valueOf(((Number) template.get("id")).intValue()).equals(q.get("id"))) {
                int w = Integer.parseInt((String) template.get("bgwidth"));
                int h = Integer.parseInt((String) template.get("bgheight"));
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_ARGB);
                int colour = ((Number) template.get("isvip")).intValue() == 1 ? 0xFFFFC107 : 0xFF1565C0;
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        image.setRGB(x, y, colour);
                    }
                }
                for (Map<String, String> window : (List<Map<String, String>>) template.get("LocationList")) {
                    String[] at = window.get("msglocation").split(",");
                    int left = Integer.parseInt(at[0]), top = Integer.parseInt(at[1]);
                    for (int y = top; y < top + Integer.parseInt(window.get("height")); y++) {
                        for (int x = left; x < left + Integer.parseInt(window.get("width")); x++) {
                            image.setRGB(x, y, 0);
                        }
                    }
                }
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                javax.imageio.ImageIO.write(image, "png", png);
                return png.toByteArray();
            }
        }
        throw new IllegalArgumentException("no puzzle " + q.get("id"));
    }

    private static Map<String, Object> result(int code, String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        return r;
    }

    private static Map<String, Object> msg(boolean ok, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("resultState", ok ? "SUCCESS" : "FAIL");
        r.put("Message", message);
        return r;
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(DATA, name).toPath()), StandardCharsets.UTF_8);
    }

    private void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        String hostPath = host.replaceFirst(":\\d+$", "") + uri.getPath();
        Endpoint endpoint = endpoints.get(hostPath);
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            if (endpoint == null) {
                status = 404;
                out = ("no endpoint " + hostPath).getBytes(StandardCharsets.UTF_8);
            } else {
                Map<String, String> query = new HashMap<>();
                if (uri.getRawQuery() != null) {
                    for (String pair : uri.getRawQuery().split("&")) {
                        String[] kv = pair.split("=", 2);
                        query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                    }
                }
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Map<String, String> body = text.isEmpty() ? new HashMap<>() : gson.fromJson(text, STRING_MAP);
                Object answer = endpoint.answer(query, body);
                if (answer instanceof byte[]) {
                    type = "image/png";
                    out = (byte[]) answer;
                } else {
                    out = (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
