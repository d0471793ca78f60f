package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The replacement server's data: the seed file's master data (tenant, users, roles, work nodes,
 * products, processes, assessments, config ...) and the record collections that the app writes
 * to (seeded with some history). Seed strings "@-3d" / "@-5h" are times that many days / hours
 * before loading.
 */
final class Store {

    static final String[] RECORDS = {"ppis", "mtas", "feedback", "timelines", "contributions", "requests",
            "aInstances", "assessees", "ppiHierarchy", "appDetails", "attachments"};
    private static final Pattern AGO = Pattern.compile("@-(\\d+)([dh])");

    final long now = System.currentTimeMillis();
    final JsonObject seed;
    final Map<String, List<JsonObject>> rec = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<Integer, JsonObject[]> acts = new HashMap<>();
    final Map<Integer, JsonObject> questions = new HashMap<>();
    private int seq;

    Store(Path seedFile) throws IOException {
        seed = (JsonObject) relative(JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)));
        files.put("tenant:" + tenant().get("id").getAsInt(), Base64.getDecoder().decode(tenant().get("icon").getAsString()));
        for (JsonObject u : list("users")) {
            if (u.has("icon")) {
                files.put("user:" + u.get("id").getAsInt(), Base64.getDecoder().decode(u.get("icon").getAsString()));
            }
            JsonArray c = new JsonArray();
            String[] types = {"CONTACT_TYPE.MOBILE", "CONTACT_TYPE.EMAIL"};
            for (int i = 0; i < u.getAsJsonArray("c").size(); i++) {
                c.add(contact(u.get("id").getAsInt() * 10 + i + 1, types[i], u.getAsJsonArray("c").get(i).getAsString(), i == 0));
            }
            u.add("contacts", c);
        }
        for (JsonObject p : list("processes")) {
            for (JsonObject s : each(p.getAsJsonArray("steps"))) {
                for (JsonObject a : each(s.getAsJsonArray("acts"))) {
                    acts.put(a.get("id").getAsInt(), new JsonObject[]{a, s, p});
                    for (JsonObject sub : each(a.getAsJsonArray("subs"))) {
                        JsonArray media = new JsonArray();
                        JsonArray m = sub.getAsJsonArray("media");
                        for (int i = 0; i < m.size(); i++) {
                            JsonObject x = new JsonObject();
                            x.addProperty("id", sub.get("id").getAsInt() * 10 + i + 1);
                            x.addProperty("type", m.get(i).getAsJsonArray().get(0).getAsString());
                            x.addProperty("value", m.get(i).getAsJsonArray().get(1).getAsString());
                            media.add(x);
                        }
                        sub.add("media", media);
                    }
                }
            }
        }
        for (JsonObject a : list("assessments")) {
            JsonObject qp = a.getAsJsonObject("qp");
            for (JsonObject q : each(qp.getAsJsonArray("q"))) {
                questions.put(q.get("id").getAsInt(), q);
                if (!q.has("type")) {
                    JsonArray options = new JsonArray();
                    JsonArray scale = seed.getAsJsonArray("scale");
                    for (int i = 0; i < scale.size(); i++) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", q.get("id").getAsInt() * 10 + i + 1);
                        o.add("text", scale.get(i).getAsJsonArray().get(0));
                        o.add("weight", scale.get(i).getAsJsonArray().get(1));
                        options.add(o);
                    }
                    q.add("options", options);
                }
            }
        }
        JsonObject history = seed.getAsJsonObject("history");
        for (String name : RECORDS) {
            rec.put(name, history.has(name) ? each(history.getAsJsonArray(name)) : new ArrayList<>());
        }
        for (JsonObject mta : rec.get("mtas")) {
            JsonArray fb = (JsonArray) mta.remove("fb");
            JsonObject ppi = find("ppis", mta.get("_ppi").getAsInt());
            String[] types = {"USER_EMOTION", "TIME_SPENT", "STAKEHOLDER_INVOLVEMENT"};
            int n = 1;
            for (JsonElement set : fb) {
                for (int i = 0; i < 3; i++) {
                    JsonObject f = new JsonObject();
                    f.addProperty("id", mta.get("id").getAsInt() * 10 + n++);
                    f.add("_mta", mta.get("id"));
                    f.add("feedbackType", code("dataCode", "FEEDBACK_TYPE." + types[i]));
                    f.addProperty("response", set.getAsJsonArray().get(i).getAsString());
                    f.add("status", code("dataCode", "FEEDBACK_STATUS.OPEN"));
                    f.add("fromActor", actor(mta.getAsJsonObject("assignedTo").get("actorId").getAsString()));
                    f.add("responseByActor", actor(ppi.getAsJsonObject("supervisor").get("id").getAsString()));
                    f.addProperty("isActive", true);
                    f.add("createdDateTime", set.getAsJsonArray().get(3));
                    f.add("appCreatedDateTime", set.getAsJsonArray().get(3));
                    rec.get("feedback").add(f);
                }
            }
        }
        JsonArray feedback = new JsonArray();
        rec.get("feedback").forEach(feedback::add);
        seq = Math.max(maxId(seed), maxId(feedback));
    }

    synchronized int nextId() {
        return ++seq;
    }

    JsonObject tenant() {
        return seed.getAsJsonObject("tenant");
    }

    List<JsonObject> list(String name) {
        return each(seed.getAsJsonArray(name));
    }

    JsonObject find(String records, int id) {
        for (JsonObject r : rec.get(records)) {
            if (r.has("id") && r.get("id").getAsInt() == id) {
                return r;
            }
        }
        return null;
    }

    JsonObject byId(String seedList, int id) {
        for (JsonObject o : list(seedList)) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    JsonObject userByLogin(String login) {
        for (JsonObject u : list("users")) {
            if (u.get("login").getAsString().equalsIgnoreCase(login)) {
                return u;
            }
        }
        return null;
    }

    String name(int userId) {
        JsonObject u = byId("users", userId);
        return u == null ? "" : (u.get("first").getAsString() + " " + (str(u, "last") == null ? "" : str(u, "last"))).trim();
    }

    List<JsonObject> rolesOf(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ur : list("userRoles")) {
            if (ur.get("user").getAsInt() == userId) {
                out.add(ur);
            }
        }
        return out;
    }

    /** Work nodes where one of the user's roles is placed. */
    Set<Integer> nodesOf(int userId) {
        Set<Integer> out = new LinkedHashSet<>();
        for (JsonObject ur : rolesOf(userId)) {
            out.addAll(nodesOfRole(ur.get("id").getAsInt()));
        }
        return out;
    }

    Set<Integer> nodesOfRole(int userRoleId) {
        Set<Integer> out = new LinkedHashSet<>();
        for (JsonObject w : list("workforce")) {
            if (w.get("ur").getAsInt() == userRoleId) {
                out.add(w.get("node").getAsInt());
            }
        }
        return out;
    }

    /** Users with a role placed in one of the nodes, in workforce order. */
    Set<Integer> usersIn(Set<Integer> nodes) {
        Set<Integer> out = new LinkedHashSet<>();
        for (JsonObject w : list("workforce")) {
            if (nodes.contains(w.get("node").getAsInt())) {
                out.add(byId("userRoles", w.get("ur").getAsInt()).get("user").getAsInt());
            }
        }
        return out;
    }

    String roleLabel(String code) {
        for (JsonObject r : list("roles")) {
            if (r.get("code").getAsString().equals(code)) {
                return r.get("name").getAsString();
            }
        }
        return null;
    }

    JsonObject contact(int id, String type, String value, boolean primary) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("type", type);
        c.addProperty("value", value);
        c.addProperty("primary", primary);
        return c;
    }

    static JsonObject code(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    static JsonObject ref(JsonElement id) {
        JsonObject o = new JsonObject();
        o.add("id", id);
        return o;
    }

    static JsonObject actor(String actorId) {
        return code("actorId", actorId);
    }

    static String str(JsonObject o, String path) {
        JsonElement e = Criteria.first(o, path);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static int num(JsonObject o, String path) {
        String s = str(o, path);
        Double d = s == null ? null : Criteria.number(s);
        return d == null ? 0 : d.intValue();
    }

    static List<JsonObject> each(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            a.forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    private JsonElement relative(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                x.setValue(relative(x.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, relative(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = AGO.matcher(e.getAsString());
            if (m.matches()) {
                return new JsonPrimitive(now - Long.parseLong(m.group(1)) * (m.group(2).equals("d") ? 86400000L : 3600000L));
            }
        }
        return e;
    }

    private static int maxId(JsonElement e) {
        int max = 0;
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (x.getKey().equals("id") && x.getValue().isJsonPrimitive() && x.getValue().getAsJsonPrimitive().isNumber()) {
                    max = Math.max(max, x.getValue().getAsInt());
                }
                max = Math.max(max, maxId(x.getValue()));
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                max = Math.max(max, maxId(x));
            }
        }
        return max;
    }
}
