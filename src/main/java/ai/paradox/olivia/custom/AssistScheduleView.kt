/*
 * Embeds a ScheduleFragment in this FrameLayout and forwards the fragment's assist callbacks to a
 * listener supplied by the host. The host calls getParentFragment, which stores the parent
 * fragment and container id and then runs addViewSchedule. The listener may be set before or after
 * that call, because the forwarding object reads mScheduleViewListener each time it is invoked. On
 * phones the fragment is looked up in the activity's fragment manager, and on tablets in the
 * parent's child fragment manager. Nothing is shown unless stored candidate details exist and a
 * nonzero id was given.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.interview.ScheduleFragment
import ai.paradox.olivia.interfaces.ScheduleAssistListener
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternalStorage

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

class AssistScheduleView : FrameLayout {

    private var mResID: Int = 0
    private var mParentFragment: Fragment? = null
    private lateinit var mPreferences: AppPreferences
    private var mScheduleViewListener: ScheduleAssistListener? = null
    private var mIsTablet = false

    /**
     * Generates the one- and two-argument constructors, both of which delegate to the
     * three-argument one with a default style of 0.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Runs exactly once per instance, whichever constructor is used, so the layout is inflated
     * before any public method can run.
     */
    init {
        init()
    }

//<editor-fold desc="Action">

    private fun init() {

        View.inflate(context, R.layout.layout_assist_schedule, this)
        // Throws if AppPreferences.getInstance returns null.
        mPreferences = AppPreferences.getInstance(context)!!
        val activity = ActivityUtil.getContext(context)
        // Falls back to phone behaviour when no activity can be resolved from the context.
        mIsTablet = activity?.resources?.getBoolean(R.bool.is_tablet) ?: false
    }

    private fun getUniqueId(): Int {
        return (SystemClock.currentThreadTimeMillis()).toInt()
    }

    private fun addViewSchedule() {
        val candidateDetail = InternalStorage.getCandidateDetail(context)
        // A zero mResID means getParentFragment has not supplied a container, so nothing is
        // attached.
        if (candidateDetail != null && mResID != 0) {
            var mScheduleFrag: Fragment? =
                mParentFragment?.activity?.supportFragmentManager?.findFragmentById(mResID)
            if (mIsTablet) {
                // On tablets this lookup replaces the activity-level result.
                mScheduleFrag = mParentFragment?.childFragmentManager?.findFragmentById(mResID)
            }
            // An existing fragment at this id is reused: only its actions are disabled, and no new
            // fragment is added.
            if (mScheduleFrag != null) {
                if (mScheduleFrag is ScheduleFragment) {
                    mScheduleFrag.setActionEnable(false)
                }
            } else {
                // Renames the inflated container to mResID so the lookups below and the fragment
                // transaction target it. On a later call the old id no longer matches, and this
                // line does nothing.
                findViewById<FrameLayout>(R.id.frAssistSchedule)?.id = mResID
                val scheduleFragment =
                    ScheduleFragment.newInstance(candidateDetail, 0, "", true, false)
                // Clears anything left in the container before the new fragment is added.
                findViewById<FrameLayout>(mResID)?.removeAllViews()
                // Each callback only relays to the host listener and does nothing while that
                // listener is null.
                scheduleFragment.scheduleActionListener = (object : ScheduleAssistListener {

                    override fun getAssistRootView(): ViewGroup? =
                        mScheduleViewListener?.getAssistRootView()

                    override fun scrollToBottomView() {
                        mScheduleViewListener?.scrollToBottomView()
                    }

                    override fun finishAction() {
                        mScheduleViewListener?.finishAction()
                    }

                    override fun showHideLoading(isShow: Boolean) {
                        mScheduleViewListener?.showHideLoading(isShow)
                    }

                    override fun requestDisallowInterceptTouchEventParent(isDisable: Boolean) {
                        mScheduleViewListener?.requestDisallowInterceptTouchEventParent(isDisable)
                    }

                    override fun showModalFragment(fragment: Fragment) {
                        mScheduleViewListener?.showModalFragment(fragment)
                    }

                    override fun neverMindAssistScheduleClick(
                        messageEdit: String, messageNevermind: String,
                        timeSlot: String, isCancel: Boolean
                    ) {
                        mScheduleViewListener?.neverMindAssistScheduleClick(
                            messageEdit,
                            messageNevermind, timeSlot, isCancel
                        )
                    }

                    override fun interviewTypeClick(fragment: BottomSheetFragment) {
                        mScheduleViewListener?.interviewTypeClick(fragment)
                    }
                })
                // The fragment is added only if the renamed container can be found.
                if (findViewById<FrameLayout>(mResID) != null) {
                    if (!mIsTablet) {
                        FragmentUtil.callFragmentNoBackByResID(
                            context
                            , scheduleFragment, mResID
                        )
                    } else {
                        mParentFragment?.let {
                            FragmentUtil.callFragmentInsideDialog(
                                it,
                                scheduleFragment,
                                mResID
                            )
                        }
                    }
                }
            }
        }
    }

//</editor-fold>

    /*
        Public
    */
    fun getParentFragment(parentFrag: Fragment?, resID: Int) {
        // Despite its name, this sets state and builds the schedule at once. A repeat call re-runs
        // addViewSchedule, which finds and reuses a fragment that is already at that id.
        mParentFragment = parentFrag
        mResID = resID
        addViewSchedule()
    }

    /**
     * set call back listener,such as scrollView to bottom.
     */
    fun setScheduleViewListener(scheduleViewListener: ScheduleAssistListener) {
        mScheduleViewListener = scheduleViewListener
    }

}
