/*
 * Shows a lookup screen for one candidate, with a grid of search sources that each open a browser
 * search for the candidate's name. newInstance puts the CandidateDetail into the arguments,
 * onCreate reads it back into mLeadSelected, and onViewCreated builds the header texts and the
 * grid. A tapped tile's position is mapped through mListActionLookup to its idAction, and that id
 * picks the link template filled with the candidate's name. The back button leaves through the
 * activity's back handling and then clears the reload-menu preference.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ActionLookupAdapter
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.ActionLookupObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.SpacesItemDecoration
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class LookupFragment : BaseDialogFragment(), ActionLookupAdapter.ItemClickListener {

  companion object {
    /**
     * Bundle key that newInstance writes the candidate under and onCreate reads it from.
     */
    private const val LEAD_SELECT = "LEAD_SELECT_EXTRA"

    fun newInstance(leadSelected: CandidateDetail): LookupFragment {
      val fragment = LookupFragment()
      val bun = Bundle()
      bun.putSerializable(LEAD_SELECT, leadSelected)
      fragment.arguments = bun
      return fragment
    }
  }

  /**
   * Null until onCreate finds the argument; it also stays null when the stored value is not a
   * CandidateDetail, because the cast there is a safe cast.
   */
  private var mLeadSelected: CandidateDetail? = null
  private var mActionLookupAdapter: ActionLookupAdapter? = null
  /**
   * Replaced in setupView by the same list handed to the adapter, so onItemActionLookupClick can
   * index it with adapter positions.
   */
  private var mListActionLookup: List<ActionLookupObject> = ArrayList()

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    val v = inflater.inflate(R.layout.fragment_lookup, container, false)

    ButterKnife.bind(this, v)

    return v
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Setup runs for every new view, including one restored from saved state.
    setupView()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val args = arguments

    args?.let {
      if (it.containsKey(LEAD_SELECT)) {
        mLeadSelected = it.getSerializable(LEAD_SELECT) as? CandidateDetail
      }
    }
  }

  override fun onResume() {
    super.onResume()
    ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
    // The screen name is reported only while the fragment is attached to its activity.
    if (isAdded) TrackingUtil.setCurrentScreen(activity, "Lookup")
  }

  @Optional
  @OnClick(R.id.toolbarActionBarBack)
  fun backClick() {
    back()
  }

  /**
   * Create data source for RecyclerView of Action Lookup
   *
   * @return List<ActionLookupObject> list specific of Data Action Lookup
   */
  private fun getDataLookup(): List<ActionLookupObject> {
    // The third argument is the idAction that onItemActionLookupClick switches on; ids 0 to 5 must
    // stay paired with the link templates there, while list order only sets grid order.
    val listData = ArrayList<ActionLookupObject>()

    listData.add(ActionLookupObject(ActivityUtil.getString(activity, R.string.action_lookup_google), R.mipmap.action_google, 0, R.color.colorActionGoogle))
    listData.add(ActionLookupObject(ActivityUtil.getString(activity, R.string.action_lookup_linked_in), R.mipmap.action_linkedin, 1, R.color.colorActionLinkedIn))
    listData.add(ActionLookupObject(ActivityUtil.getString(activity, R.string.action_lookup_facebook), R.mipmap.action_facebook, 2, R.color.colorActionFacebook))
    listData.add(ActionLookupObject(ActivityUtil.getString(activity, R.string.action_lookup_twitter), R.mipmap.action_twitter, 3, R.color.colorActionTwitter))
    listData.add(ActionLookupObject(ActivityUtil.getString(activity, R.string.action_lookup_github), R.mipmap.action_github, 4, R.color.colorActionGithub))
    listData.add(ActionLookupObject(ActivityUtil.getString(activity, R.string.action_lookup_dribble), R.mipmap.action_dribbble, 5, R.color.colorActionDribbble))

    return listData
  }

  /**
   * Set up listener and properties for UI
   */
  private fun setupView() {

    //Hide right action bar
    val tvRight = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)
    tvRight?.visibility = View.INVISIBLE

    // The IP line is made visible and filled only when Util.isEmpty reports the ip as not empty;
    // otherwise it keeps the visibility set in the layout.
    if (!Util.isEmpty(mLeadSelected?.ip)) {
      val tvActionIP = requireView().findViewById<TextViewCustomView>(R.id.tvActionLookupIP)
      tvActionIP?.visibility = View.VISIBLE

      val tv = requireView().findViewById<TextViewCustomView>(R.id.tvActionLookupIP)
      tv?.text = String.format(ActivityUtil.getString(activity, R.string.s_ip_address_is_), mLeadSelected?.name, mLeadSelected?.ip ?: "")
    }

    val tvActionTitle = requireView().findViewById<TextViewCustomView>(R.id.tvActionLookupTitle)
    // A null name is printed as the text null, since Kotlin string templates render null that way.
    tvActionTitle?.text = ("${ActivityUtil.getString(activity, R.string.quickly_find)} ${mLeadSelected?.name} ${ActivityUtil.getString(activity, R.string.using_the_following_sources)}")

    val tvTitle = requireView().findViewById<TextViewBoldCustomView>(R.id.tvActionBarTitle)
    tvTitle?.text = ActivityUtil.getString(activity, R.string.lookup)

    // When isTablet is true the grid has three columns, else two, so the six sources fill two or
    // three rows.
    val gridLayoutSpanCount = if (isTablet) 3 else 2
    // Spacing falls back to 0 when the fragment has no context.
    val spacingInPixels = context?.resources?.getDimensionPixelSize(R.dimen.textview_padding) ?: 0

    val rCVActionLookup = requireView().findViewById<RecyclerView>(R.id.rCVActionLookup)
    rCVActionLookup?.addItemDecoration(SpacesItemDecoration(spacingInPixels, false))

    mListActionLookup = getDataLookup()

    val rcv = requireView().findViewById<RecyclerView>(R.id.rCVActionLookup)
    rcv?.layoutManager = GridLayoutManager(context, gridLayoutSpanCount)

    // The adapter is only built when a context is available; the click listener and the
    // RecyclerView's adapter are then taken from the field.
    context?.let { mActionLookupAdapter = ActionLookupAdapter(it, mListActionLookup) }

    mActionLookupAdapter?.setClickListener(this)

    requireView().findViewById<RecyclerView>(R.id.rCVActionLookup)?.adapter = mActionLookupAdapter
  }

  /**
   * Go back to the previous screen
   */
  private fun back() {
    // Back navigation runs first, and the reload-menu flag is written afterwards through
    // preferences(), which may return null.
    activity?.onBackPressed()

    val appPreferences = preferences()
    appPreferences?.setIsReloadMenu(false)
  }

  /**
   * Get action when user clicks the item in the Action Lookup
   */
  override fun onItemActionLookupClick(view: View, position: Int) {

    // Without a connection, a toast is shown and no browser is opened.
    if (!Util.isConnected(context)) {
      Util.showToast(activity, null,
        ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection),
        R.color.colorErrortext, R.color.colorWhite,
        0, 0)
      return
    }

    val url: String
    // The position indexes the list built in setupView, but its idAction, not the position, picks
    // the template; for example, a tap on the fourth tile reads idAction 3 and fills the Twitter
    // template with the name.
    val idAction = mListActionLookup[position].idAction

    // Every branch needs mLeadSelected to be set, and the !! throws when it is null; an idAction
    // outside 0 to 5 leaves url empty, and it is still passed to callWebBrowser.
    when (idAction) {
      0 -> url =
        String.format(ActivityUtil.getString(activity, R.string.action_lookup_google_link), mLeadSelected!!.name)

      1 -> url =
        String.format(ActivityUtil.getString(activity, R.string.action_lookup_linkedin_link), mLeadSelected!!.name)

      2 -> url =
        String.format(ActivityUtil.getString(activity, R.string.action_lookup_facebook_link), mLeadSelected!!.name)

      3 -> url =
        String.format(ActivityUtil.getString(activity, R.string.action_lookup_twitter_link), mLeadSelected!!.name)

      // The GitHub template takes a second value, the job location name, which is null when jobloc
      // is null.
      4 -> url =
        String.format(ActivityUtil.getString(activity, R.string.action_lookup_gihub_link), mLeadSelected!!.name, mLeadSelected!!.jobloc?.name)

      5 -> url =
        String.format(ActivityUtil.getString(activity, R.string.action_lookup_dribbble_link), mLeadSelected!!.name)

      else -> url = ""
    }

    ActivityUtil.callWebBrowser(activity, url)
  }
}
