// Stand-in endpoints of one candidate's screen: the candidate with its conversation, new messages, sending a
// message (with an uploaded file's link), uploads, video meetings, scheduled messages, journey next steps, screening
// conversations, shares, form and assessment status and recorded calls and e-mails. Messages are rows of "lead_messages" (id, lead_id, qtext, recr_name,
// from_who, is_profile, created_at, media_url, media_type), scheduled ones rows of "lead_schedule_messages" (id,
// lead_id, message, scheduled_dt, tz_str, user_id), files of messages and uploads rows of "media" (mime_type, data, file_name; an upload its base64 instead of data), video
// meetings rows of "meetings" (lead_id, invite_msg); candidates are JobRoutes' rows of "leads".
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;

final class CandidateRoutes implements StandInServer.Routes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
            SHOWN = DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a", java.util.Locale.US);
    private StandInServer s;

    public void register(StandInServer server) {
        s = server;
        // The candidate with its whole conversation in "applicant".
        s.api("GET", "cem/lead/{lead_id}", r -> {
            JsonObject lead = s.table("leads").get(Long.parseLong(r.arg("lead_id")));
            if (lead == null) return error(404, "This candidate does not exist");
            JsonObject out = lead.deepCopy();
            out.add("long_id", lead.get("id"));
            out.add("applicant", messages(r.arg("lead_id"), 0));
            // The card's and the edit form's fields from what is stored: the number as formatted, the location and job names.
            if (!out.has("formatted_number")) out.add("formatted_number", lead.get("phone_number"));
            for (JsonObject a : s.table("areas").values())
                if (str(lead, "job_loc_id") != null && str(lead, "job_loc_id").equals(a.has("job_loc_id") ? str(a, "job_loc_id") : str(a, "id")))
                    out.add("jobloc", obj("id", str(lead, "job_loc_id"), "name", str(a, "name")));
            for (JsonObject j : s.table("jobs").values())
                if (str(j, "id").equals(str(lead, "job_id"))) out.addProperty("job_name", str(j, "name"));
            // With get_conversations, the company's conversations ("conversations": id, label, outbound_message, ques_vars).
            if ("1".equals(r.arg("get_conversations"))) {
                JsonArray conversations = new JsonArray();
                for (JsonObject c : s.table("conversations").values())
                    if (String.valueOf(r.companyId()).equals(str(c, "company_id"))) conversations.add(c);
                out.add("conversations", conversations);
            }
            return out;
        });
        // Messages after last_message_id.
        s.api("GET", "cem/lead_message/xhr", r -> {
            String last = r.arg("last_message_id");
            return obj("messages", messages(r.arg("lead_id"), last == null || last.isEmpty() ? 0 : Long.parseLong(last)));
        });
        // A recruiter's text and/or file link (media_url), sent as the role chosen (user_id: a user, or the assistant, who
        // is no user and signs with no recruiter name), else as the signed-in user; the answer is the stored message.
        s.api("POST", "cem/lead_message/recruiter_text", r -> {
            String text = r.arg("text") == null ? "" : r.arg("text").trim(), media = r.arg("media_url");
            if (s.table("leads").get(Long.parseLong(r.arg("lead_id"))) == null) return error(404, "This candidate does not exist");
            if (text.isEmpty() && media == null) return error(400, "Message is empty");
            JsonObject sender = r.arg("user_id") == null ? r.user : s.table("users").get(Long.parseLong(r.arg("user_id")));
            JsonArray out = new JsonArray();
            out.add(s.add("lead_messages", obj("lead_id", Long.parseLong(r.arg("lead_id")), "qtext", text, "media_url", media,
                    "recr_name", str(sender, "name"), "from_who", 2, "is_profile", false, "created_at", TIME.format(Instant.now()))));
            return StandInServer.json(200, out);
        });
        // A call or e-mail to the candidate, kept as a row of "lead_actions" (lead_id, action, type, user_id, created_at).
        s.api("PUT", "cem/lead/action", r -> {
            if (s.table("leads").get(Long.parseLong(r.arg("lead_id"))) == null) return error(404, "This candidate does not exist");
            s.add("lead_actions", obj("lead_id", Long.parseLong(r.arg("lead_id")), "action", r.arg("action"), "type", r.arg("type"),
                    "user_id", r.user.get("id"), "created_at", TIME.format(Instant.now())));
            return obj("success", true);
        });
        // A file sent as base64 file_content; the answer's uploaded_url serves it from "media/{id}/{file_name}".
        s.api("POST", "public/users/upload", r -> {
            String name = r.arg("file_name");
            JsonObject m = s.add("media", obj("file_name", name, "mime_type", java.net.URLConnection.guessContentTypeFromName(name),
                    "base64", r.arg("file_content")));
            return obj("success", true, "uploaded_url", "http://" + r.header("Host") + "/media/" + m.get("id") + "/" + name);
        });
        // A video meeting with the candidate; organizer_url is the meeting page the recruiter joins.
        s.api("POST", "meeting", r -> {
            if (s.table("leads").get(Long.parseLong(r.arg("lead_id"))) == null) return error(404, "This candidate does not exist");
            JsonObject m = s.add("meetings", obj("lead_id", Long.parseLong(r.arg("lead_id")), "invite_msg", r.arg("invite_msg")));
            return obj("success", true, "organizer_url", "http://" + r.header("Host") + "/meeting/" + m.get("id") + "?role=organizer");
        });
        // A file of a message (rows of "media": mime_type, data or base64), as the media host serves it.
        StandInServer.Handler file = r -> {
            JsonObject m = s.table("media").get(Long.parseLong(r.arg("id")));
            if (m == null) return error(404, "No such file");
            StandInServer.Reply reply = new StandInServer.Reply(200, str(m, "mime_type"), str(m, "data"), null);
            // An uploaded file is served with the bytes that were sent.
            if (m.has("base64")) reply.bytes = java.util.Base64.getMimeDecoder().decode(str(m, "base64"));
            return reply;
        };
        s.page("GET", "media/{id}", file);
        s.page("GET", "media/{id}/{name}", file);
        // Standard attributes from the candidate's row; custom ones are its "custom_attributes" ({label, value}).
        s.api("GET", "cem/cem_candidate_attribute/get_candidate_attributes_by_lead", r -> {
            JsonObject lead = s.table("leads").get(Long.parseLong(r.arg("candidate_id")));
            if (lead == null) return error(404, "This candidate does not exist");
            JsonArray out = new JsonArray();
            for (String[] a : new String[][]{{"Name", "name"}, {"Email", "email"}, {"Phone number", "phone_number"}})
                out.add(obj("label", a[0], "value", str(lead, a[1]), "is_standard", true));
            if (lead.has("custom_attributes")) out.addAll(lead.getAsJsonArray("custom_attributes"));
            return obj("success", true, "candidate_attributes", out);
        });
        // One next step a stage after the candidate's current one (its stage_id, else candidate_journey_status), to that
        // stage's first status; stages are the row's "candidate_journey_statuses" (stage_id, stage_name, statuses).
        s.api("GET", "cem/lead/{lead_id}/check_journey_next_steps", r -> {
            JsonObject lead = s.table("leads").get(Long.parseLong(r.arg("lead_id")));
            if (lead == null) return error(404, "This candidate does not exist");
            JsonArray steps = new JsonArray();
            String current = lead.has("stage_id") ? str(lead, "stage_id") : lead.has("candidate_journey_status")
                    ? str(lead.getAsJsonObject("candidate_journey_status"), "stage_id") : null;
            boolean after = current == null;
            if (lead.has("candidate_journey_statuses")) for (com.google.gson.JsonElement e : lead.getAsJsonArray("candidate_journey_statuses")) {
                JsonObject stage = e.getAsJsonObject();
                if (after && stage.getAsJsonArray("statuses").size() > 0) {
                    JsonArray ids = new JsonArray(), statuses = new JsonArray();
                    ids.add(stage.get("stage_id"));
                    statuses.add(stage.getAsJsonArray("statuses").get(0).getAsJsonObject().get("status_id"));
                    steps.add(obj("id", stage.get("stage_id"), "button_label", "Move to " + str(stage, "stage_name"), "stages", ids, "statuses", statuses));
                }
                after |= str(stage, "stage_id").equals(current);
            }
            return obj("next_steps", steps, "next_steps_description", "", "journey_next_steps_on", steps.size() > 0);
        });
        // The candidate's form (a "hire_forms" row, of the stage when it names one): submitted once completed, in
        // progress while its application (a "job_apps" row) is started and not yet submitted.
        s.api("GET", "cem/lead/{lead_id}/get_form_status", r -> {
            for (JsonObject f : s.table("hire_forms").values())
                if (r.arg("lead_id").equals(str(f, "lead_id")) && (!f.has("stage_id") || str(f, "stage_id").equals(r.arg("stage_id")))) {
                    boolean submitted = str(f, "completed_date") != null && !"true".equals(str(f, "unsubmited"));
                    boolean started = f.has("job_application_id") && s.table("job_apps").containsKey(f.get("job_application_id").getAsLong());
                    return obj("success", true, "is_submitted", submitted, "is_in_progress", !submitted && started, "candidate_form_id", f.get("id"));
                }
            return obj("success", true, "is_submitted", false, "is_in_progress", false);
        });
        // The status of the candidate's assessment of the stage ("assessments" rows: lead_id, intial_stage_id, status).
        s.api("GET", "cem/lead/{lead_id}/get_assessment_status", r -> {
            for (JsonObject a : s.table("assessments").values())
                if (r.arg("lead_id").equals(str(a, "lead_id")) && String.valueOf(str(a, "intial_stage_id")).equals(r.arg("stage_id")))
                    return obj("success", true, "assessment_status", a.get("status"));
            return obj("success", true);
        });
        // A share with colleagues, kept as a row of "lead_shares"; the answer's share_message becomes a note when asked.
        s.api("POST", "cem/lead/share_candidates", r -> {
            if (s.table("leads").get(Long.parseLong(r.arg("candidate_id"))) == null) return error(404, "This candidate does not exist");
            s.add("lead_shares", obj("lead_id", Long.parseLong(r.arg("candidate_id")), "message", r.arg("message"),
                    "shared_to_user_ids", r.arg("shared_to_user_ids"), "shared_by_user_id", r.arg("shared_by_user_id")));
            return obj("success", true, "message", "Candidate shared", "share_message", r.arg("message"), "lead_id", r.arg("candidate_id"));
        });
        s.api("GET", "settings/conversation/{conversation_id}", r -> {
            JsonObject c = s.table("conversations").get(Long.parseLong(r.arg("conversation_id")));
            return c == null ? error(404, "This conversation does not exist") : c;
        });
        s.api("GET", "cem/lead_schedule_message", r -> schedules(r.arg("lead_id")));
        // Body: scheduled_dt, tz_str and params (JSON with text and lead_id); kept with the user who scheduled it.
        s.api("POST", "cem/lead_schedule_message", r -> {
            JsonObject params = JsonParser.parseString(r.arg("params")).getAsJsonObject();
            String lead = str(params, "lead_id");
            s.add("lead_schedule_messages", obj("lead_id", Long.parseLong(lead), "message", str(params, "text"),
                    "scheduled_dt", r.arg("scheduled_dt"), "tz_str", r.arg("tz_str"), "user_id", r.user.get("id")));
            return schedules(lead);
        });
        s.api("PUT", "cem/lead_schedule_message/{msg_schedule_id}", r -> {
            JsonObject row = s.table("lead_schedule_messages").get(Long.parseLong(r.arg("msg_schedule_id")));
            if (row == null) return error(404, "This message does not exist");
            // The fields sent: the message, and the date and time (scheduled_dt) and time zone when they change.
            for (String k : new String[]{"message", "scheduled_dt", "tz_str"}) if (r.arg(k) != null) row.addProperty(k, r.arg(k));
            return obj("success", true);
        });
        s.api("DELETE", "cem/lead_schedule_message/{msg_schedule_id}", r -> {
            s.table("lead_schedule_messages").remove(Long.parseLong(r.arg("msg_schedule_id")));
            return obj("success", true);
        });
    }

    private JsonArray messages(String lead, long after) {
        JsonArray out = new JsonArray();
        for (JsonObject m : s.table("lead_messages").values())
            if (lead != null && lead.equals(str(m, "lead_id")) && m.get("id").getAsLong() > after) out.add(m);
        return out;
    }

    /** The candidate's scheduled messages, each with its time (message_note) and who scheduled it (message_created_by). */
    private JsonObject schedules(String lead) {
        JsonArray out = new JsonArray();
        for (JsonObject m : s.table("lead_schedule_messages").values()) if (lead != null && lead.equals(str(m, "lead_id"))) {
            JsonObject row = m.deepCopy();
            row.addProperty("message_note", "Scheduled for " + LocalDateTime.parse(str(m, "scheduled_dt"), STORED).format(SHOWN)
                    + (m.has("tz_str") ? " (" + str(m, "tz_str") + ")" : ""));
            JsonObject by = m.has("user_id") ? s.table("users").get(m.get("user_id").getAsLong()) : null;
            if (by != null) row.addProperty("message_created_by", "Created by " + str(by, "name"));
            out.add(row);
        }
        return obj("success", true, "lead_schedule_messages", out);
    }
}
