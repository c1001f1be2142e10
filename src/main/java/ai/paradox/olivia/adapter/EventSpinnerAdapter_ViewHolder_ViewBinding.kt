/*
 * Links an EventSpinnerAdapter.ViewHolder to the views of one inflated row and can later release
 * them. The constructor looks up eleven views by id in the given view, checks that each has the
 * expected type and writes them into the holder's fields. Because each lookup is optional, a
 * missing id leaves that field null instead of failing. unbind clears every field and the stored
 * target, so the binding can be released only once.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

// ButterKnife looks this class up by name: "<binary name of the target>_ViewBinding"
class `EventSpinnerAdapter$ViewHolder_ViewBinding`(target: EventSpinnerAdapter.ViewHolder, view: View) :
  Unbinder {
  /**
   * Kept nullable so that unbind can detect a second call; it is cleared before the fields are
   * reset.
   */
  private var target: EventSpinnerAdapter.ViewHolder? = target

  /**
   * Each call pairs an id with a type. The description string appears only in the error raised
   * when the view found has the wrong type.
   */
  init {
    target.tvEventModalName = Utils.findOptionalViewAsType(
        view, R.id.tvEventModalName, "field 'tvEventModalName'",
        TextView::class.java)
    target.tvEventModalDateTime = Utils.findOptionalViewAsType(
        view, R.id.tvEventModalDateTime, "field 'tvEventModalDateTime'",
        TextView::class.java)
    target.tvEventModalLocation = Utils.findOptionalViewAsType(
        view, R.id.tvEventModalLocation, "field 'tvEventModalLocation'",
        TextView::class.java)
    target.tvEventModalScheduleTime = Utils.findOptionalViewAsType(
        view, R.id.tvEventModalScheduleTime, "field 'tvEventModalScheduleTime'",
        TextView::class.java)
    target.rlEventModal = Utils.findOptionalViewAsType(
        view, R.id.rlEventModal, "field 'rlEventModal'",
        RelativeLayout::class.java)
    target.llEventModalDateTime = Utils.findOptionalViewAsType(
        view, R.id.llEventModalDateTime, "field 'llEventModalDateTime'",
        LinearLayout::class.java)
    target.llEventModalScheduleTime = Utils.findOptionalViewAsType(
        view, R.id.llEventModalScheduleTime, "field 'llEventModalScheduleTime'",
        LinearLayout::class.java)
    target.llEventModalLocation = Utils.findOptionalViewAsType(
        view, R.id.llEventModalLocation, "field 'llEventModalLocation'",
        LinearLayout::class.java)
    target.imgEventModalDateTime = Utils.findOptionalViewAsType(
        view, R.id.imgEventModalDateTime, "field 'imgEventModalDateTime'",
        ImageView::class.java)
    target.imgEventModalLocation = Utils.findOptionalViewAsType(
        view, R.id.imgEventModalLocation, "field 'imgEventModalLocation'",
        ImageView::class.java)
    target.imgEventModalScheduleTime = Utils.findOptionalViewAsType(
        view, R.id.imgEventModalScheduleTime, "field 'imgEventModalScheduleTime'",
        ImageView::class.java)
  }

  /**
   * After this runs, the holder's fields are null, and the adapter's holder?.field?. calls turn
   * into no-ops for that row.
   */
  override fun unbind() {
    // Calling unbind twice throws here, because the first call already set target to null.
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null
    target.tvEventModalName = null
    target.tvEventModalDateTime = null
    target.tvEventModalLocation = null
    target.tvEventModalScheduleTime = null
    target.rlEventModal = null
    target.llEventModalDateTime = null
    target.llEventModalScheduleTime = null
    target.llEventModalLocation = null
    target.imgEventModalDateTime = null
    target.imgEventModalLocation = null
    target.imgEventModalScheduleTime = null
  }
}
