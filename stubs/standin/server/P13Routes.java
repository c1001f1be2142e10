// Stand-in endpoints of segments, menu customisation and the talent community. Segments are rows of the "segments"
// table (company_id, user_id, name, filter_data, type 0 candidate / 2 talent community, visible_creator_only,
// is_home_default, position); talent-community candidates are "leads" rows whose lead_type is talent-community.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;

final class P13Routes implements StandInServer.Routes {
    private static final Object OK = obj("success", true);
    private StandInServer s;

    public void register(StandInServer server) {
        s = server;
        // Candidate segments the caller sees, in their saved order, one page when offset is given.
        s.api("GET", "segments", r -> {
            List<JsonObject> found = segments(r, 0);
            int from = Math.min(num(r.arg("offset"), 0), found.size());
            int to = r.arg("limit") == null ? found.size() : Math.min(found.size(), from + num(r.arg("limit"), 0));
            return obj("total_segments", found.size(), "data", found.subList(from, to));
        });
        s.api("GET", "segments/validate_segment", r -> obj("is_valid", segment(r, r.arg("segment_id")) != null));
        s.api("GET", "segments/{id}", r -> {
            JsonObject seg = segment(r, r.arg("id"));
            return seg == null ? error(404, "This segment does not exist") : seg;
        });
        s.api("POST", "segments", r -> {
            if (blank(r.arg("name"))) return error(400, "Please input the segment name");
            JsonObject seg = s.add("segments", obj("company_id", r.companyId(), "user_id", r.user.get("id").getAsLong(),
                    "created_by", str(r.user, "name"), "is_segment", true, "status", 1, "type", num(r.arg("type"), 0), "position", s.table("segments").size()));
            return save(seg, r);
        });
        s.api("PUT", "segments/{id}", r -> {
            JsonObject seg = segment(r, r.arg("id"));
            return seg == null ? error(404, "This segment does not exist") : save(seg, r);
        });
        s.api("DELETE", "segments/{id}", r -> {
            JsonObject seg = segment(r, r.arg("id"));
            if (seg == null) return error(404, "This segment does not exist");
            s.table("segments").remove(seg.get("id").getAsLong());
            return OK;
        });
        s.api("POST", "segments/{id}/rename", r -> {
            JsonObject seg = segment(r, r.arg("id"));
            if (seg == null) return error(404, "This segment does not exist");
            if (blank(r.arg("name"))) return error(400, "Please input the segment name");
            seg.addProperty("name", r.arg("name").trim());
            return OK;
        });
        // ids: a JSON array of segment ids in their new order.
        s.api("POST", "segments/reorder", r -> {
            order(r, JsonParser.parseString(r.arg("ids")).getAsJsonArray(), "");
            return OK;
        });
        // customize_data: {"<section>": ["segment_12", "segment_7"]}, the segments in their new order.
        s.api("POST", "settings/menu/customize-menu", r -> {
            JsonObject data = JsonParser.parseString(r.arg("customize_data")).getAsJsonObject();
            for (String k : data.keySet()) order(r, data.getAsJsonArray(k), "segment_");
            return OK;
        });
        // Filter values (CEM filter): the company's groups, as rows of "groups".
        s.api("PATCH", "cem/lead/get_attribute_group_data", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : s.table("groups").values()) if (String.valueOf(r.companyId()).equals(str(g, "company_id"))) found.add(g);
            return found;
        });
        // The talent-community menu: its views, then its segments, each group with the user's home page.
        s.api("GET", "settings/talent-community/talent-community-menu", r -> {
            JsonArray views = new JsonArray();
            views.add(obj("name", "All talent", "key", 16));
            JsonObject home = null;
            for (JsonObject h : s.table("user_home_pages").values())
                if (str(h, "company_id").equals(String.valueOf(r.companyId())) && str(h, "user_id").equals(str(r.user, "id"))) home = h;
            return List.of(obj("name", "Talent community", "children", views, "user_home_page", home),
                    obj("name", "Segments", "children", segments(r, 2)));
        });
        // Talent-community candidates of the company whose name holds the keyword, sorted by name, one page.
        s.api("PATCH", "settings/talent-community/candidates", r -> {
            String key = blank(r.arg("search_keyword")) ? "" : r.arg("search_keyword").trim().toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject l : s.table("leads").values())
                if (String.valueOf(r.companyId()).equals(str(l, "company_id")) && "talent-community".equals(str(l, "lead_type"))
                        && String.valueOf(str(l, "name")).toLowerCase().contains(key)) found.add(l);
            Comparator<JsonObject> byName = Comparator.comparing(l -> String.valueOf(str(l, "name")).toLowerCase());
            found.sort("6".equals(r.arg("order_type")) ? byName.reversed() : byName);
            int from = Math.min(num(r.arg("offset"), 0), found.size());
            int to = Math.min(found.size(), from + num(r.arg("limit"), found.size()));
            JsonObject company = s.table("companies").get(r.companyId());
            return obj("company", company == null ? null : company.get("company_settings"), "total", found.size(),
                    "candidates", found.subList(from, to));
        });
    }

    /** The company's segments of one type the caller may see, by position. */
    private List<JsonObject> segments(StandInServer.Req r, int type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject seg : s.table("segments").values())
            if (seg.get("company_id").getAsLong() == r.companyId() && seg.get("type").getAsInt() == type && visible(seg, r))
                found.add(seg);
        found.sort(Comparator.comparingInt(seg -> seg.get("position").getAsInt()));
        return found;
    }

    private JsonObject segment(StandInServer.Req r, String id) {
        JsonObject seg = blank(id) ? null : s.table("segments").get(Long.parseLong(id.trim()));
        return seg != null && seg.get("company_id").getAsLong() == r.companyId() && visible(seg, r) ? seg : null;
    }

    private static boolean visible(JsonObject seg, StandInServer.Req r) {
        return !seg.get("visible_creator_only").getAsBoolean() || seg.get("user_id").getAsLong() == r.user.get("id").getAsLong();
    }

    private static JsonObject save(JsonObject seg, StandInServer.Req r) {
        for (String k : new String[]{"name", "filter_data", "folder_type"}) if (r.arg(k) != null) seg.addProperty(k, r.arg(k));
        if (r.arg("is_home_default") != null) seg.addProperty("is_home_default", num(r.arg("is_home_default"), 0));
        // The assignment is sent with the name (segment settings); a filter-only update keeps it.
        if (r.arg("name") != null) seg.addProperty("visible_creator_only", !"true".equals(r.arg("assign_segment_for_all_users")));
        return seg;
    }

    private void order(StandInServer.Req r, JsonArray ids, String prefix) {
        int i = 0;
        for (JsonElement id : ids) {
            JsonObject seg = segment(r, id.getAsString().replace(prefix, ""));
            if (seg != null) seg.addProperty("position", i++);
        }
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static int num(String v, int other) {
        try {
            return blank(v) ? other : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return other;
        }
    }
}
