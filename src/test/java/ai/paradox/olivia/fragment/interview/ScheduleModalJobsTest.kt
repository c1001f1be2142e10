package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.view.GroupFragment
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.StandInServer.obj

/** P08 jobs in the interview set-up modal, opened from the Assist chat for a candidate. */
class ScheduleModalJobsTest : AppRun() {
    /** The company's interview types and durations; [type] is the type the modal starts with. */
    private fun settings(type: Int, extra: String = "") = """{"interview_type":$type,$extra
        "interview_types":[["1","in-person interview"],["2","phone interview"],["7","virtual interview"],["5","sequential interview"]],
        "duration_hours":[["0","0 hours"],["1","1 hour"]],"duration_minutes":[["0","0 minutes"],["30","30 minutes"]]}"""

    /**
     * Signs in with Assist on and the company letting users pick times (and its interview [settings], if any), asks to
     * schedule an interview with Dana Fox and picks her: the set-up modal opens and shows its content. With Dana's
     * stored [interview] given, her scheduled interview is shown and its [action] (Reschedule, Edit) opens the modal.
     */
    private fun openModal(settings: String? = null, interview: JsonObject? = null, action: Int = R.id.tvScheduleActionReschedule): ScheduleModalFragment {
        if (settings != null) server.add("itv_settings", JsonParser.parseString(settings).asJsonObject.apply { addProperty("company_id", 1) })
        server.add("users", obj("name", "Lee Park", "email", "lee@company.example", "company_ids", listOf(1), "user_type", 1))
        val dana = server.add("leads", obj("name", "Dana Fox", "company_id", 1))
        if (interview != null) server.add("interviews", interview.apply { add("candidate_id", dana["id"]) })
        server.table("companies")[1L]!!.getAsJsonObject("company_settings").apply {
            addProperty("olivia_assist_on", true)
            addProperty("user_can_pick_time", 1)
        }
        signIn()
        scheduleDanaInAssist()
        if (interview != null) tap(action)
        val modal = fragment<ScheduleModalFragment>()
        view<View>(R.id.cvScheduleContent)
        return modal
    }

    private val lee get() = server.table("users").values.first { it["name"].asString == "Lee Park" }["id"].asLong

    /** Taps the view [id] of the screen [screen] (the modal and a step of it share ids). */
    private fun tapIn(screen: Fragment, id: Int) {
        screen.requireView().findViewById<View>(id).touch()
        settle()
    }

    /** Opens the interviewers of [screen], searches [name], adds them and taps Done. */
    private fun addInterviewer(screen: Fragment, name: String) {
        tapIn(screen, R.id.spinnerScheduleAttendee)
        view<View>(R.id.edtActionInterviewAddLocation).requestFocus()
        type(R.id.edtActionInterviewAddLocation, name.substringBefore(' '))
        // The search starts once typing has paused for a second.
        Thread.sleep(1000)
        tapText(name)
        tapIn(fragment<ScheduleAttendeesFragment>(), R.id.tvActionInterviewSchedule)
    }

    /** Opens the first step of the sequence not set up yet; with [name] and [interviewer] given, sets them; taps Update. */
    private fun updateStep(name: String?, interviewer: String?): ScheduleModalFragment {
        // The steps not set up yet all say so: the first of them, read from the top.
        val rows = fragments().filterIsInstance<ScheduleModalFragment>().first().requireView().findViewById<View>(R.id.llScheduleSeq)
        val firstToSetUp = { find(rows) { it is TextView && it.text.toString() == "Add interview details" } }
        until("a step to set up") { firstToSetUp() != null }
        firstToSetUp()!!.touch()
        val step = fragments().filterIsInstance<ScheduleModalFragment>().last()
        if (interviewer != null) addInterviewer(step, interviewer)
        if (name != null) step.requireView().findViewById<TextView>(R.id.edtScheduleInterviewName).text = name
        tapIn(step, R.id.tvScheduleSeqDone)
        return step
    }

    /**
     * J66: the Virtual type chosen, an interviewer added from the search and instructions typed, "Send all times" sends
     * the interview; the interview is shown, pending while Dana picks one of the times.
     */
    @Test
    fun sendInterview() {
        val modal = openModal(settings(1))
        // A one-step interview has no name to give and no step to delete.
        assertFalse(modal.requireView().findViewById<View>(R.id.edtScheduleInterviewName).isShown)
        assertFalse("Delete" in texts())
        tapText("Virtual")
        addInterviewer(modal, "Lee Park")
        assertTrue("Attendees (1)" in texts())
        tapIn(modal, R.id.llScheduleInstructionAdd)
        modal.requireView().findViewById<TextView>(R.id.edtScheduleInstruction).text = "Bring an ID"
        tapText("Send all times")
        until("pending interview") { fragments().any { it is SchedulePreviewFragment } }
        val sent = server.table("interviews").values.single()
        assertEquals("[\"u_$lee\"]", sent["interviewers"].asString)
        assertEquals("30", sent["interview_duration"].asString)
        assertEquals("requested", sent["status"].asString)
        assertEquals("7", sent["interview_type"].asString)
        assertEquals("Bring an ID", sent["interview_instructions"].asString)
        assertTrue("30 Minutes" in texts())
        assertFalse("Reschedule" in texts())
    }

    /**
     * J66 checks and the "Choose a time" branch: an in-person interview without location, interviewer or duration is
     * not sent and says what is required; a place found by the location search and an interviewer then let
     * "Choose a time" ask the server for free slots, which opens the time chooser.
     */
    @Test
    fun requiredFieldsThenChooseTime() {
        server.add("places", obj("title", "Harbor Cafe", "description", "1 Pier Road"))
        val modal = openModal(settings(1))
        modal.requireView().findViewById<Spinner>(R.id.spinnerActionInterviewMinute).setSelection(0)
        settle()
        tapText("Send all times")
        assertTrue(texts().containsAll(listOf("Location is required", "Interviewer is required", "Duration is required")))
        assertTrue(server.table("interviews").isEmpty())
        modal.requireView().findViewById<Spinner>(R.id.spinnerActionInterviewMinute).setSelection(1)
        tapIn(modal, R.id.spinnerScheduleLocation)
        type(R.id.edtSearchInput, "Harbor")
        tapText("Harbor Cafe")
        addInterviewer(modal, "Lee Park")
        assertFalse(texts().any { it.endsWith(" is required") })
        tapText("Choose a time")
        fragment<ScheduleChooseTimeFragment>()
        assertTrue(server.table("interviews").isEmpty())
    }

    /** J66 check: a location search that finds no place no longer lists the place found by the search before it. */
    @Test
    fun locationSearchNoMatch() {
        server.add("places", obj("title", "Harbor Cafe", "description", "1 Pier Road"))
        val modal = openModal(settings(1))
        tapIn(modal, R.id.spinnerScheduleLocation)
        type(R.id.edtSearchInput, "Harbor")
        shownText("Harbor Cafe")
        type(R.id.edtSearchInput, "Zzz")
        settle(1000)
        assertFalse("Harbor Cafe" in texts())
    }

    /**
     * J67: the advanced settings' Cancel leaves them; reopened, each setting named, "Have attendees schedule" with the basic-user interviewer picked and Finish turns
     * the modal's button into "Have attendee schedule", which hands the scheduling to that attendee.
     */
    @Test
    fun haveAttendeeSchedule() {
        server.table("companies")[1L]!!.addProperty("basic_user_access", 2)
        val modal = openModal(settings(2, "\"advanced_itv_settings_on\":true,"))
        addInterviewer(modal, "Lee Park")
        tapIn(modal, R.id.spinnerScheduleAdHocSetting)
        // Its footer's Cancel leaves it; the filter footer's Clear and Save segment are not its own.
        val advanced = fragment<ScheduleAdHocSettingFragment>().requireView()
        assertNull(find(advanced) { it is TextView && it.text.toString() in listOf("Clear", "Save segment") })
        tapTextIn(advanced, "Cancel")
        until("closed") { fragments().none { it is ScheduleAdHocSettingFragment } }
        tapIn(modal, R.id.spinnerScheduleAdHocSetting)
        val adHoc = fragment<ScheduleAdHocSettingFragment>()
        assertTrue(texts().containsAll(listOf("Scheduling timelines", "Limit rescheduling interviews", "Have attendee schedule")))
        adHoc.requireView().findViewById<CompoundButton>(R.id.swSchedulingHaveAttendee).isChecked = true
        tapIn(adHoc, R.id.rlSchedulingHaveAttendee)
        tapTextIn(fragment<GroupFragment>().requireView(), "Lee Park")
        tapIn(adHoc, R.id.tvFooterCEMFilterApply)
        tapText("Have attendee schedule")
        until("pending interview") { fragments().any { it is SchedulePreviewFragment } }
        val sent = server.table("interviews").values.single()
        assertEquals("assigned", sent["status"].asString)
        val setting = JsonParser.parseString(sent["scheduling_setting"].asString).asJsonObject
        assertTrue(setting["have_attendee_schedule"].asBoolean)
        assertEquals("[\"$lee\"]", setting["attendee_schedule_ids"].toString())
    }

    /**
     * J68: the sequential type picked under "More", each step named and given an interviewer and instructions added,
     * the steps are sent in order.
     */
    @Test
    fun sequentialInterview() {
        val modal = openModal(settings(1))
        tapIn(modal, R.id.imgScheduleInterviewTypeMore)
        tapText("Sequential Interview")
        updateStep("Culture fit", "Lee Park")
        updateStep("Skills", "Lee Park")
        tapText("Add interview instructions")
        val instructions = fragment<ScheduleInstructionFragment>()
        instructions.requireView().findViewById<TextView>(R.id.edtScheduleInstruction).text = "Bring an ID"
        tapIn(instructions, R.id.tvScheduleInstructionDone)
        assertTrue(texts().containsAll(listOf("Culture fit", "Skills", "1 Hour total")))
        tapText("Send all inorder times")
        until("pending interview") { fragments().any { it is SchedulePreviewFragment } }
        val steps = JsonParser.parseString(server.table("interviews").values.single()["itv_sequential_list"].asString).asJsonArray
        assertEquals(listOf("Culture fit", "Skills"), steps.map { it.asJsonObject["interview_name"].asString })
        assertEquals("[\"u_$lee\"]", steps[1].asJsonObject["interviewers"].toString())
        assertEquals("Bring an ID", server.table("interviews").values.single()["interview_instructions"].asString)
    }

    /** J68 checks: a step without name or interviewer is not updated and says so; an added step can be deleted. */
    @Test
    fun sequentialStepChecksAndDelete() {
        openModal(settings(5))
        val step = updateStep(null, null)
        assertTrue(texts().containsAll(listOf("Interview name is required", "Interviewer is required")))
        tapIn(step, R.id.imgScheduleSeqClose)
        tapText("Add an interview")
        assertEquals(3, texts().count { it == "Add interview details" })
        tapText("Add interview details")
        tapIn(fragments().filterIsInstance<ScheduleModalFragment>().last(), R.id.tvScheduleSeqDelete)
        assertEquals(2, texts().count { it == "Add interview details" })
        assertFalse("3" in texts())
    }

    /**
     * J68 multi-day reschedule: rescheduling Dana's sequential interview spread over two days asks which interviews to
     * reschedule and keeps "Send all inorder times" off until one is chosen; the one chosen is sent without its time.
     */
    @Test
    fun rescheduleStepsOverDays() {
        val steps = """[{"order":1,"interview_name":"Culture fit","interview_type":2,"interview_duration":30,"interviewers":["u_2"],
            "formated_scheduled_at":"Mon, Dec 21 9:00 AM"},{"order":2,"interview_name":"Skills","interview_type":2,
            "interview_duration":30,"interviewers":["u_2"],"formated_scheduled_at":"Tue, Dec 22 9:00 AM"}]"""
        val modal = openModal(settings(1), obj("interview_type", "5", "itv_sequent_in_multiple_days", "true", "itv_sequential_list", steps,
                "scheduled_at", "Mon, Dec 21 9:00 AM"))
        val send = modal.requireView().findViewById<View>(R.id.tvScheduleActionSendAllTime)
        assertTrue("Select the interviews you want to reschedule" in texts())
        assertFalse(send.isEnabled)
        modal.requireView().findViewById<ViewGroup>(R.id.llScheduleSeqNumber).getChildAt(1).touch()
        settle()
        assertTrue("Ava will reschedule 1 of the 2 interviews" in texts())
        assertTrue(send.isEnabled)
        tapText("Send all inorder times")
        until("rescheduled") { server.table("interviews").values.single()["status"].asString == "rescheduled" }
        val sent = JsonParser.parseString(server.table("interviews").values.single()["itv_sequential_list"].asString).asJsonArray
        assertEquals(listOf("Mon, Dec 21 9:00 AM", ""), sent.map { it.asJsonObject["formated_scheduled_at"].asString })
    }

    /**
     * J66 edit: an interviewer added to a scheduled interview is checked against their other interviews; one who has
     * an interview at that time is flagged.
     */
    @Test
    fun busyInterviewerFlagged() {
        val slot = """{"slots":[{"start":"2030-01-02T17:00:00Z","end":"2030-01-02T17:30:00Z"}]}"""
        val modal = openModal(interview = obj("slot_data", slot, "interviewers", "[]"), action = R.id.tvScheduleActionEdit)
        server.add("interviews", obj("candidate_id", "99", "interviewers", "[\"u_$lee\"]", "slot_data", slot))
        tapIn(modal, R.id.spinnerScheduleAttendee)
        view<View>(R.id.edtActionInterviewAddLocation).requestFocus()
        type(R.id.edtActionInterviewAddLocation, "Lee")
        // The search starts once typing has paused for a second.
        Thread.sleep(1000)
        tapText("Lee Park")
        until("flagged") { "Some attendees already have an interview at this time" in texts() }
    }
}
