package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.lead.tabs.openCandidate
import ai.paradox.olivia.fragment.lead.tabs.openTab
import ai.paradox.olivia.fragment.offer.OfferDetailFragment
import ai.paradox.olivia.fragment.offer.OfferFragment
import android.view.View
import android.webkit.WebView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer.obj

/** Jobs J52-J55: hiring paperwork done in the app. */
class OnboardingFormsJobsTest : AppRun() {
    private val item get() = server.table("job_apps")[300L]!!["tasks"].asJsonArray[0].asJsonObject["items"].asJsonArray[0].asJsonObject

    /** The candidate's open application on the Hire tab (by default one required short answer), opened from its row. */
    private fun openApplication(task: Any = obj("id", 31, "name", "Contact details", "order_number", 1, "total_items", 1, "total_required_items", 1,
            "items", listOf(obj("id", 311, "name", "Emergency contact phone", "order_number", 1, "item_type", 2, "response_type", 1, "required", true)))) {
        server.add("hire_forms", obj("lead_id", 50, "name", "New hire packet", "type", 2, "unsubmited", true, "job_application_id", 300,
                "created_at", "2026-12-10T10:00:00Z", "created_by", "Sam Rivera"))
        server.add("job_apps", obj("id", 300, "updated_at", "2026-12-10T10:00:00Z", "tasks", listOf(task)))
        openCandidate()
        openTab("Hire details")
        tapText("New hire packet")
        fragment<FormLLXFragment>()
    }

    /** J52: an answer is saved as it is typed; Review then Submit completes the application on the Hire tab. */
    @Test
    fun completeApplication() {
        openApplication()
        type(R.id.edtFormEditNoMask, "4805550177")
        Thread.sleep(600) // the form saves once typing has paused half a second of wall-clock time
        until("answer saved") { item["answer_text"]?.takeIf { !it.isJsonNull }?.asString == "4805550177" }
        tap(R.id.tvReview)
        tap(R.id.tvFormLLXReviewSubmit)
        until("submitted") { server.table("hire_forms").values.first()["unsubmited"].asBoolean.not() }
    }

    /** J52: Review with a required item unanswered sends nothing and asks for the missing item. */
    @Test
    fun requiredItems() {
        openApplication()
        tap(R.id.tvReview)
        until("banner") { texts().containsAll(listOf("  You must complete all required items", "1 required item below")) }
        assertNull(server.table("job_apps")[300L]!!["submitted"])
    }

    /** J54: an offer opened from the Hire tab is filled in, confirmed and sent; the server holds the new values. */
    @Test
    fun updateOffer() {
        server.add("offers", obj("lead_id", 50, "offer_id", 400, "name", "Crew offer", "offer_status", 0, "offer_type", 1,
                "offer_components", listOf(obj("id", 2, "label", "Title", "component_type", 6))))
        openCandidate()
        openTab("Hire details")
        tapText("Crew offer (Sent)")
        val offer = fragment<OfferFragment>()
        type(R.id.edtOpenText, "Shift lead")
        offer.requireView().findViewById<View>(R.id.tvActionButtonSave).performClick()
        settle()
        fragment<OfferDetailFragment>().requireView().findViewById<View>(R.id.tvActionButtonSave).performClick()
        until("offer sent") { server.table("offers").values.first()["candidate_offer_data"]?.toString()?.contains("Shift lead") == true }
        until("confirmation") { texts().contains("Your offer has been updated") }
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
        fragment<FormSymmetryFragment>().requireView().findViewById<View>(R.id.imgActionBarClose).performClick()
        until("warning") { texts().any { "Completing this form is required to move forward" in it } }
        tapText("Continue form")
        tap(R.id.tvFooterCEMFilterApply)
        until("review") { "Finish sign" in texts() }
        tap(R.id.tvFooterCEMFilterApply)
        until("signed") { item["body"].asJsonArray[0].asJsonObject.has("symmetry_form_id") }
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
