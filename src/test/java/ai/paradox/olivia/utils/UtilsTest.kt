/*
 * Checks the app's date, number, word, time-zone and map helpers against fixed inputs and expected
 * outputs. It also runs a pagination scroll listener and a Parcelable round trip under
 * Robolectric, so the Android classes work on the JVM. Each test stands alone. The pagination test
 * lays out a real RecyclerView before scrolling it. The Parcel test writes a bundle and reads the
 * same bytes back from the start.
 */
package ai.paradox.olivia.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.concurrent.TimeUnit

/** The formatting and parsing rules the screens show their values with. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    @Test
    fun datesAreCheckedAndConverted() {
        // 02/29/2024 passes because 2024 is a leap year, while a day past the month's end and the
        // short form 2/3/24 both fail.
        assertTrue(DateParser.isValid("02/29/2024"))
        assertFalse(DateParser.isValid("02/30/2024"))
        assertFalse(DateParser.isValid("2/3/24"))
        // The two directions spell 12-hour time differently: 02:30 PM becomes 14:30, but 14:05
        // becomes 02:05pm, in lower case with no space.
        assertEquals("14:30", DateParser.convert12hTo24h("02:30 PM"))
        assertEquals("02:05pm", DateParser.convert24hTo12h("14:05"))
        // Text that is not a time comes back unchanged instead of throwing.
        assertEquals("soon", DateParser.convert12hTo24h("soon"))
        // 47 hours apart counts as 1 day, so a partial day is dropped, not rounded up.
        assertEquals(1L, DateParser.getDaysFromTwoCalendar(Date(0), Date(TimeUnit.HOURS.toMillis(47))))
        // The arguments read as time, start, end: 5 lies between 1 and 10, but a time equal to the
        // start gives false, so the bounds are exclusive.
        assertTrue(DateParser.timeBetWeenTwoTime(Date(5), Date(1), Date(10)))
        assertFalse(DateParser.timeBetWeenTwoTime(Date(1), Date(1), Date(10)))
    }

    @Test
    fun numbersAreValidatedAndFormatted() {
        // The same number with only its last digit changed fails, so the last digit is checked
        // against the others.
        assertTrue(NumberUtil.validateRoutingNumber("011000015"))
        assertFalse(NumberUtil.validateRoutingNumber("011000016"))
        // Ten digits get the area code in brackets; seven digits get only the dash.
        assertEquals("(234) 567-8901", NumberUtil.formatNumberPhone("2345678901"))
        assertEquals("555-1234", NumberUtil.formatNumberPhone("5551234"))
        // "5.0" gives 5, so decimal text is accepted, and non-numeric text gives 0 instead of an
        // exception.
        assertEquals(5, NumberUtil.convertIntSafe("5.0"))
        assertEquals(0, NumberUtil.convertIntSafe("five"))
        // Single digits are padded to two places.
        assertEquals("07", NumberUtil.addZeroTONumberString(7))
        // Commas group the integer part in thousands and the fraction is kept.
        assertEquals("1,234,567.5", NumberUtil.getFormatedNumber("1234567.5"))
        assertEquals("5551234", NumberUtil.getOnlyDigits("555-12 34"))
    }

    @Test
    fun wordsAreCapitalisedAndShortened() {
        // Outer and repeated spaces collapse to one, and each word's first letter is raised while
        // the rest keeps its case, so wORLD becomes WORLD.
        assertEquals("Hello WORLD", WordUtils.wordFirstCap(" hello   wORLD "))
        // Initials come from the first and last words, skipping the middle one, and the name
        // Unknown Candidate gives an empty string.
        assertEquals("AC", WordUtils.getFirstCharString("ann b cole"))
        assertEquals("", WordUtils.getFirstCharString("Unknown Candidate"))
        // A camel-case key splits before each capital and starts with a capital.
        assertEquals("First Name", WordUtils.splitWordFromString("firstName"))
        assertEquals("2 files", WordUtils.showStringOrStrings(2, "file", "files"))
        assertEquals("Ann", WordUtils.getFirstName("Ann Lee"))
    }

    @Test
    fun timeZonesAreNamedFromTheAssetList() {
        // Multi-word names shorten to their initials; zones missing from the list keep their id.
        assertEquals("IST", TimeZoneUtils.getTimeZoneName("Asia/Kolkata"))
        assertEquals("London", TimeZoneUtils.getTimeZoneName("Europe/London"))
        assertEquals("Asia/Dubai", TimeZoneUtils.getTimeZoneName("Asia/Dubai"))
    }

    @Test
    fun valuesMapsAndTemplates() {
        // Upper-case TRUE, the text 1.0, the Int 1 and true all count, while 0, null and yes do
        // not, so numbers are read by value and not every affirmative word is taken.
        assertTrue(Util.isTrue("TRUE") && Util.isTrue("1.0") && Util.isTrue(1) && Util.isTrue(true))
        assertFalse(Util.isTrue("0") || Util.isTrue(null) || Util.isTrue("yes"))
        // linkedMapOf keeps insertion order, which is what puts pm at index 1; a missing key gives
        // -1.
        val hours = linkedMapOf("am" to "AM", "pm" to "PM")
        assertEquals(1, Util.indexByKeyHashMap("pm", hours))
        assertEquals(-1, Util.indexByKeyHashMap("noon", hours))
        // Keys sort by numeric value, so 2 comes before 10, where string order would put 10 first.
        assertEquals(listOf("2", "10"), Util.sortByKey(mapOf("10" to "b", "2" to "a")).keys.toList())
        // Each {key} in the template is replaced by that key's value from the map.
        assertEquals("Hi Ann, see you", Util.valueSuggestion(mapOf("first_name" to "Ann"), "Hi {first_name}, see you"))
        assertEquals("Ann Lee", Util.removeTagHtml("<b>Ann</b> Lee"))
        // Position 2 in a two-item list is one past its last index and gives false.
        assertFalse(Util.checkPositionInList(2, listOf(1, 2)))
    }

    @Test
    fun paginationAsksForTheNextPageAtTheEndOfTheList() {
        // A real Activity gives the views their context and theme under Robolectric.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = LinearLayoutManager(activity)
        val recycler = RecyclerView(activity)
        recycler.layoutManager = manager
        recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Each row is 100 px tall, so 30 rows make 3000 px of content against the 1000 px
            // viewport set below.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(activity).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = position.toString()
            }

            override fun getItemCount() = 30
        }
        var pagesAsked = 0
        recycler.addOnScrollListener(object : PaginationScrollListener(manager) {
            override fun loadMoreItems() {
                pagesAsked++
            }

            override fun isLastPage() = false
            // isLoading turns true once a page has been asked for, as if that page were still
            // loading; the final assertion depends on this.
            override fun isLoading() = pagesAsked > 0
            override fun getTotalPageCount() = 10
        })
        // Measure and layout must run first; without a laid-out size the list has no rows to
        // scroll and scrollBy moves nothing.
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 500, 1000)

        // 500 px down shows rows 5 to 14 of 30, short of the end, so no page is asked for.
        recycler.scrollBy(0, 500)
        assertEquals(0, pagesAsked)
        // Only 1500 px are left to scroll, so the list stops at rows 20 to 29 and exactly one page
        // is asked for.
        recycler.scrollBy(0, 5000)
        assertEquals(1, pagesAsked)
        // While that page loads, reaching the end again asks for nothing more.
        recycler.scrollBy(0, -300)
        recycler.scrollBy(0, 300)
        assertEquals(1, pagesAsked)
    }

    /** A form's choices, handed to the select screen as Parcelable arguments, come back after a process restore. */
    @Test
    fun selectChoicesSurviveAProcessRestore() {
        val args = android.os.Bundle().apply {
            putParcelableArrayList("ARRAY_LIST", arrayListOf(ai.paradox.olivia.model.CommonObject(0, "Night", "", 0, true)))
        }
        // Writing the bundle into a Parcel and reading it back sends the list through its
        // Parcelable code, as a process restore does.
        val parcel = android.os.Parcel.obtain()
        parcel.writeBundle(args)
        // Without rewinding to 0 the read would start after the written data.
        parcel.setDataPosition(0)
        val back = parcel.readBundle(javaClass.classLoader)!!.getParcelableArrayList<ai.paradox.olivia.model.CommonObject>("ARRAY_LIST")!!.single()
        // The list item has already been read out, so the parcel can go back to the pool before
        // the checks.
        parcel.recycle()
        assertEquals("Night", back.name)
        assertTrue(back.selected)
    }
}
