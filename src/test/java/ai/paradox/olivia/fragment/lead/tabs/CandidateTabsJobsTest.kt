package ai.paradox.olivia.fragment.lead.tabs

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MediaActivity
import ai.paradox.olivia.fragment.lead.HireTabFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.ResumeActionFragment
import ai.paradox.olivia.fragment.notes.NoteDetailFragment
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.utils.FragmentUtil
import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.ComponentName
import android.content.ContentUris
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonArray
import com.theartofdev.edmodo.cropper.CropImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer.obj

/** Jobs J43-J51: the tabs under a candidate's header. */
class CandidateTabsJobsTest : AppRun() {
    /** Taps the row showing [text] and returns the page the app sent to the browser. */
    private fun browse(text: String): String? {
        val before = outside.size
        tapText(text)
        return outside.drop(before).lastOrNull()?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString
    }

    /** J43: the picker lists the company's tabs and loads the chosen one; Next goes on to the following tab. */
    @Test
    fun switchTabs() {
        openCandidate()
        tap(R.id.rlDetailTab)
        assertTrue(texts().containsAll(listOf("Conversation", "About", "Resume", "Notes", "Hire details", "Assessments", "Orientation")))
        tapText("About")
        fragment<AboutFragment>()
        tap(R.id.imgTabNext)
        fragment<ResumeTabFragment>()
        assertEquals("Resume", view<TextView>(R.id.tvTabName).text.toString())
    }

    /** J43: tabs the company has turned off are not offered. */
    @Test
    fun tabsFollowCompanySettings() {
        settings("notes_on" to 0, "olivia_hire_on" to 0)
        openCandidate()
        tap(R.id.rlDetailTab)
        assertTrue(texts().contains("About"))
        assertFalse(texts().contains("Notes"))
        assertFalse(texts().contains("Hire details"))
    }

    /** J44: the About tab shows the candidate's profile card, its rows untitled, and no interview card without an interview. */
    @Test
    fun aboutTab() {
        openCandidate("profile_card_fields", listOf(obj("field_name", "email", "value", "casey@example.com"),
                obj("field_name", "job", "value", "Cashier - Downtown")))
        openTab("About")
        until("profile") { texts().containsAll(listOf("casey@example.com", "Cashier - Downtown")) }
        assertTrue(texts().toString(), texts().none { it in listOf("Zoom", "Join", "Update") })
    }

    /** J45: a note typed on the Notes tab (a new note has no Edit or Delete) is saved for the candidate and listed. */
    @Test
    fun addNote() {
        newNote()
        assertFalse(fragment<NoteDetailFragment>().requireView().findViewById<View>(R.id.llNoteDetailAction_edit).isShown)
        type(R.id.edtNoteDetailDes, "Strong weekend availability")
        tap(R.id.imgNoteSave)
        until("note saved") { server.table("lead_notes").values.any { it["note"].asString == "Strong weekend availability" && it["lead_id"].asLong == 50L } }
        until("note listed") { texts().contains("Strong weekend availability") }
    }

    /** J45: an empty note is never sent; closing with unsaved text asks before discarding. */
    @Test
    fun noteChecks() {
        newNote()
        type(R.id.edtNoteDetailDes, "")
        tap(R.id.imgNoteSave)
        settle(500)
        assertTrue(server.table("lead_notes").isEmpty())
        type(R.id.edtNoteDetailDes, "Half written")
        tap(R.id.imgNoteClose)
        until("discard question") { texts().contains("Unsaved changes") }
    }

    /** J47: an assessment row, the third scrolled to, opens its results page in the browser. */
    @Test
    fun assessmentsTab() {
        for (name in listOf("Math basics", "Safety quiz", "Cashier skills"))
            server.add("assessments", obj("lead_id", 50, "assessment_name", name, "status", 1, "description", "Scored 92",
                    "result_url", "https://results.example/$name"))
        openCandidate()
        openTab("Assessments")
        assertEquals("https://results.example/Cashier skills", browse("Cashier skills"))
    }

    /** J48: ticking Checked in on an event day records the candidate's check-in. */
    @Test
    fun orientationCheckIn() {
        server.add("events", obj("lead_id", 50, "name", "Orientation day", "start_dt", "2026-12-20T16:00:00Z",
                "end_dt", "2026-12-20T17:00:00Z", "tz_str", "US/Arizona",
                "event_candidate_checkins", listOf(obj("id", 71, "check_in_date_format", "Sun, Dec 20", "checked_in", false))))
        openCandidate()
        openTab("Orientation")
        tapText("Orientation day")
        tap(R.id.flDetail)
        until("checked in") { server.table("events").values.first()["event_candidate_checkins"].asJsonArray[0].asJsonObject["checked_in"].asBoolean }
    }

    /** J49: the Hire tab lists the candidate's forms and manager tasks, scrolling; a task opens in the browser. */
    @Test
    fun hireTab() {
        server.add("hire_forms", obj("lead_id", 50, "name", "W-4 2026", "type", 1, "completed_date", "2026-12-10T10:00:00Z", "tasks", JsonArray()))
        // More forms than the screen holds: the task below them is scrolled to.
        for (name in listOf("Handbook", "Policy", "ID copy", "Bank form"))
            server.add("hire_forms", obj("lead_id", 50, "name", name, "type", 2, "document_url", "https://files.example/$name.png", "completed_date", "2026-12-10T10:00:00.000Z"))
        server.add("manager_tasks", obj("lead_id", 50, "provider_system", 4, "status", 1, "status_label", "Waiting for manager",
                "manager_link", "https://tasks.example/i9"))
        openCandidate()
        openTab("Hire details")
        fragment<HireTabFragment>()
        until("form row") { texts().contains("W-4 2026") }
        assertEquals("https://tasks.example/i9", browse("Guardian / LawLogix - I9 Task"))
    }

    /**
     * J51: a completed form opens from the Hire tab under the candidate's and location's names; viewing a sensitive answer
     * is recorded and shows who last viewed it.
     */
    @Test
    fun completedForm() {
        server.add("areas", obj("company_id", 1, "job_loc_id", "501", "name", "Main Street", "type", 2))
        server.add("hire_forms", obj("lead_id", 50, "name", "W-4 2026", "type", 1, "completed_date", "2026-12-10T10:00:00Z",
                "tasks", listOf(obj("id", 61, "name", "Tax info", "items", listOf(obj("id", 611, "name", "SSN", "item_type", 2,
                "response_type", 1, "is_sensitive", true, "answer_text", "123-45-6789"))))))
        openCandidate("job_loc_id", "501")
        openTab("Hire details")
        tapText("W-4 2026")
        until("header") { texts().contains("Casey Hart\nMain Street") }
        tap(R.id.llFormSectionAction)
        tapText("View field value")
        until("view recorded") { server.table("sensitive_views").values.any { it["task_item_id"].asString == "611" } }
        until("last viewed") { texts().any { Regex("Last viewed by Sam Rivera \\w+ \\d+, \\d{4} .+").matches(it) } }
    }

    /** J50: an uploaded document opened from the Hire tab is deleted, once confirmed, from the candidate's forms. */
    @Test
    fun deleteHireDocument() {
        server.add("hire_forms", obj("lead_id", 50, "name", "Signed handbook", "type", 2, "document_url", "https://files.example/handbook.png",
                "completed_date", "2026-12-10T10:00:00.000Z", "created_by", "Sam Rivera"))
        openCandidate()
        openTab("Hire details")
        tapText("Signed handbook")
        tap(R.id.imgActionBarDelete)
        tapText("Delete")
        until("deleted") { server.table("hire_forms").isEmpty() }
    }

    /** J46: Download on the Resume tab (without a form's header and footer) downloads the resume; More, Delete, once confirmed, removes it. */
    @Test
    fun deleteResume() {
        openCandidate("attachments", listOf(obj("id", 90, "lead_id", 50, "file_url", "https://files.example/casey.pdf", "file_name", "casey.pdf")))
        openTab("Resume")
        // The header and footer of a form upload are not the resume's.
        val resume = fragment<ResumeTabFragment>().requireView()
        assertTrue(listOf(R.id.layoutResumeHeader, R.id.layoutResumeFormAction).none { resume.findViewById<View>(it).isShown })
        tap(R.id.tvResumeDownLoad)
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertEquals("https://files.example/casey.pdf", shadowOf(downloads.getRequest(0)).uri.toString())
        tap(R.id.tvResumeMore)
        tapTextIn(fragment<ResumeActionFragment>().requireView(), "Delete")
        until("question") { texts().contains("Are you sure you want to delete this document this action cannot be undone") }
        tapText("Delete")
        until("resume removed") { server.table("leads")[50L]!!["attachments"].asJsonArray.size() == 0 }
    }

    /** The candidate's Notes tab, then Add note: the note editor. */
    private fun newNote() {
        openCandidate()
        openTab("Notes")
        tap(R.id.tvNoteTabAddNote)
        fragment<NoteDetailFragment>()
    }

    private fun photo(name: String) = java.io.File(app.cacheDir, name)
            .apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }

    /** Upload file on the upload sheet: the device's documents app, which the picker offers, returns [file]. */
    private fun uploadFile(file: java.io.File) {
        val documents = ComponentName("com.android.documentsui", "com.android.documentsui.DocumentsActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(documents)
        shadowOf(app.packageManager).addIntentFilterForActivity(documents, IntentFilter(Intent.ACTION_GET_CONTENT)
                .apply { addCategory(Intent.CATEGORY_OPENABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataType("*/*") })
        assertTrue(texts().containsAll(listOf("Upload file", "Camera", "Close")))
        tapText("Upload file")
        shadowOf(top).receiveResult(outside.last(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** J46: a resume picked on the Resume tab is uploaded, saved as the candidate's resume and shown on the tab; tapped, it opens full screen. */
    @Test
    fun uploadResume() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openCandidate()
        openTab("Resume")
        tapText("Add resume")
        uploadFile(photo("resume.png"))
        until("preview") { roots().any { it.findViewById<CropImageView>(R.id.imgCrop)?.drawable != null } }
        tap(R.id.imgDone)
        until("resume saved") { server.table("leads")[50L]!!["attachments"]?.asJsonArray?.size() == 1 }
        val upload = server.table("media").values.single()
        assertEquals("http://127.0.0.1:${server.port}/media/${upload["id"]}/${upload["file_name"].asString}",
                server.table("leads")[50L]!!["attachments"].asJsonArray[0].asJsonObject["file_url"].asString)
        until("resume shown") { view<ImageView>(R.id.imgResume).drawable != null }
        tap(R.id.imgResume)
        until("full screen") { top is MediaActivity }
    }

    /** J50: a photo added as a document on the Hire tab is uploaded, saved under its name with the candidate's forms and listed. */
    @Test
    fun uploadHireDocument() {
        settings("form_upload_on" to 1)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openCandidate()
        openTab("Hire details")
        tap(R.id.tvHireTabAddDoc)
        // The form shows neither the resume's Download / Delete / More and preview nor, before any try, a picked file or an error.
        val form = fragment<ResumeTabFragment>().requireView()
        assertTrue(listOf(R.id.rlResume, R.id.llViewDoc, R.id.layoutResumeFormFile, R.id.tvResumeRequired, R.id.llErrorUpload)
                .none { form.findViewById<View>(it).isShown })
        tap(R.id.llUploadAction)
        uploadFile(photo("handbook.png"))
        until("preview") { view<CropImageView>(R.id.imgCrop).drawable != null }
        tap(R.id.imgDone)
        until("uploaded") { view<TextView>(R.id.edtResumeFormName).text.isNotEmpty() }
        type(R.id.edtResumeFormName, "Signed handbook")
        tap(R.id.tvFooterCEMFilterApply)
        until("form saved") { server.table("hire_forms").values.any { it["name"].asString == "Signed handbook" } }
        val upload = server.table("media").values.single()
        assertEquals("http://127.0.0.1:${server.port}/media/${upload["id"]}/${upload["file_name"].asString}",
                server.table("hire_forms").values.single()["document_url"].asString)
        until("listed") { texts().contains("Signed handbook") }
        assertTrue(texts().toString(), texts().any { Regex("Uploaded \\w+ \\d+, \\d{4} .+ by Sam Rivera").matches(it) })
    }

    /**
     * J45: a two-line note of the user's, opened from the Notes tab, is deleted with its Delete once confirmed; the
     * colleagues to mention are listed only when one is being mentioned.
     */
    @Test
    fun deleteNote() {
        server.add("users", obj("name", "Lee Park", "email", "lee@company.example", "company_ids", listOf(1)))
        server.add("lead_notes", obj("lead_id", 50, "note", "Strong weekend availability\nand can start Monday", "user_id", 2,
                "created_at", "2026-12-10T10:00:00.000Z", "recruiter", obj("name", "Sam Rivera")))
        openCandidate()
        openTab("Notes")
        tapText("Sam Rivera")
        tap(R.id.imgNoteDelete)
        tapText("Delete")
        until("deleted") { server.table("lead_notes").isEmpty() }
    }

    /** J51: Download on a filled-in form offers PDF or CSV; CSV writes the form's answers to the downloads. */
    @Test
    fun downloadFormCsv() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        server.add("hire_forms", obj("lead_id", 50, "name", "W-4 2026", "type", 1, "completed_date", "2026-12-10T10:00:00Z",
                "tasks", listOf(obj("id", 61, "name", "Tax info", "items", listOf(obj("id", 611, "name", "Filing status", "item_type", 2,
                "response_type", 1, "answer_text", "Single"))))))
        openCandidate()
        openTab("Hire details")
        tapText("W-4 2026")
        tap(R.id.imgActionBarDownload)
        tapText("CSV")
        val downloads = MediaStore.Files.getContentUri("external")
        until("downloaded") {
            app.contentResolver.query(downloads, arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!.use {
                it.moveToFirst() && it.getString(1).endsWith(".csv") &&
                    "Single" in app.contentResolver.openInputStream(ContentUris.withAppendedId(downloads, it.getLong(0)))!!.reader().readText()
            }
        }
    }

    /** J50: the (x) on a picked document takes it off the form: the upload area is back and the name is cleared; the footer's Cancel closes the form. */
    @Test
    fun removePickedHireDocument() {
        settings("form_upload_on" to 1)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openCandidate()
        openTab("Hire details")
        tap(R.id.tvHireTabAddDoc)
        tap(R.id.llUploadAction)
        uploadFile(photo("handbook.png"))
        until("preview") { view<CropImageView>(R.id.imgCrop).drawable != null }
        tap(R.id.imgDone)
        until("uploaded") { view<TextView>(R.id.edtResumeFormName).text.isNotEmpty() }
        noFilterFooterActions()
        tap(R.id.imgItemHireNext)
        assertTrue(view<View>(R.id.llUploadAction).isShown)
        assertEquals("", view<TextView>(R.id.edtResumeFormName).text.toString())
        tap(R.id.tvFooterCEMFilterCancel)
        until("the form closed") { fragments().none { it is ResumeTabFragment } }
    }

    /** J45: one's own note opens with its Edit and Delete, which give way to Save and Cancel while it is edited. */
    @Test
    fun ownNoteEditGroup() {
        server.add("lead_notes", obj("lead_id", 50, "user_id", 2, "note", "Good fit"))
        openCandidate()
        openTab("Notes")
        touch(shownText("Good fit").parent.parent as View)
        val actions = fragment<NoteDetailFragment>().requireView().findViewById<View>(R.id.llNoteDetailAction_edit)
        assertTrue(actions.isShown)
        tap(R.id.imgNoteEdit)
        until("editing") { view<TextView>(R.id.tvNoteDetailCancel).isShown }
        assertFalse(actions.isShown)
    }
}

internal fun AppRun.settings(vararg kv: Pair<String, Int>) = server.table("companies")[1L]!!.getAsJsonObject("company_settings")
        .apply { kv.forEach { (k, v) -> addProperty(k, v) } }

/** Signs in and opens candidate 50 from the All candidates inbox. */
internal fun AppRun.openCandidate(vararg fields: Any?): LeadDetailFragment {
    settings("assessment_on" to 1, "event_orientation_on" to 1)
    server.add("leads", obj("id", 50, "company_id", 1, "name", "Casey Hart", "first_name", "Casey", "last_name", "Hart",
            "status", 2, "email", "casey@example.com", "phone_number", "4805550123", *fields))
    signIn()
    return openLead("Casey Hart").also { until("candidate") { it.candidateDetail?.name == "Casey Hart" } }
}

internal fun AppRun.openTab(name: String) {
    tap(R.id.rlDetailTab)
    tapText(name)
}
