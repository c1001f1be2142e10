// Stand-in endpoints of the sign-in user fetch (OAuth2), the in-app alerts (list, stacks, read state, silent mode)
// and the mobile-app statement. Alerts are rows of the "alerts" table: id, company_id, user_id, type, meta,
// created_at (ISO UTC), read_at ("" while unread; is_read follows it).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;
import static standin.server.StandInServer.userView;

final class AlertRoutes implements StandInServer.Routes {
    /** Alert types the list shows as one stack row per time section (new message, new candidate, events). */
    static final Set<Integer> STACKED = Set.of(2, 5, 12, 13, 14, 15);
    private StandInServer s;

    public void register(StandInServer server) {
        s = server;
        // The user of the bearer token; the app keeps the OAuth2 access token as its session token.
        s.api("GET", "auth/pcrskey", r -> obj("user", userView(r.user)));
        s.api("GET", "cem/alert", r -> {
            long company = r.companyId();
            boolean stacked = "1".equals(r.arg("with_stack_data"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : s.table("alerts").values())
                if (company == num(a, "company_id") && num(r.user, "id") == num(a, "user_id")) {
                    // The answer's time section and read flag, not kept in the stored row.
                    JsonObject shown = a.deepCopy();
                    shown.addProperty("time_type", timeType(str(a, "created_at")));
                    shown.addProperty("read", !empty(a));
                    mine.add(shown);
                }
            mine.sort((a, b) -> String.valueOf(str(b, "created_at")).compareTo(String.valueOf(str(a, "created_at"))));
            List<JsonObject> list = new ArrayList<>();
            JsonObject stacks = new JsonObject();
            for (JsonObject a : mine) {
                int type = (int) num(a, "type");
                if (!stacked) {
                    if (type == num(r.query, "alert_type") && str(a, "time_type").equals(r.arg("time_type"))) list.add(a);
                } else if (!STACKED.contains(type)) list.add(a);
                else {
                    JsonObject section = stacks.has(str(a, "time_type")) ? stacks.getAsJsonObject(str(a, "time_type")) : new JsonObject();
                    stacks.add(str(a, "time_type"), section);
                    JsonObject stack = section.has("" + type) ? section.getAsJsonObject("" + type)
                            : obj("count", 0, "total_unread_items", 0, "last_alert_date", str(a, "created_at"), "alerts", new JsonArray(),
                            "company_name", str(s.table("companies").get(company), "name"));
                    section.add("" + type, stack);
                    stack.addProperty("count", num(stack, "count") + 1);
                    if (empty(a)) stack.addProperty("total_unread_items", num(stack, "total_unread_items") + 1);
                    stack.getAsJsonArray("alerts").add(a);
                }
            }
            int offset = (int) num(r.query, "offset"), limit = (int) Math.max(1, num(r.query, "limit"));
            List<JsonObject> page = list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size()));
            return obj("data", page, "stack_data", stacked ? stacks : null);
        });
        s.api("PUT", "cem/alert", r -> {
            JsonObject a = s.table("alerts").get(num(r.body, "id"));
            if (a != null && num(r.user, "id") == num(a, "user_id") && empty(a)) read(a);
            return obj("success", true);
        });
        s.api("PUT", "cem/alert/mask_all_read", r -> {
            long company = r.companyId();
            for (JsonObject a : s.table("alerts").values())
                if (company == num(a, "company_id") && num(r.user, "id") == num(a, "user_id") && empty(a)) read(a);
            return obj("success", true);
        });
        s.api("PUT", "cem/alert/update_silent_mode", r -> {
            settings(r.companyId()).addProperty("alert_silent_mode", num(r.body, "value"));
            return obj("success", true);
        });
        s.api("POST", "user/acknowledge_mobile_app_statement", r -> {
            JsonObject settings = settings(r.companyId());
            JsonObject statement = settings.has("mobile_app_statement") ? settings.getAsJsonObject("mobile_app_statement") : new JsonObject();
            statement.addProperty("acknowledged", 1);
            settings.add("mobile_app_statement", statement);
            return obj("success", true);
        });
    }

    private JsonObject settings(long company) {
        JsonObject c = s.table("companies").get(company);
        if (!c.has("company_settings")) c.add("company_settings", new JsonObject());
        return c.getAsJsonObject("company_settings");
    }

    private static long num(JsonObject o, String key) {
        String v = str(o, key);
        return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
    }

    private static void read(JsonObject alert) {
        alert.addProperty("read_at", Instant.now().toString());
        alert.addProperty("is_read", true);
    }

    private static boolean empty(JsonObject alert) {
        String v = str(alert, "read_at");
        return v == null || v.isEmpty();
    }

    /** 1 today, 2 yesterday, 3 this week, 4 last week, 5 older (UTC days, weeks from Monday). */
    static String timeType(String createdAt) {
        LocalDate day = Instant.parse(createdAt).atZone(ZoneOffset.UTC).toLocalDate();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        if (day.equals(today)) return "1";
        if (day.equals(today.minusDays(1))) return "2";
        if (!day.isBefore(monday)) return "3";
        return ChronoUnit.DAYS.between(day, monday) <= 7 ? "4" : "5";
    }
}
