/*
 * Keeps a content description in sync while it is edited. After each change, the text is written
 * into the fragment's section model, the fragment re-checks the save button and the counter label
 * is updated.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.custom.DragLinearLayout
import ai.paradox.olivia.model.interviewnew.prepinterview.Section
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class PrepDetailDescriptionCountWatcher(
    private val indexContent: Int,
    private val tvPrepDetailDesCount: TextView?,
    private val llPrepDetailContent: DragLinearLayout,
    private val section: Section,
    private val index: Int,
    private val fragment: SchedulePrepDetailFragment, private val validate: Boolean
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {

        fragment.sectionPres[index].contents?.get(indexContent)?.description=editable?.toString()
        fragment.enableDisableSaveButton()

        // Shows 180 minus the text length, so 30 characters display 150; a null editable counts as
        // length 0 and shows 180.
        tvPrepDetailDesCount?.text = (180 - (editable?.toString()?.length ?: 0)).toString()
    }
}
