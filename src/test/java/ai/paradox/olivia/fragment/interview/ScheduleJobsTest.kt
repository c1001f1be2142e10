package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.EventSpinnerAdapter
import ai.paradox.olivia.model.KeyValueObject
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.StandInServer.obj
import java.time.LocalDate
import java.time.ZoneId

/** P07 interview lifecycle jobs: scheduling a candidate, the scheduled interview, cancel, time slots, events, prep. */
class ScheduleJobsTest : AppRun() {
    /**
     * Signs in with Assist on and asks it to schedule Dana Fox (with [more] fields), who has an interview on the server
     * at [at] when set, or with the [interview] fields given.
     */
    private fun scheduleDana(at: String? = null, vararg interview: Any, more: Array<Any> = emptyArray()) {
        val lead = server.add("leads", obj("name", "Dana Fox", "company_id", 1, *more))
        if (at != null || interview.isNotEmpty()) server.add("interviews", obj("candidate_id", lead["id"].asString, "interview_duration", 45, *interview)
                .apply { if (at != null) addProperty("scheduled_at", at) })
        server.table("companies")[1L]!!.getAsJsonObject("company_settings").addProperty("olivia_assist_on", true)
        signIn()
        scheduleDanaInAssist()
    }

    /** J60 check: a candidate who unsubscribed cannot be scheduled; a dialog says so and no set-up opens. */
    @Test
    fun unsubscribedCandidate() {
        scheduleDana(more = arrayOf("unsubscribed", true))
        until("dialog") { "Candidate has unsubscribed" in texts() }
        assertTrue(fragments().none { it is ScheduleModalFragment || it is SchedulePreviewFragment })
    }

    /**
     * J60 from the candidate screen: Schedule interview starts the scheduling, which opens the set-up modal; its attendee
     * search and its prep screen (J65) open over it and take the recruiter's touches.
     */
    @Test
    fun scheduleFromCandidate() {
        server.table("companies")[1L]!!.getAsJsonObject("company_settings").addProperty("interview_prep_on", true)
        server.add("itv_preps", obj("name", "Welcome pack", "audience", 1, "company_id", 1))
        server.add("users", obj("name", "Lee Park", "email", "lee@company.example", "company_ids", listOf(1)))
        server.add("leads", obj("name", "Dana Fox", "company_id", 1, "status", 2))
        signIn()
        openLead("Dana Fox")
        tap(R.id.tvInboxDetailScheduleInterview)
        val modal = fragment<ScheduleModalFragment>()
        view<View>(R.id.cvScheduleContent)
        // The attendee picker's header is not the set-up's: none shows there.
        assertFalse(modal.requireView().findViewById<View>(R.id.layoutHeader).isShown)
        tap(R.id.spinnerScheduleAttendee)
        tap(R.id.edtActionInterviewAddLocation)
        type(R.id.edtActionInterviewAddLocation, "Lee")
        // The search starts once typing has paused for a second.
        Thread.sleep(1000)
        tapText("Lee Park")
        tapText("Done")
        until("the attendee") { "Attendees (1)" in texts() }
        tap(R.id.llScheduleInstructionPrepAdd)
        val save = fragment<SchedulePrepInterviewFragment>().requireView().findViewById<View>(R.id.tvActionInterviewSchedule)
        view<AppCompatSpinner>(R.id.spinnerSchedulePrepCandidate).setSelection(1)
        settle()
        save.touch()
        until("the prep") { "Candidate: Welcome pack " in texts() }
    }

    /** J61 from the candidate screen: the interview banner's Reschedule opens the scheduled interview. */
    @Test
    fun rescheduleFromCandidate() {
        val lead = server.add("leads", obj("name", "Dana Fox", "company_id", 1, "status", 2, "scheduling_meeting_detail", obj("display_text", "Thu, Jan 2 at 10:00 AM")))
        server.add("interviews", obj("candidate_id", lead["id"].asString, "scheduled_at", "Thu, Jan 2 at 10:00 AM", "interview_duration", 45))
        signIn()
        openLead("Dana Fox")
        tap(R.id.tvInboxDetailReschedule)
        fragment<SchedulePreviewFragment>()
        until("preview") { "Thu, Jan 2 at 10:00 AM" in texts() }
    }

    /**
     * J61: for a candidate who already has an interview, scheduling shows that interview (its interviewer and
     * instructions as sent) with its actions; Reschedule opens the set-up modal for it, starting from its interviewer.
     */
    @Test
    fun viewScheduledInterview() {
        val lee = server.add("users", obj("name", "Lee Park", "email", "lee@company.example", "company_ids", listOf(1)))
        scheduleDana("Thu, Jan 2 at 10:00 AM", "interviewers", "[\"u_${lee["id"]}\"]", "interview_instructions", "Bring an ID")
        fragment<SchedulePreviewFragment>()
        until("preview") { "Thu, Jan 2 at 10:00 AM" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Edit", "Reschedule", "Cancel interview", "Lee Park", "Bring an ID")))
        tap(R.id.tvScheduleActionReschedule)
        fragment<ScheduleModalFragment>()
        until("its interviewer") { "Attendees (1)" in texts() }
    }

    /** J62 pending: times sent that Dana has yet to pick from show as a pending interview; Cancel, then Cancel request, withdraws it. */
    @Test
    fun cancelPendingRequest() {
        scheduleDana(null, "status", "requested")
        fragment<SchedulePreviewFragment>()
        tap(R.id.tvScheduleActionCancel)
        fragment<ScheduleCancelFragment>()
        assertEquals("Cancel request", view<TextView>(R.id.tvScheduleCancelSend).text.toString())
        tap(R.id.tvScheduleCancelSend)
        until("withdrawn") { server.table("interviews").isEmpty() }
    }

    /** J62: Cancel interview on the preview, then the cancel screen's button, cancels it on the server. */
    @Test
    fun cancelInterview() {
        scheduleDana("Thu, Jan 2 at 10:00 AM")
        fragment<SchedulePreviewFragment>()
        tap(R.id.tvScheduleActionCancelInterview)
        fragment<ScheduleCancelFragment>()
        assertEquals("Your interview is cancelled.", view<TextView>(R.id.edtScheduleEventCancel).text.toString())
        tap(R.id.tvScheduleCancelSend)
        until("cancelled") { server.table("interviews").isEmpty() }
    }

    /**
     * J64: Reschedule on an interview at an event opens the event modal; an event without sessions says so and keeps the
     * button off; another event and its session, then Reschedule, move the interview there on the server.
     */
    @Test
    fun moveEventInterview() {
        val fair = server.add("itv_events", obj("name", "Job fair", "company_id", 1))
        server.add("itv_events", obj("name", "Open day", "company_id", 1))
        val day = server.add("itv_events", obj("name", "Hiring day", "company_id", 1))
        val morning = server.add("itv_event_sessions", obj("event_id", fair["id"].asLong, "name", "Morning", "type", "Group", "duration", 30))
        val noon = server.add("itv_event_sessions", obj("event_id", day["id"].asLong, "name", "Noon", "type", "Group", "duration", 30))
        scheduleDana("Thu, Jan 2 at 10:00 AM", "event_id", fair["id"].asLong, "session_id", morning["id"].asLong)
        fragment<SchedulePreviewFragment>()
        tap(R.id.tvScheduleActionReschedule)
        fragment<ScheduleEventModalFragment>()
        val events = view<AppCompatSpinner>(R.id.spinnerScheduleEventName)
        until("events") { events.adapter?.count == 3 }
        events.setSelection(1)
        until("no sessions") { "No sessions created for this event" in texts() }
        assertTrue("This event has no sessions yet." in texts())
        assertFalse(view<View>(R.id.tvScheduleEventCreate).isEnabled)
        events.setSelection(2)
        val sessions = view<AppCompatSpinner>(R.id.spinnerScheduleEventSession)
        until("sessions") { sessions.adapter.count == 2 }
        settle()
        // Picked until the spinner shows it: a list that arrives after the pick selects its own first row.
        until("Noon picked") {
            val noon = (0 until 2).first { (sessions.adapter as EventSpinnerAdapter).getItemValue(it).name == "Noon" }
            (sessions.selectedItemPosition == noon).also { if (!it) sessions.setSelection(noon) }
        }
        settle()
        tap(R.id.tvScheduleEventCreate)
        val row = server.table("interviews").values.single()
        until("moved") { row["event_id"]?.asLong == day["id"].asLong }
        assertEquals(noon["id"].asLong, row["session_id"].asLong)
    }

    /**
     * J62 (an interview at an event): the cancel screen sends the recruiter's message, warning once it is over 160
     * characters (the counter counts down from 320); sending it cancels the interview on the server.
     */
    @Test
    fun cancelEventInterviewWithMessage() {
        val fair = server.add("itv_events", obj("name", "Job fair", "company_id", 1))
        val morning = server.add("itv_event_sessions", obj("event_id", fair["id"].asLong, "name", "Morning"))
        scheduleDana("Thu, Jan 2 at 10:00 AM", "event_id", fair["id"].asLong, "session_id", morning["id"].asLong)
        fragment<SchedulePreviewFragment>()
        tap(R.id.tvScheduleActionCancelInterview)
        fragment<ScheduleCancelFragment>()
        val warning = "This may be sent as multiple SMS messages because it is over 160 characters"
        type(R.id.edtScheduleEventCancel, "x".repeat(160))
        assertFalse(warning in texts())
        type(R.id.edtScheduleEventCancel, "x".repeat(170))
        assertTrue(warning in texts())
        assertEquals("150", view<TextView>(R.id.tvScheduleCancelEventCounter).text.toString())
        assertEquals("Send message", view<TextView>(R.id.tvScheduleCancelSend).text.toString())
        tap(R.id.tvScheduleCancelSend)
        until("cancelled") { server.table("interviews").isEmpty() }
    }

    /**
     * J65: with interview prep on, the set-up modal's prep row opens the prep screen, which lists the company's preps
     * for the candidate and for the interviewers ("Select interview prep" first, Save off until one is chosen); the
     * chosen ones are shown on the modal.
     */
    @Test
    fun chooseInterviewPrep() {
        server.table("companies")[1L]!!.getAsJsonObject("company_settings").addProperty("interview_prep_on", true)
        server.add("itv_preps", obj("name", "Welcome pack", "audience", 1, "company_id", 1))
        server.add("itv_preps", obj("name", "Interview guide", "audience", 0, "company_id", 1))
        scheduleDana()
        fragment<ScheduleModalFragment>()
        // The modal shows its content a second after it opens.
        view<View>(R.id.cvScheduleContent)
        tap(R.id.llScheduleInstructionPrepAdd)
        // The modal has a Save of the same id: the prep screen's own one.
        val save = fragment<SchedulePrepInterviewFragment>().requireView().findViewById<View>(R.id.tvActionInterviewSchedule)
        val candidate = view<AppCompatSpinner>(R.id.spinnerSchedulePrepCandidate)
        val interviewer = view<AppCompatSpinner>(R.id.spinnerSchedulePrepInterviewer)
        assertEquals("Select interview prep", (candidate.selectedItem as KeyValueObject).string)
        assertFalse(save.isEnabled)
        candidate.setSelection(1)
        interviewer.setSelection(1)
        settle()
        save.touch()
        settle()
        until("preps") { fragments().none { it is SchedulePrepInterviewFragment } }
        assertTrue(texts().toString(), texts().containsAll(listOf("Candidate: Welcome pack ", "Interviewers: Interview guide ")))
    }

    /**
     * J63: with an interviewer added in the set-up modal, Choose a time shows the free slots of the day; Schedule with
     * none chosen asks "Please select a time"; a chosen slot goes back to the modal, which sends it.
     */
    @Test
    fun pickTimeSlot() {
        server.table("companies")[1L]!!.getAsJsonObject("company_settings").addProperty("user_can_pick_time", 1)
        val lee = server.add("users", obj("name", "Lee Park", "email", "lee@company.example", "company_ids", listOf(1)))
        // Lee has another interview in the first hour of tomorrow's working day (9:00 in the company's zone): the first free
        // half-hour is at 10:00.
        val tomorrow = LocalDate.now(ZoneId.of("US/Arizona")).plusDays(1)
        server.add("interviews", obj("candidate_id", "99", "interviewers", "[\"u_${lee["id"]}\"]",
                "slot_data", """{"slots":[{"start":"${tomorrow}T16:00:00Z","end":"${tomorrow}T17:00:00Z"}]}"""))
        scheduleDana()
        fragment<ScheduleModalFragment>()
        view<View>(R.id.cvScheduleContent)
        tap(R.id.spinnerScheduleAttendee)
        view<View>(R.id.edtActionInterviewAddLocation).requestFocus()
        type(R.id.edtActionInterviewAddLocation, "Lee")
        // The search starts once typing has paused for a second.
        Thread.sleep(1000)
        tapText("Lee Park")
        fragment<ScheduleAttendeesFragment>().requireView().findViewById<View>(R.id.tvActionInterviewSchedule).touch()
        settle()
        tapText("Choose a time")
        // The modal has its own Schedule of the same id: the chooser's one.
        val chooser = fragment<ScheduleChooseTimeFragment>().requireView()
        until("slots") { "10:00am - 10:30am" in texts() }
        assertFalse("9:30am - 10:00am" in texts())
        assertEquals("Nevermind", chooser.findViewById<TextView>(R.id.tvScheduleActionNerverMind).text.toString())
        chooser.findViewById<View>(R.id.tvScheduleActionMain).touch()
        settle()
        assertEquals("Please select a time", chooser.findViewById<TextView>(R.id.tvScheduleChooseTimeInfo).text.toString())
        // A half-hour slot has no room for its "Select this time" (nothing of it shows): the slot's time is tapped.
        tapText("10:00am - 10:30am")
        chooser.findViewById<View>(R.id.tvScheduleActionMain).touch()
        settle()
        until("sent") { server.table("interviews").size == 2 }
        val slots = JsonParser.parseString(server.table("interviews").values.last()["slot_data"].asString).asJsonObject["slots"].asJsonArray
        assertEquals("${tomorrow}T17:00:00Z", slots.single().asJsonObject["start"].asString)
    }

    /** Dana's set-up modal, its prep screen (returned) with the company's prep Welcome pack of [sections] chosen, then its editor. */
    private fun openPrepEditor(vararg sections: Any): View {
        server.add("itv_preps", obj("name", "Welcome pack", "audience", 1, "company_id", 1, "base_id", 0, "sections", sections.toList()))
        scheduleDana()
        fragment<ScheduleModalFragment>()
        view<View>(R.id.cvScheduleContent)
        tap(R.id.llScheduleInstructionPrepAdd)
        val prep = fragment<SchedulePrepInterviewFragment>().requireView()
        view<AppCompatSpinner>(R.id.spinnerSchedulePrepCandidate).setSelection(1)
        settle()
        tap(R.id.rlSchedulePrepCandidate)
        tapText("Edit interview prep")
        return prep
    }

    /**
     * J65: Edit interview prep on a chosen prep opens its editor, Save off until something changes; a titled text section,
     * Save and continue, then the prep screen's Save store the edited prep on the server as a new prep made from the
     * chosen one. Delete all edits asks "This action cannot be undone…" first, and Cancel keeps the edits.
     */
    @Test
    fun editInterviewPrep() {
        val prep = openPrepEditor()
        val pack = server.table("itv_preps").values.single()
        val save = fragment<SchedulePrepDetailFragment>().requireView().findViewById<TextView>(R.id.tvFooterCEMFilterApply)
        view<View>(R.id.edtPrepDetailName)
        noFilterFooterActions()
        assertFalse(save.isEnabled)
        tap(R.id.layoutPrepDetailAdd)
        type(R.id.edtPrepDetailNote, "Ask about shifts")
        type(R.id.edtPrepDetailName, "Questions")
        // The editor takes in what was typed once typing has paused for half a second.
        Thread.sleep(600)
        settle(1100)
        assertTrue(save.isEnabled)
        save.touch()
        until("edited") { fragments().none { it is SchedulePrepDetailFragment } }
        assertEquals("Edited", prep.findViewById<TextView>(R.id.tvSchedulePrepCandidateOptional).text.toString())
        tap(R.id.rlSchedulePrepCandidate)
        tapText("Delete all edits")
        until("confirm") { "This action cannot be undone are you sure you want to delete all edits made to this interview prep" in texts() }
        tapText("Cancel")
        prep.findViewById<View>(R.id.tvActionInterviewSchedule).touch()
        settle()
        until("stored") { server.table("itv_preps").size == 2 }
        val saved = server.table("itv_preps").values.last()
        assertEquals(pack["id"].asLong, saved["base_id"].asLong)
        val section = saved["sections"].asJsonArray.single().asJsonObject
        assertEquals("Questions", section["name"].asString)
        assertEquals("Ask about shifts", section["contents"].asJsonArray.single().asJsonObject["description"].asString)
    }

    /**
     * J65: in the prep editor a section's menu moves it up, and a note's menu deletes it once confirmed; the saved prep
     * keeps both.
     */
    @Test
    fun reorderInterviewPrep() {
        val prep = openPrepEditor(obj("name", "Intro", "type", 3, "order", 1, "contents", listOf(obj("description", "Say hello"))),
                obj("name", "Questions", "type", 3, "order", 2, "contents", listOf(obj("description", "Ask about shifts"), obj("description", "Ask about pay"))))
        val editor = fragment<SchedulePrepDetailFragment>().requireView()
        until("sections") { editor.findViewById<ViewGroup>(R.id.llPrepDetail).childCount == 3 }
        editor.findViewById<ViewGroup>(R.id.llPrepDetail).getChildAt(1).findViewById<View>(R.id.imgPrepDetailAction).touch()
        settle()
        tap(R.id.tvPrepDetailActionMoveUp)
        val questions = editor.findViewById<ViewGroup>(R.id.llPrepDetail).getChildAt(0).findViewById<ViewGroup>(R.id.llPrepDetailContent)
        questions.getChildAt(1).findViewById<View>(R.id.imgPrepDetailDocMore).touch()
        settle()
        tap(R.id.tvPrepDetailActionDelete)
        tapText("Delete")
        editor.findViewById<View>(R.id.tvFooterCEMFilterApply).touch()
        until("edited") { fragments().none { it is SchedulePrepDetailFragment } }
        prep.findViewById<View>(R.id.tvActionInterviewSchedule).touch()
        until("stored") { server.table("itv_preps").size == 2 }
        val sections = server.table("itv_preps").values.last()["sections"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("Questions", "Intro"), sections.map { it["name"].asString })
        assertEquals(listOf("Ask about shifts"), sections[0]["contents"].asJsonArray.map { it.asJsonObject["description"].asString })
    }

    /** Opens scheduling for Dana Fox from the candidate screen, her company offering recorded interviews besides. */
    private fun chooseKind() {
        server.table("companies")[1L]!!.getAsJsonObject("company_settings").addProperty("event_orientation_on", true)
        server.add("itv_kinds", obj("company_id", 1, "recorded_itv_enabled", true, "ai_info", obj("ai_name", "Ava"), "msgs",
                obj("INTERVIEW_KIND_SELECTION_STANDARD", "Pick a time together", "INTERVIEW_KIND_SELECTION_RECORDED_ITV", "Questions answered on video",
                        "REGISTRATION_EVENT_ORIETATION", "Register for an orientation")))
        server.add("leads", obj("name", "Dana Fox", "company_id", 1, "status", 2))
        signIn()
        openLead("Dana Fox")
        tap(R.id.tvInboxDetailScheduleInterview)
        fragment<ScheduleActionFragment>()
        until("kinds") { texts().containsAll(listOf("Interview", "Pick a time together", "Ava's recorded interview", "Questions answered on video")) }
    }

    /** J61 section picker: a company with other kinds of interview lets the recruiter pick one; Interview opens the set-up modal. */
    @Test
    fun chooseInterviewKind() {
        chooseKind()
        tapText("Interview")
        fragment<ScheduleModalFragment>()
    }

    /**
     * J64 recorded interview: the picker's recorded interview lists the company's ones under "Select interview", Send off
     * until one is chosen; Send requests it for the candidate on the server.
     */
    @Test
    fun sendRecordedInterview() {
        val intro = server.add("recorded_itvs", obj("name", "Store intro", "total_questions", 3, "company_id", 1))
        chooseKind()
        tapText("Ava's recorded interview")
        fragment<ScheduleEventModalFragment>()
        val itvs = view<AppCompatSpinner>(R.id.spinnerScheduleEventName)
        until("recorded interviews") { itvs.adapter?.count == 2 }
        assertTrue("Select interview" in texts())
        val send = view<TextView>(R.id.tvScheduleEventCreate)
        assertEquals("Send", send.text.toString())
        assertFalse(send.isEnabled)
        itvs.setSelection(1)
        settle()
        tap(R.id.tvScheduleEventCreate)
        until("requested") { server.table("interviews").isNotEmpty() }
        assertEquals(intro["id"].asLong, server.table("interviews").values.single()["recorded_itv_id"].asLong)
    }

    /**
     * J64 orientation: the picker's orientation event lists the company's orientation events, Schedule off until one is
     * chosen; the chosen one registers Dana, whose registration is then cancelled from the scheduled interview.
     */
    @Test
    fun registerForOrientation() {
        val day = server.add("itv_events", obj("name", "Orientation day", "company_id", 1, "is_orientation", true,
                "start_dt", "2030-01-02T16:00:00Z", "end_dt", "2030-01-02T18:00:00Z", "tz_str", "US/Arizona"))
        chooseKind()
        tapText("Orientation event")
        fragment<ScheduleEventModalFragment>()
        val events = view<AppCompatSpinner>(R.id.spinnerScheduleEventName)
        until("orientation events") { events.adapter?.count == 2 }
        assertFalse(view<View>(R.id.tvScheduleEventCreate).isEnabled)
        events.setSelection(1)
        settle()
        tap(R.id.tvScheduleEventCreate)
        until("registered") { server.table("interviews").values.singleOrNull()?.get("event_id")?.asLong == day["id"].asLong }
        tapText("Cancel registration")
        fragment<ScheduleCancelFragment>()
        tap(R.id.tvScheduleCancelSend)
        until("cancelled") { server.table("interviews").isEmpty() }
    }
}
