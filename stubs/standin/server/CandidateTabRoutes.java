// Stand-in endpoints of the candidate tabs: notes ("lead_notes": id, lead_id, user_id, note, created_at,
// mentioned_users, recruiter), assessments ("assessments" rows with a lead_id), event check-in ("events": id,
// lead_id, name, start_dt, end_dt, tz_str, event_candidate_checkins [{id, check_in_date_format, checked_in}]), the
// resume (the lead's "attachments") and the hire tab: forms ("hire_forms": id, lead_id, name, type, document_url,
// tasks...), "manager_tasks", their history ("form_histories") and offers (HireRoutes' "offers" rows with a lead_id).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;

final class CandidateTabRoutes implements StandInServer.Routes {
    /** Dates the app parses (DateParser: yyyy-MM-dd'T'HH:mm:ss.SSS'Z', UTC). */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private StandInServer s;

    public void register(StandInServer server) {
        s = server;
        s.api("GET", "cem/lead_note", r -> {
            JsonArray all = rows("lead_notes", "lead_id", r.arg("lead_id"));
            JsonArray page = new JsonArray();
            int offset = (int) num(r.arg("offset")), limit = (int) Math.max(1, num(r.arg("limit")));
            for (int i = all.size() - 1 - offset; i >= 0 && page.size() < limit; i--) page.add(all.get(i));
            return obj("count", all.size(), "results", page);
        });
        s.api("POST", "cem/lead_note", r -> {
            if (lead(r.arg("lead_id")) == null) return error(404, "This candidate does not exist");
            if (blank(r.arg("note"))) return error(400, "Note is empty");
            JsonObject note = obj("lead_id", num(r.arg("lead_id")), "user_id", num(str(r.user, "id")), "created_at", TIME.format(Instant.now()),
                    "recruiter", obj("name", str(r.user, "name"), "avatar_uri", str(r.user, "avatar_uri")));
            return s.add("lead_notes", fill(note, r));
        });
        s.api("GET", "cem/lead_note/{id}", r -> {
            JsonObject note = s.table("lead_notes").get(num(r.arg("id")));
            return note == null ? error(404, "This note does not exist") : note;
        });
        s.api("PUT", "cem/lead_note/{id}", r -> {
            JsonObject note = s.table("lead_notes").get(num(r.arg("id")));
            if (note == null) return error(404, "This note does not exist");
            if (blank(r.arg("note"))) return error(400, "Note is empty");
            return fill(note, r);
        });
        s.api("DELETE", "cem/lead_note/{id}", r -> obj("success", s.table("lead_notes").remove(num(r.arg("id"))) != null));
        s.api("GET", "cem/lead/{lead_id}/get_assessments", r -> obj("success", true, "assessments", rows("assessments", "lead_id", r.arg("lead_id"))));
        s.api("GET", "settings/event/candidate_events_check_in", r -> obj("success", true, "data", rows("events", "lead_id", r.arg("lead_id"))));
        // pk: one check-in (a day of an event) of the candidate.
        s.api("PUT", "settings/event/check_in_candidate", r -> {
            boolean in = num(r.arg("checked_in")) == 1;
            for (JsonObject event : s.table("events").values())
                for (JsonElement c : event.has("event_candidate_checkins") ? event.getAsJsonArray("event_candidate_checkins") : new JsonArray())
                    if (r.arg("pk").equals(str(c.getAsJsonObject(), "id"))) {
                        c.getAsJsonObject().addProperty("checked_in", in);
                        c.getAsJsonObject().addProperty("check_in_date", in ? TIME.format(Instant.now()) : null);
                        return obj("success", true);
                    }
            return error(404, "This check-in does not exist");
        });
        s.api("POST", "cem/lead/{lead_id}/upload_resume", r -> {
            JsonObject lead = lead(r.arg("lead_id"));
            if (lead == null) return error(404, "This candidate does not exist");
            if (blank(r.arg("file_url"))) return error(400, "There was an error during the upload, please try again");
            JsonObject file = s.add("attachments_seq", obj("lead_id", lead.get("id"), "file_url", r.arg("file_url"),
                    "file_name", r.arg("file_name"), "mime_type", r.arg("mime_type")));
            if (!lead.has("attachments")) lead.add("attachments", new JsonArray());
            lead.getAsJsonArray("attachments").add(file);
            return obj("success", true, "attachment", file);
        });
        s.api("DELETE", "cem/lead/{lead_id}/delete_resume", r -> {
            JsonObject lead = lead(r.arg("lead_id"));
            if (lead == null) return error(404, "This candidate does not exist");
            JsonArray files = lead.has("attachments") ? lead.getAsJsonArray("attachments") : new JsonArray();
            for (int i = files.size() - 1; i >= 0; i--)
                if (str(files.get(i).getAsJsonObject(), "id").equals(r.arg("attachment_id"))) files.remove(i);
            return obj("success", true);
        });
        s.api("GET", "cem/candidate_hire_detail", r -> obj("offers", rows("offers", "lead_id", r.arg("lead_id")),
                "forms", rows("hire_forms", "lead_id", r.arg("lead_id")), "manager_tasks", rows("manager_tasks", "lead_id", r.arg("lead_id"))));
        s.api("POST", "cem/candidate_hire_detail/{lead_id}/upload_form", r -> {
            if (lead(r.arg("lead_id")) == null) return error(404, "This candidate does not exist");
            if (blank(r.arg("file_url"))) return error(400, "There was an error during the upload, please try again");
            s.add("hire_forms", obj("lead_id", num(r.arg("lead_id")), "name", r.arg("form_name"), "type", num(r.arg("form_type")),
                    "document_url", r.arg("file_url"), "completed_date", TIME.format(Instant.now()), "created_by", str(r.user, "name"),
                    "tasks", new JsonArray()));
            return obj("success", true);
        });
        // Only a form of the candidate in the path is deleted.
        s.api("POST", "cem/candidate_hire_detail/{lead_id}/delete_form", r -> {
            JsonObject form = s.table("hire_forms").get(num(r.arg("form_id")));
            if (form == null || !r.arg("lead_id").equals(str(form, "lead_id"))) return error(404, "This form does not exist");
            s.table("hire_forms").remove(form.get("id").getAsLong());
            return obj("success", true);
        });
        // The form with the names its header shows: its candidate's and the candidate's location's (a row of "areas").
        s.api("GET", "cem/candidate_hire_detail/form_detail", r -> {
            JsonObject form = s.table("hire_forms").get(num(r.arg("form_id")));
            if (form == null) return error(404, "This form does not exist");
            JsonObject out = form.deepCopy(), lead = lead(str(form, "lead_id"));
            JsonArray areas = rows("areas", "job_loc_id", lead == null ? null : str(lead, "job_loc_id"));
            out.addProperty("candidate_name", lead == null ? "" : str(lead, "name"));
            out.addProperty("job_loc_name", areas.size() == 0 ? "" : str(areas.get(0).getAsJsonObject(), "name"));
            return out;
        });
        s.api("GET", "cem/candidate_hire_detail/form_history", r ->
                obj("success", true, "form_histories", rows("form_histories", "form_id", r.arg("form_id"))));
        s.api("POST", "cem/candidate_hire_detail/update_form_info", r -> {
            JsonObject form = s.table("hire_forms").get(num(r.arg("form_id")));
            if (form == null) return error(404, "This form does not exist");
            for (JsonElement a : JsonParser.parseString(r.arg("answers")).getAsJsonArray())
                for (JsonObject item : items(form))
                    if (str(item, "id").equals(str(a.getAsJsonObject(), "job_app_item_id"))) {
                        s.add("form_histories", obj("form_id", form.get("id"), "item_id", item.get("id"), "field_name", str(item, "name"),
                                "action_type", 2, "answer_text", str(item, "answer_text"), "new_answer_text", str(a.getAsJsonObject(), "answer_text"),
                                "candidate_id", num(r.arg("candidate_id")), "user_id", num(str(r.user, "id")), "user_name", str(r.user, "name"),
                                "created_at", TIME.format(Instant.now())));
                        item.addProperty("answer_text", str(a.getAsJsonObject(), "answer_text"));
                    }
            return obj("success", true);
        });
        s.api("POST", "cem/candidate_hire_detail/view_sensitive_info", r -> {
            boolean found = false;
            for (JsonObject form : s.table("hire_forms").values())
                for (JsonObject item : items(form)) found |= String.valueOf(r.arg("task_item_id")).equals(str(item, "id"));
            if (!found) return error(404, "This item does not exist");
            String now = TIME.format(Instant.now());
            s.add("sensitive_views", obj("task_item_id", r.arg("task_item_id"), "user_id", num(str(r.user, "id")), "viewed_at", now));
            return obj("success", true, "last_viewed_text", "Last viewed by " + str(r.user, "name"), "last_viewed_timestamp", now);
        });
    }

    private JsonObject fill(JsonObject note, StandInServer.Req r) {
        note.addProperty("note", r.arg("note").trim());
        JsonArray users = new JsonArray();
        if (!blank(r.arg("mentioned_ids")))
            for (JsonElement id : JsonParser.parseString(r.arg("mentioned_ids")).getAsJsonArray()) {
                JsonObject u = s.table("users").get(id.getAsLong());
                if (u != null) users.add(obj("user_id", u.get("id"), "name", str(u, "name")));
            }
        note.add("mentioned_users", users);
        return note;
    }

    private Iterable<JsonObject> items(JsonObject form) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        if (form.has("tasks"))
            for (JsonElement t : form.getAsJsonArray("tasks"))
                if (t.getAsJsonObject().has("items"))
                    for (JsonElement i : t.getAsJsonObject().getAsJsonArray("items")) out.add(i.getAsJsonObject());
        return out;
    }

    private JsonObject lead(String id) { return s.table("leads").get(num(id)); }

    private JsonArray rows(String table, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonObject o : s.table(table).values()) if (value != null && value.equals(str(o, key))) out.add(o);
        return out;
    }

    private static boolean blank(String v) { return v == null || v.trim().isEmpty(); }

    private static long num(String v) {
        try { return blank(v) ? 0 : (long) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }
}
