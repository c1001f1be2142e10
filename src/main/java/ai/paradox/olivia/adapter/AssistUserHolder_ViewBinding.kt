/*
 * Finds each of the holder's seven views by id in the inflated row and writes it into the matching
 * AssistUserHolder field, leaving the field null when the id is absent. unbind reverses this once,
 * clearing every field and its own reference to the holder.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

class AssistUserHolder_ViewBinding(target: AssistUserAdapter.AssistUserHolder, source: View) : Unbinder {
    /**
     * Nullable so unbind can mark the bindings as cleared; a second unbind finds null and throws.
     */
    private var target: AssistUserAdapter.AssistUserHolder? = target

    init {
        // The description string only names the field in error messages. The optional lookup
        // returns null for a missing view but still throws for a view of the wrong type.
        target.tvViewAsUserName = Utils.findOptionalViewAsType(source, R.id.tvViewAsUserName, "field 'tvViewAsUserName'", TextView::class.java)
        target.tvViewAsUserDescription = Utils.findOptionalViewAsType(source, R.id.tvViewAsUserDescription, "field 'tvViewAsUserDescription'", TextView::class.java)
        target.imgViewAsUserView = Utils.findOptionalViewAsType(source, R.id.imgViewAsUserView, "field 'imgViewAsUserView'", ImageView::class.java)
        target.tvViewAsUserNamePhoto = Utils.findOptionalViewAsType(source, R.id.tvViewAsUserNamePhoto, "field 'tvViewAsUserNamePhoto'", TextView::class.java)
        target.imgViewAsUserPhoto = Utils.findOptionalViewAsType(source, R.id.imgViewAsUserPhoto, "field 'imgViewAsUserPhoto'", ImageView::class.java)
        target.cImgViewAsUserPhoto = Utils.findOptionalViewAsType(source, R.id.cImgViewAsUserPhoto, "field 'cImgViewAsUserPhoto'", ImageView::class.java)
        target.llViewAsUserNamePhoto = Utils.findOptionalViewAsType(source, R.id.llViewAsUserNamePhoto, "field 'llViewAsUserNamePhoto'", LinearLayout::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        // After this, every ?. access in the holder does nothing.
        target.tvViewAsUserName = null
        target.tvViewAsUserDescription = null
        target.imgViewAsUserView = null
        target.tvViewAsUserNamePhoto = null
        target.imgViewAsUserPhoto = null
        target.cImgViewAsUserPhoto = null
        target.llViewAsUserNamePhoto = null
    }
}
