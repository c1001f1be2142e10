package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.locationtree.NodesFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import standin.server.StandInServer.obj

/** My Jobs (P10): the location picker, a location's jobs, search, live toggles saved, copying a job's posting link. */
class MyJobJobsTest : AppRun() {
    @Before
    fun seed() {
        server.add("areas", obj("id", 10, "company_id", 1, "name", "Sample Company", "type", 0))
        server.add("areas", obj("id", 11, "company_id", 1, "parent_id", 10, "job_loc_id", "501", "name", "Main Street", "type", 2))
        server.add("areas", obj("id", 12, "company_id", 1, "parent_id", 10, "job_loc_id", "502", "name", "Uptown", "type", 2))
        server.add("jobs", obj("id", 20, "company_id", 1, "area_id", 11, "name", "Cashier", "is_posted", "true",
            "external_job_slug", "cashier-1", "job_posting_slug", "sample",
            "shifts", listOf(obj("name", "Morning", "order", 1, "is_enabled", 1), obj("name", "Evening", "order", 2, "is_enabled", 1))))
        server.add("jobs", obj("id", 21, "company_id", 1, "area_id", 11, "name", "Cook", "is_posted", "false", "has_data_package", false))
        server.add("jobs", obj("id", 22, "company_id", 1, "area_id", 11, "name", "Host", "is_posted", "true"))
        server.add("jobs", obj("id", 23, "company_id", 1, "area_id", 12, "name", "Greeter", "is_posted", "true"))
        // A folder one level further down, which the tree loads only when asked.
        server.add("areas", obj("id", 13, "company_id", 1, "parent_id", 10, "name", "West", "type", 0))
        server.add("areas", obj("id", 14, "company_id", 1, "parent_id", 13, "job_loc_id", "503", "name", "Canyon", "type", 2))
        server.add("jobs", obj("id", 24, "company_id", 1, "area_id", 14, "name", "Barista", "is_posted", "true"))
    }

    /** The footer's My jobs tab, tapped again while the app still ignores it (as it does while it loads). */
    private fun myJobsTab() = until("My jobs") { fragments().any { it is MyJobFragment } || false.also { tap(R.id.tvFooterMyJob) } }

    private fun openMyJobs() {
        signIn()
        until("the loading to end") { top.findViewById<View>(R.id.layoutLoadingMain)?.isShown != true }
        myJobsTab()
        until("the jobs") { "Cashier" in texts() }
    }

    /** The row of the job named [job], the part of the list a user sees as one job. */
    private fun row(job: String): View = generateSequence(roots().firstNotNullOf { r -> find(r) { it.id == R.id.tvItemJobName && (it as android.widget.TextView).text == job } }) { it.parent as? View }
        .first { it.id == R.id.llJobContent }

    private fun toggle(job: String) {
        row(job).findViewById<SwitchCompat>(R.id.switchOnOff).touch()
        settle()
    }

    /** J73: My Jobs opens on the first location with its jobs and their state; a search keeps the matching jobs. */
    @Test
    fun browseJobs() {
        openMyJobs()
        assertEquals("Main Street", view<android.widget.TextView>(R.id.tvJobsLocationName).text.toString())
        assertTrue(texts().containsAll(listOf("Cashier", "Morning", "Evening", "Cook", "Host")))
        assertFalse("Greeter" in texts())
        assertTrue(row("Cashier").findViewById<SwitchCompat>(R.id.switchOnOff).isChecked)
        assertFalse(row("Cook").findViewById<SwitchCompat>(R.id.switchOnOff).isChecked)
        type(R.id.edtSearchInput, "coo")
        until("the search result") { "Cashier" !in texts() }
        assertTrue("Cook" in texts())
    }

    /** J72/J73: the location header opens the picker; a search finds a store in a folder not loaded yet, and picking it lists its jobs. */
    @Test
    fun pickLocation() {
        openMyJobs()
        tap(R.id.tvJobsLocationName)
        val picker = fragment<LocationFragment>().requireView()
        until("the tree") { "West" in texts() && "Canyon" !in texts() }
        picker.findViewById<android.widget.TextView>(R.id.edtSearchInput).text = "Can"
        // The picker searches once typing has paused for a moment.
        Thread.sleep(1600)
        settle(2500)
        until("the store found") { "Canyon" in texts() }
        tapTextIn(picker, "Canyon")
        until("its jobs") { "Barista" in texts() && fragments().none { it is LocationFragment } }
        assertEquals("Canyon", view<android.widget.TextView>(R.id.tvJobsLocationName).text.toString())
        assertFalse("Cashier" in texts())
    }

    /** J73 with an ATS job feed: the header opens the tree of the feed's places, its country with the states of its jobs; its search clears. */
    @Test
    fun atsFeedPlaces() {
        server.table("companies")[1L]!!["company_settings"].asJsonObject.addProperty("ats_job_feed_on", 1)
        server.add("jobs", obj("company_id", 1, "name", "Line cook", "is_posted", "true", "country_code", "US", "country_name", "United States",
            "admin1_code", "TX", "state_name", "Texas", "city", "Austin"))
        server.add("jobs", obj("company_id", 1, "name", "Driver", "is_posted", "true", "country_code", "US", "country_name", "United States",
            "admin1_code", "AZ", "state_name", "Arizona", "city", "Phoenix"))
        signIn()
        until("the loading to end") { top.findViewById<View>(R.id.layoutLoadingMain)?.isShown != true }
        myJobsTab()
        tap(R.id.tvJobsLocationName)
        val tree = fragment<NodesFragment>().requireView()
        assertEquals(3, tree.findViewById<RecyclerView>(R.id.rCVNodes).adapter!!.itemCount)
        // The search's clear icon empties the search.
        val search = tree.findViewById<android.widget.TextView>(R.id.edtSearchInput)
        search.text = "Tex"
        settle()
        tree.findViewById<View>(R.id.imgSearchClear).touch()
        assertEquals("", search.text.toString())
    }

    /** J74: turning a job off shows Confirm changes; saving stores it and says so; undone after the save, no change is left to confirm. */
    @Test
    fun toggleAndSave() {
        openMyJobs()
        toggle("Cashier")
        tap(R.id.tvJobSave)
        until("the toast") { "Your changes were confirmed" in texts() }
        assertEquals("false", server.table("jobs")[20L]!!["is_posted"].asString)
        assertEquals("true", server.table("jobs")[22L]!!["is_posted"].asString)
        // Turned on and off again, the job is as saved, so Confirm changes goes.
        toggle("Cashier")
        assertTrue(view<View>(R.id.llJobAction).isShown)
        toggle("Cashier")
        assertFalse(top.findViewById<View>(R.id.llJobAction).isShown)
    }

    /** J74 checks: a job without a data package cannot go live (dialog); a user without manage permission cannot toggle. */
    @Test
    fun toggleChecks() {
        server.table("companies")[1L]!!["company_settings"].asJsonObject.addProperty("job_data_packages_on", 1)
        openMyJobs()
        toggle("Cook")
        until("the dialog") { "Missing job data" in texts() }
        assertTrue(texts().any { it.startsWith("The Cook job must have a job data package assigned to the Main Street location") })
        assertFalse(row("Cook").findViewById<SwitchCompat>(R.id.switchOnOff).isChecked)
        server.table("users")[2L]!!.addProperty("manage_jobs", false)
        toggle("Host")
        assertTrue(row("Host").findViewById<SwitchCompat>(R.id.switchOnOff).isChecked)
    }

    /** J75: a job's actions, Copy link: the posting link is on the clipboard; a job with no posting site says why instead. */
    @Test
    fun copyJobLink() {
        openMyJobs()
        row("Cashier").findViewById<View>(R.id.imgItemJobAction).touch()
        settle()
        tap(R.id.tvMyJobCopyLink)
        until("the toast") { "Link copied to clipboard" in texts() }
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.endsWith("co/sample?slug=cashier-1"))
        row("Host").findViewById<View>(R.id.imgItemJobAction).touch()
        settle()
        tap(R.id.tvMyJobCopyLink)
        until("the dialog") { "Cannot copy job link" in texts() }
    }
}
