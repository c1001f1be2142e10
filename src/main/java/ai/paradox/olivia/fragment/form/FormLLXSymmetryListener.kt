/*
 * Handles callbacks from the Symmetry form screen. A finished question flow reloads the form
 * details. A submitted PDF marks every item whose name matches the form id, ignoring case, as
 * viewed, and stores a JSON body holding the file name, uploaded URL and form id before the
 * adapter redraws.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.utils.DebugLog

import com.google.gson.JsonObject

class FormLLXSymmetryListener(private val parent: FormLLXFragmentListener) : FormSymmetryFragment.FormSymmetryListener {

    override fun doneFlowQuestion() {
        parent.fragment.getFormLLXDetail()
    }

    override fun doneSubmitPdf(jsonObject: JsonObject?, itemId: Long, fileName: String, symmetryFormId: String) {
        parent.fragment.items.forEachIndexed { _, item ->
            if (item.name?.equals(symmetryFormId, true) == true) {
                // uriFile stays empty when the response is null, has no uploaded_url, or that
                // value cannot be read as a string.
                var uriFile = ""
                try {
                    jsonObject?.let {
                        if (it.has("uploaded_url")) {
                            uriFile = it.get("uploaded_url").asString
                        }
                    }
                } catch (e: Exception) {
                    DebugLog.d(FormLLXFragment.TAG, e.message ?: "")
                }
                item.answerText = "viewed"
                val body = """{"file_name": "${item.name} Form", "file_uri": "$uriFile", "symmetry_form_id": "$symmetryFormId"}"""
                item.body = body
            }
        }
        parent.fragment.formLLXAdapter?.notifyDataChanged(parent.fragment.items)
    }
}
