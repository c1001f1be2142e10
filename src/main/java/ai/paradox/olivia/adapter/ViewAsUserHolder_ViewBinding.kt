/*
 * Fills and clears the five view fields of ViewAsUserHolder on ButterKnife's behalf. The
 * constructor looks each id up in the source view as an optional view of the expected type and
 * stores it on the holder. unbind drops the holder reference and nulls those fields, and it works
 * only once, because a second call finds target null and throws IllegalStateException.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

// ButterKnife looks this class up by the holder's binary name plus "_ViewBinding"
class `ViewAsUserAdapter$ViewAsUserHolder_ViewBinding`(private var target: ViewAsUserAdapter.ViewAsUserHolder?, source: View) : Unbinder {
    init {
        target?.apply {
            // An absent id leaves the field null instead of failing; the description string
            // appears only in the error for a view of the wrong type.
            mTvViewAsUserName = Utils.findOptionalViewAsType(source, R.id.tvViewAsUserName, "field 'mTvViewAsUserName'", TextView::class.java)
            mTvViewAsUserDescription = Utils.findOptionalViewAsType(source, R.id.tvViewAsUserDescription, "field 'mTvViewAsUserDescription'", TextView::class.java)
            mImgViewAsUserView = Utils.findOptionalViewAsType(source, R.id.imgViewAsUserView, "field 'mImgViewAsUserView'", ImageView::class.java)
            mTvViewAsUserNamePhoto = Utils.findOptionalViewAsType(source, R.id.tvViewAsUserNamePhoto, "field 'mTvViewAsUserNamePhoto'", TextView::class.java)
            mImgViewAsUserPhoto = Utils.findOptionalViewAsType(source, R.id.imgViewAsUserPhoto, "field 'mImgViewAsUserPhoto'", ImageView::class.java)
        }
    }

    override fun unbind() {
        val holder = target ?: throw IllegalStateException("Bindings already cleared.")
        target = null
        holder.mTvViewAsUserName = null
        holder.mTvViewAsUserDescription = null
        holder.mImgViewAsUserView = null
        holder.mTvViewAsUserNamePhoto = null
        holder.mImgViewAsUserPhoto = null
    }
}
