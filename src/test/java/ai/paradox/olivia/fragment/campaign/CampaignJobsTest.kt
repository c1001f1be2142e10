package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.menu.MenuFragment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.StandInServer.obj
import java.time.Instant
import java.time.temporal.ChronoUnit

/** Campaign jobs (P11, P12) through MainActivity's menu, against the stand-in server. */
class CampaignJobsTest : AppRun() {
    private var spring = 0L
    private var draft = 0L

    /** Two candidates; an active campaign to Austin's candidates and a draft. */
    private fun seed() {
        server.add("candidates", obj("company_id", 1, "name", "Ann Lee", "location", "Austin"))
        server.add("candidates", obj("company_id", 1, "name", "Bo Kim", "location", "Boston"))
        val audience = obj("logical", "and", "filters", listOf(mapOf("field" to "location", "operator" to "is", "value" to listOf("Austin"))))
        spring = server.add("campaigns", obj("company_id", 1, "name", "Spring hiring", "is_draft", false, "tz_str", "US/Arizona",
            "filter", obj("audience_type", 1, "audience_filter", audience.toString()),
            "content", obj("channels", listOf(1))))["id"].asLong
        draft = server.add("campaigns", obj("company_id", 1, "name", "Fall draft", "is_draft", true,
            "updated_at", "2026-03-01T10:00:00Z", "scheduled_at", "2026-03-02T10:00:00Z"))["id"].asLong
    }

    /** Signs in and taps the menu's Campaigns row. */
    private fun openCampaigns(): CampaignsFragment {
        signIn()
        val menu = fragment<MenuFragment>()
        val i = menu.mListMenu.indexOfFirst { it.name == "Campaigns" }
        val list = view<RecyclerView>(R.id.rCVMenuList)
        list.scrollToPosition(i)
        settle(1000) // the menu ignores taps within a second of the last
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        settle(1500)
        return fragment()
    }

    /** Taps the view [id] inside the shown list row that shows [text]. */
    private fun tapInRow(text: String, id: Int) {
        until("row '$text'") { roots().any { find(it) { v -> v is android.widget.TextView && v.text.toString() == text } != null } }
        val label = roots().firstNotNullOf { find(it) { v -> v is android.widget.TextView && v.text.toString() == text } }
        val row = generateSequence(label) { it.parent as? View }.first { it.parent is RecyclerView }
        row.findViewById<View>(id).performClick()
        settle()
    }

    /** Taps the view showing [text] inside [root] (a sheet drawn in the activity's own window). */
    private fun tapTextIn(root: View, text: String) {
        val label = find(root) { v -> v is android.widget.TextView && v.text.toString() == text }!!
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }

    /** J79: the campaign list shows the active campaigns; the Draft tab and the search box change what it lists. */
    @Test
    fun campaignList() {
        seed()
        openCampaigns()
        until("active list") { "Spring hiring" in texts() && "Fall draft" !in texts() }
        tapText("Draft (1)")
        until("drafts") { "Fall draft" in texts() && "Spring hiring" !in texts() }
        type(R.id.edtCampaignSearch, "zzz")
        until("no match") { "Fall draft" !in texts() }
    }

    /** J80: Delete on a draft's action sheet, confirmed, removes it from the server and the list. */
    @Test
    fun deleteCampaign() {
        seed()
        openCampaigns()
        tapText("Draft (1)")
        tapInRow("Fall draft", R.id.llCampaignsDetail)
        tap(R.id.tvCampaignActionDelete)
        tapText("Delete")
        until("deleted") { draft !in server.table("campaigns") && "Fall draft" !in texts() }
    }

    /** J80 check: a campaign within 15 minutes of its scheduled time cannot be rescheduled. */
    @Test
    fun rescheduleTooLate() {
        server.add("campaigns", obj("company_id", 1, "name", "Soon", "is_draft", false, "is_scheduled", true, "tz_str", "UTC",
            "scheduled_at", Instant.now().plus(5, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS).toString()))
        openCampaigns()
        tapText("Scheduled (1)")
        tapInRow("Soon", R.id.llCampaignsDetail)
        tap(R.id.tvCampaignActionReschedule)
        until("warning") { "Campaign is within 15 minutes of scheduled time and cannot be modified" in texts() }
        assertFalse(fragments().any { it is CampaignNewFragment })
    }

    /** J81: an active campaign opens its detail with the recipients its audience filter chose and their metric tabs. */
    @Test
    fun campaignDetail() {
        seed()
        openCampaigns()
        tapText("Spring hiring")
        until("recipients") { "Ann Lee" in texts() && " 1 Candidate" in texts() }
        assertFalse("Bo Kim" in texts())
        tapText("Engaged")
        until("no engaged") { "Ann Lee" !in texts() }
    }

    /** J82: select all recipients, Send message, Send: the stand-in server keeps the follow-up with its text. */
    @Test
    fun sendFollowUp() {
        seed()
        openCampaigns()
        tapText("Spring hiring")
        tap(R.id.llCampaignDetailCount)
        tap(R.id.tvCampaignDetailSendMessage)
        type(R.id.edtCampaignNewIntroSMS, "Thanks for applying")
        tap(R.id.tvSendMessageSend)
        until("sent") { server.table("campaign_messages").isNotEmpty() }
        val message = server.table("campaign_messages").values.single()
        assertEquals(spring, message["campaign_id"].asLong)
        assertTrue(message.toString(), message["message_data"].asString.contains("Thanks for applying"))
    }

    /** J83: Duplicate in a campaign's settings stores a draft copy and opens it in the builder. */
    @Test
    fun duplicateCampaign() {
        seed()
        openCampaigns()
        tapText("Spring hiring")
        tap(R.id.imgCampaignDetailSetting)
        tap(R.id.llDuplicateCampaign)
        fragment<CampaignNewFragment>()
        val rows = server.table("campaigns").values.filter { it["name"].asString == "Spring hiring" }
        assertEquals(listOf(false, true), rows.map { it["is_draft"].asBoolean })
        until("copy in the builder") { view<android.widget.TextView>(R.id.edtCampaignNewTitle).text.toString() == "Spring hiring" }
    }

    /** J86: a new campaign's title and candidate audience; Next saves it as a draft with that title. */
    @Test
    fun newCampaignTitleAndAudience() {
        seed()
        openCampaigns()
        tap(R.id.tvCampaignNew)
        type(R.id.edtCampaignNewTitle, "Summer push")
        tap(R.id.spinnerCampaignNewAudience)
        tapTextIn(fragment<CampaignAudienceActionFragment>().requireView(), "Candidates")
        until("audience") { "2 candidates match" in texts() }
        tap(R.id.tvCampaignNewNext)
        until("draft stored") { server.table("campaigns").values.any { it["name"].asString == "Summer push" } }
        val row = server.table("campaigns").values.last()
        assertEquals(true, row["is_draft"].asBoolean)
        assertEquals(1, row["filter"].asJsonObject["audience_type"].asInt)
    }

    /** J86 checks: Next without a title or an audience flags both and saves nothing. */
    @Test
    fun newCampaignNeedsTitleAndAudience() {
        openCampaigns()
        tap(R.id.tvCampaignNew)
        tap(R.id.tvCampaignNewNext)
        until("errors") { view<View>(R.id.tvCampaignNewTitleError).isShown && view<View>(R.id.tvCampaignNewAudienceError).isShown }
        settle(1000)
        assertTrue(server.table("campaigns").isEmpty())
    }


    /** J84: a recipient's "View in inbox" opens the inbox in the campaign's mode, listing its audience. */
    @Test
    fun viewInInbox() {
        seed()
        openCampaigns()
        tapText("Spring hiring")
        tapInRow("Ann Lee", R.id.imgCampaignDetailAction)
        tap(R.id.llCampaignDetailAction)
        assertEquals(listOf("Ann Lee"), inbox())
    }

    /** J85: an audience filter "Name contains ann" saved from the filter sheet narrows the audience to Ann. */
    @Test
    fun audienceFilter() {
        seed()
        server.add("audience_fields", obj("company_id", 1, "key", "name", "value", "Name", "criteria_type", "text"))
        openCampaigns()
        tap(R.id.tvCampaignNew)
        tap(R.id.spinnerCampaignNewAudience)
        tapTextIn(fragment<CampaignAudienceActionFragment>().requireView(), "Candidates")
        until("audience") { "2 candidates match" in texts() }
        tapText("Add filter")
        tapText("Name")
        tapText("Contains")
        val sheet = fragment<CampaignFilterFragment>().requireView()
        val label = find(sheet) { it is android.widget.TextView && it.text.toString() == "Contains" }!!
        val row = generateSequence(label) { it.parent as? View }.first { (it.parent as View).id == R.id.llCampaignFiltersDetail }
        row.findViewById<android.widget.TextView>(R.id.edtItemFilterDetail).text = "ann"
        sheet.findViewById<View>(R.id.tvActionButtonSave).performClick()
        settle()
        until("filtered") { "1 candidates match" in texts() && "Bo Kim" !in texts() }
    }
}
