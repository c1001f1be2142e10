package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.lead.tabs.openCandidate
import ai.paradox.olivia.fragment.lead.tabs.openTab
import ai.paradox.olivia.fragment.offer.OfferDetailFragment
import ai.paradox.olivia.fragment.offer.OfferFragment
import android.view.View
import org.junit.Assert.assertNull
import org.junit.Test
import standin.server.StandInServer.obj

/** Jobs J52-J55: hiring paperwork done in the app. */
class OnboardingFormsJobsTest : AppRun() {
    private val item get() = server.table("job_apps")[300L]!!["tasks"].asJsonArray[0].asJsonObject["items"].asJsonArray[0].asJsonObject

    /** The candidate's open application (one required short answer) on the Hire tab, opened from its row. */
    private fun openApplication() {
        server.add("hire_forms", obj("lead_id", 50, "name", "New hire packet", "type", 2, "unsubmited", true, "job_application_id", 300,
                "created_at", "2026-12-10T10:00:00Z", "created_by", "Sam Rivera"))
        server.add("job_apps", obj("id", 300, "updated_at", "2026-12-10T10:00:00Z", "tasks", listOf(obj("id", 31, "name", "Contact details",
                "order_number", 1, "total_items", 1, "total_required_items", 1, "items", listOf(
                obj("id", 311, "name", "Emergency contact phone", "order_number", 1, "item_type", 2, "response_type", 1, "required", true))))))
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
}
