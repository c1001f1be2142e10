// Stand-in endpoints of the start path: version check, sign-in (user lookup, password or PIN, 2FA code, OAuth2
// and SAML sign-in pages), the company's init data and the push registration.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;
import static standin.server.StandInServer.error;
import static standin.server.StandInServer.html;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.redirect;
import static standin.server.StandInServer.str;
import static standin.server.StandInServer.userView;

final class StartRoutes implements StandInServer.Routes {
    /** The app's URL scheme (its string "scheme"): the SAML page hands the user back to it. */
    static final String SCHEME = "recruiter";
    /** The SAML sign-in page under the web address (the app's Environment.SAML_PATH). */
    static final String SAML = "saml/login";
    private static final SecureRandom RANDOM = new SecureRandom();
    private StandInServer s;
    /** OAuth2 code -> user id, code challenge. */
    private final Map<String, String[]> grants = new HashMap<>();

    public void register(StandInServer server) {
        s = server;
        // The newest row of "versions" (version, changes, is_force_updated) that is newer than the app's own.
        s.open("GET", "admin/versions/get_last_version", r -> {
            JsonObject last = s.table("versions").values().stream().max((a, b) -> newer(str(a, "version"), str(b, "version"))).orElse(null);
            if (last == null || newer(str(last, "version"), r.arg("version")) <= 0) return obj("is_show", false, "is_force_updated", false);
            JsonObject answer = last.deepCopy();
            answer.addProperty("is_show", true);
            return answer;
        });
        s.open("POST", "auth/lookup", r -> obj("existed", user(login(r.body)) != null));
        s.open("POST", "auth", r -> {
            boolean phone = r.body.has("phone_number");
            JsonObject u = user(login(r.body));
            if (u == null) return error(400, "This user does not exist");
            if (!String.valueOf(r.arg(phone ? "pin" : "password")).equals(str(u, phone ? "pin" : "password")))
                return error(400, phone ? "The PIN is incorrect" : "The password is incorrect");
            if (u.has("two_factor") && u.get("two_factor").getAsBoolean()) {
                String code = r.arg("code");
                if (code == null || code.isEmpty()) {
                    sendCode(u);
                    return obj("require_2fa", true, "send_2fa_via", mask(u, phone));
                }
                if (!code.equals(str(u, "login_code"))) return error(400, "The code is incorrect");
                u.remove("login_code");
            }
            return session(u);
        });
        s.open("POST", "auth/request_login_code", r -> {
            String via = String.valueOf(r.arg("phone_or_email"));
            for (JsonObject u : s.table("users").values())
                if (via.equals(mask(u, true)) || via.equals(mask(u, false))) {
                    sendCode(u);
                    return obj("success", true);
                }
            return error(400, "This user does not exist");
        });
        s.api("GET", "settings/company/init_data", r -> initData(r.user, r.companyId()));
        s.api("POST", "user/switch_current_company", r -> {
            r.user.addProperty("current_company_id", Long.parseLong(r.arg("company_id")));
            r.user.addProperty("registration_id", r.arg("registration_id"));
            return null;
        });
        // OAuth2 with PKCE: the sign-in page redirects to redirect_uri with a code, exchanged for a session.
        s.page("GET", "o/oauth2/authorize", r -> html(signIn("o/oauth2/authorize", r.query, null)));
        // Unlike an OAuth2 server, this page ignores client_id and response_type and redirects to
        // whatever redirect_uri it is given, without matching it against a registered client.
        s.page("POST", "o/oauth2/authorize", r -> {
            JsonObject u = check(r.body);
            if (u == null) {
                JsonObject hidden = r.body.deepCopy();
                hidden.remove("login");
                hidden.remove("password");
                return html(signIn("o/oauth2/authorize", hidden, "Wrong sign-in"));
            }
            String code = UUID.randomUUID().toString();
            grants.put(code, new String[]{str(u, "id"), r.arg("code_challenge")});
            String back = r.arg("redirect_uri");
            return redirect(back + (back.contains("?") ? "&" : "?") + "code=" + code + "&state=" + enc(r.arg("state")));
        });
        // Unlike an OAuth2 server, this exchange checks only the one-time code and the SHA-256
        // code verifier; it ignores grant_type and client_id, and it does not check that
        // redirect_uri matches the one given to the authorize page.
        s.open("POST", "o/oauth2/token", r -> {
            String[] grant = grants.remove(r.arg("code"));
            String verifier = r.arg("code_verifier");
            if (grant == null || verifier == null || !grant[1].equals(Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(UTF_8)))))
                return error(400, "invalid_grant");
            JsonObject session = session(s.table("users").get(Long.parseLong(grant[0])));
            session.add("access_token", session.get("token"));
            return session;
        });
        // SAML: the sign-in page redirects to the app's scheme with the session as Base64 JSON in "auth".
        s.page("GET", SAML, r -> html(signIn(SAML, new JsonObject(), null)));
        // In SAML sign-in, an identity provider posts a signed XML assertion. This page makes no
        // assertion: it checks the login and secret itself and puts the session straight into the
        // redirect to the app's scheme.
        s.page("POST", SAML, r -> {
            JsonObject u = check(r.body);
            if (u == null) return html(signIn(SAML, new JsonObject(), "Wrong sign-in"));
            return redirect(SCHEME + "://sso?auth=" + enc(Base64.getEncoder().encodeToString(session(u).toString().getBytes(UTF_8))));
        });
    }

    private static String login(JsonObject body) {
        for (String k : new String[]{"email", "employee_id", "phone_number", "login"})
            if (body.has(k)) return str(body, k);
        return "";
    }

    /** The user whose e-mail, employee id or phone number (digits) is this login. */
    private JsonObject user(String login) {
        String digits = login.replaceAll("\\D", "");
        for (JsonObject u : s.table("users").values())
            if (login.equalsIgnoreCase(str(u, "email")) || login.equals(str(u, "employee_id"))
                    || !digits.isEmpty() && digits.equals(phone(u).replaceAll("\\D", ""))) return u;
        return null;
    }

    private static String phone(JsonObject u) {
        String p = str(u.getAsJsonObject("profile"), "phone_number");
        return p == null ? "" : p;
    }

    /** A sign-in page's login and secret: a PIN for a phone number, else the password. */
    private JsonObject check(JsonObject body) {
        String login = login(body);
        JsonObject u = user(login);
        String secret = u == null ? null : str(u, login.matches("[\\d()+. -]+") ? "pin" : "password");
        return secret != null && secret.equals(str(body, "password")) ? u : null;
    }

    private static String mask(JsonObject u, boolean phone) {
        if (phone) {
            String p = phone(u);
            return "(***) ***-" + p.substring(Math.max(0, p.length() - 4));
        }
        String email = str(u, "email");
        return email.charAt(0) + "***" + email.substring(email.indexOf('@'));
    }

    /** Stands in for the text or e-mail: the code goes to the console. */
    private static void sendCode(JsonObject u) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        u.addProperty("login_code", code);
        System.out.println("stand-in: sign-in code for " + str(u, "email") + ": " + code);
    }

    private JsonObject session(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(token, u.get("id").getAsLong());
        return obj("token_type", "Bearer", "token", token, "force_change_pass", false, "user", userView(u));
    }

    private JsonObject initData(JsonObject u, long companyId) {
        JsonArray companies = new JsonArray();
        for (JsonElement id : u.getAsJsonArray("company_ids")) {
            JsonObject c = s.table("companies").get(id.getAsLong()).deepCopy();
            c.remove("company_settings");
            companies.add(c);
        }
        JsonObject company = s.table("companies").get(companyId);
        JsonArray users = new JsonArray();
        for (JsonObject other : s.table("users").values())
            for (JsonElement id : other.getAsJsonArray("company_ids"))
                if (id.getAsLong() == companyId) users.add(userView(other));
        int[] status = new int[6];
        int leads = 0, alerts = 0, unread = 0;
        for (JsonObject lead : s.table("leads").values())
            if (is(lead, "company_id", companyId)) {
                leads++;
                String st = str(lead, "status");
                if (st != null && st.matches("[1-5]")) status[Integer.parseInt(st)]++;
            }
        for (JsonObject alert : s.table("alerts").values())
            if (is(alert, "company_id", companyId) && is(alert, "user_id", str(u, "id"))) {
                alerts++;
                if (!"true".equals(str(alert, "is_read"))) unread++;
            }
        JsonArray areas = new JsonArray();
        for (JsonObject area : s.table("areas").values()) if (is(area, "company_id", companyId)) areas.add(area);
        JsonObject home = null;
        for (JsonObject h : s.table("user_home_pages").values())
            if (is(h, "company_id", companyId) && is(h, "user_id", str(u, "id"))) home = h;
        return obj("companies", obj("count", companies.size(), "company_id", companyId, "companies", companies),
                "company_settings", company == null ? null : company.get("company_settings"),
                "menu_data", obj("all_candidates", leads, "status", obj("approved", status[1], "pending", status[2],
                        "archived", status[3], "incomplete", status[4], "spam", status[5])),
                "users", obj("list", users, "selected", userView(u)),
                "user_role", u.get("role"),
                "sort_order_type", u.get("sort_order_type"),
                "language_code", str(company, "language_code"),
                "count_alert", obj("unread", unread, "total", alerts),
                "list_areas", areas, "basic_user_access", company == null ? null : company.get("basic_user_access"),
                "user_home_page", home);
    }

    private static boolean is(JsonObject row, String key, Object value) {
        return String.valueOf(value).equals(str(row, key));
    }

    private static String enc(String v) {
        return v == null ? "" : URLEncoder.encode(v, UTF_8);
    }

    private static String signIn(String action, JsonObject hidden, String error) {
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><body><h1>Sign in</h1>");
        if (error != null) h.append("<p>").append(error).append("</p>");
        h.append("<form method=\"post\" action=\"/").append(action).append("\">");
        for (String k : hidden.keySet())
            h.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"")
                    .append(str(hidden, k).replace("&", "&amp;").replace("\"", "&quot;")).append("\">");
        return h.append("<input name=\"login\" placeholder=\"E-mail, phone or employee id\">")
                .append("<input name=\"password\" type=\"password\" placeholder=\"Password or PIN\">")
                .append("<button>Sign in</button></form></body></html>").toString();
    }

    /** How a dotted version compares with another: positive when a is newer. */
    static int newer(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.parseInt(i < x.length ? x[i].replaceAll("\\D", "0") : "0") - Integer.parseInt(i < y.length ? y[i].replaceAll("\\D", "0") : "0");
            if (d != 0) return d;
        }
        return 0;
    }
}
