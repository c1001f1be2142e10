/*
 * LinearLayout that shows one date-type offer component. A caller binds it with setComponentValue,
 * which keeps the component, writes its label, hint and formatted date into the child views, and
 * locks the content when the stage is view-only. getComponentValue returns the component that was
 * bound, and the listener setter only stores a reference.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

class BaseOfferComponentView : LinearLayout {

    private var preferences: AppPreferences? = null
    private var stageId: Long = 0L
    private var offerComponentListener: OfferComponentListener? = null
    private var offerComponent: OfferComponent? = null

    private var tvDateTitle: TextView? = null
    private var llDateContent: LinearLayout? = null
    private var tvDateValue: TextView? = null
    private var tvDateError: TextView? = null

    /**
     * Raw component value as a string, captured at bind time, or "" when the component or its
     * value is null.
     */
    private var dateValueOrigin = ""

    /**
     * All three constructors route to init, so any setup added there applies however the view is
     * inflated.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    internal fun init(context: Context) {

    }

    fun setComponentValue(offerComponent: OfferComponent?, employment: Any?, stageId: Long,
                          preferences: AppPreferences?) {
        this.offerComponent = offerComponent
        dateValueOrigin = offerComponent?.value?.toString() ?: ""
        tvDateTitle?.text = offerComponent?.label ?: ""
        tvDateValue?.apply {
            hint = offerComponent?.hintText(context)
            // A null value is passed as "", and the hint colour set below is what shows in that
            // case.
            text = DateParser.convertDateToStringTabHire(context, offerComponent?.value?.toString()
                    ?: "")
        }
        tvDateValue?.setHintTextColor(ImageUtil.getColor(context, R.color.colorNoChat))

        this.stageId = stageId
        this.preferences = preferences
        // A stage access level equal to VIEW disables the whole date container. Other levels leave
        // it untouched, so a view that was disabled earlier is not re-enabled here.
        if (PermissionUtil.getJourneyStageAccessLevel(preferences, stageId) == AppParams.AccessLevel.VIEW.value) {
            ViewUtil.disableAllView(llDateContent)
        }
    }

    /**
     * Returns the same object given to setComponentValue, or null before binding.
     */
    fun getComponentValue(): OfferComponent? {
        return offerComponent
    }

    fun setOfferComponentListener(offerComponentListener: OfferComponentListener?) {
        this.offerComponentListener = offerComponentListener
    }

}
