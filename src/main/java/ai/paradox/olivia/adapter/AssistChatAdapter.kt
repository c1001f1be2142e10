/*
 * Shows an assistant chat thread in a RecyclerView, where each row is either an assistant message
 * with optional interactive panels or a recruiter message with an avatar. The adapter clones each
 * list it is given and diffs it through ListAdapter, then onBindViewHolder hands one item at a
 * time to MessageChatViewHolder.bind. bind reads the item's Assist payload and picks the panels to
 * show: inline help media, a store list, a job list or a single job card, scheduling badges,
 * weekly availability, a candidate picker and a scheduling view. Taps go to the AssistListener set
 * on the adapter, and job edits are written back through AppPreferences.saveJob.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.AssistScheduleView
import ai.paradox.olivia.custom.CircleImageView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.TopCropImageView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.custom.bubblechat.BubbleLayout
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.interfaces.AssistListener
import ai.paradox.olivia.interfaces.ScheduleAssistListener
import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.AssistObject
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.assist.Shifts
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.Jobloc
import ai.paradox.olivia.model.jobs.JobObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.vincan.medialoader.MediaLoader

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale

import org.apache.commons.lang.StringUtils

/**
 * ListAdapter over AssistObject rows, diffed with AssistObject.DIFF_CALLBACK. The constructor list
 * is read only once, during init; later updates must go through setDataChange or submitList.
 * mAssistFragment is passed to every bind so the scheduling view can attach to it.
 */
class AssistChatAdapter(private val mContext: Context, val list: List<AssistObject>?, private var mAssistFragment: Fragment) :
    androidx.recyclerview.widget.ListAdapter<AssistObject, AssistChatAdapter.MessageChatViewHolder>(AssistObject.DIFF_CALLBACK) {
    /**
     * Target for taps and scroll requests from rows. It is null until setAssistListener is called,
     * and each bind passes the value current at that moment, so rows bound earlier keep the
     * listener they were given.
     */
    private var mAssistListener: AssistListener? = null
    /**
     * Preferences wrapper passed into bind so the job card can save edits with saveJob.
     */
    private var mPreferences: AppPreferences? = AppPreferences.getInstance(mContext)
    /**
     * Read once from the current company in init; rows bound later still use this value even if
     * the current company changes afterwards.
     */
    private var mRecruiterAvatar: String? = null

    init {
        // Both lookups are null-safe, so a missing preferences object or company leaves
        // mRecruiterAvatar null, and recruiter rows then fall back to the text avatar.
        val currentCompany = mPreferences?.currentCompany
        mRecruiterAvatar = currentCompany?.recruiterAvatar
        // A null constructor list is treated as empty, so the adapter starts with zero rows
        // instead of failing.
        submitList(cloneList(list ?: ArrayList()))
    }

    /**
     * Must be set before rows are bound for them to get callbacks, because bind captures the
     * listener into the click handlers it creates.
     */
    fun setAssistListener(assistListener: AssistListener) {
        mAssistListener = assistListener
    }

    /**
     * Replaces the whole thread with clones of the given items; ListAdapter then diffs them
     * against the current rows and updates only what changed.
     */
    fun setDataChange(asList: List<AssistObject>) {
        submitList(cloneList(asList))
    }

    /**
     * Builds a new list from each item's clone(). An item whose clone() does not give back an
     * AssistObject is skipped, so the result can be shorter than the input; an empty input gives
     * an empty list.
     */
    private fun cloneList(list: List<AssistObject>) : MutableList<AssistObject> {
        val newList : MutableList<AssistObject> = ArrayList()
        list.forEach{
            val assistObject = it.clone() as? AssistObject ?: return@forEach
            newList.add(assistObject)
        }

        return newList
    }

    /**
     * Counts currentList, the list ListAdapter last committed, not the list given to the
     * constructor.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Wraps the list in a fresh ArrayList before handing it to ListAdapter. ListAdapter ignores a
     * submit of the same list instance it already holds, so the copy makes a resubmitted list
     * still go through diffing, and later changes to the caller's list object stay out of
     * currentList. A null list still clears the adapter.
     */
    override fun submitList(list: MutableList<AssistObject>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    /**
     * Holds one chat row. Nested adapters are created the first time a bind needs them; after that
     * the reuse path only pushes new data and does not reattach the adapter to llJobsList. The
     * paging fields are public, and addAssistUsers passes the holder itself to the candidate click
     * and pagination listeners.
     */
    class MessageChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var mJobStoreAdapter: JobStoreAdapter? = null // adapter list jobs
        /**
         * Reset to false at the end of every addAssistUsers call.
         */
        var mIsLoadingMore: Boolean = false
        /**
         * Set from candidateList.curPage on each addAssistUsers call, defaulting to 1.
         */
        var mCurrentPage = 0
        /**
         * Recomputed on each addAssistUsers call from mCurrentPage and perPage.
         */
        var mIsLastPage = false
        private var mStoreAdapter: StoreAdapter? = null
        private var mAssistUserAdapter: AssistUserAdapter? = null

        init {
            // ButterKnife binds annotated members of this holder; the views used below are looked
            // up with findViewById on each access instead.
            ButterKnife.bind(this, itemView)
        }

        /**
         * Sets up the row from assistObject in a fixed order: reset visibility, loading state or
         * text, then either inline help or the store, job and scheduling panels, then candidates,
         * the scheduling view and the no-changes summary. Later steps can overwrite what earlier
         * ones set on shared views such as llJobs, tvShowButton and cardViewJobAction, so this
         * order decides what the user sees. Most lookups use ?., so a layout without one of these
         * ids just skips that step.
         */
        fun bind(
            context: Context?,
            assistObject: AssistObject,
            assistListener: AssistListener?,
            preferences: AppPreferences?,
            recruiterAvatar: String?,
            assistFragment: Fragment?
        ) {
            if (assistObject.typeChat == 1) { // AI chat
                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.setMargins(0, NumberUtil.dp(context, 12f), 0, 0)

                // Starts from a known state: avatar, bubble and message text are shown and the
                // optional panels are hidden, so only the panels chosen below appear for this
                // item.
                itemView.findViewById<LinearLayout>(R.id.llInboxDetailCustomAvatar)?.visibility = View.VISIBLE

                itemView.findViewById<BubbleLayout>(R.id.layoutChatAI)?.visibility = View.VISIBLE

                itemView.findViewById<AssistScheduleView>(R.id.layoutAssistSchedule)?.visibility = View.GONE

                itemView.findViewById<LinearLayout>(R.id.llJobs)?.visibility= View.GONE

                itemView.findViewById<RelativeLayout>(R.id.rlRightChat)?.visibility = View.GONE

                itemView.findViewById<View>(R.id.layoutCrewRole)?.visibility = View.GONE

                itemView.findViewById<CardView>(R.id.cardViewUpcomingAction)?.visibility = View.GONE

                itemView.findViewById<ImageView>(R.id.imgLoading)?.visibility = View.GONE

                itemView.findViewById<View>(R.id.layoutInterviewAssist)?.visibility = View.GONE

                itemView.findViewById<TextViewCustomView>(R.id.tvAssistMessageAdminChat)?.visibility = View.VISIBLE

                itemView.findViewById<View>(R.id.layoutInlineHelp)?.visibility = View.GONE

                itemView.findViewById<CardView>(R.id.cardViewJobAction)?.visibility = View.GONE

                // Both action buttons get a right-arrow drawable here; their text and visibility
                // are decided further down.
                Util.setVectorForPreLollipopTextView(
                    itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvShowButton),
                    R.drawable.ic_arrow_right,
                    context, AppParams.Direction.RIGHT.ordinal,
                    0, true
                )

                Util.setVectorForPreLollipopTextView(
                    itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvShowButtonInterview),
                    R.drawable.ic_arrow_right,
                    context, AppParams.Direction.RIGHT.ordinal,
                    0, true
                )

                // A null or empty imageUrl is passed as "", leaving ImageUtil to handle the
                // missing picture.
                val imageUrl = assistObject.imageUrl ?: ""
                ImageUtil.setImageView(itemView.findViewById<CircleImageView>(R.id.imgAssistImageAdmin), if (!Util.isEmpty(imageUrl)) imageUrl else "")
                val assist = assistObject.assist
                // listCandidates is the candidateList.items object itself when present, or a new
                // empty list. When a candidate has already been picked, the list is cleared and
                // given only that candidate, so the picker below shows a single row; this clear
                // also changes the items list held by the Assist.
                val listCandidates = assist?.candidateList?.items ?: arrayListOf()
                if (assist?.candidateSelected != null) {
                    listCandidates.clear()
                    listCandidates.add(assist.candidateSelected!!)
                }
                // Stores, upcoming interviews and calendar entries default to empty lists so later
                // size checks and adapters never see null.
                val listJobLoc = assist?.stores ?: arrayListOf()
                val listUpComing = assist?.upcoming ?: arrayListOf()
                val listCalendar = assist?.calendar ?: arrayListOf()
                val contentData = assist?.contentData
                // While isLoading is true an animated placeholder replaces the message text;
                // otherwise the text is shown and the placeholder hidden.
                if (assistObject.isLoading) {
                    itemView.findViewById<ImageView>(R.id.imgLoading)?.visibility = View.VISIBLE
                    itemView.findViewById<TextViewCustomView>(R.id.tvAssistMessageAdminChat)?.visibility = View.GONE
                    ImageUtil.setImageViewGlide(itemView.findViewById<ImageView>(R.id.imgLoading), R.mipmap.chat_loading)
                } else {
                    itemView.findViewById<ImageView>(R.id.imgLoading)?.visibility = View.GONE
                    itemView.findViewById<TextViewCustomView>(R.id.tvAssistMessageAdminChat)?.visibility = View.VISIBLE
                    itemView.findViewById<TextViewCustomView>(R.id.tvAssistMessageAdminChat)?.text = assistObject.text
                }

                // Inline help is considered only when the item carries contentData and
                // intentAction equals 0; any other assistant item goes to the store, job and
                // scheduling panels in the else branch. Null fields of contentData become "" so
                // the string checks below never see null.
                if (contentData != null && assist?.intentAction != null && assist.intentAction == 0) {
                    val type = contentData.type ?: ""
                    val media = contentData.media ?: ""
                    val mediaThumb = contentData.mediaThumb ?: ""
                    val title = contentData.title ?: ""
                    val url = contentData.url ?: ""
                    // The help card needs something to open or play: with both media and url empty
                    // it stays hidden whatever the type says.
                    if (StringUtils.isEmpty(media) && StringUtils.isEmpty(url)) {
                        itemView.findViewById<View>(R.id.layoutInlineHelp)?.visibility = View.GONE
                    } else {
                        itemView.findViewById<View>(R.id.layoutInlineHelp)?.visibility = View.VISIBLE
                        // The first matching substring of type picks the form, checked in the
                        // order video, link, image and case-sensitively. For example "video/mp4"
                        // shows the player, while "Image" matches none of them and hides the card.
                        if (type.contains("video")) {
                            // Video form: the thumbnail and a tinted overlay cover the VideoView
                            // until playback renders its first frame.
                            itemView.findViewById<RelativeLayout>(R.id.rlVideo)?.visibility = View.VISIBLE
                            itemView.findViewById<LinearLayout>(R.id.llHelpMedia)?.visibility = View.VISIBLE
                            itemView.findViewById<View>(R.id.llHelpLink)?.visibility = View.GONE
                            itemView.findViewById<VideoView>(R.id.vVInlineHelp)?.visibility = View.VISIBLE
                            itemView.findViewById<ImageView>(R.id.imgInlineHelpThumb)?.visibility = View.VISIBLE
                            itemView.findViewById<TopCropImageView>(R.id.imgInlineHelp)?.visibility = View.GONE
                            itemView.findViewById<ImageView>(R.id.imgInlineVideoLoading)?.visibility = View.GONE
                            itemView.findViewById<ImageView>(R.id.imgVideoThumb)?.visibility = View.VISIBLE
                            ImageUtil.setImageViewGlide(itemView.findViewById<ImageView>(R.id.imgInlineVideoLoading), R.mipmap.chat_loading_small)
                            ImageUtil.setImageView(itemView.findViewById<ImageView>(R.id.imgVideoThumb), mediaThumb)
                            ActivityUtil.fillColorImageView(
                                context, itemView.findViewById<ImageView>(R.id.imgInlineHelpThumb), R.color.colorNoChat
                            )
                            // Tapping the overlay hides it, shows the small loading image and
                            // starts playback. The media URL goes through MediaLoader's proxy URL
                            // rather than straight to the VideoView. Any exception while setting
                            // up playback is caught and dropped, so the tap does not crash the
                            // list.
                            itemView.findViewById<ImageView>(R.id.imgInlineHelpThumb)?.setOnClickListener {
                                itemView.findViewById<ImageView>(R.id.imgInlineHelpThumb)?.visibility = View.GONE
                                itemView.findViewById<ImageView>(R.id.imgInlineVideoLoading)?.visibility = View.VISIBLE
                                try {
                                    val mediaController = MediaController(context)
                                    mediaController.setAnchorView(itemView.findViewById<VideoView>(R.id.vVInlineHelp))
                                    itemView.findViewById<VideoView>(R.id.vVInlineHelp).setMediaController(mediaController)
                                    val proxy = MediaLoader.getInstance(context).getProxyUrl(media)
                                    itemView.findViewById<VideoView>(R.id.vVInlineHelp)?.setVideoPath(proxy)
                                    itemView.findViewById<VideoView>(R.id.vVInlineHelp)?.start()
                                } catch (e: Exception) {
                                }
                            }
                            // Keeps the loading image in step with playback: shown while
                            // buffering, hidden when buffering ends, and on the first rendered
                            // frame both loader and thumbnail are hidden. Returning true marks
                            // these events handled; other info codes return false.
                            itemView.findViewById<VideoView>(R.id.vVInlineHelp)?.setOnInfoListener(object : MediaPlayer.OnInfoListener {
                                override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                                    return when (what) {
                                        MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                                            itemView.findViewById<ImageView>(R.id.imgInlineVideoLoading)?.visibility = View.VISIBLE
                                            true
                                        }
                                        MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                                            itemView.findViewById<ImageView>(R.id.imgInlineVideoLoading)?.visibility = View.GONE
                                            true
                                        }
                                        MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                                            itemView.findViewById<ImageView>(R.id.imgInlineVideoLoading)?.visibility = View.GONE
                                            itemView.findViewById<ImageView>(R.id.imgVideoThumb)?.visibility = View.GONE
                                            true
                                        }
                                        else -> {
                                            false
                                        }
                                    }
                                }
                            })
                            // Catch on Error Listener
                            itemView.findViewById<VideoView>(R.id.vVInlineHelp)?.setOnErrorListener(object : MediaPlayer.OnErrorListener{
                                // On a playback error the overlay and thumbnail come back and the
                                // loader is hidden, so the user can tap to try again. Returning
                                // true tells VideoView the error was handled, so it does not show
                                // its own error dialog.
                                override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                                    itemView.findViewById<ImageView>(R.id.imgInlineHelpThumb)?.visibility = View.VISIBLE
                                    itemView.findViewById<ImageView>(R.id.imgInlineVideoLoading)?.visibility = View.GONE
                                    itemView.findViewById<ImageView>(R.id.imgVideoThumb)?.visibility = View.VISIBLE
                                    return true
                                }

                            })
                            // The caption opens url in any app that can view it; when the url is
                            // empty or no activity resolves the intent, the tap does nothing.
                            itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvInlineHelpDes)?.text = title
                            itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvInlineHelpDes)?.setOnClickListener {
                                if (context != null && !StringUtils.isEmpty(url)) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                        .setData(Uri.parse(url))
                                    if (intent.resolveActivity(context.packageManager) != null) {
                                        context.startActivity(intent)
                                        return@setOnClickListener
                                    }
                                }
                            }
                        } else if (type.contains("link")) {
                            // Link form: only the link row is shown, titled with title; the row
                            // and the caption both open url the same way.
                            itemView.findViewById<RelativeLayout>(R.id.rlVideo)?.visibility = View.GONE
                            itemView.findViewById<LinearLayout>(R.id.llHelpMedia)?.visibility = View.GONE
                            itemView.findViewById<View>(R.id.llHelpLink)?.visibility = View.VISIBLE
                            itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvLink)?.text = title
                            itemView.findViewById<View>(R.id.llHelpLink)?.setOnClickListener(View.OnClickListener {
                                if (context != null && !StringUtils.isEmpty(url)) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                        .setData(Uri.parse(url))
                                    if (intent.resolveActivity(context.packageManager) != null) {
                                        context.startActivity(intent)
                                    }
                                }
                            })
                            itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvInlineHelpDes)?.setOnClickListener(View.OnClickListener {
                                if (context != null && !StringUtils.isEmpty(url)) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                        .setData(Uri.parse(url))
                                    if (intent.resolveActivity(context.packageManager) != null) {
                                        context.startActivity(intent)
                                    }
                                }
                            })
                        } else if (type.contains("image")) {
                            // Image form: media is loaded into the top-cropped image, but taps on
                            // the image or caption open url, not media, so an image with an empty
                            // url does nothing when tapped.
                            itemView.findViewById<RelativeLayout>(R.id.rlVideo)?.visibility = View.GONE
                            itemView.findViewById<LinearLayout>(R.id.llHelpMedia)?.visibility = View.VISIBLE
                            itemView.findViewById<View>(R.id.llHelpLink)?.visibility = View.GONE
                            ImageUtil.setImageView(itemView.findViewById<TopCropImageView>(R.id.imgInlineHelp), media)
                            itemView.findViewById<TopCropImageView>(R.id.imgInlineHelp)?.setOnClickListener {
                                if (context != null && !StringUtils.isEmpty(url)) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                        .setData(Uri.parse(url))
                                    if (intent.resolveActivity(context.packageManager) != null) {
                                        context.startActivity(intent)
                                    }
                                }
                            }
                            itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvInlineHelpDes)?.setOnClickListener(View.OnClickListener {
                                if (context != null && !StringUtils.isEmpty(url)) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                        .setData(Uri.parse(url))
                                    if (intent.resolveActivity(context.packageManager) != null) {
                                        context.startActivity(intent)
                                    }
                                }
                            })
                            // The video views are hidden explicitly, so an earlier video bind of
                            // this holder does not leave them visible next to the image.
                            itemView.findViewById<VideoView>(R.id.vVInlineHelp)?.visibility = View.GONE
                            itemView.findViewById<ImageView>(R.id.imgInlineHelpThumb)?.visibility = View.GONE
                            itemView.findViewById<TopCropImageView>(R.id.imgInlineHelp)?.visibility = View.VISIBLE
                            itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvInlineHelpDes)?.text = title
                        } else {
                            // A type that matches none of the three keeps the card hidden even
                            // when media or url is set.
                            itemView.findViewById<View>(R.id.layoutInlineHelp)?.visibility = View.GONE
                        }
                    }
                } else {
                    // The store list is skipped when there are no stores, when a store is already
                    // chosen (storeSelectedId set and not 0), or when the flow is finished.
                    if (listJobLoc.size <= 0 || (assist?.storeSelectedId != null && assist.storeSelectedId != 0L) || assist?.isFinished == true) {
                        itemView.findViewById<CardView>(R.id.cvListJob)?.visibility = View.GONE
                    } else {
                        // Sorts nearest first by distance parsed as a float; a null or unparsable
                        // distance counts as 0 and so sorts first. For example "2.5", "abc", "1"
                        // ends as "abc", "1", "2.5". When the Assist has a stores list, this sort
                        // changes that list in place.
                        listJobLoc.sortWith { jobloc1, jobloc2 ->
                            (jobloc1.distance?.toFloatOrNull() ?: 0F).compareTo(jobloc2.distance?.toFloatOrNull() ?: 0F)
                        }
                        // If storeSelected is set, the sorted list is replaced by that one store,
                        // which addStore then shows alone and does not forward taps for.
                        if (assist?.storeSelected != null){
                            listJobLoc.clear()
                            listJobLoc.add(assist.storeSelected!!)
                        }
                        itemView.findViewById<LinearLayout>(R.id.llJobs)?.visibility = View.VISIBLE
                        addStore(itemView, context, assistListener, listJobLoc, assist)
                    }
                    // Jobs are drawn only when there are one to three of them; zero or more than
                    // three leaves the job panels as the reset left them.
                    val listJobs = assist?.jobs ?: arrayListOf()
                    if (listJobs.size in 1..3) {
                        // open job
                        if (assistObject.updateJobs || assist?.intentAction == AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_CLOSE.value || assist?.intentAction == AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_OPEN.value || assist?.intentAction == AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT.value) {
                            // Picks the job for the single job card. With one job it is used
                            // directly and its id becomes jobSelectedID. With two or three, the
                            // job whose id equals the string form of assist.jobSelectedId is used
                            // (the last one if several match), and jobSelectedID stays "".
                            var indexOpenJob = -1
                            var jobSelectedID= ""
                            if (listJobs.size == 1) {
                                indexOpenJob = 0
                                jobSelectedID = listJobs[0].id ?: ""
                            } else {
                                for (i in 0 until listJobs.size) {
                                    if (listJobs[i].id != null && listJobs[i].id == assist?.jobSelectedId.toString()) {
                                        indexOpenJob = i
                                    }
                                }
                            }
                            // indexOpenJob stays -1 when no id matched, and then no job card is
                            // drawn at all.
                            if (indexOpenJob in 0 until listJobs.size && listJobs.size > 0 && indexOpenJob < listJobs.size) {
                                if (assist?.intentAction == AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_CLOSE.value || assist?.intentAction == AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_OPEN.value) {
                                    // For the open/close intents with a real job id (not empty,
                                    // not "0"), status is set to "open" or "close" by the intent
                                    // and isPosted to the strings "true" or "false" to match. The
                                    // updated job is then saved below.
                                    if (!StringUtils.isEmpty(assist.jobSelectedId) && !assist.jobSelectedId.equals("0")) {
                                        val isOpenIntent = assist.intentAction == AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_OPEN.value
                                        listJobs[indexOpenJob].status = if (isOpenIntent) "open" else "close"
                                        listJobs[indexOpenJob].isPosted = if (isOpenIntent) "true" else "false"
                                    }
                                }
                                // The chosen job, with any status set just above, is saved before
                                // the card is built, so the stored copy matches what the switch
                                // will show.
                                preferences?.saveJob(listJobs[indexOpenJob])
                                // item and itemFirst both receive the same job.
                                addCrewRole(itemView, context, assistListener, listJobs[indexOpenJob], listJobs[indexOpenJob], assistObject, assist, jobSelectedID, preferences)
                            }
                        } else {
                            // Otherwise the jobs appear as a list; taps are forwarded only for a
                            // new action (see addJobs).
                            itemView.findViewById<LinearLayout>(R.id.llJobs)?.visibility = View.VISIBLE
                            itemView.findViewById<CardView>(R.id.cvListJob)?.visibility = View.VISIBLE
                            addJobs(itemView, context, assistListener, listJobs, assist)
                        }
                    }

                    // SCHEDULING_UPCOMING, SCHEDULING_REQUEST_CANCEL, SCHEDULING_REQUEST_RESCHEDULE,
                    if (assist?.intentAction == AppParams.AssistantSuggestionAction.SCHEDULING_UPCOMING.value || assist?.intentAction == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_CANCEL.value || assist?.intentAction == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_RESCHEDULE.value) {
                        // Upcoming-interview intents title the card; the status badge appears only
                        // when actionCalendar is the cancel or reschedule value, so any other
                        // actionCalendar leaves the titled card hidden.
                        itemView.findViewById<TextViewBoldCustomView>(R.id.tvUpComingAction)?.text =
                            context?.getString(R.string.upcoming_interviews) ?: ""
                        if (assist.actionCalendar == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_CANCEL.value) {
                            itemView.findViewById<CardView>(R.id.cardViewUpcomingAction)?.visibility = View.VISIBLE
                            itemView.findViewById<TextViewCustomView>(R.id.tvUpcomingActionStatus)?.text =
                                context?.getString(R.string.canceled) ?: ""
                        } else if (assist.actionCalendar == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_RESCHEDULE.value) {
                            itemView.findViewById<CardView>(R.id.cardViewUpcomingAction)?.visibility = View.VISIBLE
                            itemView.findViewById<TextViewCustomView>(R.id.tvUpcomingActionStatus)?.text =
                                context?.getString(R.string.rescheduled) ?: ""
                        }
                        // viewButton adds an upcoming-interviews button whose listener uses the
                        // assist and upcoming list captured at this bind.
                        if (assist.viewButton == true) {
                            itemView.findViewById<LinearLayout>(R.id.llJobs)?.visibility = View.VISIBLE
                            itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvShowButton)?.text =
                                context?.getString(R.string.upcoming_interviews) ?: ""
                            itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvShowButton)?.visibility = View.VISIBLE
                            itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvShowButton)?.setOnClickListener {
                                UpcomingClickListener(assist, assistListener, listUpComing).onClick(it)
                            }
                        }
                    }
                    // Hidden on every bind so that only the scheduling branch just below can show
                    // the availability button.
                    itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvShowButtonInterview)?.visibility = View.GONE
                    // Scheduler System message
                    if (assist?.intentAction == AppParams.AssistantSuggestionAction.SCHEDULING.value) {
                        // When manager availability is already set, only an "updated" badge is
                        // shown; otherwise the weekly grid is drawn unless the stored preferences
                        // report viewAdmin equal to 1. A null preferences object is treated like a
                        // non-admin and also gets the grid.
                        if (assist.managerAvailable) {
                            itemView.findViewById<TextViewBoldCustomView>(R.id.tvUpComingAction)?.text =
                                context?.getString(R.string.interview_availability) ?: ""
                            itemView.findViewById<CardView>(R.id.cardViewUpcomingAction)?.visibility = View.VISIBLE
                            itemView.findViewById<TextViewCustomView>(R.id.tvUpcomingActionStatus)?.text =
                                context?.getString(R.string.updated) ?: ""
                        } else {
                            val prefs = AppPreferences.getInstance(context)
                            if (prefs == null || prefs.viewAdmin != 1) {
                                addInterviewAssist(itemView, context, listCalendar)
                                // The availability button takes the place of the jobs area: llJobs
                                // is hidden and tvShowButtonInterview handles the tap.
                                if (assist.viewButton == true) {
                                    itemView.findViewById<LinearLayout>(R.id.llJobs)?.visibility = View.GONE
                                    itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvShowButtonInterview)?.visibility = View.VISIBLE
                                    itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvShowButtonInterview)?.text =
                                        context?.getString(R.string.manage_availability) ?: ""
                                    itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvShowButtonInterview)?.visibility = View.VISIBLE
                                    itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvShowButtonInterview)?.setOnClickListener {
                                        CalendarClickListener(assist, assistListener, listCalendar).onClick(it)
                                    }
                                }
                            }
                        }
                    }
                    // Runs after the upcoming-interviews button, so when both viewButton and
                    // viewJobButton are set, tvShowButton ends with the view-jobs label and
                    // listener. updateJobs suppresses it, since that case shows the job card
                    // instead.
                    if (assist?.viewJobButton == true && !assistObject.updateJobs) {
                        itemView.findViewById<LinearLayout>(R.id.llJobs)?.visibility = View.VISIBLE
                        itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvShowButton)?.text =
                            context?.getString(R.string.view_jobs) ?: ""
                        itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvShowButton)?.visibility = View.VISIBLE
                        itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvShowButton)?.setOnClickListener {
                            OpenJobClickListener(assist, assistListener, listJobs).onClick(it)
                        }
                    }
                }
                // check to show list candidate
                if (listCandidates.size > 0) {
                    addAssistUsers(itemView, context, assistListener, listCandidates, assist)
                }
                // SCHEDULING_REQUEST_SELECT_CANDIDATE or SCHEDULING_REQUEST_ADD_CANDIDATE_CONTACT
                if (assist?.intentAction == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_SELECT_CANDIDATE.value || assist?.intentAction == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_ADD_CANDIDATE_CONTACT.value) {
                    if (context != null && !assist.noChanges) {
                        // convert Candidate Detail to InternalStorage
                        if (StringUtils.isNotEmpty(assist.candidateId) && assist.intentAction == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_ADD_CANDIDATE_CONTACT.value) {
                            val candidateDetail = CandidateDetail()
                            candidateDetail.id = assist.candidateId
                            InternalStorage.saveCandidateDetail(context, candidateDetail)
                        }
                        if (InternalStorage.getCandidateDetail(context) != null) {
                            val mResId = assistObject.resID
                            // The fragment and resID are handed to the view before its listener is
                            // set. Each listener method forwards to assistListener, with
                            // interviewTypeClick mapped to itemTypeAssistClick, and does nothing
                            // when no listener was set.
                            itemView.findViewById<AssistScheduleView>(R.id.layoutAssistSchedule)
                                ?.getParentFragment(assistFragment, mResId)
                            itemView.findViewById<AssistScheduleView>(R.id.layoutAssistSchedule)?.setScheduleViewListener(object :
                                ScheduleAssistListener {
                                override fun getAssistRootView(): ViewGroup? {
                                    return assistListener?.getAssistRootView()
                                }

                                override fun scrollToBottomView() {
                                    assistListener?.scrollToBottomView()
                                }

                                override fun finishAction() {
                                    assistListener?.finishAction()
                                }

                                override fun showHideLoading(isShow: Boolean) {
                                    assistListener?.showHideLoading(isShow)
                                }

                                override fun requestDisallowInterceptTouchEventParent(isDisable: Boolean) {
                                    assistListener?.requestDisallowInterceptTouchEventParent(isDisable)
                                }


                                override fun showModalFragment(fragment: Fragment) {
                                    assistListener?.showModalFragment(fragment)
                                }

                                override fun neverMindAssistScheduleClick(
                                    messageEdit: String,
                                    messageNevermind: String,
                                    timeSlot: String,
                                    isCancel: Boolean
                                ) {
                                    assistListener?.neverMindAssistScheduleClick(
                                        messageEdit,
                                        messageNevermind,
                                        timeSlot,
                                        isCancel
                                    )
                                }

                                override fun interviewTypeClick(fragment: BottomSheetFragment) {
                                    assistListener?.itemTypeAssistClick(fragment)
                                }
                            })

                            // The view is shown only once a candidate is stored; without one it
                            // stays hidden from the reset at the top of bind.
                            itemView.findViewById<AssistScheduleView>(R.id.layoutAssistSchedule)?.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Other intents clear the schedule view's children, so nothing built by an
                    // earlier bind of this holder stays inside it.
                    itemView.findViewById<AssistScheduleView>(R.id.layoutAssistSchedule)?.removeAllViews()
                    itemView.findViewById<AssistScheduleView>(R.id.layoutAssistSchedule)?.visibility = View.GONE
                }

                // When the message text equals the no_changes string ignoring case, the bubble and
                // avatar are hidden and only a summary card remains. Its name line shows timeSlots
                // in full over several lines, or, when timeSlots is empty, the pending-interview
                // text on one line ending in an ellipsis.
                if (assistObject.text.equals(
                        context?.getString(R.string.no_changes) ?: "",
                        true
                    )
                ) {
                    val time = assistObject.timeSlots
                    if (StringUtils.isNotEmpty(time)) {
                        itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvJobActionName)?.text = time
                        itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvJobActionName)?.ellipsize = null
                        itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvJobActionName)?.isSingleLine = false
                    } else {
                        itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvJobActionName)?.ellipsize = TextUtils.TruncateAt.END
                        itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvJobActionName)?.isSingleLine = true
                        itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvJobActionName)?.text = context?.getString(R.string.pending_interview) ?: ""
                    }
                    itemView.findViewById<LinearLayout>(R.id.llInboxDetailCustomAvatar)?.visibility = View.GONE

                    itemView.findViewById<BubbleLayout>(R.id.layoutChatAI)?.visibility = View.GONE

                    itemView.findViewById<CardView>(R.id.cardViewJobAction)?.visibility = View.VISIBLE
                    itemView.findViewById<TextViewCustomView>(R.id.tvJobActionStatus)?.text =
                        context?.getString(R.string.no_changes) ?: ""
                    params.setMargins(0, 0, 0, 0)
                }
            } else { // recruiter chat
                // Recruiter rows hide the assistant side. The company's recruiter avatar is shown
                // when set; otherwise a text avatar shows WordUtils.getFirstCharString of
                // nameChat.
                itemView.findViewById<RelativeLayout>(R.id.rlLeftChat)?.visibility = View.GONE
                if (StringUtils.isNotEmpty(recruiterAvatar)) {
                    itemView.findViewById<CircleImageView>(R.id.imgAssistRecruiterImage)?.visibility = View.VISIBLE
                    itemView.findViewById<TextViewCustomView>(R.id.tvAssistRecruiterImage)?.visibility = View.GONE
                    ImageUtil.setImageView(
                        itemView.findViewById<CircleImageView>(R.id.imgAssistRecruiterImage),
                        recruiterAvatar
                    )
                } else {
                    itemView.findViewById<CircleImageView>(R.id.imgAssistRecruiterImage)?.visibility = View.GONE
                    itemView.findViewById<TextViewCustomView>(R.id.tvAssistRecruiterImage)?.visibility = View.VISIBLE
                    itemView.findViewById<TextViewCustomView>(R.id.tvAssistRecruiterImage)?.text =
                        WordUtils.getFirstCharString(assistObject.nameChat)
                }
                itemView.findViewById<TextViewCustomView>(R.id.tvAssistRecruiterMessageChat)?.text = assistObject.text
            }
        }

        /**
         * Groups calendar entries by weekday, keeping weekdays in first-seen order; a null weekday
         * is grouped under "". Each group is a LinkedHashSet, so entries equal under
         * CalendarAssist.equals are kept once. The cast back to MutableSet holds because every
         * value put into the map is a LinkedHashSet. Empty input gives an empty map.
         */
        private fun convertHashMapSectionCalendar(listCalendar: ArrayList<CalendarAssist>): Map<String, Set<CalendarAssist>> {
            val mapCalendar = LinkedHashMap<String, Set<CalendarAssist>>()
            for (calendarObj in listCalendar) {
                val key = calendarObj.weekday ?: ""
                if (mapCalendar.containsKey(key)) {
                    val items = mapCalendar[key] as MutableSet<CalendarAssist>
                    items.add(calendarObj)
                } else {
                    val items = LinkedHashSet<CalendarAssist>()
                    items.add(calendarObj)
                    mapCalendar[key] = items
                }
            }
            return mapCalendar
        }


        /**
         * Fills the seven day labels from Sunday to Saturday using lowercase three-letter keys;
         * the match in getCalendarFromWeekDays ignores case, so a weekday of "Mon" also fills
         * Monday.
         */
        private fun addInterviewAssist(itemView: View?, context: Context?, listCalendar: ArrayList<CalendarAssist>) {
            itemView?.findViewById<View>(R.id.layoutInterviewAssist)?.visibility = View.VISIBLE
            val hashMap = convertHashMapSectionCalendar(listCalendar)
            getCalendarFromWeekDays(itemView?.findViewById<TextViewCustomView>(R.id.tvInterviewAssistSun), "sun", hashMap, context)
            getCalendarFromWeekDays(itemView?.findViewById<TextViewCustomView>(R.id.tvInterviewAssistMon), "mon", hashMap, context)
            getCalendarFromWeekDays(itemView?.findViewById<TextViewCustomView>(R.id.tvInterviewAssistTue), "tue", hashMap, context)
            getCalendarFromWeekDays(itemView?.findViewById<TextViewCustomView>(R.id.tvInterviewAssistWeb), "wed", hashMap, context)
            getCalendarFromWeekDays(itemView?.findViewById<TextViewCustomView>(R.id.tvInterviewAssistThu), "thu", hashMap, context)
            getCalendarFromWeekDays(itemView?.findViewById<TextViewCustomView>(R.id.tvInterviewAssistFri), "fri", hashMap, context)
            getCalendarFromWeekDays(itemView?.findViewById<TextViewCustomView>(R.id.tvInterviewAssistSat), "sat", hashMap, context)
        }

        /**
         * Finds the group whose weekday equals key ignoring case, shows its ranges joined by ", "
         * in the normal text colour and returns true. With no matching non-empty group the label
         * shows "None" in grey and false is returned. Each range is start and end in 12-hour form
         * with every "m" removed: with an English default locale, bhStart "13:30" and bhEnd
         * "17:00" give "1:30p - 5:00p". An entry whose converted start is empty is left out.
         */
        private fun getCalendarFromWeekDays(
            item: TextView?,
            key: String,
            hashMap: Map<String, Set<CalendarAssist>>,
            context: Context?
        ): Boolean {
            var hasCalendar = false
            for ((weekDay, listCalendar) in hashMap) {
                if (listCalendar.size > 0) {
                    val listInterviewAssistChild = ArrayList<String>()
                    for (calendarObj in listCalendar) {
                        if (StringUtils.isNotEmpty(convert24hTo12h(calendarObj.bhStart))) {
                            listInterviewAssistChild.add(
                                convert24hTo12h(calendarObj.bhStart).replace("m", "") + " - " + convert24hTo12h(
                                    calendarObj.bhEnd
                                ).replace("m", "")
                            )
                        }
                    }
                    if (weekDay.equals(key, true)) {
                        item?.text = StringUtils.join(listInterviewAssistChild, ", ")
                        if (context != null) {
                            item?.setTextColor(ContextCompat.getColor(context, R.color.colorText))
                        }
                        hasCalendar = true
                        return hasCalendar
                    }
                }
            }
            item?.text = "None"
            if (context != null) {
                item?.setTextColor(ContextCompat.getColor(context, R.color.colorNoChat))
            }
            return hasCalendar
        }

        /**
         * Turns "HH:mm" into lowercase "h:mma", e.g. "09:05" to "9:05am" and "21:00" to "9:00pm"
         * with an English default locale; both formats use the default locale, so the am/pm text
         * follows it. DateFormat.parse reads from the start and ignores trailing text, so
         * "09:05:30" also converts. A string that cannot be parsed is returned unchanged after its
         * stack trace is printed, and null becomes "".
         */
        private fun convert24hTo12h(time: String?): String {
            var timeConverted = time ?: ""
            try {
                val _24HourSDF = SimpleDateFormat("HH:mm")
                val _12HourSDF = SimpleDateFormat("h:mma")
                val _24HourDt = _24HourSDF.parse(timeConverted)
                if (_24HourDt != null) {
                    timeConverted = _12HourSDF.format(_24HourDt).lowercase(Locale.ROOT)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return timeConverted
        }

        /**
         * Shows candidates in llJobsList. The first call creates the adapter, click listener,
         * layout manager, touch handling and pagination listener; later calls only pass the new
         * list and selection flag to the existing adapter, so those listeners keep the list,
         * assist and page counts from the first call.
         */
        private fun addAssistUsers(
            itemView: View?,
            context: Context?,
            assistListener: AssistListener?,
            listCandidate: MutableList<CandidateDetail>,
            assist: Assist?
        ) {
            itemView?.findViewById<LinearLayout>(R.id.llJobs)?.visibility = View.VISIBLE
            itemView?.findViewById<CardView>(R.id.cvListJob)?.visibility = View.VISIBLE
            // Tells the adapter a candidate is already picked, matching the single-entry list
            // built in bind.
            val haveSelectOne = assist?.candidateSelected != null
            // Paging defaults when candidateList is missing: page 1, 10 per page, 0 total pages.
            mCurrentPage = assist?.candidateList?.curPage ?: 1
            val perPage = assist?.candidateList?.perPage ?: 10
            val totalPage = assist?.candidateList?.totalPage ?: 0
            mIsLastPage =  mCurrentPage >= perPage
            if (Util.isNotNull(mAssistUserAdapter)) {
                mAssistUserAdapter?.setDataChange(listCandidate, haveSelectOne)
            } else if (context != null) {
                mAssistUserAdapter = AssistUserAdapter(listCandidate, context, haveSelectOne)
                mAssistUserAdapter?.setHasStableIds(true)
                mAssistUserAdapter?.setAssistUserListener(AssistUserClickListener(this, listCandidate, context, haveSelectOne, assist, assistListener, itemView, totalPage, perPage))
                val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.layoutManager = layoutManager
                itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.animation = null
                itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.adapter = mAssistUserAdapter
                itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.let { ViewCompat.setNestedScrollingEnabled(it, false) }
                // On a move gesture the list asks its parent not to intercept, so dragging inside
                // this nested list scrolls it instead of the chat list. Returning false lets the
                // RecyclerView keep handling the touch itself.
                itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        if (e.action == MotionEvent.ACTION_MOVE) {
                            itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.parent?.requestDisallowInterceptTouchEvent(true)
                        }
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                })

                itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.addOnScrollListener(AssistUsersPaginationListener(layoutManager, layoutManager, this, listCandidate, context, haveSelectOne, assist, assistListener, itemView, totalPage, perPage))
            }

            // Cleared after each call so the pagination listener can ask for the next page.
            mIsLoadingMore = false
            // Five or more rows get a fixed 250dp height so the list scrolls inside the bubble;
            // fewer rows wrap their content. At a display density of 2.0, for example, the height
            // is 500 pixels.
            if (listCandidate.size >= 5) {
                if (context != null) {
                    val height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 250f, context.resources?.displayMetrics
                    ).toInt()
                    itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.layoutParams?.height = height
                    itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.requestLayout()
                }
            } else {
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.layoutParams = params
            }
        }

        /**
         * Shows the jobs list; later calls only replace the data. A tap forwards the job id, or ""
         * when it is null, to onUpdateJosClick, and only when the assist is marked as a new
         * action. The click listener keeps the assist from the first call.
         */
        private fun addJobs(itemView: View?, context: Context?, assistListener: AssistListener?, listJobs: MutableList<Job>, assist: Assist?) {
            itemView?.findViewById<LinearLayout>(R.id.llJobs)?.visibility = View.VISIBLE
            itemView?.findViewById<CardView>(R.id.cvListJob)?.visibility = View.VISIBLE
            if (Util.isNotNull(mJobStoreAdapter)) {
                mJobStoreAdapter?.setDataChange(listJobs)
            } else if (context != null) {
                mJobStoreAdapter = JobStoreAdapter(listJobs, context, 0)
                mJobStoreAdapter?.setHasStableIds(true)
                mJobStoreAdapter?.setClickListener(object : JobStoreAdapter.OnStoreListener {
                    override fun onJobStoreClick(job: Job) {
                        if (assist?.isNewAction == true) {
                            assistListener?.onUpdateJosClick(job.id ?: "")
                        }
                    }
                })

                val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.layoutManager = layoutManager
                itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.animation = null
                itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.adapter = mJobStoreAdapter
            }
        }

        /**
         * Shows the store list; the adapter is built once with the intent and new-action flag of
         * the first assist. Taps reach onStoreClick only for a new action and only when more than
         * one store is listed, so a lone selected store cannot be picked again. Five or more
         * stores get the same fixed 250dp height as the candidate list.
         */
        private fun addStore(
            itemView: View?, context: Context?,  assistListener: AssistListener?, listStore: MutableList<Jobloc>, assist: Assist?
        ) {
            itemView?.findViewById<LinearLayout>(R.id.llJobs)?.visibility = View.VISIBLE
            itemView?.findViewById<CardView>(R.id.cvListJob)?.visibility = View.VISIBLE
            if (Util.isNotNull(mStoreAdapter)) {
                mStoreAdapter?.setDataChange(listStore)
            } else if (context != null) {
                mStoreAdapter = StoreAdapter(listStore, context, assist?.intentAction ?: 0, assist?.isNewAction ?: false)
                mStoreAdapter?.setHasStableIds(true)
                mStoreAdapter?.setClickListener(object : StoreAdapter.OnStoreListener {
                    override fun onStoreClick(jobloc: Jobloc) {
                        if (assist?.isNewAction == true) {
                            if (listStore.size > 1) assistListener?.onStoreClick(jobloc)
                        }
                    }
                })
                val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.layoutManager = layoutManager
                itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.adapter = mStoreAdapter
                itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.animation = null
                itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.let { ViewCompat.setNestedScrollingEnabled(it, false) }
                itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        if (e.action == MotionEvent.ACTION_MOVE) {
                            itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.parent?.requestDisallowInterceptTouchEvent(true)
                        }
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                })
            }

            if (listStore.size >= 5) {
                if (context != null) {
                    val height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 250f, context.resources?.displayMetrics
                    ).toInt()
                    itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.layoutParams?.height = height
                    itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.requestLayout()
                }
            } else {
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                itemView?.findViewById<RecyclerView>(R.id.llJobsList)?.layoutParams = params
            }
        }

        /**
         * Builds the single job card: name, open switch, one entry per shift and the confirm and
         * cancel actions. Shift taps and switch changes are written into item and saved with
         * saveJob at once, while confirm and cancel are handed to separate click listeners. After
         * setup, a user action recorded on assistObject can collapse the whole card into a summary
         * line.
         */
        private fun addCrewRole(
            itemView: View?, context: Context?, assistListener: AssistListener?, item: Job, itemFirst: Job, assistObject: AssistObject, assist: Assist?, jobSelectedID: String, preferences: AppPreferences?
        ) {

            // add crew role data
            val listCrew = item.shifts ?: arrayListOf()
            // The JobObject carries only the name and a first switch state, open when status is
            // exactly "open"; the switch is set again below with a case-insensitive check.
            val crewRole = JobObject(JobObject.CREW_TYPE, item.name ?: "", item.status?.equals("open") ?: false, listCrew)
            itemView?.findViewById<View>(R.id.layoutCrewRole)?.visibility = View.VISIBLE
            itemView?.findViewById<TextViewCustomView>(R.id.tvStatus)?.visibility = View.GONE

            itemView?.findViewById<SwitchCompat>(R.id.switchOnOff)?.visibility = View.VISIBLE
            itemView?.findViewById<TextViewSemiBoldCustomView>(R.id.tvItemJobName)?.text = crewRole.name
            itemView?.findViewById<SwitchCompat>(R.id.switchOnOff)?.isChecked = crewRole.switch

            itemView?.findViewById<LinearLayout>(R.id.llAction)?.visibility = android.view.View.GONE

            itemView?.findViewById<LinearLayout>(R.id.llJItemJob)?.visibility = android.view.View.GONE

            itemView?.findViewById<CardView>(R.id.cvListJob)?.visibility = android.view.View.VISIBLE

            val mContext = context

            // -15dp in pixels, passed with the top direction whenever a shift's check mark is
            // drawn; at density 3.0 it is -45.
            val pxMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, -15f, mContext?.resources?.displayMetrics
            ).toInt()
            // Shift entries are rebuilt on each bind after removing any from an earlier bind. When
            // item.shifts is set, listCrew is that same list, so changes through either name are
            // shared.
            if (item.shifts != null) {
                itemView?.findViewById<LinearLayout>(R.id.llJobShifts)?.removeAllViews()
                for (i in 0 until item.shifts!!.size) {
                    val inflated: View? = LayoutInflater.from(context)?.inflate(R.layout.item_shift, null)
                    val tvTextGroup: TextView? = inflated?.findViewById<TextView>(R.id.tvItemJobMorning)
                    tvTextGroup?.text = item.shifts!![i].name ?: ""
                    // An enabled shift (isEnabled 1) gets the normal text colour and a visible
                    // check; anything else, including null, gets the check turned off and grey
                    // text. No colour is set when context is null.
                    if (context != null) {
                        val isEnable = item.shifts!![i].isEnabled
                        if (isEnable != null && item.shifts!![i].isEnabled == 1 ) {
                            tvTextGroup?.setTextColor(ContextCompat.getColor(context, R.color.colorText))
                            Util.setVectorForPreLollipopTextView(
                                tvTextGroup,
                                R.drawable.ic_check_green,
                                context,
                                AppParams.Direction.TOP.ordinal,
                                pxMargin, true
                            )
                        } else {
                            Util.setVectorForPreLollipopTextView(
                                tvTextGroup,
                                R.drawable.ic_check_green,
                                context,
                                AppParams.Direction.TOP.ordinal,
                                pxMargin, false
                            )
                            tvTextGroup?.setTextColor(ContextCompat.getColor(context, R.color.colorNoChat))
                        }
                    }
                    // Turning a shift off follows isClickShift: with enabled flags [1, 0, 1] the
                    // tap turns this one off, with [1, 0, 0] nothing changes. Turning a shift on
                    // has no limit. Every tap, even a refused one, reassigns item.shifts and saves
                    // the job.
                    inflated?.setOnClickListener {
                        if (listCrew[i].isEnabled == 1) {
                            // a shift can only be turned off while another one stays on
                            if (isClickShift(listCrew)) {
                                listCrew[i].isEnabled = 0
                                Util.setVectorForPreLollipopTextView(
                                    tvTextGroup,
                                    R.drawable.ic_check_green,
                                    context,
                                    AppParams.Direction.TOP.ordinal,
                                    pxMargin, false
                                )
                                if (context != null) {
                                    tvTextGroup?.setTextColor(ContextCompat.getColor(context, R.color.colorNoChat))
                                }
                            }
                        } else {
                            listCrew[i].isEnabled = 1
                            if (context != null) {
                                tvTextGroup?.setTextColor(ContextCompat.getColor(context, R.color.colorText))
                            }
                            Util.setVectorForPreLollipopTextView(
                                tvTextGroup,
                                R.drawable.ic_check_green,
                                context,
                                AppParams.Direction.TOP.ordinal,
                                pxMargin, true
                            )
                        }
                        item.shifts = listCrew
                        preferences?.saveJob(item)
                    }

                    // Only the last entry gets the transparent background; every other entry gets
                    // the bordered one.
                    if (i == item.shifts!!.size - 1) {
                        tvTextGroup?.setBackgroundResource(R.drawable.bg_border_transparent)
                    } else {
                        tvTextGroup?.setBackgroundResource(R.drawable.bg_border_no_radius_top_left_bottom)
                    }

                    // For an open intent with a real job id, every shift is shown checked and set
                    // enabled in listCrew, overriding the stored state drawn just above; the
                    // change reaches storage only when a later shift tap or switch change calls
                    // saveJob.
                    if (assist?.intentAction == AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_OPEN.value) {
                        if (!StringUtils.isEmpty(assist.jobSelectedId) && !assist.jobSelectedId.equals("0")) {
                            tvTextGroup?.setTextColor(ContextCompat.getColor(context!!, R.color.colorText))
                            Util.setVectorForPreLollipopTextView(
                                tvTextGroup,
                                R.drawable.ic_check_green,
                                context,
                                AppParams.Direction.TOP.ordinal,
                                pxMargin, true
                            )
                            listCrew[i].isEnabled = 1
                        }
                    }

                    // Each entry gets weight 1, so the spare width of the row is shared equally
                    // among the shifts.
                    val param: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    param.weight = 1.0f
                    inflated?.layoutParams = param
                    itemView?.findViewById<LinearLayout>(R.id.llJobShifts)?.addView(inflated)
                }
            }

            // The open and close intents already decide the status, so for them the switch is
            // disabled and only confirm or cancel remain.
            itemView?.findViewById<SwitchCompat>(R.id.switchOnOff)?.isEnabled = assist?.intentAction != AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_OPEN.value && assist?.intentAction != AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_CLOSE.value
            // Each flip writes "open" or "close" into item, saves it, and shows or hides the shift
            // row.
            itemView?.findViewById<SwitchCompat>(R.id.switchOnOff)?.setOnCheckedChangeListener { _, isCheck ->
                item.status = if (isCheck) "open" else "close"
                preferences?.saveJob(item)
                itemView?.findViewById<LinearLayout>(R.id.llJItemJob)?.visibility = if (isCheck) View.VISIBLE else View.GONE
            }

            // With no selected job id (empty or "0"), the shift row is hidden half a second later
            // on the main thread. This runs after the visibility chosen just below, so it wins: an
            // open job with shifts shows the row at first and then hides it.
            if (StringUtils.isEmpty(assist?.jobSelectedId) || assist?.jobSelectedId.equals("0")) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    itemView?.findViewById<LinearLayout>(R.id.llJItemJob)?.visibility = View.GONE
                }, 500)
            }


            // The switch listener is already attached here, so when this value differs from the
            // one set earlier (status "Open" rather than "open"), the listener runs, rewrites
            // status as "open" and saves the job.
            itemView?.findViewById<SwitchCompat>(R.id.switchOnOff)?.isChecked = item.status != null && item.status.equals("open", true)
            // An open job shows the shift row unless its shift list exists and is empty; a null
            // shift list still shows it.
            if (item.status != null && item.status.equals("open", true)) {
                itemView?.findViewById<LinearLayout>(R.id.llJItemJob)?.visibility = View.VISIBLE
                if (item.shifts != null && item.shifts!!.size <= 0) {
                    itemView?.findViewById<LinearLayout>(R.id.llJItemJob)?.visibility = View.GONE
                }
            } else {
                itemView?.findViewById<LinearLayout>(R.id.llJItemJob)?.visibility = View.GONE
            }

            // Confirm and cancel do nothing when assist is null; otherwise the assist, the chosen
            // job id and the edited item go to the matching listener.
            itemView?.findViewById<TextViewSemiBoldCustomView>(R.id.tvConfirm)?.setOnClickListener {
                if (assist != null) {
                    ConfirmClickListener(assist, jobSelectedID, assistListener, item).onClick(it)
                }
            }

            itemView?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCancel)?.setOnClickListener {
                if (assist != null) {
                    CancelClickListener(assist, jobSelectedID, assistListener, item).onClick(it)
                }
            }

            // The confirm and cancel row appears only for the open and close intents.
            if (assist?.intentAction == AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_CLOSE.value || assist?.intentAction == AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_OPEN.value) {
                itemView?.findViewById<LinearLayout>(R.id.llAction)?.visibility = View.VISIBLE
            }

            // A recorded user action collapses the card into a summary with the job name: confirm
            // shows "updated", cancel shows "no changes". An assist that is not a new action gets
            // the same "no changes" summary, but only when neither user action matched first.
            if (assistObject.userAction == AppParams.UserAction.CONFIRM.value) {
                itemView?.findViewById<LinearLayout>(R.id.llAction)?.visibility = View.GONE
                itemView?.findViewById<LinearLayout>(R.id.llJItemJob)?.visibility = View.GONE
                itemView?.findViewById<View>(R.id.layoutCrewRole)?.visibility = View.GONE
                itemView?.findViewById<CardView>(R.id.cardViewJobAction)?.visibility = View.VISIBLE
                itemView?.findViewById<TextViewCustomView>(R.id.tvJobActionStatus)?.text =
                    context?.getString(R.string.updated) ?: ""
                itemView?.findViewById<TextViewSemiBoldCustomView>(R.id.tvJobActionName)?.text = crewRole.name
            } else if (assistObject.userAction == AppParams.UserAction.CANCEL.value) {
                itemView?.findViewById<LinearLayout>(R.id.llAction)?.visibility = View.GONE
                itemView?.findViewById<LinearLayout>(R.id.llJItemJob)?.visibility = View.GONE
                itemView?.findViewById<View>(R.id.layoutCrewRole)?.visibility = View.GONE
                itemView?.findViewById<CardView>(R.id.cardViewJobAction)?.visibility = View.VISIBLE
                itemView?.findViewById<TextViewCustomView>(R.id.tvJobActionStatus)?.text =
                    context?.getString(R.string.no_changes) ?: ""
                itemView?.findViewById<TextViewSemiBoldCustomView>(R.id.tvJobActionName)?.text = crewRole.name
            } else if(assist?.isNewAction == false){
                itemView?.findViewById<LinearLayout>(R.id.llAction)?.visibility = View.GONE
                itemView?.findViewById<LinearLayout>(R.id.llJItemJob)?.visibility = View.GONE
                itemView?.findViewById<View>(R.id.layoutCrewRole)?.visibility = View.GONE
                itemView?.findViewById<CardView>(R.id.cardViewJobAction)?.visibility = View.VISIBLE
                itemView?.findViewById<TextViewCustomView>(R.id.tvJobActionStatus)?.text =
                    context?.getString(R.string.no_changes) ?: ""
                itemView?.findViewById<TextViewSemiBoldCustomView>(R.id.tvJobActionName)?.text = crewRole.name
            }

        }

         /**
          * Counts shifts whose isEnabled is exactly 1 and returns true only for two or more; null
          * counts as off, and an empty list gives false.
          */
         fun isClickShift(shifts: List<Shifts>): Boolean {
            var numberCheck = 0
            for (shift in shifts) {
                if (shift.isEnabled != null && shift.isEnabled == 1) {
                    numberCheck++
                }
            }
            return numberCheck > 1
        }
        
    }

    /**
     * Every row uses item_chat_assistant, since no view types are defined; attachToRoot is false
     * so RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageChatViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_assistant, parent, false)
        return MessageChatViewHolder(view)
    }

    /**
     * Rows are marked not recyclable, so a holder and the nested adapters and listeners it built
     * are not passed to another position through the recycled pool.
     */
    override fun onBindViewHolder(holder: MessageChatViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        // The bound position is bounds-checked against currentList, and the row is left unbound
        // when it falls outside.
        val adapterPosition = position
        if (Util.checkPositionInList(adapterPosition, currentList)) {
            holder.bind(mContext, currentList[adapterPosition], mAssistListener, mPreferences, mRecruiterAvatar, mAssistFragment)
        }
    }

    /**
     * The id is the position itself, so it names a row only while no items are inserted or removed
     * before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
