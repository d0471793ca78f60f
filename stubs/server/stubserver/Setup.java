package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Store.each;
import static stubserver.Store.num;

/**
 * The app mill's setup answer for one user and the requested journeys: the array of setup
 * components that SetupJsonParser reads, in the order it needs (tenant and user first, work
 * nodes before schools).
 */
final class Setup {

    private final Store st;
    private final Dtos dto;
    private final JsonArray out = new JsonArray();

    Setup(Store st) {
        this.st = st;
        this.dto = new Dtos(st);
    }

    JsonArray build(JsonObject user, Set<Integer> processIds) {
        int userId = user.get("id").getAsInt();
        List<JsonObject> processes = new ArrayList<>();
        for (JsonObject p : st.list("processes")) {
            if (processIds.isEmpty() ? p.get("type").getAsString().equals("JOURNEY") : processIds.contains(p.get("id").getAsInt())) {
                processes.add(p);
            }
        }
        Set<Integer> products = new LinkedHashSet<>();
        Set<Integer> steps = new LinkedHashSet<>();
        JsonArray processDtos = new JsonArray();
        JsonArray skills = new JsonArray();
        for (JsonObject p : processes) {
            if (p.has("product")) {
                products.add(p.get("product").getAsInt());
            }
            processDtos.add(dto.process(p));
            for (JsonObject s : each(p.getAsJsonArray("steps"))) {
                steps.add(s.get("id").getAsInt());
                for (JsonObject a : each(s.getAsJsonArray("acts"))) {
                    skills.add(dto.skill(a));
                }
            }
        }
        JsonArray roles = new JsonArray();
        for (JsonObject ur : st.rolesOf(userId)) {
            JsonObject r = Store.code("code", ur.get("role").getAsString());
            r.addProperty("roleName", st.roleLabel(ur.get("role").getAsString()));
            roles.add(r);
        }
        JsonArray sessions = dto.sessions();
        JsonArray current = new JsonArray();
        for (int i = sessions.size() - 1; i >= 0; i--) {
            current.add(sessions.get(i));
        }
        JsonArray productDtos = new JsonArray();
        JsonArray links = new JsonArray();
        for (int id : products) {
            productDtos.add(dto.product(st.byId("products", id)));
            links.addAll(dto.productRoleLinks(st.byId("products", id)));
        }
        JsonArray stepLinks = new JsonArray();
        JsonArray qpSets = new JsonArray();
        JsonArray paper = new JsonArray();
        JsonArray questions = new JsonArray();
        for (JsonObject a : st.list("assessments")) {
            boolean used = false;
            for (JsonElement step : a.getAsJsonArray("steps")) {
                if (steps.contains(step.getAsInt())) {
                    JsonObject link = new JsonObject();
                    link.addProperty("isActive", true);
                    link.add("productionStep", step);
                    link.add("assessment", dto.assessment(a));
                    stepLinks.add(link);
                    used = true;
                }
            }
            if (used) {
                qpSets.add(dto.qpSet(a));
                paper.addAll(dto.paper(a));
                for (JsonObject q : each(a.getAsJsonObject("qp").getAsJsonArray("q"))) {
                    questions.add(dto.question(q));
                }
            }
        }
        Set<Integer> nodes = st.nodesOf(userId);
        JsonArray nodeDtos = new JsonArray();
        JsonArray schools = new JsonArray();
        for (int id : nodes) {
            nodeDtos.add(dto.workNode(st.byId("workNodes", id)));
            schools.add(dto.school(st.byId("workNodes", id)));
        }
        JsonArray workforce = new JsonArray();
        for (JsonObject w : st.list("workforce")) {
            if (nodes.contains(w.get("node").getAsInt())) {
                workforce.add(dto.workforce(w));
            }
        }
        Set<Integer> people = new LinkedHashSet<>();
        people.add(userId);
        people.addAll(st.usersIn(nodes));

        // these two are read with a Gson that has no epoch-millisecond dates
        JsonObject tenant = dto.tenant();
        tenant.remove("createdDateTime");
        JsonObject self = dto.user(user);
        self.remove("createdDateTime");
        add("TenantDTO", "Tenant", tenant);
        add("UserDTO", "User", self);
        add("UserContactDTO", "User", dto.contacts(user));
        add("RoleDTO", "User", roles);
        add("TenantRefDataDTO", "Tenant", current);
        add("ProductDTO", "Product", productDtos);
        add("CommonEntityMapDTO", "Product", links);
        add("ProductionProcessDTO", "Journey", processDtos);
        add("LTLDSkillDTO", "Journey", skills);
        add("ProductionStepAssessmentDTO", "Assessment", stepLinks);
        add("QPSetsDTO", "Assessment", qpSets);
        add("QuestionPaperSetDTO", "Assessment", paper);
        add("QuestionDTO", "Assessment", questions);
        add("WorkNodeDTO", "WorkNode", nodeDtos);
        add("SchoolDTO", "WorkNode", schools);
        add("WorkForceDTO", "Workforce", workforce);
        List<JsonElement> wrappers = new ArrayList<>();
        for (int id : people) {
            wrappers.add(dto.wrapper(st.byId("users", id)));
        }
        calls("UserWrapperDTO", "Stakeholders", wrappers, null, null);
        add("UserWrapperDTO", "CompleteUserDetail", dto.wrapper(user));

        Set<String> actors = new LinkedHashSet<>();
        people.forEach(p -> actors.add(String.valueOf(p)));
        JsonArray ppis = new JsonArray();
        Set<Integer> ppiIds = new LinkedHashSet<>();
        List<JsonElement> mtaCalls = new ArrayList<>();
        List<String> mtaAttrs = new ArrayList<>();
        List<JsonElement> feedbackCalls = new ArrayList<>();
        List<String> feedbackAttrs = new ArrayList<>();
        for (JsonObject ppi : st.rec.get("ppis")) {
            if (actors.contains(Store.str(ppi, "assignedTo.actorId")) && processesHave(processes, num(ppi, "productionProcessId"))) {
                ppis.add(ppi);
                ppiIds.add(ppi.get("id").getAsInt());
                JsonArray mtas = new JsonArray();
                for (JsonObject mta : st.rec.get("mtas")) {
                    if (num(mta, "_ppi") == ppi.get("id").getAsInt()) {
                        mtas.add(mta);
                        JsonArray fb = new JsonArray();
                        for (JsonObject f : st.rec.get("feedback")) {
                            if (num(f, "_mta") == mta.get("id").getAsInt()) {
                                fb.add(f);
                            }
                        }
                        feedbackCalls.add(fb);
                        feedbackAttrs.add(mta.get("id").getAsString());
                    }
                }
                mtaCalls.add(mtas);
                mtaAttrs.add(ppi.get("id").getAsString());
            }
        }
        add("ProductionProcessInstanceDTO", "Plan", ppis);
        calls("MTAInstanceDTO", "Execute", mtaCalls, "productionProcessInstanceId", mtaAttrs);
        calls("FeedbackDTO", "Execute", feedbackCalls, "mtaInstanceId", feedbackAttrs);
        JsonArray hierarchy = new JsonArray();
        for (JsonObject h : st.rec.get("ppiHierarchy")) {
            if (ppiIds.contains(num(h, "parentPPI.id")) || ppiIds.contains(num(h, "childPPI.id"))) {
                hierarchy.add(h);
            }
        }
        add("PPIHierarchyDTO", "Plan", hierarchy);
        JsonArray assessees = new JsonArray();
        Set<Integer> instanceIds = new LinkedHashSet<>();
        for (JsonObject a : st.rec.get("assessees")) {
            if (actors.contains(Store.str(a, "assessee.actorId"))) {
                assessees.add(a);
                instanceIds.add(num(a, "assessmentInstance.id"));
            }
        }
        JsonArray instances = new JsonArray();
        for (JsonObject ai : st.rec.get("aInstances")) {
            if (instanceIds.contains(ai.get("id").getAsInt()) || num(ai, "_by") == userId) {
                instances.add(ai);
            }
        }
        add("AssessmentInstanceDTO", "Assessment", instances);
        add("AssessmentInstanceAssesseDTO", "Assessment", assessees);
        JsonArray timelines = new JsonArray();
        for (JsonObject t : st.rec.get("timelines")) {
            if (String.valueOf(userId).equals(Store.str(t, "fromActor.actorId"))) {
                timelines.add(t);
            }
        }
        add("TimelineDTO", "Diary", timelines);
        return out;
    }

    private static boolean processesHave(List<JsonObject> processes, int id) {
        for (JsonObject p : processes) {
            if (p.get("id").getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private void add(String dtoName, String module, JsonElement message) {
        List<JsonElement> one = new ArrayList<>();
        one.add(message);
        calls(dtoName, module, one, null, null);
    }

    /** One component with one api call per message; attr names the request attribute of each. */
    private void calls(String dtoName, String module, List<JsonElement> messages, String attr, List<String> values) {
        JsonObject c = new JsonObject();
        c.add("executionStatus", Store.code("statusCode", "1"));
        JsonObject sc = new JsonObject();
        sc.add("aPIOp", Store.code("responseType", dtoName));
        JsonObject mv = new JsonObject();
        mv.add("module", Store.code("moduleName", module));
        sc.add("moduleVersion", mv);
        c.add("setupComponent", sc);
        JsonArray list = new JsonArray();
        for (int i = 0; i < messages.size(); i++) {
            JsonObject call = new JsonObject();
            JsonObject response = new JsonObject();
            response.addProperty("responseCode", 200);
            response.addProperty("message", messages.get(i).toString());
            call.add("responseDTO", response);
            JsonArray attrs = new JsonArray();
            if (attr != null) {
                JsonObject a = Store.code("attrName", attr);
                a.addProperty("attrValue", values.get(i));
                attrs.add(a);
            }
            JsonObject req = new JsonObject();
            req.add("reqAttributeList", attrs);
            call.add("reqAttrDTO", req);
            list.add(call);
        }
        c.add("apiCallList", list);
        out.add(c);
    }
}
