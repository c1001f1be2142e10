package ai.paradox.olivia.fragment.assist

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.interview.ScheduleModalFragment
import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer.obj

/** P07 jobs through the Assist chat (signed in with Assist on, its tab the first screen). */
class AssistJobsTest : AppRun() {
    /** Signs in with Assist on, so that the Assist chat is the first screen. */
    private fun openAssist(): AssistFragment {
        server.table("companies")[1L]!!.getAsJsonObject("company_settings").addProperty("olivia_assist_on", true)
        signIn()
        return fragment()
    }

    private fun lastRow(): View = view<RecyclerView>(R.id.rCVAssistChat).let { it.getChildAt(it.childCount - 1) }

    /**
     * J56: the Assist tab greets the user; a typed request, then a spoken one (the recogniser's result handed back),
     * each get the server's answer in the chat; a request after the help answer gets its own answer. The microphone
     * switches the input to voice, the keyboard back to typing.
     */
    @Test
    fun chatWithAssist() {
        server.add("leads", obj("name", "Ann Lee", "company_id", 1))
        openAssist()
        until("greeting") { "Hi Sam Rivera, how can I help you today?" in texts() }
        type(R.id.edtAssistMessageChat, "what can you do")
        tap(R.id.llAssistSend)
        until("answer") { "Here is what I can help with." in chat() }
        assertTrue("what can you do" in texts())
        assertTrue(listOf(R.id.imgAssistToVoice, R.id.imgAssistVoice).all { view<ImageView>(it).drawable != null })
        tap(R.id.llAssistToVoice)
        view<View>(R.id.rlAssistShowVoiceKeyboard)
        assertNotNull(view<ImageView>(R.id.imgAssistKeyboard).drawable)
        tap(R.id.imgAssistVoice)
        val speech = shadowOf(top).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)
        shadowOf(top).receiveResult(speech.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("and what else")))
        until("spoken answer") { chat().let { it.indexOf("and what else") in 0 until it.lastIndexOf("Here is what I can help with.") } }
        tap(R.id.imgAssistKeyboard)
        view<View>(R.id.rlAssistChatKeyboard)
        // After the help answer the next request is sent on its own words; "Ann" stays a whole name.
        type(R.id.edtAssistMessageChat, "schedule an interview with Ann")
        tap(R.id.llAssistSend)
        until("candidates") { "Ann Lee" in chat() }
        assertTrue(server.table("assist_messages").values.last()["intent_action"].isJsonNull)
    }

    /** J58: "Manage jobs" lists the company's locations with their open jobs; picking one shows that location's jobs. */
    @Test
    fun manageJobs() {
        val downtown = server.add("areas", obj("name", "Downtown Store", "company_id", 1))
        server.add("areas", obj("name", "Uptown Store", "company_id", 1))
        server.add("jobs", obj("name", "Barista", "status", "open", "area_id", downtown["id"].asLong))
        openAssist()
        tapText("Manage jobs")
        until("stores") { "Downtown Store" in chat() }
        assertTrue(texts().containsAll(listOf("1 open", "0 open")))
        tapText("Downtown Store")
        until("jobs") { "Barista" in chat() }
        assertTrue("Here are the jobs of this location." in texts())
    }

    /**
     * J59: asked to cancel, Assist lists the upcoming interviews; the filter shows today's (none), then the later ones; the
     * chosen one stays ticked when the filter is picked again, and is cancelled on the server. J56: "Anything else?" then
     * gets Assist's help.
     */
    @Test
    fun upcomingInterviewsCancel() {
        val lead = server.add("leads", obj("name", "Dana Fox", "company_id", 1))
        server.add("interviews", obj("candidate_id", lead["id"].asString, "scheduled_at", "2030-01-02T10:00:00Z", "interview_duration", 30))
        openAssist()
        type(R.id.edtAssistMessageChat, "cancel an interview")
        tap(R.id.llAssistSend)
        until("answer") { "You have 1 upcoming interview(s)." in chat() }
        lastRow().findViewById<View>(R.id.tvShowButton).touch()
        settle()
        fragment<UpComingFragment>()
        tap(R.id.tvActionBarFilter)
        tapText("Today")
        view<View>(R.id.llNoData)
        tap(R.id.tvActionBarFilter)
        tapText("Later")
        view<android.widget.CheckBox>(R.id.cbUpcomingTime).isChecked = true
        // Picked again, the filter rebuilds its rows with the chosen interview still ticked.
        tap(R.id.tvActionBarFilter)
        tapText("Later")
        assertTrue(view<android.widget.CheckBox>(R.id.cbUpcomingTime).isChecked)
        assertFalse("Action" in texts())
        tapText("Done")
        until("answer") { "Cancelled 1 interview(s)." in chat() }
        assertTrue(server.table("interviews").isEmpty())
        tapText("I need help with something else")
        until("help") { "Here is what I can help with." in chat() }
    }

    /**
     * J57, J60 (from Assist): a typed request to schedule finds the candidate by name; picking them starts the
     * scheduling for that candidate (cem/itv_scheduling/start, get_settings), which opens the set-up modal.
     */
    @Test
    fun scheduleFindsCandidate() {
        server.add("leads", obj("name", "Dana Fox", "company_id", 1))
        openAssist()
        scheduleDanaInAssist()
        fragment<ScheduleModalFragment>()
    }

    /** J58: asked to close a job, Assist finds it at its location and shows it closed; Confirm closes it on the server. */
    @Test
    fun closeJob() {
        val downtown = server.add("areas", obj("name", "Downtown Store", "company_id", 1))
        server.add("areas", obj("name", "Uptown Store", "company_id", 1))
        val barista = server.add("jobs", obj("name", "Barista", "status", "open", "area_id", downtown["id"].asLong))
        openAssist()
        type(R.id.edtAssistMessageChat, "close the Barista job")
        tap(R.id.llAssistSend)
        until("job") { "Do you want to close Barista?" in chat() }
        tap(R.id.tvConfirm)
        until("closed") { barista["status"].asString == "close" }
        until("answer") { "Done, Barista is updated." in chat() }
    }

    /**
     * J57: Dana's scheduled interview, opened from Assist for an edit and left with Never mind, stays as it was: the chat
     * says there are no changes and what Assist says then.
     */
    @Test
    fun neverMindKeepsInterview() {
        val dana = server.add("leads", obj("name", "Dana Fox", "company_id", 1))
        server.add("interviews", obj("candidate_id", dana["id"].asString, "scheduled_at", "Thu, Jan 2 at 10:00 AM", "interview_duration", 45))
        openAssist()
        scheduleDanaInAssist()
        tap(R.id.tvScheduleActionEdit)
        fragment<ScheduleModalFragment>()
        tap(R.id.tvScheduleActionNerverMind)
        until("no changes") { chat().containsAll(listOf("No changes", "The interview with Dana Fox stays as it was. Anything else?")) }
    }
}
