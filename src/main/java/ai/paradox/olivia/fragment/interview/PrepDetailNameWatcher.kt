/*
 * Writes each edit of a content name into sectionPres[index].contents[indexContent] on the
 * fragment, then has the fragment re-check whether saving is allowed.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.custom.DragLinearLayout
import ai.paradox.olivia.model.interviewnew.prepinterview.Section
import android.text.Editable
import android.text.TextWatcher

class PrepDetailNameWatcher(
    private val indexContent: Int,
    private val llPrepDetailContent: DragLinearLayout,
    private val section: Section,
    private val index: Int,
    private val fragment: SchedulePrepDetailFragment, private val validate: Boolean
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
                    // The write comes before the save-button check so that the check sees the
                    // latest name; if the section has no contents list, the write is skipped.
                    fragment.sectionPres[index].contents?.get(indexContent)?.name=editable?.toString()
         fragment.enableDisableSaveButton()
    }
}
