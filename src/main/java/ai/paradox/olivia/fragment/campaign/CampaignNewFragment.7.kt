package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.custom.FlowLayout
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.campains.audience.InitAudience
import ai.paradox.olivia.model.campains.init.AudienceFilter
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Filter
import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.app.Activity
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.Timer
import org.apache.commons.lang.StringUtils

class CampaignNewFragment : BaseFragment(), SpinnerListener {

    var mCampaign: Campaign = Campaign()
    var mFilters: ArrayList<Filters> = ArrayList()
    var mInitAudience: InitAudience? = null
    var mFiltersJson: String = ""
    private var mRoles: ArrayList<CommonObject> = ArrayList()
    private var mIsAddAudience: Boolean = false
    
    /**
     * value is what gets compared with Filter.audienceType.
     */
    enum class AudienceType(val value: Int) {
        CANDIDATES(1), USERS(2)
    }

    /**
     * status is matched against StatusType ordinals. Any status other than TITLE_AUDIENCE or
     * COMPOSE shows the schedule panel.
     */
    private fun viewStatusCampaign(status: Int) {
        when (status) {
            DefaultList.StatusType.TITLE_AUDIENCE.ordinal -> {
                requireView().findViewById<RelativeLayout>(R.id.rlCampaignNewTitleAudience)?.visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.llCampaignNewCompose)?.visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llCampaignNewSchedule)?.visibility = View.GONE

                requireView().findViewById<TextViewBoldCustomView>(R.id.tvCampaignNewTitle)?.text = ActivityUtil.getString(activity as Activity, R.string.title__audience)
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNewTitleDes)?.text = ActivityUtil.getString(activity as Activity, R.string.determine_who_should_receive_the_drip_campaign)
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNewTitleDes)?.visibility = View.VISIBLE
            }
            DefaultList.StatusType.COMPOSE.ordinal -> {
                requireView().findViewById<RelativeLayout>(R.id.rlCampaignNewTitleAudience)?.visibility = View.GONE
                requireView().findViewById<View>(R.id.llCampaignNewCompose)?.visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llCampaignNewSchedule)?.visibility = View.GONE

                requireView().findViewById<TextViewBoldCustomView>(R.id.tvCampaignNewTitle)?.text = ActivityUtil.getString(activity as Activity, R.string.compose)
                // INVISIBLE keeps the description's space in the header, unlike GONE.
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNewTitleDes)?.visibility = View.INVISIBLE
            }
            else -> {
                requireView().findViewById<RelativeLayout>(R.id.rlCampaignNewTitleAudience)?.visibility = View.GONE
                requireView().findViewById<View>(R.id.llCampaignNewCompose)?.visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llCampaignNewSchedule)?.visibility = View.VISIBLE

                requireView().findViewById<TextViewBoldCustomView>(R.id.tvCampaignNewTitle)?.text = ActivityUtil.getString(activity as Activity, R.string.schedule)
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNewTitleDes)?.visibility = View.INVISIBLE
            }
        }
    }

    fun addAudienceFilterView() {
        val view = requireView()
        view.findViewById<FlowLayout>(R.id.layoutAudienceFilter)?.removeAllViews()
        // Serialized before the loop below reassigns ids.
        mFiltersJson = JsonUtil.toJson(mFilters)

        val massImport = mCampaign.massImport
        context?.let {
            // Only filters with an operator get a sequential id
            var filterId = 1L
            for (i in mFilters.indices) {
                if (StringUtils.isNotEmpty(mFilters[i].operator)) {
                    // Ids start at 1 and skip entries without an operator. If only entries 1 and 3
                    // have operators, they get ids 1 and 2.
                    mFilters[i].id = filterId
                    filterId += 1L
                }

                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.topMargin = NumberUtil.dp(context, 5f)
                // When there is no mass import, the last entry of mFilters is drawn as the "add
                // filter" button rather than a chip, so it acts as a placeholder. With a mass
                // import, every entry becomes a chip and no add button is shown.
                if (i == mFilters.size - 1 && massImport == null) {
                    val addView = buildAddFilterView()
                    params.rightMargin = NumberUtil.dp(context, 5f)
                    addView.layoutParams = params
                    requireView().findViewById<FlowLayout>(R.id.layoutAudienceFilter).addView(addView)
                } else {
                    // A condition spinner sits before every chip from the third entry on. With
                    // four entries and no import, the row is: audience chip, filter chip, spinner
                    // plus chip, add button.
                    if (i >= 2) {
                        val tvView = buildSpinner()
                        params.rightMargin = NumberUtil.dp(context, 5f)
                        tvView.layoutParams = params
                        requireView().findViewById<FlowLayout>(R.id.layoutAudienceFilter).addView(tvView)
                    }

                    // Falls back to CANDIDATES when the campaign has no filter yet.
                    val audienceType =  mCampaign.filter?.audienceType ?: AudienceType.CANDIDATES.value
                    val textView = buildCandidatesView(i, audienceType, mFilters[i], i, mRoles)
                    params.rightMargin = NumberUtil.dp(context, 5f)
                    textView.layoutParams = params
                    requireView().findViewById<FlowLayout>(R.id.layoutAudienceFilter)?.addView(textView)
                }
            }
        }

        // An imported campaign lists its imported leads directly. Otherwise page 0 is fetched, but
        // only while the audience picker is hidden.
        if (massImport != null) {
            updateAudiences(null, mCampaign.massImport?.importedLeads)
        } else {
            if (requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignNewAudience)?.visibility != View.VISIBLE) {
                getAudiences(0)
            }
        }
    }

    fun showFilter(filtersParent: Filters?) {
        Util.hideKeyboard(activity as Activity)
        // The 500 ms delay lets the keyboard close first. Timer runs the task on its own thread. A
        // null parent means a new filter is being added.
        Timer().schedule(ShowFilterTask(this, filtersParent), 500)
    }

    private fun buildAddFilterView(): TextView {
        val textView = TextView(context)
        textView.text = ActivityUtil.getString(activity as Activity, R.string.add_filter)
        textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_normal)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        context?.let {
            textView.typeface = Typeface.createFromAsset(it.assets, "fonts/OpenSans-Semibold.ttf")
            textView.setTextColor(ContextCompat.getColor(it, R.color.colorText))
        }
        textView.setPadding(dpToPx(16f).toInt(), dpToPx(10f).toInt(), dpToPx(16f).toInt(), dpToPx(10f).toInt())
        Util.setVectorForPreLollipopTextView(textView, R.drawable.ic_add_blue_small, context, AppParams.Direction.LEFT.ordinal, 10, true)

        textView.setOnClickListener {
            showFilter(null)
        }
        return textView
    }

    private fun buildCandidatesView(idx: Int, audienceType: Int, filtersData: Filters, pos: Int, userRoles: ArrayList<CommonObject>?): TextView {
        val textView = TextView(context)
        textView.setSingleLine(true)
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.gravity = Gravity.CENTER
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // On tablets, chip width is capped at 250 dp and long text is ellipsized at the end.
        if (isTablet()) {
            textView.maxWidth = NumberUtil.dp(context, 250f)
        }
        textView.setPadding(dpToPx(16f).toInt(), dpToPx(8f).toInt(), dpToPx(16f).toInt(), dpToPx(8f).toInt())
        context?.let {
            textView.typeface = Typeface.createFromAsset(it.assets, "fonts/OpenSans-Regular.ttf")
        }
        textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_eef1f1)
        // Position 0 is always the audience chip: an import, candidates, or users with their
        // selected roles joined by " - ".
        if (pos == 0) {
            if (mCampaign.massImport != null) {
                textView.text = WordUtils.fromHtml(WordUtils.addStrongText(ActivityUtil.getString(activity as Activity, R.string.Import)) + " " + ActivityUtil.getString(activity as Activity, R.string.`is`) + " " + mCampaign.massImport?.fileName)
                Util.setLRVectorForPreLollipopTextView(textView, R.drawable.ic_upload, R.drawable.remove, context, 10, true)
            } else {
                if (audienceType == AudienceType.CANDIDATES.value) {
                    textView.text = WordUtils.fromHtml(WordUtils.addStrongText(ActivityUtil.getString(activity as Activity, R.string.candidates)))
                    Util.setLRVectorForPreLollipopTextView(textView, R.drawable.tab_menu, R.drawable.remove, context, 10, true)
                } else {
                    val roles = ArrayList<String>()
                    userRoles?.forEach { role ->
                        if (role.selected) roles.add(role.name.orEmpty())
                    }
                    textView.text = WordUtils.fromHtml(WordUtils.addStrongText(WordUtils.capitalize(ActivityUtil.getString(activity as Activity, R.string.users))) + ": " + WordUtils.join(roles, " - "))
                    Util.setLRVectorForPreLollipopTextView(textView, R.drawable.ic_person, R.drawable.remove, context, 10, true)
                }
            }
            // Once the campaign is scheduled, or while adding an audience, the audience chip
            // cannot be clicked and its icons are redrawn with the last flag set to false.
            textView.isClickable = !(Util.isTrue(mCampaign.isScheduled()?.toString()) || mIsAddAudience)
            if (Util.isTrue(mCampaign.isScheduled()?.toString()) || mIsAddAudience) {
                Util.setLRVectorForPreLollipopTextView(textView, R.drawable.ic_person, R.drawable.remove, context, 10, false)
            }
        } else {
            // Filters with noDetailClick end their label with an empty value. List values are
            // joined with ", ". Numeric values go through NumberUtil.convertLongSafe, and other
            // values are shown as stored.
            var value = "" as Any
            textView.text = WordUtils.fromHtml(WordUtils.addStrongText(mInitAudience?.getNameFilterByKey(WordUtils.getStringResourceByNameKey(context, filtersData.field ?: ""))) + " " + WordUtils.getStringResourceByNameKey(context, filtersData.operator ?: "").lowercase(Locale.ROOT) + " " + if (filtersData.noDetailClick()) value else if (filtersData.isListValue()) {
                if (filtersData.mapValue != null && filtersData.mapValue is List<*>) {
                    WordUtils.join(filtersData.mapValue as List<*>?, ", ")
                } else filtersData.mapValue?.toString() ?: value
            } else {
                value = filtersData.value?.toString() ?: ""
                if (NumberUtil.isNumber(value.toString())) {
                    NumberUtil.convertLongSafe(filtersData.value?.toString())
                } else {
                    filtersData.value
                }
            })

            Util.setLRVectorForPreLollipopTextView(textView, filtersData.iconField(), R.drawable.remove, context, 10, true, R.color.colorText)
        }

        // Every event is consumed, so the view's own click listener never fires. A press held for
        // 1000 ms runs mAction, which removes the chip; a shorter press is cancelled on ACTION_UP
        // and opens the filter editor instead.
        textView.setOnTouchListener(object : View.OnTouchListener {
            var mHandler: Handler? = null
            var mCountTimeClick = 0

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (!Util.isClickAble(textView)) {
                    return true
                }

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mHandler = Handler(Looper.getMainLooper())
                        mCountTimeClick = 0
                        mHandler?.postDelayed(mAction, 1000)
                    }
                    MotionEvent.ACTION_UP -> {
                        mHandler?.removeCallbacks(mAction)
                        if (filtersData.noDetailClick()) {
                            showFilter(filtersData)
                        } else {
                            if (mCountTimeClick < 1) {
                                showFilter(filtersData)
                            }
                        }
                    }
                }
                return true
            }

            internal var mAction: Runnable = object : Runnable {
                override fun run() {
                    if (mCountTimeClick > 0) {
                        mHandler?.removeCallbacks(this)
                        showFilter(filtersData)
                        return
                    }
                    mCountTimeClick += 1

                    // Filters with id -1 are never removed from the list.
                    if (idx != -1 && filtersData.id != -1L) {
                        mFilters.removeAt(idx)
                    }
                    // Index 0 is the audience chip. Removing it drops every filter and any mass
                    // import, empties the saved filter list, and leaves one blank Filters so the
                    // list again holds only the trailing "add filter" placeholder.
                    if (idx == 0) {
                        mFilters.clear()
                        mCampaign.massImport = null

                        mCampaign.filter = if (mCampaign.filter != null) {
                            mCampaign.filter
                        } else Filter()
                        mCampaign.filter!!.audienceFilter = mCampaign.filter!!.audienceFilter ?: AudienceFilter()
                        mCampaign.filter!!.audienceFilter!!.filters = ArrayList()

                        val filter = Filters()

                        this@CampaignNewFragment.mFilters.add(filter)
                        getInitAudience()
                    }
                    // The views are rebuilt from the changed list before mFiltersJson is
                    // recomputed.
                    addAudienceFilterView()
                    mFiltersJson = setFilterJson(mFilters)
                }
            }
        })

        return textView
    }

    private fun buildSpinner(): Spinner {
        val spinner = Spinner(context)
        spinner.setPadding(dpToPx(16f).toInt(), dpToPx(11f).toInt(), dpToPx(16f).toInt(), dpToPx(11f).toInt())
        spinner.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_spinner)
        setDataForSpinnerCondition(spinner)
        return spinner
    }

    /**
     * Only entries with a non-empty type are copied into the campaign, so blank placeholder
     * entries are left out. The Filter and AudienceFilter are created when missing.
     */
    fun setFilterData() {
        val campaignFilter = mCampaign.filter ?: Filter()
        val audienceFilter = campaignFilter.returnAudienceFilter() ?: AudienceFilter()

        val filters = ArrayList<Filters>()
        mFilters.forEach { filter ->
            if (StringUtils.isNotEmpty(filter.type)) {
                filters.add(filter)
            }
        }
        audienceFilter.filters = filters
        campaignFilter.audienceFilter = audienceFilter

        mCampaign.filter = campaignFilter
    }

    /**
     * On confirmation, audienceType is set to 0, which matches neither CANDIDATES nor USERS. Roles
     * are deselected, filters are cleared, the audience picker is shown again, and the empty
     * filter list is written back into the campaign.
     */
    fun showConfirmDelete() {
        val confirmDialog = ConfirmDialogNotSaveFragment.newInstance(ActivityUtil.getString(activity as Activity, R.string.remove_audience),
                ActivityUtil.getString(activity as Activity, R.string.removing_your_audience_will_also_remove_your_filters_are_you_sure_you_want_to_remove_your_audience),
                ActivityUtil.getString(activity as Activity, R.string.cancel),
                ActivityUtil.getString(activity as Activity, R.string.remove))
        confirmDialog.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                val campaignFilter = mCampaign.filter ?: Filter()
                campaignFilter.audienceType = 0
                mCampaign.filter = campaignFilter

                mRoles.forEach {
                    it.selected = false
                }
                mFilters.clear()
                mFiltersJson = setFilterJson(mFilters)
                requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignNewAudience)?.visibility = View.VISIBLE
                requireView().findViewById<FlowLayout>(R.id.layoutAudienceFilter)?.visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llCampaignNewListCandidate)?.visibility = View.GONE
                getInitAudience()
                setFilterData()
            }

            override fun actionNo() {}
        })
        activity?.supportFragmentManager?.let {
            // The dialog is shown only while an activity is attached.
            confirmDialog.show(it, "")
        }
    }

    /**
     * Uses the application context. If it is null, the result is 0 and every padding built from it
     * becomes 0. At density 2.0, 16 dp gives 32 px.
     */
    private fun dpToPx(dp: Float): Float =
        MyApplication.context?.resources?.let {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, it.displayMetrics)
        } ?: 0f

}
