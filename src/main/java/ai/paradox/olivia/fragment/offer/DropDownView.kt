/*
 * Binds an offer component to a titled spinner and keeps the component's value, change flag and
 * error state in step with the user's choice. The spinner's options come from the component's
 * dropdown map plus a select entry. setComponentValue records the value as originValue, builds the
 * options and registers a selection callback. That callback writes the choice back and calls
 * OfferComponentListener.onSave. Error display is suppressed until setFirstLoad(false) has been
 * called.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import org.apache.commons.lang.StringUtils

class DropDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {
    private var offerComponent: OfferComponent? = null
    private var tvDropDownTitle: TextView? = null
    private var spinnerDropDown: AppCompatSpinner? = null
    private var tvDropDownError: TextView? = null
    private var offerComponentListener: OfferComponentListener? = null
    /**
     * Baseline for isChange, captured on each setComponentValue.
     */
    private var originValue: Any? = null
    private var isFirstLoad = true

    init {
        init(context)
    }

    internal fun init(context: Context) {
        inflate(context, R.layout.item_offer_dropdown, this)
        tvDropDownTitle = findViewById(R.id.tvDropDownTitle)
        spinnerDropDown = findViewById(R.id.spinnerDropDown)
        tvDropDownError = findViewById(R.id.tvDropDownError)
    }

    fun setComponentValue(component: OfferComponent?) {
        offerComponent = component
        originValue = offerComponent?.value

        tvDropDownTitle?.text = offerComponent?.label ?: ""

        val drp: LinkedHashMap<String, String> = offerComponent?.getDropDown() ?: LinkedHashMap()
        // Key "0" holds the select prompt. LinkedHashMap appends it after the component's entries,
        // or relabels an existing "0" entry in place.
        drp["0"] = ActivityUtil.getString(context, R.string.select)

        // Spinner position of the current value's key within drp, as found by
        // Util.indexByKeyHashMap; a null value is passed as null.
        val positionSelected = Util.indexByKeyHashMap(
            offerComponent?.value?.toString(),
            drp
        )
        if (context != null) {
            Util.setDataFoSpinner(
                context,
                spinnerDropDown,
                drp,
                positionSelected,
                AppParams.SpinnerType.SPINNER_HONORIFIC.ordinal,
                object : SpinnerListener {
                    override fun selectedSpinner(keyValueObject: KeyValueObject) {
                        // The selected option's tag becomes the value as a string; isChange is
                        // then rechecked against originValue, and a null result counts as
                        // unchanged.
                        val value = keyValueObject.tag.toString()
                        component?.value = value
                        component?.isChange =
                            component?.isChange(context, originValue) ?: false
                        if (isFirstLoad.not()) {
                            setError(component)
                        }
                        // onSave runs for every selection, whether or not validation ran.
                        offerComponentListener?.onSave(component)
                    }
                },
                true
            )
        }

        if (isFirstLoad.not()) {
            setError(offerComponent)
        }
    }

    fun setFirstLoad(firstLoad: Boolean) {
        isFirstLoad = firstLoad
    }

    /**
     * The stored component's isError follows the argument's validation message, and the spinner
     * background switches to match. Unlike DocView, the shown choice is left as it is on error.
     */
    fun setError(offerComponent: OfferComponent?) {
        val error = offerComponent?.errorStringValidation(context)
        if (StringUtils.isNotEmpty(error)) {
            this.offerComponent?.isError = true
            tvDropDownError?.visibility = VISIBLE
            tvDropDownError?.text = error
            spinnerDropDown?.background =
                ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
        } else {
            this.offerComponent?.isError = false
            tvDropDownError?.visibility = GONE
            spinnerDropDown?.background =
                ImageUtil.getDrawable(
                    context, R.drawable.bg_spinner
                )
        }
    }

    val componentValue: OfferComponent?
        get() = offerComponent

    fun setOfferComponentListener(listener: OfferComponentListener?) {
        offerComponentListener = listener
    }
}
