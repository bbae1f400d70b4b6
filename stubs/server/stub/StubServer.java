// Stand-in for the servers the app reaches and that can't be had here: the draw feeds
// (http://f.apiplus.net/<code>-<n>.json), the news host (http://api.example/app.php) and the
// image host. One local process answers all of them; the app reaches it through the JVM's
// standard proxy settings (http.proxyHost / http.proxyPort), so no URL in the code changes.
//
// Routes, by the request's host and path (anything else answers 404):
//   f.apiplus.net/<code>-<n>.json   the n latest draws of that game, newest first (<code>.json: 5)
//   api.example/app.php?a=news_cate            {"status":{"code":"000"},"data":{"list":[{pid,title}]}}
//   api.example/app.php?a=news_homes&type=1    data.add[]: image
//   api.example/app.php?a=news_first           data.list[]: title, url, image, author (every article)
//   api.example/app.php?a=news_list&pid=<pid>  NBAFragment's list: the same shape (TabBean), that category only
//   any host, *.jpg / *.jpeg / *.png           a solid picture, its colour from the path
//   POST any host /upload                      {"rt_code":200,"data":"<part>[=<file name>],..."}
// News come from stubs/server/news.json (path from the working directory); a list keeps the entries
// whose fields match the request parameters of the same name (pid, type).
// The news replies' status code is the system property stub.news.status (default "000"; any other
// code answers without data), and the draw feeds' rt_code is stub.draws.code (default 200), for tests
// of a refused request.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.*;
import javax.imageio.ImageIO;

public class StubServer implements HttpHandler {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Pattern FEED = Pattern.compile("/([a-z0-9]+)(?:-(\\d+))?\\.json");
    /** Games drawn on some weekdays (ISO, 1 = Monday) at a fixed time; the others run all day at a pace. */
    static final Map<String, String> DAILY = new HashMap<>();
    static {
        System.setProperty("java.awt.headless", "true");
        for (String game : ("ssq 247 21:15,dlt 136 20:30,qlc 135 21:15,fc3d 1234567 21:15,pl3 1234567 20:30,"
                + "pl5 1234567 20:30,zcbqc 36 22:00,zcsfc 36 22:00").split(",")) {
            DAILY.put(game.split(" ")[0], game.substring(game.indexOf(' ') + 1));
        }
    }

    /** Starts the server once per JVM on a free port and points the JVM's HTTP proxy at it. */
    public static synchronized int ensureStarted() throws IOException {
        String running = System.getProperty("stub.server.port");
        if (running != null) return Integer.parseInt(running);
        int port = start(0);
        System.setProperty("stub.server.port", String.valueOf(port));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    static int start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new StubServer());
        server.setExecutor(null);
        server.start();
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server on 127.0.0.1:" + port);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        String path = uri.getPath();
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        if (path.matches("(?i).*\\.(jpe?g|png)")) {
            boolean png = path.toLowerCase().endsWith("png");
            send(exchange, 200, png ? "image/png" : "image/jpeg", image(path, png));
            return;
        }
        Object reply = null;
        try {
            Matcher feed = FEED.matcher(path);
            if ("POST".equals(exchange.getRequestMethod()) && path.equals("/upload")) reply = upload(exchange.getRequestBody());
            else if (host.equals("f.apiplus.net") && feed.matches()) reply = draws(feed.group(1), feed.group(2) == null ? 5 : Integer.parseInt(feed.group(2)));
            else if (host.equals("api.example") && path.equals("/app.php")) reply = news(query);
        } catch (Exception e) {
            send(exchange, 500, "text/plain", e.toString().getBytes("UTF-8"));
            return;
        }
        if (reply == null) send(exchange, 404, "text/plain", ("no such page: " + host + path).getBytes("UTF-8"));
        else send(exchange, 200, "application/json; charset=utf-8", json(reply).getBytes("UTF-8"));
    }

    // ---- draw feeds ----

    /** The game family a code belongs to (its rules and pace), or null for a code no feed has. */
    static String family(String g) {
        if (DAILY.containsKey(g)) return g;
        if (g.endsWith("k3")) return "k3";
        if (g.endsWith("ssc") || g.contains("ffc")) return "ssc";
        if (g.endsWith("11x5") || g.endsWith("syxw")) return "11x5";
        if (g.endsWith("kl12")) return "kl12";
        if (g.endsWith("klsf")) return "klsf";
        if (g.endsWith("kl8") || g.contains("keno") || g.endsWith("klb") || g.equals("jphot8")) return "kl8";
        return null;
    }

    /** Seconds between two draws of a high-frequency game, read from its code (45秒, 30秒, 分分, 2/3/5 分). */
    static int pace(String g, String family) {
        if (g.contains("swm")) return 45;
        if (g.contains("30m") || g.contains("ssm")) return 30;
        if (g.startsWith("er75")) return 75;
        if (g.equals("phkeno")) return 90;
        Matcher m = Pattern.compile("(ffc|keno)([235])$").matcher(g);
        if (m.find()) return 60 * Integer.parseInt(m.group(2));
        if (g.contains("ff") || g.contains("yf")) return 60;
        return family.equals("kl8") ? 300 : 600;
    }

    /** The n latest draws of game g, newest first; null for an unknown game. */
    static Map<String, Object> draws(String g, int n) {
        String family = family(g);
        if (family == null) return null;
        n = Math.min(n, 100);
        List<Object> data = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now(ZONE);
        if (DAILY.containsKey(g)) {
            String days = DAILY.get(g).split(" ")[0];
            LocalTime at = LocalTime.parse(DAILY.get(g).split(" ")[1]);
            LocalDate d = now.toLocalTime().isBefore(at) ? now.toLocalDate().minusDays(1) : now.toLocalDate();
            for (; data.size() < n; d = d.minusDays(1)) {
                if (days.indexOf('0' + d.getDayOfWeek().getValue()) < 0) continue;
                int seq = 0; // draws of the year up to this day
                for (LocalDate x = d.withDayOfYear(1); !x.isAfter(d); x = x.plusDays(1)) {
                    if (days.indexOf('0' + x.getDayOfWeek().getValue()) >= 0) seq++;
                }
                data.add(draw(g, family, d.getYear() + String.format("%03d", seq), d.atTime(at)));
            }
        } else {
            int pace = pace(g, family), perDay = 86400 / pace;
            String width = "%0" + Math.max(3, String.valueOf(perDay).length()) + "d";
            long newest = now.toLocalDate().toEpochDay() * perDay + now.toLocalTime().toSecondOfDay() / pace;
            for (long k = newest; data.size() < n; k--) { // draw k opens k * pace s after 1970-01-01 00:00 (Beijing time)
                LocalDate day = LocalDate.ofEpochDay(k / perDay);
                String expect = day.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format(width, k % perDay + 1);
                data.add(draw(g, family, expect, day.atStartOfDay().plusSeconds(k % perDay * pace)));
            }
        }
        return obj("rt_code", Integer.getInteger("stub.draws.code", 200), "data", data);
    }

    /** One draw: its numbers come from a Random seeded with the game and the draw, so they never change. */
    static Map<String, Object> draw(String g, String family, String expect, LocalDateTime opentime) {
        Random r = new Random(((long) g.hashCode() << 32) ^ expect.hashCode());
        String code;
        switch (family) {
            case "k3": code = digits(r, 3, 1, 6); break;
            case "fc3d": case "pl3": code = digits(r, 3, 0, 9); break;
            case "pl5": case "ssc": code = digits(r, 5, 0, 9); break;
            case "11x5": code = String.join(",", nums(r, 5, 11, 0)); break;
            case "kl12": code = String.join(",", nums(r, 5, 12, 0)); break;
            case "klsf": code = String.join(",", nums(r, 8, 20, 0)); break;
            case "kl8": code = String.join(",", nums(r, 20, 80, 20)); break;
            case "ssq": code = String.join(",", nums(r, 6, 33, 6)) + "+" + nums(r, 1, 16, 0).get(0); break;
            case "dlt": code = String.join(",", nums(r, 5, 35, 5)) + "+" + String.join(",", nums(r, 2, 12, 2)); break;
            case "qlc": {
                List<String> l = nums(r, 8, 30, 7);
                code = String.join(",", l.subList(0, 7)) + "+" + l.get(7);
                break;
            }
            default: {
                List<String> l = new ArrayList<>();
                for (int i = family.equals("zcbqc") ? 12 : 14; i > 0; i--) l.add(String.valueOf("310".charAt(r.nextInt(3))));
                code = String.join(",", l);
            }
        }
        return obj("expect", expect, "opencode", code, "opentime", opentime.format(TIME));
    }

    static String digits(Random r, int k, int lo, int hi) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < k; i++) b.append(i > 0 ? "," : "").append(lo + r.nextInt(hi - lo + 1));
        return b.toString();
    }

    /** k different numbers of 1..max, two digits each, in draw order with the first `sorted` of them sorted. */
    static List<String> nums(Random r, int k, int max, int sorted) {
        List<Integer> all = new ArrayList<>();
        for (int i = 1; i <= max; i++) all.add(i);
        Collections.shuffle(all, r);
        Collections.sort(all.subList(0, sorted));
        List<String> out = new ArrayList<>();
        for (int x : all.subList(0, k)) out.add(String.format("%02d", x));
        return out;
    }

    // ---- news host ----

    /** app.php by its `a`: {data file list, reply field}. */
    static final String[][] NEWS = {{"news_cate", "cate", "list"}, {"news_homes", "homes", "add"},
            {"news_first", "news", "list"}, {"news_list", "news", "list"}};

    static Map<String, Object> news(Map<String, String> query) throws IOException {
        for (String[] route : NEWS) {
            if (!route[0].equals(query.get("a"))) continue;
            List<Object> list = new ArrayList<>();
            for (Map<String, String> entry : read(route[1])) {
                boolean keep = true;
                for (Map.Entry<String, String> q : query.entrySet()) {
                    if (entry.containsKey(q.getKey()) && !entry.get(q.getKey()).equals(q.getValue())) keep = false;
                }
                if (keep) list.add(entry);
            }
            String code = System.getProperty("stub.news.status", "000");
            Map<String, Object> reply = obj("status", obj("code", code, "msg", "000".equals(code) ? "成功" : "失败"));
            if ("000".equals(code)) reply.put("data", obj(route[2], list));
            return reply;
        }
        return null;
    }

    // ---- images and upload ----

    static byte[] image(String path, boolean png) throws IOException {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[160 * 90];
        Arrays.fill(pixels, path.hashCode() & 0xffffff);
        img.setRGB(0, 0, 160, 90, pixels, 0, 160);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, png ? "png" : "jpg", out);
        return out.toByteArray();
    }

    static Map<String, Object> upload(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int k; (k = in.read(buf)) > 0; ) body.write(buf, 0, k);
        Matcher m = Pattern.compile("form-data; name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?")
                .matcher(new String(body.toByteArray(), "ISO-8859-1"));
        List<String> parts = new ArrayList<>();
        while (m.find()) parts.add(m.group(1) + (m.group(2) != null ? "=" + m.group(2) : ""));
        return obj("rt_code", 200, "data", String.join(",", parts));
    }

    // ---- JSON: news.json holds flat lists of objects of strings, so a pattern reads it ----

    static List<Map<String, String>> read(String list) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/news.json")), "UTF-8");
        Matcher m = Pattern.compile("\"" + list + "\"\\s*:\\s*\\[(.*?)]", Pattern.DOTALL).matcher(text);
        List<Map<String, String>> out = new ArrayList<Map<String, String>>();
        for (Matcher o = Pattern.compile("\\{(.*?)}").matcher(m.find() ? m.group(1) : ""); o.find(); ) {
            Map<String, String> entry = new LinkedHashMap<>();
            for (Matcher f = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"(.*?)\"").matcher(o.group(1)); f.find(); ) entry.put(f.group(1), f.group(2));
            out.add(entry);
        }
        return out;
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static String json(Object o) {
        if (o instanceof Map) {
            StringJoiner j = new StringJoiner(",", "{", "}");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) j.add(json(e.getKey()) + ":" + json(e.getValue()));
            return j.toString();
        }
        if (o instanceof List) {
            StringJoiner j = new StringJoiner(",", "[", "]");
            for (Object v : (List<?>) o) j.add(json(v));
            return j.toString();
        }
        if (o instanceof Number) return o.toString();
        return "\"" + String.valueOf(o).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
