/*
 * Shows a titled field listing the names of the selected documents for an offer component, and
 * lets the user change that selection in an OfferDocsFragment. Call setComponentValue first. It
 * stores the component, records its value as the baseline for change detection and loads the
 * document list. The click handler later marks that list and hands it to the fragment. When the
 * fragment applies, the checked items become the component's value, the text and error state are
 * refreshed, and the OfferComponentListener is asked to save. Errors are checked on every apply,
 * but on rebinding only after setFirstLoad(false).
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.model.offer.ExtraData
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.WordUtils
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import org.apache.commons.lang.StringUtils

class DocView : LinearLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private var offerComponent: OfferComponent? = null
    private var rlDocsValue: RelativeLayout? = null
    private var tvDocsTitle: TextView? = null
    private var tvDocsValue: TextView? = null
    private var tvDocsError: TextView? = null
    private var offerComponentListener: OfferComponentListener? = null
    /**
     * Component value as it was when setComponentValue ran; each apply compares the new selection
     * against it to set isChange.
     */
    private var originValue: Any? = null
    private var activity: Activity? = null
    /**
     * While true, setDocsText skips validation, so a freshly bound field shows no error styling.
     */
    private var isFirstLoad = true

    internal fun init(context: Context) {
        inflate(context, R.layout.item_offer_docs, this)
        rlDocsValue = findViewById(R.id.rlDocsValue)
        tvDocsTitle = findViewById(R.id.tvDocsTitle)
        tvDocsValue = findViewById(R.id.tvDocsValue)
        tvDocsError = findViewById(R.id.tvDocsError)

        rlDocsValue?.setOnClickListener {
            // Each doc's isSelected is rebuilt from the component's current selection so the
            // fragment opens with those items checked. With no selection the flag becomes null,
            // which the later == true checks treat as unselected.
            val docsSelected = offerComponent?.getDocsSelected()
            docs.forEach() { item ->
                item.isSelected = docsSelected?.any { it.equalValues(item) }
            }
            val offerDocsFragment = OfferDocsFragment.newInstance(docs)
            offerDocsFragment.offerDocsListener =
                object : OfferDocsFragment.OfferDocsListener {
                    override fun apply(list: MutableList<ExtraData>) {
                        // Keep only the items the fragment left checked, in list order; an empty
                        // result makes setDocsText show the select prompt.
                        val data: ArrayList<ExtraData> = ArrayList<ExtraData>()
                        for (item in list) {
                            if (item.isSelected == true) {
                                data.add(item)
                            }
                        }
                        setDocsText(data, activity)
                        offerComponent?.value = data
                        // A null result from isChange, or a missing component, counts as
                        // unchanged.
                        offerComponent?.isChange =
                            offerComponent?.isChange(context, originValue) ?: false
                        setError(offerComponent)
                        // The value, change flag and error flag are all updated before onSave, so
                        // the listener sees the new state.
                        offerComponentListener?.onSave(offerComponent)
                    }

                    override fun cancel() {
                        docViewListener?.cancel()
                    }
                }
            // Tablets pass the on-screen position of the value text to DocViewListener so it can
            // place the fragment; if no DocViewListener is set, nothing is shown.
            if (context.resources.getBoolean(R.bool.is_tablet)) {
                val location = IntArray(2)
                tvDocsValue?.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]
                docViewListener?.clickPositionView(
                    x.toFloat(),
                    y.toFloat(),
                    offerDocsFragment
                )
            } else {
                // Other devices hand the fragment to FragmentUtil with flDetailParent as the
                // target container.
                FragmentUtil.callSlideUpFragmentByResId(
                    context,
                    offerDocsFragment,
                    R.id.flDetailParent
                )
            }
        }
    }

    fun setFirstLoad(firstLoad: Boolean) {
        isFirstLoad = firstLoad
    }

    /**
     * Replaced on every setComponentValue and shared with the click handler, which mutates the
     * items' isSelected flags.
     */
    private var docs: ArrayList<ExtraData> = ArrayList<ExtraData>()
    fun setComponentValue(component: OfferComponent?, activity: Activity?) {
        this.activity = activity
        offerComponent = component
        originValue = offerComponent?.value

        docs = offerComponent?.getDocs() ?: ArrayList()

        tvDocsTitle?.text = offerComponent?.label ?: ""
        val data: ArrayList<ExtraData> = ArrayList<ExtraData>()
        docs.forEach {
            if (it.isSelected == true) {
                data.add(it)
            }
        }
        setDocsText(data, activity)
    }

    private fun setDocsText(data: ArrayList<ExtraData>, activity: Activity?) {
        var str = ""
        // Names missing on an item join as empty strings; if only blanks remain, the select prompt
        // is shown instead.
        str = WordUtils.join(data.map {
            it.name ?: ""
        }, ", ")
        tvDocsValue?.text = if (StringUtils.isEmpty(str.trim())) ActivityUtil.getString(
            context,
            R.string.select
        ) else str

        if (isFirstLoad.not()) {
            setError(offerComponent)
        }

        // Keep only the visible part of the names and append the number of hidden docs
        tvDocsValue?.post {
            try {
                str = str.subSequence(0, tvDocsValue!!.layout.getEllipsisStart(0)).toString()
                var listDocName = str.split(",")

                listDocName = listDocName.filter {
                    return@filter StringUtils.isNotEmpty(it)
                }

                var remove = ""
                val size = listDocName.size
                // Hidden docs are counted only when more than one is selected and fewer names
                // survived the cut than were joined.
                if (data.size > 1 && size < data.size) {
                    remove = "...+" + (data.size - size)
                }
                if (StringUtils.isNotEmpty(remove)) {
                    str = str.substring(0, str.length - remove.length)
                    tvDocsValue?.text = "$str $remove"
                }

            } catch (ex: Exception) {

            }
        }
    }

    private var docViewListener: DocViewListener? = null

    /**
     * Sets the stored component's isError from the argument's validation message. On error, the
     * text resets to the select prompt and the error border is applied; otherwise the message is
     * hidden and the normal border is restored.
     */
    fun setError(offerComponent: OfferComponent?) {
        val error = offerComponent?.errorStringValidation(context)
        if (StringUtils.isNotEmpty(error)) {
            this.offerComponent?.isError = true
            tvDocsValue?.text = ActivityUtil.getString(
                context, R.string.select
            )
            tvDocsError?.visibility = View.VISIBLE
            tvDocsError?.text = error
            rlDocsValue?.background =
                ImageUtil.getDrawable(context, R.drawable.bg_border_line_error)
        } else {
            this.offerComponent?.isError = false
            tvDocsError?.visibility = View.GONE
            rlDocsValue?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_normal)
        }
    }

    val componentValue: OfferComponent?
        get() = offerComponent

    fun setOfferComponentListener(offerComponentListener: OfferComponentListener?) {
        this.offerComponentListener = offerComponentListener
    }

    fun setDocViewListener(docViewListener: DocViewListener?) {
        this.docViewListener = docViewListener
    }

    /**
     * clickPositionView receives the tablet position and the fragment to show; cancel is forwarded
     * from the fragment's own cancel.
     */
    interface DocViewListener {
        fun clickPositionView(x: Float?, y: Float?, fragment: OfferDocsFragment)
        fun cancel()
    }
}
