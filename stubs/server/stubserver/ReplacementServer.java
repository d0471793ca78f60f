package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Store.each;
import static stubserver.Store.num;
import static stubserver.Store.str;

/**
 * A stand-in for the two servers the app talks to: the "app mill" setup server (Volley calls,
 * under /appmill/) and the bridge REST server (the coreapi operations, under /bridge/). It listens
 * on 127.0.0.1 only, loads stubs/server/seed.json (or the file named by the system property
 * stubserver.seed) and keeps what the app writes in memory; every answer is computed from that
 * data. Sign in with POST /bridge/ctld/api/session/v1 {"login":..,"password":..}; every bridge
 * call and the setup call need the returned id in the X-SESSIONID header (401 otherwise), except
 * image downloads and static pages. A login may carry the tenant after "@@" ("fellow1@@demo").
 * A POST with X-HTTP-Method-Override (PATCH, which HttpURLConnection refuses) counts as that method.
 *
 * Default seed user: fellow1 / journey123 (every seed user has the password journey123).
 * Run: java -cp <test class path> stubserver.ReplacementServer [port, default 8090]
 */
public final class ReplacementServer {

    private static final Pattern RANGE = Pattern.compile("(\\d+)-(\\d+)/(\\d+)");
    private static ReplacementServer running;

    private final HttpServer http;
    private final Path seedFile = Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
    private final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    private final Map<String, BitSet> received = new HashMap<>();
    private final Map<String, byte[]> partial = new HashMap<>();
    private Store st;
    private Dtos dto;

    private ReplacementServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Replacement server on http://127.0.0.1:" + running.http.getAddress().getPort() + "/ (appmill/, bridge/)");
    }

    /** Starts the server, or returns the one already running in this JVM. */
    public static synchronized ReplacementServer start(int port) {
        if (running == null) {
            try {
                running = new ReplacementServer(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    public void stop() {
        synchronized (ReplacementServer.class) {
            http.stop(0);
            running = null;
        }
    }

    /** Puts the data back to the seed; sessions stay valid. */
    public synchronized void reset() {
        try {
            st = new Store(seedFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        dto = new Dtos(st);
        received.clear();
        partial.clear();
    }

    /** Sets one configuration value of the tenant, as its administrator would; reset() restores the seed's. */
    public synchronized void configure(String key, String value) {
        st.list("config").get(0).getAsJsonObject("values").addProperty(key, value);
    }

    /** A request that ends with this HTTP status and message. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Req {
        String method;
        String path;
        final Map<String, String> q = new HashMap<>();
        HttpExchange ex;
        byte[] body;
        JsonObject user;

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonElement json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        Integer intParam(String name) {
            Double d = q.get(name) == null ? null : Criteria.number(q.get(name));
            return d == null ? null : d.intValue();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try (InputStream in = ex.getRequestBody()) {
            Req r = new Req();
            r.ex = ex;
            String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            r.method = override == null ? ex.getRequestMethod() : override.toUpperCase();
            r.body = in.readAllBytes();
            String raw = ex.getRequestURI().getRawQuery();
            for (String kv : raw == null ? new String[0] : raw.split("&")) {
                int i = kv.indexOf('=');
                r.q.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
            }
            Object result;
            synchronized (this) {
                String path = ex.getRequestURI().getPath();
                if (path.startsWith("/appmill/")) {
                    r.path = path.substring(9);
                    result = appMill(r);
                } else if (path.startsWith("/bridge/")) {
                    r.path = path.substring(8);
                    result = bridge(r);
                } else {
                    throw new Fail(404, "no such path " + path);
                }
            }
            if (result instanceof byte[]) {
                out = (byte[]) result;
                type = r.path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
            } else {
                out = String.valueOf(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = Store.code("message", f.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 400;
            out = Store.code("message", "bad request: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | IOException e) {
            return s;
        }
    }

    private void signedIn(Req r) {
        Integer id = sessions.get(String.valueOf(r.header("X-SESSIONID")));
        r.user = id == null ? null : st.byId("users", id);
        if (r.user == null) {
            throw new Fail(401, "no valid session");
        }
    }

    private static void method(Req r, String expected) {
        if (!r.method.equals(expected)) {
            throw new Fail(405, r.method + " not allowed on " + r.path);
        }
    }

    // ------------------------------------------------------------------ app mill

    private Object appMill(Req r) {
        Criteria c = new Criteria(r.q.get("criteria"));
        JsonArray out = new JsonArray();
        switch (r.path) {
            case "api/setup/v1":
                method(r, "POST");
                signedIn(r);
                Set<Integer> ids = new LinkedHashSet<>();
                JsonElement body = r.body.length == 0 ? null : r.json().getAsJsonObject().get("appInput.productionProcessIds");
                Matcher m = Pattern.compile("\\d+").matcher(body == null ? "" : body.isJsonPrimitive() ? body.getAsString() : body.toString());
                while (m.find()) {
                    ids.add(Integer.parseInt(m.group()));
                }
                return new Setup(st).build(r.user, ids);
            case "api/moduleconfig/v3":
                for (JsonObject conf : st.list("config")) {
                    if (conf.get("appId").getAsString().equals(c.value("appId")) && conf.get("version").getAsString().equals(c.value("version"))
                            && conf.get("tenant").getAsString().equals(c.value("tenantId"))) {
                        for (Map.Entry<String, JsonElement> e : conf.getAsJsonObject("values").entrySet()) {
                            JsonObject o = Store.code("configKey", e.getKey());
                            o.add("configValue", e.getValue());
                            out.add(o);
                        }
                    }
                }
                return out;
            case "api/appconstant/v1":
                for (JsonObject k : st.list("constants")) {
                    if (k.get("appId").getAsString().equals(c.value("appId"))
                            && (c.value("constantKey") == null || k.get("key").getAsString().equals(c.value("constantKey")))) {
                        JsonObject o = Store.code("constantKey", k.get("key").getAsString());
                        o.add("constantValue", k.get("value"));
                        out.add(o);
                    }
                }
                return out;
            default:
                throw new Fail(404, "no such app mill api " + r.path);
        }
    }

    // ------------------------------------------------------------------ bridge

    private Object bridge(Req r) {
        if (r.path.equals("ctld/api/session/v1")) {
            method(r, "POST");
            return session(r.json().getAsJsonObject());
        }
        boolean open = r.method.equals("GET") && (r.path.endsWith("/iconpic") || r.path.startsWith("ctld/static/"));
        if (!open) {
            signedIn(r);
        }
        if (r.path.startsWith("ctld/static/tenantinfo/")) {
            if (!r.path.equals("ctld/static/tenantinfo/" + st.tenant().get("name").getAsString() + ".html")) {
                throw new Fail(404, "no page " + r.path);
            }
            return st.tenant().get("about").getAsString().getBytes(StandardCharsets.UTF_8);
        }
        switch (r.path) {
            case "ctld/api/tenant/v1":
                return dto.tenant();
            case "ctld/api/tenant/v1/iconpic":
                return image(r, "tenant:");
            case "ctld/api/tenant/user/v1/iconpic":
                return image(r, "user:");
            case "ptld/api/worknode/v1/iconpic":
                return image(r, "node:");
            case "ctld/api/tenantrefdata/v1":
                return page(r, Store.each(dto.sessions()));
            case "ctld/api/productionprocess/v1":
                List<JsonObject> processes = new ArrayList<>();
                st.list("processes").forEach(p -> processes.add(dto.process(p)));
                return page(r, processes);
            case "ctld/api/userrolehierarchy/v1":
                return page(r, Store.each(dto.hierarchies()));
            case "ctld/api/productionprocessinstance/v1":
                return ppis(r);
            case "ctld/api/productionprocessinstance/mtainstance/v1":
                return children(r, "mtas", "_ppi", "ppis", "productionProcessInstanceId");
            case "ctld/api/mtainstance/feedback/v1":
                return children(r, "feedback", "_mta", "mtas", "mtaInstanceId");
            case "ltld/api/assessmentinstance/assessmentinstanceassesse/v2":
                method(r, "POST");
                JsonObject assessee = r.json().getAsJsonObject();
                Integer ai = r.intParam("assessmentInstanceId");
                if (ai == null || st.find("aInstances", ai) == null) {
                    throw new Fail(400, "assessment instance " + ai + " not found");
                }
                assessee.add("assessmentInstance", Store.ref(new JsonPrimitive(ai)));
                return create(r, "assessees", assessee);
            case "ptld/api/workforce/userWrapper/v1":
                method(r, "POST");
                return userWrapper(r.json().getAsJsonObject());
            case "ltld/api/timeline/v1":
                return r.method.equals("GET") ? page(r, st.rec.get("timelines")) : create(r, "timelines", r.json().getAsJsonObject());
            case "ltld/api/contributordata/v1":
                if (r.method.equals("GET")) {
                    return page(r, st.rec.get("contributions"));
                }
                JsonObject data = r.json().getAsJsonObject();
                JsonObject status = data.getAsJsonObject("status");
                if (status != null && !status.has("label")) {
                    String code = status.get("code").getAsString();
                    String last = code.substring(code.lastIndexOf('.') + 1);
                    status.addProperty("label", last.charAt(0) + last.substring(1).toLowerCase());
                }
                return create(r, "contributions", data);
            case "ptld/api/requestexecutiondetail/list/v1":
                method(r, "POST");
                JsonArray created = new JsonArray();
                r.json().getAsJsonArray().forEach(e -> created.add(create(r, "requests", e.getAsJsonObject())));
                return created;
            case "ptld/api/requestexecutiondetail/v1":
                return r.method.equals("GET") ? page(r, st.rec.get("requests")) : update(r, "requests");
            case "ctld/api/ppihierarchy/v1":
                method(r, "POST");
                return create(r, "ppiHierarchy", r.json().getAsJsonObject());
            case "ltld/api/assessmentinstance/v2":
                method(r, "POST");
                return create(r, "aInstances", r.json().getAsJsonObject());
            case "ctld/api/appdetails/v1":
                return r.method.equals("GET") ? page(r, st.rec.get("appDetails")) : create(r, "appDetails", r.json().getAsJsonObject());
            case "ctld/api/tenantattachment/v1":
                method(r, "POST");
                return attachment(r);
            case "rtld/api/dataset/v1/execute":
                String params = r.q.containsKey("params") ? r.q.get("params") : r.q.get("filter");
                JsonArray rows = new DataSets(st, r.user.get("id").getAsInt(), params).run(String.valueOf(r.q.get("code")));
                if (rows == null) {
                    throw new Fail(404, "no data set " + r.q.get("code"));
                }
                return rows;
            case "rtld/api/part/v1":
                List<JsonObject> parts = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : st.seed.getAsJsonObject("parts").entrySet()) {
                    JsonObject part = Store.code("name", e.getKey());
                    part.add("type", e.getValue().getAsJsonObject().get("chart"));
                    part.add("definition", e.getValue());
                    parts.add(part);
                }
                return page(r, parts);
            default:
                throw new Fail(404, "no such bridge api " + r.path);
        }
    }

    private JsonObject session(JsonObject login) {
        String name = login.get("login").getAsString();
        String tenant = name.contains("@@") ? name.substring(name.indexOf("@@") + 2) : null;
        JsonObject u = st.userByLogin(tenant == null ? name : name.substring(0, name.indexOf("@@")));
        if (u == null || !u.get("pw").getAsString().equals(str(login, "password"))
                || (tenant != null && !tenant.equalsIgnoreCase(st.tenant().get("loginName").getAsString()))) {
            throw new Fail(401, "wrong login or password");
        }
        String id = UUID.randomUUID().toString();
        sessions.put(id, u.get("id").getAsInt());
        JsonObject o = Store.code("sessionId", id);
        o.add("userId", u.get("id"));
        o.add("tenantId", st.tenant().get("id"));
        return o;
    }

    /** GET: filtered by criteria, paged by start and range. */
    private JsonArray page(Req r, List<JsonObject> records) {
        method(r, "GET");
        JsonArray out = new JsonArray();
        new Criteria(r.q.get("criteria")).apply(records, r.intParam("start"), r.intParam("range")).forEach(out::add);
        return out;
    }

    private JsonObject create(Req r, String records, JsonObject o) {
        o.addProperty("id", st.nextId());
        if (!o.has("isActive")) {
            o.addProperty("isActive", true);
        }
        o.addProperty("createdDateTime", System.currentTimeMillis());
        o.addProperty("updatedDateTime", System.currentTimeMillis());
        o.add("_by", r.user.get("id"));
        fillIds(o);
        st.rec.get(records).add(o);
        return o;
    }

    /** Gives every nested record sent with id 0 a new id. */
    private void fillIds(JsonElement e) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(this::fillIds);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").isJsonPrimitive() && o.get("id").getAsInt() == 0) {
                o.addProperty("id", st.nextId());
            }
            o.entrySet().forEach(x -> fillIds(x.getValue()));
        }
    }

    /** Copies the sent members onto the stored record, nested objects member by member. */
    private void merge(JsonObject stored, JsonObject sent) {
        deepMerge(stored, sent);
        stored.addProperty("updatedDateTime", System.currentTimeMillis());
        fillIds(stored);
    }

    private static void deepMerge(JsonObject stored, JsonObject sent) {
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            JsonElement old = stored.get(e.getKey());
            if (e.getValue().isJsonNull() || (e.getKey().equals("id") && (old != null || num(sent, "id") == 0))) {
                continue;
            }
            if (e.getValue().isJsonObject() && old != null && old.isJsonObject()) {
                deepMerge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                stored.add(e.getKey(), e.getValue());
            }
        }
    }

    /** PATCH or PUT of a list: each element updates the stored record with its id. */
    private JsonArray update(Req r, String records) {
        if (!r.method.equals("PATCH") && !r.method.equals("PUT")) {
            throw new Fail(405, r.method + " not allowed on " + r.path);
        }
        JsonArray out = new JsonArray();
        for (JsonObject sent : each(r.json().getAsJsonArray())) {
            JsonObject stored = st.find(records, num(sent, "id"));
            if (stored == null || num(sent, "id") == 0) {
                throw new Fail(400, "no " + records + " record with id " + str(sent, "id"));
            }
            if (records.equals("ppis")) {
                keepMappedIds(stored, sent);
            }
            merge(stored, sent);
            out.add(stored);
        }
        return out;
    }

    private Object ppis(Req r) {
        if (r.method.equals("GET")) {
            return page(r, st.rec.get("ppis"));
        }
        if (!r.method.equals("POST")) {
            return update(r, "ppis");
        }
        JsonObject sent = r.json().getAsJsonObject();
        for (JsonObject p : st.rec.get("ppis")) {
            if (String.valueOf(str(p, "category.dataCode")).equals(str(sent, "category.dataCode"))
                    && num(p, "productionProcessId") == num(sent, "productionProcessId")
                    && String.valueOf(str(p, "assignedTo.actorId")).equals(str(sent, "assignedTo.actorId"))) {
                keepMappedIds(p, sent);
                merge(p, sent);
                return p;
            }
        }
        return create(r, "ppis", sent);
    }

    /** Mapped activities sent with id 0 keep the id they already have for the same activity. */
    private static void keepMappedIds(JsonObject stored, JsonObject sent) {
        for (JsonObject m : each(sent.getAsJsonArray("mappedActivity"))) {
            for (JsonObject old : each(stored.getAsJsonArray("mappedActivity"))) {
                if (num(m, "id") == 0 && num(m, "materialTransActivityId") == num(old, "materialTransActivityId")) {
                    m.add("id", old.get("id"));
                }
            }
        }
    }

    /** MTA instances under a PPI and feedback under an MTA instance: POST creates, PATCH updates. */
    private Object children(Req r, String records, String parentKey, String parents, String param) {
        if (!r.method.equals("POST")) {
            return update(r, records);
        }
        Integer parent = r.intParam(param);
        if (parent == null || st.find(parents, parent) == null) {
            throw new Fail(400, param + " " + r.q.get(param) + " not found");
        }
        JsonElement sent = r.json();
        JsonArray out = new JsonArray();
        for (JsonElement e : sent.isJsonArray() ? sent.getAsJsonArray() : single(sent)) {
            e.getAsJsonObject().addProperty(parentKey, parent);
            out.add(create(r, records, e.getAsJsonObject()));
        }
        return sent.isJsonArray() ? out : out.get(0);
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private JsonObject userWrapper(JsonObject w) {
        JsonObject sentUser = w.getAsJsonObject("userDTO");
        String login = sentUser.get("login").getAsString();
        if (st.userByLogin(login) != null) {
            throw new Fail(400, "user with login name " + login + " already exists");
        }
        String role = str(w, "userRoleCode");
        if (role == null || st.roleLabel(role) == null) {
            throw new Fail(400, "Role with code " + role + " not found");
        }
        JsonObject parentUser = st.userByLogin(String.valueOf(str(w, "parentUserLogin")));
        JsonObject parentRole = null;
        for (JsonObject ur : parentUser == null ? new ArrayList<JsonObject>() : st.rolesOf(parentUser.get("id").getAsInt())) {
            if (ur.get("role").getAsString().equals(str(w, "parentUserRoleCode"))) {
                parentRole = ur;
            }
        }
        if (parentRole == null) {
            throw new Fail(400, "no role hierarchy structure found for " + str(w, "parentUserLogin") + " / " + str(w, "parentUserRoleCode"));
        }
        int id = st.nextId();
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("login", login);
        u.addProperty("pw", String.valueOf(str(w, "password")));
        u.add("first", sentUser.get("firstName"));
        u.add("last", sentUser.get("lastName"));
        u.add("aliasId", sentUser.get("aliasId"));
        JsonArray contacts = new JsonArray();
        for (JsonObject c : each(w.getAsJsonArray("userContactDTOList"))) {
            contacts.add(st.contact(st.nextId(), str(c, "contact.contactType.dataCode"), str(c, "contact.contactValue"),
                    Boolean.parseBoolean(str(c, "primaryContact"))));
        }
        u.add("contacts", contacts);
        st.seed.getAsJsonArray("users").add(u);
        JsonObject ur = new JsonObject();
        ur.addProperty("id", st.nextId());
        ur.addProperty("user", id);
        ur.addProperty("role", role);
        ur.add("parent", parentRole.get("id"));
        st.seed.getAsJsonArray("userRoles").add(ur);
        for (JsonObject school : each(w.getAsJsonArray("schoolIdList"))) {
            JsonObject wf = new JsonObject();
            wf.addProperty("id", st.nextId());
            wf.add("node", school.get("id"));
            wf.add("ur", ur.get("id"));
            st.seed.getAsJsonArray("workforce").add(wf);
        }
        JsonObject out = dto.wrapper(u);
        out.add("schoolIdList", w.get("schoolIdList"));
        out.add("userRoleCode", w.get("userRoleCode"));
        return out;
    }

    /** GET ?id= gives the stored image; PUT stores the uploaded "file" under the form's "id". */
    private Object image(Req r, String kind) {
        if (r.method.equals("GET")) {
            byte[] image = st.files.get(kind + r.q.get("id"));
            if (image == null) {
                throw new Fail(404, "no image " + kind + r.q.get("id"));
            }
            return image;
        }
        method(r, "PUT");
        Map<String, byte[]> form = form(r);
        String id = new String(form.get("id"), StandardCharsets.UTF_8).trim();
        byte[] file = assemble(r, form);
        if (file != null) {
            st.files.put(kind + id, file);
        }
        return Store.code("id", id);
    }

    private JsonObject attachment(Req r) {
        Map<String, byte[]> form = form(r);
        String key = r.header("X-requestId") == null ? UUID.randomUUID().toString() : r.header("X-requestId");
        JsonObject a = null;
        for (JsonObject x : st.rec.get("attachments")) {
            if (key.equals(str(x, "_request"))) {
                a = x;
            }
        }
        if (a == null) {
            a = Store.code("_request", key);
            a.addProperty("fileName", form.containsKey("fileName") ? new String(form.get("fileName"), StandardCharsets.UTF_8) : "attachment-" + key);
            a.addProperty("tenantId", r.intParam("tenantId"));
            a = create(r, "attachments", a);
        }
        byte[] file = assemble(r, form);
        if (file != null) {
            a.addProperty("size", file.length);
            st.files.put("attachment:" + a.get("id"), file);
        }
        return a;
    }

    /** The fields of a multipart/form-data body; any other body is the "file" field. */
    private static Map<String, byte[]> form(Req r) {
        Map<String, byte[]> out = new HashMap<>();
        String type = String.valueOf(r.header("Content-Type"));
        if (!type.startsWith("multipart/")) {
            out.put("file", r.body);
            out.put("id", String.valueOf(r.q.get("id")).getBytes(StandardCharsets.UTF_8));
            return out;
        }
        String boundary = Criteria.unquote(type.substring(type.indexOf("boundary=") + 9).split(";")[0]);
        for (String part : new String(r.body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile(" name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?").matcher(head < 0 ? "" : part.substring(0, head));
            if (name.find()) {
                String content = part.substring(head + 4);
                content = content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content;
                out.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                if (name.group(2) != null) {
                    out.put("fileName", name.group(2).getBytes(StandardCharsets.ISO_8859_1));
                }
            }
        }
        return out;
    }

    /**
     * The whole file: the "file" field itself, or for a chunked upload (Content-Range,
     * X-Content-Length, X-requestId, X-Checksum) the assembled file once its last chunk is in,
     * else null. A chunk may carry just its bytes or the whole file.
     */
    private byte[] assemble(Req r, Map<String, byte[]> form) {
        byte[] data = form.get("file");
        Matcher m = RANGE.matcher(String.valueOf(r.header("Content-Range")));
        if (!m.find()) {
            return data;
        }
        int total = Integer.parseInt(m.group(3));
        int len = Integer.parseInt(r.header("X-Content-Length"));
        int start = Integer.parseInt(m.group(2)) - len;
        byte[] chunk = data.length == total && total != len ? Arrays.copyOfRange(data, start, start + len) : data;
        String id = r.header("X-requestId");
        byte[] file = partial.computeIfAbsent(id, k -> new byte[total]);
        BitSet have = received.computeIfAbsent(id, k -> new BitSet(total));
        System.arraycopy(chunk, 0, file, start, len);
        have.set(start, start + len);
        if (have.cardinality() < total) {
            return null;
        }
        partial.remove(id);
        received.remove(id);
        String sum = r.header("X-Checksum");
        if (sum != null && !sum.equalsIgnoreCase("md5_" + md5(file))) {
            throw new Fail(400, "checksum mismatch for upload " + id);
        }
        return file;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
