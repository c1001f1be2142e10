package ai.paradox.olivia.extensions

import ai.paradox.olivia.R
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.AppParams

import android.content.Context

/**
 * The row shown for a download format in the form's download sheet: the file icon and the format's
 * name, typed by the format's ordinal (which the sheet's click handler compares).
 */
fun AppParams.DownloadType.getCommonObject(context: Context): CommonObject {
    val icon = when (this) {
        AppParams.DownloadType.PDF -> R.drawable.ic_file_pdf
        AppParams.DownloadType.CSV -> R.drawable.ic_file_excel
    }
    return CommonObject(icon, name, "", ordinal)
}
