/*
 * Renders a list of form Items, choosing a different form field view for each kind of item.
 * getItemViewType turns an item's flags into a FormFieldType ordinal, onCreateViewHolder maps that
 * ordinal back to a view class, and FormFieldHolder.bind hands the item and the adapter's listener
 * to that view. updateData replaces the whole list after filtering it, while updateItem swaps one
 * item in place by id.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.enums.FormFieldType
import ai.paradox.olivia.fragment.form.BaseFormFiled
import ai.paradox.olivia.fragment.form.DateView
import ai.paradox.olivia.fragment.form.FormSection
import ai.paradox.olivia.fragment.form.ParagraphView
import ai.paradox.olivia.fragment.form.SelectView
import ai.paradox.olivia.fragment.form.ShortView
import ai.paradox.olivia.fragment.form.ShortViewMask
import ai.paradox.olivia.fragment.form.listener.FormSectionListener
import ai.paradox.olivia.model.form.Item
import android.view.View
import android.view.ViewGroup

class ItemAdapter : BaseAdapter<Item>() {

    /**
     * The order of branches decides the type: an item that is not editing is always NOT_EDITING,
     * even if it is also a date. For example, isEditing true, isDate false and isRadio true gives
     * SELECT_VIEW, and a short item with a validation mask gives SHORT_VIEW_MARK.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        return when {
            !item.isEditing -> {
                FormFieldType.NOT_EDITING.ordinal
            }
            item.isDate -> {
                FormFieldType.DATE_VIEW.ordinal
            }
            item.isDropDown || item.isRadio || item.isCheckbox -> {
                FormFieldType.SELECT_VIEW.ordinal
            }
            item.isShort() -> {
                if (item.validationMask()) {
                    FormFieldType.SHORT_VIEW_MARK.ordinal
                } else {
                    FormFieldType.SHORT_VIEW.ordinal
                }
            }
            item.isParagraph -> {
                FormFieldType.PARAGRAPH_VIEW.ordinal
            }
            else -> {
                FormFieldType.NOT_EDITING.ordinal
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Each ordinal that getItemViewType can return has its own view here; any other value
        // falls back to FormSection.
        val formFiled = when (viewType) {
            FormFieldType.NOT_EDITING.ordinal -> {
                FormSection(parent.context)
            }
            FormFieldType.DATE_VIEW.ordinal -> {
                DateView(parent.context)
            }
            FormFieldType.SHORT_VIEW.ordinal -> {
                ShortView(parent.context)
            }
            FormFieldType.SHORT_VIEW_MARK.ordinal -> {
                ShortViewMask(parent.context)
            }
            FormFieldType.PARAGRAPH_VIEW.ordinal -> {
                ParagraphView(parent.context)
            }
            FormFieldType.SELECT_VIEW.ordinal -> {
                SelectView(parent.context)
            }
            else -> {
                FormSection(parent.context)
            }
        }


        return FormFieldHolder(formFiled as BaseFormFiled)
    }

    override fun updateData(list: List<Item>?) {
        // A null list leaves the current data as it is. Items flagged by isDisplayTest or
        // isResumeUpload are left out, so row positions refer to the filtered list.
        list?.let {
            val listTmp: MutableList<Item> = mutableListOf()
            list.forEach { item ->
                if (!item.isDisplayTest() && !item.isResumeUpload()) {
                    listTmp.add(item)
                }
            }
            this.dataList = listTmp.toMutableList()
            notifyDataSetChanged()
        }
    }

    fun updateItem(item: Item?): Boolean {
        if (item != null) {
            // Replaces only the first item whose id matches, redraws that row and returns true
            // from updateItem; if nothing matches, it returns false. The cast requires dataList to
            // be a mutable list at runtime.
            dataList.forEachIndexed { index, itemTmp ->
                if (item.id == itemTmp.id) {
                    (dataList as MutableList)[index] = item
                    notifyItemChanged(index)
                    return true
                }
            }
        }
        return false
    }

    inner class FormFieldHolder constructor(private val formFiled: BaseFormFiled) : BaseAdapter<Item>.BaseViewHolder(formFiled as View) {
        override fun bind() {
            // Binds by layoutPosition. itemListener must be a FormSectionListener, or the cast
            // throws ClassCastException.
            formFiled.setComponentValue(dataList[layoutPosition])
            formFiled.setFormSectionListener(itemListener as FormSectionListener)
        }

    }

}
