// Stand-in for the trading centre's API server: answers the app's /api calls and image paths on 127.0.0.1:8999.
package com.velriria.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class ApiServer {
    public static final int PORT = 8999;
    private static final String STARTED = "com.velriria.stub.started";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Function<Map<String, String>, Object>> CALLS = new HashMap<>();
    private static HttpServer running;

    /** Ends a call with {code, msg}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static {
        CALLS.put("sys/get_adsense", a -> ok(banners()));
        CALLS.put("sys/gey_office", a -> ok(offices()));
        CALLS.put("sys/get_link", a -> ok(obj("link_content", "<p>地址：人民路88号公共资源交易中心一楼服务大厅</p>"
                + "<p>工作时间：周一至周五 9:00-17:00</p><p>咨询电话：<a href=\"tel://0123-4567890\">0123-4567890</a></p>")));
        CALLS.put("tzgg/get_tzgg", a -> ok(new ArrayList<>(Store.LISTS.get(Store.NOTICES).subList(0, 5))));
        CALLS.put("tzgg/get_tzgg_load", a -> ok(Store.page(rows(a, Store.NOTICES.equals(cat(a))), limit(a))));
        CALLS.put("tzgg/get_tzgg_detail", ApiServer::detail);
        CALLS.put("bszn/get_bszn", a -> ok(guides()));
        CALLS.put("bszn/get_bszn_load", a -> ok(Store.page(rows(a, cat(a).startsWith("076")), limit(a))));
        CALLS.put("bszn/get_bszn_detail", ApiServer::detail);
        CALLS.put("jyxx/get_jyxx", a -> ok(trades()));
        CALLS.put("jyxx/get_jyxx_zd", ApiServer::subcategories);
        CALLS.put("jyxx/get_jyxx_zd_load", a -> ok(Store.page(rows(a, cat(a).startsWith("079")), limit(a))));
        CALLS.put("jyxx/get_jyxx_detail", ApiServer::detail);
        CALLS.put("jy/get_jysj", a -> ok(Store.figures()));
        CALLS.put("kb/get_kb_detail", a -> {
            Map<String, Object> out = ok(null);
            out.putAll(Store.week(number(a, "nowday")));
            return out;
        });
    }

    /** Starts the server once per JVM; a second class loader finds the port taken and leaves it be. */
    public static synchronized void start() {
        if (Boolean.getBoolean(STARTED)) return;
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        try {
            HttpServer server = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), PORT), 0);
            server.createContext("/", ApiServer::handle);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-api");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread inherits daemon status from the thread that starts it.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            running = server;
        } catch (BindException e) {
            // Already running in this JVM.
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(STARTED, "true");
    }

    /** Stops the server this class started; start() starts it again. */
    public static synchronized void stop() {
        if (running == null) return;
        running.stop(0);
        ((ExecutorService) running.getExecutor()).shutdown();
        running = null;
        System.clearProperty(STARTED);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("/api".equals(path)) {
                Object out;
                try {
                    out = answer(form(ex));
                } catch (ApiError e) {
                    out = error(e.code, e.getMessage());
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else if (Store.IMAGES.contains(path)) {
                send(ex, 200, "image/png", png(path));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static Object answer(Map<String, String> a) {
        String action = a.get("action");
        String method = a.get("method");
        if (empty(action)) throw new ApiError(400, "缺少参数: action");
        if (empty(method)) throw new ApiError(400, "缺少参数: method");
        Function<Map<String, String>, Object> call = CALLS.get(action + "/" + method);
        if (call != null) return call.apply(a);
        boolean knownAction = CALLS.keySet().stream().anyMatch(k -> k.startsWith(action + "/"));
        throw knownAction ? new ApiError(404, "未知的 method: " + action + "/" + method)
                : new ApiError(404, "未知的 action: " + action);
    }

    // ---- answers ----

    private static Object detail(Map<String, String> a) {
        String id = arg(a, "InfoID");
        Store.Entry e = Store.BY_ID.get(id);
        if (e == null) throw new ApiError(404, "未知的 InfoID: " + id);
        Map<String, Object> m = obj("InfoID", e.InfoID);
        m.put("Title", e.Title);
        m.put("Infodate", e.Infodate);
        m.put("InfoContent", e.content);
        return ok(m);
    }

    private static Object subcategories(Map<String, String> a) {
        String num = cat(a);
        List<String[]> subs = Store.SUBCATS.get(num);
        if (subs == null) throw new ApiError(404, "未知的 CategoryNum: " + num);
        List<Object> out = new ArrayList<>();
        for (String[] s : subs) {
            Map<String, Object> m = obj("CategoryNum", s[0]);
            m.put("CategoryName", s[1]);
            out.add(m);
        }
        return ok(out);
    }

    private static List<Object> guides() {
        List<Object> out = new ArrayList<>();
        for (String[] g : Store.GUIDES) {
            Map<String, Object> m = obj("CategoryNum", g[0]);
            m.put("CategoryName", g[1]);
            m.put("conetnt_data", Store.LISTS.get(g[0]));
            out.add(m);
        }
        return out;
    }

    private static List<Object> trades() {
        List<Object> out = new ArrayList<>();
        for (String[] t : Store.TOPS) {
            Map<String, Object> m = obj("CategoryNum", t[0]);
            m.put("top_name", t[1]);
            m.put("conetnt_data", Store.latest(t[0], 5));
            out.add(m);
        }
        return out;
    }

    private static Object banners() {
        String[] titles = {"公共资源交易平台全面实现电子化", "不见面开标系统正式上线", "优化营商环境 服务市场主体"};
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> m = obj("ad_title", titles[i]);
            m.put("ad_url", "http://www.city-center.example/news/" + (i + 1) + ".html");
            m.put("ad_images", "/uploads/banner/banner" + (i + 1) + ".png");
            list.add(m);
        }
        Map<String, Object> data = obj("speed", 3);
        data.put("banner", list);
        return data;
    }

    private static List<Object> offices() {
        String[] names = {"建设工程交易系统", "政府采购交易系统", "产权交易系统", "土地交易系统", "医疗采购平台", "网上办事大厅"};
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> m = obj("of_id", i + 1);
            m.put("of_name", names[i]);
            m.put("of_images", "/uploads/office/office" + (i + 1) + ".png");
            m.put("of_url", "http://www.city-center.example/office/" + (i + 1) + "/");
            out.add(m);
        }
        return out;
    }

    // ---- arguments and shapes ----

    private static String arg(Map<String, String> a, String name) {
        String v = a.get("data[" + name + "]");
        if (empty(v)) throw new ApiError(400, "缺少参数: data[" + name + "]");
        return v;
    }

    private static int number(Map<String, String> a, String name) {
        String v = arg(a, name);
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数无效: data[" + name + "]=" + v);
        }
    }

    private static int limit(Map<String, String> a) {
        int page = number(a, "limit");
        if (page < 0) throw new ApiError(400, "参数无效: data[limit]=" + page);
        return page;
    }

    private static String cat(Map<String, String> a) {
        return arg(a, "CategoryNum");
    }

    /** The rows of data[CategoryNum] when it is a list the call may read. */
    private static List<Store.Entry> rows(Map<String, String> a, boolean allowed) {
        List<Store.Entry> rows = allowed ? Store.LISTS.get(cat(a)) : null;
        if (rows == null) throw new ApiError(404, "未知的 CategoryNum: " + cat(a));
        return rows;
    }

    private static Map<String, Object> obj(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = obj("code", 200);
        m.put("msg", "success");
        if (data != null) m.put("data", data);
        return m;
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> m = obj("code", code);
        m.put("msg", msg);
        return m;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- HTTP ----

    /** Form fields from the url-encoded body and the query string. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        Map<String, String> fields = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String s : new String[]{query, body.toString("UTF-8")}) {
            if (empty(s)) continue;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                fields.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A solid PNG whose colour follows the path. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(160, 72, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
