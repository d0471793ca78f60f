package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static stubserver.Store.code;
import static stubserver.Store.each;
import static stubserver.Store.ref;

/**
 * Builds the bridge DTOs (in the JSON shape the app's DTO classes read) from the store's master
 * data.
 */
final class Dtos {

    private final Store st;

    Dtos(Store st) {
        this.st = st;
    }

    private JsonObject base(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("isActive", true);
        o.addProperty("createdDateTime", st.now);
        return o;
    }

    private static JsonArray texts(String text, JsonElement lang) {
        JsonObject t = new JsonObject();
        t.addProperty("text", text);
        if (lang != null) {
            t.add("languageCode", lang);
        }
        JsonArray a = new JsonArray();
        a.add(t);
        return a;
    }

    /** Multi-language text whose languageCode is an object (MLTextDTO). */
    private static JsonArray ml(String text) {
        return texts(text, code("languageCode", "ENG"));
    }

    JsonObject tenant() {
        JsonObject t = st.tenant();
        JsonObject o = base(t.get("id").getAsInt());
        o.add("name", t.get("name"));
        o.add("loginName", t.get("loginName"));
        return o;
    }

    JsonObject user(JsonObject u) {
        JsonObject o = base(u.get("id").getAsInt());
        o.add("firstName", u.get("first"));
        o.add("lastName", u.get("last"));
        o.add("login", u.get("login"));
        if (u.has("aliasId")) {
            o.add("aliasId", u.get("aliasId"));
        }
        return o;
    }

    JsonArray contacts(JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonObject c : each(u.getAsJsonArray("contacts"))) {
            JsonObject o = base(c.get("id").getAsInt());
            o.add("user", ref(u.get("id")));
            JsonObject contact = new JsonObject();
            contact.add("id", c.get("id"));
            contact.add("contactType", code("dataCode", c.get("type").getAsString()));
            contact.add("contactValue", c.get("value"));
            o.add("contact", contact);
            o.add("primaryContact", c.get("primary"));
            a.add(o);
        }
        return a;
    }

    JsonObject userRole(JsonObject ur) {
        JsonObject o = new JsonObject();
        o.add("id", ur.get("id"));
        JsonObject role = code("code", ur.get("role").getAsString());
        role.addProperty("roleName", st.roleLabel(ur.get("role").getAsString()));
        o.add("role", role);
        o.add("user", user(st.byId("users", ur.get("user").getAsInt())));
        return o;
    }

    /** UserRoleHierarchyDTO of a user role that has a parent. */
    JsonObject hierarchy(JsonObject ur) {
        JsonObject o = base(ur.get("id").getAsInt());
        o.add("userRoleId", userRole(ur));
        JsonObject parent = st.byId("userRoles", ur.get("parent").getAsInt());
        JsonObject p = ref(parent.get("id"));
        p.add("role", code("code", parent.get("role").getAsString()));
        o.add("parentUserRoleId", p);
        return o;
    }

    JsonArray hierarchies() {
        JsonArray a = new JsonArray();
        for (JsonObject ur : st.list("userRoles")) {
            if (ur.get("parent").getAsInt() != 0) {
                a.add(hierarchy(ur));
            }
        }
        return a;
    }

    JsonObject wrapper(JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("userDTO", user(u));
        o.add("userContactDTOList", contacts(u));
        o.add("userAddressDTOList", new JsonArray());
        JsonArray h = new JsonArray();
        for (JsonObject ur : st.rolesOf(u.get("id").getAsInt())) {
            if (ur.get("parent").getAsInt() != 0) {
                h.add(hierarchy(ur));
            }
        }
        o.add("userRoleHierarchyList", h);
        return o;
    }

    /** Academic sessions as TenantRefDataDTO, oldest first. */
    JsonArray sessions() {
        JsonArray a = new JsonArray();
        for (JsonElement s : st.seed.getAsJsonArray("sessions")) {
            JsonObject o = new JsonObject();
            o.add("dataCode", s.getAsJsonArray().get(0));
            o.add("label", s.getAsJsonArray().get(1));
            o.addProperty("isActive", true);
            o.add("tenantRefClass", code("classCode", "TREF.ACADEMIC_SESSION"));
            a.add(o);
        }
        return a;
    }

    JsonObject product(JsonObject p) {
        JsonObject o = base(p.get("id").getAsInt());
        o.add("name", p.get("name"));
        o.add("productCode", p.get("code"));
        o.add("description", p.get("desc"));
        o.add("tenant", ref(st.tenant().get("id")));
        o.add("productSKUList", new JsonArray());
        return o;
    }

    JsonArray productRoleLinks(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonElement role : p.getAsJsonArray("roles")) {
            JsonObject o = base(0);
            o.remove("id");
            o.addProperty("sourceEntityId", p.get("id").getAsString());
            o.add("targetEntityId", role);
            o.add("sourceEntityType", code("code", "ENTITY_TYPE.PRODUCT"));
            o.add("targetEntityType", code("code", "ENTITY_TYPE.ROLE"));
            o.add("tenant", st.tenant().get("id"));
            a.add(o);
        }
        return a;
    }

    /** The full ProductionProcessDTO tree. */
    JsonObject process(JsonObject p) {
        JsonObject o = base(p.get("id").getAsInt());
        o.add("name", p.get("name"));
        o.add("description", p.get("desc"));
        if (p.has("product")) {
            o.add("product", ref(p.get("product")));
        }
        o.add("productionProcessType", code("dataCode", "PRODUCTION_PROCESS_TYPE." + p.get("type").getAsString()));
        JsonArray steps = new JsonArray();
        for (JsonObject s : each(p.getAsJsonArray("steps"))) {
            JsonObject so = base(s.get("id").getAsInt());
            for (String k : new String[]{"name", "sequence", "benefit", "complexity"}) {
                so.add(k, s.get(k));
            }
            so.add("description", s.get("desc"));
            if (s.has("process")) {
                so.add("stepProductionProcess", ref(s.get("process")));
            }
            JsonArray acts = new JsonArray();
            for (JsonObject a : each(s.getAsJsonArray("acts"))) {
                JsonObject ao = base(a.get("id").getAsInt());
                for (String k : new String[]{"name", "benefit", "effort", "complexity", "sequence"}) {
                    ao.add(k, a.get(k));
                }
                ao.add("description", a.get("desc"));
                ao.addProperty("notes", "Level " + a.get("complexity").getAsInt());
                ao.addProperty("activityCode", "MTA-" + a.get("id").getAsInt());
                JsonArray subs = new JsonArray();
                int seq = 1;
                for (JsonObject sub : each(a.getAsJsonArray("subs"))) {
                    JsonObject sb = base(sub.get("id").getAsInt());
                    sb.addProperty("sequence", seq++);
                    sb.add("name", ml(sub.get("name").getAsString()));
                    sb.add("description", ml(sub.get("desc").getAsString()));
                    JsonArray media = new JsonArray();
                    int order = 1;
                    for (JsonObject m : each(sub.getAsJsonArray("media"))) {
                        JsonObject mo = base(m.get("id").getAsInt());
                        mo.add("type", m.get("type"));
                        mo.add("value", m.get("value"));
                        mo.addProperty("aliasId", String.valueOf(order++));
                        media.add(mo);
                    }
                    sb.add("stepMediaInfoList", media);
                    subs.add(sb);
                }
                ao.add("subMaterialTransActivityList", subs);
                acts.add(ao);
            }
            so.add("materialTransActivityList", acts);
            steps.add(so);
        }
        o.add("productionStepList", steps);
        return o;
    }

    /** One skill per activity, named exactly like it and sharing its id. */
    JsonObject skill(JsonObject a) {
        JsonObject o = base(a.get("id").getAsInt());
        o.add("skillName", texts(a.get("name").getAsString(), null));
        o.add("difficultyLevel", a.get("complexity"));
        o.add("skillType", code("code", "SKILL_TYPE.MICRO_MILESTONE"));
        o.addProperty("notes", a.get("benefit").getAsString());
        return o;
    }

    int totalMarks(JsonObject a) {
        int total = 0;
        for (JsonObject q : each(a.getAsJsonObject("qp").getAsJsonArray("q"))) {
            total += q.has("type") ? 0 : 100;
        }
        return total;
    }

    JsonObject assessment(JsonObject a) {
        JsonObject o = base(a.get("id").getAsInt());
        o.add("assessmentCode", a.get("code"));
        o.add("assessmentName", texts(a.get("name").getAsString(), null));
        o.add("assessmentType", code("code", a.get("type").getAsString()));
        o.add("assessmentMode", code("code", "ASSESSMENT_MODE.OFFLINE"));
        o.addProperty("domain", "JOURNEY");
        o.add("tenant", st.tenant().get("id"));
        o.addProperty("totallMarks", totalMarks(a));
        return o;
    }

    JsonObject qpSet(JsonObject a) {
        JsonObject qp = a.getAsJsonObject("qp");
        JsonObject o = base(qp.get("id").getAsInt());
        o.add("qPSetsCode", qp.get("code"));
        o.add("assessment", ref(a.get("id")));
        o.add("tenant", st.tenant().get("id"));
        return o;
    }

    /** QuestionPaperSetDTO rows; section question id = qp set id * 100 + question number. */
    JsonArray paper(JsonObject a) {
        JsonObject qp = a.getAsJsonObject("qp");
        JsonArray out = new JsonArray();
        int n = 1;
        for (JsonObject q : each(qp.getAsJsonArray("q"))) {
            JsonObject o = base(0);
            o.remove("id");
            o.addProperty("questionNumber", n);
            JsonObject sq = ref(new JsonPrimitive(qp.get("id").getAsInt() * 100 + n++));
            sq.add("question", ref(q.get("id")));
            o.add("sectionQuestion", sq);
            JsonObject set = ref(qp.get("id"));
            set.add("qPSetsCode", qp.get("code"));
            o.add("qPSets", set);
            out.add(o);
        }
        return out;
    }

    JsonObject question(JsonObject q) {
        JsonObject o = base(q.get("id").getAsInt());
        boolean objective = !q.has("type");
        o.addProperty("questionCode", "Q-" + q.get("id").getAsInt());
        o.add("questionName", texts(q.get("t").getAsString(), new JsonPrimitive("ENG")));
        o.add("tenant", st.tenant().get("id"));
        o.add("questionClass", code("code", "QUESTION_CLASS.SKILL"));
        o.add("questionType", code("code", objective ? "QUESTION_TYPE.OBJECTIVE" : q.get("type").getAsString()));
        o.add("questionSubtype", code("code", objective ? "QUESTION_SUBTYPE.SINGLE_CHOICE" : "QUESTION_SUBTYPE.TEXT"));
        o.addProperty("weight", objective ? 100 : 0);
        o.addProperty("notes", q.has("mandatory") || objective ? "1" : "0");
        JsonArray skills = new JsonArray();
        if (q.has("skill")) {
            skills.add(ref(q.get("skill")));
        }
        o.add("lTLDSkillList", skills);
        JsonArray options = new JsonArray();
        int order = 1;
        for (JsonObject opt : each(q.getAsJsonArray("options"))) {
            JsonObject d = new JsonObject();
            d.addProperty("isActive", true);
            d.addProperty("orderNo", order++);
            d.addProperty("isCorrect", opt.get("weight").getAsInt() == 100);
            d.add("weight", opt.get("weight"));
            JsonObject option = base(opt.get("id").getAsInt());
            option.add("optionName", texts(opt.get("text").getAsString(), new JsonPrimitive("ENG")));
            d.add("options", option);
            options.add(d);
        }
        o.add("defaultOptionsList", options);
        return o;
    }

    JsonObject workNode(JsonObject n) {
        JsonObject o = base(n.get("id").getAsInt());
        o.add("aliasId", n.get("code"));
        o.add("entityID", n.get("school"));
        o.add("entityType", code("code", "ENTITY_TYPE.SCHOOL"));
        o.add("manager", Store.actor(n.get("manager").getAsString()));
        o.add("name", texts(n.get("name").getAsString(), null));
        return o;
    }

    JsonObject school(JsonObject n) {
        JsonObject o = new JsonObject();
        o.add("id", n.get("school"));
        o.add("schoolCode", n.get("code"));
        o.add("schoolName", texts(n.get("name").getAsString(), null));
        return o;
    }

    JsonObject workforce(JsonObject w) {
        JsonObject o = base(w.get("id").getAsInt());
        o.add("workNode", ref(w.get("node")));
        o.add("userRole", w.get("ur"));
        o.add("roleHierarchyStructure", st.byId("userRoles", w.get("ur").getAsInt()).get("parent"));
        o.add("tenant", st.tenant().get("id"));
        return o;
    }
}
