/*
 * Loads one of two OpenSans asset fonts chosen by style and keeps each Typeface in a map keyed by
 * asset path, so later calls reuse the loaded instance.
 */
package ai.paradox.olivia.utils

import android.content.Context
import android.graphics.Typeface

import java.util.HashMap

object FontCache {
    private val fontCache = HashMap<String, Typeface>()

    /**
     * Only Typeface.BOLD picks the semibold file. A failed load returns null and caches nothing,
     * so the next call tries again.
     */
    fun getTypeface(context: Context, typefaceParentView: Int): Typeface? {
        val fontSource = if (typefaceParentView == Typeface.BOLD) {
            "fonts/OpenSans-Semibold.ttf"
        } else {
            "fonts/OpenSans-Regular.ttf"
        }

        var tf = fontCache[fontSource]
        if (tf == null) {
            tf = try {
                Typeface.createFromAsset(context.assets, fontSource)
            } catch (e: Exception) {
                return null
            }

            fontCache[fontSource] = tf!!
        }
        return tf
    }
}
