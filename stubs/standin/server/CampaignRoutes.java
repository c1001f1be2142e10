// Stand-in endpoints of the campaign list, detail and follow-up messages: the campaigns of a segment (active,
// scheduled, draft) and their counts, delete and duplicate, a campaign's recipients with their metrics and its inbox
// view, follow-up messages (kept in "campaign_messages" with the recipients they went to) and the values an audience
// filter can take. Campaigns are the rows of "campaigns" that CampaignBuilderRoutes stores; recipients are the candidates ("leads",
// as JobRoutes stores them) or users their filter chooses. A recipient's state in a campaign is a row of
// "campaign_states" (campaign_id, lead_id, state: engaged, completed, declined, opened or undelivered), else sent;
// a candidate whose row says unsubscribed counts as unsubscribed.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;

final class CampaignRoutes implements StandInServer.Routes {
    /** Metric tabs of a sent campaign, keyed 0-4 (DefaultList.CampaignDetailStatus). */
    private static final String[] METRICS = {"Sent", "Engaged", "Opened", "Unsubscribed", "Undelivered"};
    private StandInServer s;

    public void register(StandInServer server) {
        s = server;
        s.api("GET", "campaign", r -> {
            String key = String.valueOf(r.arg("keyword") == null ? "" : r.arg("keyword")).toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : campaigns(r.companyId()))
                if (segment(c) == num(r.arg("status")) && String.valueOf(str(c, "name")).toLowerCase().contains(key)) found.add(0, c);
            return obj("count", found.size(), "campaigns", page(found, r, 1));
        });
        s.api("GET", "campaign/count", r -> {
            int[] n = new int[3];
            for (JsonObject c : campaigns(r.companyId())) n[segment(c)]++;
            return obj("active", n[0], "scheduled", n[1], "draft", n[2]);
        });
        s.api("DELETE", "campaign/{campaign_id}", r ->
                s.table("campaigns").remove((long) num(r.arg("campaign_id"))) == null ? error(404, "This campaign does not exist") : obj("success", true));
        s.api("POST", "campaign/duplicate", r -> {
            JsonObject c = s.table("campaigns").get((long) num(r.arg("campaign_id")));
            if (c == null) return error(404, "This campaign does not exist");
            JsonObject copy = c.deepCopy();
            copy.remove("id");
            copy.addProperty("is_draft", true);
            copy.addProperty("is_scheduled", false);
            copy.addProperty("is_active", false);
            return obj("new_campaign_id", s.add("campaigns", copy).get("id").getAsLong());
        });
        s.api("GET", "campaign/{id}/metric", r -> {
            JsonObject c = s.table("campaigns").get((long) num(r.arg("id")));
            if (c == null) return error(404, "This campaign does not exist");
            List<JsonObject> to = recipients(s, c), shown = new ArrayList<>();
            int type = Math.max(0, num(r.arg("metric_type")));
            JsonArray metric = new JsonArray();
            for (int i = 0; i < METRICS.length; i++) {
                int n = 0;
                for (JsonObject a : to)
                    if (inTab(c, a, i)) {
                        n++;
                        if (i == type) shown.add(obj("id", a.get("id").getAsLong(), "name", name(a), "type", str(a, "type"), "role", a.get("role"),
                                "created_at", str(a, "created_at"), "updated_at", str(a, "updated_at")));
                    }
                // Sent is a count, the other tabs a share of the recipients in percent.
                metric.add(obj("key", i, "text", METRICS[i], "statistical", i == 0 ? n : to.isEmpty() ? 0 : Math.round(100f * n / to.size())));
            }
            JsonObject out = c.deepCopy();
            out.add("metric", metric);
            out.addProperty("total_audiences", to.size());
            // Here offset counts pages, not rows.
            out.add("to_audiences", page(shown, r, num(r.arg("limit"))));
            return out;
        });
        s.api("GET", "campaign/{campaign_id}", r -> {
            JsonObject c = s.table("campaigns").get((long) num(r.arg("campaign_id")));
            if (c == null) return error(404, "This campaign does not exist");
            List<JsonObject> to = recipients(s, c), responded = new ArrayList<>(), declined = new ArrayList<>(), pending = new ArrayList<>();
            int completed = 0;
            for (JsonObject a : to) {
                String state = state(c, a);
                if (state.equals("completed")) completed++;
                (inTab(c, a, 1) ? responded : state.equals("declined") ? declined : pending).add(a);
            }
            List<JsonObject> shown = r.arg("only_responsed") != null ? responded : r.arg("only_declined") != null ? declined
                    : r.arg("only_not_responsed") != null ? pending : to;
            return obj("id", c.get("id"), "name", str(c, "name"), "company_id", c.get("company_id"), "total_sent", to.size(),
                    "total_engaged", responded.size(), "total_completed", completed, "count_responsed", responded.size(),
                    "count_declined", declined.size(), "count_pending", pending.size(), "leads", page(shown, r, 1));
        });
        // message_data: {"sms": text or {}, "email": {"en": {"message", "subject"}} or {}}; it goes to the recipients in
        // audience_ids, or with is_send_all to all but those in exclude_audience_ids.
        s.api("POST", "campaign/{id}/send_metric_message", r -> {
            JsonObject c = s.table("campaigns").get((long) num(r.arg("id")));
            if (c == null) return error(404, "This campaign does not exist");
            JsonObject data;
            try {
                data = JsonParser.parseString(String.valueOf(r.arg("message_data"))).getAsJsonObject();
            } catch (RuntimeException e) {
                return error(400, "The message data is not valid JSON");
            }
            boolean all = "1".equals(r.arg("is_send_all"));
            String ids = all ? r.arg("exclude_audience_ids") : r.arg("audience_ids");
            Set<String> listed = new LinkedHashSet<>();
            for (JsonElement e : JsonParser.parseString(ids == null ? "[]" : ids).getAsJsonArray()) listed.add(e.getAsString());
            JsonArray to = new JsonArray();
            for (JsonObject a : recipients(s, c)) if (listed.contains(str(a, "id")) != all) to.add(a.get("id"));
            if (to.size() == 0) return error(400, "Please select at least one recipient");
            s.add("campaign_messages", obj("campaign_id", num(r.arg("id")), "message_data", data, "to", to));
            return obj("success", true);
        });
        // Distinct values of the field among the company's candidates (or users), e.g. [{"name":"Austin","value":"Austin"}].
        s.api("GET", "campaign/search_filter_data", r -> {
            String field = r.arg("filter_field"), key = String.valueOf(r.arg("keyword") == null ? "" : r.arg("keyword")).toLowerCase();
            Set<String> values = new LinkedHashSet<>();
            for (JsonObject row : audience(s, r.companyId(), "2".equals(r.arg("audience_type")))) {
                String v = field == null ? null : value(s, row, field);
                if (v != null && v.toLowerCase().contains(key)) values.add(v);
            }
            List<JsonObject> out = new ArrayList<>();
            for (String v : values) out.add(obj("name", v, "value", v));
            return page(out, r, 1);
        });
        s.api("PATCH", "cem/lead/get_attribute_location_data", r -> {
            JsonArray areas = new JsonArray();
            for (JsonObject a : s.table("areas").values())
                if (!a.has("company_id") || a.get("company_id").getAsLong() == r.companyId()) areas.add(a);
            return obj("areas", areas, "is_partial_load", false);
        });
    }

    private List<JsonObject> campaigns(long company) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.table("campaigns").values())
            if (!c.has("company_id") || c.get("company_id").getAsLong() == company) out.add(c);
        return out;
    }

    /** 0 active, 1 scheduled, 2 draft (DefaultList.CampaignTypeSegment). */
    private static int segment(JsonObject c) {
        return yes(c, "is_draft") ? 2 : yes(c, "is_scheduled") ? 1 : 0;
    }

    private static boolean yes(JsonObject c, String key) {
        String v = str(c, key);
        return "true".equals(v) || "1".equals(v);
    }

    /** The candidates (or users, audience_type 2) of the campaign's company that its audience filter chooses. */
    static List<JsonObject> recipients(StandInServer s, JsonObject c) {
        JsonObject filter = c.has("filter") && c.get("filter").isJsonObject() ? c.getAsJsonObject("filter") : new JsonObject();
        String af = str(filter, "audience_filter");
        JsonObject f = af == null || af.isEmpty() ? new JsonObject() : JsonParser.parseString(af).getAsJsonObject();
        JsonArray filters = f.has("filters") ? f.getAsJsonArray("filters") : new JsonArray();
        boolean any = "or".equals(str(f, "logical"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : audience(s, c.has("company_id") ? c.get("company_id").getAsLong() : 0, "2".equals(str(filter, "audience_type")))) {
            boolean ok = !any;
            for (JsonElement e : filters) {
                String field = str(e.getAsJsonObject(), "field");
                JsonElement want = e.getAsJsonObject().get("value");
                String have = field == null ? null : value(s, row, field);
                boolean hit = have != null && (want == null || want.isJsonNull() || String.valueOf(want.isJsonPrimitive() ? want.getAsString() : want).toLowerCase().contains(have.toLowerCase()));
                if (hit == any) { ok = hit; break; }
            }
            if (ok) out.add(row);
        }
        return out;
    }

    /** The recipient's state in the campaign (see the top of this file). */
    private String state(JsonObject c, JsonObject lead) {
        for (JsonObject row : s.table("campaign_states").values())
            if (str(c, "id").equals(str(row, "campaign_id")) && str(lead, "id").equals(str(row, "lead_id"))) return str(row, "state");
        return "sent";
    }

    /** Whether the recipient counts in the metric tab: 0 sent, 1 engaged (or completed), 2 opened, 3 unsubscribed, 4 undelivered. */
    private boolean inTab(JsonObject c, JsonObject lead, int tab) {
        String state = state(c, lead);
        switch (tab) {
            case 1: return state.equals("engaged") || state.equals("completed");
            case 2: return state.equals("opened");
            case 3: return "true".equals(str(lead, "unsubscribed"));
            case 4: return state.equals("undelivered");
            default: return true;
        }
    }

    /** A recipient's value of an audience field: its name, its location's name (job_loc_id), its phone, else the field itself. */
    static String value(StandInServer s, JsonObject row, String field) {
        if ("name".equals(field)) return name(row);
        if ("phone".equals(field)) return str(row, "phone_number");
        if (("location".equals(field) || "job_location".equals(field)) && str(row, "job_loc_id") != null)
            for (JsonObject a : s.table("areas").values()) if (str(row, "job_loc_id").equals(str(a, "job_loc_id"))) return str(a, "name");
        return str(row, field);
    }

    private static List<JsonObject> audience(StandInServer s, long company, boolean users) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : s.table(users ? "users" : "leads").values())
            if (users ? String.valueOf(row.get("company_ids")).matches(".*\\b" + company + "\\b.*") : !row.has("company_id") || row.get("company_id").getAsLong() == company)
                out.add(users ? StandInServer.userView(row) : row);
        return out;
    }

    /** Up to limit rows from offset times unit. */
    private static JsonArray page(List<JsonObject> rows, StandInServer.Req r, int unit) {
        int limit = r.arg("limit") == null ? rows.size() : num(r.arg("limit")), offset = num(r.arg("offset")) * unit;
        JsonArray out = new JsonArray();
        for (int i = offset; i < Math.min(rows.size(), offset + limit); i++) out.add(rows.get(i));
        return out;
    }

    private static String name(JsonObject row) {
        String name = str(row, "name");
        return name != null ? name : (String.valueOf(str(row, "first_name")) + " " + String.valueOf(str(row, "last_name"))).replace("null", "").trim();
    }

    private static int num(String v) {
        return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }
}
