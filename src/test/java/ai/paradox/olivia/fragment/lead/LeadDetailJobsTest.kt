package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MediaActivity
import ai.paradox.olivia.fragment.interview.MessageScheduleDetailFragment
import ai.paradox.olivia.fragment.interview.MessageScheduleFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.theartofdev.edmodo.cropper.CropImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer.obj

/** P04: one candidate's conversation screen and its actions (J29-J42). */
class LeadDetailJobsTest : AppRun() {

    private val lead = server.add("leads", obj("company_id", 1, "name", "Alex Doe", "status", 2, "email", "alex@x.example",
            "phone_number", "4805550111", "unsubscribed", false))
    private val leadId = lead.get("id").asLong

    private fun message(text: String, vararg kv: Any) =
            server.add("lead_messages", obj("lead_id", leadId, "qtext", text, "from_who", 1, "is_profile", false, "created_at", "2026-12-16T10:00:00.000Z", *kv))

    /** Signs in, opens All candidates and taps the candidate's row, as a recruiter does. */
    private fun openCandidate(): LeadDetailFragment {
        signIn()
        return openLead("Alex Doe").also { until("candidate") { it.candidateDetail?.applicant != null } }
    }

    /** Opens the action menu and taps its row [name], scrolled into view. */
    private fun menuAction(name: String) {
        tap(R.id.imgMenuDotInboxCandidate)
        val list = view<RecyclerView>(R.id.rCVMenuActionItem)
        (0 until list.adapter!!.itemCount).first { list.scrollToPosition(it); settle(100); find(list) { v -> v is TextView && v.text.toString() == name } != null }
        tapText(name)
    }

    /** J29: the candidate's card and conversation come from the server; a message that arrives later shows while open. */
    @Test
    fun openCandidateShowsConversation() {
        server.add("areas", obj("company_id", 1, "job_loc_id", "501", "name", "Main Street"))
        val job = server.add("jobs", obj("company_id", 1, "name", "Cashier"))
        lead.addProperty("job_loc_id", "501")
        lead.addProperty("job_id", job.get("id").asLong)
        message("Hi, I want to apply")
        openCandidate()
        until("conversation") { "Hi, I want to apply" in texts() }
        assertTrue(texts().containsAll(listOf("Alex Doe", "4805550111", "alex@x.example", "Cashier", "Main Street")))
        message("Are you still there?")
        settle(5500)
        until("new message") { "Are you still there?" in texts() }
    }

    /** J30: the WhatsApp button offers the candidate's templates; the one picked fills the message box. */
    @Test
    fun whatsAppTemplate() {
        lead.addProperty("show_whatsapp_templates", 1)
        lead.add("whatsapp_templates", Gson().toJsonTree(listOf(obj("name", "Follow up", "message_template", "Hi {first_name}, still interested?"))))
        lead.add("suggestion", obj("variables_map", obj("first_name", "Alex"), "list", listOf<Any>()))
        openCandidate()
        tap(R.id.btnSendWhatsApp)
        tapText("Hi Alex, still interested?")
        assertEquals("Hi Alex, still interested?", view<TextView>(R.id.edtInputMessageChat).text.toString())
        // The first Send sends it: the template sheet is gone.
        tap(R.id.btnSendMessage)
        until("sent template") { server.table("lead_messages").values.map { it.get("qtext").asString } == listOf("Hi Alex, still interested?") }
    }

    /** J30: the typed message reaches the server and shows in the conversation from its answer. */
    @Test
    fun sendMessage() {
        openCandidate()
        type(R.id.edtInputMessageChat, "When can you start?")
        tap(R.id.btnSendMessage)
        until("sent message") { "When can you start?" in texts() }
        assertEquals(listOf("When can you start?"), server.table("lead_messages").values.map { it.get("qtext").asString })
        // A second message is sent the same way.
        type(R.id.edtInputMessageChat, "Monday works")
        tap(R.id.btnSendMessage)
        until("second message") { server.table("lead_messages").values.map { it.get("qtext").asString } == listOf("When can you start?", "Monday works") }
    }

    private fun status() = server.table("leads")[leadId]!!.get("status").asInt

    private fun detailOpen() = fragments().any { it is LeadDetailFragment }

    /** J33: Like from the footer moves the candidate to Liked; Archive moves it to Archived and closes the detail. */
    @Test
    fun likeAndArchiveFromFooter() {
        openCandidate()
        tap(R.id.tvLikeInboxCandidate)
        until("liked") { status() == 1 }
        tap(R.id.tvArchiveInboxCandidate)
        until("archived") { status() == 3 }
        until("detail closed") { !detailOpen() }
    }

    /** J32: the action menu's Mark as spam, once confirmed, moves the candidate to Spam and closes the detail. */
    @Test
    fun actionMenuMarksSpam() {
        openCandidate()
        tap(R.id.imgMenuDotInboxCandidate)
        view<RecyclerView>(R.id.rCVMenuActionItem).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        settle()
        tapText("Mark as spam")
        assertTrue(texts().first().startsWith("Are you sure you want to mark this candidate as spam?"))
        tap(R.id.tvKeepEdit)
        until("spam") { status() == 5 }
        until("detail closed") { !detailOpen() }
    }

    /** J33: Video in the footer requests a video; the waiting interview's Cancel interview cancels the request. */
    @Test
    fun requestVideoAndCancelWaitingInterview() {
        lead.add("scheduling_meeting_detail", obj("display_text", "Waiting for Alex to pick a time"))
        lead.addProperty("wait_schedule", 1)
        openCandidate()
        tap(R.id.tvRequestVideo)
        until("video requested") { lead.has("has_video_reminder") }
        tap(R.id.tvInboxDetailCancelInterview)
        until("request cancelled") { !lead.has("scheduling_meeting_detail") && !lead.has("wait_schedule") }
    }

    /** J32: Unsubscribe and then Resubscribe from the action menu; Mark unread; Call dials the number and is recorded. */
    @Test
    fun actionMenuSubscriptionUnreadAndCall() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        openCandidate()
        menuAction("Unsubscribe")
        until("unsubscribed") { lead.get("unsubscribed").asBoolean }
        menuAction("Resubscribe")
        until("resubscribed") { !lead.get("unsubscribed").asBoolean }
        menuAction("Mark unread")
        until("unread") { lead.get("read")?.asString == "0" }
        menuAction("Call")
        assertTrue(outside.any { it.dataString == "tel:4805550111" })
        until("call recorded") { server.table("lead_actions").values.any { it.get("lead_id").asLong == leadId && it.get("action").asString == "tel" } }
    }

    /** J41: a link card opens its page in the browser; a video card's play button opens its video in MediaActivity. */
    @Test
    fun linkAndVideoCards() {
        message("", "data", """{"type":"link","title":"Our careers page","url":"https://careers.example/apply"}""")
        val file = server.add("media", obj("mime_type", "video/mp4", "data", "video bytes"))
        message("", "data", """{"type":"video","title":"Store tour","media":"http://127.0.0.1:${server.port}/media/${file.get("id")}"}""")
        openCandidate()
        // The video card fits in the conversation.
        assertTrue(view<View>(R.id.llVideo).height <= view<View>(R.id.rCVMenuInboxCandidate).height)
        tapText("Our careers page")
        assertEquals("https://careers.example/apply", outside.single { it.action == Intent.ACTION_VIEW }.dataString)
        // The player opens on the card's video.
        tapInRow("Store tour", R.id.imgVideoPlay)
        until("player") { top is MediaActivity }
        assertEquals(file.get("id").asString, top.intent.getStringExtra(MediaActivity.URL)!!.substringAfterLast("/"))
    }

    /** J41: a video the candidate sent plays in MediaActivity, through the video cache. */
    @Test
    fun playVideoFromConversation() {
        val file = server.add("media", obj("mime_type", "video/mp4", "data", "video bytes"))
        val url = "http://127.0.0.1:${server.port}/media/${file.get("id")}"
        message("", "from_who", 0, "media_url", url, "media_type", "video/mp4")
        openCandidate()
        tap(R.id.imgVideoCustomerMediaChat)
        until("player") { top is MediaActivity }
        assertTrue(view<View>(R.id.vvCandidateCover).isShown)
        until("cached") { !top.findViewById<View>(R.id.llLoading).isShown }
        assertTrue(java.io.File(app.cacheDir, "video-cache").list()!!.isNotEmpty())
    }

    /** J35: Lookup from the action menu opens the site's search for the candidate in the browser; its header's back arrow closes it, and the conversation keeps updating. */
    @Test
    fun lookUpCandidate() {
        openCandidate()
        tap(R.id.imgMenuDotInboxCandidate)
        tapText("Lookup")
        tapText("LinkedIn")
        val page = outside.single { it.action == Intent.ACTION_VIEW }.dataString!!
        assertTrue(page, page.contains("linkedin") && page.contains("Alex"))
        tap(R.id.imgActionBarClose)
        until("lookup closed") { fragments().none { it is LookupFragment } }
        message("Are you still there?")
        settle(5500)
        until("new message") { "Are you still there?" in texts() }
    }

    /**
     * J40: Send later schedules the typed message on the server; a time already past there (any slot of today in Tokyo)
     * says why it is refused; 11:30 PM, still ahead in Hawaii, is sent as 23:30. The scheduled-messages banner counts it
     * with the one scheduled before; View lists it with its time and author. The earlier one deleted, the new one's text
     * edited, Save: both changes reach the server.
     */
    @Test
    fun scheduleMessageForLater() {
        server.add("lead_schedule_messages", obj("lead_id", leadId, "message", "Bring your ID", "scheduled_dt", "2030-01-02 10:00:00"))
        openCandidate()
        type(R.id.edtInputMessageChat, "See you tomorrow")
        tapText("Send later")
        // The time zone sent (the company's US/Arizona) shows with its short name, as the time does.
        shownText("Arizona: MST")
        assertTrue(texts().any { it.endsWith(" (MST)") })
        noFilterFooterActions()
        assertTrue(find(fragment<MessageScheduleFragment>().requireView()) { it.id == R.id.tvTimeError } == null)
        tap(R.id.spinnerTimezone)
        tapText("Tokyo")
        assertEquals("Please select a time in the future", view<TextView>(R.id.tvTimeError).text.toString())
        tap(R.id.spinnerTimezone)
        tapText("Hawaii Time")
        view<Spinner>(R.id.spinnerTime).setSelection(47)
        tap(R.id.tvFooterCEMFilterApply)
        until("scheduled") { server.table("lead_schedule_messages").values.any { it.get("message").asString == "See you tomorrow" } }
        val scheduled = server.table("lead_schedule_messages").values.single { it.get("message").asString == "See you tomorrow" }
        assertEquals("Pacific/Honolulu", scheduled.get("tz_str").asString)
        assertTrue(scheduled.get("scheduled_dt").asString, scheduled.get("scheduled_dt").asString.endsWith(" 23:30:00"))
        until("banner") { view<TextView>(R.id.tvScheduleMessageTitle).text.endsWith("(2)") }
        assertTrue(server.table("lead_messages").isEmpty())
        tap(R.id.tvScheduleMessageView)
        until("the time and author") { "Created by Sam Rivera" in texts() && texts().any { it.startsWith("Scheduled for ") && it.endsWith(" 11:30 PM (Pacific/Honolulu)") } }
        tap(R.id.imgMsgDelete)
        noFilterFooterActions()
        type(R.id.edtMsgContent, "See you at ten")
        tap(R.id.tvFooterCEMFilterApply)
        until("saved") { server.table("lead_schedule_messages").values.map { it.get("message").asString } == listOf("See you at ten") }
        // Save closes the scheduled messages alone: the candidate stays open.
        until("the candidate again") { fragments().none { it is MessageScheduleDetailFragment } }
        assertTrue(fragments().any { it is LeadDetailFragment })
        // The next text offers Send later again, and Send sends it.
        type(R.id.edtInputMessageChat, "Bring a pen")
        shownText("Send later")
        tap(R.id.btnSendMessage)
        until("sent") { server.table("lead_messages").values.map { it.get("qtext").asString } == listOf("Bring a pen") }
    }

    /** J39: Attributes from the action menu lists the candidate's attribute values from the server. */
    @Test
    fun viewAttributes() {
        openCandidate()
        tap(R.id.imgMenuDotInboxCandidate)
        tapText("Attributes")
        fragment<AttributesFragment>()
        until("attributes") { "alex@x.example" in texts() && "4805550111" in texts() }
        assertTrue(listOf(R.id.imgBarClose, R.id.imgBarDownLoad).all { view<ImageView>(it).drawable != null })
        tap(R.id.imgBarClose)
        until("closed") { fragments().none { it is AttributesFragment } }
    }

    /** J37: Share picks a colleague found by name and sends the share with its message to the server. */
    @Test
    fun shareWithColleague() {
        val colleague = server.add("users", obj("name", "Jordan Lee", "email", "jordan@company.example", "company_ids", listOf(1)))
        lead.add("company", obj("sharing_on", 1))
        openCandidate()
        tap(R.id.imgMenuDotInboxCandidate)
        view<RecyclerView>(R.id.rCVMenuActionItem).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        settle()
        tapText("Share")
        val share = fragment<ShareFragment>()
        val input = share.traverseEditTexts(view(R.id.chipLayoutShare))!!
        val send = share.requireView().findViewById<View>(R.id.tvFooterLeftRightSave)
        assertEquals(app.getString(R.string.enter_a_name_phone_number_or_email_address), input.hint)
        assertTrue(!send.isEnabled)
        input.setText("Jor")
        tapText("Jordan Lee")
        tap(R.id.edtShareNote)
        type(R.id.edtShareNote, "Worth a call")
        // A touch on the names box, beside the chosen name, puts the typing back in its name field.
        tap(R.id.btnCustomKeyboard)
        until("the name field") { share.traverseEditTexts(view(R.id.chipLayoutShare))!!.hasFocus() }
        send.touch()
        until("shared") { server.table("lead_shares").values.any { it.get("shared_to_user_ids").asString == colleague.get("id").asString } }
        assertEquals("Worth a call", server.table("lead_shares").values.single().get("message").asString)
    }

    /** J36: Screen sends the chosen screening conversation with its introduction; Send waits for a conversation. */
    @Test
    fun sendScreeningConversation() {
        val conversation = server.add("conversations", obj("company_id", 1, "label", "Cashier screening",
                "outbound_message", "Hi, a few quick questions?", "ques_vars", listOf<String>()))
        lead.addProperty("show_screen_btn", 1)
        openCandidate()
        tap(R.id.imgMenuDotInboxCandidate)
        view<RecyclerView>(R.id.rCVMenuActionItem).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        settle()
        tapText("Screen")
        val send = fragment<OutBoundFragment>().requireView().findViewById<View>(R.id.tvActionBarAction)
        until("conversations") { view<Spinner>(R.id.spinnerActionOutBound).count == 1 }
        assertTrue(!send.isEnabled)
        view<Spinner>(R.id.spinnerActionOutBound).setSelection(0)
        until("introduction") { "Hi, a few quick questions?" in texts() }
        noFilterFooterActions()
        send.touch()
        until("screened") { server.table("leads")[leadId]!!.get("conversation_id")?.asLong == conversation.get("id").asLong }
        assertTrue(server.table("leads")[leadId]!!.get("outbound_message").asString.contains("a few quick questions"))
    }

    /** The candidate's journey: Applied (status 11, where the candidate is), then Interview (status 21). */
    private fun journey() {
        fun stage(id: Int, name: String, status: Int) = obj("stage_id", id, "stage_name", name, "stage_type", 1,
                "statuses", listOf(obj("status_id", status, "status_name", "$name open", "status_type", 1, "allow_manual", 1)))
        lead.add("candidate_journey_statuses", Gson().toJsonTree(listOf(stage(1, "Applied", 11), stage(2, "Interview", 21))))
        lead.add("candidate_journey_status", obj("stage_id", 1, "stage_type", 1, "status_id", 11, "status_name", "Applied open", "status_type", 1))
    }

    /** J34: the status pill offers the next journey step; confirming it moves the candidate to that stage and status. */
    @Test
    fun moveToNextStep() {
        journey()
        openCandidate()
        tap(R.id.rlCurrentStatus)
        tapText("Move to Interview")
        assertTrue("Are you sure you want to update Alex Doe's status from Applied open to Interview open?" in texts())
        tap(R.id.tvStatusDialogConfirm)
        until("moved") { server.table("leads")[leadId]!!.get("status_id")?.asInt == 21 }
        assertEquals(2, server.table("leads")[leadId]!!.get("stage_id").asInt)
        until("status pill") { view<TextView>(R.id.tvCurrentStatus).text.toString() == "Interview open" }
    }

    /** J34 check: a form the candidate has completed keeps the status from moving on. */
    @Test
    fun completedFormBlocksNextStep() {
        journey()
        server.add("hire_forms", obj("lead_id", leadId, "name", "W-4 2026", "type", 1, "completed_date", "2026-12-10T10:00:00Z"))
        openCandidate()
        tap(R.id.rlCurrentStatus)
        tapText("Move to Interview")
        until("blocked") { texts().any { it.endsWith("Alex Doe's status can't be updated to Interview open because this form is already complete") } }
    }

    /** J31: a photo picked with the message box's gallery button is previewed, uploaded on Done and sent in the conversation as its link. */
    @Test
    fun attachPhotoToConversation() {
        openCandidate()
        tap(R.id.imgSelectMedia)
        val photo = java.io.File(app.cacheDir, "id-card.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(top).receiveResult(outside.last { it.action == Intent.ACTION_GET_CONTENT }, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        until("preview") { view<CropImageView>(R.id.imgCrop).drawable != null }
        tap(R.id.imgDone)
        until("sent") { server.table("lead_messages").isNotEmpty() }
        val upload = server.table("media").values.single()
        assertTrue(upload.get("file_name").asString.endsWith(".png"))
        assertEquals("http://127.0.0.1:${server.port}/media/${upload.get("id")}/${upload.get("file_name").asString}",
                server.table("lead_messages").values.single().get("media_url").asString)
        view<View>(R.id.imgPhotoAdminChat)
    }

    /** J38: Start video from the action menu sends the edited invite for a meeting and opens the meeting in the browser. */
    @Test
    fun startVideoMeeting() {
        lead.addProperty("show_video_meetting_button", 1)
        openCandidate()
        tap(R.id.imgMenuDotInboxCandidate)
        tap(R.id.rlActionVideo)
        fragment<StartVideoFragment>()
        type(R.id.edtStartVideoContent, "Can you join a video call now?")
        noFilterFooterActions()
        tap(R.id.tvFooterCEMFilterApply)
        until("browser") { outside.any { it.action == Intent.ACTION_VIEW } }
        val meeting = server.table("meetings").values.single()
        assertEquals("Can you join a video call now?", meeting.get("invite_msg").asString)
        assertEquals("http://127.0.0.1:${server.port}/meeting/${meeting.get("id")}?role=organizer", outside.single { it.action == Intent.ACTION_VIEW }.dataString)
    }

    /** J32: the action menu's Schedule row starts scheduling the candidate's interview. */
    @Test
    fun actionMenuSchedule() {
        openCandidate()
        tap(R.id.imgMenuDotInboxCandidate)
        tap(R.id.rlActionSchedule)
        fragment<ai.paradox.olivia.fragment.assist.AssistFragment>()
    }

    /** J42: the conversation title's menu returns from a tab to the conversation, and All details opens the tab picker,
     *  where the conversation with its history is chosen. */
    @Test
    fun conversationActions() {
        openCandidate()
        tap(R.id.rlDetailTab)
        tapText("About")
        fragment<ai.paradox.olivia.fragment.lead.tabs.AboutFragment>()
        tap(R.id.tvDetailConversation)
        tapText("Conversation")
        until("conversation") { view<View>(R.id.rlDetailConversation).isShown }
        assertEquals("Conversation", view<TextView>(R.id.tvTabName).text.toString())
        tap(R.id.tvDetailConversation)
        tapText("All details")
        tapText("Conversation includes history")
        until("with history") { view<TextView>(R.id.tvTabName).text.toString() == "Conversation includes history" }
        assertTrue(!fragment<LeadDetailFragment>().noHistory)
    }

    /** J29: a touch between the lines of the candidate's screen stays on it (the inbox rows under it take none); its Back word goes back to the list, as its arrow does. */
    @Test
    fun blankTouchStaysAndBackWordCloses() {
        for (name in listOf("Bea Park", "Cal Moss", "Dee Roy", "Eli Ward")) server.add("leads", obj("company_id", 1, "name", name, "status", 2))
        val detail = openCandidate()
        view<View>(R.id.tvInboxDetailMail).touch()
        assertEquals(listOf(detail), fragments().filterIsInstance<LeadDetailFragment>())
        tapTextIn(detail.requireView(), "Back")
        until("the list") { !detailOpen() }
    }

    /** J30: the avatar's sheet lists who a message can be sent as, and the one picked shows; a #suggestion picked fills the box and Send sends it. */
    @Test
    fun roleAndSuggestion() {
        lead.add("suggestion", obj("variables_map", obj("first_name", "Alex"), "list", listOf(obj("suggestion", "interview", "text", "Hi {first_name}, can you interview Monday?"))))
        openCandidate()
        tap(R.id.llInboxDetailAvatar)
        shownText("Sam Rivera")
        tapText("Ava")
        until("role") { view<TextView>(R.id.tvImageAdmin).text.toString() == "A" }
        tapText("Suggestions")
        tapText("#interview")
        tap(R.id.btnSendMessage)
        until("sent") { server.table("lead_messages").values.map { it.get("qtext").asString } == listOf("Hi Alex, can you interview Monday?") }
        // Stored as sent by Ava, who signs with no recruiter's name.
        assertTrue(server.table("lead_messages").values.single().get("recr_name").isJsonNull)
    }

    /** J34: no Confirm shows before a step is picked; an admin's More options lists the whole journey over the next steps, and Hired picked there is confirmed and stored. */
    @Test
    fun moreOptionsToHired() {
        journey()
        lead["candidate_journey_statuses"].asJsonArray.add(obj("stage_id", 3, "stage_name", "Hired", "stage_type", 1,
                "statuses", listOf(obj("status_id", 31, "status_name", "Hired open", "status_type", 1, "allow_manual", 1))))
        server.table("users")[2L]!!.addProperty("role", 2)
        openCandidate()
        tap(R.id.rlCurrentStatus)
        shownText("Move to Interview")
        assertTrue("Confirm" !in texts())
        tap(R.id.tvStatusNextStepMore)
        tapText("Hired")
        tapText("Hired open")
        tap(R.id.tvStatusDialogConfirm)
        until("hired") { server.table("leads")[leadId]!!.get("status_id")?.asInt == 31 }
        assertEquals(3, server.table("leads")[leadId]!!.get("stage_id").asInt)
    }
}
