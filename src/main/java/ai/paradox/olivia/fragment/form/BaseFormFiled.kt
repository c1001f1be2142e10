/*
 * Abstract LinearLayout base for form field views that exchange an Item with the form and report
 * to a FormSectionListener. Subclasses call init to take full width and wrapped height, and they
 * use getChangeIndex to turn each new error state into a change count.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.fragment.form.listener.FormSectionListener
import ai.paradox.olivia.model.form.Item
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

abstract class BaseFormFiled : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    abstract fun setFormSectionListener(formSectionListener: FormSectionListener?)

    abstract fun getComponentValue(): Item?
    abstract fun setComponentValue(formItem: Item?)

    protected open fun init(context: Context) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private var isError = false
    /**
     * Returns 1 when the field goes from valid to error, -1 when it goes from error to valid, and
     * 0 when the state does not change; for example, the inputs true, true, false give 1, 0, -1.
     * Each call stores the new state, so callers must pass every update exactly once.
     */
    protected fun getChangeIndex(isError: Boolean): Int {
        var change: Int = 0
        if (!this.isError) {
            if (isError) {
                change = 1
            }
        } else {
            if (isError) {
                change = 0
            } else {
                change = -1
            }
        }
        this.isError = isError
        return change
    }
}
