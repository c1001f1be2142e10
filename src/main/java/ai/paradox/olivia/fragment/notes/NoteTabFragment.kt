/*
 * Shows one candidate's notes as a paged list, with a quick-note composer above it and an
 * empty-state panel when there are none. newInstance puts the candidate and a caller code into the
 * arguments, and onCreate reads them back. onViewCreated wires the views and asks for the first
 * page through getNoteDetail. Its observer appends each page to listNote and passes the whole list
 * to updateNotes, which either rebuilds every row through addDataNote or shows the empty state.
 * Adding or opening a note launches NoteDetailFragment, whose save callback edits listNote and
 * candidateDetail.notesCount in place and then redraws.
 */
package ai.paradox.olivia.fragment.notes

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextRoundCustomView
import ai.paradox.olivia.custom.ShowMoreTextView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.notes.Notes
import ai.paradox.olivia.model.notes.Result
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import org.apache.commons.lang.StringUtils

class NoteTabFragment : BaseDialogFragment() {
    private var candidateDetail: CandidateDetail? = null
    private var noteListener: NoteListener? = null

    /**
     * The one in-memory list behind the screen: pages are appended, new notes go in at index 0,
     * deleted notes are removed, and every redraw rebuilds all rows from it.
     */
    private var listNote: MutableList<Result> = mutableListOf()

    /**
     * Offset of the last page requested; the scroll listener asks for offSet + 10, so requests run
     * 0, 10, 20 and match the limit of 10 in getNoteDetail.
     */
    private var offSet = 0
    /**
     * listNote size recorded at the last bottom-of-scroll; another page is requested only if the
     * size has changed since then. Trace: first page gives 10, bottom hit sees 0 != 10, requests
     * offset 10 and records 10; page two makes 20, next hit requests 20 and records 20; if page
     * three is empty, the size stays 20 and later hits request nothing.
     */
    private var countEnd = 0
    private var candidateViewModel: CandidateViewModel? = null
    private var callFrom = 0

    /**
     * Both argument keys are optional; when the candidate key is missing or holds another type,
     * candidateDetail stays null and requests are sent with an empty lead id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments?.containsKey(CANDIDATE_DETAIL) == true) {
                this.candidateDetail = arguments?.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            }
            if (arguments?.containsKey(CALL_FROM) == true) {
                this.callFrom = arguments?.getInt(CALL_FROM)!!
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_note_tab, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    /**
     * Wires the screen in order: empty-state texts and icon, the QuickNote composer, the first
     * page load, the instruction banner, then the scroll and text listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isTablet) {
            requireView().findViewById<TextViewCustomView>(R.id.tvNoData)?.text = ActivityUtil.getString(activity, R.string.no_notes_have_been_added_yet)
        } else {
            requireView().findViewById<TextViewCustomView>(R.id.tvNoData)?.text = ActivityUtil.getString(activity, R.string.no_notes_have_been_added_yet)
        }
        requireView().findViewById<QuickNote>(R.id.layoutQuickNote)?.setComponent(
            this,
            preferences(),
            mainActivity(),
            candidateDetail,
            false,
            true
        )

        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoDataContent)?.text = ActivityUtil.getString(context, R.string.notes)
        requireView().findViewById<ImageView>(R.id.imgNoData)?.setImageResource(R.drawable.ic_note_normal)
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoDataAction)?.text = ActivityUtil.getString(context, R.string.add_note)

        val imgNoDataChat = requireView().findViewById<ImageView>(R.id.imgNoData)
        ActivityUtil.fillColorImageView(context, imgNoDataChat, R.color.colorNoChat)
        // Offset 0 makes getNoteDetail reset paging and clear listNote before requesting, so the
        // list always starts from the first page here.
        getNoteDetail(candidateDetail?.id ?: "", 0)

        // The banner appears only when the company setting is true; a missing text shows as an
        // empty string.
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.notesInstructionOn)) {
            requireView().findViewById<TextViewCustomView>(R.id.tvNoteInstructions)?.visibility = View.VISIBLE
            requireView().findViewById<TextViewCustomView>(R.id.tvNoteInstructions)?.text = preferences()?.companySuper?.companySettings?.notesInstructionText ?: ""
        } else {
            requireView().findViewById<TextViewCustomView>(R.id.tvNoteInstructions)?.visibility = View.GONE
        }

        requireView().findViewById<NestedScrollView>(R.id.sCVNoteTabList)?.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // diff is how far the bottom of the last child lies below the visible area; e.g.
                // child bottom 2000, view height 800, scrollY 1200 gives 0, meaning the user has
                // scrolled to the very end.
                val view = v.getChildAt(v.childCount - 1)
                val diff = ((view?.bottom ?: 0) - (v.height + v.scrollY))
                if (diff == 0) {
                    // your pagination code
                    if (countEnd != listNote.size) {
                        getNoteDetail(candidateDetail?.id ?: "", offSet + 10)
                    }
                    countEnd = listNote.size
                }
            }
        })
        // The clear icon beside the note field is shown only while the field holds at least one
        // character.
        requireView().findViewById<EditTextRoundCustomView>(R.id.edtAboutNote)?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val textChange = s?.toString() ?: ""
                requireView().findViewById<ImageView>(R.id.imgAboutClearNote)?.visibility = if (StringUtils.isNotEmpty(textChange)) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)

        // Registered on resume and removed in onPause, so the composer's layout listener is only
        // active while the screen is in the foreground; keep the two calls paired.
        requireView().findViewById<QuickNote>(R.id.layoutQuickNote)?.addOnGlobalLayoutListener()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<QuickNote>(R.id.layoutQuickNote)?.removeOnGlobalLayoutListener()
    }

    @OnClick(R.id.layoutAddNoteNotesTab, R.id.imgAddNotesTab)
    @Optional
    fun addNote() {
        val noteFragment = NoteDetailFragment.newInstance(candidateDetail, null, candidateDetail?.recruiter?.avatarUri)
        noteFragment.setNoteListener(object : NoteDetailFragment.NoteListener {
            // The isDelete flag is ignored here. The new note goes to the top, notesCount rises by
            // one with null counted as 0, and both the list and the empty panel are refreshed.
            override fun onSaveNote(note: Result, isDelete: Boolean) {
                listNote.add(0, note)
                val lastCount = candidateDetail?.notesCount ?: 0L
                candidateDetail?.notesCount = lastCount + 1
                updateNotes(listNote)
                showErrorNote(listNote)
            }
        })
        if (!isTablet) {
            FragmentUtil.callFragmentByResId(context, noteFragment, R.id.flHome)
        } else {
            activity?.supportFragmentManager?.let {
                noteFragment.show(
                    it,
                    ""
                )
            }
        }
    }

    private fun resetPaging() {
        countEnd = 0
        offSet = 0
    }

    /**
     * Requests one page of up to 10 notes for the lead from the given offset, marking them read.
     * Offset 0 starts over by clearing paging state and listNote; any other offset keeps the
     * loaded notes and appends.
     */
    fun getNoteDetail(idLead: String, offset: Int) {
        offSet = offset
        if (offset == 0) {
            resetPaging()
            listNote.clear()
        }
        if (!isTablet) {
            // The loading indicator is used only on phones and is hidden again in the observer.
            mainActivity()?.showLoading()
        }
        val query: HashMap<String, Any> = hashMapOf()
        query["lead_id"] = idLead
        query["company_id"] = preferences()?.currentCompany?.id ?: ""
        query["limit"] = 10
        query["offset"] = offSet
        query["mark_as_read"] = 1
        val header = preferences()?.headers
        // The view model is created once, scoped to this fragment, and reused by later page
        // requests.
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
        }

        val listCandidateDetailLiveData: Observer<Notes> = Observer {
            // observeForever is not tied to the fragment lifecycle, so results can still arrive
            // after detach; returning early keeps requireView and mainActivity from being used
            // then.
            if(!isAdded) return@Observer
            if (!isTablet) {
                mainActivity()?.hideLoading()
            }
            val results = it?.results
            if (results != null) {

                // A page is appended only when not all of its items are already in the list, as
                // judged by Result equality; a page that is partly present is appended in full.
                if (!listNote.containsAll(results)) {
                    listNote.addAll(results)
                }
                updateNotes(listNote)

            }
        }

        // Without stored headers no request is made and the list is left as it is.
        if (header != null) {
            candidateViewModel?.getNoteDetail(header, query)?.observeForever(listCandidateDetailLiveData)
        }
    }

    /**
     * A non-empty list shows the title and the scroll list, hides the empty panel and rebuilds all
     * rows. An empty list shows the empty panel, hides the title only on phones, and shows the
     * company instruction text in place of the empty message when that setting is on.
     */
    private fun updateNotes(list: List<Result>) {
        if (list.isNotEmpty() && list.size > 0) {
            requireView().findViewById<RelativeLayout>(R.id.rlTitle)?.visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.layout_note_no_data)?.visibility = View.GONE
            requireView().findViewById<NestedScrollView>(R.id.sCVNoteTabList)?.visibility = View.VISIBLE
            addDataNote(list)
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rlTitle)?.visibility = if (!isTablet) View.GONE else View.VISIBLE
            requireView().findViewById<View>(R.id.layout_note_no_data)?.visibility = View.VISIBLE
            requireView().findViewById<NestedScrollView>(R.id.sCVNoteTabList)?.visibility = View.GONE
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.notesInstructionOn)) {
                requireView().findViewById<TextViewCustomView>(R.id.tvNoData)?.text = preferences()?.companySuper?.companySettings?.notesInstructionText ?: ""
            }
        }
    }

    private fun colorText(tv: TextView?, note: Result) {
        var textColor = note.note ?: ""
        val mentionedUsers = note.mentionedUsers
        if (mentionedUsers != null) {
            for (user in mentionedUsers) {
                val userName: String?
                var colorText: String?
                colorText = "<font color=\"#25C9D0\"><b>@" + user.name + "</b></font>"
                userName = user.name

                textColor = textColor.replace(
                    "@[" + (user.userId ?: "") + "]", colorText
                )
                textColor = textColor.replace(
                    "@" + (userName ?: ""),
                    colorText
                )
            }
        }
        tv?.setText(ActivityUtil.fromHtml(textColor), TextView.BufferType.SPANNABLE)
    }

    /**
     * Clears llNotes and inflates one row per note, so every update redraws the whole list, not
     * just the changed rows.
     */
    private fun addDataNote(list: List<Result>) {
        requireView().findViewById<LinearLayout>(R.id.llNotes)?.removeAllViews()
        list.forEachIndexed { _, note ->
            val mInflater = ViewUtil.getLayoutInflaterFragment(this)
            val contentView: View? = mInflater?.inflate(R.layout.item_note_detail, null)
            val tvNoteDes = contentView?.findViewById<View>(R.id.tvNoteDes) as? TextView
            val tvNoteItemShortName = contentView?.findViewById<View>(R.id.tvNoteItemShortName) as? TextView
            val tvNoteItemName = contentView?.findViewById<View>(R.id.tvNoteItemName) as? TextView
            val tvNoteItemTime = contentView?.findViewById<View>(R.id.tvNoteItemTime) as? TextView
            val imgNoteItemDetail = contentView?.findViewById<View>(R.id.imgNoteItemDetail) as? ImageView
            val imgNoteItemAvatar = contentView?.findViewById<View>(R.id.imgNoteItemAvatar) as? ImageView
            val llNoteDetailContent = contentView?.findViewById<View>(R.id.llNoteDetailContent) as? LinearLayout
            // On phones each row gets 24dp side margins, a 15dp bottom margin and 10dp vertical
            // padding.
            if (!isTablet) {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(
                    NumberUtil.dp(context, 24f),
                    0,
                    NumberUtil.dp(context, 24f),
                    NumberUtil.dp(context, 15f)
                )

                llNoteDetailContent?.layoutParams = layoutParams
                llNoteDetailContent?.setPadding(
                    0,
                    NumberUtil.dp(context, 10f),
                    0,
                    NumberUtil.dp(context, 10f)
                )
            }
            // With no avatar URI, the recruiter's initials from WordUtils are shown instead of the
            // image.
            if (StringUtils.isEmpty(note.recruiter?.avatarUri)) {
                imgNoteItemAvatar?.visibility = View.GONE
                tvNoteItemShortName?.visibility = View.VISIBLE
                tvNoteItemShortName?.text =
                    WordUtils.getFirstCharString(note.recruiter?.name ?: "")
            } else {
                imgNoteItemAvatar?.visibility = View.VISIBLE
                tvNoteItemShortName?.visibility = View.GONE
                ImageUtil.setImageView(imgNoteItemAvatar, note.recruiter?.avatarUri)
            }
            tvNoteItemName?.text = note.recruiter?.name ?: ""
            tvNoteItemTime?.text = DateParser.convertDateToStringFormHire(context, note.createdAt ?: "")
            colorText(tvNoteDes, note)
            (tvNoteDes as? ShowMoreTextView)?.setNotes(note)
            ActivityUtil.fillColorImageView(context,imgNoteItemDetail, R.color.colorNoChat)
            // Tapping a row opens that note's detail through clickNote.
            contentView?.setOnClickListener {
                clickNote(note)
            }
            contentView?.let {
                requireView().findViewById<LinearLayout>(R.id.llNotes)?.addView(it)
            }
        }
    }

    /**
     * Opens the detail editor for an existing note by id, using 0 when the id is null, on phones
     * in flHome and on tablets as a dialog. The save callback then updates listNote in place and
     * redraws.
     */
    fun clickNote(result: Result?) {
        val detailNoteFragment =
            NoteDetailFragment.newInstance(candidateDetail, null, result?.id ?: 0L)
        detailNoteFragment.setNoteListener(object : NoteDetailFragment.NoteListener {
            override fun onSaveNote(note: Result, isDelete: Boolean) {
                // A null note id becomes 0; getIndexById skips notes whose id is null, so it
                // returns -1 unless a listed note has id 0.
                val indexNote: Int = getIndexById(note.id ?: 0)
                if (isDelete) {
                    // For a delete, e.g. ids [5, 3, 1] with note 3 deleted: index 1 is removed to
                    // leave [5, 1], and notesCount goes from 3 to 2. Applicant entries that point
                    // at that note are dropped, and the listener receives the updated candidate.
                    // Any exception in this block is swallowed, so later steps in it may be
                    // skipped.
                    if (indexNote >= 0 && listNote.size > 0) {
                        try {
                            listNote.removeAt(indexNote)
                            val lastCount = candidateDetail?.notesCount ?: 0L
                            candidateDetail?.notesCount = lastCount - 1
                            if (candidateDetail?.applicant != null) {
                                // Walk backwards so removals don't shift the indices still to be checked
                                for (i in (candidateDetail?.applicant)!!.indices.reversed()) {
                                    if (candidateDetail?.applicant!![i].noteId == note.id) {
                                        (candidateDetail?.applicant!! as MutableList).removeAt(i)
                                    }
                                }
                            }
                            noteListener?.onNoteAdd(candidateDetail)
                        } catch (e: Exception) {

                        }
                    }
                    // notesCount drops by one for each deleted note, and is set to 0 once the list is empty.
                    if (listNote.size <= 0) {
                        candidateDetail?.notesCount = 0
                    }
                    showErrorNote(listNote)
                } else {
                    // An edit replaces the note at its index. A note not found in the list is
                    // inserted at the top instead.
                    if (indexNote >= 0 && listNote.size > 0) {
                        listNote[indexNote] = note
                    } else {
                        listNote.add(0, note)
                    }
                }
                // Both the delete and the edit branch end in a full redraw from listNote.
                updateNotes(listNote)
            }
        })
        if (!isTablet) {
            FragmentUtil.callFragmentByResId(context, detailNoteFragment, R.id.flHome)
        } else {
            activity?.supportFragmentManager?.let {
                detailNoteFragment.show(
                    it,
                    ""
                )
            }
        }
    }

    /**
     * Only toggles the empty panel: a null or empty list counts as size 0 and shows it, and any
     * other list hides it.
     */
    private fun showErrorNote(list: List<Result>?) {
        if (list?.size ?: 0 > 0) {
            requireView().findViewById<View>(R.id.layout_note_no_data)?.visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.layout_note_no_data)?.visibility = View.VISIBLE
        }
    }

    /**
     * Linear search that returns the first index whose non-null id equals the given id, or -1 when
     * there is none.
     */
    private fun getIndexById(id: Long): Int {
        for (i in listNote.indices) {
            if (listNote[i].id != null && listNote[i].id == id) {
                return i
            }
        }
        return -1
    }

    /**
     * Called after a delete, with candidateDetail already carrying the lowered notesCount and the
     * trimmed applicant list.
     */
    interface NoteListener {
        fun onNoteAdd(candidateDetail: CandidateDetail?)
    }

    fun setNoteListener(noteListener: NoteListener?) {
        this.noteListener = noteListener
    }

    companion object {
        private val TAG = NoteTabFragment::class.java.simpleName
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val CALL_FROM = "CALL_FROM"
        /**
         * Sets no arguments, so candidateDetail stays null and callFrom stays 0.
         */
        fun newInstance(): NoteTabFragment {
            return NoteTabFragment()
        }

        /**
         * Both values go into the arguments bundle rather than fields, so onCreate can read them
         * again whenever the fragment is created.
         */
        fun newInstance(
            candidateDetail: CandidateDetail?,
            callFrom: Int
        ): NoteTabFragment {
            val fragment = NoteTabFragment()
            val bundle = Bundle()
            bundle.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            bundle.putInt(CALL_FROM, callFrom)
            fragment.arguments = bundle
            return fragment
        }
    }
}
