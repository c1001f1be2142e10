/*
 * Declares the callbacks an item list raises toward its host for saving, editing, copying text and
 * opening a bottom sheet, on top of IItemListener's.
 */
package ai.paradox.olivia.fragment.form.listener

import ai.paradox.olivia.adapter.IItemListener
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.model.form.Item

interface FormSectionListener: IItemListener {

    fun onSave(item: Item?, changeIndex: Int = 0)

    fun callActionForm(item: Item?, fragment: BottomSheetFragment?)

    fun copy(name: String, string: String)

    fun editForm(item: Item?)

}
