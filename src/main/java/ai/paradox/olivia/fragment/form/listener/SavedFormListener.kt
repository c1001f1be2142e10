/*
 * Host callbacks for a form screen: item saves, showing and hiding a bottom sheet, and a loaded
 * form; being Serializable lets it travel in a Bundle.
 */
package ai.paradox.olivia.fragment.form.listener

import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.model.form.Form
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.utils.LoadingAction

import java.io.Serializable

interface SavedFormListener: Serializable, LoadingAction {

    fun onSave(item: Item?, changeIndex: Int = 0)

    fun onShowBottomSheet(fragment: BottomSheetFragment?)

    fun onHideBottomSheet()

    fun getFormDetailSuccess(form: Form)

}
