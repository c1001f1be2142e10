/*
 * Holds the HTML fragments used to render a form, and each fragment is filled in two ways: %s
 * slots take values through String.format, and {{NAME}} markers spelled with the Params constants
 * stay as literal text for later substitution. The fragments nest. The task container carries a
 * title slot and an item slot, and each form item carries slots for its answer and for up to three
 * description lines.
 */
package ai.paradox.olivia.utils

object HtmlObjects {

    /**
     * Each value equals its own name, so wrapping a value in double braces gives exactly the
     * marker text written into the templates below.
     */
    object Params {
        const val ANSWER_TEXT = "ANSWER_TEXT"
        const val FORM_DIGITAL_CONSENT = "FORM_DIGITAL_CONSENT"
        const val FORM_HEADER = "FORM_HEADER"
        const val FORM_FIELD = "FORM_FIELD"
        const val TASK_TITLE = "TASK_TITLE"
        const val ITEM_FIELD = "ITEM_FIELD"
        const val TIME_STAMP_DESCRIPTION = "TIME_STAMP_DESCRIPTION"
        const val DC_DESCRIPTION = "DC_DESCRIPTION"
        const val SIGNED_TIME = "SIGNED_TIME"
    }

    object Elements {

        /**
         * At compile time the string template expands to {{ANSWER_TEXT}}, and the same marker
         * appears twice: once as the link target and once as the text shown inside the pre block.
         */
        const val answerTextLink = "<a href=\"{{${Params.ANSWER_TEXT}}}\" target=\"_blank\"><pre>{{${Params.ANSWER_TEXT}}}</pre></a>"
        const val answerTextNoLink = "<span>{{${Params.ANSWER_TEXT}}}</span>"

        /**
         * It takes five %s values in order: an extra CSS class, the data-id, the label text, and
         * two values joined by a hyphen to form the input element's id. Because this is a raw
         * string, it keeps its newlines and leading spaces.
         */
        const val htmlFormItem = """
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
        """

        /**
         * It takes three %s values in order: data-id, heading text and body content, and it has no
         * {{...}} markers.
         */
        const val htmlFormItemDisplayTextArea = """
            <div class="form-task-item display-text-area" data-id="%s">
                <div class="form-task-item-content">
                    <h4>%s</h4>
                   <div>%s</div>
                </div>
            </div>
        """

        /**
         * It has no %s slots, so it is filled only by replacing its two markers.
         */
        const val htmlFormTask = """
            <div class="form-task-ctn">
                {{TASK_TITLE}}
                {{ITEM_FIELD}}
            </div>
        """

        /**
         * It takes three %s values: title, consent content and accepted time.
         */
        const val htmlFormDigitalConsent = """
            <div class="form-digital-consent">
                <div class="form-modal-digital-content-title">%s</div>
                <div class="form-modal-digital-content">%s</div>
                <div class="form-modal-digital-accepted-time">%s</div>
            </div>
        """

        /**
         * It takes three %s values: form name, candidate name and candidate location.
         */
        const val htmlHeader = """
            <div class="form-header">
                <div class="form-modal-form-name">%s</div>
                <div class="form-modal-candidate-name">%s</div>
                <div class="form-modal-candidate-location">%s</div>
            </div>
        """

        const val htmlTaskTitle = """<div class="task-title">%s</div>"""

        /**
         * This fragment and the two below have identical markup and CSS class, and each fills its
         * single %s with one description line.
         */
        const val htmlTimeStampDescription = """<div class="form-control ai-timestamp-description">%s</div>"""

        const val htmlDCDescription = """<div class="form-control ai-timestamp-description">%s</div>"""

        const val htmlSignedTime = """<div class="form-control ai-timestamp-description">%s</div>"""

    }

}
