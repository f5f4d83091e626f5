package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.lingala.zip4j.io.outputstream.ZipOutputStream;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the app's server on this machine (127.0.0.1): the plan/config request, the two
 * location look-ups, the content zip, the review and support uploads and the subscription record.
 * Its data are the files in stubserver/ on the class path; answers are computed from them and from
 * what was received, which it keeps for tests. start() also sets the "bezzerflix.server" setting
 * that the app (native library, SecurityChecker, remote config) reads.
 */
public final class StubServer {
    public static final String SETTING = "bezzerflix.server";
    static final String[] CONTENT = {"home.json", "categories.json", "slider.json", "free.json", "new.json",
            "cat-drama.json", "cat-comedy.json", "erotic.json", "cat-vdesi.json", "hollywood.json"};

    /** One received multipart upload: its text fields and its image. */
    public static final class Upload {
        public final Map<String, String> fields = new LinkedHashMap<>();
        public byte[] image;
        public String imageName;
    }

    /** plan.json: the app's package name and the config "data" (tests may change it). */
    public final JsonObject config = read("plan.json").getAsJsonObject();
    /** Which example the location look-ups answer: "allowed" or "blocked". */
    public volatile String location = "allowed";
    public final List<String> planRequests = new CopyOnWriteArrayList<>();
    public final List<Upload> reviews = new CopyOnWriteArrayList<>();
    public final List<Upload> supports = new CopyOnWriteArrayList<>();
    /** Subscription records by device id, each with the server's "time" (epoch ms) added. */
    public final Map<String, JsonObject> subscriptions = new ConcurrentHashMap<>();
    public final String zipPassword;
    private HttpServer http;

    public StubServer() {
        Properties rc = new Properties();
        try (InputStream in = StubServer.class.getResourceAsStream("/remote_config_defaults.properties")) {
            rc.load(in);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("remote_config_defaults.properties missing", e);
        }
        zipPassword = rc.getProperty("zip_password");
    }

    /** Starts on 127.0.0.1 at the port (0: any free port) and points the app's setting at it. */
    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        System.setProperty(SETTING, url());
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public JsonObject data() {
        return config.getAsJsonObject("data");
    }

    /** Runs the server until killed; port from the first argument or the "stubserver.port" setting. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stubserver.port", "0"));
        System.out.println("stub server at " + new StubServer().start(port).url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getQuery();
            String example = query != null && query.startsWith("example=") ? query.substring(8) : location;
            switch (path) {
                case "/plan": json(ex, 200, plan(ex, body)); break;
                case "/ipapi": json(ex, 200, read("locations.json").getAsJsonObject().getAsJsonObject(example).get("ipapi")); break;
                case "/location": json(ex, 200, read("locations.json").getAsJsonObject().getAsJsonObject(example).get("location")); break;
                case "/content.zip": send(ex, 200, "application/zip", contentZip()); break;
                case "/review": json(ex, 200, upload(reviews, ex, body, "name", "mobile_no", "upi_id", "amount")); break;
                case "/support": json(ex, 200, upload(supports, ex, body, "issue_type", "name", "email", "mobile_no", "message")); break;
                case "/subscription": json(ex, 200, subscription(body)); break;
                default: send(ex, 404, "text/plain", ("no " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject plan(HttpExchange ex, byte[] body) {
        JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        String token = ex.getRequestHeaders().getFirst("authToken");
        if (token == null || token.isEmpty()) return answer("0", "missing authToken");
        if (!config.get("package_name").getAsString().equals(string(request, "package_name"))) {
            return answer("0", "unknown app " + string(request, "package_name"));
        }
        String deviceId = string(request, "device_id");
        planRequests.add(deviceId);
        JsonObject data = data().deepCopy();
        JsonObject vip = new JsonObject();
        vip.addProperty("plan_id", "");
        JsonObject record = subscriptions.get(deviceId);
        JsonObject plan = record == null ? null : findPlan(string(record, "plan_id"));
        if (plan != null) {
            vip.addProperty("plan_id", plan.get("id").getAsString());
            Calendar end = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            end.setTimeInMillis(record.get("time").getAsLong());
            int type = plan.get("type").getAsInt();
            end.add(type == 0 ? Calendar.DAY_OF_MONTH : Calendar.MONTH, plan.get("planTime").getAsInt());
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            vip.addProperty("validity", type == 2 ? "" : utc.format(end.getTime()));
            JsonObject userPlan = new JsonObject();
            userPlan.addProperty("product_name", string(plan, "productName"));
            userPlan.addProperty("plan_name", string(plan, "name"));
            vip.add("user_plan", userPlan);
        }
        data.add("vip_status", vip);
        JsonObject out = answer("1", "ok");
        out.add("data", data);
        return out;
    }

    private JsonObject subscription(byte[] body) {
        JsonObject record = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (!"1".equals(string(record, "payment_status"))) return answer("0", "payment not completed");
        if (findPlan(string(record, "plan_id")) == null) return answer("0", "unknown plan " + string(record, "plan_id"));
        String deviceId = string(record, "device_id");
        if (deviceId.isEmpty()) return answer("0", "missing device_id");
        record.addProperty("time", System.currentTimeMillis());
        subscriptions.put(deviceId, record);
        return answer("1", "subscription recorded for plan " + string(record, "plan_id"));
    }

    private JsonObject upload(List<Upload> into, HttpExchange ex, byte[] body, String... required) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return answer("0", "multipart form expected");
        Upload upload = parseMultipart(body, type.substring(b + 9).replace("\"", ""));
        for (String field : required) {
            String value = upload.fields.get(field);
            if (value == null || value.trim().isEmpty()) return answer("0", "missing " + field);
        }
        if (upload.image == null || upload.image.length == 0) return answer("0", "missing image");
        into.add(upload);
        return answer("1", "Received from " + upload.fields.get("name") + " (" + upload.image.length + " bytes image)");
    }

    static Upload parseMultipart(byte[] body, String boundary) {
        Upload upload = new Upload();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = attribute(head, "name");
            if (name == null) continue;
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                upload.image = value.getBytes(StandardCharsets.ISO_8859_1);
                upload.imageName = fileName;
            } else {
                upload.fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return upload;
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** The content files, urls pointed at this server, in a zip encrypted with the remote config's password. */
    byte[] contentZip() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes, zipPassword.toCharArray())) {
            for (String name : CONTENT) {
                ZipParameters p = new ZipParameters();
                p.setFileNameInZip(name);
                p.setEncryptFiles(true);
                p.setEncryptionMethod(EncryptionMethod.AES);
                p.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
                zip.putNextEntry(p);
                zip.write(resource("content/" + name).replace("${server}", url()).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private JsonObject findPlan(String id) {
        for (JsonElement plan : data().getAsJsonArray("plans")) {
            if (plan.getAsJsonObject().get("id").getAsString().equals(id)) return plan.getAsJsonObject();
        }
        return null;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject answer(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) throw new IOException("no data file " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static JsonElement read(String name) {
        try {
            return JsonParser.parseString(resource(name));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
