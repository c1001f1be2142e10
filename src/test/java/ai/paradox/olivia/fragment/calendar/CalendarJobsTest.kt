package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.calendarview.DetailEventView
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.graphics.ColorUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import standin.server.StandInServer.obj
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone

/** My Calendar (P09): the day's available times, busy and scheduled times; adding available time and saving it. */
class CalendarJobsTest : AppRun() {
    private val today = LocalDate.now(ZoneId.of("US/Arizona"))

    /** The device keeps the company's time zone, as the app's users do (the editor reads the device's date). */
    @Before
    fun deviceZone() = TimeZone.setDefault(TimeZone.getTimeZone("US/Arizona"))

    /** The user's available time, 9 to 11am, on the weekday of [day]. */
    private fun available(day: LocalDate) = server.add("oits", obj("company_id", 1, "user_id", 2, "weekday", day.dayOfWeek.value,
        "from", "09:00:00", "to", "11:00:00", "group_ids", "", "jobloc_ids", "", "oit_number", 2, "oit_types", "1", "priority", false))

    private fun openCalendar() {
        available(today)
        signIn()
        until("the loading to end") { top.findViewById<View>(R.id.layoutLoadingMain)?.isShown != true }
        tap(R.id.tvFooterMyCalendar)
        until("the day's blocks") { "9:00 - 11:00am" in texts() }
    }

    private fun spinner(id: Int, hour: Int, minute: Int = 0) {
        until("times of ${app.resources.getResourceEntryName(id)}") { view<AppCompatSpinner>(id).adapter != null }
        view<AppCompatSpinner>(id).setSelection(hour * 4 + minute / 15)
        settle()
    }

    /**
     * J69: a day picked in the strip (tomorrow, so that at any hour its interview is ahead and not drawn as past) shows
     * its available-time block, busy time and scheduled interview, in the company's zone; Next moves on a week.
     */
    @Test
    fun viewMyCalendar() {
        val tomorrow = today.plusDays(1)
        available(tomorrow)
        server.add("busy_times", obj("user_id", 2, "start", "$tomorrow 13:00", "end", "$tomorrow 14:00"))
        server.add("scheduled_times", obj("user_id", 2, "start", "$tomorrow 15:00", "end", "$tomorrow 15:30", "lead_id", 5,
            "lead_name", "Ann Lee", "interview_type", 1, "booked_number", 1))
        openCalendar()
        val strip = view<View>(R.id.rvDates)
        tapTextIn(strip, "${tomorrow.dayOfMonth}")
        until("tomorrow's blocks") { "Busy time" in texts() }
        assertTrue(texts().containsAll(listOf("Times in MST", "Available for group interviews (2 each)", "Busy time", "Ann Lee", "3:00 - 3:30pm")))
        // The interview's name reads on its block.
        val name = shownText("Ann Lee") as TextView
        val block = generateSequence(name as View) { it.parent as? View }.first { it is DetailEventView }
        val fill = Bitmap.createBitmap(block.width, block.height, Bitmap.Config.ARGB_8888)
        block.background.apply { setBounds(0, 0, block.width, block.height) }.draw(Canvas(fill))
        assertTrue(ColorUtils.calculateContrast(name.currentTextColor, fill.getPixel(block.width / 2, block.height / 2)) >= 3.0)
        // Next shows the next week's days: a week from today, and today no more.
        tap(R.id.imgRight)
        fun inStrip(day: LocalDate) = front(strip) { it is TextView && it.text.toString() == "${day.dayOfMonth}" } != null
        until("the next week") { inStrip(today.plusDays(7)) && !inStrip(today) }
    }

    /** J69: tomorrow picked in the strip, its interview, touched, opens its candidate (past ones are greyed and off). */
    @Test
    fun openInterviewCandidate() {
        val tomorrow = today.plusDays(1)
        server.add("leads", obj("id", 5, "name", "Ann Lee", "company_id", 1))
        server.add("scheduled_times", obj("user_id", 2, "start", "$tomorrow 15:00", "end", "$tomorrow 15:30", "lead_id", 5,
            "lead_name", "Ann Lee", "interview_type", 1, "booked_number", 1))
        openCalendar()
        tapText("${tomorrow.dayOfMonth}")
        tapText("Ann Lee")
        until("the candidate") { fragment<LeadDetailFragment>().candidateDetail?.name == "Ann Lee" }
    }

    /** J70: + Add, 2pm to 3pm, Save draws the block; the calendar's Save stores it and says so. */
    @Test
    fun addAvailableTime() {
        openCalendar()
        tap(R.id.fabAddEvent)
        spinner(R.id.spinnerEventDatetimeFrom, 14)
        spinner(R.id.spinnerEventDatetimeTo, 15)
        tap(R.id.tvActionBarAction)
        until("the new block") { "2:00 - 3:00pm" in texts() }
        tap(R.id.llSave)
        until("the toast") { "Your changes have been saved" in texts() }
        val saved = server.table("oits").values.map { it["from"].asString to it["to"].asString }
        assertEquals(listOf("09:00:00" to "11:00:00", "14:00:00" to "15:00:00"), saved.sortedBy { it.first })
    }

    /** J70: a new available time is for the company's own interview types (here phone and virtual). */
    @Test
    fun companyInterviewTypes() {
        server.add("itv_settings", obj("company_id", 1, "interview_types", listOf(listOf("2", "Phone screen"), listOf("7", "Video call"))))
        openCalendar()
        tap(R.id.fabAddEvent)
        until("the types") { "Schedule phone or virtual interviews" in texts() }
    }

    /** J70: the header's back arrow of Interview types keeps a type unticked there, and that of single candidates returns to the editor. */
    @Test
    fun editorSubScreensGoBack() {
        server.add("itv_settings", obj("company_id", 1, "interview_types", listOf(listOf("2", "Phone screen"), listOf("7", "Video call"))))
        openCalendar()
        tap(R.id.fabAddEvent)
        tapText("Schedule phone or virtual interviews")
        tapText("Video call")
        tap(R.id.imgActionBarClose)
        until("types closed") { fragments().none { it is EventInterviewTypeFragment } }
        shownText("Schedule phone interviews")
        tapText("Schedule single candidates")
        fragment<EventSingleFragment>()
        tap(R.id.imgActionBarClose)
        until("single closed") { fragments().none { it is EventSingleFragment } }
    }

    /** J70 check: a time over another block of the day is refused as overlapped and the editor stays open. */
    @Test
    fun overlappedTime() {
        openCalendar()
        tap(R.id.fabAddEvent)
        spinner(R.id.spinnerEventDatetimeFrom, 10)
        tap(R.id.tvActionBarAction)
        assertEquals("This hours are overlapped", view<TextView>(R.id.tvTimeErrorContent).text.toString())
        assertTrue(fragments().any { it is EventNewFragment })
    }

    /**
     * J71: Assist's scheduling answer shows the user's availability with Manage availability, which opens the week
     * editor; a block added there (2pm to 3pm, on the tab of a weekday other than today's) is dropped when the week is
     * closed with No, and once saved is stored (olivia_assist/save_calendar) on that weekday and shown on its line of the
     * next answer's card.
     */
    @Test
    fun assistAvailability() {
        server.table("companies")[1L]!!.getAsJsonObject("company_settings").addProperty("olivia_assist_on", true)
        signIn()
        tapText("Schedule an interview")
        until("the card") { "Manage availability" in chat() }
        tapText("Manage availability")
        fragment<EventViewFragment>()
        // Its close shows; unchanged, the week closes at once.
        assertNotNull(view<ImageView>(R.id.imgActionBarClose).drawable)
        tap(R.id.imgActionBarClose)
        until("closed") { fragments().none { it is EventViewFragment } }
        val day = today.plusDays(2).dayOfWeek
        fun addBlock() {
            tapText("Manage availability")
            tapTextIn(view(R.id.llEventViewWeek), day.getDisplayName(TextStyle.SHORT, Locale.US))
            tap(R.id.fabAddEvent)
            spinner(R.id.spinnerEventDatetimeFrom, 14)
            spinner(R.id.spinnerEventDatetimeTo, 15)
            // The editor's Save (the action of its bar, as the week's Save is of the week's).
            fragment<EventNewFragment>().requireView().findViewById<View>(R.id.tvActionBarAction).touch()
            settle()
        }
        // Changed, its close asks whether to save, in a dialog a finger can read and touch; No drops the block.
        addBlock()
        tap(R.id.imgActionBarClose)
        shownText("You have unsaved changes would you like to save them now")
        assertTrue(listOf("Yes", "No").map { shownText(it) as TextView }.all { it.lineCount == 1 && it.height >= 40 * app.resources.displayMetrics.density })
        tapText("No")
        until("closed") { fragments().none { it is EventViewFragment } }
        assertTrue(server.table("assist_calendars").isEmpty())
        addBlock()
        tapText("Save")
        until("saved") { server.table("assist_calendars").isNotEmpty() }
        val block = server.table("assist_calendars").values.single().getAsJsonArray("calendar").single().asJsonObject
        assertTrue(block.toString(), block["from"].asString.endsWith("14:00:00") && block["to"].asString.endsWith("15:00:00"))
        assertEquals(day, LocalDate.parse(block["from"].asString.take(10)).dayOfWeek)
        tapTextIn(view(R.id.sCVSuggestion), "Schedule an interview")
        until("the new card") { chat().any { "2:00p - 3:00p" in it } }
        val lines = listOf(R.id.tvInterviewAssistMon, R.id.tvInterviewAssistTue, R.id.tvInterviewAssistWeb, R.id.tvInterviewAssistThu,
            R.id.tvInterviewAssistFri, R.id.tvInterviewAssistSat, R.id.tvInterviewAssistSun)
        fun shownOn(weekday: DayOfWeek) = find(view(R.id.rCVAssistChat)) { it.id == lines[weekday.value - 1] && (it as TextView).text.toString() == "2:00p - 3:00p" } != null
        assertTrue(shownOn(day) && !shownOn(today.dayOfWeek))
        assertTrue(texts().containsAll(listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")))
    }

    /** J70: on Locations (where a phone takes no typing) a touch on the search opens the location picker with the company's locations; its back arrow returns. */
    @Test
    fun pickLocation() {
        server.add("areas", obj("company_id", 1, "job_loc_id", "601", "name", "Austin", "type", 2))
        openCalendar()
        tap(R.id.fabAddEvent)
        tapText("Schedule candidates from Any location")
        tap(R.id.edtSearchAddEventInput)
        fragment<LocationFragment>()
        shownText("Austin")
        tap(R.id.imgBack)
        until("Locations") { fragments().none { it is LocationFragment } && "Find a Location to add" == view<TextView>(R.id.edtSearchAddEventInput).hint }
    }

    /** J70: on Groups the search's (x) shows once something is typed and clears it; the header's close leaves the screen. */
    @Test
    fun clearGroupSearch() {
        server.add("groups", obj("company_id", 1, "name", "Weekend crew"))
        openCalendar()
        tap(R.id.fabAddEvent)
        tapText("Schedule candidates from Any job group")
        type(R.id.edtSearchAddEventInput, "week")
        tap(R.id.imgSearchAddEventClear)
        assertEquals("", view<TextView>(R.id.edtSearchAddEventInput).text.toString())
        assertFalse(fragment<EventGroupLocationFragment>().requireView().findViewById<View>(R.id.imgSearchAddEventClear).isShown)
        tap(R.id.imgActionBarClose)
        until("closed") { fragments().none { it is EventGroupLocationFragment } }
    }
}
