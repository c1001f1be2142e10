// Stand-in endpoints of jobs and locations and of adding / editing a candidate. Locations are rows of "areas"
// (id, company_id, parent_id, job_loc_id, name, type), jobs rows of "jobs" (id, company_id, area_id, name, is_posted,
// requisition_id, shifts [{name, order, is_enabled}]), candidates rows of "leads" (the inbox and the detail read them).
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

final class P10Routes implements StandInServer.Routes {
    private static final int JOBS_PAGE = 20;
    private StandInServer s;

    public void register(StandInServer server) {
        s = server;
        // Locations under parent_id (all of the company without it).
        s.api("GET", "settings/jobloc/list_area", r -> {
            String parent = r.arg("parent_id");
            JsonArray areas = new JsonArray();
            for (JsonObject a : rows("areas", r.companyId()))
                if (parent == null || parent.isEmpty() || parent.equals(str(a, "id")) || parent.equals(str(a, "parent_id"))) areas.add(a);
            return obj("areas", areas, "is_partial_load", false);
        });
        s.api("GET", "settings/jobloc/search_locations", r -> {
            JsonArray areas = new JsonArray();
            for (JsonObject a : rows("areas", r.companyId())) if (has(a, "name", r.arg("keyword"))) areas.add(a);
            return obj("areas", areas, "is_partial_load", false);
        });
        s.api("GET", "my-jobs/list_stores", r -> {
            JsonArray stores = new JsonArray();
            for (JsonObject a : rows("areas", r.companyId())) stores.add(a);
            return obj("stores", stores, "user_stores", new JsonArray(), "is_ats_feed_job", false,
                    "list_ats_feed_locs", new JsonArray());
        });
        // One page of the area's jobs whose name holds the keyword.
        s.api("GET", "my-jobs", r -> {
            List<JsonObject> found = jobs(r, false);
            int from = (r.arg("page") == null ? 0 : Integer.parseInt(r.arg("page")) - 1) * JOBS_PAGE;
            JsonArray page = new JsonArray();
            for (int i = Math.max(0, from); i < Math.min(found.size(), from + JOBS_PAGE); i++) page.add(found.get(i));
            return obj("my_jobs", page, "is_valid_employer_job_loc", true, "is_ats_feed_job", false);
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
            if (lead == null) lead = s.add("leads", obj("company_id", company, "status", 2, "unsubscribed", false,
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
            // Status actions (J32/J33) move the candidate to that folder (1 Liked, 3 Archived, 5 Spam), or back to the inbox (2) when already there.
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

    /** The jobs of area_id whose name holds the keyword; only posted ones when open. */
    private List<JsonObject> jobs(StandInServer.Req r, boolean open) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : rows("jobs", r.companyId()))
            if ((r.arg("area_id") == null || r.arg("area_id").equals(str(j, "area_id"))) && has(j, "name", r.arg("keyword"))
                    && (!open || "true".equals(str(j, "is_posted")))) out.add(j);
        return out;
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
