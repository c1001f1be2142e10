/*
 * Shows a candidate's orientation events as expandable rows, each listing check-in entries that
 * can be toggled. The candidate detail arrives as a serialized argument in onCreate; once the view
 * exists, init fills the empty-state labels and requests the candidate's event check-ins through
 * EventViewModel, then parses the reply with Gson. updateUI rebuilds the whole list from the
 * EventCandidate objects on every call, so each row's expanded state is kept in its model's
 * viewDetail flag and survives redraws. Tapping a check-in chip sends the opposite state and, on a
 * successful reply, updates the model and redraws.
 */
package ai.paradox.olivia.fragment.lead.tabs

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.event.EventCandidate
import ai.paradox.olivia.model.event.EventCheckInInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.EventViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife

import com.google.gson.Gson

class OrientationTabFragment : BaseDialogFragment() {

    private var candidateDetail: CandidateDetail? = null
    /**
     * Last loaded list; the same instances are passed to updateUI and eventCheckIn and changed in
     * place, so expand flags and check-in states persist across redraws.
     */
    private var eventCandidates: List<EventCandidate> = mutableListOf()
    /**
     * Created lazily by whichever request runs first; ViewModelProvider(this) scopes it to this
     * fragment, so both requests share one instance.
     */
    private var eventViewModel: EventViewModel? = null

    /**
     * Stored by setOfferListener and used only for tablet header taps.
     */
    private var orientationListener: OrientationListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves candidateDetail null when the argument is missing or of another
        // type, as with the no-argument newInstance.
        if (arguments?.containsKey(CANDIDATE_DETAIL) == true) {
            val args = arguments?.getSerializable(CANDIDATE_DETAIL)
            candidateDetail = args as? CandidateDetail
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_orientation_tab, container, false)
        ButterKnife.bind(this, v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init calls requireView, so it must run here rather than in onCreate.
        init()
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(
            activity,
            this::class.java.simpleName
        )
        ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
    }

    private fun init() {
        // These calls only set the empty-state labels and hide the empty-state action; they do not
        // decide its visibility.
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoDataContent)?.text =
            ActivityUtil.getString(context, R.string.orientation)

        requireView().findViewById<ImageView>(R.id.imgNoData)?.setImageResource(R.drawable.ic_event)
        requireView().findViewById<TextViewCustomView>(R.id.tvNoData)?.text =
            ActivityUtil.getString(context, R.string.there_s_nothing_here_yet)
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoDataAction)?.visibility =
            View.GONE
        candidateEventCheckIn(NumberUtil.convertLongSafe(candidateDetail?.id))
    }

    private fun candidateEventCheckIn(idLead: Long) {
        // An id of 0 means there is no lead to query, so no loading indicator is shown and no
        // request is made.
        if (idLead == 0L) return
        // The loading overlay is only shown on phones; the hide call in the observer applies the
        // same tablet check so they stay paired.
        if (!isTablet()) mainActivity()?.showLoading()
        val param = HashMap<String, Any>()
        param["lead_id"] = idLead
        // Without a current company the request still goes out, with an empty company_id.
        param["company_id"] = preferences()?.currentCompany?.id ?: ""
        val headers = preferences()?.headers
        if (eventViewModel == null) {
            eventViewModel = ViewModelProvider(this)[EventViewModel::class.java]
        }
        // The request is only sent when stored headers exist.
        headers?.let { requestHeaders ->
            eventViewModel!!.candidateEventCheckIn(requestHeaders, param).observe(viewLifecycleOwner) {
                if (isAdded) {
                    if (!isTablet()) mainActivity()?.hideLoading()
                    var info: EventCheckInInfo? = null
                    if (it != null) {
                        try {
                            // A parse failure is logged and leaves info null, which is treated the
                            // same as an empty reply.
                            info = Gson().fromJson(it, EventCheckInInfo::class.java)
                        } catch (ex: Exception) {
                            DebugLog.d("ERROR", ex.message ?: "")
                        }
                    }
                    // Any missing or failed data yields an empty list, so updateUI hides the
                    // content container.
                    eventCandidates = info?.data ?: mutableListOf()
                    updateUI(eventCandidates)
                }
            }
        }
    }

    /**
     * Clears and re-inflates every row and check-in chip from the given list. For example, two
     * candidates where only the first has viewDetail true give two rows, the first with its arrow
     * rotated 90 degrees and its details shown.
     */
    fun updateUI(eventCandidates: List<EventCandidate>) {
        requireView().findViewById<LinearLayout>(R.id.llOrientationContent)?.visibility =
            if (eventCandidates.isEmpty()) View.GONE else View.VISIBLE
        // Clearing before re-adding keeps repeated calls from duplicating rows.
        requireView().findViewById<LinearLayout>(R.id.llOrientationContent)?.removeAllViews()
        eventCandidates.forEachIndexed { index, eventCandidate ->
            val llOrientationItemParent = ViewUtil.getLayoutInflaterFragment(this)?.inflate(
                R.layout.item_event_checkin, null
            )
            val tvEventName = llOrientationItemParent?.findViewById<View>(R.id.tvEventName) as? TextView
            val tvEventTime = llOrientationItemParent?.findViewById<View>(R.id.tvEventTime) as? TextView
            val llEventDetail =
                llOrientationItemParent?.findViewById<View>(R.id.llEventDetail) as? LinearLayout
            val llEventCheckins =
                llOrientationItemParent?.findViewById<View>(R.id.llEventCheckins) as? LinearLayout
            val imgEventNext = llOrientationItemParent?.findViewById<View>(R.id.imgEventNext) as? ImageView
            val llEventHeader = llOrientationItemParent?.findViewById<View>(R.id.llEventHeader) as? LinearLayout
            imgEventNext?.rotation = if (eventCandidate.viewDetail) 90f else 0f
            llEventDetail?.visibility = if (eventCandidate.viewDetail) View.VISIBLE else View.GONE
            tvEventName?.text = eventCandidate.name ?: ""
            // Formats as "start - end", both ends converted with the candidate's own tzStr; a
            // missing value is passed as an empty string.
            tvEventTime?.text = buildString {
                append(
                    DateParser.convertDateToStringEventFilterNoTimezone(
                        context,
                        eventCandidate.startDt ?: "",
                        eventCandidate.tzStr ?: ""
                    )
                )
                append(" - ")
                append(
                    DateParser.convertDateToStringEventFilterNoTimezone(
                        context,
                        eventCandidate.endDt ?: "",
                        eventCandidate.tzStr ?: ""
                    )
                )
            }

            // Flips the flag on the model and redraws everything; on tablets the listener is asked
            // to disable scrolling first.
            llEventHeader?.setOnClickListener {
                if (isTablet()) orientationListener?.disableScrollView()
                eventCandidates[index].viewDetail = !eventCandidates[index].viewDetail
                updateUI(eventCandidates)
            }
            llEventCheckins?.removeAllViews()
            // A null check-in list leaves the detail area empty.
            eventCandidate.eventCandidateCheckins?.forEachIndexed { indexDetail, it ->
                val llOrientationDetailItemParent =
                    ViewUtil.getLayoutInflaterFragment(this)?.inflate(
                        R.layout.iteevennt_checkin_detail, null
                    )
                val tvDetailName =
                    llOrientationDetailItemParent?.findViewById<View>(R.id.tvDetailName) as? TextView
                val flDetail =
                    llOrientationDetailItemParent?.findViewById<View>(R.id.flDetail) as? FrameLayout
                val imgDetail =
                    llOrientationDetailItemParent?.findViewById<View>(R.id.imgDetail) as? ImageView
                val tvDetailCheckin = llOrientationDetailItemParent?.findViewById<View>(R.id.tvDetailCheckin) as? TextView

                tvDetailName?.text = it?.checkInDateFormat
                // Checked-in entries show a filled chip with a tinted icon; others show a bordered
                // chip with the check-in text instead.
                if (Util.isTrue(it?.checkedIn)) {
                    flDetail?.background =
                        ImageUtil.getDrawable(context, R.drawable.bg_menu_inboxs_chip)
                    ActivityUtil.fillColorImageView(context, imgDetail, R.color.colorffffff)
                    imgDetail?.visibility = View.VISIBLE
                    tvDetailCheckin?.visibility = View.GONE
                } else {
                    flDetail?.background =
                        ImageUtil.getDrawable(context, R.drawable.bg_border_round_edit)
                    imgDetail?.visibility = View.GONE
                    tvDetailCheckin?.visibility = View.VISIBLE
                }
                // Check-in rows consume clicks without acting on them
                llOrientationDetailItemParent?.setOnClickListener { }
                // Sends the inverted state, so tapping a checked entry asks to uncheck it; index
                // and indexDetail are captured so the reply updates exactly this entry.
                flDetail?.setOnClickListener { _ -> eventCheckIn(!Util.isTrue(it?.checkedIn), NumberUtil.convertLongSafe(candidateDetail?.id), it?.id ?: 0L, eventCandidates, index, indexDetail) }
                ViewUtil.addView(llEventCheckins, llOrientationDetailItemParent)
            }
            ViewUtil.addView(
                requireView().findViewById<LinearLayout>(R.id.llOrientationContent),
                llOrientationItemParent
            )
        }
    }

    /**
     * Unlike the initial load, the loading overlay here is shown on tablets as well.
     */
    private fun eventCheckIn(isCheck: Boolean, idLead: Long, idEvent: Long, eventCandidates: List<EventCandidate>, index: Int, indexDetail: Int) {
        // Without both an event id and a lead id nothing is sent.
        if (idEvent == 0L || idLead == 0L) return
        mainActivity()?.showLoading()
        val param = HashMap<String, Any>()
        param["pk"] = idEvent
        // The server receives the new state as 1 or 0.
        param["checked_in"] = if (isCheck) 1 else 0
        val headers = preferences()?.headers
        if (eventViewModel == null) {
            eventViewModel = ViewModelProvider(this)[EventViewModel::class.java]
        }
        headers?.let { requestHeaders ->
            eventViewModel!!.eventCheckIn(requestHeaders, param).observe(viewLifecycleOwner) {
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    try {
                        // Only a reply with success set to true changes the model; otherwise the
                        // chip keeps its old look. A non-boolean success value throws and is
                        // caught and logged below.
                        if (it?.has("success") == true && it["success"].asBoolean == true) {
                            // Mutates the shared model entry, then redraws so the chip reflects
                            // the confirmed state.
                            eventCandidates[index].eventCandidateCheckins?.get(indexDetail)?.checkedIn = isCheck
                            updateUI(eventCandidates)
                        }
                    } catch (ex: Exception) {
                        DebugLog.d(TAG, ex.message ?: "")
                    }
                }
            }
        }
    }

    /**
     * Registers the listener used for tablet scroll control; the name differs from the interface
     * it takes.
     */
    fun setOfferListener(orientationListener: OrientationListener) {
        this.orientationListener = orientationListener
    }

    interface OrientationListener {
        fun disableScrollView()
    }

    companion object {

        private val TAG = OrientationTabFragment::class.java.simpleName
        /**
         * Bundle key shared by newInstance and onCreate.
         */
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"

        /**
         * Creates the fragment without arguments, so candidateDetail stays null.
         */
        fun newInstance(): OrientationTabFragment {
            return OrientationTabFragment()
        }

        /**
         * A null candidateDetail is stored as a null value under the key.
         */
        fun newInstance(candidateDetail: CandidateDetail?): OrientationTabFragment {
            val args = Bundle()
            args.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            val fragment = OrientationTabFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
