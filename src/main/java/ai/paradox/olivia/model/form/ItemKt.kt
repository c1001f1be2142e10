/*
 * Rewrites an Item's display fields in place before it is downloaded. It reformats a parsable
 * answer date into the short date format, fills defaults for an experience date with no answer,
 * and turns link items into a URI plus timestamp text. The steps run in order, so later checks see
 * answerText as already reformatted.
 */
@file:JvmName("ItemKt")

package ai.paradox.olivia.model.form

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.JsonUtil

import android.content.Context
import android.os.Build

fun Item.prepareToDownload(taskType: Int?, context: Context?) {
    val style = ActivityUtil.getString(context, R.string.short_date_format)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Parsing uses toString, so a null answerText arrives as the text "null"; answerText is
        // replaced only when parsing returns a date.
        val date = DateParser.convertStringToLocalDate(this.answerText.toString())
        if (date != null)
            this.answerText = DateParser.convertLocalDateToString(date, style)
    } else {
        val date = DateParser.convertStringToDate(this.answerText.toString())
        if (date != null)
            this.answerText = DateParser.convertDateToString(date, style)
    }

    if (taskType == AppParams.TaskType.EXPERIENCE.value) {
        if (this.itemType == AppParams.ItemType.DATE.value) {
            if (this.answerText == null) {
                this.name = "Current employer"
                this.answerText = "Yes"
            }
        }
    }

    if (taskType == AppParams.TaskType.TAX_WITHHOLDING.value || this.isLink) {
        this.timeStampBlockClass = "timestamp-block"
    }

    if (this.isLink) {
        if (this.isDocUpload()) {
            this.timestampDescription = this.updateDetail
            // A non-String answerText is passed as null; when the parsed JSON has a "uri" key,
            // that uri replaces the whole answer.
            val json = JsonUtil.convertStringToJSONObject(this.answerText as? String)
            json?.takeIf { it.has("uri") }?.run {
                this@prepareToDownload.answerText = this.getString("uri")
            }
        } else {
            this.timestampDescription = this.originAnswer as? String
            this.answerText = this.fileUrl ?: ""
        }
    }
}
