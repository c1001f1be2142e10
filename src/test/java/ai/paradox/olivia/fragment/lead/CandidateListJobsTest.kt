package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.InboxAdapter
import ai.paradox.olivia.adapter.MultiAppAdapter
import ai.paradox.olivia.fragment.filter.FilterFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppFragment
import ai.paradox.olivia.fragment.view.SortFragment
import ai.paradox.olivia.fragment.view.SearchFragment
import ai.paradox.olivia.custom.ChipsView
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer.obj
import java.time.Duration

/** P03: the inbox, its sort, candidates with several applications, the "view by" lists and the search (J24-J28). */
class CandidateListJobsTest : AppRun() {
    private fun lead(name: String, vararg kv: Any) = server.add("leads", obj("company_id", 1, "name", name, "status", 2, *kv))


    /** J24: All candidates lists the company's candidates of every status, newest first; tapping one opens its detail. */
    @Test
    fun inboxListsCandidates() {
        lead("Ann Lee")
        lead("Bob Ray")
        lead("Cy Park", "status", 1)
        signIn()
        openMenu("All candidates")
        assertEquals(listOf("Cy Park", "Bob Ray", "Ann Lee"), inbox())
        assertTrue(texts().contains("Bob Ray"))
        tap(R.id.cllInboxItem)
        fragment<LeadDetailFragment>()
    }

    /** J24 check: an empty inbox says so. */
    @Test
    fun emptyInbox() {
        signIn()
        openMenu("All candidates")
        until("empty message") { texts().contains("No candidates match your filters") }
    }

    /** J25: a candidate with two applications opens the list of both; picking one opens its detail. */
    @Test
    fun severalApplications() {
        lead("Ann Lee", "candidate_profile_id", 7)
        lead("Ann Lee", "candidate_profile_id", 7)
        lead("Bob Ray")
        signIn()
        openMenu("All candidates")
        assertEquals("Ann Lee", inbox()[1])
        (fragment<LeadFragment>().requireView().findViewById<RecyclerView>(R.id.rCVInbox)).let {
            it.scrollToPosition(1)
            settle()
            it.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cllInboxItem).touch()
            settle()
        }
        val apps = fragment<MultiAppFragment>().requireView().findViewById<RecyclerView>(R.id.rCVMultiApps)
        until("applications") { (apps.adapter as MultiAppAdapter).currentList.count { it.name == "Ann Lee" } == 2 }
        apps.findViewHolderForAdapterPosition(1)!!.itemView.touch()
        settle()
        fragment<LeadDetailFragment>()
        // The detail shows over the list of applications: its Like reaches the candidate.
        tap(R.id.tvLikeInboxCandidate)
        until("liked") { server.table("leads").values.any { it["status"]?.asInt == 1 } }
    }

    /** J26: "Oldest to newest" is saved for the user and the inbox reloads in that order. */
    @Test
    fun sortInbox() {
        lead("Ann Lee")
        lead("Bob Ray")
        signIn()
        openMenu("All candidates")
        assertEquals(listOf("Bob Ray", "Ann Lee"), inbox())
        tap(R.id.llAppBarSortContent)
        fragment<SortFragment>()
        tapText("Oldest to newest")
        assertEquals(3, server.table("users")[2L]!!["sort_order_type"].asInt)
        until("oldest first") { inbox() == listOf("Ann Lee", "Bob Ray") }
    }

    /** J27: View by location lists the locations with their counts; one opens the inbox of that location. */
    @Test
    fun viewByLocation() {
        server.add("areas", obj("company_id", 1, "job_loc_id", "501", "name", "Main Street", "latitude", "33.4", "longitude", "-112.0", "city", "Phoenix", "admin1_name", "Arizona"))
        lead("Ann Lee", "job_loc_id", "501")
        lead("Bob Ray")
        signIn()
        openMenu("View by location")
        fragment<FilterFragment>()
        shownText("Phoenix, Arizona")
        assertEquals(" 1 ", view<TextView>(R.id.tvFilterNumberCount).text.toString())
        tapText("Main Street") // the map beside the list stays empty without Play services
        assertEquals(listOf("Ann Lee"), inbox())
    }

    /** J15/J27: View by stage shows no map (the map is for View by location). */
    @Test
    fun viewByStageHasNoMap() {
        signIn()
        openMenu("View by stage")
        assertTrue(find(fragment<FilterFragment>().requireView()) { it.id == R.id.mapPhone } == null)
    }

    /** Opens the search from the inbox's search icon, types [text] into it and answers whether Ann Lee was found. */
    private fun search(text: String): Boolean {
        lead("Ann Lee")
        lead("Bob Ray")
        signIn()
        openMenu("All candidates")
        inbox()
        tap(R.id.imgAppBarTitleSearch)
        fragment<SearchFragment>()
        view<ChipsView>(R.id.chipView).mEditText!!.setText(text)
        settle(2500) // the search starts 1.8 s after typing stops
        return find(fragment<SearchFragment>().requireView()) { it is TextView && it.text.toString() == "Ann Lee" } != null
    }

    /** J28: typed text finds the candidate; tapping the result opens its detail. */
    @Test
    fun searchCandidates() {
        assertTrue(search("ann"))
        fragment<SearchFragment>().requireView().findViewById<View>(R.id.cllInboxItem).touch()
        settle()
        fragment<LeadDetailFragment>()
    }

    /** J28 check: one typed character searches nothing; the filters offer the statuses the company's candidates are in. */
    @Test
    fun searchNeedsTwoCharacters() {
        assertFalse(search("a"))
        assertTrue(texts().toString(), "Inbox" in texts() && "Archived" !in texts())
    }

    /** J24 check: rows that come after the list was left (the spinner gives up after 15 s, then Back) are dropped, and the menu shows. */
    @Test
    fun rowsAfterLeavingTheList() {
        lead("Ann Lee")
        val main = signIn()
        val i = fragment<MenuFragment>().mListMenu.indexOfFirst { it.name == "All candidates" }
        val menu = view<RecyclerView>(R.id.rCVMenuList)
        menu.scrollToPosition(i)
        until("menu row") { menu.findViewHolderForAdapterPosition(i) != null }
        settle()
        val row = menu.findViewHolderForAdapterPosition(i)!!.itemView
        val at = IntArray(2).also { row.getLocationOnScreen(it) }
        val looper = shadowOf(Looper.getMainLooper())
        // The stand-in answers nothing while the test holds it: the rows are slow to come.
        synchronized(server) {
            send(at[0] + row.width / 2f, at[1] + row.height / 2f)
            looper.idle()
            val list = fragments().last { it is LeadFragment }
            assertTrue(main.isLoading()) // Back is refused while the spinner shows
            val end = System.nanoTime() + Duration.ofSeconds(18).toNanos()
            while (main.isLoading() && System.nanoTime() < end) {
                Thread.sleep(100)
                looper.idle()
            }
            assertFalse(main.isLoading())
            main.onBackPressed()
            repeat(50) { if (list.view != null) looper.idleFor(Duration.ofMillis(100)) }
            assertNull(list.view)
        }
        settle(1000) // the rows come now, to a list that is gone
        fragment<MenuFragment>()
    }
}
