/*
 * Binds one day tile from a DateItem: a two-digit day number, a short weekday name, and a Sunday
 * divider shown only when the item asks for it. Both constructors pass straight to TileLayout.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.LanguageUtil
import android.content.Context
import android.view.View
import android.widget.TextView
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * An implementation of [TileLayout].
 *
 *
 * R.id.tvDate is used as a date TextView.
 */
class DefaultTileLayout : TileLayout {

    constructor() : super()

    constructor(selectedLayout: Int, defaultLayout: Int) : super(selectedLayout, defaultLayout)

    override fun bind(
        tile: View?,
        item: DateItem?,
        selected: Boolean,
        isShowLine: Boolean,
        context: Context?
    ) {
        // A null item or date leaves the tile unchanged.
        val date = item?.date
        if (date != null) {
            // Days 1–9 get a leading zero, so 7 becomes "07".
            var title = date.get(Calendar.DATE).toString()
            if(date.get(Calendar.DATE) < 10){
                title = "0" + title
            }
            (tile?.findViewById<View>(R.id.tvDate) as? TextView)?.run {
                text = title
            }

            // DAY_OF_WEEK 1 is Calendar.SUNDAY, so the divider can only appear on Sunday tiles.
            if (date.get(Calendar.DAY_OF_WEEK) == 1 && isShowLine) {
                tile?.findViewById<View>(R.id.viewSunday)?.visibility = View.VISIBLE
            } else {
                tile?.findViewById<View>(R.id.viewSunday)?.visibility = View.GONE
            }

            // shortWeekdays is indexed by Calendar's DAY_OF_WEEK values 1–7, so the day value is
            // used directly as the index.
            val dfS = DateFormatSymbols(Locale.getDefault()).shortWeekdays
            val language = LanguageUtil.getLanguage(AppPreferences.getInstance(context))
            // When the stored language is Vietnamese, "h " and dots are removed from the
            // default-locale short weekday name.
            val day: String = if (language.equals("vi", ignoreCase = true)) {
                dfS[date.get(Calendar.DAY_OF_WEEK)].replace(
                    "h ",
                    ""
                ).replace(".", "")
            } else {
                dfS[date.get(Calendar.DAY_OF_WEEK)]
            }
            (tile?.findViewById<View>(R.id.tvDay) as? TextView)?.run {
                text = day
            }
        }
    }
}
