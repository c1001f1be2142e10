// Stand-in endpoints of one candidate's screen: the candidate with its conversation, new messages, sending a
// message, scheduled messages, journey next steps and recorded views. Messages are rows of "lead_messages"
// (id, lead_id, qtext, recr_name, from_who, is_profile, created_at, media_url, media_type), scheduled ones rows of
// "lead_schedule_messages" (id, lead_id, message, scheduled_dt), files of messages rows of "media" (mime_type, data);
// candidates are P10's rows of "leads".
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;

final class P04Routes implements StandInServer.Routes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private StandInServer s;

    public void register(StandInServer server) {
        s = server;
        // The candidate with its whole conversation in "applicant".
        s.api("GET", "cem/lead/{lead_id}", r -> {
            JsonObject lead = s.table("leads").get(Long.parseLong(r.arg("lead_id")));
            if (lead == null) return error(404, "This candidate does not exist");
            JsonObject out = lead.deepCopy();
            out.add("applicant", messages(r.arg("lead_id"), 0));
            return out;
        });
        // Messages after last_message_id.
        s.api("GET", "cem/lead_message/xhr", r -> {
            String last = r.arg("last_message_id");
            return obj("messages", messages(r.arg("lead_id"), last == null || last.isEmpty() ? 0 : Long.parseLong(last)));
        });
        // A recruiter's text, sent as the signed-in user; the answer is the stored message.
        s.api("POST", "cem/lead_message/recruiter_text", r -> {
            String text = r.arg("text");
            if (s.table("leads").get(Long.parseLong(r.arg("lead_id"))) == null) return error(404, "This candidate does not exist");
            if (text == null || text.trim().isEmpty()) return error(400, "Message is empty");
            JsonArray out = new JsonArray();
            out.add(s.add("lead_messages", obj("lead_id", Long.parseLong(r.arg("lead_id")), "qtext", text.trim(),
                    "recr_name", str(r.user, "name"), "from_who", 2, "is_profile", false, "created_at", TIME.format(Instant.now()))));
            return StandInServer.json(200, out);
        });
        s.api("PUT", "cem/lead/action", r -> obj("success", true));
        // A file of a message (rows of "media": mime_type, data), as the media host serves it.
        s.page("GET", "media/{id}", r -> {
            JsonObject m = s.table("media").get(Long.parseLong(r.arg("id")));
            return m == null ? error(404, "No such file") : new StandInServer.Reply(200, str(m, "mime_type"), str(m, "data"), null);
        });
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
        s.api("GET", "cem/lead/{lead_id}/check_journey_next_steps", r ->
                obj("next_steps", new JsonArray(), "next_steps_description", "", "journey_next_steps_on", false));
        s.api("GET", "cem/lead_schedule_message", r -> schedules(r.arg("lead_id")));
        // Body: scheduled_dt, tz_str and params (JSON with text and lead_id).
        s.api("POST", "cem/lead_schedule_message", r -> {
            JsonObject params = JsonParser.parseString(r.arg("params")).getAsJsonObject();
            String lead = str(params, "lead_id");
            s.add("lead_schedule_messages", obj("lead_id", Long.parseLong(lead), "message", str(params, "text"),
                    "scheduled_dt", r.arg("scheduled_dt")));
            return schedules(lead);
        });
        s.api("PUT", "cem/lead_schedule_message/{msg_schedule_id}", r -> {
            JsonObject row = s.table("lead_schedule_messages").get(Long.parseLong(r.arg("msg_schedule_id")));
            if (row == null) return error(404, "This message does not exist");
            row.addProperty("message", r.arg("message"));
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

    private JsonObject schedules(String lead) {
        JsonArray out = new JsonArray();
        for (JsonObject m : s.table("lead_schedule_messages").values()) if (lead != null && lead.equals(str(m, "lead_id"))) out.add(m);
        return obj("success", true, "lead_schedule_messages", out);
    }
}
