/*
 * Maps each ResumeType to its localized no or yes string from the given context's resources; the
 * when covers both values.
 */
@file:JvmName("CommonObjectKt")

package ai.paradox.olivia.model

import ai.paradox.olivia.R

import android.content.Context

fun CommonObject.ResumeType.getString(context: Context): String {
    return when (this) {
        CommonObject.ResumeType.NO -> context.resources.getString(R.string.no)
        CommonObject.ResumeType.YES -> context.resources.getString(R.string.yes)
    }
}
