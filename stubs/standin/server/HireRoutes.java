// Stand-in endpoints of the hiring paperwork. Candidate-experience applications are rows of "job_apps" (id = a hire
// form's job_application_id, candidate_form_data, updated_at, tasks [{id, name, task_type, assessment_status,
// assessment_link, items [{id, name, item_type, required, answer_text}]}]); submitting one completes its "hire_forms"
// row. Offers are rows of "offers" (lead_id, offer_id, name, offer_status, offer_type, offer_components,
// candidate_offer_data, send_at, send_by_user_name): the Hire tab lists them and the offer screen reads and sends them.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;

import static standin.server.StandInServer.error;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.str;

final class HireRoutes implements StandInServer.Routes {
    private static final int OFFER_SENT = 0, OFFER_VIEWED = 2, TASK_WOTC = 5, TASK_I9 = 6;
    private StandInServer s;

    public void register(StandInServer server) {
        s = server;
        s.api("GET", "job-app/candidate-experience/init_candidate_exp", r -> {
            JsonObject app = s.table("job_apps").get(num(r.arg("form_id")));
            if (app == null) return error(404, "This application does not exist");
            return obj("job_app_data", app, "candidate_form_data", app.has("candidate_form_data") ? app.get("candidate_form_data") : new JsonObject());
        });
        // Saves the answers ([{job_app_item_id, answer_text}]); is_submit=1 submits the application.
        s.api("POST", "job-app/candidate-experience/submit_task", r -> {
            JsonObject app = s.table("job_apps").get(num(r.arg("job_app_id")));
            if (app == null) return error(404, "This application does not exist");
            String now = Instant.now().toString();
            for (JsonElement a : JsonParser.parseString(r.arg("answers") == null ? "[]" : r.arg("answers")).getAsJsonArray())
                for (JsonObject item : items(app))
                    if (str(item, "id").equals(str(a.getAsJsonObject(), "job_app_item_id"))) {
                        item.addProperty("answer_text", str(a.getAsJsonObject(), "answer_text"));
                        item.addProperty("answer_updated", now);
                    }
            app.addProperty("updated_at", now);
            if (num(r.arg("is_submit")) == 1) submit(app, now);
            return obj("success", true, "updated_at", now);
        });
        s.api("POST", "job-app/candidate-experience/submit_application", r -> {
            JsonObject app = s.table("job_apps").get(num(r.arg("job_app_id")));
            if (app == null) return error(404, "This application does not exist");
            submit(app, Instant.now().toString());
            return obj("success", true);
        });
        s.api("POST", "job-app/candidate-experience/submit_digital_consent", r -> {
            JsonObject app = s.table("job_apps").get(num(r.arg("job_app_id")));
            if (app == null) return error(404, "This application does not exist");
            if (!app.has("candidate_form_data")) app.add("candidate_form_data", new JsonObject());
            app.getAsJsonObject("candidate_form_data").addProperty("dc_accepted_time", Instant.now().toString());
            return obj("success", true);
        });
        // The I-9 (provider_type 1) or WOTC (2) task of the application asked for (form_id, else the candidate's hire
        // form's application): its link and status.
        s.api("GET", "job-app/candidate-experience/get_assessment_data", r -> {
            JsonObject app = s.table("job_apps").get(num(r.arg("form_id")));
            for (JsonObject form : s.table("hire_forms").values())
                if (app == null && String.valueOf(r.arg("candidate_id")).equals(str(form, "lead_id")) && form.has("job_application_id"))
                    app = s.table("job_apps").get(num(str(form, "job_application_id")));
            if (app == null) return error(404, "This application does not exist");
            long type = num(r.arg("provider_type")) == 2 ? TASK_WOTC : TASK_I9;
            for (JsonElement t : app.has("tasks") ? app.getAsJsonArray("tasks") : new JsonArray())
                if (num(str(t.getAsJsonObject(), "task_type")) == type)
                    return obj("assessment_status", num(str(t.getAsJsonObject(), "assessment_status")), "assessment_link", str(t.getAsJsonObject(), "assessment_link"));
            return error(404, "This task does not exist");
        });
        // Tax forms (Symmetry): a tax item's body is a list of forms {form_id, initial_question_set_id, form_answer}; a
        // signed one becomes {symmetry_form_id, file_uri}. Form and flow definitions are rows of "symmetry_forms" (form_id
        // or flow_id, symmetry_blank_form, question_sets [{id, questions, notes, navigation}]).
        s.api("GET", "job-app/candidate-experience/get_symmetry_blank_form", r -> {
            JsonObject form = definition("form_id", r.arg("form_id"));
            return form == null ? error(404, "This form does not exist") : obj("symmetry_blank_form", str(form, "symmetry_blank_form"));
        });
        // Keeps the personal details sent on the tax task and answers its flows for where the candidate lives: the
        // federal ones and those of the state sent (a flow's locality).
        s.api("POST", "job-app/candidate-experience/create_symmetry_tax_forms", r -> {
            JsonObject task = task(r.arg("job_app_id"), r.arg("job_app_task_item_id"));
            if (task == null) return error(404, "This task does not exist");
            JsonObject info = r.body.deepCopy();
            for (String k : new String[]{"candidate_id", "company_id", "is_mobile", "action", "job_app_id", "job_app_task_item_id"}) info.remove(k);
            task.addProperty("symmetry_personal_info", info.toString());
            JsonArray flows = new JsonArray();
            for (JsonElement f : task.has("symmetry_flows") ? task.getAsJsonArray("symmetry_flows") : new JsonArray()) {
                String locality = String.valueOf(str(f.getAsJsonObject(), "locality"));
                if (locality.equalsIgnoreCase("FEDERAL") || locality.equalsIgnoreCase(r.arg("state"))) flows.add(f);
            }
            return flows;
        });
        // Keeps the flow answers; at the flow's end the forms chosen become the tax item's forms to fill.
        s.api("POST", "job-app/candidate-experience/flow_question_set", r -> {
            JsonObject app = s.table("job_apps").get(num(r.arg("job_app_id")));
            if (app == null) return error(404, "This application does not exist");
            JsonObject task = null;
            for (JsonElement t : app.has("tasks") ? app.getAsJsonArray("tasks") : new JsonArray())
                if (t.getAsJsonObject().has("symmetry_flows")) task = t.getAsJsonObject();
            if (task == null) return error(404, "This task does not exist");
            if (r.body.has("flow_answer_data")) task.add("symmetry_flow_answers", r.body.get("flow_answer_data"));
            if (num(r.arg("is_flow_ended")) == 1) {
                task.addProperty("symmetry_status", 2);
                JsonArray forms = new JsonArray();
                for (java.util.Map.Entry<String, JsonElement> e : r.body.getAsJsonObject("forms_to_complete_data").entrySet())
                    for (JsonElement f : e.getValue().getAsJsonArray()) {
                        JsonObject def = definition("form_id", f.getAsString());
                        JsonArray sets = def == null ? new JsonArray() : def.getAsJsonArray("question_sets");
                        forms.add(obj("form_id", f.getAsString(), "initial_question_set_id", sets.size() == 0 ? "" : str(sets.get(0).getAsJsonObject(), "id"), "form_answer", new JsonArray()));
                    }
                task.getAsJsonArray("items").get(0).getAsJsonObject().add("body", forms);
                return new JsonObject();
            }
            return questionSet(definition("flow_id", r.arg("next_flow_id")), r.arg("next_question_set_id"), task.get("symmetry_flow_answers"));
        });
        // Keeps the form's answers (all of them, as the app sends them) and answers the question set asked for.
        s.api("POST", "job-app/candidate-experience/form_question_set", r -> {
            JsonObject form = taxForm(r.arg("job_app_id"), r.arg("form_id"));
            if (form == null) return error(404, "This form does not exist");
            if (r.body.has("form_answer_data")) form.add("form_answer", r.body.get("form_answer_data"));
            return questionSet(definition("form_id", r.arg("form_id")), r.arg("next_question_set_id"), form.get("form_answer"));
        });
        // Signs the form: its document is filled from the stored answers (one "question: answer" line each, a row of
        // "media" served at uploaded_url); the form is then listed as done, with that document.
        s.api("POST", "job-app/candidate-experience/fill_pdf", r -> {
            JsonObject form = taxForm(r.arg("job_app_id"), r.arg("form_id"));
            if (form == null) return error(404, "This form does not exist");
            JsonObject parameters = new JsonObject();
            StringBuilder document = new StringBuilder("Form " + r.arg("form_id") + "\n");
            for (JsonElement a : form.has("form_answer") ? form.getAsJsonArray("form_answer") : new JsonArray()) {
                JsonElement answer = a.getAsJsonObject().get("answer");
                String question = str(a.getAsJsonObject(), "question_id"), value = answer != null && answer.isJsonObject() ? str(answer.getAsJsonObject(), "value") : str(a.getAsJsonObject(), "answer");
                parameters.addProperty(question, value);
                document.append(question).append(": ").append(value).append("\n");
            }
            String name = r.arg("form_id") + ".txt";
            JsonObject file = s.add("media", obj("file_name", name, "mime_type", "text/plain", "data", document.toString()));
            String url = "http://" + r.header("Host") + "/media/" + file.get("id") + "/" + name;
            for (String k : new String[]{"form_id", "initial_question_set_id"}) form.remove(k);
            form.addProperty("symmetry_form_id", r.arg("symmetry_form_id"));
            form.addProperty("file_uri", url);
            return obj("pdf", url, "form", r.arg("symmetry_form_id"), "taxParameters", parameters, "uploaded_url", url);
        });
        // The offer asked for (offer_id), else the candidate's offer.
        s.api("GET", "cem/candidate_hire_detail/offer_detail", r -> {
            JsonObject offer = offer(r.arg("offer_id"), r.arg("candidate_id"));
            return offer == null ? error(404, "This offer does not exist") : offer;
        });
        // An accepted, updated or declined offer is complete and is not sent again; nor is one already sent or in
        // progress (viewed) on a change of the candidate's status (status_id).
        s.api("PUT", "cem/candidate_hire_detail/{lead_id}/send_offer", r -> {
            JsonObject offer = offer(r.arg("offer_id"), r.arg("lead_id"));
            if (offer == null) return error(404, "This offer does not exist");
            String state = str(offer, "offer_status") == null ? null : num(str(offer, "offer_status")) == OFFER_SENT ? "sent"
                    : num(str(offer, "offer_status")) == OFFER_VIEWED ? "in progress" : "complete";
            if ("complete".equals(state) || state != null && r.body.has("status_id")) return error(400, "This offer is already " + state);
            for (String k : new String[]{"candidate_offer_data", "offer_type", "start_date", "pay_rate", "pay_period", "currency", "upload_offer_url"})
                if (r.body.has(k)) offer.add(k, r.body.get(k));
            offer.addProperty("offer_status", OFFER_SENT);
            offer.addProperty("offer_updated", true);
            offer.addProperty("send_at", Instant.now().toString());
            offer.addProperty("send_by_user_name", str(r.user, "name"));
            return obj("success", true);
        });
    }

    private void submit(JsonObject app, String now) {
        app.addProperty("submitted", true);
        for (JsonObject form : s.table("hire_forms").values())
            if (str(app, "id").equals(str(form, "job_application_id"))) {
                form.addProperty("unsubmited", false);
                form.addProperty("completed_date", now);
            }
    }

    private JsonObject definition(String key, String id) {
        for (JsonObject d : s.table("symmetry_forms").values())
            if (id != null && id.equals(str(d, key))) return d;
        return null;
    }

    /** The question set [id] of a form or flow, with the answers given so far. */
    private static Object questionSet(JsonObject def, String id, JsonElement answers) {
        if (def != null)
            for (JsonElement q : def.getAsJsonArray("question_sets"))
                if (String.valueOf(id).equals(str(q.getAsJsonObject(), "id"))) {
                    JsonObject set = q.getAsJsonObject().deepCopy();
                    set.add("candidate_answer", answers == null ? new JsonArray() : answers);
                    return set;
                }
        return error(404, "This question set does not exist");
    }

    private JsonObject task(String appId, String taskId) {
        JsonObject app = s.table("job_apps").get(num(appId));
        for (JsonElement t : app == null || !app.has("tasks") ? new JsonArray() : app.getAsJsonArray("tasks"))
            if (String.valueOf(num(taskId)).equals(str(t.getAsJsonObject(), "id"))) return t.getAsJsonObject();
        return null;
    }

    /** The form [formId] listed in a tax item's body (by its id, or once signed its symmetry_form_id). */
    private JsonObject taxForm(String appId, String formId) {
        JsonObject app = s.table("job_apps").get(num(appId));
        if (app != null)
            for (JsonObject item : items(app))
                if (item.has("body") && item.get("body").isJsonArray())
                    for (JsonElement f : item.getAsJsonArray("body"))
                        if (f.isJsonObject() && formId != null && (formId.equals(str(f.getAsJsonObject(), "form_id")) || formId.equals(str(f.getAsJsonObject(), "symmetry_form_id"))))
                            return f.getAsJsonObject();
        return null;
    }

    private JsonObject offer(String offerId, String leadId) {
        for (JsonObject o : s.table("offers").values())
            if (offerId != null && !offerId.isEmpty() ? offerId.equals(str(o, "offer_id")) : leadId != null && leadId.equals(str(o, "lead_id")))
                return o;
        return null;
    }

    private static Iterable<JsonObject> items(JsonObject app) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement t : app.has("tasks") ? app.getAsJsonArray("tasks") : new JsonArray())
            if (t.getAsJsonObject().has("items"))
                for (JsonElement i : t.getAsJsonObject().getAsJsonArray("items")) out.add(i.getAsJsonObject());
        return out;
    }

    private static long num(String v) {
        try { return v == null || v.trim().isEmpty() ? 0 : (long) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }
}
