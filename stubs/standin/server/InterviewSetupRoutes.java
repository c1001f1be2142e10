// Stand-in endpoints of the interview set-up modal: interviewer search, job-location rooms, place search, attendee
// check, time slots and sending the interview (schedule, reschedule, edit details, attendee-led scheduling). A sent
// interview is stored in the "interviews" table (one row a candidate, with the form fields the app sent: interviewers
// as a JSON list of "u_<user id>", slot_data as {"slots":[{start, end}]} in UTC); rooms are rows of "rooms" (job_loc_id,
// name, seats) and places rows of "places" (title, description). Free slots come from the interviewers' weekly
// available times, busy and scheduled times (CalendarRoutes' "oits", "busy_times", "scheduled_times") and stored interviews.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;

final class InterviewSetupRoutes implements StandInServer.Routes {
    /** Slot times as the app parses them (UTC), and the local times of CalendarRoutes' busy and scheduled rows. */
    static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm[:ss]");
    private static final int SLOT_DAYS = 3;
    private StandInServer s;

    public void register(StandInServer server) {
        s = server;
        // Users of the company as attendees, filtered by name; ids already added are left out. user_type 1 is a basic user.
        s.api("GET", "search/user", r -> {
            String query = String.valueOf(r.arg("query") == null ? "" : r.arg("query")).toLowerCase();
            String added = String.valueOf(r.arg("addedIds"));
            long company = r.companyId();
            JsonArray search = new JsonArray();
            for (JsonObject u : s.table("users").values()) {
                String name = String.valueOf(str(u, "name"));
                boolean inCompany = u.has("company_ids") && u.getAsJsonArray("company_ids").toString().matches(".*\\b" + company + "\\b.*");
                boolean isAdded = added.contains("\"u_" + u.get("id").getAsLong() + "\"");
                // With is_verify_added the added users are the answer; otherwise the ones not added yet.
                if (inCompany && ("1".equals(r.arg("is_verify_added")) ? isAdded : !isAdded && name.toLowerCase().contains(query)))
                    search.add(obj("user_id", u.get("id").getAsLong(), "company_id", company, "email", str(u, "email"),
                            "avatar_uri", str(u, "avatar_uri"), "user_type", u.has("user_type") ? u.get("user_type") : 2, "contact", obj("name", name)));
            }
            return obj("pages", obj("per_page", 20), "search", search);
        });
        s.api("GET", "cem/interview/get_job_loc_rooms", r -> {
            JsonArray rooms = new JsonArray();
            for (JsonObject room : s.table("rooms").values())
                if (String.valueOf(r.arg("job_loc_id")).equals(str(room, "job_loc_id"))) rooms.add(room);
            return obj("rooms", rooms);
        });
        s.api("GET", "geo/gg_places_search", r -> {
            String query = String.valueOf(r.arg("query")).toLowerCase();
            JsonArray places = new JsonArray();
            for (JsonObject p : s.table("places").values()) {
                String title = String.valueOf(str(p, "title"));
                int i = title.toLowerCase().indexOf(query);
                if (i >= 0 || String.valueOf(str(p, "description")).toLowerCase().contains(query))
                    places.add(obj("title", i < 0 ? title : title.substring(0, i) + "<em>" + title.substring(i, i + query.length())
                            + "</em>" + title.substring(i + query.length()), "description", str(p, "description")));
            }
            return obj("places", places);
        });
        // An attendee sent (by the app's "u_<id>") is free unless another of their stored interviews has a slot over the
        // candidate's interview's time; user_errors names those who are not.
        s.api("PUT", "cem/itv_scheduling/check_attendee", r -> {
            List<Instant[]> times = slots(interview(r.arg("candidate_id")));
            JsonObject errors = new JsonObject();
            for (long user : userIds(r.arg("interviewers")))
                for (JsonObject other : s.table("interviews").values())
                    if (!String.valueOf(r.arg("candidate_id")).equals(str(other, "candidate_id")) && userIds(str(other, "interviewers")).contains(user)
                            && overlaps(slots(other), times))
                        errors.addProperty("u_" + user, str(s.table("users").get(user), "name") + " has another interview at this time");
            return errors.size() == 0 ? obj("success", true)
                    : obj("success", false, "error", "Some attendees already have an interview at this time", "user_errors", errors);
        });
        // Free slots of the interview's duration over the next days (from tomorrow in the user's time zone) for all the
        // interviewers sent (else the user): inside each one's available times of the weekday ("oits", else 9:00-17:00),
        // clear of their busy and scheduled times and of the slots of their other stored interviews.
        s.api("PUT", "cem/itv_scheduling/get_slots", r -> {
            ZoneId zone = ZoneId.of(timezone(s, r));
            long duration = duration(r);
            List<Long> users = userIds(r.arg("interviewers"));
            if (users.isEmpty()) users.add(r.user.get("id").getAsLong());
            List<Instant[]> taken = new ArrayList<>();
            JsonArray busy = new JsonArray(), scheduled = new JsonArray();
            for (long user : users) {
                for (JsonObject row : s.table("busy_times").values()) if (("" + user).equals(str(row, "user_id"))) busy.add(slot(taken, row, zone));
                for (JsonObject row : s.table("scheduled_times").values()) if (("" + user).equals(str(row, "user_id"))) scheduled.add(slot(taken, row, zone));
                for (JsonObject other : s.table("interviews").values())
                    if (!String.valueOf(r.arg("candidate_id")).equals(str(other, "candidate_id")) && userIds(str(other, "interviewers")).contains(user))
                        taken.addAll(slots(other));
            }
            JsonArray slots = new JsonArray();
            for (int d = 1; d <= SLOT_DAYS; d++) {
                LocalDate day = LocalDate.now(zone).plusDays(d);
                for (LocalTime[] block : available(users.get(0), day, r.companyId()))
                    for (long m = block[0].toSecondOfDay() / 60; m + duration <= block[1].toSecondOfDay() / 60; m += duration) {
                        LocalTime from = LocalTime.ofSecondOfDay(m * 60), to = from.plusMinutes(duration);
                        Instant start = day.atTime(from).atZone(zone).toInstant(), end = start.plusSeconds(duration * 60);
                        boolean free = !overlaps(taken, List.<Instant[]>of(new Instant[]{start, end}));
                        for (long user : users) free &= within(available(user, day, r.companyId()), from, to);
                        if (free) slots.add(obj("start", SLOT.format(start), "end", SLOT.format(end), "slot_duration", duration, "makeable", false));
                    }
            }
            return obj("slots", slots, "busy_times", busy, "scheduled_times", scheduled, "timezone", zone.getId());
        });
        s.api("PUT", "cem/itv_scheduling/schedule", r -> save(r, "requested"));
        s.api("PUT", "cem/itv_scheduling/reschedule", r -> save(r, "rescheduled"));
        s.api("PUT", "cem/itv_scheduling/edit_itv_details", r -> save(r, null));
        s.api("POST", "cem/itv_scheduling/assign_scheduling_task", r -> save(r, "assigned"));
    }

    /** Stores the interview of the candidate from the fields sent; the required ones are checked as the app does. */
    private Object save(StandInServer.Req r, String status) {
        String candidate = r.arg("candidate_id");
        if (candidate == null || candidate.isEmpty()) return error(400, "Candidate is required");
        JsonObject row = null;
        for (JsonObject i : s.table("interviews").values())
            if (candidate.equals(str(i, "candidate_id"))) row = i;
        if (row == null) {
            if (status == null) return error(400, "There is no interview to edit");
            row = s.add("interviews", obj("candidate_id", candidate));
        }
        // A new request (not at an event) replaces the interview's time: the slot sent, else none (times the candidate picks from).
        if (status != null && !r.body.has("event_id")) for (String k : new String[]{"slot_data", "scheduled_at"}) row.remove(k);
        for (String k : r.body.keySet()) row.add(k, r.body.get(k));
        if (status != null) row.addProperty("status", status);
        return obj("success", true, "messages", new JsonArray(), "interview_id", row.get("id").getAsLong());
    }

    /** The candidate's stored interview, if any. */
    private JsonObject interview(String candidate) {
        for (JsonObject i : s.table("interviews").values()) if (String.valueOf(candidate).equals(str(i, "candidate_id"))) return i;
        return null;
    }

    /** The user ids of interviewers as the app sends them (a JSON list of "u_<id>"; groups and roles left out). */
    static List<Long> userIds(String json) {
        List<Long> out = new ArrayList<>();
        if (json != null && json.trim().startsWith("["))
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray())
                if (e.getAsString().startsWith("u_")) out.add(Long.parseLong(e.getAsString().substring(2)));
        return out;
    }

    /** The [start, end] times of an interview's slot_data. */
    static List<Instant[]> slots(JsonObject interview) {
        List<Instant[]> out = new ArrayList<>();
        String data = str(interview, "slot_data");
        if (data != null)
            for (JsonElement e : JsonParser.parseString(data).getAsJsonObject().getAsJsonArray("slots"))
                out.add(new Instant[]{Instant.from(SLOT.parse(str(e.getAsJsonObject(), "start"))), Instant.from(SLOT.parse(str(e.getAsJsonObject(), "end")))});
        return out;
    }

    /** The time chosen for an interview: its one slot (several are times the candidate picks from), else none. */
    static Instant chosenTime(JsonObject interview) {
        List<Instant[]> slots = slots(interview);
        return slots.size() == 1 ? slots.get(0)[0] : null;
    }

    private static boolean overlaps(List<Instant[]> a, List<Instant[]> b) {
        for (Instant[] x : a) for (Instant[] y : b) if (x[0].isBefore(y[1]) && y[0].isBefore(x[1])) return true;
        return false;
    }

    /** A busy or scheduled row (local start, end) added to the taken times, as a slot of the answer. */
    private static JsonObject slot(List<Instant[]> taken, JsonObject row, ZoneId zone) {
        Instant start = LocalDateTime.parse(str(row, "start"), LOCAL).atZone(zone).toInstant(), end = LocalDateTime.parse(str(row, "end"), LOCAL).atZone(zone).toInstant();
        taken.add(new Instant[]{start, end});
        return obj("start", SLOT.format(start), "end", SLOT.format(end), "user_id", row.get("user_id"));
    }

    /** The user's available blocks on the day's weekday (rows of "oits"), else the working day. */
    private List<LocalTime[]> available(long user, LocalDate day, long company) {
        List<LocalTime[]> out = new ArrayList<>();
        boolean any = false;
        for (JsonObject o : s.table("oits").values())
            if (("" + user).equals(str(o, "user_id")) && ("" + company).equals(str(o, "company_id"))) {
                any = true;
                if (o.get("weekday").getAsInt() == day.getDayOfWeek().getValue()) out.add(new LocalTime[]{LocalTime.parse(str(o, "from")), LocalTime.parse(str(o, "to"))});
            }
        if (!any) out.add(new LocalTime[]{LocalTime.of(9, 0), LocalTime.of(17, 0)});
        return out;
    }

    private static boolean within(List<LocalTime[]> blocks, LocalTime from, LocalTime to) {
        for (LocalTime[] b : blocks) if (!from.isBefore(b[0]) && !to.isAfter(b[1])) return true;
        return false;
    }

    /** The interview's length in minutes: interview_duration, else the sum of its sequential steps, else 30. */
    private static long duration(StandInServer.Req r) {
        long total = 0;
        if (r.arg("interview_duration") != null) total = Long.parseLong(r.arg("interview_duration"));
        else if (r.arg("itv_sequential_list") != null)
            for (JsonElement step : JsonParser.parseString(r.arg("itv_sequential_list")).getAsJsonArray())
                total += step.getAsJsonObject().has("interview_duration") ? step.getAsJsonObject().get("interview_duration").getAsLong() : 0;
        return total > 0 ? total : 30;
    }

    /** The user's time zone, else the company's. */
    static String timezone(StandInServer s, StandInServer.Req r) {
        String tz = str(r.user, "timezone");
        if (tz == null) tz = str(s.table("companies").get(r.companyId()), "tz_str");
        return tz != null ? tz : "UTC";
    }
}
