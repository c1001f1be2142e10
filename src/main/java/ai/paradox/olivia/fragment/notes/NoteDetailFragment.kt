/*
 * Shows one candidate note in a dialog fragment and lets the user add, edit or delete it, with
 * @-mentions picked from a searchable user list. onCreate reads the arguments into result, url,
 * noteID and candidateDetail. onViewCreated either fetches the note by ID or calls init, then
 * attaches a TextWatcher that splits the text at the cursor to drive the user search and mention
 * deletion. colorText rewrites the whole EditText as HTML with each mention drawn as a colored
 * bold "@name", and pauses the watcher while it does so. On save, convertStringToIntUser turns
 * "@name" back into "@[userId]" markup before createNote or updateNote posts it through
 * CandidateViewModel, and the NoteListener receives the saved or deleted note.
 */
package ai.paradox.olivia.fragment.notes

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.UserSearchAdapter
import ai.paradox.olivia.custom.CircleImageView
import ai.paradox.olivia.custom.EditTextWhiteCustomView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.InterviewUser
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.notes.MentionedUsers
import ai.paradox.olivia.model.notes.Result
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Layout
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.util.Timer

import kotlin.concurrent.schedule

import org.apache.commons.lang.StringUtils
import org.json.JSONArray

/**
 * Dialog fragment that holds both the read-only and the edit mode of a note. Modes are switched by
 * toggling the visibility of the Cancel and Save views and the isEdit flag, not by separate
 * screens, so several methods use Cancel's visibility as the test for edit mode.
 */
class NoteDetailFragment : BaseDialogFragment() {

    /**
     * True only after edit() has made an existing note editable; cancel() uses it to choose
     * between restoring the read-only view and leaving the screen.
     */
    private var isEdit = false

    /**
     * The note on screen. It is null for a new note until a user is picked from the list, when
     * onItemUserClick creates an empty Result to hold mentionedUsers. A non-null id selects update
     * over create in save() and the existing-note branch in init().
     */
    private var result: Result? = null

    /**
     * Watcher built in onViewCreated. colorText, the mention handlers and the user-click handler
     * detach and reattach it around programmatic setText calls so those writes are not handled as
     * typing.
     */
    private var textChange: TextWatcher? = null

    private var noteListener: NoteListener? = null

    /**
     * Avatar URL from the arguments. For a new note init() shows it as the avatar; for an existing
     * note any non-null value hides the edit and delete actions.
     */
    private var url: String? = null

    /**
     * JSON snapshot of the mentions as loaded. cancel() parses it back into result.mentionedUsers
     * so mentions added or removed during editing are discarded; getNote appends the fetched
     * mentions to it.
     */
    private var mentionedUsers: String = ""

    /**
     * Stored note text in "@[userId]" markup. isChange compares the converted field text against
     * it, and cancel() redraws the field from it.
     */
    private var noteContent: String = ""

    /**
     * When non-zero, onViewCreated fetches the note from the server instead of using the NOTE_INFO
     * argument.
     */
    private var noteID: Long = 0L

    private var candidateDetail: CandidateDetail? = null

    private var candidateViewModel: CandidateViewModel? = null

    private var interviewViewModel: InterviewViewModel? = null

    /**
     * Time of the last non-empty edit, set in afterTextChanged and read by inputFinishChecker.
     */
    private var lastTextEdit: Long = 0L

    /**
     * Set once inputFinishChecker has run a search and cleared on every non-empty edit, so one
     * idle period triggers at most one search.
     */
    private var alreadQueried = false

    /**
     * Delay in milliseconds between the last edit and the run of inputFinishChecker.
     */
    private var idleMin: Long = 100

    /**
     * Posted with delay idleMin after each edit. onTextChanged removes the pending post on every
     * change and onDestroyView removes it so it cannot call requireView after the view is gone.
     */
    private var inputFinishChecker: Runnable? = null

    /**
     * Bound to the main looper, so inputFinishChecker runs on the UI thread and may touch views.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    private var userSearchAdapter: UserSearchAdapter? = null

    /**
     * Updated by keyboardToggleListener; mention() schedules showing the keyboard only while this
     * is false.
     */
    private var isKeyboardShow = false

    /**
     * Search results from getUser: the current user is left out, entries are unique by userId, and
     * users already in result.mentionedUsers are removed by removeMemtionExist. A page-0 search
     * clears it first.
     */
    private var users: MutableList<Interviewer> = ArrayList()

    /**
     * JSON of the user list from the first search response; it is written once because firstLoad
     * is cleared right after.
     */
    internal var usersFirst: String = ""

    /**
     * Cursor state shared by the watcher callbacks and the user-click handler. mTextBeforeCursor
     * and mTextAfterCursor are the field text split at selectionStart and are recomputed at each
     * use; mText is the text before the cursor with newlines turned into spaces.
     */
    private var mText = ""
    private var mTextBeforeCursor = ""
    private var mPreviousTextBeforeCursor = ""
    private var mTextAfterCursor = ""
    private var previousText = ""
    private var charDelete = ""
    /**
     * Text after the last "@" before the cursor. getUser sends it as the search string and the
     * adapter receives it for its list.
     */
    private var query = ""
    private var isHightLightFalse = true
    private var charAdd = ""
    /**
     * False while colorText rewrites the field; every watcher callback skips its mention logic
     * while it is false.
     */
    private var textChangeOn = true
    private var firstLoad = true

    /**
     * Runs when the soft keyboard shows or hides and positions the user card relative to the
     * cursor line. The line top is baseline plus ascent, and ascent is negative: baseline 120 and
     * ascent -30 give y 90, so in the inside case the card lands at 90 plus 80dp.
     */
    private var keyboardToggleListener: KeyboardUtils.SoftKeyboardToggleListener = object : KeyboardUtils.SoftKeyboardToggleListener {
        override fun onToggleSoftKeyboard(isVisible: Boolean) {
            if (isAdded) {
                // Recomputed from the view itself rather than taken from isVisible.
                isKeyboardShow = ViewUtil.isKeyBoardShow(requireView())
                if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes) == null) return
                val cursorPos: Int = requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes).selectionStart
                val layout: Layout? = requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)!!.layout
                layout?.let {
                    val line = it.getLineForOffset(cursorPos)
                    val baseline = it.getLineBaseline(line)
                    val ascent = it.getLineAscent(line)
                    val x = it.getPrimaryHorizontal(cursorPos)
                    // Top of the cursor's line in the EditText layout's coordinates.
                    val y = baseline + ascent
                    requireView().findViewById<CardView>(R.id.cVUsers)?.bringToFront()
                    requireView().findViewById<CardView>(R.id.cVUsers)?.y = y.toFloat()
                    val r = Rect()
                    // The user list is placed below the input when it is not fully visible at the cursor line
                    if (line > 3 && requireView().findViewById<CardView>(R.id.cVUsers).height != 0 && requireView().findViewById<CardView>(R.id.cVUsers).width != 0
                            && !(requireView().findViewById<CardView>(R.id.cVUsers).getGlobalVisibleRect(r) && requireView().findViewById<CardView>(R.id.cVUsers).height <= r.height() && requireView().findViewById<CardView>(R.id.cVUsers).width <= r.width())) {
                        // Outside case: the card is placed at the EditText's y plus 40dp on
                        // tablets or 80dp on phones, whatever line the cursor is on.
                        DebugLog.d(TAG, "Hash tag outside")
                        val heightOfCardViewTopInsideParent = requireView().findViewById<RecyclerView>(R.id.rCVUsers)?.height
                        val des = NumberUtil.dp(context, if (!isTablet) 5f else 15f).toFloat()
                        requireView().findViewById<CardView>(R.id.cVUsers)?.setY((requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.y ?: 0f) + NumberUtil.dp(context, if (isTablet) 40.0f else 80f).toFloat())
                    } else {
                        // Inside case: the card goes 80dp below the top of the cursor line.
                        requireView().findViewById<CardView>(R.id.cVUsers)?.setY(y + NumberUtil.dp(context, 80f).toFloat())
                        DebugLog.d(TAG, "Hash tag inside")
                    }
                }
            }
        }
    }

    /**
     * Every argument key is optional; a missing key leaves the field at its default of null or 0L.
     * When there is no note, or its text is null, noteContent is empty, and the mention snapshot
     * is taken here before any edit can change result.mentionedUsers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments!!.containsKey(NOTE_INFO)) {
                result = arguments!!.getSerializable(NOTE_INFO) as? Result
            }
            if (arguments!!.containsKey(URL)) {
                url = arguments!!.getString(URL)
            }
            if (arguments!!.containsKey(NOTE_ID)) {
                noteID = arguments!!.getLong(NOTE_ID)
            }
            if (arguments!!.containsKey(CANDIDATE_DETAIL)) {
                candidateDetail = arguments!!.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            }
            noteContent = if (result?.note == null) "" else result?.note!!
            mentionedUsers = JsonUtil.toJson(result?.mentionedUsers)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_note_detail, container, false)
        // Binds the @OnClick methods below; @Optional lets binding skip ids missing from the
        // layout.
        ButterKnife.bind(this, view!!)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The divider is shown only on tablets.
        requireView().findViewById<View>(R.id.viewLineOffer)?.visibility = if (isTablet) View.VISIBLE else View.GONE
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarViewAsTitle)?.setText(ActivityUtil.getString(context, R.string.add_notes))

        // Searches users once typing has been idle long enough
        inputFinishChecker = Runnable {
            // Runs getUser(0) with the current query when the field is non-empty and no search has
            // run since the last edit, then marks the search as done.
            if (StringUtils.isNotEmpty(requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.text.toString())
                    && System.currentTimeMillis() > lastTextEdit + idleMin - 500 && !alreadQueried) {
                getUser(0)
                alreadQueried = true
            }
        }

        // beforeTextChanged saves the old text; onTextChanged handles deletions that touch a
        // mention; afterTextChanged handles a typed "@", extracts and filters the query and
        // schedules the idle search.
        textChange = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (textChangeOn) {
                    previousText = if (s != null) s.toString() else ""
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (textChangeOn) {
                    // Any change cancels the pending search so the idle delay restarts from this
                    // keystroke.
                    inputFinishChecker?.let { handler?.removeCallbacks(it) }
                    // A deletion is detected by the text getting shorter than previousText.
                    if (s != null && s.length < previousText.length) {
                        DebugLog.d(TAG, "Char deleted: $charDelete")
                        var selectionStart = 0
                        if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes) != null) {
                            selectionStart = requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes).selectionStart
                        }
                        val str = s.toString()
                        val length = str.length
                        // Guards both substring calls from a cursor beyond the text.
                        if (selectionStart <= str.length) {
                            mTextBeforeCursor = str.substring(0, selectionStart)
                            mTextAfterCursor = str.substring(selectionStart, length)
                            // Deleted text is what is left of the old text once the parts before
                            // and after the cursor are removed. Example: old "@Ann", new "@An"
                            // with the cursor at 3 gives before "@An", after "" and charDelete
                            // "n".
                            charDelete = previousText.replace(mTextBeforeCursor, "").replace(mTextAfterCursor, "")
                            mText = s.toString().replace("\\s{2,}", " ").replace("\n", " ")
                            // Only the text before the cursor is split, so the query is the
                            // mention being typed at the cursor.
                            mText = mText.substring(0, selectionStart)

                            if (mText.contains("@")) {
                                val split = mText.split("@")
                                if (split.size > 0) {
                                    // Example: text before the cursor "hi @An" gives query "An".
                                    query = split[split.size - 1]
                                    // Rebuilds the name as it was before the deletion: "An" plus
                                    // "n" gives "Ann".
                                    val tmpText = query + charDelete
                                    // Deleting into a complete mention removes the whole "@query"
                                    // and drops that user from the mentions. Only the "@query"
                                    // just before the cursor is removed.
                                    if (hasMemtion(tmpText)) {
                                        requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.removeTextChangedListener(this)
                                        // The new text cuts the query and its "@" from the end of
                                        // the before-cursor text. Example: old "hi @Ann" with
                                        // mention "Ann", deleting the last "n": before "hi @An",
                                        // query "An", so "hi @An".substring(0, 6 - 2 - 1) gives
                                        // "hi " followed by the after-cursor text.
                                        requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.setText(mTextBeforeCursor.substring(0, mTextBeforeCursor.length - query.length - 1) + mTextAfterCursor)
                                        colorText(requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes),
                                                result?.mentionedUsers, requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes).text
                                                .toString(), false, false, null, false)
                                        requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.setSelection(if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes) != null)
                                            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes).length()
                                        else 0)
                                        // Removes only the first mention whose name equals the
                                        // rebuilt name, ignoring case.
                                        deleteMention(tmpText)
                                        requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.addTextChangedListener(this)
                                    } else {
                                        // When the cursor is not at the end and the rebuilt text
                                        // is part of a longer mentioned name, the old text is put
                                        // back, so a mention cannot be partly deleted from the
                                        // middle of the note. Example: mention "Ann" and rebuilt
                                        // "An" restore the old text.
                                        if (selectionStart != length && containtMemtion(tmpText)) {
                                            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.removeTextChangedListener(this)
                                            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.setText(previousText)
                                            colorText(requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes),
                                                    result?.mentionedUsers, requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes).text
                                                    .toString(), false, false, null, false)
                                            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.setSelection(if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes) != null)
                                                requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes).length()
                                            else 0)
                                            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.addTextChangedListener(this)
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Save is enabled only while the field is non-empty; this runs even while
                // textChangeOn is false.
                ViewUtil.enDisable(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailSave), StringUtils.isNotEmpty(s?.toString()))
                if (textChangeOn) {
                    if (StringUtils.isNotEmpty(s?.toString())) {
                        var selectionStart = 0
                        if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes) != null) {
                            selectionStart = requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes).selectionStart
                        }
                        val str = s.toString()
                        val length = str.length
                        if (selectionStart <= str.length) {
                            mTextBeforeCursor = str.substring(0, selectionStart)
                            mTextAfterCursor = str.substring(selectionStart, length)
                            // charAdd is the last character before the cursor, trimmed; with one
                            // character or less before the cursor it keeps its previous value.
                            if (mTextBeforeCursor.length > 1) {
                                charAdd = mTextBeforeCursor.substring(mTextBeforeCursor.length - 1).trim()
                            }

                            // An "@" typed with text after the cursor (other than a lone newline)
                            // is removed from its place, and colorText with isClickAlpha appends a
                            // colored "@" after a space at the end of the text with the cursor
                            // after it. Example: "hi @" before and " there" after become "hi
                            // there" followed by " @".
                            if (charAdd.equals("@", ignoreCase = true) && StringUtils.isNotEmpty(mTextAfterCursor) && !mTextAfterCursor.equals("\n", ignoreCase = true)) {
                                charAdd = ""
                                if (mTextBeforeCursor.length > 1) {
                                    mTextBeforeCursor = mTextBeforeCursor.substring(0, mTextBeforeCursor.length - 1)
                                }
                                colorText(requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes),
                                        result?.mentionedUsers, mTextBeforeCursor + mTextAfterCursor, false, true, null, false)
                                requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.setSelection(if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes) != null)
                                    requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes).length()
                                else 0)
                            } else {
                                mText = str.replace("\\s{2,}", " ").replace("\n", " ")
                                if (selectionStart > 0) {
                                    mText = mText.substring(0, selectionStart)
                                }

                                var tempQuery: String? = null
                                val split = mText.split("@")
                                if (split.size > 0) {
                                    tempQuery = split[split.size - 1]
                                    // With no "@" before the cursor the query becomes the whole
                                    // text without any "@". Example: "hello" gives query "hello".
                                    if (split.size == 1) {
                                        tempQuery = str.replace("@", "")
                                    }
                                    query = tempQuery
                                    if (split.size > 1 || str.equals("@", ignoreCase = true) || split.size == 1 || str.contains("@", ignoreCase = true)) {
                                        // The list is filtered when the query is empty or some
                                        // user's name contains it; otherwise nothing is shown and
                                        // isHightLightFalse is cleared.
                                        if (tempQuery == "" || hasItem(tempQuery))
                                            showHiddenUser(tempQuery, users)
                                        else
                                            isHightLightFalse = false
                                    } else
                                        isHightLightFalse = false
                                }
                            }
                            mPreviousTextBeforeCursor = mTextBeforeCursor
                        }
                        // Every non-empty edit clears alreadQueried, records the time and posts
                        // the checker again, so the search runs idleMin ms after the last
                        // keystroke.
                        alreadQueried = false
                        lastTextEdit = System.currentTimeMillis()
                        inputFinishChecker?.let { handler?.postDelayed(it, idleMin) }
                    } else
                        requireView().findViewById<CardView>(R.id.cVUsers)?.visibility = View.GONE
                }
            }
        }

        // Full width and content height; onResume narrows the width on tablets.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // With a note ID the note is fetched and init runs when the response arrives. A new note
        // starts with Save disabled until text is typed.
        if (noteID != 0L) {
            getNote(noteID)
        } else {
            ViewUtil.enDisable(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailSave), false)
            init()
        }

        if (textChange != null) {
            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.addTextChangedListener(textChange)
        }

        // First search with an empty query fills the user list before any "@" is typed.
        getUser(0)

        // The instruction text shows only when the company setting is on; a null text shows as
        // empty.
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.notesInstructionOn)) {
            requireView().findViewById<TextViewCustomView>(R.id.tvNoteDetailInstructions)?.visibility = View.VISIBLE
            requireView().findViewById<TextViewCustomView>(R.id.tvNoteDetailInstructions)?.text = preferences()?.companySuper?.companySettings?.notesInstructionText ?: ""
        } else {
            requireView().findViewById<TextViewCustomView>(R.id.tvNoteDetailInstructions)?.visibility = View.GONE
        }
        ViewUtil.disableCopyPaste(requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes))
    }

    /**
     * Query length exactly 1 (such as "@" or "A") shows the given list unfiltered. Any other
     * length first removes mentioned users from users, then keeps users whose name contains the
     * query without "@", ignoring case: "an" keeps "Anna" and "Dana". The adapter receives the
     * field query, not this parameter. In edit mode the card is shown and the text redrawn with
     * the query highlighted; the card is hidden whenever the field holds no "@".
     */
    internal fun showHiddenUser(query: String?, usersList: List<Interviewer>?) {
        var tempList: List<Interviewer> = if (usersList != null) {
            if ((query?.length ?: 0) != 1) {
                removeMemtionExist()
                val filteredUsers : MutableList<Interviewer> = ArrayList()
                for (interviewer in usersList) {
                    if (interviewer.contact?.name?.contains(query?.replace("@", "") ?: "", true) == true) {
                        filteredUsers.add(interviewer)
                    }
                }
                filteredUsers
            }else usersList
        } else {
            ArrayList()
        }
        tempList = removeMentionExist(tempList)
        userSearchAdapter?.setDataChange(tempList, this.query)
        changeSizeQuestVar(tempList.size)
        if (requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailCancel)?.visibility == View.VISIBLE) {
            requireView().findViewById<CardView>(R.id.cVUsers)?.visibility = View.VISIBLE
            isHightLightFalse = true
            // Passing the query as hightLight makes colorText redraw the trailing "@..." segment
            // as a colored "@query".
            colorText(requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes),
                    result?.mentionedUsers, requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.text?.toString() ?: "", false, false, query, false)
        }
        val text = requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.text
        if (text != null && !text.contains("@"))
            requireView().findViewById<CardView>(R.id.cVUsers)?.visibility = View.GONE
    }

    /**
     * True only for an exact, case-sensitive match with a mentioned name.
     */
    private fun hasMemtion(name: String): Boolean {
        return result?.mentionedUsers?.any { it.name == name } == true
    }

    /**
     * Empty input gives false. Otherwise a mention matches when its name contains the text,
     * ignoring case, and is at least one character longer: "An" matches "Ann", while "Ann" does
     * not.
     */
    private fun containtMemtion(name: String): Boolean {
        return if (!StringUtils.isEmpty(name)) result?.mentionedUsers?.any { it?.name?.contains(name, true) == true && it.name!!.length - name.length >= 1 } == true else false
    }

    /**
     * Registers the keyboard listener, removed again in onPause. On tablets the dialog cannot be
     * cancelled by outside touch or back and is 45% of the screen wide, centered: a 1600px screen
     * gives 720px.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded) {
            KeyboardUtils.addKeyboardToggleListener(activity, keyboardToggleListener)
            TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
            if (isTablet) {
                isCancelable = false
                val window = dialog?.window
                val screenWidth = (ViewUtil.getScreenWidth(activity) * 0.45).toInt()
                window?.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                window?.setGravity(Gravity.CENTER)

            }
        }
    }

    override fun onPause() {
        super.onPause()
        Util.hideSoftKeyboard(activity, requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes))
        KeyboardUtils.removeKeyboardToggleListener(keyboardToggleListener)
    }

    /**
     * Removes any pending search so it cannot run after the view is destroyed.
     */
    override fun onDestroyView() {
        inputFinishChecker?.let { handler?.removeCallbacks(it) }
        super.onDestroyView()
    }

    /**
     * Parses a JSON user list; null or empty input gives an empty list, and input that fails to
     * parse gives null.
     */
    internal fun userFirstList(json: String?): List<Interviewer>? {
        if (TextUtils.isEmpty(json)) return ArrayList()
        var list: List<Interviewer>? = null
        try {
            val type = object : TypeToken<MutableList<Interviewer>>() {}.type
            list = Gson().fromJson<List<Interviewer>>(json, type)
        } catch (e: Exception) {
        }

        return list
    }

    /**
     * Leaving read mode for the edit actions only hides the user card.
     */
    @OnClick(R.id.llNoteDetailAction_edit)
    @Optional
    fun clickEditNote() {
        requireView().findViewById<CardView>(R.id.cVUsers)?.visibility = View.GONE
    }

    /**
     * Acts only in edit mode, which is when Cancel is visible. Unless the text already ends in
     * "@", colorText appends a colored "@" and the cursor moves to the end; the keyboard is shown
     * after 500 ms if it is hidden. The card is shown again after 500 ms; Timer runs its task on a
     * background thread, hence runOnUiThread, and isAdded is checked because the fragment may be
     * gone by then.
     */
    @OnClick(R.id.tvNoteDetailMention)
    @Optional
    fun mention() {
        if (requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailCancel)?.visibility == View.VISIBLE) {
            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.requestFocus()
            requireView().findViewById<CardView>(R.id.cVUsers)?.setVisibility(View.VISIBLE)
            val cs: CharSequence = requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes).text ?: ""
            if (cs.isEmpty() || !cs.subSequence(cs.length - 1, cs.length).toString().equals("@", ignoreCase = true)) {
                colorText(requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes), result?.mentionedUsers, requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)!!.text.toString(), false, true, null, false)
                requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.setSelection(if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes) != null) requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)!!.length() else 0)
                if (!isKeyboardShow) {
                    Timer().schedule(500) {
                        activity?.runOnUiThread { Util.showKeyboard(activity) }
                    }
                }
            }

            val timer = Timer()
            timer.schedule(500) {
                activity?.runOnUiThread {
                    if (isAdded) {
                        requireView().findViewById<CardView>(R.id.cVUsers)?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    @OnClick(R.id.llNoteDetailDelete)
    @Optional
    fun delete() {
        // Deletion goes through a confirmation dialog first.
        showConfirmDelete()
    }

    /**
     * Switches an existing note to edit mode. Save is disabled here and is re-enabled by
     * afterTextChanged at the next non-empty change.
     */
    @OnClick(R.id.llNoteDetailEdit)
    @Optional
    fun edit() {
        Util.showKeyboard(activity)
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailSave)?.setText(ActivityUtil.getString(activity, R.string.save))
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailCancel)?.visibility = View.VISIBLE
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailSave)?.visibility = View.VISIBLE
        requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.isEnabled = true
        requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.isFocusable = true
        requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.isFocusableInTouchMode = true

        requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.setSelection(if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes) != null) requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)!!.length() else 0)

        requireView().findViewById<LinearLayout>(R.id.llNoteDetailAction_edit)?.visibility = View.GONE

        isEdit = true
        requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.requestFocus()
        ViewUtil.enDisable(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailSave), false)
    }

    @OnClick(R.id.tvNoteDetailSave)
    @Optional
    fun save() {
        Util.hideSoftKeyboard(activity, requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes))
        if (result?.id != null) {
            if (requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailSave) != null &&
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailSave)?.text.toString().equals(ActivityUtil.getString(activity, R.string.done), ignoreCase = true)) {
                back()
                return
            }
            val str = if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes) != null) requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)!!.text.toString() else null
            if (StringUtils.isNotEmpty(str))
                updateNote(if (preferences()?.currentLeadID == null) 0 else preferences()?.currentLeadID!!)
        } else {
            val str = if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes) != null) requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)!!.text.toString() else null
            if (StringUtils.isNotEmpty(str))
                createNote(if (preferences()?.currentLeadID == null) 0 else preferences()?.currentLeadID!!)
        }
    }

    @OnClick(R.id.tvNoteDetailCancel)
    @Optional
    fun cancel() {
        Util.hideSoftKeyboard(activity, requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes))

        if (isEdit) {
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailSave)?.setText(ActivityUtil.getString(activity, R.string.done))
            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.isEnabled = false
            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.isFocusable = false
            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.isFocusableInTouchMode = false
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailCancel)?.visibility = View.GONE
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailSave)?.visibility = View.VISIBLE
            val fromJson = JsonUtil.getListFromString(mentionedUsers)
            result?.mentionedUsers = fromJson?.toMutableList()
            colorText(requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes), fromJson, noteContent, true, false, null, false)

            requireView().findViewById<LinearLayout>(R.id.llNoteDetailAction_edit)?.visibility = View.VISIBLE

            isEdit = false
            requireView().findViewById<CardView>(R.id.cVUsers)?.visibility = View.GONE
            ViewUtil.enDisable(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailSave), true)

        } else {
            back()
        }
    }

    @OnClick(R.id.llNoteDetailClose)
    @Optional
    fun close() {
        if (!isChange) {
            back()
        } else {
            showConfirmNotSave()
        }
    }

    private val isChange: Boolean
        get() = !noteContent.equals(convertStringToIntUser(if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes) == null)
            ""
        else
            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)!!.text.toString()), ignoreCase = true)

    /**
     * Builds the request from the field text converted to "@[userId]" markup. "id" is sent only
     * when result has a non-zero id, and mentioned_ids lists every mention, with a null user ID
     * sent as 0. The ViewModel is created on first use. The observer acts only while the fragment
     * is added; a non-null response is passed to the listener with isDelete false and the screen
     * closes.
     */
    private fun createNote(idLead: Long) {
        mainActivity()?.showLoading()
        val map = HashMap<String, Any>()
        val noteId = result?.id ?: 0L
        if (noteId != 0L)
            map["id"] = noteId
        val stringText = if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes) == null)
            ""
        else
            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)!!.text.toString()
        val note = convertStringToIntUser(stringText)
        map["company_id"] = if (preferences()?.currentCompany?.id == null) "" else preferences()?.currentCompany?.id!!
        map["note"] = note
        map["lead_id"] = idLead
        map["user_id"] = if (preferences()?.currentUser?.user?.userID == null) 0L else preferences()?.currentUser?.user?.userID!!
        map["is_mobile"] = "1"
        val listId = ArrayList<Long>()
        if (result?.mentionedUsers != null) {
            for (u in result?.mentionedUsers!!)
                listId.add(if (u.userId == null) 0 else u.userId!!)
            map["mentioned_ids"] = JSONArray(listId)
        }
        val headers = preferences()?.headers

        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(
                    CandidateViewModel::class.java)
        }

        val resultObserver = Observer<Result> { result ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                if (result != null) {
                    if (noteListener != null)
                        noteListener!!.onSaveNote(result, false)
                    back()
                }
            }
        }
        if (headers != null)
            candidateViewModel!!.createNote(headers, map).observeForever(resultObserver)

    }

    /**
     * Sends the same fields as createNote except "id", which travels as the path argument. A note
     * id of 0 hides the loading view without a request.
     */
    private fun updateNote(idLead: Long) {
        mainActivity()?.showLoading()
        val map = HashMap<String, Any>()
        val note = convertStringToIntUser(if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes) != null) requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)!!.text.toString() else "")
        map["company_id"] = if (preferences()?.currentCompany?.id == null) "" else preferences()?.currentCompany?.id!!
        map["note"] = note
        map["lead_id"] = idLead
        map["user_id"] = if (preferences()?.currentUser?.user?.userID == null) 0L else preferences()?.currentUser?.user?.userID!!
        map["is_mobile"] = "1"
        val listId = ArrayList<Long>()
        if (result?.mentionedUsers != null) {
            for (u in result?.mentionedUsers!!)
                listId.add(if (u.userId == null) 0 else u.userId!!)
            map["mentioned_ids"] = JSONArray(listId)
        }
        val headers = preferences()?.headers
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(
                    CandidateViewModel::class.java)
        }
        val resultObserver = Observer<Result> { result ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                if (result != null) {
                    if (noteListener != null)
                        noteListener!!.onSaveNote(result, false)
                    back()
                }
            }
        }
        if (headers != null) {
            val noteId = result?.id ?: 0L
            if (noteId != 0L) {
                candidateViewModel!!.updateNote(headers, noteId, map).observeForever(resultObserver)
            } else {
                mainActivity()?.hideLoading()
            }
        }
    }

    /**
     * The response body is not read; the listener receives the local result with isDelete true. A
     * note id of 0 hides the loading view without a request.
     */
    private fun deleteNote() {
        mainActivity()?.showLoading()
        val map = HashMap<String, Any>()
        map["is_mobile"] = "1"
        map["company_id"] = if (preferences()?.currentCompany?.id == null) "" else preferences()?.currentCompany?.id!!
        val headers = preferences()?.headers
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(
                    CandidateViewModel::class.java)
        }
        val resultObserver = Observer<JsonObject> {obs ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                if (result != null) {
                    if (noteListener != null)
                        noteListener?.onSaveNote(result!!, true)
                    back()
                }
            }
        }
        if (headers != null) {
            val noteId = result?.id ?: 0L
            if (noteId != 0L)
                candidateViewModel!!.deleteNote(headers, noteId, map).observeForever(resultObserver)
            else
                mainActivity()?.hideLoading()
        }
    }

    /**
     * The parameter shadows the noteID field. On a non-null response the note replaces result, its
     * text becomes noteContent, and its mentions are appended to the snapshot so cancel() restores
     * them; init then draws the screen.
     */
    private fun getNote(noteID: Long) {
        mainActivity()?.showLoading()
        val map = HashMap<String, Any>()
        map["company_id"] = if (preferences()?.currentCompany?.id == null) "" else preferences()?.currentCompany?.id!!
        map["is_mobile"] = "1"
        val headers = preferences()?.headers
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(
                    CandidateViewModel::class.java)
        }
        val resultObserver = Observer<Result> { result ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                if (result != null) {
                    this.result = result
                    noteContent = result.note ?: ""
                    val listUserMention: MutableList<MentionedUsers> = JsonUtil.getListFromString(mentionedUsers)?.toMutableList() ?: ArrayList()
                    listUserMention.addAll(result.mentionedUsers ?: ArrayList())
                    mentionedUsers = JsonUtil.toJson(listUserMention)
                    init()
                }
            }
        }
        if (headers != null) {
            if (noteID != 0L)
                candidateViewModel!!.getNote(headers, noteID, map).observeForever(resultObserver)
            else
                mainActivity()?.hideLoading()
        }
    }

    /**
     * A page of 0 starts a fresh search and clears users; "page" is sent only when positive.
     * Missing lead or job location IDs are sent as "". The response keeps users whose name starts
     * with the query, ignoring case, and who are not the current user: query "an" keeps "Anna" but
     * not "Dana", though showHiddenUser's contains test would keep both. Results are appended,
     * made unique by userId keeping the first, cleared of mentioned users and pushed to the
     * adapter.
     */
    private fun getUser(page: Int) {
        if (isAdded) {
            val map = HashMap<String, Any>()
            map["is_mobile"] = "1"
            map["query"] = query
            DebugLog.d(TAG, "query search: $query")
            map["lead_id"] = if (candidateDetail?.id == null) "" else candidateDetail?.id!!
            map["job_loc_id"] = if (candidateDetail?.interviewJoblocId == null) "" else candidateDetail?.interviewJoblocId!!
            if (page > 0)
                map["page"] = page
            map["company_id"] = if (preferences()?.currentCompany?.id == null) 0L else preferences()?.currentCompany?.id!!
            map["check_franchise_location"] = 1
            map["search_kind"] =  14
            map["limit"] = 10
            if (page == 0) {
                users.clear()
            }
            val headers = preferences()?.headers
            if (interviewViewModel == null) {
                interviewViewModel = ViewModelProvider(this).get(
                    InterviewViewModel::class.java)
            }

            val resultObserver = Observer<InterviewUser> { user ->
                if (isAdded && user != null) {
                    if (user.search != null) {
                        val filteredUsers : MutableList<Interviewer> = ArrayList()
                        for (interviewer in user.search!!) {
                            if (interviewer.contact?.name?.startsWith(query, true) == true && interviewer.userId != preferences()?.currentUser?.user?.userID) {
                                filteredUsers.add(interviewer)
                            }
                        }
                        users.addAll(filteredUsers)

                        try {
                            val uniqueUsers = users.distinctBy { it.userId }

                            users = uniqueUsers.toMutableList()
                        } catch (e: Exception) {
                        }
                        if (firstLoad)
                            usersFirst = JsonUtil.toJson(users)!!
                        firstLoad = false

                        removeMemtionExist()
                        updateUser(users)
                    }
                }
            }
            if (headers != null)
                interviewViewModel!!.getInterviewUser(headers, map).observeForever(resultObserver)
        }
    }

    /**
     * Resizes the list, then either refreshes the adapter or, on first use, creates the adapter
     * and layout manager; it returns early when the fragment has no context.
     */
    private fun updateUser(users: List<Interviewer>) {
        changeSizeQuestVar(users.size)
        if (Util.isNotNull(userSearchAdapter)) {
            userSearchAdapter?.setDataChange(users, query)

        } else {
            val context = context ?: return
            val layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.rCVUsers)?.layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(R.id.rCVUsers)?.setHasFixedSize(true)
            userSearchAdapter = UserSearchAdapter(context, users, query)
            userSearchAdapter!!.setClickListener(object : UserSearchAdapter.ItemUserClickListener {
                // Adds the picked user to the mentions, drops them from the list, hides the card
                // and replaces the text after the last "@" before the cursor with the name and a
                // space. Example: "hi @An" before the cursor and picking "Ann" gives "hi @Ann "
                // plus the text after the cursor, redrawn with isBreak true so a line break is
                // appended and the cursor sits at the end.
                override fun onItemUserClick(user: Interviewer?) {
                    if (result == null) {
                        result = Result()
                    }
                    val mentionedUser = MentionedUsers()
                    mentionedUser.setName(user?.contact?.name ?: "")
                    mentionedUser.setUserId(user?.userId ?: 0L)
                    val listUp: MutableList<MentionedUsers> = result?.mentionedUsers ?: ArrayList()
                    listUp.add(mentionedUser)
                    result?.mentionedUsers = listUp
                    removeMemtionExist()
                    requireView().findViewById<CardView>(R.id.cVUsers)?.visibility = View.GONE
                    val selectionStart = if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes) != null) requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)!!.selectionStart else 0
                    val s = requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.text?.toString()
                    val length = s?.length ?: 0
                    if (selectionStart <= length) {
                        mTextBeforeCursor = s?.substring(0, selectionStart) ?: ""
                        mTextAfterCursor = s?.substring(selectionStart, length) ?: ""
                    }
                    val textReplace = mTextBeforeCursor
                    val split = textReplace.split("@")
                    // With no "@" before the cursor the item is the whole before-cursor text, so
                    // the before-cursor text becomes empty.
                    val item = split[split.size - 1]
                    mTextBeforeCursor = mTextBeforeCursor.substring(0, mTextBeforeCursor.length - item.length)

                    if (textChange != null) {
                        requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.removeTextChangedListener(textChange)
                    }

                    colorText(requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes),
                            result?.mentionedUsers, mTextBeforeCursor + (user?.contact?.name ?: "") + " " + mTextAfterCursor, false, false, null, true)
                    requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.setSelection(if (
                            requireView()
                                    .findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes) != null)
                        requireView()
                                .findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.length()!!
                    else 0)
                    if (textChange != null) {
                        requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.addTextChangedListener(textChange)
                    }

                    val mCurrentText = requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.text
                            ?.toString()
                    ViewUtil.enDisable(requireView()
                            .findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailSave), StringUtils.isNotEmpty(mCurrentText))
                }
            })

            requireView().findViewById<RecyclerView>(R.id.rCVUsers)?.setAdapter(userSearchAdapter)
        }
    }

    /**
     * Removes only the first mention whose name equals the text, ignoring case; it does nothing
     * when there is no note or no mention list.
     */
    private fun deleteMention(s: String) {
        val mentionedUsers = result?.mentionedUsers ?: return
        var deleteIndex = -1
        for (i in 0 until mentionedUsers.size) {
            if (mentionedUsers[i]?.name.equals(s, ignoreCase = true)) {
                deleteIndex = i
                break
            }
        }
        if (deleteIndex != -1)
            mentionedUsers.removeAt(deleteIndex)
    }

    /**
     * Rebuilds users without anyone already mentioned, matched by userId, then refreshes the
     * adapter and list height.
     */
    private fun removeMemtionExist() {
        val notMentioned = ArrayList<Interviewer>()
        for (user in users) {
            val isExisting = result?.mentionedUsers?.any { it.userId == user.userId } == true

            if (!isExisting) {
                notMentioned.add(user)
            }
        }
        users = notMentioned
        userSearchAdapter?.let {
            it.setDataChange(users, query)
        }
        changeSizeQuestVar(users.size)
    }

    /**
     * Same filter as removeMemtionExist, applied to the given list and returned without changing
     * any state.
     */
    private fun removeMentionExist(usersList: List<Interviewer>): List<Interviewer> {
        val notMentioned = ArrayList<Interviewer>()
        for (user in usersList) {
            val isExisting = result?.mentionedUsers?.any { it.userId == user.userId } == true

            if (!isExisting) {
                notMentioned.add(user)
            }
        }
        return notMentioned
    }

    /**
     * True when any user's name contains the text without "@", ignoring case.
     */
    private fun hasItem(tmp: String): Boolean {
        return users.any { interviewer: Interviewer ->
            val arg = tmp.replace("@", "")
            interviewer.contact?.name?.contains(arg, true) == true
        }
    }

    private fun convertStringToIntUser(stringText: String): String {
        var stringText = stringText
        if (result?.mentionedUsers != null)
            for (users in result?.mentionedUsers!!.sortedByDescending { it?.name?.length ?: 0 }) {
                stringText = stringText.replace("@" + users!!.name, "@[" + users.userId + "]")
            }
        stringText = stringText.replace("\n", "<br>")
        return stringText
    }

    /**
     * Five or more users give the list a fixed height of 180dp; fewer let it wrap its content.
     */
    private fun changeSizeQuestVar(size: Int) {
        var params = requireView().findViewById<RecyclerView>(R.id.rCVUsers)?.layoutParams

        if (size >= 5) {
            params?.height = NumberUtil.dp(context, 180f)
        } else
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        requireView().findViewById<RecyclerView>(R.id.rCVUsers)?.layoutParams = params
    }

    /**
     * Phones leave through the activity's back press; tablets dismiss this dialog.
     */
    private fun back() {
        Util.hideSoftKeyboard(activity, requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes))
        if (!isTablet) {
            activity?.onBackPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
    }

    /**
     * actionYes only dismisses the confirmation and keeps the note open; actionNo leaves the note
     * screen, through back() on tablets.
     */
    private fun showConfirmNotSave() {
        Util.hideSoftKeyboard(activity, requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes))
        val dialogConfirm = ConfirmDialogNotSaveFragment.newInstance(ActivityUtil.getString(activity, R.string.unsaved_changes),
                ActivityUtil.getString(activity, R.string.are_you_sure_you_want_to_discard_your_changes_to_this_note),
                ActivityUtil.getString(activity, R.string.discard),
                ActivityUtil.getString(activity, R.string.keep_editing))
        dialogConfirm.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                FragmentUtil.dismiss(dialogConfirm)
            }

            override fun actionNo() {
                if (!isTablet) {
                    activity?.onBackPressed()
                } else {
                    back()
                }
            }
        })
        activity?.supportFragmentManager?.let { dialogConfirm.show(it, "") }
    }

    /**
     * actionYes deletes the note; actionNo only dismisses the confirmation.
     */
    private fun showConfirmDelete() {
        val dialogConfirm = ConfirmDialogNotSaveFragment.newInstance(ActivityUtil.getString(activity, R.string.delete_this_note),
                ActivityUtil.getString(activity, R.string.are_you_sure_you_want_to_permanently_delete_this_note),
                ActivityUtil.getString(activity, R.string.cancel),
                ActivityUtil.getString(activity, R.string.delete),
                ConfirmDialogNotSaveFragment.ColorButton.BLUE.ordinal)
        dialogConfirm.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                deleteNote()
            }

            override fun actionNo() {
                FragmentUtil.dismiss(dialogConfirm)
            }
        })

        activity?.supportFragmentManager?.let { dialogConfirm.show(it, "") }
    }

    /**
     * Existing notes (non-null id) show the recruiter's avatar or initials, name and creation
     * time, a "Done" button and no Cancel; the edit and delete actions appear only when the note's
     * userId is the current user's and no url was given. New notes take focus, show the view-as
     * user if set, else the current user, use url as the avatar when non-empty, and show "Add"
     * with Cancel.
     */
    private fun init() {
        if (result != null && result!!.id != null) {
            if (!StringUtils.isEmpty(result?.recruiter?.avatarUri)) {
                requireView().findViewById<CircleImageView>(R.id.imgNoteDetailAvatar)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvNoteDetailShortName)?.visibility = View.GONE
                ImageUtil.setImageView(requireView().findViewById<CircleImageView>(R.id.imgNoteDetailAvatar), result?.recruiter?.avatarUri)
            } else {
                requireView().findViewById<CircleImageView>(R.id.imgNoteDetailAvatar)?.visibility = View.GONE
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvNoteDetailShortName)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvNoteDetailShortName)?.text = WordUtils.getFirstCharString(result?.recruiter?.name
                        ?: "")
            }

            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailName)?.text = result?.recruiter?.name ?: ""
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailSave)?.setText(ActivityUtil.getString(activity, R.string.done))
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailCancel)?.visibility = View.GONE
            requireView().findViewById<TextViewCustomView>(R.id.tvNoteDetailTime)?.visibility = View.VISIBLE
            requireView().findViewById<TextViewCustomView>(R.id.tvNoteDetailTime)?.text = DateParser.convertDateToStringFormHire(context, if (result!!.createdAt == null) "" else result!!.createdAt!!)

            if (url != null) {
                requireView().findViewById<LinearLayout>(R.id.llNoteDetailAction_edit)?.visibility = View.GONE
            } else {
                if (result?.userId == preferences()?.currentUser?.user?.userID) {
                    requireView().findViewById<LinearLayout>(R.id.llNoteDetailAction_edit)?.visibility = View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.llNoteDetailAction_edit)?.visibility = View.GONE
                }
            }
        } else {
            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.requestFocus()

            val user = if (preferences()?.viewAsUser != null) preferences()?.viewAsUser?.user else preferences()?.currentUser?.user
            val name = user?.name
            if (!StringUtils.isEmpty(url)) {
                requireView().findViewById<CircleImageView>(R.id.imgNoteDetailAvatar)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvNoteDetailShortName)?.visibility = View.GONE
                ImageUtil.setImageView(requireView().findViewById<CircleImageView>(R.id.imgNoteDetailAvatar), url)
            } else {
                requireView().findViewById<CircleImageView>(R.id.imgNoteDetailAvatar)?.visibility = View.GONE
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvNoteDetailShortName)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvNoteDetailShortName)?.text = WordUtils.getFirstCharString(name
                        ?: "")
            }
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailName)?.text = name ?: ""
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailSave)?.setText(ActivityUtil.getString(activity, R.string.add))
            requireView().findViewById<TextViewCustomView>(R.id.tvNoteDetailTime)?.visibility = View.GONE
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoteDetailCancel)?.visibility = View.VISIBLE
        }

        // The note is drawn with isID true because stored text uses "@[userId]" markup; existing
        // notes are then made non-focusable with the cursor at the start.
        colorText(requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes),
                result?.mentionedUsers, if (result != null) result!!.note ?: "" else "", true, false, null, false)
        if (result != null && result!!.id != null) {
            result!!.id!!.toLong()
            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.isFocusable = false
            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.isFocusableInTouchMode = false
            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes)?.setSelection(0)
        }
    }

    private fun colorText(edt: EditText?, mentionUsers: List<MentionedUsers?>?, _stringText: String, isID: Boolean, isClickAlpha: Boolean, hightLight: String?, isBreak: Boolean) {
        if (textChange != null) {
            edt?.removeTextChangedListener(textChange)
            textChangeOn = false
        }
        // Plain text from the field is encoded so it reads as text; stored notes are already markup.
        var stringText = if (isID) _stringText else TextUtils.htmlEncode(_stringText)

        stringText = stringText.replace("\n", "<br/>")
        var stringTextNew = ""
        if (mentionUsers != null) {
            for (user in mentionUsers) {
                val name = "<font color=\"#25C9D0\"><b>" +
                        "@" + TextUtils.htmlEncode(user?.name.toString()) + "</b></font>"
                if (!isID) {
                    stringText = stringText.replace("@" +
                            if (user?.name == null) "" else TextUtils.htmlEncode(user.name!!), name)
                } else {
                    stringText = stringText.replace("@[" +
                            (if (user?.userId == null) "" else user.userId.toString()) + "]", name)
                }
            }
        }

        if (isBreak)
            stringText += "<br/>"

        if (isClickAlpha) {
            if (stringText.equals("@", ignoreCase = true)) {
                edt?.setText(ActivityUtil.fromHtml(stringText), TextView.BufferType.SPANNABLE)
            } else {
                edt?.setText(ActivityUtil.fromHtml(stringText + " <font color=\"#25C9D0\"><b>@</b></font>"), TextView.BufferType.SPANNABLE)
            }
        } else {
            if (hightLight != null) {
                // Drops the trailing "@..." segment: "Hi @An" becomes "Hi ", which is then
                // followed by the colored "@" and the highlight.
                val strTmp = stringText.split("@")
                if (strTmp.isNotEmpty()) {
                    stringTextNew = stringText.removeSuffix("@" + strTmp[strTmp.size - 1])
                }
                // When neither part of this test holds, setText is not called and the field keeps
                // its text.
                if ((StringUtils.isNotEmpty(hightLight) && stringText.contains("@")) || stringText.equals("@", ignoreCase = true)) {
                    val name = "<font color=\"#25C9D0\"><b>" +
                            "@" + TextUtils.htmlEncode(hightLight) + "</b></font>"
                    edt?.setText(ActivityUtil.fromHtml(stringTextNew + name), TextView.BufferType.SPANNABLE)
                }
            } else
                edt?.setText(ActivityUtil.fromHtml(stringText), TextView.BufferType.SPANNABLE)
        }
        edt?.setSelection(if (edt != null) edt.length() else 0)
        if (textChange != null) {
            edt?.addTextChangedListener(textChange)
            textChangeOn = true
        }

    }

    /**
     * Without a listener, saves and deletes still run and close the screen but report no result.
     */
    fun setNoteListener(noteListener: NoteListener) {
        this.noteListener = noteListener
    }

    interface NoteListener {
        fun onSaveNote(note: Result, isDelete: Boolean)
    }

    /**
     * Bundle keys for the arguments read in onCreate.
     */
    companion object {

        private val TAG = NoteDetailFragment::class.java.simpleName

        private const val NOTE_INFO = "NOTE_INFO"
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val URL = "URL"
        private const val NOTE_ID = "NOTE_ID"

        /**
         * No arguments: opens as a new note with no candidate, so the search sends lead_id and
         * job_loc_id as "".
         */
        fun newInstance(): NoteDetailFragment {
            return NoteDetailFragment()
        }

        /**
         * Opens the given note, or a new note when it is null, for the given candidate.
         */
        fun newInstance(candidateDetail: CandidateDetail?, note: Result?): NoteDetailFragment {
            val fragment = NoteDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable(NOTE_INFO, note)
            bundle.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * As above, plus an avatar URL, which also hides the edit and delete actions on an
         * existing note.
         */
        fun newInstance(candidateDetail: CandidateDetail?, note: Result?, url: String?): NoteDetailFragment {
            val fragment = NoteDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable(NOTE_INFO, note)
            bundle.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            bundle.putString(URL, url)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Opens by ID; the note is fetched when noteID is non-zero, otherwise the screen starts as
         * a new note.
         */
        fun newInstance(candidateDetail: CandidateDetail?, url: String?, noteID: Long): NoteDetailFragment {
            val fragment = NoteDetailFragment()
            val bundle = Bundle()
            bundle.putString(URL, url)
            bundle.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            bundle.putLong(NOTE_ID, noteID)
            fragment.arguments = bundle
            return fragment
        }
    }
}
