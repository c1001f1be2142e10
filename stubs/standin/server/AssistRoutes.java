// Stand-in endpoints of the Assist chat. The answer is computed from what the app sends: the intent (words of the
// message naming one, else intent_action carrying the conversation on), a candidate searched by name in "leads", the
// company's locations ("areas") and their "jobs", and the user's upcoming rows of "interviews" (candidate_id,
// scheduled_at, interview_duration). Each message is kept ("assist_messages": user_id, message, intent_action as sent);
// a job confirmed in the chat and a saved calendar ("assist_calendars") are stored; a cancelled interview is removed.
// A location is listed with its number of open jobs; a job asked to be closed or opened is found by name among them.
// The scheduling of a candidate (cem/itv_scheduling/*, cem/event_registration/*) answers from "interviews", the
// company's "itv_events" (is_orientation for orientation events) and "itv_event_sessions", "itv_preps", "recorded_itvs"
// and "itv_kinds".
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;

final class AssistRoutes implements StandInServer.Routes {
    // AppParams.AssistantSuggestionAction values.
    static final int JOBS = 1, JOBS_MANAGEMENT = 2, JOBS_CLOSE = 3, JOBS_OPEN = 4, SCHEDULING = 10, SCHEDULING_REQUEST = 11, CANCEL = 12,
            RESCHEDULE = 13, UPCOMING = 14, NOT_MATCH = 15, SELECT_CANDIDATE = 19, HELP = 100;
    private StandInServer s;

    public void register(StandInServer server) {
        s = server;
        s.api("GET", "olivia_assist/init_data", r -> obj("welcome", "Hi " + str(r.user, "name") + ", how can I help you today?",
                "suggestions", suggestions()));
        s.api("GET", "olivia_assist", this::answer);
        s.api("GET", "olivia_assist/search_candidate", r -> {
            JsonObject a = obj("intent_action", SCHEDULING_REQUEST, "is_new_action", true);
            a.add("candidate_list", page(find(r, r.arg("name")), num(r.arg("page"), 1)));
            return a;
        });
        s.api("PUT", "olivia_assist/scheduling_action", r -> {
            int intent = num(r.arg("intent_action"), 0);
            List<String> leads = Arrays.asList(String.valueOf(r.arg("lead_ids")).split(","));
            if (intent != CANCEL && intent != RESCHEDULE) return error(400, "Unknown action");
            int n = 0;
            for (JsonObject i : new ArrayList<>(s.table("interviews").values()))
                if (leads.contains(str(i, "candidate_id"))) {
                    n++;
                    if (intent == CANCEL) s.table("interviews").remove(i.get("id").getAsLong());
                    else i.addProperty("status", "reschedule_requested");
                }
            if (n == 0) return error(400, "Select at least one interview");
            return obj("success", true, "message", (intent == CANCEL ? "Cancelled " : "Asked to reschedule ") + n + " interview(s).");
        });
        // Scheduling start for a candidate: the candidate as stored; with an interview in "interviews" the stage
        // follows it: scheduled (3) with a time (scheduled_at, its one chosen slot, or an event), the candidate
        // carrying that time; pending (2) while the candidate picks from the times sent, the scheduling is handed to an
        // attendee or a reschedule is asked. Settings: that interview as sent (time, duration, interviewers, place,
        // instructions, preps).
        s.api("GET", "cem/itv_scheduling/start", r -> {
            JsonObject lead = s.table("leads").get((long) num(r.arg("candidate_id"), 0));
            if (lead == null) return error(400, "This candidate does not exist");
            JsonObject i = interview(r.arg("candidate_id")), out = obj("candidate", lead.deepCopy(), "messages", new JsonArray());
            // A candidate who unsubscribed cannot be reached to schedule.
            if ("true".equals(str(lead, "unsubscribed"))) out.addProperty("unable_to_contact", true);
            // Asked from the Assist chat: what Assist says when the set-up is left unchanged (21 the interview, 20 after it).
            if (r.arg("is_olivia_assist") != null) out.add("assist_direct_messages", obj("21", "Let's look at the interview with " + str(lead, "name") + ".",
                    "20", "The interview with " + str(lead, "name") + " stays as it was. Anything else?"));
            if (i != null) {
                out.addProperty("itv_stage", pending(i, r) ? 2 : 3);
                // An interview at an event carries its time, event and session (named from "itv_events" /
                // "itv_event_sessions") in event_itv, another one its time on the candidate.
                if (!i.has("event_id")) out.getAsJsonObject("candidate").addProperty("scheduled_at", time(i, r));
                else {
                    JsonObject e = s.table("itv_events").get((long) num(str(i, "event_id"), 0)), n = s.table("itv_event_sessions").get((long) num(str(i, "session_id"), 0));
                    out.add("event_itv", obj("event_id", num(str(i, "event_id"), 0), "event_name", str(e, "name"), "session_id", num(str(i, "session_id"), 0),
                            "session_name", str(n, "name"), "scheduled_at", str(i, "scheduled_at"), "is_orientation", "true".equals(str(e, "is_orientation")),
                            "tz_str", str(e, "tz_str")));
                    out.addProperty("event_scheduling_enabled", true);
                }
            } else {
                // To be scheduled (4), with the kinds of interview the company offers (the section picker): its row of
                // "itv_kinds" (event_scheduling_enabled, recorded_itv_enabled, msgs: the picker's row texts).
                out.addProperty("itv_stage", 4);
                for (JsonObject k : s.table("itv_kinds").values())
                    if (("" + r.companyId()).equals(str(k, "company_id"))) for (String f : k.keySet()) if (!f.equals("id") && !f.equals("company_id")) out.add(f, k.get(f));
            }
            return out;
        });
        // The company's events (rows of "itv_events": name, company_id) and an event's sessions ("itv_event_sessions":
        // event_id, name, type, duration), with the caption and message the app shows when there are none.
        s.api("GET", "cem/itv_scheduling/events", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : s.table("itv_events").values())
                if (("" + r.companyId()).equals(str(e, "company_id")) && !"true".equals(str(e, "is_orientation"))) out.add(e);
            return obj("events", out, "not_exist", obj("caption", "No events exist", "message", "Create an event first."));
        });
        s.api("GET", "cem/itv_scheduling/event_sessions", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : s.table("itv_event_sessions").values()) if (String.valueOf(r.arg("event_id")).equals(str(e, "event_id"))) out.add(e);
            return obj("sessions", out, "not_exist", obj("caption", "No sessions", "message", "This event has no sessions yet."));
        });
        s.api("GET", "cem/itv_scheduling/get_settings", r -> {
            JsonObject i = interview(r.arg("candidate_id"));
            JsonObject out = i == null ? obj("interview_duration", 30, "itv_prep_data", new JsonArray()) : obj("interview_duration", num(str(i, "interview_duration"), 30),
                    "formated_scheduled_at", time(i, r), "cancel_confirm_msg", "Your interview is cancelled.", "interviewers", interviewers(i));
            if (i != null) {
                for (String k : new String[]{"interview_type", "interview_jobloc_id", "itv_location_str", "interview_instructions", "interview_jobloc_room_id", "itv_travel_required"})
                    if (str(i, k) != null && !str(i, k).isEmpty()) out.add(k, i.get(k));
                // itv_prep_data: the preps chosen for the interview, sent as {"candidate":id,"interviewer":id}, read by
                // PrepType (interviewer, candidate).
                JsonObject prep = str(i, "itv_prep_data") == null ? new JsonObject() : JsonParser.parseString(str(i, "itv_prep_data")).getAsJsonObject();
                out.add("itv_prep_data", StandInServer.GSON.toJsonTree(List.of(num(str(prep, "interviewer"), 0), num(str(prep, "candidate"), 0))));
            }
            // A stored sequential interview comes back with its type, steps (sent as a JSON string) and days.
            if (i != null && i.has("itv_sequential_list")) {
                out.add("interview_type", i.get("interview_type"));
                out.add("itv_sequential_list", JsonParser.parseString(str(i, "itv_sequential_list")));
                out.add("itv_sequent_in_multiple_days", i.get("itv_sequent_in_multiple_days"));
            }
            // The company's interview settings (types, durations, advanced settings): its row of "itv_settings".
            for (JsonObject c : s.table("itv_settings").values())
                if (("" + r.companyId()).equals(str(c, "company_id"))) for (String k : c.keySet()) if (!out.has(k) && !k.equals("id")) out.add(k, c.get(k));
            return out;
        });
        // The company's interview preps, rows of "itv_preps" (name, audience 0 interviewers / 1 candidate, sections).
        s.api("GET", "cem/itv_scheduling/itv_preps", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : s.table("itv_preps").values()) if (("" + r.companyId()).equals(str(p, "company_id"))) out.add(p);
            return StandInServer.json(200, out);
        });
        // One prep as {interview_prep: row}. A saved new prep (POST, base_id the prep it was made from) is a row of its
        // own; an update (PUT) replaces the row's fields.
        s.api("GET", "settings/interview_prep/{prep_id}", r -> {
            JsonObject p = s.table("itv_preps").get((long) num(r.arg("prep_id"), 0));
            return p == null ? error(404, "This interview prep does not exist") : obj("interview_prep", p);
        });
        s.api("POST", "settings/interview_prep", r -> {
            JsonObject p = r.body.deepCopy();
            p.remove("id");
            return obj("interview_prep", s.add("itv_preps", p));
        });
        s.api("PUT", "settings/interview_prep/{prep_id}", r -> {
            JsonObject p = s.table("itv_preps").get((long) num(r.arg("prep_id"), 0));
            if (p == null) return error(404, "This interview prep does not exist");
            for (String k : r.body.keySet()) if (!k.equals("id")) p.add(k, r.body.get(k));
            return obj("interview_prep", p);
        });
        // The company's recorded interviews, rows of "recorded_itvs" (name, total_questions, company_id).
        s.api("GET", "cem/itv_scheduling/recorded_itvs", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : s.table("recorded_itvs").values()) if (("" + r.companyId()).equals(str(p, "company_id"))) out.add(p);
            return obj("recorded_itvs", out);
        });
        // Cancelling a pending request (from a pending interview) removes it; a scheduled interview is cancelled instead.
        s.api("PUT", "cem/itv_scheduling/cancel_request", r -> {
            JsonObject i = interview(r.arg("candidate_id"));
            if (i == null) return error(400, "This candidate has no interview request");
            if (!pending(i, r)) return error(400, "This interview is scheduled, cancel the interview instead");
            s.table("interviews").remove(i.get("id").getAsLong());
            return obj("success", true, "message", "The interview request is cancelled.");
        });
        // A reschedule asked of the candidate is withdrawn: the interview stays as it was.
        s.api("PUT", "cem/itv_scheduling/unchange", r -> {
            JsonObject i = interview(r.arg("candidate_id"));
            if (i == null || !"reschedule_requested".equals(str(i, "status"))) return error(400, "There is no change to undo");
            i.addProperty("status", "scheduled");
            return obj("success", true, "message", "The interview is unchanged.");
        });
        // Orientation events the candidate can register for (those of the company they are not registered for);
        // select_event registers them (their interview is at the event, at its start), cancel_event withdraws it.
        s.api("GET", "cem/event_registration/events", r -> {
            JsonObject i = interview(r.arg("candidate_id"));
            JsonArray out = new JsonArray();
            for (JsonObject e : s.table("itv_events").values())
                if (("" + r.companyId()).equals(str(e, "company_id")) && "true".equals(str(e, "is_orientation")) && (i == null || !str(e, "id").equals(str(i, "event_id"))))
                    out.add(e);
            return obj("events", out, "not_exist", obj("caption", "No orientation events", "message", "There are no orientation events to register for."));
        });
        s.api("POST", "cem/event_registration/select_event", r -> {
            JsonObject lead = s.table("leads").get((long) num(r.arg("candidate_id"), 0)), e = s.table("itv_events").get((long) num(r.arg("event_id"), 0));
            if (lead == null) return error(400, "This candidate does not exist");
            if (e == null || !"true".equals(str(e, "is_orientation"))) return error(400, "This orientation event does not exist");
            JsonObject i = interview(r.arg("candidate_id"));
            if (i == null) i = s.add("interviews", obj("candidate_id", str(lead, "id")));
            i.add("event_id", e.get("id"));
            i.addProperty("scheduled_at", str(e, "start_dt"));
            i.addProperty("status", "registered");
            return obj("success", true, "message", str(lead, "name") + " is registered for " + str(e, "name") + ".");
        });
        s.api("POST", "cem/event_registration/cancel_event", r -> {
            JsonObject i = interview(r.arg("candidate_id"));
            JsonObject e = i == null ? null : s.table("itv_events").get((long) num(str(i, "event_id"), 0));
            if (e == null || !"true".equals(str(e, "is_orientation"))) return error(400, "This candidate is not registered for an orientation event");
            s.table("interviews").remove(i.get("id").getAsLong());
            return obj("success", true, "message", "The registration for " + str(e, "name") + " is cancelled.");
        });
        // Cancelling the candidate's interview removes it.
        s.api("PUT", "cem/itv_scheduling/cancel", r -> {
            JsonObject i = interview(r.arg("candidate_id"));
            if (i == null) return error(400, "This candidate has no interview");
            s.table("interviews").remove(i.get("id").getAsLong());
            return obj("success", true, "message", "The interview is cancelled.");
        });
        s.api("PUT", "olivia_assist/save_calendar", r -> {
            String calendar = r.arg("calendar");
            if (calendar == null) return error(400, "Nothing to save");
            long user = r.user.get("id").getAsLong();
            s.table("assist_calendars").values().removeIf(c -> c.get("user_id").getAsLong() == user);
            s.add("assist_calendars", obj("user_id", user, "calendar", JsonParser.parseString(calendar)));
            return obj("success", true);
        });
    }

    private Object answer(StandInServer.Req r) {
        String message = r.arg("message") == null ? "" : r.arg("message").trim();
        String m = message.toLowerCase(Locale.ROOT);
        s.add("assist_messages", obj("user_id", r.user.get("id"), "message", message, "intent_action", r.arg("intent_action")));
        int intent = m.contains("cancel") ? CANCEL : m.contains("reschedul") ? RESCHEDULE : m.contains("upcoming") ? UPCOMING : m.contains("schedul") || m.contains("interview") ? SCHEDULING
                : m.contains("job") || m.contains("shift") ? (m.contains("close") ? JOBS_CLOSE : m.contains("open") ? JOBS_OPEN : JOBS) : 0;
        if (intent == 0) intent = num(r.arg("intent_action"), HELP);
        JsonObject a = obj("intent_action", intent, "is_new_action", true, "user_tz", "UTC");
        switch (intent) {
            case SCHEDULING: case SCHEDULING_REQUEST: {
                String name = m.replaceAll(".*\\b(with|for)\\s+", "").replaceAll("\\b(schedule|an|interview)\\b\\s*", "").trim();
                if (name.isEmpty()) {
                    // The user's interview availability as last saved from Assist, with the button to manage it.
                    a.add("calendar", availability(r.user.get("id").getAsLong()));
                    a.addProperty("view_button", true);
                    return say(a, "Who would you like to schedule an interview with?");
                }
                List<JsonObject> found = find(r, name);
                if (found.isEmpty()) {
                    a.addProperty("intent_action", NOT_MATCH);
                    return say(a, "I couldn't find a candidate named " + name + ".");
                }
                a.addProperty("intent_action", SCHEDULING_REQUEST);
                a.addProperty("name", name);
                a.add("candidate_list", page(found, 1));
                return say(a, "Which candidate would you like to schedule?");
            }
            case SELECT_CANDIDATE: {
                JsonObject lead = s.table("leads").get((long) num(r.arg("candidate_id"), 0));
                if (lead == null) return error(400, "This candidate does not exist");
                a.addProperty("candidate_id", str(lead, "id"));
                return say(a, "Let's schedule an interview with " + str(lead, "name") + ".");
            }
            case UPCOMING: case CANCEL: case RESCHEDULE: {
                JsonArray up = new JsonArray();
                for (JsonObject i : s.table("interviews").values()) {
                    JsonObject lead = s.table("leads").get((long) num(str(i, "candidate_id"), 0));
                    if (lead != null && str(i, "scheduled_at") != null && ("" + r.companyId()).equals(str(lead, "company_id")))
                        up.add(obj("scheduled_at", str(i, "scheduled_at"), "content", str(lead, "name"),
                                "interview_duration", num(str(i, "interview_duration"), 30), "lead_id", lead.get("id")));
                }
                a.add("upcoming", up);
                a.addProperty("view_button", up.size() > 0);
                return say(a, up.size() > 0 ? "You have " + up.size() + " upcoming interview(s)." : "You have no upcoming interviews.");
            }
            case JOBS: case JOBS_MANAGEMENT: case JOBS_CLOSE: case JOBS_OPEN: {
                String store = r.arg("store_selected_id");
                // Closing or opening a job: the job named in the message ("close the Barista job"), or carried on
                // as job_name, among the open jobs (to close) or the others (to open).
                boolean toggle = intent == JOBS_CLOSE || intent == JOBS_OPEN;
                String name = r.arg("job_name") != null ? r.arg("job_name") : m.replaceAll("\\b(close|open|the|a|job|jobs|shift|shifts|please)\\b", " ").trim();
                if (toggle) a.addProperty("job_name", name);
                if (store == null) {
                    JsonArray stores = new JsonArray();
                    for (JsonObject l : s.table("areas").values())
                        if (("" + r.companyId()).equals(str(l, "company_id")) && (!toggle || !jobs(str(l, "id"), name, intent).isEmpty()))
                            stores.add(l.deepCopy());
                    // Each location with its number of open jobs; one location is the one chosen.
                    for (JsonElement l : stores) l.getAsJsonObject().addProperty("count_jobs", jobs(str(l.getAsJsonObject(), "id"), "", JOBS_CLOSE).size());
                    if (stores.size() != 1) {
                        a.add("stores", stores);
                        return say(a, stores.size() > 0 ? "Which location?" : toggle ? "There is no " + name + " job to " + (intent == JOBS_CLOSE ? "close." : "open.")
                                : "There are no locations yet.");
                    }
                    store = str(stores.get(0).getAsJsonObject(), "id");
                }
                a.addProperty("store_selected_id", Long.parseLong(store));
                if (r.arg("job") != null && num(r.arg("user_action"), 0) == 1) {
                    JsonObject sent = JsonParser.parseString(r.arg("job")).getAsJsonObject();
                    JsonObject job = s.table("jobs").get((long) num(str(sent, "id"), 0));
                    if (job == null) return error(400, "This job does not exist");
                    for (String k : sent.keySet()) if (!k.equals("id")) job.add(k, sent.get(k));
                    a.addProperty("is_finished", true);
                    return say(a, "Done, " + str(job, "name") + " is updated.");
                }
                if (num(r.arg("user_action"), 0) == 2) {
                    a.addProperty("is_finished", true);
                    return say(a, "OK, no changes.");
                }
                if (toggle) {
                    List<JsonObject> found = jobs(store, name, intent);
                    if (found.size() != 1) return say(a, found.isEmpty() ? "There is no " + name + " job to " + (intent == JOBS_CLOSE ? "close" : "open") + " here."
                            : "Which job would you like to " + (intent == JOBS_CLOSE ? "close?" : "open?"));
                    a.add("jobs", StandInServer.GSON.toJsonTree(found));
                    a.addProperty("job_selected_id", str(found.get(0), "id"));
                    return say(a, "Do you want to " + (intent == JOBS_CLOSE ? "close " : "open ") + str(found.get(0), "name") + "?");
                }
                JsonArray jobs = new JsonArray();
                for (JsonObject j : s.table("jobs").values()) if (store.equals(str(j, "area_id"))) jobs.add(j);
                a.add("jobs", jobs);
                a.addProperty("view_job_button", true);
                a.addProperty("area_selected_id", store);
                return say(a, jobs.size() > 0 ? "Here are the jobs of this location." : "This location has no jobs.");
            }
            default:
                a.add("suggestions", suggestions());
                return say(a, "Here is what I can help with.");
        }
    }

    /** The jobs of a location whose name holds every word of name: open ones for JOBS_CLOSE, the others for JOBS_OPEN. */
    private List<JsonObject> jobs(String area, String name, int intent) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject j : s.table("jobs").values()) {
            boolean all = String.valueOf(area).equals(str(j, "area_id")) && "open".equalsIgnoreCase(str(j, "status")) == (intent == JOBS_CLOSE);
            for (String w : name.toLowerCase(Locale.ROOT).split("\\s+")) all &= String.valueOf(str(j, "name")).toLowerCase(Locale.ROOT).contains(w);
            if (all) found.add(j);
        }
        return found;
    }

    /** The blocks saved by olivia_assist/save_calendar (from, to: "yyyy-MM-dd HH:mm:ss") as weekday, bh_start, bh_end. */
    private JsonArray availability(long user) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.table("assist_calendars").values())
            if (c.get("user_id").getAsLong() == user)
                for (JsonElement e : c.getAsJsonArray("calendar")) {
                    JsonObject b = e.getAsJsonObject();
                    if (str(b, "from") == null || str(b, "to") == null) continue;
                    LocalDateTime from = LocalDateTime.parse(str(b, "from").replace(' ', 'T')), to = LocalDateTime.parse(str(b, "to").replace(' ', 'T'));
                    out.add(obj("weekday", from.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US).toLowerCase(Locale.ROOT),
                            "bh_start", from.toLocalTime().toString(), "bh_end", to.toLocalTime().toString(), "oit_number", str(b, "oit_number"), "oit_types", str(b, "oit_types")));
                }
        return out;
    }

    /** The interview's time: scheduled_at as stored, else its chosen slot in the user's time zone. */
    private String time(JsonObject i, StandInServer.Req r) {
        Instant at = InterviewSetupRoutes.chosenTime(i);
        return str(i, "scheduled_at") != null || at == null ? str(i, "scheduled_at")
                : DateTimeFormatter.ofPattern("EEE, MMM d 'at' h:mm a", Locale.US).withZone(ZoneId.of(InterviewSetupRoutes.timezone(s, r))).format(at);
    }

    /** Pending: no time yet and not at an event, or a reschedule asked of the candidate. */
    private boolean pending(JsonObject i, StandInServer.Req r) {
        return time(i, r) == null && !i.has("event_id") || "reschedule_requested".equals(str(i, "status"));
    }

    /** The stored interviewers as the app reads them (user_id, email, contact name). */
    private JsonArray interviewers(JsonObject i) {
        JsonArray out = new JsonArray();
        for (long id : InterviewSetupRoutes.userIds(str(i, "interviewers"))) {
            JsonObject u = s.table("users").get(id);
            if (u != null) out.add(obj("user_id", id, "email", str(u, "email"), "avatar_uri", str(u, "avatar_uri"), "contact", obj("name", str(u, "name"))));
        }
        return out;
    }

    /** The candidate's interview, if any. */
    private JsonObject interview(String lead) {
        for (JsonObject i : s.table("interviews").values()) if (String.valueOf(lead).equals(str(i, "candidate_id"))) return i;
        return null;
    }

    private static JsonObject say(JsonObject a, String text) {
        a.addProperty("response_message", text);
        return a;
    }

    private static JsonArray suggestions() {
        JsonArray list = new JsonArray();
        list.add(obj("action", SCHEDULING, "suggestion", "Schedule an interview"));
        list.add(obj("action", UPCOMING, "suggestion", "Upcoming interviews"));
        list.add(obj("action", JOBS, "suggestion", "Manage jobs"));
        return list;
    }

    /** The company's candidates whose name holds every word of name. */
    private List<JsonObject> find(StandInServer.Req r, String name) {
        List<JsonObject> found = new ArrayList<>();
        String[] words = name == null ? new String[0] : name.toLowerCase(Locale.ROOT).split("\\s+");
        for (JsonObject l : s.table("leads").values()) {
            String n = String.valueOf(str(l, "name")).toLowerCase(Locale.ROOT);
            boolean all = ("" + r.companyId()).equals(str(l, "company_id"));
            for (String w : words) all &= n.contains(w);
            if (all) found.add(l);
        }
        return found;
    }

    private static JsonObject page(List<JsonObject> rows, int page) {
        int per = 10, total = (rows.size() + per - 1) / per;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * per; i >= 0 && i < Math.min(rows.size(), page * per); i++) items.add(rows.get(i));
        return obj("items", items, "cur_page", page, "per_page", per, "total_item", rows.size(), "total_page", total);
    }

    private static int num(String v, int dflt) {
        try {
            return v == null ? dflt : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
