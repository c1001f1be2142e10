// Stand-in endpoints of the interview set-up modal: interviewer search, job-location rooms, place search, attendee
// check, time slots and sending the interview (schedule, reschedule, edit details, attendee-led scheduling). A sent
// interview is stored in the "interviews" table (one row a candidate, with the form fields the app sent); rooms are
// rows of "rooms" (job_loc_id, name, seats) and places rows of "places" (title, description).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;

final class P08Routes implements StandInServer.Routes {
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
        s.api("PUT", "cem/itv_scheduling/check_attendee", r -> obj("success", true));
        // Three free hour-long slots a day for the next two days, from 9:00 UTC.
        s.api("PUT", "cem/itv_scheduling/get_slots", r -> {
            JsonArray slots = new JsonArray();
            LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(1);
            for (int d = 0; d < 2; d++, day = day.plusDays(1))
                for (int h = 9; h < 12; h++)
                    slots.add(obj("start", day.atTime(LocalTime.of(h, 0)) + ":00Z", "end", day.atTime(LocalTime.of(h + 1, 0)) + ":00Z",
                            "slot_duration", 60, "makeable", false));
            return obj("slots", slots, "busy_times", new JsonArray(), "scheduled_times", new JsonArray(), "timezone", "UTC");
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
        for (String k : r.body.keySet()) row.add(k, r.body.get(k));
        if (status != null) row.addProperty("status", status);
        return obj("success", true, "messages", new JsonArray(), "interview_id", row.get("id").getAsLong());
    }
}
