/*
 * Displays a campaign's editable name and up to four status counters (response, pending, declined
 * and engaged), built from the arguments given to newInstance. onCreate copies the bundle into
 * mCampaignObject and mCampaign, and onViewCreated calls init. init sets the icons and listeners
 * on the name field and shows only the counters whose isShow is 1. When editing ends with a new
 * name, changeNameCampaign sends a rename through CampaignViewModel. updateUI then either notifies
 * the two listener interfaces or puts the old name back. The CampaignsOnClick listener lives in
 * the companion object and is shared by every instance, while the rename listener belongs to each
 * instance.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextSemiBoldView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.CampaignTypeObject
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CampaignViewModel

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.JsonObject

import java.util.ArrayList

import org.apache.commons.lang.StringUtils

class CampaignsTypeFragment: BaseFragment() {

    /**
     * campaignTypeSelect is called from typeSelect. resetMenuObject is called from updateUI only
     * when the server answers with a non-empty name that differs from the current one.
     */
    interface CampaignsOnClick {
        fun campaignTypeSelect()
        fun resetMenuObject(newName: String?, idCampaign: Long)
    }

    /**
     * updateName receives the same name and id as resetMenuObject and is called right after it.
     */
    interface CampaignsUpdateNameOnClick{
        fun updateName(newName: String?, idCampaign: Long)

    }

    /**
     * Counts the counters made visible in the latest init pass. It is reset to 0 at the start of
     * each count, and after the loop it decides whether llCampaignType is widened or hidden.
     */
    private var mCount = 0

    /**
     * Stays null when the fragment comes from the no-argument newInstance. In that case no counter
     * is shown, mCount stays 0 and llCampaignType is hidden.
     */
    private var mCampaignObject: ArrayList<CampaignTypeObject>? = null

    /**
     * Its id and name are the baseline for renames. When it is null the id falls back to 0 and the
     * name to "", so changeNameCampaign never reaches the server.
     */
    private var mCampaign: Campaign? = null

    /**
     * Created lazily on the first rename request rather than in onCreate.
     */
    private var campaignViewModel: CampaignViewModel? = null

    private var mCampaignsUpdateNameOnClick: CampaignsUpdateNameOnClick? = null

    companion object {
        private val TAG = CampaignsTypeFragment::class.java.simpleName
        private const val CAMPAIGN_TYPE_OBJECT = "CAMPAIGN_TYPE_OBJECT_EXTRA"
        /**
         * Because it is stored in the companion object, it is static. Calling
         * setListenerActionLead on any instance replaces the listener for all instances, and the
         * listener outlives any single fragment.
         */
        private var mCampaignsOnClick: CampaignsOnClick? = null


        /**
         * The list is cast to ArrayList before it goes into the bundle, so the caller must pass a
         * list that is an ArrayList at runtime, otherwise the cast throws.
         */
        fun newInstance(
                campaignObject: List<CampaignTypeObject>,
                campaigns: Campaign?
        ): CampaignsTypeFragment {
            val campaignsTypeFragment = CampaignsTypeFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                    CAMPAIGN_TYPE_OBJECT, campaignObject as ArrayList<CampaignTypeObject>
            )
            // This key is a literal that onCreate repeats, so both places must be changed
            // together.
            bundle.putSerializable("CAMPAIGN_OBJECT_EXTRA", campaigns)
            campaignsTypeFragment.arguments  = bundle
            return campaignsTypeFragment
        }

        /**
         * Produces a fragment without arguments, so onCreate leaves both mCampaignObject and
         * mCampaign null.
         */
        fun newInstance(): CampaignsTypeFragment {
            return CampaignsTypeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Each key is checked on its own, so either argument may be missing without affecting
            // the other.
            if (bundle.containsKey(CAMPAIGN_TYPE_OBJECT)) {
                mCampaignObject =
                        bundle.getParcelableArrayList(CAMPAIGN_TYPE_OBJECT)
            }
            if (bundle.containsKey("CAMPAIGN_OBJECT_EXTRA")) {
                val temCampaigns =
                        bundle.getSerializable("CAMPAIGN_OBJECT_EXTRA")
                // The as? cast leaves mCampaign null when the stored value is not a Campaign,
                // instead of throwing.
                mCampaign = temCampaigns as? Campaign
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
                R.layout.fragment_campaigns_type,
                container, false
        )
        // Binding connects the @OnClick methods below. Their @Optional annotation lets binding
        // succeed when the layout lacks one of those ids.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init() runs on every view creation, so the labels, listeners and typefaces are applied
        // again after a state restore.
        init()
    }

    @Optional
    @OnClick(R.id.llCampaignAdd)
    fun addCandidate() {
        // On a tablet the new fragment replaces R.id.container without a back-stack entry, and the
        // campaign and filter panes are toggled. On a phone it is opened through FragmentUtil into
        // R.id.containerNoFooter. Both paths pass campaign id 0 when mCampaign is null.
        if (isTablet) {
            mainActivity()?.showCampaigns(false)
            mainActivity()?.callFragmentOnActivityNoBackByResId(
                    CampaignNewFragment.newInstance(
                            this.mCampaign?.id ?: 0L, true),
                    false,
                    R.id.container
            )
            mainActivity()?.showFilter(true)
        } else {
            FragmentUtil.callFragmentByResId(
                    context,
                    CampaignNewFragment.newInstance(
                            this.mCampaign?.id ?: 0L, true),
                    R.id.containerNoFooter
            )
        }
    }

    @Optional
    @OnClick(R.id.llCampaignNameRoot)
    fun clickName(){
        // Tapping anywhere on the name row opens the keyboard for the name field.
        Util.showSoftKeyboard(
                activity,
                requireView().findViewById(R.id.edtCampaignName)
        )
    }

    @Optional
    @OnClick(R.id.llCampaignType)
    fun typeSelect(){
        // Goes through the shared static listener, so nothing happens until some instance has
        // called setListenerActionLead.
        mCampaignsOnClick?.campaignTypeSelect()
    }

    /**
     * Uses requireView throughout, so it must run only after onCreateView has returned a view;
     * onViewCreated guarantees this.
     */
    private fun init() {
        // Only the counter icons and their padding depend on this check. The name-field setup
        // below runs regardless.
        if (context != null) {
            val imgResponse =
                    Util.setVectorForPreLollipop(
                            context,
                            R.drawable.ic_pending
                    )

            val imgPendingRes =
                    Util.setVectorForPreLollipop(
                            context,
                            R.drawable.ic_sent_green
                    )

            val imgDeclined =
                    Util.setVectorForPreLollipop(
                            context,
                            R.drawable.ic_declined
                    )

            val imgEngaged =
                    Util.setVectorForPreLollipop(
                            context,
                            R.drawable.ic_engaged
                    )

            // Converts 5 dp to pixels; the result is used as the gap between each counter's icon
            // and its text.
            val padding = NumberUtil.dp(context, 5f)
            // The response counter gets ic_sent_green, which is held in imgPendingRes, and the
            // pending counter gets ic_pending, which is held in imgResponse.
            requireView().findViewById<TextViewCustomView?>(R.id.tvCampaignsResponse)
                    ?.setCompoundDrawablesWithIntrinsicBounds(
                            imgPendingRes,
                            null,
                            null,
                            null
                    )

            requireView().findViewById<TextViewCustomView?>(R.id.tvCampaignsPending)
                    ?.setCompoundDrawablesWithIntrinsicBounds(
                            imgResponse,
                            null,
                            null,
                            null
                    )

            requireView().findViewById<TextViewCustomView?>(R.id.tvCampaignsDeclined)
                    ?.setCompoundDrawablesWithIntrinsicBounds(
                            imgDeclined,
                            null,
                            null,
                            null
                    )

            requireView().findViewById<TextViewCustomView?>(R.id.tvCampaignsEngaged)
                    ?.setCompoundDrawablesWithIntrinsicBounds(
                            imgEngaged,
                            null,
                            null,
                            null
                    )

            requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsResponse)
                    ?.compoundDrawablePadding = padding

            requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsPending)
                    ?.compoundDrawablePadding = padding

            requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsDeclined)
                    ?.compoundDrawablePadding = padding

            requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsEngaged)
                    ?.compoundDrawablePadding = padding
        }

        // The resting, unfocused look is Semibold with the BOLD style. The focus listener switches
        // to Regular while editing and switches back when focus is lost.
        requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.setTypeface(
                Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Semibold.ttf"),
                Typeface.BOLD
        )

        requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.setText(
                this.mCampaign?.name ?: ""
        )
        // The pencil icon goes on the right with the arguments 10 and true, the same values the
        // lost-focus branch uses. The focused and empty-name states use 0 and false instead.
        Util.setVectorForPreLollipopEditText(
                requireView().findViewById(R.id.edtCampaignName),
                R.drawable.ic_edit_campaign,
                context,
                AppParams.Direction.RIGHT.ordinal,
                10,
                true
        )

        val onFocusChangeListener: View.OnFocusChangeListener
        // On gaining focus the field gets the underline border, the Regular font and a cursor at
        // the end. On losing focus it returns to the plain background and Semibold, and then
        // either commits the name or, if the name is empty, goes back to the editing look.
        onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                Util.showSoftKeyboard(
                        activity,
                        requireView().findViewById(R.id.edtCampaignName)
                )
                requireView().findViewById<LinearLayout?>(R.id.llCampaignName)
                        ?.setBackgroundResource(R.drawable.bg_border_bottom_stoke)

                Util.setVectorForPreLollipopEditText(
                        requireView().findViewById(R.id.edtCampaignName),
                        R.drawable.ic_edit_campaign,
                        context,
                        AppParams.Direction.RIGHT.ordinal,
                        0,
                        false
                )

                // Places the cursor after the last character. For example, a name of 5 characters
                // puts it at 5, and an empty or missing field puts it at 0.
                val length: Int = requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.text?.length
                ?: 0
                requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.setSelection(length)

                requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.takeIf {
                    requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName) != null
                }?.let {
                    requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.setTypeface(
                            Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Regular.ttf"),
                            Typeface.NORMAL
                    )
                }

            } else {
                Util.hideSoftKeyboard(
                        activity,
                        requireView().findViewById(R.id.edtCampaignName)
                )

                requireView().findViewById<LinearLayout?>(R.id.llCampaignName)
                        ?.setBackgroundResource(R.drawable.bg_no_border_white)

                Util.setVectorForPreLollipopEditText(
                        requireView().
                        findViewById(R.id.edtCampaignName),
                        R.drawable.ic_edit_campaign,
                        context,
                        AppParams.Direction.RIGHT.ordinal,
                        10,
                        true
                )

                requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.setTypeface(
                        Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Semibold.ttf"),
                        Typeface.BOLD
                )

                // The text is read only after the field has been restyled, and it decides between
                // reverting to the editing look and committing the name.
                val name = requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.text?.toString()
                // An empty name is never sent. The field is given the focused look again even
                // though it no longer has focus, which signals that a name is still needed.
                if (StringUtils.isEmpty(name)){
                    requireView().findViewById<LinearLayout?>(R.id.llCampaignName)
                            ?.setBackgroundResource(R.drawable.bg_border_bottom_stoke)

                    Util.setVectorForPreLollipopEditText(
                            requireView().findViewById(R.id.edtCampaignName),
                            R.drawable.ic_edit_campaign,
                            context,
                            AppParams.Direction.RIGHT.ordinal,
                            0,
                            false
                    )

                    val length: Int = requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.text?.length
                            ?: 0
                    requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.setSelection(length)

                    requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.takeIf {
                        requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName) != null
                    }?.let {
                        requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.setTypeface(
                                Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Regular.ttf"),
                                Typeface.NORMAL
                        )
                    }

                }else {
                    // The field has just lost focus, so changeNameCampaign skips its clearFocus
                    // branch and goes straight to its rename checks.
                    changeNameCampaign(
                            name
                    )
                }
            }
        }

        // Only onTextChanged acts. When the text becomes empty, for example after the last
        // character is deleted, the field requests focus so it stays in editing mode.
        val edtTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                if (StringUtils.isEmpty(s?.toString())) {
                    requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)
                            ?.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        // Handles only the GO action and returns true to consume it; any other action returns
        // false. For a non-empty name, changeNameCampaign finds the field focused and clears the
        // focus. The lost-focus branch of the focus listener then calls changeNameCampaign again,
        // now without focus, and that second call is the one that sends the rename.
        requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.setOnEditorActionListener(
                TextView.OnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_GO) {
                        val name = requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.text?.toString() ?: ""
                        if (StringUtils.isEmpty(name)){
                            requireView().findViewById<LinearLayout?>(R.id.llCampaignName)
                                    ?.setBackgroundResource(R.drawable.bg_border_bottom_stoke)

                            Util.setVectorForPreLollipopEditText(
                                    requireView().findViewById(R.id.edtCampaignName),
                                    R.drawable.ic_edit_campaign,
                                    context,
                                    AppParams.Direction.RIGHT.ordinal,
                                    0,
                                    false
                            )

                            val length: Int = requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.text?.length
                                    ?: 0
                            requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.setSelection(length)

                            requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.setTypeface(
                                    Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Regular.ttf"),
                                    Typeface.NORMAL
                            )

                        }else {
                            changeNameCampaign(
                                    name
                            )
                        }
                        true
                    } else false
                }
        )

        // The watcher is attached only after the name was set by setText above, so filling in the
        // initial name does not trigger its requestFocus.
        requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.addTextChangedListener(
                edtTextWatcher
        )
        requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.onFocusChangeListener = onFocusChangeListener

        // The row starts at WRAP_CONTENT on every pass, and the mCount check after the loop may
        // widen it or hide it.
        val mLayoutCampaignTypeView = requireView().findViewById<LinearLayout>(R.id.llCampaignType)
        val layoutParams = mLayoutCampaignTypeView.layoutParams
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT


        // All four counters are hidden first so that nothing shown by an earlier init pass stays
        // visible when this pass does not show it again.
        requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsResponse)?.visibility =
                View.GONE
        requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsPending)?.visibility =
                View.GONE
        requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsDeclined)?.visibility =
                View.GONE
        requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsEngaged)?.visibility =
                View.GONE

        // For example, a list with RESPONSE and PENDING marked isShow 1 and DECLINED marked 0 ends
        // with mCount 2, so the row keeps WRAP_CONTENT. Three shown counters on a phone make it
        // MATCH_PARENT.
        mCount = 0
        mCampaignObject?.let {
            for (campaignObject in it) {
                val type = campaignObject.type
                val count = campaignObject.count
                val isShow = campaignObject.isShow
                val name = campaignObject.name
                // Each item's type is compared with the ordinals of AppParams.CampaignTypeView, so
                // reordering that enum changes which counter each item fills.
                if (type == AppParams.CampaignTypeView.RESPONSE.ordinal) {
                    if (isShow == 1) {
                        mCount++
                        requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsResponse)?.visibility =
                                View.VISIBLE
                        // The response counter formats its count into the sent_to_ string. The
                        // other three show "count name", so a count of 3 with the name "Pending"
                        // gives "3 Pending".
                        requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsResponse)?.text =
                                String.format(
                                        ActivityUtil.getString(activity, R.string.sent_to_),
                                        count
                                )
                    }
                } else if (type == AppParams.CampaignTypeView.PENDING.ordinal) {
                    if (isShow == 1) {
                        mCount++
                        requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsPending)?.visibility =
                                View.VISIBLE
                        requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsPending)?.text =
                                "$count $name"
                    }
                } else if (type == AppParams.CampaignTypeView.DECLINED.ordinal) {
                    if (isShow == 1) {
                        mCount++
                        requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsDeclined)?.visibility =
                                View.VISIBLE
                        requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsDeclined)?.text =
                                "$count $name"
                    }
                } else if (type == AppParams.CampaignTypeView.ENGAGED.ordinal) {
                    if (isShow == 1) {
                        mCount++
                        requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsEngaged)?.visibility =
                                View.VISIBLE
                        requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsEngaged)?.text =
                                "$count $name"
                    }
                } else {
                    // An unrecognised type makes all four counters visible without changing their
                    // text or mCount. If the list holds only such types, mCount stays 0 and the
                    // whole row is hidden below anyway.
                    requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsResponse)?.visibility =
                            View.VISIBLE
                    requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsPending)?.visibility =
                            View.VISIBLE
                    requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsDeclined)?.visibility =
                            View.VISIBLE
                    requireView().findViewById<TextViewCustomView>(R.id.tvCampaignsEngaged)?.visibility =
                            View.VISIBLE
                }

            }
        }

        // More than two visible counters stretch the row to full width, but only on phones. With
        // none visible, the row is hidden.
        if (mCount > 2) {
            if (!isTablet)
                requireView().findViewById<LinearLayout>(R.id.llCampaignType).layoutParams.width =
                        LinearLayout.LayoutParams.MATCH_PARENT

        } else if (mCount == 0){
            requireView().findViewById<LinearLayout?>(R.id.llCampaignType)?.visibility =
                    View.GONE
        }
    }

    /**
     * The checks run in this order: a focused field only loses focus, then an empty name, a name
     * equal to the current one ignoring case, and a missing campaign id each end the call without
     * a request.
     */
    private fun changeNameCampaign(name: String?){
        // When the field still has focus, clearing it ends editing and the focus listener's
        // lost-focus branch commits the name, so nothing more is done here.
        val edtCampaignName = requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)
        if (edtCampaignName?.hasFocus() == true) {
            edtCampaignName.clearFocus()
            return
        }

        val idCampaign = this.mCampaign?.id ?: 0L
        if (StringUtils.isEmpty(name)) {
            return
        }

        if (name != null) {
            // The comparison ignores case, so changing "Spring" to "spring" counts as no change
            // and sends no request.
            if (name.equals(this.mCampaign?.name, true)) {
                return
            }
        }

        // Without a campaign id (0) there is nothing to rename, so the server is not asked.
        if (idCampaign == 0L) return


        if (StringUtils.isNotEmpty(name) && !name.equals(
                        this.mCampaign?.name ?: "",
                        true
                )
        ) {
            // The server renames the campaign; its answer, through updateUI, tells the listeners.
            val params = HashMap<String, Any>()
            // The company id falls back to an empty string when no current company is stored.
            params["company_id"] = preferences()?.currentCompany?.id ?: ""
            params["name"] = name ?: ""
            params["is_mobile"] = "1"
            if (campaignViewModel == null) {
                campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
            }
            // No request is made when no headers are stored. In that case the field keeps the
            // typed name and updateUI is never called.
            preferences()?.headers?.let { headers ->
                campaignViewModel?.changeNameCampaign(headers, idCampaign, params)?.observeForever { jsonObject ->
                    if (isAdded && jsonObject != null) updateUI(jsonObject)
                }
            }
        }else {
            requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.setText(name)
        }
    }

    /**
     * updateUI reads campaign.name and campaign.id from the response. A non-empty name that
     * differs, ignoring case, from mCampaign's name notifies the shared listener first, then the
     * per-instance one, and leaves the field as typed. Otherwise the field is reset to mCampaign's
     * name. For example, with current name "Alpha", an answer of "Beta" notifies both listeners,
     * while "alpha" resets the field to "Alpha". mCampaign itself is never updated here.
     */
    private fun updateUI(jsonObject: JsonObject){
        try {
            // A missing "campaign" key gives null, and reading it as an object then throws, as
            // does a non-object value. Either way the catch below restores the old name.
            val campaignObject =
                    jsonObject["campaign"].asJsonObject
            if (campaignObject != null) {
                val name =
                        if (campaignObject.has("name")) {
                            campaignObject["name"].asString
                        } else {
                            ""
                        }

                // The id falls back to 0 when the response carries none, and that 0 is what the
                // listeners receive.
                val idCampaign =
                        if (campaignObject.has("id")) {
                            campaignObject["id"].asLong
                        } else {
                            0L
                        }

                if (StringUtils.isNotEmpty(name)) {
                    if (!name.equals(
                                    this.mCampaign?.name ?: "",
                                    true
                            )
                    ) {
                        mCampaignsOnClick?.resetMenuObject(
                                name,
                                idCampaign
                        )

                        mCampaignsUpdateNameOnClick?.updateName(
                                name,
                                idCampaign
                        )
                        return
                    }
                }

                requireView().findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.setText(
                        this.mCampaign?.name ?: ""
                )
            }
        } catch (e: Exception) {
            DebugLog.d(TAG, "Unexpected campaign rename response", e)
            // Uses view?, not requireView, so the catch block itself cannot throw once the view is
            // gone.
            view?.findViewById<EditTextSemiBoldView?>(R.id.edtCampaignName)?.setText(
                    this.mCampaign?.name ?: ""
            )
        }
    }

    /**
     * Writes the companion field, so the listener set here is used by every instance of this
     * fragment.
     */
    fun setListenerActionLead(campaignsOnClick: CampaignsOnClick) {
        mCampaignsOnClick = campaignsOnClick
    }

    /**
     * Per-instance listener. It is only called from updateUI, with the name the server answered
     * for a rename.
     */
    fun setListenerActionUpdateName(campaignsUpdateNameOnClick: CampaignsUpdateNameOnClick) {
        mCampaignsUpdateNameOnClick = campaignsUpdateNameOnClick
    }

}
