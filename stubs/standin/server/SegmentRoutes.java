// Stand-in endpoints of segments, menu customisation and the talent community. Segments are rows of the "segments"
// table (company_id, user_id, name, filter_data, type 0 candidate / 2 talent community, visible_creator_only,
// is_home_default, position for all users, user_positions {user id: position} for one); talent-community candidates
// are "leads" rows whose lead_type is talent-community. The advanced filter's filter_data is applied to the candidate
// lists here (passes), for InboxRoutes.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;

final class SegmentRoutes implements StandInServer.Routes {
    private static final Object OK = obj("success", true);
    private StandInServer s;

    public void register(StandInServer server) {
        s = server;
        // Candidate segments the caller sees, in their saved order, one page when offset is given.
        s.api("GET", "segments", r -> {
            List<JsonObject> found = segments(r, 0);
            int from = Math.min(num(r.arg("offset"), 0), found.size());
            int to = r.arg("limit") == null ? found.size() : Math.min(found.size(), from + num(r.arg("limit"), 0));
            return obj("total_segments", found.size(), "data", found.subList(from, to));
        });
        s.api("GET", "segments/validate_segment", r -> obj("is_valid", segment(r, r.arg("segment_id")) != null));
        s.api("GET", "segments/{id}", r -> {
            JsonObject seg = segment(r, r.arg("id"));
            return seg == null ? error(404, "This segment does not exist") : seg;
        });
        s.api("POST", "segments", r -> {
            if (blank(r.arg("name"))) return error(400, "Please input the segment name");
            JsonObject seg = s.add("segments", obj("company_id", r.companyId(), "user_id", r.user.get("id").getAsLong(),
                    "created_by", str(r.user, "name"), "is_segment", true, "status", 1, "type", num(r.arg("type"), 0), "position", s.table("segments").size()));
            return save(seg, r);
        });
        s.api("PUT", "segments/{id}", r -> {
            JsonObject seg = segment(r, r.arg("id"));
            return seg == null ? error(404, "This segment does not exist") : save(seg, r);
        });
        s.api("DELETE", "segments/{id}", r -> {
            JsonObject seg = segment(r, r.arg("id"));
            if (seg == null) return error(404, "This segment does not exist");
            s.table("segments").remove(seg.get("id").getAsLong());
            return OK;
        });
        s.api("POST", "segments/{id}/rename", r -> {
            JsonObject seg = segment(r, r.arg("id"));
            if (seg == null) return error(404, "This segment does not exist");
            if (blank(r.arg("name"))) return error(400, "Please input the segment name");
            seg.addProperty("name", r.arg("name").trim());
            return OK;
        });
        // ids: a JSON array of segment ids in their new order.
        s.api("POST", "segments/reorder", r -> {
            order(r, JsonParser.parseString(r.arg("ids")).getAsJsonArray(), "");
            return OK;
        });
        // customize_data: {"<section>": ["segment_12", "segment_7"]}, the segments of the menu page (menu_page 0 the
        // candidates', 1 the talent community's) in their new order, for all users (for_all) or for the caller.
        s.api("POST", "settings/menu/customize-menu", r -> {
            JsonObject data = JsonParser.parseString(r.arg("customize_data")).getAsJsonObject();
            int type = num(r.arg("menu_page"), 0) == 1 ? 2 : 0;
            String forUser = "true".equals(r.arg("for_all")) ? null : str(r.user, "id");
            for (String k : data.keySet()) {
                List<JsonObject> segs = new ArrayList<>();
                for (JsonElement id : data.getAsJsonArray(k)) {
                    JsonObject seg = segment(r, id.getAsString().replace("segment_", ""));
                    if (seg != null && seg.get("type").getAsInt() == type) segs.add(seg);
                }
                place(segs, forUser);
            }
            return OK;
        });
        // Filter values (CEM filter): the company's groups, as rows of "groups".
        s.api("PATCH", "cem/lead/get_attribute_group_data", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : s.table("groups").values()) if (String.valueOf(r.companyId()).equals(str(g, "company_id"))) found.add(g);
            return found;
        });
        // The talent-community menu of a company that has one (global_talent_community_on): its view of all its
        // talent-community candidates with their count, then the segments the user sees, each group with the user's home page.
        s.api("GET", "settings/talent-community/talent-community-menu", r -> {
            JsonObject company = s.table("companies").get(r.companyId());
            String on = company == null ? null : str(company.getAsJsonObject("company_settings"), "global_talent_community_on");
            if (!"1".equals(on) && !"true".equals(on)) return error(403, "The talent community is off for this company");
            int talent = 0;
            for (JsonObject l : s.table("leads").values())
                if (String.valueOf(r.companyId()).equals(str(l, "company_id")) && "talent-community".equals(str(l, "lead_type"))) talent++;
            JsonArray views = new JsonArray();
            views.add(obj("name", "All talent", "key", 16, "count", talent));
            JsonObject home = null;
            for (JsonObject h : s.table("user_home_pages").values())
                if (str(h, "company_id").equals(String.valueOf(r.companyId())) && str(h, "user_id").equals(str(r.user, "id"))) home = h;
            return List.of(obj("name", "Talent community", "children", views, "user_home_page", home),
                    obj("name", "Segments", "children", segments(r, 2)));
        });
        // Talent-community candidates of the company whose name holds the keyword, sorted by name, one page.
        s.api("PATCH", "settings/talent-community/candidates", r -> {
            String key = blank(r.arg("search_keyword")) ? "" : r.arg("search_keyword").trim().toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject l : s.table("leads").values())
                if (String.valueOf(r.companyId()).equals(str(l, "company_id")) && "talent-community".equals(str(l, "lead_type"))
                        && String.valueOf(str(l, "name")).toLowerCase().contains(key)) found.add(l);
            Comparator<JsonObject> byName = Comparator.comparing(l -> String.valueOf(str(l, "name")).toLowerCase());
            found.sort("6".equals(r.arg("order_type")) ? byName.reversed() : byName);
            int from = Math.min(num(r.arg("offset"), 0), found.size());
            int to = Math.min(found.size(), from + num(r.arg("limit"), found.size()));
            JsonObject company = s.table("companies").get(r.companyId());
            return obj("company", company == null ? null : company.get("company_settings"), "total", found.size(),
                    "candidates", found.subList(from, to));
        });
    }

    /** The company's segments of one type the caller may see, by position. */
    private List<JsonObject> segments(StandInServer.Req r, int type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject seg : s.table("segments").values())
            if (seg.get("company_id").getAsLong() == r.companyId() && seg.get("type").getAsInt() == type && visible(seg, r))
                found.add(seg);
        String user = str(r.user, "id");
        found.sort(Comparator.comparingInt(seg -> seg.has("user_positions") && seg.getAsJsonObject("user_positions").has(user)
                ? seg.getAsJsonObject("user_positions").get(user).getAsInt() : seg.get("position").getAsInt()));
        return found;
    }

    private JsonObject segment(StandInServer.Req r, String id) {
        JsonObject seg = blank(id) ? null : s.table("segments").get(Long.parseLong(id.trim()));
        return seg != null && seg.get("company_id").getAsLong() == r.companyId() && visible(seg, r) ? seg : null;
    }

    private static boolean visible(JsonObject seg, StandInServer.Req r) {
        return !seg.get("visible_creator_only").getAsBoolean() || seg.get("user_id").getAsLong() == r.user.get("id").getAsLong();
    }

    private static JsonObject save(JsonObject seg, StandInServer.Req r) {
        for (String k : new String[]{"name", "filter_data", "folder_type"}) if (r.arg(k) != null) seg.addProperty(k, r.arg(k));
        if (r.arg("is_home_default") != null) seg.addProperty("is_home_default", num(r.arg("is_home_default"), 0));
        // The assignment is sent with the name (segment settings); a filter-only update keeps it.
        if (r.arg("name") != null) seg.addProperty("visible_creator_only", !"true".equals(r.arg("assign_segment_for_all_users")));
        return seg;
    }

    private void order(StandInServer.Req r, JsonArray ids, String prefix) {
        List<JsonObject> segs = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject seg = segment(r, id.getAsString().replace(prefix, ""));
            if (seg != null) segs.add(seg);
        }
        place(segs, null);
    }

    /** Numbers the segments in their order, for all users (user null) or for that user. */
    private static void place(List<JsonObject> segs, String user) {
        int i = 0;
        for (JsonObject seg : segs) {
            if (user == null) seg.addProperty("position", i++);
            else {
                if (!seg.has("user_positions")) seg.add("user_positions", new JsonObject());
                seg.getAsJsonObject("user_positions").addProperty(user, i++);
            }
        }
    }

    /**
     * Whether a candidate passes the advanced filter's filter_data (model/cemfilter/FilterData): in each category one of
     * the values chosen, and so in every category chosen; an empty category passes everyone.
     */
    static boolean passes(StandInServer s, JsonObject lead, JsonObject filter) {
        for (String k : filter.keySet()) {
            JsonElement v = filter.get(k);
            if (k.equals("contact_date")) {
                if (v.isJsonObject() && !contacted(s, lead, v.getAsJsonObject())) return false;
                continue;
            }
            if (k.equals("locations") && v.isJsonObject()) v = v.getAsJsonObject().get("ids");
            if (v == null || !v.isJsonArray() || v.getAsJsonArray().size() == 0) continue;
            List<String> chosen = new ArrayList<>();
            for (JsonElement e : v.getAsJsonArray()) chosen.add(e.getAsString());
            List<String> have = values(s, lead, k);
            if (have != null && have.stream().noneMatch(chosen::contains)) return false;
        }
        return true;
    }

    /** The candidate's values in a filter category, in the ids the filter screen sends; null for a category not kept here. */
    private static List<String> values(StandInServer s, JsonObject lead, String category) {
        List<String> out = new ArrayList<>();
        String id = str(lead, "id");
        switch (category) {
            case "groups": out.add(str(lead, "company_group_id")); break;
            case "jobs": {
                JsonObject job = str(lead, "job_id") == null ? null : s.table("jobs").get((long) num(str(lead, "job_id"), 0));
                if (job != null) out.add(str(job, "requisition_id") != null ? str(job, "requisition_id") : str(job, "id"));
                break;
            }
            case "status": out.add(str(lead, "status_id")); break;
            case "sources": out.add(str(lead, "source_type")); break;
            case "start_keywords": out.add(str(lead, "keyword")); break;
            // The candidate's location and the folders above it.
            case "locations":
                for (JsonObject a : s.table("areas").values())
                    if (str(lead, "job_loc_id") != null && str(lead, "job_loc_id").equals(str(a, "job_loc_id")))
                        for (JsonObject up = a; up != null; up = str(up, "parent_id") == null ? null : s.table("areas").get((long) num(str(up, "parent_id"), 0)))
                            out.add(str(up, "id"));
                break;
            // The users who texted the candidate (their name on the recruiter's messages).
            case "contact_by": case "recruiter_phone_number":
                for (JsonObject m : s.table("lead_messages").values())
                    if (id.equals(str(m, "lead_id")) && "2".equals(str(m, "from_who")))
                        for (JsonObject u : s.table("users").values()) if (String.valueOf(str(u, "name")).equals(str(m, "recr_name"))) out.add(str(u, "id"));
                break;
            case "referred_by":
                for (JsonObject u : s.table("users").values()) if (String.valueOf(str(u, "email")).equalsIgnoreCase(str(lead, "referred_by"))) out.add(str(u, "id"));
                break;
            case "note_added_by":
                for (JsonObject n : s.table("lead_notes").values()) if (id.equals(str(n, "lead_id"))) out.add(str(n, "user_id"));
                break;
            case "campaigns":
                for (JsonObject c : s.table("campaigns").values())
                    if (CampaignRoutes.recipients(s, c).stream().anyMatch(l -> id.equals(str(l, "id")))) out.add(str(c, "id"));
                break;
            case "events":
                for (JsonObject e : s.table("events").values()) if (id.equals(str(e, "lead_id"))) out.add(str(e, "id"));
                break;
            case "resumes": out.add(lead.has("attachments") && lead.getAsJsonArray("attachments").size() > 0 ? "1" : "0"); break;
            // The candidate's interview: its state, who scheduled it and its interviewers.
            case "scheduling_status": case "scheduled_by": case "attendee_name":
                for (JsonObject i : s.table("interviews").values()) {
                    if (!id.equals(str(i, "candidate_id"))) continue;
                    String st = String.valueOf(str(i, "status"));
                    if (category.equals("scheduled_by")) out.add(str(i, "triggered_by_user_id"));
                    else if (category.equals("attendee_name")) userIds(i.get("interviewers"), out);
                    else out.add(st.contains("cancel") ? "canceled" : st.equals("completed") ? "completed"
                            : st.equals("rescheduled") || str(i, "scheduled_at") != null ? "scheduled" : "pending");
                }
                break;
            default: return null;
        }
        return out;
    }

    /** The user ids (id or user_id) anywhere in an interviewers value, sent as JSON text. */
    private static void userIds(JsonElement e, List<String> out) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().trim().matches("[\\[{].*")) e = JsonParser.parseString(e.getAsString());
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) userIds(x, out);
        else if (e.isJsonObject()) {
            for (String k : e.getAsJsonObject().keySet())
                if (k.equals("id") || k.equals("user_id")) out.add(e.getAsJsonObject().get(k).getAsString());
                else userIds(e.getAsJsonObject().get(k), out);
        } else out.add(e.getAsString());
    }

    /**
     * Last contacted (contact_date: operater, compare_date, compare_date_additional): the time of the newest recruiter
     * message to the candidate; within / more_than a number of days, never, or before / after / equal / between dates.
     */
    private static boolean contacted(StandInServer s, JsonObject lead, JsonObject when) {
        String op = String.valueOf(str(when, "operater")), last = null;
        if (op.isEmpty() || op.equals("null")) return true;
        for (JsonObject m : s.table("lead_messages").values())
            if (str(lead, "id").equals(str(m, "lead_id")) && "2".equals(str(m, "from_who")) && str(m, "created_at") != null
                    && (last == null || str(m, "created_at").compareTo(last) > 0)) last = str(m, "created_at");
        if (op.equals("never")) return last == null;
        if (last == null) return false;
        String day = last.substring(0, 10), from = day(str(when, "compare_date")), to = day(str(when, "compare_date_additional"));
        switch (op) {
            case "within": return day.compareTo(java.time.LocalDate.now().minusDays(num(str(when, "compare_date"), 0)).toString()) >= 0;
            case "more_than": return day.compareTo(java.time.LocalDate.now().minusDays(num(str(when, "compare_date"), 0)).toString()) < 0;
            case "before": return day.compareTo(from) < 0;
            case "after": return day.compareTo(from) > 0;
            case "between": return day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
            default: return day.equals(from);
        }
    }

    private static String day(String date) {
        return date == null || date.length() < 10 ? "" : date.substring(0, 10);
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static int num(String v, int other) {
        try {
            return blank(v) ? other : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return other;
        }
    }
}
