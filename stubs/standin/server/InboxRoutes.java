// Stand-in endpoints of the candidate lists: the inbox pages and counts (rows of "leads" of the company, narrowed by
// status, view-by value and keyword, sorted by the user's inbox setting), the applications of one profile, the
// "view by" values with their candidate counts, and the candidate search with its filter values.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;

/**
 * Answers the candidate-list requests from the server's in-memory tables, mainly "leads" of the
 * caller's company, with "areas", "groups", "jobs" and "users" for labels. The inbox lists and
 * counts first pass through asSent, which removes a "null" or empty filter_data and, for group_by
 * 99, the statuses, editing the request's query and body in place. leads then keeps the rows
 * matching status, view-by fields, keyword and SegmentRoutes.passes. It wraps each row with view
 * and sorts them by order_type, else by the sort_order_type that update_user_inbox_setting stores
 * on the user. page cuts the slice. The view-by list builds one counted row per value through
 * value and describe, and the search tallies matching candidates per location.
 */
final class InboxRoutes implements StandInServer.Routes {
    private StandInServer s;

    public void register(StandInServer server) {
        s = server;
        s.api("GET", "cem/lead", r -> obj("leads", page(leads(asSent(r)), r, "offset", "limit")));
        // The next page leaves out the profiles already loaded.
        s.api("PATCH", "cem/lead/get-leads", r -> {
            String loaded = String.valueOf(r.body.get("exclude_profile_ids"));
            List<JsonObject> rows = leads(asSent(r));
            rows.removeIf(l -> str(l, "candidate_profile_id") != null && loaded.matches(".*\\b" + str(l, "candidate_profile_id") + "\\b.*"));
            return obj("leads", page(rows, r, "no-offset", "limit"));
        });
        s.api("GET", "cem/lead/count_new_candidate", r -> count(asSent(r)));
        s.api("PATCH", "cem/lead/count_candidate_with_filter", r -> count(asSent(r)));
        s.api("PUT", "cem/lead/update_user_inbox_setting", r -> {
            r.user.addProperty("sort_order_type", num(r.arg("order_type"), 0));
            return obj("success", true);
        });
        s.api("GET", "cem/lead/get_candidates_by_profile", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : s.table("leads").values())
                if (same(l, "company_id", r.companyId()) && same(l, "candidate_profile_id", r.arg("candidate_profile_id"))) rows.add(view(l));
            return obj("candidates", page(rows, r, "page", "per_page"), "success", true);
        });
        s.api("GET", "cem/lead_group", r -> {
            int by = num(r.arg("group_by"), 0);
            Map<String, JsonObject> values = new LinkedHashMap<>();
            for (JsonObject l : company(r)) {
                String key = value(l, by);
                if (key == null || key.isEmpty()) continue;
                JsonObject v = values.computeIfAbsent(key, k -> describe(by, k));
                v.addProperty("leads_cnt", v.get("leads_cnt").getAsInt() + 1);
                JsonObject area = area(str(l, "job_loc_id"));
                if (area != null && v.has("joblocs") && !v.get("joblocs").toString().contains(area.toString()))
                    v.getAsJsonArray("joblocs").add(by == 4 ? area : area.get("name"));
            }
            String key = str(r.query, "keyword");
            List<JsonObject> found = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : values.entrySet())
                if (key == null || e.getValue().toString().toLowerCase().contains(key.trim().toLowerCase())) found.add(e.getValue());
            return obj("count", found.size(), "data", by == 3 ? page(found, r, "page", "limit") : found);
        });
        // Filter values as "<field>:<id>" -> label; locations counted apart.
        s.api("GET", "search/lead/list_filters", r -> {
            JsonObject filters = new JsonObject();
            int locations = 0;
            for (JsonObject a : s.table("areas").values())
                if (same(a, "company_id", r.companyId())) {
                    filters.addProperty("job:" + jobLoc(a), str(a, "name"));
                    locations++;
                }
            // The statuses the company's candidates are in.
            for (JsonObject l : company(r))
                if (num(str(l, "status"), 0) > 0 && num(str(l, "status"), 0) < STATUS.length) filters.addProperty("status:" + str(l, "status"), STATUS[num(str(l, "status"), 0)]);
            return obj("counters", obj("location", locations), "filters", filters);
        });
        s.api("GET", "search/lead", r -> {
            String q = r.arg("q") == null ? "" : r.arg("q").trim().toLowerCase();
            List<JsonObject> rows = new ArrayList<>();
            Map<String, JsonObject> places = new LinkedHashMap<>();
            for (JsonObject l : company(r)) {
                if (!q.isEmpty() && !(String.valueOf(str(l, "name")) + " " + str(l, "email") + " " + str(l, "phone_number")).toLowerCase().contains(q)) continue;
                if (r.arg("job") != null && !same(l, "job_loc_id", r.arg("job")) || r.arg("status") != null && !same(l, "status", r.arg("status"))) continue;
                rows.add(view(l));
                JsonObject area = area(str(l, "job_loc_id"));
                if (area == null) continue;
                JsonObject item = places.computeIfAbsent(jobLoc(area), k -> obj("name", str(area, "name"), "value", k, "candidate_count", 0));
                item.addProperty("candidate_count", item.get("candidate_count").getAsInt() + 1);
            }
            JsonArray sections = new JsonArray();
            if (!places.isEmpty()) sections.add(obj("key", "job", "name", "Locations", "order", 1, "items", places.values()));
            return obj("candidates", obj("total_item", rows.size(), "items", page(rows, r, "page", "per_page")), "sections", sections);
        });
    }

    static final String[] STATUS = {"", "Liked", "Inbox", "Archived", "Incomplete", "Spam"};

    /** The inbox of the request: status, view-by value and keyword, in the user's order. */
    private List<JsonObject> leads(StandInServer.Req r) {
        int status = num(r.arg("statuses"), 0), by = num(r.arg("group_by"), 0);
        String[] keys = {"job_loc_id", "group_name", "source", "referred_by", "stage_name", "type_id"};
        String word = r.arg("keyword");
        JsonObject filter = r.arg("filter_data") == null ? new JsonObject() : JsonParser.parseString(r.arg("filter_data")).getAsJsonObject();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : company(r)) {
            if (status != 0 && !same(l, "status", status)) continue;
            boolean ok = true;
            for (String k : keys) {
                String want = r.arg(k);
                if (want != null && !want.isEmpty() && !want.equals(k.equals("job_loc_id") ? str(l, k) : value(l, VIEW.getOrDefault(k, 0)))) ok = false;
            }
            if (by == 4 && word != null && !word.isEmpty() && !word.equals(str(l, "keyword"))) ok = false;
            // The advanced filter's categories (groups, jobs, status, locations, last contacted...).
            if (!SegmentRoutes.passes(s, l, filter)) ok = false;
            if (ok) rows.add(view(l));
        }
        int order = num(r.arg("order_type"), num(str(r.user, "sort_order_type"), 0));
        Comparator<JsonObject> newest = Comparator.comparingLong(l -> -l.get("id").getAsLong());
        if (order == 1) rows.sort(Comparator.comparing((JsonObject l) -> "1".equals(str(l, "read"))).thenComparing(newest));
        else if (order == 3) rows.sort(newest.reversed());
        else if (order == 0) rows.sort(Comparator.comparing((JsonObject l) -> String.valueOf(str(l, "updated_at"))).reversed().thenComparing(newest));
        else rows.sort(newest);
        return rows;
    }

    /**
     * The request as the lists read it: a segment without filter_data makes the app send "null" (or ""), which is no
     * filter; group_by 99 (All candidates with the candidate-experience menu) lists every status.
     */
    private static StandInServer.Req asSent(StandInServer.Req r) {
        for (JsonObject fields : new JsonObject[]{r.query, r.body}) {
            if ("null".equals(str(fields, "filter_data")) || "".equals(str(fields, "filter_data"))) fields.remove("filter_data");
            if (num(r.arg("group_by"), 0) == 99) fields.remove("statuses");
        }
        return r;
    }

    static final Map<String, Integer> VIEW = Map.of("group_name", 2, "source", 5, "referred_by", 8, "stage_name", 16, "type_id", 15);

    /** count: the unread ones shown in the menu; all_candidate_count: the whole list. */
    private Object count(StandInServer.Req r) {
        List<JsonObject> rows = leads(r);
        int unread = 0;
        for (JsonObject l : rows) if (!"1".equals(str(l, "read"))) unread++;
        return obj("count", r.arg("filter_data") != null ? rows.size() : unread, "all_candidate_count", rows.size());
    }

    /** The value a lead is listed under in a "view by" list (group_by). */
    private String value(JsonObject l, int by) {
        switch (by) {
            case 2: {
                JsonObject g = s.table("groups").get((long) num(str(l, "company_group_id"), 0));
                return g != null ? str(g, "name") : str(l, "group_name");
            }
            case 3: return area(str(l, "job_loc_id")) == null ? null : str(l, "job_loc_id");
            case 4: return str(l, "keyword");
            case 5: return str(l, "source");
            case 8: return str(l, "referred_by");
            case 15: {
                JsonObject j = s.table("jobs").get((long) num(str(l, "job_id"), 0));
                return j == null ? null : str(j, "requisition_id") != null ? str(j, "requisition_id") : str(j, "id");
            }
            case 16: return str(l, "stage_name");
            default: return null;
        }
    }

    /** One "view by" row in the shape its model reads (DataGroup, DataLocation, DataReferred ...). */
    private JsonObject describe(int by, String key) {
        JsonObject v;
        switch (by) {
            case 3: {
                JsonObject a = area(key);
                v = obj("jobloc", a.deepCopy(), "geo", obj("city", part(a, "city"), "admin1_name", part(a, "admin1_name")));
                v.getAsJsonObject("jobloc").addProperty("id", key);
                v.getAsJsonObject("jobloc").addProperty("addr_1", part(a, "addr_1"));
                break;
            }
            case 2: v = obj("group_name", key, "joblocs", new JsonArray()); break;
            case 4: v = obj("keyword", key, "joblocs", new JsonArray()); break;
            case 5: v = obj("source_type", key, "groups", new JsonArray()); break;
            case 8: {
                String name = key;
                for (JsonObject u : s.table("users").values()) if (key.equalsIgnoreCase(str(u, "email"))) name = str(u, "name");
                v = obj("name", name, "email", key);
                break;
            }
            case 15: {
                String name = key;
                for (JsonObject j : s.table("jobs").values())
                    if (key.equals(str(j, "requisition_id")) || key.equals(str(j, "id"))) name = str(j, "name");
                v = obj("job_name", name, "job_req_id", key, "joblocs", new JsonArray());
                break;
            }
            default: v = obj("stage_name", key);
        }
        v.addProperty("leads_cnt", 0);
        return v;
    }

    /** A lead as the lists show it: with its number of applications. */
    private JsonObject view(JsonObject lead) {
        JsonObject v = lead.deepCopy();
        JsonArray ids = new JsonArray();
        if (str(lead, "candidate_profile_id") != null)
            for (JsonObject l : s.table("leads").values())
                if (same(l, "candidate_profile_id", str(lead, "candidate_profile_id"))) ids.add(l.get("id"));
        v.addProperty("application_counter", Math.max(1, ids.size()));
        v.add("application_ids", ids);
        return v;
    }

    /** The location (a row of "areas") a lead's job_loc_id names. */
    private JsonObject area(String jobLoc) {
        for (JsonObject a : s.table("areas").values()) if (jobLoc != null && jobLoc.equals(jobLoc(a))) return a;
        return null;
    }

    /** A part of a location's address as the server answers it: empty when the location has none. */
    private static String part(JsonObject area, String name) {
        return str(area, name) == null ? "" : str(area, name);
    }

    private static String jobLoc(JsonObject area) {
        return str(area, "job_loc_id") != null ? str(area, "job_loc_id") : str(area, "id");
    }

    private List<JsonObject> company(StandInServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : s.table("leads").values()) if (same(l, "company_id", r.companyId())) rows.add(l);
        return rows;
    }

    /** One page: from the offset (or page number from 1) and size the request names. */
    private static JsonArray page(List<JsonObject> rows, StandInServer.Req r, String from, String size) {
        int n = num(r.arg(size), rows.size()), start = from.equals("page") ? (num(r.arg("page"), 1) - 1) * n : num(r.arg(from), 0);
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, start); i < Math.min(rows.size(), start + n); i++) out.add(rows.get(i));
        return out;
    }

    private static boolean same(JsonObject row, String key, Object value) {
        return value != null && String.valueOf(value).equals(str(row, key));
    }

    private static int num(String v, int fallback) {
        try {
            return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
