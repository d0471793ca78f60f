package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Store.each;
import static stubserver.Store.num;
import static stubserver.Store.str;

/**
 * The data sets the app and its report pages run, computed from the stored records. "Track" rows
 * are per production step, "School" rows per work node; percentages are text with two decimals.
 */
final class DataSets {

    private static final String[] EMOTIONS = {"DELIGHTED", "HAPPY", "CONFUSED", "FRUSTRATED", "ANXIOUS", "ANGRY"};
    private static final String[] LEVELS = {"HIGH", "MEDIUM", "LOW"};
    private static final List<String> FAMILIES = Arrays.asList("MMProgress", "MMPending", "PlanvsActualEffort", "Vision", "Emotion", "StakeholderInvolvement");

    private final Store st;
    private final int userId;
    private final Map<String, String> p = new HashMap<>();

    DataSets(Store st, int userId, String params) {
        this.st = st;
        this.userId = userId;
        if (params != null) {
            for (String kv : params.split("--")) {
                int i = kv.replace('$', '=').indexOf('=');
                if (i > 0) {
                    p.put(kv.substring(0, i).trim(), kv.substring(i + 1).trim());
                }
            }
        }
    }

    /** The rows of the data set, or null for an unknown code. */
    JsonArray run(String code) {
        switch (code) {
            case "schoolRankingDataset": return ranking();
            case "SLOReportByFellow": return slo();
            case "JourneyContributed": return contributions("contributorEntityId", "requestorEntityId", "Contributor");
            case "JourneyRequestedContribution": return contributions("requestorEntityId", "contributorEntityId", "Requestor");
            case "JourneyBuddiesData": return buddies();
            case "JourneyPendingRequest": return pending();
            default:
                String family = code.replaceAll("By(Track|School)$", "");
                return FAMILIES.contains(family) && !family.equals(code) ? report(family, code.endsWith("BySchool")) : null;
        }
    }

    /** A planned (SPRINT) or visioned (SCOPE) activity of a stakeholder, with its latest MTA instance. */
    private static final class Task {
        int node;
        JsonObject[] act;
        String actor;
        JsonObject mta;
    }

    private List<Task> tasks(String category, Set<Integer> nodes) {
        List<Task> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonObject ppi : st.rec.get("ppis")) {
            String actor = str(ppi, "assignedTo.actorId");
            int node = nodeOf(ppi, actor);
            if (!("PROD_INSTANCE_CATEGORY." + category).equals(str(ppi, "category.dataCode")) || !nodes.contains(node)) {
                continue;
            }
            for (JsonObject m : each(ppi.getAsJsonArray("mappedActivity"))) {
                Task t = new Task();
                t.act = st.acts.get(num(m, "materialTransActivityId"));
                if (t.act != null && stepSelected(t.act) && seen.add(actor + "/" + t.act[0].get("id"))) {
                    t.node = node;
                    t.actor = actor;
                    t.mta = latest(t.act[0].get("id").getAsInt(), actor);
                    out.add(t);
                }
            }
        }
        return out;
    }

    private boolean stepSelected(JsonObject[] act) {
        String steps = p.get("PRODUCTION_STEP");
        if (steps == null || steps.isEmpty()) {
            return true;
        }
        for (String s : steps.split(",")) {
            if (s.trim().equals(act[1].get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private int nodeOf(JsonObject ppi, String actor) {
        if (num(ppi, "workNode") != 0 || actor == null) {
            return num(ppi, "workNode");
        }
        Set<Integer> nodes = st.nodesOf(Integer.parseInt(actor));
        return nodes.isEmpty() ? 0 : nodes.iterator().next();
    }

    private JsonObject latest(int activityId, String actor) {
        JsonObject best = null;
        for (JsonObject m : st.rec.get("mtas")) {
            if (num(m, "materialTransActivityId") == activityId && actor.equals(str(m, "assignedTo.actorId"))
                    && (best == null || m.get("id").getAsInt() > best.get("id").getAsInt())) {
                best = m;
            }
        }
        return best;
    }

    private List<JsonObject> feedbackOf(JsonObject mta) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : st.rec.get("feedback")) {
            if (mta != null && num(f, "_mta") == mta.get("id").getAsInt() && inRange(time(f))) {
                out.add(f);
            }
        }
        return out;
    }

    private static long time(JsonObject o) {
        for (String k : new String[]{"appUpdatedDateTime", "updatedDateTime", "endDateTime", "appCreatedDateTime", "createdDateTime", "actualStartDateTime"}) {
            if (o.has(k) && o.get(k).isJsonPrimitive()) {
                return o.get(k).getAsLong();
            }
        }
        return 0;
    }

    private boolean inRange(long t) {
        return t >= day("START_DATE", 0) && t < day("END_DATE", 1);
    }

    private long day(String key, int plus) {
        try {
            return p.containsKey(key) ? new SimpleDateFormat("yyyy-MM-dd").parse(p.get(key)).getTime() + plus * 86400000L
                    : (plus == 0 ? Long.MIN_VALUE : Long.MAX_VALUE);
        } catch (ParseException e) {
            return plus == 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
    }

    private static String pct(double part, double whole) {
        return String.format(java.util.Locale.ROOT, "%.2f", whole == 0 ? 0 : part * 100 / whole);
    }

    private static String status(JsonObject mta) {
        return mta == null ? "" : String.valueOf(str(mta, "status.dataCode"));
    }

    private JsonArray report(String family, boolean bySchool) {
        Set<Integer> nodes = st.nodesOf(Integer.parseInt(p.getOrDefault("USER_ID", String.valueOf(userId))));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        Map<String, Map<String, Double>> sums = new LinkedHashMap<>();
        if (bySchool) {
            for (int n : nodes) {
                key(rows, sums, n, null, true);
            }
        }
        boolean vision = family.equals("Vision");
        for (Task t : tasks(vision ? "SCOPE" : "SPRINT", nodes)) {
            Map<String, Double> s = sums.get(key(rows, sums, t.node, t.act[1], bySchool));
            String status = status(t.mta);
            boolean done = status.endsWith(".COMPLETED") && inRange(time(t.mta));
            add(s, vision ? "Vision" : "Planned", 1);
            add(s, "Completed", done ? 1 : 0);
            add(s, "Dropped", status.endsWith(".DROP") ? 1 : 0);
            add(s, "On-going", status.endsWith(".IN_PROGRESS") ? 1 : 0);
            add(s, "Planned Hours", t.act[0].get("effort").getAsDouble());
            for (JsonObject f : feedbackOf(t.mta)) {
                String type = str(f, "feedbackType.dataCode");
                String r = String.valueOf(str(f, "response"));
                if (type.endsWith("TIME_SPENT")) {
                    add(s, "Spent Hours", Double.parseDouble(r) / 60);
                } else {
                    add(s, r.substring(r.indexOf('.') + 1), 1);
                }
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonObject> e : rows.entrySet()) {
            JsonObject r = e.getValue();
            Map<String, Double> s = sums.get(e.getKey());
            double planned = s.getOrDefault("Planned", 0.0);
            double done = s.getOrDefault("Completed", 0.0);
            switch (family) {
                case "MMProgress":
                    r.addProperty("Planned", (int) planned);
                    r.addProperty("Completed", (int) done);
                    r.addProperty("MM Completed %", pct(done, planned));
                    break;
                case "MMPending":
                    r.addProperty("Planned", (int) planned);
                    r.addProperty("Pending", (int) (planned - done));
                    r.addProperty("MM Pending %", pct(planned - done, planned));
                    break;
                case "PlanvsActualEffort":
                    r.addProperty("Planned Hours", s.getOrDefault("Planned Hours", 0.0));
                    r.addProperty("Spent Hours", Math.round(s.getOrDefault("Spent Hours", 0.0) * 100) / 100.0);
                    r.addProperty("Effort %", pct(s.getOrDefault("Spent Hours", 0.0), s.getOrDefault("Planned Hours", 0.0)));
                    break;
                case "Vision":
                    double v = s.getOrDefault("Vision", 0.0);
                    r.addProperty("Vision", (int) v);
                    for (String k : new String[]{"Completed", "Dropped", "On-going"}) {
                        r.addProperty(k, s.getOrDefault(k, 0.0).intValue());
                    }
                    r.addProperty("Vision vs Completion %", pct(done, v));
                    r.addProperty("Vision vs Dropped %", pct(s.getOrDefault("Dropped", 0.0), v));
                    r.addProperty("Vision vs On-going %", pct(s.getOrDefault("On-going", 0.0), v));
                    break;
                default:
                    for (String k : family.equals("Emotion") ? EMOTIONS : LEVELS) {
                        r.addProperty(k, s.getOrDefault(k, 0.0).intValue());
                    }
            }
            out.add(r);
        }
        String order = p.get("ORDER_DATA");
        if (order != null) {
            List<JsonObject> sorted = each(out);
            sorted.sort((a, b) -> Double.compare(Double.parseDouble(b.get(order).getAsString()), Double.parseDouble(a.get(order).getAsString())));
            out = new JsonArray();
            sorted.forEach(out::add);
        }
        return out;
    }

    private String key(Map<String, JsonObject> rows, Map<String, Map<String, Double>> sums, int node, JsonObject step, boolean bySchool) {
        String key = bySchool ? "n" + node : "s" + step.get("id");
        if (!rows.containsKey(key)) {
            JsonObject r = new JsonObject();
            if (bySchool) {
                JsonObject n = st.byId("workNodes", node);
                r.add("School Id", n.get("school"));
                r.add("School", n.get("name"));
            } else {
                r.add("Track", step.get("name"));
            }
            rows.put(key, r);
            sums.put(key, new HashMap<>());
        }
        return key;
    }

    private static void add(Map<String, Double> s, String k, double v) {
        s.merge(k, v, Double::sum);
    }

    private JsonArray ranking() {
        List<Object[]> rows = new ArrayList<>();
        for (int node : st.nodesOfRole(Integer.parseInt(p.get("USERROLE_ID")))) {
            Set<Integer> one = Collections.singleton(node);
            Set<String> actors = new HashSet<>();
            st.usersIn(one).forEach(u -> actors.add(String.valueOf(u)));
            long last = 0;
            for (JsonObject m : st.rec.get("mtas")) {
                if (actors.contains(str(m, "assignedTo.actorId"))) {
                    last = Math.max(last, time(m));
                    for (JsonObject f : feedbackOf(m)) {
                        last = Math.max(last, time(f));
                    }
                }
            }
            if (last > 0) {
                rows.add(new Object[]{st.byId("workNodes", node), last});
            }
        }
        rows.sort((a, b) -> Long.compare((Long) b[1], (Long) a[1]));
        JsonArray out = new JsonArray();
        for (Object[] r : rows) {
            JsonObject o = new JsonObject();
            o.add("SchoolId", ((JsonObject) r[0]).get("school"));
            o.add("School", ((JsonObject) r[0]).get("name"));
            o.addProperty("LastWorkedOn", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((Long) r[1])));
            out.add(o);
        }
        return out;
    }

    private JsonArray slo() {
        Set<String> schools = new HashSet<>();
        for (String s : p.getOrDefault("SCHOOL_ID", "").split(",")) {
            schools.add(s.trim());
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : st.seed.getAsJsonArray("slo")) {
            JsonArray r = e.getAsJsonArray();
            if (schools.contains(r.get(0).getAsString()) && r.get(1).getAsString().equals(p.get("ACADEMIC_SESSION"))) {
                JsonObject o = new JsonObject();
                o.add("School Id", r.get(0));
                o.add("Level", r.get(2));
                o.add("SLO %", r.get(4));
                o.add("Assessment Type", r.get(3));
                out.add(o);
            }
        }
        return out;
    }

    /** Requests with contributions where the session user is on the "mine" side; the other side is named. */
    private JsonArray contributions(String mine, String other, String otherColumn) {
        JsonArray out = new JsonArray();
        for (JsonObject r : st.rec.get("requests")) {
            List<JsonObject> values = each(r.getAsJsonArray("contributionValueList"));
            if (values.isEmpty() || num(r, mine) != userId) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("School", st.byId("workNodes", num(r, "workNode.id")).get("name"));
            JsonObject[] act = st.acts.get(num(r, "contributedOnEntityId"));
            o.addProperty("MileStone", act == null ? "" : act[0].get("name").getAsString());
            o.addProperty(otherColumn, st.name(num(r, other)));
            for (JsonObject v : values) {
                String type = String.valueOf(str(v, "contributionType.code"));
                String comment = String.valueOf(str(v, "contributionComment"));
                if (type.endsWith("TIME_SPENT")) {
                    int secs = Integer.parseInt(comment);
                    o.addProperty("TimeSpent", secs / 3600 + "h " + secs % 3600 / 60 + "m");
                } else if (type.endsWith("EMOTION")) {
                    o.addProperty("Emotion", comment);
                } else {
                    o.addProperty("StakeHolder Involvement", comment);
                }
            }
            long when = num(r, "actionDateTime") != 0 ? r.get("actionDateTime").getAsLong() : time(r);
            o.addProperty("Contributed Date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(when)));
            out.add(o);
        }
        return out;
    }

    private JsonArray buddies() {
        int activity = Integer.parseInt(p.get("MaterialTransActivityId"));
        JsonArray out = new JsonArray();
        for (JsonObject m : st.rec.get("mtas")) {
            JsonObject ppi = st.find("ppis", num(m, "_ppi"));
            if (num(m, "materialTransActivityId") != activity || (ppi != null && num(ppi, "supervisor.id") == userId)) {
                continue;
            }
            int actor = num(m, "assignedTo.actorId");
            JsonObject user = st.byId("users", actor);
            for (JsonObject f : feedbackOf(m)) {
                JsonObject o = new JsonObject();
                o.addProperty("MTA_Status", status(m));
                o.addProperty("UserName", st.name(actor));
                o.addProperty("FeedbackType", str(f, "feedbackType.dataCode"));
                o.addProperty("Response", str(f, "response"));
                o.addProperty("Contact", user == null ? "" : str(user, "contacts.value"));
                out.add(o);
            }
        }
        return out;
    }

    private JsonArray pending() {
        int contributor = Integer.parseInt(p.get("CONTRIBUTOR_ENTITY_ID"));
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject r : st.rec.get("requests")) {
            if (num(r, "contributorEntityId") != contributor || !"REQUEST_EXECUTION_STATUS.REQUESTED".equals(str(r, "status.code"))) {
                continue;
            }
            int node = num(r, "workNode.id");
            int stakeholder = num(r, "reqExecDetailStakeholderList.aliasId");
            String key = node + "/" + stakeholder + "/" + str(r, "requestorEntityId");
            JsonObject[] act = st.acts.get(num(r, "contributedOnEntityId"));
            String actName = act == null ? "" : act[0].get("name").getAsString();
            JsonObject g = groups.get(key);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("WorkNodeId", node);
                g.add("SchoolName", st.byId("workNodes", node).get("name"));
                g.addProperty("StakeHolderRoleLabel", str(r, "reqExecDetailStakeholderList.notes"));
                g.addProperty("StakeHolderName", st.name(stakeholder));
                g.addProperty("RequestorName", st.name(num(r, "requestorEntityId")));
                g.addProperty("RequestIds", r.get("id").getAsString());
                g.addProperty("MaterialTransActivityNames", actName);
                groups.put(key, g);
            } else {
                g.addProperty("RequestIds", g.get("RequestIds").getAsString() + "<<!!>>" + r.get("id").getAsString());
                g.addProperty("MaterialTransActivityNames", g.get("MaterialTransActivityNames").getAsString() + "<<!!>>" + actName);
            }
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }
}
