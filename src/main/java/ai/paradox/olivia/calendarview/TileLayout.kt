/*
 * Base for calendar day tiles that supplies a selected view and a default view and leaves filling
 * a tile with a DateItem to subclasses through bind. Each view is inflated from the layout id
 * given to the constructor, or from a bundled day layout when that id is 0; the no-argument
 * constructor leaves both ids at 0.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R

import android.content.Context
import android.view.View

abstract class TileLayout {

    private var mDefaultLayout = 0
    private var mSelectedLayout = 0

    constructor() {}

    constructor(selectedLayout: Int, defaultLayout: Int) {
        mDefaultLayout = defaultLayout
        mSelectedLayout = selectedLayout
    }

    /**
     * Returns null when there is no context; otherwise a fresh view with no parent is inflated on
     * each call.
     */
    fun getSelectedView(context: Context?): View? {
        return if (context == null) {
            null
        } else {
            if (mSelectedLayout != 0) {
                View.inflate(context, mSelectedLayout, null)
            } else {
                View.inflate(context, R.layout.item_day_selected, null)
            }
        }
    }

    fun getDefaultView(context: Context?): View? {
        return if (context == null) {
            null
        } else {
            if (mDefaultLayout != 0) {
                View.inflate(context, mDefaultLayout, null)
            } else {
                View.inflate(context, R.layout.item_day_normal, null)
            }
        }
    }

    abstract fun bind(tile: View?, item: DateItem?, selected: Boolean, isShowLine: Boolean,
                      context: Context?)
}
