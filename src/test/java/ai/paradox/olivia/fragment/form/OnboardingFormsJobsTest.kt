package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.lead.tabs.openCandidate
import ai.paradox.olivia.fragment.lead.tabs.openTab
import ai.paradox.olivia.fragment.offer.OfferDetailFragment
import ai.paradox.olivia.fragment.offer.OfferFragment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer.obj

/** Jobs J52-J55: hiring paperwork done in the app. */
class OnboardingFormsJobsTest : AppRun() {
    private val item get() = server.table("job_apps")[300L]!!["tasks"].asJsonArray[0].asJsonObject["items"].asJsonArray[0].asJsonObject

    /** The candidate's open application on the Hire tab (by default one required short answer), opened from its row. */
    private fun openApplication(vararg tasks: Any = arrayOf(obj("id", 31, "name", "Contact details", "order_number", 1, "total_items", 1, "total_required_items", 1,
            "items", listOf(obj("id", 311, "name", "Emergency contact phone", "order_number", 1, "item_type", 2, "response_type", 1, "required", true))))) {
        server.add("hire_forms", obj("lead_id", 50, "name", "New hire packet", "type", 2, "unsubmited", true, "job_application_id", 300,
                "created_at", "2026-12-10T10:00:00Z", "created_by", "Sam Rivera"))
        server.add("job_apps", obj("id", 300, "updated_at", "2026-12-10T10:00:00Z", "tasks", tasks.toList()))
        openCandidate()
        openTab("Hire details")
        tapText("New hire packet")
        fragment<FormLLXFragment>()
    }

    /** J52: an answer is saved as it is typed; Review then Submit completes the application on the Hire tab. */
    @Test
    fun completeApplication() {
        openApplication()
        // Nothing is checked until Review: the field says nothing is missing yet.
        assertFalse(texts().any { "This field is required" in it })
        type(R.id.edtFormEditNoMask, "4805550177")
        Thread.sleep(600) // the form saves once typing has paused half a second of wall-clock time
        until("answer saved") { item["answer_text"]?.takeIf { !it.isJsonNull }?.asString == "4805550177" }
        tap(R.id.tvReview)
        tapText("Submit")
        until("submitted") { server.table("hire_forms").values.first()["unsubmited"].asBoolean.not() }
    }

    /** J52: Review with a required item unanswered sends nothing and asks for the missing item; the close X leaves the form. */
    @Test
    fun requiredItems() {
        openApplication()
        tap(R.id.tvReview)
        until("banner") { texts().containsAll(listOf("  You must complete all required items", "1 required item below")) }
        assertNull(server.table("job_apps")[300L]!!["submitted"])
        fragment<FormLLXFragment>().requireView().findViewById<View>(R.id.imgActionBarClose).touch()
        until("closed") { fragments().none { it is FormLLXFragment } }
    }

    /** The candidate's offer in state [status] with [component] (a title by default), opened from its Hire tab row [row], filled in by [fill], saved and confirmed. */
    private fun sendOffer(status: Int, row: String, component: Any = obj("id", 2, "label", "Title", "component_type", 6),
                          fill: () -> Unit = { type(R.id.edtOpenText, "Shift lead") }) {
        server.add("offers", obj("lead_id", 50, "offer_id", 400, "name", "Crew offer", "offer_status", status, "offer_type", 1,
                "offer_components", listOf(component)))
        openCandidate()
        openTab("Hire details")
        tapText(row)
        val offer = fragment<OfferFragment>()
        fill()
        offer.requireView().findViewById<View>(R.id.tvActionButtonSave).touch()
        settle()
        fragment<OfferDetailFragment>().requireView().findViewById<View>(R.id.tvActionButtonSave).touch()
        settle()
    }

    /** J54: an offer opened from the Hire tab is filled in, confirmed and sent; the server holds the new values. */
    @Test
    fun updateOffer() {
        sendOffer(0, "Crew offer (Sent)")
        until("offer sent") { server.table("offers").values.first()["candidate_offer_data"]?.toString()?.contains("Shift lead") == true }
        until("confirmation") { texts().contains("Your offer has been updated") }
    }

    /** J54 check: an accepted offer is complete; the server refuses to send it again, which the app shows. */
    @Test
    fun completeOfferNotResent() {
        sendOffer(1, "Crew offer (Accepted)")
        until("refusal") { texts().any { it.trim() == "This offer is already complete" } }
        assertEquals(1, server.table("offers").values.first()["offer_status"].asInt)
    }

    /** J54: a digit typed in front of the pay rate's leading zero takes the zero's place ("0.00" becomes "5.00"), and the offer is sent with it. */
    @Test
    fun payRateDigitBeforeZero() {
        sendOffer(0, "Crew offer (Sent)", obj("id", 3, "label", "Pay", "component_type", 2,
                "value", """{"payRate":"0.00","payPeriod":"1","currency":"USD"}""")) {
            val rate = view<EditText>(R.id.edtPayRateNumber)
            rate.setSelection(0)
            rate.text.insert(0, "5") // a key typed with the cursor before the zero, as a keyboard commits it
            settle()
            assertEquals("5.00", rate.text.toString())
        }
        until("offer sent with the typed rate") { server.table("offers").values.first()["candidate_offer_data"]?.toString()?.contains("5.00") == true }
    }

    /**
     * J53: a tax form opened from its row asks its questions page by page; a required answer is checked (required, then its
     * mask), then sent with Next; leaving early warns; the last page is reviewed and signed.
     */
    @Test
    fun symmetryTaxForm() {
        server.add("symmetry_forms", obj("id", 1, "form_id", "W4", "question_sets", listOf(
                obj("id", "1", "questions", listOf(obj("id", "SSN", "questionText", "Social security number", "htmlType", "INPUT",
                        "required", obj("whenRequired", "ALWAYS"), "validationRegex", "^[0-9]{9}$", "validationErrorMessage", "Enter 9 digits")),
                        "navigation", obj("navigationMapping", obj("hasMoreQuestions", true, "nextQuestionSetId", "2"))),
                obj("id", "2", "questions", listOf(obj("id", "ALLOWANCES", "questionText", "Allowances", "htmlType", "INPUT"))))))
        openApplication(obj("id", 34, "name", "Tax withholding", "task_type", 8, "items", listOf(obj("id", 341, "name", "Federal tax",
                "item_type", 6, "body", listOf(obj("form_id", "W4", "initial_question_set_id", "1", "form_answer", listOf<Any>()))))))
        tapText("W4*")
        fragment<FormSymmetryFragment>()
        until("first page") { "Social security number" in texts() }
        // The answer box is framed and says what it takes.
        val box = view<TextView>(R.id.edtFormInput)
        assertEquals("Enter your answer", box.hint?.toString())
        assertNotNull((box.parent as View).background)
        tap(R.id.tvFooterCEMFilterApply)
        until("required") { "This field is required" in texts() }
        type(R.id.edtFormInput, "12")
        tap(R.id.tvFooterCEMFilterApply)
        until("mask") { "Enter 9 digits" in texts() }
        type(R.id.edtFormInput, "123456789")
        tap(R.id.tvFooterCEMFilterApply)
        until("next page") { "Allowances" in texts() }
        val answer = item["body"].asJsonArray[0].asJsonObject["form_answer"].asJsonArray.single().asJsonObject
        assertEquals("SSN", answer["question_id"].asString)
        assertEquals("123456789", answer["answer"].asJsonObject["value"].asString)
        // Leaving before the end warns that the form is required; Continue form stays.
        fragment<FormSymmetryFragment>().requireView().findViewById<View>(R.id.imgActionBarClose).touch()
        until("warning") { texts().any { "Completing this form is required to move forward" in it } }
        tapText("Continue form")
        tap(R.id.tvFooterCEMFilterApply)
        until("review") { "Finish sign" in texts() }
        tap(R.id.tvFooterCEMFilterApply)
        until("signed") { item["body"].asJsonArray[0].asJsonObject.has("symmetry_form_id") }
        // The signed document is filled from the answers; the screen closes and the row offers to view it.
        assertTrue(server.table("media").values.single()["data"].asString.contains("SSN: 123456789"))
        until("closed") { fragments().none { it is FormSymmetryFragment } && "View" in texts() }
    }

    /** J53: Retrieve tax forms on the tax task sends the candidate's details and goes on with the tax flows of their state. */
    @Test
    fun retrieveTaxForms() {
        server.add("symmetry_forms", obj("flow_id", "AZ", "question_sets", listOf(obj("id", "9", "questions",
                listOf(obj("id", "AZ_WORK", "questionText", "Do you work in Arizona?", "htmlType", "INPUT"))))))
        openApplication(obj("id", 34, "name", "Tax withholding", "task_type", 8, "symmetry_status", 1, "symmetry_personal_info",
                """{"first_name":"Casey","middle_name":"","last_name":"Hart","social_security_number":"123456789","street_address1":"1 Main St","street_address2":"","city":"Phoenix","state":"AZ","zip_code":"85001"}""",
                "symmetry_flows", listOf(obj("flow_id", "CA", "locality", "CA", "initial_question_set_id", "5"), obj("flow_id", "AZ", "locality", "AZ", "initial_question_set_id", "9")),
                "items", listOf(obj("id", 342, "name", "Tax forms", "item_type", 1, "response_type", 1, "body", "Your tax forms"))))
        tapText("Retrieve tax forms")
        fragment<FormSymmetryFragment>()
        repeat(3) { tap(R.id.tvFooterCEMFilterApply) }
        until("the flow of the candidate's state") { "Do you work in Arizona?" in texts() }
    }

    /**
     * J52 I-9: the I-9 row opens the provider's link and holds Review while the I-9's status is checked; once the
     * candidate has completed it with the provider, Review is back on.
     */
    @Test
    fun i9Task() {
        openApplication(obj("id", 35, "name", "Tax credit screening", "task_type", 5, "required", true, "assessment_link", "https://wotc.example/casey",
                "assessment_status", 0, "items", listOf(obj("id", 351, "name", "WOTC questionnaire", "item_type", 3))),
                obj("id", 36, "name", "Employment eligibility", "task_type", 6, "required", true, "assessment_link", "https://i9.example/casey",
                "assessment_status", 0, "items", listOf(obj("id", 361, "name", "Form I-9", "item_type", 3))))
        tapText("Form I-9*")
        assertEquals("https://i9.example/casey", outside.last().dataString)
        val review = fragment<FormLLXFragment>().requireView().findViewById<View>(R.id.tvFormLLXReview)
        assertFalse(review.isEnabled)
        server.table("job_apps")[300L]!!["tasks"].asJsonArray[1].asJsonObject.addProperty("assessment_status", 1)
        until("review back on") { review.isEnabled }
    }

    /** J52 I-9: an I-9 task that is not required and holds a single item still lists its row. */
    @Test
    fun i9TaskNotRequired() {
        openApplication(obj("id", 36, "name", "Employment eligibility", "task_type", 6, "assessment_link", "https://i9.example/casey",
                "assessment_status", 0, "items", listOf(obj("id", 361, "name", "Form I-9", "item_type", 3))))
        until("the I-9 row") { "Form I-9*" in texts() }
    }

    /** J55: the result the WOTC provider's page hands to the app's JavaScript bridge is saved on the application's WOTC item. */
    @Test
    fun wotcQuestionnaire() {
        openApplication(obj("id", 35, "name", "Tax credit screening", "task_type", 5, "required", true, "is_synergi_task", true,
                "assessment_link", "http://127.0.0.1:${server.port}/wotc", "items", listOf(obj("id", 351, "name", "WOTC questionnaire", "item_type", 3),
                obj("id", 352, "name", "WOTC result", "item_type", 2, "response_type", 1, "is_hidden", true))))
        tapText("WOTC questionnaire*")
        val page = fragment<FormWOTCFragment>().requireView().findViewById<WebView>(R.id.wvFormWOTC)
        val bridge = shadowOf(page).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("getWOTCData", String::class.java).apply { isAccessible = true }
                .invoke(bridge, """{"TaxBreakGuid":"tb-7","ReturnCode":"12","isCredit":"true","IsTaxCredit":"false","OptedOut":"false"}""")
        until("result saved") { item.has("answer_text") }
        assertEquals(JsonParser.parseString("""{"Status":"Complete","Tax Break Id":"tb-7","Credit Eligible":"Yes","Tax Credit Eligible":"No","Return Code":"12"}"""),
                JsonParser.parseString(item["answer_text"].asString))
    }
}
