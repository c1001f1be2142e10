// Stand-in endpoints of the campaign list, detail and follow-up messages: the campaigns of a segment (active,
// scheduled, draft) and their counts, delete and duplicate, a campaign's recipients with their metrics and its inbox
// view, follow-up messages (kept in "campaign_messages") and the values an audience filter can take. Campaigns are
// the rows of "campaigns" that P12Routes stores; recipients are the candidates (or users) their filter chooses.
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

final class P11Routes implements StandInServer.Routes {
    /** Metric tabs of a sent campaign: only Sent has recipients, as no reply is ever recorded here. */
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
            List<JsonObject> to = recipients(c);
            JsonArray metric = new JsonArray(), audiences = new JsonArray();
            for (int i = 0; i < METRICS.length; i++)
                metric.add(obj("key", i + 1, "text", METRICS[i], "statistical", i == 0 ? to.size() : 0));
            for (JsonObject a : to)
                audiences.add(obj("id", a.get("id").getAsLong(), "name", name(a), "type", str(a, "type"), "role", a.get("role"),
                        "created_at", str(a, "created_at"), "updated_at", str(a, "updated_at")));
            JsonObject out = c.deepCopy();
            out.add("metric", metric);
            out.addProperty("total_audiences", to.size());
            int type = num(r.arg("metric_type"));
            List<JsonObject> shown = new ArrayList<>();
            if (type <= 1) for (JsonElement a : audiences) shown.add(a.getAsJsonObject());
            // Here offset counts pages, not rows.
            out.add("to_audiences", page(shown, r, num(r.arg("limit"))));
            return out;
        });
        s.api("GET", "campaign/{campaign_id}", r -> {
            JsonObject c = s.table("campaigns").get((long) num(r.arg("campaign_id")));
            if (c == null) return error(404, "This campaign does not exist");
            List<JsonObject> to = recipients(c);
            boolean none = r.arg("only_responsed") != null || r.arg("only_declined") != null;
            return obj("id", c.get("id"), "name", str(c, "name"), "company_id", c.get("company_id"), "total_sent", to.size(),
                    "total_engaged", 0, "total_completed", 0, "count_responsed", 0, "count_declined", 0, "count_pending", to.size(),
                    "leads", page(none ? new ArrayList<>() : to, r, 1));
        });
        s.api("POST", "campaign/{id}/send_metric_message", r -> {
            if (s.table("campaigns").get((long) num(r.arg("id"))) == null) return error(404, "This campaign does not exist");
            JsonObject m = r.body.deepCopy();
            m.addProperty("campaign_id", num(r.arg("id")));
            s.add("campaign_messages", m);
            return obj("success", true);
        });
        // Distinct values of the field among the company's candidates (or users), e.g. [{"name":"Austin","value":"Austin"}].
        s.api("GET", "campaign/search_filter_data", r -> {
            String field = r.arg("filter_field"), key = String.valueOf(r.arg("keyword") == null ? "" : r.arg("keyword")).toLowerCase();
            Set<String> values = new LinkedHashSet<>();
            for (JsonObject row : audience(r.companyId(), "2".equals(r.arg("audience_type")))) {
                String v = field == null ? null : "name".equals(field) ? name(row) : str(row, field);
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
    private List<JsonObject> recipients(JsonObject c) {
        JsonObject filter = c.has("filter") && c.get("filter").isJsonObject() ? c.getAsJsonObject("filter") : new JsonObject();
        String af = str(filter, "audience_filter");
        JsonObject f = af == null || af.isEmpty() ? new JsonObject() : JsonParser.parseString(af).getAsJsonObject();
        JsonArray filters = f.has("filters") ? f.getAsJsonArray("filters") : new JsonArray();
        boolean any = "or".equals(str(f, "logical"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : audience(c.has("company_id") ? c.get("company_id").getAsLong() : 0, "2".equals(str(filter, "audience_type")))) {
            boolean ok = !any;
            for (JsonElement e : filters) {
                String field = str(e.getAsJsonObject(), "field");
                JsonElement want = e.getAsJsonObject().get("value");
                String have = field == null ? null : "name".equals(field) ? name(row) : str(row, field);
                boolean hit = have != null && (want == null || want.isJsonNull() || String.valueOf(want.isJsonPrimitive() ? want.getAsString() : want).toLowerCase().contains(have.toLowerCase()));
                if (hit == any) { ok = hit; break; }
            }
            if (ok) out.add(row);
        }
        return out;
    }

    private List<JsonObject> audience(long company, boolean users) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : s.table(users ? "users" : "candidates").values())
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
