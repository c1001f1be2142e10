/*
 * ArrayAdapter for a spinner of KeyValueObject items. When placeHolder is true, the last item acts
 * as a placeholder: getCount hides it from the list, while getView can still render it as the
 * closed spinner's text. Both the closed view and the drop-down rows get the app font, 14sp text
 * and set colours, and the drop-down list also gets a thin divider.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.utils.FontCache
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat

class SpinnerAdapter : ArrayAdapter<KeyValueObject> {

    internal val mContext: Context
    private val items: List<KeyValueObject>
    private val placeHolder: Boolean

    constructor(mContext: Context, resource: Int, items: List<KeyValueObject>, placeHolder: Boolean) : super(mContext, resource, items) {
        this.mContext = mContext
        this.items = items
        this.placeHolder = placeHolder
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        // With placeHolder, a position equal to count is the hidden last item. For example, with 4
        // items the count is 3, and selecting index 3 shows item 3 in the closed view.
        if (placeHolder && position == count) {
            view.text = java.lang.String.valueOf(getItem(count))
        }
        setTextStyle(view, false)
        return view
    }

    override fun getCount(): Int {
        // For example, 4 items with placeHolder give 3, which leaves the last item out of the
        // drop-down.
        return if (placeHolder) super.getCount() - 1 else super.getCount()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Each drop-down bind sets the popup's divider when the parent is a ListView and leaves
        // other parents unchanged.
        removeDividers(parent)
        val view = super.getDropDownView(position, convertView, parent) as TextView
        setTextStyle(view, true)
        return view
    }

    private fun setTextStyle(textView: TextView, isChangeBg: Boolean) {
        // The current style, such as bold, is kept while the typeface is swapped for the one from
        // FontCache.
        textView.typeface = FontCache.getTypeface(mContext, textView.typeface.style)
        textView.textSize = 14f

        // Only the closed view gets 2dp horizontal padding, and drop-down rows keep their layout's
        // padding.
        if (!isChangeBg) {
            val pxLeft = NumberUtil.dp(context, 2f)
            textView.setPadding(pxLeft, 0, pxLeft, 0)
        }
        // Drop-down rows get a colorEditText background, and the closed view is transparent.
        textView.setBackgroundColor(ImageUtil.getColor(context, if (isChangeBg) R.color.colorEditText else R.color.colorTransparent))
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorText))
    }

    private fun removeDividers(view: View) {
        if (view is ListView) {
            view.divider = ColorDrawable(ContextCompat.getColor(context, R.color.colorLightGray))
            // The divider height is one pixel.
            view.dividerHeight = 1
        }
    }
}
