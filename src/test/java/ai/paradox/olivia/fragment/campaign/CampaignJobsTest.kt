package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.StandInServer.obj
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.TimeZone

/** Campaign jobs (P11, P12) through MainActivity's menu, against the stand-in server. */
class CampaignJobsTest : AppRun() {
    private var spring = 0L
    private var draft = 0L
    private var ann = 0L

    /** Two candidates at their locations; an active campaign to Austin's candidates and a draft. */
    private fun seed() {
        server.add("areas", obj("company_id", 1, "job_loc_id", "601", "name", "Austin", "type", 2))
        server.add("areas", obj("company_id", 1, "job_loc_id", "602", "name", "Boston", "type", 2))
        ann = server.add("leads", obj("company_id", 1, "name", "Ann Lee", "status", 2, "job_loc_id", "601", "email", "ann@x.example"))["id"].asLong
        server.add("leads", obj("company_id", 1, "name", "Bo Kim", "status", 2, "job_loc_id", "602"))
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
        list.findViewHolderForAdapterPosition(i)!!.itemView.touch()
        settle(1500)
        return fragment()
    }

    /** J79: the campaign list shows the active campaigns; the Draft tab and the search box change what it lists. */
    @Test
    fun campaignList() {
        seed()
        openCampaigns()
        until("active list") { "Spring hiring" in texts() && "Fall draft" !in texts() }
        tapText("Draft (1)")
        until("drafts") { "Fall draft" in texts() && "Spring hiring" !in texts() }
        // The selected tab's label reads on its fill.
        val tab = shownText("Draft (1)") as TextView
        val fill = Bitmap.createBitmap(tab.width, tab.height, Bitmap.Config.ARGB_8888).also { tab.background.apply { setBounds(0, 0, tab.width, tab.height) }.draw(Canvas(it)) }
        assertNotEquals(tab.currentTextColor, fill.getPixel(tab.width / 2, tab.height / 2))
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

    /** J80: a draft without a schedule or update time also leaves the list once deleted. */
    @Test
    fun deleteUnscheduledDraft() {
        seed()
        val plain = server.add("campaigns", obj("company_id", 1, "name", "Winter draft", "is_draft", true))["id"].asLong
        openCampaigns()
        tapText("Draft (2)")
        tapInRow("Winter draft", R.id.llCampaignsDetail)
        tap(R.id.tvCampaignActionDelete)
        tapText("Delete")
        until("deleted") { plain !in server.table("campaigns") && "Winter draft" !in texts() }
    }

    /** J80 check: a campaign within 15 minutes of its scheduled time cannot be rescheduled: its Reschedule is disabled, a tap opens nothing. */
    @Test
    fun rescheduleTooLate() {
        server.add("campaigns", obj("company_id", 1, "name", "Soon", "is_draft", false, "is_scheduled", true, "tz_str", "UTC",
            "scheduled_at", Instant.now().plus(5, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS).toString()))
        openCampaigns()
        tapText("Scheduled (1)")
        tapInRow("Soon", R.id.llCampaignsDetail)
        tap(R.id.tvCampaignActionReschedule)
        assertFalse(view<View>(R.id.tvCampaignActionReschedule).isEnabled)
        assertFalse(fragments().any { it is CampaignNewFragment })
    }

    /** J81: an active campaign opens its detail with the recipients its audience filter chose and their metric tabs. */
    @Test
    fun campaignDetail() {
        seed()
        server.add("campaign_states", obj("campaign_id", spring, "lead_id", ann, "state", "engaged"))
        openCampaigns()
        tapText("Spring hiring")
        until("recipients") { "Ann Lee" in texts() && " 1 Candidate" in texts() }
        assertFalse("Bo Kim" in texts())
        tapText("Undelivered")
        until("none undelivered") { "Ann Lee" !in texts() }
        tapText("Engaged")
        until("engaged") { "Ann Lee" in texts() && "100%" in texts() }
    }

    /** J82: select all recipients, Send message (its top Send only), Send: the stand-in server keeps the follow-up, quotation marks and all. */
    @Test
    fun sendFollowUp() {
        seed()
        openCampaigns()
        tapText("Spring hiring")
        tap(R.id.llCampaignDetailCount)
        tap(R.id.tvCampaignDetailSendMessage)
        assertFalse(shown(R.id.tvActionButtonSave))
        type(R.id.edtCampaignNewIntroSMS, "Interviews open \"Friday\"")
        tap(R.id.tvSendMessageSend)
        until("sent") { server.table("campaign_messages").isNotEmpty() }
        val message = server.table("campaign_messages").values.single()
        assertEquals(spring, message["campaign_id"].asLong)
        assertEquals("Interviews open \"Friday\"", message["message_data"].asJsonObject["sms"].asString)
        assertEquals("[$ann]", message["to"].toString())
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
        newCampaign()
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
        assertEquals("This field is required", view<TextView>(R.id.tvCampaignNewTitleError).text.toString())
        // The compose step's channels, type and SMS/Email cards wait for step 2.
        assertFalse(shown(R.id.llCampaignNewChanelType) || shown(R.id.spinnerCampaignNewType) || shown(R.id.llCampaignNewSMSEmail))
        settle(1000)
        assertTrue(server.table("campaigns").isEmpty())
    }


    /**
     * J84: a recipient's "View in inbox" opens the inbox in the campaign's mode, listing its audience; in a rating
     * campaign the Engaged chip lists who answered (no one yet), the All chip the whole audience again; the campaign
     * renamed in its header; a recipient's profile opens.
     */
    @Test
    fun viewInInbox() {
        seed()
        server.table("campaigns")[spring]!!.addProperty("campaign_type", 3)
        openCampaigns()
        tapText("Spring hiring")
        tapInRow("Ann Lee", R.id.imgCampaignDetailAction)
        tap(R.id.llCampaignDetailAction)
        assertEquals(listOf("Ann Lee"), inbox())
        val list = fragment<LeadFragment>().requireView().findViewById<View>(R.id.swipeRefreshLayout)
        // The campaign's type line opens the type choices.
        tap(R.id.llCampaignType)
        tap(R.id.tvCampaignDetailEngaged)
        until("no one engaged") { !list.isShown }
        tap(R.id.llCampaignType)
        tapText("All")
        until("the audience again") { list.isShown }
        assertEquals(listOf("Ann Lee"), inbox())
        val name = view<TextView>(R.id.edtCampaignName)
        name.text = "Spring hiring 2"
        name.onEditorAction(EditorInfo.IME_ACTION_GO)
        until("renamed") { server.table("campaigns")[spring]!!["name"].asString == "Spring hiring 2" }
        tapInRow("Ann Lee", R.id.cllInboxItem)
        val detail = fragment<LeadDetailFragment>()
        until("her profile") { detail.candidateDetail?.applicant != null }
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
        sheet.findViewById<View>(R.id.tvActionButtonSave).touch()
        settle()
        until("filtered") { "1 candidates match" in texts() && "Bo Kim" !in texts() }
    }

    /** J86 done (title, Candidates audience), Next: the builder's compose step. */
    private fun toCompose() {
        newCampaign()
        until("compose step") { step() == "Compose" && runCatching { built() }.isSuccess }
    }

    /** The compose step with an SMS message, then Next: the builder's schedule step. */
    private fun toSchedule() {
        toCompose()
        composeMessage("Hi, we are hiring")
        tap(R.id.tvCampaignNewNext)
        until("schedule step") { step() == "Schedule" }
    }

    /** A new campaign titled "Summer push" for the Candidates audience, then Next. */
    private fun newCampaign() {
        seed()
        openCampaigns()
        tap(R.id.tvCampaignNew)
        builderLoaded()
        type(R.id.edtCampaignNewTitle, "Summer push")
        tap(R.id.spinnerCampaignNewAudience)
        tapTextIn(fragment<CampaignAudienceActionFragment>().requireView(), "Candidates")
        until("audience") { "2 candidates match" in texts() }
        tap(R.id.tvCampaignNewNext)
    }

    /** Waits for the builder's init data and the snapshot of the unchanged campaign it takes a second (real time) later. */
    private fun builderLoaded() {
        until("builder loaded") { fragment<CampaignNewFragment>().requireView().findViewById<Spinner>(R.id.spinnerCampaignNewType).adapter != null }
        Thread.sleep(1200)
        settle()
    }

    /** The stand-in's row of the campaign built here. */
    private fun built() = server.table("campaigns").values.single { it["name"].asString == "Summer push" }

    private fun step() = view<TextView>(R.id.tvCampaignNewTitle).text.toString()

    /** Taps the compose step's channel row [i] (0 SMS, 1 Email). */
    private fun channel(i: Int) {
        until("channel rows") { view<ViewGroup>(R.id.llCampaignNewChanelType).childCount == 2 }
        view<ViewGroup>(R.id.llCampaignNewChanelType).getChildAt(i).touch()
        settle()
    }

    /** Picks entry [i] of the campaign type list (0 Message, 1 Conversation). */
    private fun campaignType(i: Int) {
        view<Spinner>(R.id.spinnerCampaignNewType).setSelection(i)
        settle()
    }

    /** On the compose step: the SMS channel, type Message and the SMS text [sms]. */
    private fun composeMessage(sms: String) {
        channel(0)
        campaignType(0)
        type(R.id.edtCampaignNewIntroSMS, sms)
    }

    private fun shown(id: Int) = roots().any { it.findViewById<View>(id)?.isShown == true }

    /** J88: SMS channel, type Message and its text; Next stores them on the draft and opens the schedule step. */
    @Test
    fun composeStep() {
        toSchedule()
        until("draft saved") { built()["campaign_type"]?.asInt == 1 }
        val row = built()
        assertEquals("[1]", row["content"].asJsonObject["channels"].toString())
        assertEquals("Hi, we are hiring", row["intro_message_sms"].asString)
        assertTrue(row["is_draft"].asBoolean)
    }

    /** J88: with SMS and Email both on, the tabs switch the message in front: Email hides the SMS text, SMS brings it back. */
    @Test
    fun composeChannelTabs() {
        toCompose()
        channel(0)
        channel(1)
        tap(R.id.llCampaignNewEmailTab)
        assertTrue(shown(R.id.rlCampaignNewIntroEmail) && !shown(R.id.edtCampaignNewIntroSMS))
        tap(R.id.llCampaignNewSMSTab)
        assertTrue(shown(R.id.edtCampaignNewIntroSMS) && !shown(R.id.rlCampaignNewIntroEmail))
    }

    /** J88 Scheduling: its fields titled, their error lines worded; the interview types offered are the company's, the attendees its recruiters and round-robin groups; the duration stored is the hours and minutes last picked. */
    @Test
    fun composeScheduling() {
        server.add("itv_settings", obj("company_id", 1, "interview_types", listOf(listOf("1", "in-person interview"), listOf("2", "phone interview"))))
        server.add("rr_groups", obj("company_id", 1, "name", "Front desk"))
        toCompose()
        channel(0)
        campaignType(3)
        assertTrue(options(R.id.spinnerCampaignNewInterviewType).containsAll(listOf("in-person interview", "phone interview")))
        assertTrue(options(R.id.spinnerCampaignNewAttendee).containsAll(listOf("Sam Rivera", "Round robin: Front desk")))
        assertTrue(texts().containsAll(listOf("Interview type", "Attendees", "Duration")))
        val errors = listOf(R.id.tvCampaignNewInterviewTypeError, R.id.tvCampaignNewAttendeesError, R.id.tvCampaignNewDurationError)
        assertEquals(errors.map { "This field is required" }, errors.map { view<TextView>(it).text.toString() })
        pick(R.id.spinnerCampaignNewInterviewType, "in-person interview")
        pick(R.id.spinnerCampaignNewAttendee, "Sam Rivera")
        pick(R.id.spinnerCampaignNewHour, "1 hour")
        pick(R.id.spinnerCampaignNewHour, "2 hours")
        pick(R.id.spinnerCampaignNewMinute, "30 minutes")
        pick(R.id.spinnerCampaignNewMinute, "15 minutes")
        type(R.id.edtCampaignNewIntroSMS, "Book your interview")
        tap(R.id.tvCampaignNewNext)
        until("duration stored") { built()["interview_params"]?.isJsonObject == true }
        assertEquals(135, built()["interview_params"].asJsonObject["interview_duration"].asInt)
    }

    /** Picks the entry labelled [label] of the spinner [id]. */
    private fun pick(id: Int, label: String) {
        view<Spinner>(id).setSelection(options(id).indexOf(label))
        settle()
    }

    private fun options(id: Int) = view<Spinner>(id).adapter.let { a -> (0 until a.count).map { a.getItem(it).toString() } }

    /** J88 checks: no channel and no campaign type flag both; a Conversation with none picked flags the conversation; then a Message goes on. */
    @Test
    fun composeNeedsChannelAndType() {
        toCompose()
        tap(R.id.tvCampaignNewNext)
        until("errors") { shown(R.id.tvCampaignNewChanelError) && shown(R.id.tvCampaignNewTypeError) }
        assertEquals(listOf("This field is required", "This field is required"), listOf(R.id.tvCampaignNewChanelError, R.id.tvCampaignNewTypeError).map { view<TextView>(it).text.toString() })
        assertEquals("Compose", step())
        channel(0)
        campaignType(1)
        tap(R.id.tvCampaignNewNext)
        until("conversation error") { shown(R.id.tvCampaignNewConversationError) }
        assertFalse(shown(R.id.tvCampaignNewChanelError) || shown(R.id.tvCampaignNewTypeError))
        assertEquals("Compose", step())
        campaignType(0)
        type(R.id.edtCampaignNewIntroSMS, "Hi, we are hiring")
        tap(R.id.tvCampaignNewNext)
        until("schedule step") { step() == "Schedule" }
    }

    /** J90: Schedule on the last step, consent confirmed: the campaign is stored scheduled, no longer a draft, and the list is back. */
    @Test
    fun scheduleAndPublish() {
        toSchedule()
        tap(R.id.tvCampaignNewNext)
        until("consent") { texts().any { it.startsWith("You are about to send this campaign to 2 Candidates.") } }
        tapText("Confirm")
        until("published") { built()["is_draft"]?.asBoolean == false }
        assertTrue(built()["is_scheduled"].asBoolean)
        until("campaign list") { fragments().none { it is CampaignNewFragment } && "Scheduled (1)" in texts() && "Summer push" in texts() }
    }

    /** J90: a draft kept for 12:30 (noon) on a past day offers 12:30 PM; Schedule is refused with the reason. */
    @Test
    fun scheduleDraftInPast() {
        seed()
        server.table("campaigns")[draft]!!.apply {
            listOf("date_str" to "2020-03-02", "time_str" to "12:30", "tz_str" to TimeZone.getDefault().id).forEach { (k, v) -> addProperty(k, v) }
            addProperty("campaign_type", 1)
            add("content", obj("channels", listOf(1)))
            add("filter", server.table("campaigns")[spring]!!["filter"])
        }
        openCampaigns()
        tapText("Draft (1)")
        tapText("Fall draft")
        builderLoaded()
        tap(R.id.tvCampaignNewNext)
        until("compose step") { step() == "Compose" }
        type(R.id.edtCampaignNewIntroSMS, "Hi, we are hiring")
        tap(R.id.tvCampaignNewNext)
        until("schedule step") { step() == "Schedule" }
        assertEquals(listOf("12:30", "PM"), listOf(R.id.spinnerCampaignScheduleHour, R.id.spinnerCampaignScheduleAPM).map { (view<Spinner>(it).selectedView as TextView).text.toString() })
        tap(R.id.tvCampaignNewNext)
        assertEquals("Please select a time more than 15 minutes from now", view<TextView>(R.id.tvCampaignScheduleError).text.toString())
    }

    /** J90 check: cancelling the consent keeps the campaign a draft and stays on the schedule step. */
    @Test
    fun scheduleConsentCancelled() {
        toSchedule()
        tap(R.id.tvCampaignNewNext)
        tapText("Cancel")
        settle(1000)
        assertTrue(built()["is_draft"].asBoolean)
        assertEquals("Schedule", step())
    }

    /** J89: the Languages button, Spanish ticked, the sheet's close: the campaign's languages are stored and shown, with the translation note. */
    @Test
    fun campaignLanguages() {
        server.table("companies").values.single().getAsJsonObject("company_settings").addProperty("candidate_language_on", 1)
        server.add("languages", obj("company_id", 1, "code", "en", "name", "English", "active", true, "lock", true))
        server.add("languages", obj("company_id", 1, "code", "es", "name", "Spanish", "active", false))
        toCompose()
        tap(R.id.imgCampaignNewLanguage)
        tapText("Spanish (es)")
        tap(R.id.imgCampaignNewClose)
        until("note") { texts().any { it.startsWith("Please note that translations will be automatically made to the 1 language") } }
        until("stored") { built()["languages"]?.toString()?.contains("\"es\"") == true }
        tapText("Got it")
        until("shown") { "Spanish" in texts() }
        // The sheet's Back closes it over the builder.
        tap(R.id.imgCampaignNewLanguage)
        tap(R.id.btnCampaignBack)
        until("sheet closed") { fragments().none { it is CampaignLanguagesFragment } }
        assertEquals("Compose", step())
    }

    /** J91: Send a test from the compose step to a phone number: the stand-in keeps it and "Send successful" shows. */
    @Test
    fun sendTest() {
        toCompose()
        composeMessage("Hi, we are hiring")
        tap(R.id.tvCampaignNewSendMessage)
        type(R.id.edtSendMessagePhone, "480-555-0123")
        tap(R.id.tvActionButtonSave)
        until("sent") { "Send successful" in texts() }
        val sent = server.table("test_messages").values.single()
        assertEquals("480-555-0123", sent["phone_number"].asString)
        assertEquals(built()["id"].asLong, sent["campaign_id"].asLong)
    }

    /** J91 checks: with SMS and Email both rows show; both invalid turn both red and send nothing; a valid e-mail alone is enough. */
    @Test
    fun sendTestChecks() {
        toCompose()
        composeMessage("Hi, we are hiring")
        channel(1)
        type(R.id.edtCampaignNewIntroEmailSubject, "We are hiring")
        type(R.id.edtCampaignNewIntroEmail, "Hi, we are hiring")
        tap(R.id.tvCampaignNewSendMessage)
        type(R.id.edtSendMessagePhone, "12")
        type(R.id.edtSendMessageEmail, "ann@")
        assertFalse(shown(R.id.tvSendMessagePhoneError) || shown(R.id.tvSendMessageEmailError))
        tap(R.id.tvActionButtonSave)
        until("both red") { shown(R.id.tvSendMessagePhoneError) && shown(R.id.tvSendMessageEmailError) }
        settle(500)
        assertTrue(server.table("test_messages").isEmpty())
        type(R.id.edtSendMessageEmail, "ann@company.example")
        tap(R.id.tvActionButtonSave)
        until("sent") { server.table("test_messages").isNotEmpty() }
        assertEquals("ann@company.example", server.table("test_messages").values.single()["email"].asString)
    }

    /** J80: Back with a campaign's action sheet open closes the sheet; the campaign list stays under it. */
    @Test
    fun backClosesActionSheet() {
        seed()
        openCampaigns()
        tapInRow("Spring hiring", R.id.llCampaignsDetail)
        fragment<CampaignActionFragment>()
        top.onBackPressed()
        until("sheet closed") { fragments().none { it is CampaignActionFragment } }
        assertTrue(fragments().any { it is CampaignsFragment } && "Spring hiring" in texts())
    }
}
