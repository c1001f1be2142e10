package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.interview.ScheduleModalFragment
import ai.paradox.olivia.fragment.lead.tabs.settings
import ai.paradox.olivia.fragment.view.LocationFragment
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.StandInServer.obj

/** Adding and editing a candidate (P10): the form, the location picker, its checks, and a duplicate the server reports. */
class CandidateUpdateJobsTest : AppRun() {
    /** The inbox's "+" opens the add form. */
    private fun openAdd(before: () -> Unit = {}) {
        signIn()
        before()
        openMenu("All candidates")
        tap(R.id.imgAppBarTitleAddCandidate)
        fragment<CandidateUpdateFragment>()
    }

    private fun fill(name: String, phone: String, email: String) {
        type(R.id.edtActionEditName, name)
        type(R.id.edtActionEditPhone, phone)
        type(R.id.edtActionEditEmail, email)
        tap(R.id.tvActionBarAction)
    }

    private fun error(id: Int) = view<TextView>(id).text.toString()

    /** J76: name, phone and e-mail, Add: the server keeps the candidate (e-mail lower-cased), and her detail opens over the inbox; its Back shows the inbox reloaded, with her. */
    @Test
    fun addCandidate() {
        openAdd()
        fill("Ann Lee", "4805550111", "Ann@X.example")
        until("the candidate stored") { server.table("leads").isNotEmpty() }
        val lead = server.table("leads").values.single()
        assertEquals(listOf("Ann Lee", "ann@x.example", "4805550111"), listOf("name", "email", "phone_number").map { lead[it].asString })
        until("her detail") { fragments().any { it is LeadDetailFragment } && "Ann Lee" in texts() }
        tap(R.id.llBackNormal)
        assertEquals(listOf("Ann Lee"), inbox())
    }

    /** J76 with "Send an interview request" chosen (the phone's form shows no tablet buttons): after Add, the interview request opens over her detail. */
    @Test
    fun addCandidateThenInterviewRequest() {
        openAdd()
        assertTrue(listOf("Add and schedule", "Outbound").none { it in texts() })
        tapText("Send an interview request")
        fill("Ann Lee", "4805550111", "ann@x.example")
        fragment<ScheduleModalFragment>()
        view<View>(R.id.cvScheduleContent)
        assertTrue(fragments().any { it is LeadDetailFragment })
    }

    /** J76 with "Send a screening conversation" chosen: after Add the outbound screen opens over her detail, and its Cancel leaves her detail; a second add with a conversation chosen and Send screens him and ends on his detail. */
    @Test
    fun addCandidateThenScreen() {
        val conversation = server.add("conversations", obj("company_id", 1, "label", "Cashier screening", "outbound_message", "Hi", "ques_vars", listOf<String>()))
        settings("show_screen_btn" to 1)
        openAdd()
        tapText("Send a screening conversation")
        fill("Ann Lee", "4805550111", "ann@x.example")
        until("the outbound") { "Screen candidate" in texts() }
        tap(R.id.tvFooterCEMFilterCancel)
        until("her detail") { fragments().none { it is OutBoundFragment } && "Ann Lee" in texts() && "Screen candidate" !in texts() }
        tap(R.id.llBackNormal)
        tap(R.id.imgAppBarTitleAddCandidate)
        tapText("Send a screening conversation")
        fill("Bo Ray", "4805550122", "bo@x.example")
        until("conversations") { view<Spinner>(R.id.spinnerActionOutBound).count == 1 }
        view<Spinner>(R.id.spinnerActionOutBound).setSelection(0)
        until("introduction") { "Hi" in texts() }
        tap(R.id.tvActionBarAction)
        until("screened") { server.table("leads").values.any { it["name"].asString == "Bo Ray" && it["conversation_id"]?.asLong == conversation["id"].asLong } }
        until("his detail") { fragments().none { it is OutBoundFragment } && "Bo Ray" in texts() && "Screen candidate" !in texts() }
    }

    /** J72: the location field opens "Select location"; picking a location of the tree closes it, and the candidate is added at that location. */
    @Test
    fun pickLocation() {
        server.add("areas", obj("id", 10, "company_id", 1, "name", "Sample Company", "type", 0))
        server.add("areas", obj("id", 11, "company_id", 1, "parent_id", 10, "job_loc_id", "501", "name", "Main Street", "type", 2))
        server.add("areas", obj("id", 12, "company_id", 1, "parent_id", 10, "job_loc_id", "502", "name", "Uptown", "type", 2))
        openAdd()
        tap(R.id.spinnerActionEditLocation)
        until("the picker") { "Select location" in texts() && "Uptown" in texts() }
        tapText("Uptown")
        until("the picked location") { fragments().none { it is LocationFragment } }
        fill("Ann Lee", "", "ann@x.example")
        until("the candidate stored") { server.table("leads").isNotEmpty() }
        assertEquals("502", server.table("leads").values.single()["job_loc_id"].asString)
    }

    /** Alex Doe's detail (with the [more] fields), action menu, Edit: the form holding the candidate. */
    private fun openEdit(vararg more: Any) {
        server.add("leads", obj("company_id", 1, "name", "Alex Doe", "status", 2, "email", "alex@x.example", "phone_number", "4805550111", "unsubscribed", false, *more))
        signIn()
        openLead("Alex Doe")
        tap(R.id.imgMenuDotInboxCandidate)
        tapText("Edit")
        until("the edit form") { view<TextView>(R.id.edtActionEditName).text.toString() == "Alex Doe" }
    }

    /** J77: a candidate's detail, action menu, Edit: the form holds the candidate, with the top bar's Save only; a new name, Save: the server keeps it with the phone. */
    @Test
    fun editCandidate() {
        openEdit()
        assertTrue("Cancel" !in texts())
        type(R.id.edtActionEditName, "Alex Ray")
        tap(R.id.tvActionBarAction)
        until("the saved name") { server.table("leads").values.single()["name"].asString == "Alex Ray" }
        assertEquals("4805550111", server.table("leads").values.single()["phone_number"].asString)
        until("the detail with the saved name") { fragments().none { it is CandidateUpdateFragment } && "Alex Ray" in texts() }
        assertTrue(!top.findViewById<View>(R.id.layoutLoadingMain).isShown)
    }

    /** J78 from an edit: another candidate's e-mail, Save: "Already exist" and the duplicate sheet; Merge saves the edit. */
    @Test
    fun editDuplicate() {
        val ann = server.add("leads", obj("company_id", 1, "name", "Ann Lee", "status", 2, "email", "ann@x.example", "unsubscribed", false))
        openEdit()
        type(R.id.edtActionEditEmail, "ann@x.example")
        tap(R.id.tvActionBarAction)
        until("the duplicate sheet") { "Duplicated candidate" in texts() }
        noFilterFooterActions()
        assertEquals("Already exist please update", error(R.id.tvActionEditEmailError))
        tapText("Merge")
        until("the merge") { server.table("leads").values.any { it !== ann && it["email"].asString == "ann@x.example" } }
    }

    /** A candidate with several applications, edited to a new e-mail: the "Action needed" sheet asks first. */
    private fun openApplicationsSheet() {
        openEdit("application_counter", 2)
        type(R.id.edtActionEditEmail, "alex@y.example")
        tap(R.id.tvActionBarAction)
        until("the applications sheet") { "Action needed" in texts() }
    }

    /** J78 for a candidate with several applications: a new e-mail asks first ("Action needed"); Override saves it. */
    @Test
    fun editOverrideApplications() {
        openApplicationsSheet()
        noFilterFooterActions()
        tap(R.id.rBMultiDupOverride)
        tap(R.id.tvFooterCEMFilterApply)
        until("the saved e-mail") { server.table("leads").values.single()["email"].asString == "alex@y.example" }
    }

    /** J78 for a candidate with several applications: the sheet's X closes it and nothing is saved. */
    @Test
    fun closeApplicationsSheet() {
        openApplicationsSheet()
        tap(R.id.imgHeaderCEMFilterClose)
        until("the sheet closed") { "Action needed" !in texts() }
        assertEquals("alex@x.example", server.table("leads").values.single()["email"].asString)
    }

    /** J76 checks: name required, first and last name, phone or e-mail required, invalid phone and e-mail; nothing is sent. */
    @Test
    fun addChecks() {
        openAdd()
        fill("", "", "")
        assertEquals("Candidate name is required", error(R.id.tvActionEditNameError))
        assertEquals("Phone or email is required", error(R.id.tvActionEditEmailError))
        fill("Ann", "12", "ann@")
        assertEquals("Candidate name should contain first name and last name", error(R.id.tvActionEditNameError))
        assertEquals("Phone number is invalid", error(R.id.tvActionEditPhoneError))
        assertEquals("Email is invalid", error(R.id.tvActionEditEmailError))
        assertTrue(server.table("leads").isEmpty())
    }

    /** J78: the e-mail belongs to a candidate already: "Already exist" and the duplicate sheet; Merge updates that candidate. */
    @Test
    fun mergeDuplicate() {
        openAdd { call("POST", "cem/lead", """{"company_id":1,"name":"Ann Lee","contact_information_email":"ann@x.example","contact_information_phone":"4805550122"}""") }
        fill("Ann B Lee", "", "ann@x.example")
        until("the duplicate sheet") { "Duplicated candidate" in texts() }
        assertEquals("Already exist please update", error(R.id.tvActionEditEmailError))
        tapText("Merge")
        until("the merge") { server.table("leads").values.single()["name"].asString == "Ann B Lee" }
        assertEquals("4805550122", server.table("leads").values.single()["phone_number"].asString)
    }

    /** J72 from the edit form: the location picker opens over the form; the location picked there is saved with the edit. */
    @Test
    fun editLocation() {
        server.add("areas", obj("id", 10, "company_id", 1, "name", "Sample Company", "type", 0))
        server.add("areas", obj("id", 12, "company_id", 1, "parent_id", 10, "job_loc_id", "502", "name", "Uptown", "type", 2))
        openEdit()
        tap(R.id.spinnerActionEditLocation)
        until("the picker") { "Select location" in texts() && "Uptown" in texts() }
        tapText("Uptown")
        until("the picked location") { fragments().none { it is LocationFragment } }
        tap(R.id.tvActionBarAction)
        until("the saved location") { server.table("leads").values.single()["job_loc_id"]?.asString == "502" }
    }
}
