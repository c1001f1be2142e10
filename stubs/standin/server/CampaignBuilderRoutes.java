// Stand-in endpoints of the campaign builder: the init data of a new or stored campaign, the audience filter fields,
// the audience list (candidates or users of the company, narrowed by the filters sent), association events, the
// languages of a conversation, creating and updating a campaign, its languages and a test message. Campaigns are rows
// of "campaigns" in the JSON shape of the app's Campaign; conversations, ratings and events are rows of the tables of
// those names (company_id, with their own fields), as are the audience filter fields ("audience_fields"), the
// candidate languages ("languages": code, name) and the round-robin groups ("rr_groups": name); the interview types
// are those of the company's "itv_settings" row (AssistRoutes); audiences are candidates (JobRoutes' "leads") or users;
// test messages are kept in "test_messages".
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;

final class CampaignBuilderRoutes implements StandInServer.Routes {
    /** The operators each kind of audience field supports (model/campains/audience: SupportOperators*). */
    private static final java.util.Map<String, String[]> OPERATORS = java.util.Map.of(
            "text", new String[]{"contains", "not_contains", "start_with", "end_with", "is", "is_not", "has_any_value", "is_unknown"},
            "text_numeric", new String[]{"greater_than", "less_than", "is", "is_not", "has_any_value", "is_unknown"},
            "date", new String[]{"more_than", "exactly", "less_than", "after", "on", "before", "has_any_value", "is_unknown"},
            "list", new String[]{"is", "is_not", "has_any_value", "is_unknown"},
            "multi_select_list", new String[]{"is", "is_not", "has_any_value", "is_unknown"},
            "boolean", new String[]{"is_true", "is_false", "has_any_value", "is_unknown"});
    private StandInServer s;

    public void register(StandInServer server) {
        s = server;
        s.api("GET", "campaign/init", r -> {
            long company = r.companyId();
            // The variables the messages can hold: those of the company's conversations (their ques_vars).
            JsonArray vars = new JsonArray();
            for (JsonElement c : rows("conversations", company))
                if (c.getAsJsonObject().has("ques_vars")) for (JsonElement v : c.getAsJsonObject().getAsJsonArray("ques_vars")) if (!vars.contains(v)) vars.add(v);
            // The interview types of the company's settings, [[id, name]...], as {id: name}.
            JsonObject types = new JsonObject();
            for (JsonElement st : rows("itv_settings", company))
                if (st.getAsJsonObject().has("interview_types"))
                    for (JsonElement t : st.getAsJsonObject().getAsJsonArray("interview_types")) types.add(t.getAsJsonArray().get(0).getAsString(), t.getAsJsonArray().get(1));
            JsonObject init = obj("user_roles", new JsonObject(), "ques_vars", vars, "interview_types", types,
                    "rr_groups", rows("rr_groups", company), "conversations", rows("conversations", company),
                    "ratings", rows("ratings", company), "events", rows("events", company));
            JsonArray recruiters = new JsonArray();
            for (JsonObject u : s.table("users").values())
                if (member(u, company)) {
                    recruiters.add(obj("user_id", u.get("id").getAsLong(), "name", str(u, "name")));
                    if (u.has("role")) init.getAsJsonObject("user_roles").addProperty(str(u, "role"), "Role " + str(u, "role"));
                }
            init.add("recruiters", recruiters);
            JsonObject campaign = s.table("campaigns").get(id(r.arg("campaign_id")));
            if (campaign != null) init.add("campaign", campaign);
            // The company's candidate languages ("languages" rows, else its own language), active as the campaign's are.
            JsonArray languages = rows("languages", company).deepCopy();
            if (languages.size() == 0) languages = language(company);
            JsonElement chosen = campaign == null ? null : campaign.get("languages");
            if (chosen != null) for (JsonElement l : languages)
                l.getAsJsonObject().addProperty("active", chosen.toString().contains("\"code\":\"" + str(l.getAsJsonObject(), "code") + "\""));
            init.add("languages", languages);
            return init;
        });
        // The fields, and for each kind of field (criteria_type) among them the operators it supports.
        s.api("GET", "campaign/init_audience_filter", r -> {
            JsonArray fields = rows("audience_fields", r.companyId());
            JsonObject criteria = new JsonObject();
            for (JsonElement f : fields) {
                String type = str(f.getAsJsonObject(), "criteria_type");
                if (type == null || criteria.has(type) || !OPERATORS.containsKey(type)) continue;
                JsonObject operators = new JsonObject();
                for (String o : OPERATORS.get(type)) operators.add(o, new JsonObject());
                criteria.add(type, obj("support_operators", operators));
            }
            return obj("fields", fields, "criteria", criteria);
        });
        s.api("POST", "campaign/get_audiences", r -> {
            long company = r.companyId();
            boolean users = "2".equals(r.arg("audience_type"));
            String roles = String.valueOf(r.body.get("audience_roles"));
            JsonObject filterData = r.body.has("filter_data") ? JsonParser.parseString(r.arg("filter_data")).getAsJsonObject() : new JsonObject();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : s.table(users ? "users" : "leads").values()) {
                if (row.has("company_id") ? row.get("company_id").getAsLong() != company : !member(row, company)) continue;
                if (users && r.body.has("audience_roles") && !roles.matches(".*\\b" + str(row, "role") + "\\b.*")) continue;
                if (!matches(s, row, filterData)) continue;
                found.add(obj("id", row.get("id").getAsLong(), "name", name(row), "type", users ? "user" : "candidate",
                        "role", row.get("role"), "created_at", str(row, "created_at"), "updated_at", str(row, "updated_at")));
            }
            int offset = r.arg("offset") == null ? 0 : Integer.parseInt(r.arg("offset"));
            int limit = r.arg("limit") == null ? found.size() : Integer.parseInt(r.arg("limit"));
            JsonArray audiences = new JsonArray();
            for (int i = offset; i < Math.min(found.size(), offset + limit); i++) audiences.add(found.get(i));
            return obj("audiences", audiences, "total", found.size());
        });
        s.api("GET", "campaign/get_association_events", r -> {
            String key = String.valueOf(r.arg("event_search_keyword") == null ? "" : r.arg("event_search_keyword")).toLowerCase();
            JsonArray events = new JsonArray();
            for (JsonElement e : rows("events", r.companyId()))
                if (String.valueOf(str(e.getAsJsonObject(), "name")).toLowerCase().contains(key)) events.add(e);
            return obj("events", events);
        });
        s.api("GET", "settings/conversation/{id}/languages", r -> {
            JsonObject c = s.table("conversations").get(id(r.arg("id")));
            if (c == null) return error(404, "This conversation does not exist");
            return obj("languages", c.has("languages") ? c.get("languages") : language(r.companyId()));
        });
        s.api("POST", "campaign", r -> {
            JsonObject row = s.add("campaigns", fields(new JsonObject(), r));
            row.addProperty("company_id", r.companyId());
            row.addProperty("owner_name", str(r.user, "name"));
            row.addProperty("created_at", row.get("updated_at").getAsString());
            return obj("campaign", row);
        });
        s.api("PUT", "campaign/{id}", r -> {
            JsonObject row = s.table("campaigns").get(id(r.arg("id")));
            return row == null ? error(404, "This campaign does not exist") : obj("campaign", fields(row, r));
        });
        // Each code sent becomes an active language of the campaign.
        s.api("POST", "campaign/{id}/languages", r -> {
            JsonObject row = s.table("campaigns").get(id(r.arg("id")));
            if (row == null) return error(404, "This campaign does not exist");
            JsonArray languages = new JsonArray();
            for (JsonElement code : r.body.getAsJsonArray("languages"))
                languages.add(obj("code", code.getAsString(), "name", languageName(row.get("company_id").getAsLong(), code.getAsString()), "active", true));
            row.add("languages", languages);
            return obj("success", true);
        });
        s.api("POST", "campaign/{id}/send_test_message", r -> {
            if (s.table("campaigns").get(id(r.arg("id"))) == null) return error(404, "This campaign does not exist");
            if (r.arg("phone_number") == null && r.arg("email") == null) return error(400, "Phone number or email is required");
            s.add("test_messages", obj("campaign_id", id(r.arg("id")), "phone_number", r.arg("phone_number"), "email", r.arg("email")));
            return obj("success", true);
        });
    }

    /** The fields sent (JSON or form) copied onto the campaign; company_id and is_mobile are not campaign fields. */
    private static JsonObject fields(JsonObject row, StandInServer.Req r) {
        for (String k : r.body.keySet()) if (!k.equals("company_id") && !k.equals("is_mobile")) row.add(k, r.body.get(k));
        // Published with a date: scheduled for that time in its time zone while it is ahead.
        if ("false".equals(r.arg("is_draft")) && str(row, "date_str") != null && !str(row, "date_str").isEmpty()) {
            Instant at = LocalDateTime.parse(str(row, "date_str") + "T" + str(row, "time_str")).atZone(ZoneId.of(str(row, "tz_str"))).toInstant();
            row.addProperty("scheduled_at", at.toString());
            row.addProperty("is_scheduled", at.isAfter(Instant.now()));
        }
        row.addProperty("updated_at", Instant.now().toString());
        return row;
    }

    /** Rows of a table that belong to the company. */
    private JsonArray rows(String table, long company) {
        JsonArray out = new JsonArray();
        for (JsonObject row : s.table(table).values())
            if (!row.has("company_id") || row.get("company_id").getAsLong() == company) out.add(row);
        return out;
    }

    private JsonArray language(long company) {
        String code = str(s.table("companies").get(company), "language_code");
        JsonArray out = new JsonArray();
        out.add(obj("code", code == null ? "en" : code, "name", languageName(company, code == null ? "en" : code), "active", true, "lock", true));
        return out;
    }

    /** The name of a language: the company's "languages" row of that code, else the language's English name. */
    private String languageName(long company, String code) {
        for (JsonElement l : rows("languages", company)) if (code.equals(str(l.getAsJsonObject(), "code"))) return str(l.getAsJsonObject(), "name");
        return java.util.Locale.forLanguageTag(code).getDisplayLanguage(java.util.Locale.ENGLISH);
    }

    /** Whether the row passes the filters: all of them ("and") or any ("or"); none passes everything. */
    private static boolean matches(StandInServer s, JsonObject row, JsonObject filterData) {
        JsonArray filters = filterData.has("filters") ? filterData.getAsJsonArray("filters") : new JsonArray();
        if (filters.size() == 0) return true;
        boolean any = "or".equals(str(filterData, "logical"));
        for (JsonElement e : filters) {
            JsonObject f = e.getAsJsonObject();
            String field = str(f, "field"), have = String.valueOf(field == null ? null : CampaignRoutes.value(s, row, field)).toLowerCase();
            String want = String.valueOf(str(f, "value")).toLowerCase();
            boolean empty = "null".equals(have) || have.isEmpty();
            boolean ok;
            switch (String.valueOf(str(f, "operator"))) {
                case "contains": ok = have.contains(want); break;
                case "not_contains": ok = !have.contains(want); break;
                case "begins_with": case "start_with": ok = have.startsWith(want); break;
                case "ends_with": case "end_with": ok = have.endsWith(want); break;
                case "is_not": ok = !have.equals(want); break;
                case "has_any_value": ok = !empty; break;
                case "is_unknown": ok = empty; break;
                case "is_true": ok = have.equals("true") || have.equals("1"); break;
                case "is_false": ok = have.equals("false") || have.equals("0"); break;
                case "greater_than": ok = !empty && number(have) > number(want); break;
                case "less_than": ok = !empty && number(have) < number(want); break;
                default: ok = have.equals(want);
            }
            if (ok == any) return ok;
        }
        return !any;
    }

    private static double number(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String name(JsonObject row) {
        String name = str(row, "name");
        return name != null ? name : (Objects.toString(str(row, "first_name"), "") + " " + Objects.toString(str(row, "last_name"), "")).trim();
    }

    private static boolean member(JsonObject u, long company) {
        return u.has("company_ids") && u.getAsJsonArray("company_ids").toString().matches(".*\\b" + company + "\\b.*");
    }

    private static long id(String v) {
        return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
    }
}
