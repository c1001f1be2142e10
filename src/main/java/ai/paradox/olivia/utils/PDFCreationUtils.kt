/*
 * Builds an HTML document from a Form by filling a template asset read through FileUtil.
 * getHtmlText renders a header, an optional digital-consent block and one block per task, which
 * holds one block per non-sensitive item. It then drops these into the template's {{FORM_HEADER}},
 * {{FORM_DIGITAL_CONSENT}} and {{FORM_FIELD}} markers. Every substitution goes through
 * replaceElement, which swaps a {{NAME}} marker for text. encodeText HTML-escapes values and turns
 * null into an empty string.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.model.form.Form
import ai.paradox.olivia.model.form.prepareToDownload
import android.content.Context
import android.text.TextUtils

object PDFCreationUtils {

    /**
     * Returns null only when the template cannot be read; a null form still yields the template
     * with an empty header, no consent block and no tasks.
     */
    fun getHtmlText(form: Form?, context: Context?): String? {
        var htmlContent: String? = FileUtil.readFile(context, "html/_hiredetail2pdf.html")
        // The header values go through encodeText, so a missing name shows as an empty div instead
        // of the text "null" that String.format would print.
        if (htmlContent != null) {

            //template form header
            val formHeaderHtml = String.format(
                """
            <div class="form-header">
                <div class="form-modal-form-name">%s</div>
                <div class="form-modal-candidate-name">%s</div>
                <div class="form-modal-candidate-location">%s</div>
            </div>
        """,
                encodeText(form?.name), encodeText(form?.candidateName), encodeText(form?.jobLocName)
            )

            //template form digital consent
            val digitalConsent = form?.digitalConsent
            // The consent block is built only when the form, its digitalConsent and dcAcceptedTime
            // are all present; otherwise it is null, and its marker is later replaced with an
            // empty string.
            val formDigitalConsent = if (form != null && digitalConsent != null && digitalConsent.dcAcceptedTime != null) {
                val acceptedConsent = String.format(
                    ActivityUtil.getString(context, R.string._s_accepted_consent_to_use_electronic_signatures_s_),
                    encodeText(form.candidateName),
                    encodeText(digitalConsent.dcAcceptedTime)
                )
                String.format(
                    """
            <div class="form-digital-consent">
                <div class="form-modal-digital-content-title">%s</div>
                <div class="form-modal-digital-content">%s</div>
                <div class="form-modal-digital-accepted-time">%s</div>
            </div>
        """, digitalConsent.dcTitle, digitalConsent.dcContent, acceptedConsent
                )
            } else {
                null
            }

            //template form task
            val formTaskStringBuilder = StringBuilder()
            // Runs only when form and its tasks are non-null, which is why form needs no null
            // check inside; taskIndex counts from 0 over all tasks, including ones whose items are
            // all skipped.
            form?.tasks?.forEachIndexed { taskIndex, task ->
                val taskTitle  = task.taskTitle
                val taskTitleHtml = if (taskTitle != null)
                    String.format("""<div class="task-title">%s</div>""", taskTitle)
                else
                    null

                //template form field
                val formFieldStringBuilder = StringBuilder()
                // A sensitive item is left out entirely; return@forEach moves on to the next item
                // rather than leaving the task.
                task.items?.forEach { item ->
                    if (item.isSensitiveFlag()) return@forEach
                    // prepareToDownload gets the task's type, or null when the type is null, and
                    // runs before any item value is read below, so whatever it changes on the item
                    // is what gets rendered.
                    item.prepareToDownload(task.type?.toInt(), context)
                    // item type 1 is shown as a plain text block instead of an answer field
                    val formFiledHtml =  if (item.itemType == 1){
                        String.format("""
            <div class="form-task-item display-text-area" data-id="%s">
                <div class="form-task-item-content">
                    <h4>%s</h4>
                   <div>%s</div>
                </div>
            </div>
        """, item.id, item.name ,item.body)
                    }else{
                        val formAnswerCtn = """
            <span>{{ANSWER_TEXT}}</span>
        """.trimIndent()

                        val formAnswerLinkCtn = """
            <a href="{{ANSWER_TEXT}}" target="_blank"><pre>{{ANSWER_TEXT}}</pre></a>
        """.trimIndent()

                        val formAnswerCtnTemp = if (item.isLink) formAnswerLinkCtn else formAnswerCtn
                        // replace swaps every occurrence, so in the link template both the href
                        // and the visible text receive the same escaped answer.
                        val formAnswerTempWithAnswerText = replaceElement(formAnswerCtnTemp,"ANSWER_TEXT", encodeText(item.answerText))

                        // Each of the three optional lines is null when its source value is null,
                        // and it becomes an empty string when it is substituted.
                        val formTimeStampDescription = if (item.timestampDescription != null)
                            String.format(
                                """<div class="form-control ai-timestamp-description">%s</div>""", encodeText(item.timestampDescription)
                            )
                        else
                            null

                        // The description is wrapped in the consent sentence from resources
                        // together with the candidate's name, and it uses the same CSS class as
                        // the timestamp line.
                        val formDcDescription = if (item.dcDescription != null) {
                            val dcDescription = String.format(
                                ActivityUtil.getString(
                                    context,
                                    R.string._s_accepted_digital_consent_s_
                                ), encodeText(form.candidateName), encodeText(item.dcDescription)
                            )
                            String.format(
                                """<div class="form-control ai-timestamp-description">%s</div>""", dcDescription
                            )
                        } else
                            null

                        val formSignedTime = if (item.signedTime != null)
                            String.format(
                                """<div class="form-control ai-timestamp-description">%s</div>""", encodeText(item.signedTime)
                            )
                        else
                            null

                        // The input id joins the task index and the item id, so task index 2 and
                        // item 15 give form-item-input-2-15, and the same item id yields different
                        // ids in different tasks.
                        val formFiledTemp = String.format("""
            <div class="form-task-item %s" data-id="%s">
                <div class="form-task-item-content">
                    <div class="task-item-label text-capitalize">%s</div>
                    <div class="form-group">
                        <div class="form-control ai-input" id="form-item-input-%s-%s">
                            {{ANSWER_TEXT}}
                        </div>
                          {{TIME_STAMP_DESCRIPTION}}
                          {{DC_DESCRIPTION}}
                          {{SIGNED_TIME}}
                    </div>
                </div>
            </div>
        """, item.timeStampBlockClass, item.id, item.name, taskIndex, item.id)

                        // {{ANSWER_TEXT}} is filled first and the three optional markers after it,
                        // each with its block or an empty string, so all of the field template's
                        // own markers are consumed.
                        val formFiledTempWithAnswerText = replaceElement(formFiledTemp, "ANSWER_TEXT", formAnswerTempWithAnswerText)
                        val formFiledTempWithTimeStampDescription = replaceElement(formFiledTempWithAnswerText, "TIME_STAMP_DESCRIPTION", formTimeStampDescription?:"")
                        val formFiledTempWithDcDescription = replaceElement(formFiledTempWithTimeStampDescription, "DC_DESCRIPTION", formDcDescription?:"")
                        val formFiledTempWithSignedTime =  replaceElement(formFiledTempWithDcDescription, "SIGNED_TIME", formSignedTime ?:"")

                        formFiledTempWithSignedTime
                    }

                    formFieldStringBuilder.append(formFiledHtml)
                }
                val formTaskTemp = """
            <div class="form-task-ctn">
                {{TASK_TITLE}}
                {{ITEM_FIELD}}
            </div>
        """
                // A missing title is replaced by an empty string, so the task container is still
                // emitted even when all of its items were skipped.
                val formTaskTempWithTaskTitle = replaceElement(formTaskTemp, "TASK_TITLE", taskTitleHtml ?: "")
                val formFiledHtml = formFieldStringBuilder.toString()
                formTaskStringBuilder.append(replaceElement(formTaskTempWithTaskTitle, "ITEM_FIELD", formFiledHtml))
            }

            // replace html template with data
            htmlContent = replaceElement(htmlContent, "FORM_HEADER", formHeaderHtml)
            htmlContent = replaceElement(htmlContent, "FORM_DIGITAL_CONSENT", formDigitalConsent ?: "")
            // If the template lacks one of these markers, replace leaves the content unchanged and
            // that section simply does not appear.
            htmlContent = replaceElement(htmlContent, "FORM_FIELD", formTaskStringBuilder.toString())

            return htmlContent
        } else return null
    }

    /**
     * Accepts any value and uses its toString, so numbers and other objects are escaped the same
     * way as text, and null becomes an empty string.
     */
    private fun encodeText(value: Any?): String {
        return TextUtils.htmlEncode(value?.toString() ?: "")
    }

    /**
     * Wraps element in double braces and replaces every occurrence; for example, "a {{X}} b {{X}}"
     * with X and "1" gives "a 1 b 1", while text without the marker comes back unchanged.
     */
    private fun replaceElement(text: String, element: String, newString: String): String {
        return text.replace("{{$element}}", newString)
    }
}
