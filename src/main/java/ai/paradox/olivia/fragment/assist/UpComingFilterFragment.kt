/*
 * Shows a screen for choosing one filter for upcoming items from six fixed options, and reports
 * the chosen name to a listener. The initial type comes from the fragment arguments in
 * onCreateView, and onViewCreated uses it to mark the matching option before rendering the rows.
 * Tapping a row moves the single selection to that row, redraws the list, closes the screen and
 * then calls the listener. Closing depends on the device: on a phone it goes back through the
 * activity, and on a tablet the fragment is removed from its parent's child manager after a slide
 * animation.
 */
package ai.paradox.olivia.fragment.assist

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.interfaces.UpcomingFilterListener
import ai.paradox.olivia.model.UpComingFilter
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import java.util.Timer
import java.util.TimerTask

class UpComingFilterFragment : BaseFragment() {

    private var mUpcomingFilterListener: UpcomingFilterListener? = null
    /**
     * Set from the TYPE argument in onCreateView, which runs before onViewCreated, so it is ready
     * when the options are matched against it.
     */
    private var mType: String = ""
    /**
     * Rebuilt on every onViewCreated, so the selection flags always start from the matched type
     * rather than from an earlier view.
     */
    private var mListSuggestion = mutableListOf<UpComingFilter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mListSuggestion.clear()
        mListSuggestion.add(UpComingFilter(ActivityUtil.getString(activity, R.string.all_upcoming), false))
        mListSuggestion.add(UpComingFilter(ActivityUtil.getString(activity, R.string.today), false))
        mListSuggestion.add(UpComingFilter(ActivityUtil.getString(activity, R.string.tomorrow), false))
        mListSuggestion.add(UpComingFilter(ActivityUtil.getString(activity, R.string.this_week), false))
        mListSuggestion.add(UpComingFilter(ActivityUtil.getString(activity, R.string.next_week), false))
        mListSuggestion.add(UpComingFilter(ActivityUtil.getString(activity, R.string.later), false))

        // The match ignores case, so a type that differs from an option's text only in letter case
        // still selects that option. A type that matches no option leaves every row unselected.
        for (i in 0 until mListSuggestion.size) {
            if (mListSuggestion[i].name.equals(mType, true)) {
                mListSuggestion[i].isSeleted = true
            }
        }

        addFilter()

        // Both views are looked up with nullable access, so a layout without an action bar title
        // or action is passed over without error.
        val tvActionBarTitle = requireView().findViewById<TextViewBoldCustomView>(R.id.tvActionBarTitle)
        tvActionBarTitle?.text = ActivityUtil.getString(activity, R.string.filter_upcoming)
        val tvActionBarAction = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)
        tvActionBarAction?.visibility = View.INVISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_upcoming_filter, container, false)
        ButterKnife.bind(this, view)

        arguments?.let {
            if (it.containsKey(TYPE)) {
                mType = it.getString(TYPE) ?: ""
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) TrackingUtil.setCurrentScreen(activity, TAG)
    }

    @OnClick(R.id.ivActionBarBack)
    @Optional
    fun closeClick() {
        close();
    }

    fun setUpcomingFilterListener(upcomingFilterListener: UpcomingFilterListener?) {
        mUpcomingFilterListener = upcomingFilterListener
    }

    /**
     * On a tablet each UpComingFilterFragment found in the parent's child manager gets its own
     * removal, scheduled 400 ms later so the slide animation can play first. If there is no parent
     * fragment, nothing is removed.
     */
    private fun close() {
        Util.hideKeyboard(activity)
        if (!isTablet) {
            activity?.onBackPressed()
        } else {
            val childFragmentManager = parentFragment?.childFragmentManager
            if (childFragmentManager != null) {
                for (fragment in childFragmentManager.fragments) {
                    if (fragment is UpComingFilterFragment) {
                        EffectUtil.slideFromTop(view, context)
                        val timer = Timer()
                        // TimerTask runs on the timer's own thread, so the removal is posted back
                        // to the UI thread. If the fragment is no longer attached to an activity,
                        // the removal is skipped.
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                // Cancelling inside the one-shot task ends the timer's thread once
                                // it has fired.
                                timer.cancel()
                                activity?.runOnUiThread(object : Runnable {
                                    override fun run() {
                                        try {
                                            childFragmentManager.beginTransaction().remove(fragment).commit()
                                        } catch (e: Exception) {
                                            DebugLog.d(TAG, e.message ?: "")
                                        }
                                    }
                                })
                            }
                        }, 400)
                    }
                }
            }
        }
    }

    /**
     * Clears the container and inflates one row per option, showing the check image only on
     * selected rows. It is called again after each tap so the check mark follows the selection.
     */
    private fun addFilter() {
        requireView().findViewById<LinearLayout>(R.id.llUpcomingFilterList)?.removeAllViews()
        for (i in 0 until mListSuggestion.size) {
            val layoutInflaterFragment = ViewUtil.getLayoutInflaterFragment(this)
            // The row is inflated with no parent, so its layout params are set by hand below.
            val view = layoutInflaterFragment?.inflate(R.layout.item_upcoming_filter, null)
            val tvName = view?.findViewById<TextView>(R.id.tvUpcomingFilterName)
            val imgSelected = view?.findViewById<ImageView>(R.id.imgUpcomingFilterSelected)

            tvName?.text = mListSuggestion[i].name

            if (mListSuggestion[i].isSeleted) {
                imgSelected?.visibility = View.VISIBLE
            } else {
                imgSelected?.visibility = View.GONE
            }

            view?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    for (i in 0 until mListSuggestion.size) {
                        mListSuggestion[i].isSeleted = false
                    }
                    // This i is the captured index of the row being built, not the inner loop's
                    // variable. The result is that exactly one option ends up selected.
                    mListSuggestion[i].isSeleted = true
                    addFilter()
                    close()
                    // The listener is called after close(), and it receives the option's display
                    // text, not an index.
                    mUpcomingFilterListener?.onFilterClick(mListSuggestion[i].name)
                }
            })
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Gives each row a 10 dp top margin, converted to pixels for the current screen.
            params.setMargins(0, NumberUtil.dp(context, 10.0f), 0, 0)
            view?.layoutParams = params
            ViewUtil.addView(requireView().findViewById(R.id.llUpcomingFilterList), view)
        }
    }

    companion object {
        private val TAG = UpComingFilterFragment::class.java.simpleName
        private val TYPE = "TYPE"
        /**
         * Stores the type under TYPE, which onCreateView reads back to preselect the matching
         * option.
         */
        fun newInstance(type: String): UpComingFilterFragment {
            val fragment = UpComingFilterFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
