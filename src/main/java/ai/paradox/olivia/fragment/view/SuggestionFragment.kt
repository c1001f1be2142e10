/*
 * Shows a bottom sheet of chat reply suggestions for one candidate, built as one row per
 * suggestion or, in WhatsApp mode, one row per template. onCreate reads the candidate and
 * highlight text from the arguments. onViewCreated then passes the candidate's suggestion to
 * loadSuggestionChat, which copies its "variables_map" into a string map, keeps a clone and calls
 * addViewSuggestion to build the rows. A row tap hands the message built by Util.valueSuggestion
 * to mSuggestionListener.onItemClick, and a quick tap on the dimmed area calls its dismiss. Row
 * building uses requireView, so it must not run before the view exists.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.interfaces.SuggestionListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.Suggestion
import ai.paradox.olivia.model.candidatedetail.WhatsappTemplate
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.ButterKnife

import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation
import com.google.gson.Gson

import java.util.HashMap

import org.apache.commons.lang.StringUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Bottom sheet whose state comes from newInstance(candidateDetail, highlight); with the
 * no-argument newInstance both stay unset, so no rows are built.
 */
class SuggestionFragment : BottomSheetFragment() {

    /**
     * Every call on the listener is null-safe, so with no listener set, taps and dismiss do
     * nothing.
     */
    var mSuggestionListener: SuggestionListener? = null

    /**
     * Suggestion whose list backs the rows; a row tap reads its text from here at click time.
     */
    var mSuggestion: Suggestion? = null
    /**
     * Clone taken in loadSuggestionChat; after each row tap a fresh clone of it replaces
     * mSuggestion.
     */
    var mSuggestionTemp: Suggestion? = null

    private var mCandidateDetail: CandidateDetail? = null
    /**
     * Empty means suggestion titles are shown as plain "#" text with no highlighting.
     */
    private var mHightLight = ""
    /**
     * Time of the last ACTION_DOWN on the dim view, used to tell a tap from a long press.
     */
    private var lastTouchDown: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            if (bundle.containsKey(CANDIDATE_DETAIL)) {
                val candidateDetailSerializable = bundle.getSerializable(CANDIDATE_DETAIL)
                // A value of the wrong type leaves mCandidateDetail null instead of throwing, and
                // no rows are built.
                mCandidateDetail = candidateDetailSerializable as? CandidateDetail
            }

            if (bundle.containsKey(HIGHLINGHT)) {
                // Falls back to empty when the stored value is null.
                mHightLight = bundle.getString(HIGHLINGHT) ?: ""
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_suggestion, container, false)
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val candidateDetail = mCandidateDetail

        // With no candidate or no suggestion, loadSuggestionChat returns at once and the list
        // stays as inflated.
        loadSuggestionChat(candidateDetail?.suggestion)

        // A short tap on the dimmed area closes the sheet
        val dimView = requireView().findViewById<View>(R.id.viewSuggestionDim)
        // Returning true consumes every event, so touches never reach views below the dim area.
        dimView?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchDown = System.currentTimeMillis()
                }
                MotionEvent.ACTION_UP -> {
                    // Counts as a tap only if the finger lifts within 200 ms, e.g. down at 1000 ms
                    // and up at 1150 ms (150 < 200) dismisses, while up at 1250 ms does nothing.
                    if (System.currentTimeMillis() - lastTouchDown < 200) {
                        mSuggestionListener?.dismiss()
                    }
                }
                else -> {
                    // other actions
                }
            }
            true
        }

        ActivityUtil.fillColorImageView(
            context,
            requireView().findViewById(R.id.imgSuggestionTint),
            R.color.colorNoChat
        )

        requireView().findViewById<ImageView>(R.id.imgSuggestionTint)?.setOnClickListener {
            val view = requireView().findViewById<ImageView>(R.id.imgSuggestionTint)
            // The candidate's name fills the string's placeholder, or an empty string if there is
            // no candidate.
            val message = String.format(
                ActivityUtil.getString(activity, R.string.after__hours_of_inactivity_you_must_send_a_templated_response_to_contact_s_using_whatsapp),
                mCandidateDetail?.name ?: ""
            )
            // The width and height arguments are passed on, but the tooltip width is set inside
            // showTooltip from the tablet check.
            showTooltip(view, message, 1, true, 1, false, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val viewOutlineProvider: ViewOutlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    try {
                        if (context != null) {
                            val resources = context?.resources
                            if (resources != null) {
                                val metrics = resources.displayMetrics
                                metrics?.let {
                                    // 10 dp in pixels; the rectangle reaches that far below the
                                    // view's bottom, so after clipping only the top corners look
                                    // rounded. At density 2 this gives a 20 px radius and a
                                    // rectangle 20 px taller than the view.
                                    val dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, metrics)
                                    outline.setRoundRect(0, 0, view.width, view.height + dp.toInt(), dp)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure is only logged, and the outline keeps whatever getOutline
                        // set before.
                        DebugLog.d(TAG, e.message ?: "")
                    }
                }
            }
            requireView().findViewById<ScrollView>(R.id.svSuggestion)?.outlineProvider = viewOutlineProvider
            requireView().findViewById<ScrollView>(R.id.svSuggestion)?.clipToOutline =  true
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports this class's simple name as the current screen.
        TrackingUtil.setCurrentScreen(this.activity, this::class.java.simpleName)
    }

    fun setSuggestionListener(suggestionListener: SuggestionListener) {
        this.mSuggestionListener = suggestionListener
    }

    private fun loadSuggestionChat(suggestion: Suggestion?) {
        val map = HashMap<String, String>()
        if (suggestion == null) {
            return
        }

        // Round-trips through JSON to read variables_map generically; a JSONException leaves
        // variablesMapMap unchanged and the suggestion is still shown.
        val json = JsonUtil.toJson(suggestion)
        try {
            val jsonObject = JSONObject(json)
            if (jsonObject.has("variables_map")) {
                val variablesMap = jsonObject.getJSONObject("variables_map")
                val keys = variablesMap.keys()
                while (keys.hasNext()) {
                    val key = keys.next() as String
                    // org.json getString turns non-string values such as numbers into strings, so
                    // every entry fits the String map.
                    val fieldVal = variablesMap.getString(key)
                    map[key] = fieldVal
                }
                suggestion.variablesMapMap = map
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        this.mSuggestion = suggestion
        if (Util.isNotNull(mSuggestion) && mSuggestion?.clone() is Suggestion) {
            mSuggestionTemp = mSuggestion?.clone() as Suggestion
        }
        // Template rows are built only when the candidate can be sent WhatsApp messages; otherwise
        // the suggestion list is shown.
        if (mCandidateDetail != null && mCandidateDetail?.checkIsSendWhatsApp() == true) {
            addViewSuggestion(mSuggestion, mHightLight, mCandidateDetail?.whatsappTemplates)
        } else {
            addViewSuggestion(mSuggestion, mHightLight, null)
        }
    }

    /**
     * Chooses its mode from mCandidateDetail, not from the argument, so in WhatsApp mode a null
     * any gives an empty template list and only the height is set.
     */
    fun addViewSuggestion(suggestion: Suggestion?, textHighlight: String, any: Any?) {
        if (mCandidateDetail != null && mCandidateDetail?.checkIsSendWhatsApp() == true) {

            // Anything that is not a list leaves listData null and no templates are built.
            val listData = any as? MutableList<*>

            val listWhatsappTemplate = arrayListOf<WhatsappTemplate>()

            if (listData != null) {
                try {
                    for (item in listData) {

                        // Each item is serialized again and parsed as a WhatsappTemplate, so plain
                        // map entries work too; items that fail to parse are skipped.
                        val toJson = JsonUtil.toJson(item)
                        var whatsappTemplate: WhatsappTemplate? = null
                        if (toJson != null) {
                            try {
                                whatsappTemplate = Gson().fromJson(toJson, WhatsappTemplate::class.java)
                            } catch (e: Exception) {
                                DebugLog.d("ERROR", e.message ?: "")
                                whatsappTemplate = null
                            }
                        }
                        if (whatsappTemplate != null) {
                            listWhatsappTemplate.add(whatsappTemplate)
                        }
                    }
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }
            }

            val llSuggestionWhatsApp = requireView().findViewById<LinearLayout>(R.id.llSuggestionWhatsApp)
            llSuggestionWhatsApp?.visibility = View.VISIBLE

            // Clears old rows first so that calling this method again does not duplicate them.
            requireView().findViewById<LinearLayout>(R.id.llSuggestions).removeAllViews()

            val map = suggestion?.variablesMapMap

            // add list
            for (i in listWhatsappTemplate.indices) {
                val item = listWhatsappTemplate[i]
                val itemView = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_chat_suggestion, null)

                var suggestionTitle = itemView?.findViewById<TextView>(R.id.tvSuggestionAction)
                var suggestionNote = itemView?.findViewById<TextView>(R.id.tvSuggestionMessage)

                suggestionNote?.ellipsize = null
                suggestionNote?.maxLines = Integer.MAX_VALUE

                suggestionTitle?.text = item.name ?: ""
                var message = ""
                // Without a variables map the message stays empty and the row is not added.
                if (map != null) {
                    message = Util.valueSuggestion(map, item.messageTemplate)
                }
                if (StringUtils.isNotEmpty(message)) {
                    suggestionNote?.text = message
                    itemView?.setOnClickListener {
                        mSuggestionListener?.onItemClick(message)
                    }
                    ViewUtil.addView(requireView().findViewById(R.id.llSuggestions), itemView)
                }
            }

            // Height is based on every parsed template, including those skipped for an empty
            // message.
            setHeight(listWhatsappTemplate)
        } else {

            val llSuggestionWhatsApp = requireView().findViewById<LinearLayout>(R.id.llSuggestionWhatsApp)
            llSuggestionWhatsApp?.visibility = View.GONE

            mSuggestion = suggestion
            if (suggestion != null) {
                requireView().findViewById<LinearLayout>(R.id.llSuggestions).removeAllViews()

                val map = suggestion.variablesMapMap

                // The list is required here; a null list throws.
                for (i in suggestion.list!!.indices) {
                    val item = suggestion.list!![i]

                    val valueFilter = "#" + item.suggestion

                    val itemView = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_chat_suggestion, null)

                    val suggestionTitle = itemView?.findViewById<TextView>(R.id.tvSuggestionAction)
                    val suggestionNote = itemView?.findViewById<TextView>(R.id.tvSuggestionMessage)
                    suggestionNote?.ellipsize = null
                    suggestionNote?.maxLines = Integer.MAX_VALUE

                    // The case-insensitive compare against "" only tests for non-empty highlight
                    // text.
                    if (!"".equals(textHighlight, true)) {
                            val sequence = WordUtils.highlightText(context, textHighlight, "#" + item.suggestion)
                            suggestionTitle?.setText(sequence, TextView.BufferType.SPANNABLE)
                    } else {

                        suggestionTitle?.text = valueFilter
                    }

                    val message = if (map != null) {
                        Util.valueSuggestion(map, item.text)
                    } else {
                        ""
                    }

                    // Line breaks are removed only in the preview; a tap sends the text as
                    // Util.valueSuggestion returns it.
                    Util.checkNullSetText(suggestionNote, message.replace("\n", ""))

                    itemView?.setOnClickListener {
                        // Rebuilds the message from mSuggestion at tap time and checks the index
                        // first, since mSuggestion may have been replaced since the row was built.
                        if (Util.checkPositionInList(i, mSuggestion?.list)) {
                            val secondsItem = mSuggestion!!.list!![i]
                            var message = ""
                            if (mSuggestion!!.variablesMapMap != null) {
                                message = Util.valueSuggestion(mSuggestion!!.variablesMapMap!!, "${secondsItem.text}")
                            }
                            mSuggestionListener?.onItemClick(message)
                            // Restore the original suggestion after it was used
                            if (Util.isNotNull(mSuggestion) && mSuggestionTemp!!.clone() is Suggestion) {
                                // Gives mSuggestion a fresh clone of the copy saved at load, so
                                // each later tap reads from the suggestion as it was loaded.
                                mSuggestion = mSuggestionTemp!!.clone() as Suggestion
                            }
                        }
                    }
                    ViewUtil.addView(requireView().findViewById(R.id.llSuggestions), itemView)

                }
            }
        }
    }

    private fun setHeight(listWhatsappTemplate: List<*>) {
        val size = listWhatsappTemplate.size
        // Height is 70 dp per template plus 65 dp, e.g. 2 templates give 205 dp and none give 65
        // dp.
        var heightView = NumberUtil.dp(context, size * 70f + 65f)
        if (size >= 3) {
            // From 3 templates on, the height is capped at 250 dp (3 would otherwise be 275 dp).
            heightView = NumberUtil.dp(context, 250f)
        }
        requireView().findViewById<LinearLayout>(R.id.llSuggestion)?.layoutParams?.height = heightView
        requireView().findViewById<LinearLayout>(R.id.llSuggestion)?.requestLayout()
    }

    /**
     * Inflates the tip layout, sets its text and icon tint, then hands it to the other showTooltip
     * overload with a white tip.
     */
    private fun showTooltip(
        anchor: View,
        resId: String,
        position: Int,
        autoAdjust: Boolean,
        type: Int,
        hideWhenAnimating: Boolean,
        width: Int,
        height: Int
    ) {
        val layoutInflaterAndroid = this.layoutInflater
        val tipView = layoutInflaterAndroid.inflate(R.layout.layout_whatsapp_tip, null) as? ViewGroup
        // The tooltip content is 400 dp wide on tablets and 300 dp otherwise.
        val widthTooltip = if (isTablet) NumberUtil.dp(context, 400f) else NumberUtil.dp(context, 300f)
        tipView?.layoutParams = LinearLayout.LayoutParams(widthTooltip, LinearLayout.LayoutParams.WRAP_CONTENT)

        val view = tipView?.findViewById<View>(R.id.imgIcon) as? ImageView
        val text = tipView?.findViewById<View>(R.id.tvDescription) as? TextView

        // resId holds the message text itself, not a resource id.
        text?.text = resId

        // With no context attached, nothing is shown.
        if (context != null) {
            ActivityUtil.fillColorImageView(
                context!!,
                view,
                R.color.colorNoChat
            )

            if (tipView != null) {
                showTooltip(
                    anchor,
                    tipView,
                    position,
                    autoAdjust,
                    type,
                    hideWhenAnimating,
                    ContextCompat.getColor(requireContext(), R.color.colorWhite)
                )
            }
        }
    }

    /**
     * Shows the content at the anchor inside llSlideView with a 400 ms animation; a small square
     * tip is drawn in tipColor, and the tooltip can be cancelled by the user.
     */
    private fun showTooltip(anchor: View, content: View, position: Int, autoAdjust: Boolean, type: Int, hideWhenAnimating: Boolean, tipColor: Int) {
        if (context != null) {
            Tooltip.Builder(this.context!!)
                    .anchor(anchor, position)
                    .animate(TooltipAnimation(type, 400, hideWhenAnimating))
                    .autoAdjust(autoAdjust)
                    .content(content)
                    .cancelable(true)
                    .withTip(Tooltip.Tip(context?.resources?.getDimensionPixelSize(R.dimen.tip_dimen_small) ?: 0, context?.resources?.getDimensionPixelSize(R.dimen.tip_dimen_small) ?: 0, tipColor))
                    .into(requireView().findViewById<RelativeLayout>(R.id.llSlideView))
                    .debug(true)
                    .show()
        }
    }

    companion object {
        private val TAG = SuggestionFragment::class.java.simpleName

        /**
         * Argument key for the serialized CandidateDetail read in onCreate.
         */
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"

        /**
         * Argument key for the highlight text read in onCreate.
         */
        private const val HIGHLINGHT = "HIGHLINGHT"

        fun newInstance(): SuggestionFragment {
            return SuggestionFragment()
        }

        /**
         * Stores the candidate as Serializable and the highlight as a string; onCreate reads both
         * back by these keys.
         */
        fun newInstance(candidateDetail: CandidateDetail?, hinghtLight: String): SuggestionFragment {
            val fragment = SuggestionFragment()
            val arguments = Bundle()
            arguments.putSerializable(
                CANDIDATE_DETAIL,
                candidateDetail
            )
            arguments.putString(
                HIGHLINGHT,
                hinghtLight
            )
            fragment.arguments = arguments
            return fragment
        }
    }

}
