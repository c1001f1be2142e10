package ai.paradox.olivia.fragment.cemfilter

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.InboxAdapter
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.segementimprove.SegmentLayoutSettingFragment
import ai.paradox.olivia.fragment.segementimprove.SegmentSettingFragment
import ai.paradox.olivia.fragment.segment.SegmentEditFragment
import ai.paradox.olivia.fragment.talentcommunity.MenuTalentFragment
import ai.paradox.olivia.fragment.talentcommunity.TalentFragment
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.StandInServer.obj

/** P13: the advanced filter, segments and the talent community (J92-J96). */
class FilterSegmentJobsTest : AppRun() {
    private fun lead(name: String, vararg kv: Any) = server.add("leads", obj("company_id", 1, "name", name, "status", 2, *kv))


    /** Opens the inbox's advanced filter and ticks the group "Nurses" (the first category, Group). */
    private fun filterByGroup() {
        // A company without jobs files its candidates by group.
        server.table("companies")[1L]!!.getAsJsonObject("company_settings").addProperty("jobs_on", 0)
        server.add("groups", obj("id", 50, "company_id", 1, "name", "Nurses"))
        lead("Ann Lee", "company_group_id", 50)
        lead("Bob Ray")
        signIn()
        openMenu("All candidates")
        assertTrue(inbox().containsAll(listOf("Bob Ray", "Ann Lee")))
        tap(R.id.imgAppBarTitleCEMFilter)
        fragment<CEMFilterFragment>()
        tapText("Group")
        tapText("Nurses")
    }

    /** J92: filtering the inbox by a group and applying it lists that group's candidates only. */
    @Test
    fun filterInbox() {
        filterByGroup()
        // The filter's own Clear shows once a filter is set.
        view<View>(R.id.tvFooterCEMFilterClear)
        tapText("Apply")
        until("filtered inbox") { inbox() == listOf("Ann Lee") }
    }

    /** J92: the Source category lists its sources by name; "Manually added" keeps the candidates added by hand. */
    @Test
    fun filterBySource() {
        lead("Ann Lee", "source_type", 9)
        lead("Bob Ray", "source_type", 1)
        signIn()
        openMenu("All candidates")
        tap(R.id.imgAppBarTitleCEMFilter)
        fragment<CEMFilterFragment>()
        tapText("Source")
        tapText("Manually added")
        tap(R.id.tvFooterCEMFilterApply)
        until("filtered inbox") { inbox() == listOf("Ann Lee") }
    }

    /** J92: Group and Last contacted "Never contacted" together keep the group's candidates never texted. */
    @Test
    fun filterByGroupAndLastContacted() {
        val cy = lead("Cy Dunn", "company_group_id", 50)
        server.add("lead_messages", obj("lead_id", cy["id"], "qtext", "Hi Cy", "from_who", 2, "recr_name", "Sam Rivera",
            "created_at", "2026-03-01T10:00:00.000Z"))
        filterByGroup()
        // The group's options cover the categories; the header's back returns to them.
        tap(R.id.imgHeaderCEMFilter)
        tapText("Last contacted date")
        tapText("Never contacted")
        tap(R.id.tvFooterCEMFilterApply)
        until("filtered inbox") { inbox() == listOf("Ann Lee") }
    }

    /** J92: Last contacted "Within the last" 7 days, the number typed and its row then tapped again, keeps the candidates texted that week. */
    @Test
    fun filterByContactedWithin() {
        val dee = lead("Dee Fox")
        server.add("lead_messages", obj("lead_id", dee["id"], "qtext", "Hi Dee", "from_who", 2, "recr_name", "Sam Rivera",
            "created_at", "${java.time.LocalDate.now().minusDays(1)}T10:00:00.000Z"))
        lead("Bob Ray")
        signIn()
        openMenu("All candidates")
        tap(R.id.imgAppBarTitleCEMFilter)
        fragment<CEMFilterFragment>()
        tapText("Last contacted date")
        tapText("Within the last")
        type(R.id.edtItemFilterContacted, "7")
        tapText("Within the last")
        assertEquals("7", view<TextView>(R.id.edtItemFilterContacted).text.toString())
        tap(R.id.tvFooterCEMFilterApply)
        until("filtered inbox") { inbox() == listOf("Dee Fox") }
    }

    /** J93: the filter saved as a segment, shown as the inbox's title; its name and sharing labelled, asking for a name only once saved without. */
    @Test
    fun saveSegment() {
        filterByGroup()
        tap(R.id.tvFooterCEMFilterSaveSegment)
        val setting = fragment<SegmentSettingFragment>().requireView()
        noFilterFooterActions(setting)
        assertTrue(texts().containsAll(listOf("Name", "Share")) && "Please input the segment name" !in texts())
        setting.findViewById<View>(R.id.tvFooterCEMFilterApply).touch()
        settle()
        assertTrue(texts().contains("Please input the segment name"))
        assertTrue(server.table("segments").isEmpty())
        setting.findViewById<TextView>(R.id.edtSegmentSetting).text = "Nurses only"
        setting.findViewById<View>(R.id.tvFooterCEMFilterApply).touch()
        until("segment's inbox") { fragments().none { it is SegmentSettingFragment } && texts().contains("Nurses only") }
        val seg = server.table("segments").values.single()
        assertEquals("Nurses only", seg["name"].asString)
        assertTrue(seg["filter_data"].asString.contains("50"))
    }

    /** Opens the segment "Night shift" from the menu, filters it by the group "Nurses" and taps Save segment: the edit sheet. */
    private fun editNightShift() {
        server.add("segments", obj("id", 30, "company_id", 1, "user_id", 2, "name", "Night shift", "type", 0, "position", 0,
            "visible_creator_only", false, "is_segment", true, "status", 1, "filter_data", "{}"))
        server.table("companies")[1L]!!.getAsJsonObject("company_settings").addProperty("jobs_on", 0)
        server.add("groups", obj("id", 50, "company_id", 1, "name", "Nurses"))
        lead("Ann Lee", "company_group_id", 50)
        signIn()
        openMenu("Night shift")
        inbox()
        tap(R.id.imgAppBarTitleCEMFilter)
        fragment<CEMFilterFragment>()
        tapText("Group")
        tapText("Nurses")
        tap(R.id.tvFooterCEMFilterSaveSegment)
        fragment<SegmentEditFragment>()
        noFilterFooterActions(fragment<SegmentEditFragment>().requireView())
    }

    /** J93: a segment's inbox filtered further and saved as that segment (the edit sheet's Save) updates it on the server. */
    @Test
    fun editSegment() {
        editNightShift()
        tap(R.id.tvFooterCEMFilterApply)
        until("segment updated") { server.table("segments")[30L]!!["filter_data"].asString.contains("50") }
    }

    /** J93: the edit sheet's X closes it and leaves the segment as it was. */
    @Test
    fun closeSegmentEdit() {
        editNightShift()
        tap(R.id.imgHeaderCEMFilterClose)
        until("sheet closed") { fragments().none { it is SegmentEditFragment } }
        assertEquals("{}", server.table("segments")[30L]!!["filter_data"].asString)
    }

    /** J93: "Save as new" on the edit sheet saves a new segment under its own name with the edited filter; the edited one stays as it was. */
    @Test
    fun saveEditedSegmentAsNew() {
        editNightShift()
        tap(R.id.rBSegmentEditAddNew)
        tap(R.id.tvFooterCEMFilterApply)
        val setting = fragment<SegmentSettingFragment>().requireView()
        setting.findViewById<TextView>(R.id.edtSegmentSetting).text = "Night nurses"
        setting.findViewById<View>(R.id.tvFooterCEMFilterApply).touch()
        until("new segment") { server.table("segments").values.any { it["name"].asString == "Night nurses" } }
        assertEquals("{}", server.table("segments")[30L]!!["filter_data"].asString)
        assertTrue(server.table("segments").values.single { it["name"].asString == "Night nurses" }["filter_data"].asString.contains("50"))
    }

    /** Signs in to a company with a talent community and taps the Candidates menu's Talent community row. */
    private fun openTalentCommunity() {
        server.table("companies")[1L]!!.getAsJsonObject("company_settings").addProperty("global_talent_community_on", 1)
        signIn()
        openMenu("Talent community")
        fragment<MenuTalentFragment>()
    }

    private fun talentSegment(name: String, position: Int) = server.add("segments", obj("company_id", 1, "user_id", 2, "name", name,
        "type", 2, "position", position, "visible_creator_only", false, "is_segment", true, "status", 1, "filter_data", "{}"))

    /** Taps the action icon of the talent-community menu row named [name], scrolled into view. */
    private fun segmentAction(name: String) {
        val list = fragment<MenuTalentFragment>().requireView().findViewById<RecyclerView>(R.id.rCVMenuList)
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { p ->
            list.scrollToPosition(p)
            settle(100)
            list.findViewHolderForAdapterPosition(p)?.itemView?.takeIf { find(it) { v -> v is TextView && v.text.toString() == name } != null }
        }
        row.findViewById<View>(R.id.imgRemove).touch()
        settle()
    }

    /** J94: a talent segment's Layout setting saved for the user ("for you"): the order is kept for them alone. */
    @Test
    fun layoutSetting() {
        talentSegment("Pool A", 0)
        talentSegment("Pool B", 1)
        openTalentCommunity()
        segmentAction("Pool B")
        tapText("Layout setting")
        assertTrue(texts().containsAll(listOf("For you", "For all")))
        noFilterFooterActions()
        fragment<SegmentLayoutSettingFragment>().requireView().findViewById<View>(R.id.tvFooterCEMFilterApply).touch()
        until("toast") { texts().contains("Your segments were reordered") }
        assertEquals(listOf("0", "1"), server.table("segments").values.map { it["user_positions"].asJsonObject["2"].asString })
    }

    /** J95: a talent segment set as home, then another deleted. */
    @Test
    fun segmentActions() {
        talentSegment("Pool A", 0)
        val b = talentSegment("Pool B", 1)
        openTalentCommunity()
        segmentAction("Pool B")
        tapText("Set as home")
        assertEquals(b["id"], server.table("user_home_pages").values.single()["home_page_id"])
        segmentAction("Pool A")
        tapText("Delete segment")
        tapText("Delete")
        assertEquals(listOf("Pool B"), server.table("segments").values.map { it["name"].asString })
    }

    /** J96: the menu's Talent community row opens its menu, whose view lists its candidates only. J29: one opens its detail, whose arrows step through the list. */
    @Test
    fun talentCommunity() {
        server.add("leads", obj("company_id", 1, "name", "Tia Cole", "lead_type", "talent-community"))
        server.add("leads", obj("company_id", 1, "name", "Ty Moss", "lead_type", "talent-community"))
        lead("Bob Ray")
        openTalentCommunity()
        tapText("All talent")
        fragment<TalentFragment>()
        until("talent list") { texts().contains("Tia Cole") }
        assertTrue(!texts().contains("Bob Ray"))
        tapText("Tia Cole")
        val detail = fragment<LeadDetailFragment>()
        until("first of two") { "1/2" in texts() }
        // The arrows' header leaves Back and the candidate's name in sight.
        fun area(id: Int) = view<View>(id).let { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        listOf(R.id.imgBack, R.id.tvBackName).forEach { assertTrue(!Rect.intersects(area(R.id.layoutDetailHeader), area(it))) }
        tap(R.id.imgHeaderNext)
        until("next candidate") { detail.candidateDetail?.name == "Ty Moss" && "2/2" in texts() }
        tap(R.id.imgHeaderPre)
        until("previous candidate") { detail.candidateDetail?.name == "Tia Cole" && "1/2" in texts() }
    }

    /** J93: the segment list's header "Menu" leads back to the Candidates menu. */
    @Test
    fun segmentListMenu() {
        server.add("segments", obj("id", 30, "company_id", 1, "user_id", 2, "name", "Night shift", "type", 0, "position", 0,
            "visible_creator_only", false, "is_segment", true, "status", 1, "filter_data", "{}"))
        lead("Ann Lee")
        signIn()
        openMenu("Night shift")
        inbox()
        tapText("Menu")
        until("the menu") { fragments().none { it is LeadFragment } && "Segments" in texts() }
    }
}
