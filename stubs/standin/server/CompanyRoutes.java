// Stand-in endpoints of the main shell: the company list and one company, the company's users (view-as list and
// user count), viewing as another user, a user's detail (fingerprint setting) and the user's home page. Home pages
// are rows of the "user_home_pages" table (user_id, company_id, home_page_type, home_page_id), which init_data reads.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;
import static standin.server.StandInServer.userView;

final class CompanyRoutes implements StandInServer.Routes {
    private StandInServer s;

    public void register(StandInServer server) {
        s = server;
        // The user's companies whose name holds the keyword, one page of them.
        s.api("GET", "settings/company", r -> {
            String key = lower(r.arg("keyword"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement id : r.user.getAsJsonArray("company_ids")) {
                JsonObject c = s.table("companies").get(id.getAsLong());
                if (c != null && lower(str(c, "name")).contains(key)) found.add(company(c));
            }
            return page(found, r);
        });
        s.api("GET", "settings/company/{company_id}", r -> {
            JsonObject c = s.table("companies").get(Long.parseLong(r.arg("company_id")));
            return c == null ? error(404, "This company does not exist") : company(c);
        });
        // One path, two answers: the user count as a bare number, else a page of users with the signed-in one.
        s.api("GET", "settings/company/get_users_pagi", r -> {
            long company = r.companyId();
            String key = lower(r.arg("keyword"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject u : s.table("users").values())
                if (member(u, company) && lower(str(u, "name")).contains(key)) found.add(user(u));
            if ("1".equals(r.arg("user_segment_count"))) return found.size();
            return obj("list", page(found, r), "selected", user(r.user));
        });
        // A session as another user of one of the caller's companies; the app keeps it as its token.
        s.api("PUT", "auth/{as_user_id}", r -> {
            JsonObject as = s.table("users").get(Long.parseLong(r.arg("as_user_id")));
            if (as == null || !member(as, r.companyId())) return error(400, "This user does not exist");
            String token = UUID.randomUUID().toString().replace("-", "");
            s.sessions.put(token, as.get("id").getAsLong());
            return obj("token_type", "Bearer", "token", token, "force_change_pass", false, "user", user(as));
        });
        s.api("GET", "user/{user_id}", r -> {
            JsonObject u = s.table("users").get(Long.parseLong(r.arg("user_id")));
            return u == null ? error(404, "This user does not exist") : userView(u);
        });
        s.api("POST", "user_home_page", r -> {
            long company = r.companyId(), user = r.user.get("id").getAsLong();
            JsonObject home = null;
            for (JsonObject h : s.table("user_home_pages").values())
                if (h.get("company_id").getAsLong() == company && h.get("user_id").getAsLong() == user) home = h;
            if (home == null) home = s.add("user_home_pages", obj("user_id", user, "company_id", company));
            home.addProperty("home_page_type", Integer.parseInt(r.arg("home_page_type")));
            String id = r.arg("home_page_id");
            if (id == null || id.isEmpty()) home.remove("home_page_id");
            else home.addProperty("home_page_id", Long.parseLong(id));
            return home;
        });
    }

    private static String lower(String v) {
        return v == null ? "" : v.trim().toLowerCase();
    }

    private static boolean member(JsonObject u, long company) {
        for (JsonElement id : u.getAsJsonArray("company_ids")) if (id.getAsLong() == company) return true;
        return false;
    }

    /** A company as the lists read it, without its settings. */
    private static JsonObject company(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("company_settings");
        return v;
    }

    /** A user as the view-as list reads it: user_id beside id. */
    private static JsonObject user(JsonObject u) {
        JsonObject v = userView(u);
        v.add("user_id", u.get("id"));
        return v;
    }

    /** Rows of page "page" (from 1) of "limit" rows (all when no limit is sent). */
    private static JsonArray page(List<JsonObject> rows, StandInServer.Req r) {
        int limit = r.arg("limit") == null ? rows.size() : Integer.parseInt(r.arg("limit"));
        int from = r.arg("page") == null ? 0 : (Integer.parseInt(r.arg("page")) - 1) * limit;
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(rows.size(), from + limit); i++) out.add(rows.get(i));
        return out;
    }
}
