// Stand-in endpoints of jobs and locations and of adding / editing a candidate. Locations are rows of "areas"
// (id, company_id, parent_id, job_loc_id, name, type, user_ids: the users the store is assigned to), jobs rows of
// "jobs" (id, company_id, area_id, name, is_posted, requisition_id, shifts [{name, order, is_enabled}]; an ATS feed
// job has country_code, country_name, admin1_code, state_name, city instead of an area), candidates rows of "leads"
// (the inbox and the detail read them). The location tree loads in part: the company's root and its children, then
// a folder's children when asked (parent_id); a folder whose children are not in an answer comes with is_fetched false.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.json;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;

final class JobRoutes implements StandInServer.Routes {
    private static final int JOBS_PAGE = 20;
    private StandInServer s;

    public void register(StandInServer server) {
        s = server;
        // The children of parent_id (the root and its children without it).
        s.api("GET", "settings/jobloc/list_area", r -> {
            String parent = r.arg("parent_id");
            List<JsonObject> areas = new ArrayList<>();
            for (JsonObject a : rows("areas", r.companyId()))
                if (parent == null || parent.isEmpty() ? depth(a) <= 1 : parent.equals(str(a, "parent_id"))) areas.add(a);
            return tree(areas);
        });
        // The areas whose name holds the keyword, with the folders above them up to the root.
        s.api("GET", "settings/jobloc/search_locations", r -> {
            List<JsonObject> areas = new ArrayList<>();
            for (JsonObject a : rows("areas", r.companyId()))
                if (has(a, "name", r.arg("keyword")))
                    for (JsonObject up = a; up != null && !areas.contains(up); up = parent(up)) areas.add(up);
            areas.sort(java.util.Comparator.comparingInt(this::depth));
            return tree(areas);
        });
        // The stores as the tree loads them; the user's stores; with an ATS job feed (the company's ats_job_feed_on),
        // its countries, states and cities from the feed's jobs and the user's last chosen place.
        s.api("GET", "my-jobs/list_stores", r -> {
            List<JsonObject> stores = new ArrayList<>();
            JsonArray mine = new JsonArray();
            for (JsonObject a : rows("areas", r.companyId())) {
                if (depth(a) <= 1) stores.add(a);
                if (a.has("user_ids") && a.getAsJsonArray("user_ids").contains(r.user.get("id"))) mine.add(a.get("id"));
            }
            JsonObject out = tree(stores);
            out.add("stores", out.remove("areas"));
            out.add("user_stores", mine);
            out.addProperty("is_ats_feed_job", atsFeed(r));
            out.add("list_ats_feed_locs", feedPlaces(r));
            out.add("selected_ats_job_loc", r.user.get("selected_ats_job_loc"));
            return out;
        });
        // One page of the area's jobs (or of the ATS feed's jobs at the place sent) whose name holds the keyword.
        s.api("GET", "my-jobs", r -> {
            List<JsonObject> found = jobs(r, false);
            if (place(r) != null) r.user.add("selected_ats_job_loc", place(r));
            int from = (r.arg("page") == null ? 0 : Integer.parseInt(r.arg("page")) - 1) * JOBS_PAGE;
            JsonArray page = new JsonArray();
            for (int i = Math.max(0, from); i < Math.min(found.size(), from + JOBS_PAGE); i++) page.add(found.get(i));
            return obj("my_jobs", page, "is_valid_employer_job_loc", true, "is_ats_feed_job", atsFeed(r));
        });
        // The company's candidate groups (rows of "groups": id, company_id, name).
        s.api("GET", "settings/group", r -> obj("groups", s.GSON.toJsonTree(rows("groups", r.companyId()))));
        s.api("GET", "my-jobs/list_open_jobs", r -> obj("my_jobs", jobs(r, true)));
        // A user may manage jobs unless their row says "manage_jobs": false.
        s.api("GET", "my-jobs/has_manage_job_perm", r -> obj("has_perm", !"false".equals(str(r.user, "manage_jobs"))));
        // A job goes live only with a job data package (a job row with "has_data_package": false has none).
        s.api("GET", "my-jobs/validate_toggle_live_job", r -> obj("can_go_live",
                !"false".equals(str(s.table("jobs").get(Long.parseLong(r.arg("job_id"))), "has_data_package"))));
        // jobs_data: {"shifts": [{"job_id", "is_posted", "shift_1_enabled" ... "shift_5_enabled"}]}.
        s.api("PUT", "my-jobs/{company_id}", r -> {
            JsonObject data = JsonParser.parseString(r.arg("jobs_data")).getAsJsonObject();
            for (JsonElement e : data.has("shifts") ? data.getAsJsonArray("shifts") : new JsonArray()) {
                JsonObject item = e.getAsJsonObject();
                JsonObject job = s.table("jobs").get(Long.parseLong(str(item, "job_id")));
                if (job == null) continue;
                job.addProperty("is_posted", String.valueOf("1".equals(str(item, "is_posted"))));
                for (JsonElement sh : job.has("shifts") ? job.getAsJsonArray("shifts") : new JsonArray()) {
                    JsonObject shift = sh.getAsJsonObject();
                    JsonElement on = item.get("shift_" + str(shift, "order") + "_enabled");
                    if (on != null && !on.isJsonNull()) shift.addProperty("is_enabled", on.getAsInt());
                }
            }
            return obj("success", true);
        });
        s.api("GET", "my-jobs/find_external_job_by_job_req_id", r -> {
            for (JsonObject j : rows("jobs", r.companyId()))
                if (r.arg("external_job_req_id").equalsIgnoreCase(str(j, "requisition_id"))) return obj("job_title", str(j, "name"));
            return error(200, "No job has this req ID");
        });
        s.api("POST", "cem/lead", r -> {
            long company = r.companyId();
            String name = r.arg("name"), email = lower(r.arg("contact_information_email")), phone = r.arg("contact_information_phone");
            if (name == null || name.trim().isEmpty()) return field(400, "name", "Candidate name is required");
            JsonObject lead = duplicate(company, email, phone, null);
            if (lead != null && !"true".equals(r.arg("merge_profile"))) return existing(lead);
            // Added by a recruiter: source_type 9, manually added.
            if (lead == null) lead = s.add("leads", obj("company_id", company, "status", 2, "unsubscribed", false, "source_type", 9,
                    "lead_type", r.arg("lead_type"), "created_at", java.time.Instant.now().toString()));
            lead.addProperty("name", name.trim());
            // A merge keeps the stored e-mail and phone number where the form leaves them empty.
            if (!email.isEmpty() || !lead.has("email")) lead.addProperty("email", email);
            if (phone != null && !phone.isEmpty() || !lead.has("phone_number")) {
                lead.addProperty("phone_number", phone);
                lead.addProperty("formatted_number", phone);
            }
            save(lead, r, "job_loc_id", "job_id", "company_group_id", "language_code", "external_job_title", "external_job_req_id");
            return obj("lead", lead, "recruiter", obj("id", r.user.get("id"), "name", str(r.user, "name")));
        });
        // Saves what the action changes: edit_info the form's fields (name, email, phone number, location, job, group,
        // language, external job; an e-mail or phone number of another candidate is reported unless merging), screen
        // the conversation sent, a journey move the stage and status, unread, the subscription, a video request and a
        // cancelled interview request.
        s.api("PUT", "cem/lead/{pk}", r -> {
            JsonObject lead = s.table("leads").get(Long.parseLong(r.arg("pk")));
            if (lead == null) return error(404, "This candidate does not exist");
            String action = String.valueOf(r.arg("action"));
            if (action.equals("edit_info")) {
                JsonObject other = duplicate(lead.get("company_id").getAsLong(), lower(r.arg("email")), r.arg("phone_number"), lead);
                if (other != null && !"true".equals(r.arg("merge_profile"))) return existing(other);
                save(lead, r, "name", "email", "phone_number", "job_loc_id", "job_id", "company_group_id", "language_code", "external_job_title", "external_job_req_id");
                if (r.arg("phone_number") != null) lead.addProperty("formatted_number", r.arg("phone_number"));
            }
            if (action.equals("screen")) save(lead, r, "conversation_id", "outbound_message");
            if (action.equals("edit_candidate_journey_status")) {
                save(lead, r, "stage_id", "status_id");
                // The status pill reads candidate_journey_status: the stage and status of the lead's journey.
                for (JsonElement stage : lead.has("candidate_journey_statuses") ? lead.getAsJsonArray("candidate_journey_statuses") : new JsonArray())
                    for (JsonElement st : stage.getAsJsonObject().getAsJsonArray("statuses"))
                        if (str(st.getAsJsonObject(), "status_id").equals(r.arg("status_id")))
                            lead.add("candidate_journey_status", obj("stage_id", stage.getAsJsonObject().get("stage_id"), "stage_name", str(stage.getAsJsonObject(), "stage_name"),
                                    "stage_type", stage.getAsJsonObject().get("stage_type"), "status_id", st.getAsJsonObject().get("status_id"),
                                    "status_name", str(st.getAsJsonObject(), "status_name"), "status_type", st.getAsJsonObject().get("status_type")));
            }
            if (action.equals("unread")) lead.addProperty("read", "0");
            if (action.equals("unsubscribe")) lead.addProperty("unsubscribed", "1".equals(r.arg("value")));
            if (action.equals("request_video")) lead.addProperty("has_video_reminder", 1);
            if (action.equals("cancel_request")) {
                lead.remove("scheduling_meeting_detail");
                lead.remove("wait_schedule");
            }
            // Status actions move the candidate to that folder (1 Liked, 3 Archived, 5 Spam), or back to the inbox (2) when already there.
            int folder = java.util.Arrays.asList("", "approved", "", "archived", "", "spam").indexOf(action);
            if (folder > 0) lead.addProperty("status", String.valueOf(folder).equals(str(lead, "status")) ? 2 : folder);
            return obj("success", true, "lead", lead);
        });
    }

    /** The company's candidate (other than except) with this e-mail or phone number. */
    private JsonObject duplicate(long company, String email, String phone, JsonObject except) {
        JsonObject found = null;
        for (JsonObject l : rows("leads", company))
            if (l != except && (!email.isEmpty() && email.equals(lower(str(l, "email"))) || phone != null && !phone.isEmpty() && phone.equals(str(l, "phone_number")))) found = l;
        return found;
    }

    /** The duplicate the add and edit forms read: {"existing_application": {...}}. */
    private static StandInServer.Reply existing(JsonObject lead) {
        return json(400, obj("existing_application", obj("id", lead.get("id"), "name", str(lead, "name"),
                "email", str(lead, "email"), "phone_number", str(lead, "phone_number"), "group_name", str(lead, "group_name"))));
    }

    private List<JsonObject> rows(String table, long company) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : s.table(table).values()) if (String.valueOf(company).equals(str(row, "company_id"))) out.add(row);
        return out;
    }

    /** The jobs of area_id (of the ATS feed place sent, country_name / admin1_code / city) whose name holds the keyword; only posted ones when open. */
    private List<JsonObject> jobs(StandInServer.Req r, boolean open) {
        JsonObject place = place(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : rows("jobs", r.companyId()))
            if ((place != null ? at(j, place, "country_name") && at(j, place, "admin1_code") && at(j, place, "city")
                    : r.arg("area_id") == null || r.arg("area_id").equals(str(j, "area_id"))) && has(j, "name", r.arg("keyword"))
                    && (!open || "true".equals(str(j, "is_posted")))) out.add(j);
        return out;
    }

    /** The ATS feed place sent (ats_feed_location), if any. */
    private static JsonObject place(StandInServer.Req r) {
        JsonElement place = r.arg("ats_feed_location") == null ? null : JsonParser.parseString(r.arg("ats_feed_location"));
        return place != null && place.isJsonObject() ? place.getAsJsonObject() : null;
    }

    /** Whether the job is at the place's value of key (any, when the place has none). */
    private static boolean at(JsonObject job, JsonObject place, String key) {
        return str(place, key) == null || str(place, key).isEmpty() || str(place, key).equals(str(job, key));
    }

    private boolean atsFeed(StandInServer.Req r) {
        JsonObject company = s.table("companies").get(r.companyId());
        String on = company == null ? null : str(company.getAsJsonObject("company_settings"), "ats_job_feed_on");
        return "1".equals(on) || "true".equals(on);
    }

    /** The ATS feed's places: each country of the company's feed jobs, its states (admin1_code) and their cities. */
    private JsonArray feedPlaces(StandInServer.Req r) {
        java.util.Map<String, JsonObject> countries = new java.util.LinkedHashMap<>();
        for (JsonObject j : rows("jobs", r.companyId())) {
            if (str(j, "country_name") == null) continue;
            JsonObject country = countries.computeIfAbsent(str(j, "country_name"), k -> obj("type", 1, "country_code", str(j, "country_code"),
                    "country_name", k, "states", new JsonArray()));
            JsonObject state = find(country.getAsJsonArray("states"), "admin1_code", str(j, "admin1_code"));
            if (state == null) country.getAsJsonArray("states").add(state = obj("type", 2, "admin1_code", str(j, "admin1_code"),
                    "state_name", str(j, "state_name"), "cities", new JsonArray()));
            if (str(j, "city") != null && find(state.getAsJsonArray("cities"), "city", str(j, "city")) == null)
                state.getAsJsonArray("cities").add(obj("type", 3, "city", str(j, "city")));
        }
        JsonArray out = new JsonArray();
        countries.values().forEach(out::add);
        return out;
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) if (String.valueOf(value).equals(String.valueOf(str(e.getAsJsonObject(), key)))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject parent(JsonObject area) {
        return str(area, "parent_id") == null ? null : s.table("areas").get(Long.parseLong(str(area, "parent_id")));
    }

    /** 0 for the company's root, 1 for its children... */
    private int depth(JsonObject area) {
        int d = 0;
        for (JsonObject up = parent(area); up != null; up = parent(up)) d++;
        return d;
    }

    /** The areas as the tree reads them: a folder is fetched when all its children are in the answer. */
    private JsonObject tree(List<JsonObject> areas) {
        JsonArray out = new JsonArray();
        boolean partial = false;
        for (JsonObject a : areas) {
            JsonObject v = a.deepCopy();
            if (v.has("type") && v.get("type").getAsInt() == 0) {
                boolean fetched = true;
                for (JsonObject c : s.table("areas").values()) if (str(a, "id").equals(str(c, "parent_id")) && !areas.contains(c)) fetched = false;
                v.addProperty("is_fetched", fetched);
                partial |= !fetched;
            }
            out.add(v);
        }
        return obj("areas", out, "is_partial_load", partial);
    }

    private static void save(JsonObject row, StandInServer.Req r, String... keys) {
        for (String k : keys) if (r.arg(k) != null) row.addProperty(k, r.arg(k));
    }

    private static boolean has(JsonObject row, String key, String part) {
        return part == null || lower(str(row, key)).contains(lower(part));
    }

    private static String lower(String v) {
        return v == null ? "" : v.trim().toLowerCase();
    }

    /** The field error the add form reads: {"errors":[{"field", "message"}]}. */
    private static StandInServer.Reply field(int status, String field, String message) {
        JsonArray errors = new JsonArray();
        errors.add(obj("field", field, "message", message));
        return json(status, obj("errors", errors));
    }
}
