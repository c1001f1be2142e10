// Stand-in endpoints of My Calendar: init data (time zone, groups, locations, interview types), the calendar of a
// date range and saving the available interview times. Available times are weekly: rows of "oits" (company_id,
// user_id, weekday 1=Monday..7, from, to as HH:mm:ss, group_ids, jobloc_ids, oit_number, oit_types, priority); a
// save replaces the user's rows. Busy and scheduled times are rows of "busy_times" / "scheduled_times" (user_id,
// start, end as "yyyy-MM-dd HH:mm", scheduled ones also lead_id, lead_name, interview_type, booked_number).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;

final class CalendarRoutes implements StandInServer.Routes {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm[:ss]");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private StandInServer s;

    public void register(StandInServer server) {
        s = server;
        // The interview types are the company's (interview_types [[id, name]] of its "itv_settings" row); it has group
        // interviews when any of its available times takes more than one candidate.
        s.api("GET", "user/calendar_init_data", r -> {
            JsonArray types = new JsonArray();
            for (JsonObject c : rows("itv_settings", "company_id", r.companyId()))
                for (JsonElement t : c.has("interview_types") ? c.getAsJsonArray("interview_types") : new JsonArray())
                    types.add(obj("interview_type", t.getAsJsonArray().get(0).getAsLong(), "text", t.getAsJsonArray().get(1).getAsString()));
            boolean group = false;
            for (JsonObject o : rows("oits", "company_id", r.companyId())) group |= o.has("oit_number") && o.get("oit_number").getAsLong() > 1;
            return obj("init_data", obj("timezone", timezone(r), "hide_itv_types_in_cal", 0, "has_group_itv", group ? 1 : 0,
                    "groups", rows("groups", "company_id", r.companyId()), "locations", rows("areas", "company_id", r.companyId()),
                    "interview_types", types));
        });
        s.api("GET", "user/calendar", r -> {
            LocalDate start, end;
            try {
                start = LocalDate.parse(r.arg("start"));
                end = LocalDate.parse(r.arg("end"));
            } catch (RuntimeException e) {
                return error(400, "start and end must be dates");
            }
            long user = r.user.get("id").getAsLong();
            JsonArray days = new JsonArray();
            for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
                JsonArray oits = new JsonArray();
                for (JsonObject o : rows("oits", "user_id", user))
                    if (str(o, "company_id").equals("" + r.companyId()) && day.getDayOfWeek().getValue() == o.get("weekday").getAsInt()) {
                        JsonObject v = o.deepCopy();
                        v.addProperty("start", day + " " + str(o, "from"));
                        v.addProperty("end", day + " " + str(o, "to"));
                        v.addProperty("visible", "1");
                        oits.add(v);
                    }
                days.add(obj("day", day.toString(), "oits", oits, "busy_times", on(day, user, "busy_times"),
                        "scheduled_times", on(day, user, "scheduled_times")));
            }
            return obj("success", true, "timezone", timezone(r), "start_date", start.toString(), "end_date", end.toString(),
                    "by_date_cal_data", days);
        });
        s.api("PUT", "user/calendar", r -> {
            JsonArray days;
            try {
                days = JsonParser.parseString(r.arg("oits")).getAsJsonArray();
            } catch (RuntimeException e) {
                return error(400, "oits must be a JSON list");
            }
            long user = r.user.get("id").getAsLong(), company = r.companyId();
            s.table("oits").values().removeIf(o -> o.get("user_id").getAsLong() == user && str(o, "company_id").equals("" + company));
            for (JsonElement d : days)
                for (JsonElement e : d.getAsJsonObject().getAsJsonArray("oits")) {
                    JsonObject o = e.getAsJsonObject();
                    LocalDateTime from = LocalDateTime.parse(str(o, "start"), STAMP), to = LocalDateTime.parse(str(o, "end"), STAMP);
                    JsonObject row = obj("company_id", company, "user_id", user, "weekday", from.getDayOfWeek().getValue(),
                            "from", from.format(TIME), "to", to.format(TIME));
                    for (String k : new String[]{"group_ids", "jobloc_ids", "oit_types", "priority"}) row.add(k, o.get(k));
                    String number = str(o, "oit_number");
                    row.addProperty("oit_number", number == null || number.isEmpty() ? 0 : Long.parseLong(number));
                    s.add("oits", row);
                }
            return obj("success", true);
        });
    }

    private String timezone(StandInServer.Req r) {
        String tz = str(r.user, "timezone");
        return tz != null ? tz : str(s.table("companies").get(r.companyId()), "tz_str");
    }

    private List<JsonObject> rows(String table, String key, long value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : s.table(table).values()) if (String.valueOf(value).equals(str(row, key))) out.add(row);
        return out;
    }

    /** Rows of the user's table that start on the day. */
    private JsonArray on(LocalDate day, long user, String table) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows(table, "user_id", user)) if (str(row, "start").startsWith(day.toString())) out.add(row);
        return out;
    }
}
