/*
 * Provides a note-entry view for a candidate lead, with @-mention suggestions. A TextWatcher reads
 * what is typed into the EditText. When the text has an "@" followed by a query, a user list
 * fetched through InterviewViewModel is filtered and shown in a RecyclerView and card that
 * setComponent takes from the LeadDetailFragment in containerDetail. Picking a user adds a
 * MentionedUsers entry to result, and colorText then re-renders the whole text with each "@Name"
 * as a coloured bold HTML span, detaching the watcher while it does so. Deleting into a mention
 * either removes it whole or restores the text. The add button turns each "@Name" into "@[id]" and
 * posts the note through CandidateViewModel; setComponent must run first, or no request reaches a
 * view model.
 */
package ai.paradox.olivia.fragment.notes

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.UserSearchAdapter
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.InterviewUser
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.notes.MentionedUsers
import ai.paradox.olivia.model.notes.Result
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import org.apache.commons.lang.StringUtils
import org.json.JSONArray

/**
 * A LinearLayout that inflates item_quick_note into itself; all three constructors run the same
 * init.
 */
class QuickNote : LinearLayout {
    private var imgAboutAddNote: ImageView? = null
    private var imgAboutClearNote: ImageView? = null
    internal var edtAboutNote: EditText? = null
    internal var rCVUsers: RecyclerView? = null
    internal var cVUsers: CardView? = null
    private var rlViewList: RelativeLayout? = null
    private var viewModelProvider: Fragment? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * Runs from every constructor. It wires the buttons and the TextWatcher, so the fields set
     * later by setComponent (preferences, viewModelProvider, activity) are still null at this
     * point.
     */
    internal fun init(context: Context) {
        View.inflate(context, R.layout.item_quick_note, this)
        edtAboutNote = findViewById(R.id.edtAboutNote)
        imgAboutAddNote = findViewById(R.id.imgAboutAddNote)
        // The add button starts disabled and is enabled only while the field has text, which
        // afterTextChanged keeps in sync.
        ViewUtil.enDisable(imgAboutAddNote, false)
        imgAboutClearNote = findViewById(R.id.imgAboutClearNote)
        edtAboutNote?.hint = ActivityUtil.getString(context, R.string.add_a_note) + "..."
        ActivityUtil.fillColorImageView(context, imgAboutClearNote, R.color.colorStrokeAssist)

        // convertLongSafe gives the lead id, and createNote returns without doing anything when
        // that id is 0 or the text is empty.
        imgAboutAddNote?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                createNote(NumberUtil.convertLongSafe(candidateDetail?.id), edtAboutNote?.text?.toString() ?: "")
            }
        })

        imgAboutClearNote?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showConfirmNotSave()
            }
        })

        // Posted idleMin after each edit, and cancelled in onTextChanged by the next edit, so a
        // burst of typing leads to one search. The alreadQueried flag stops a second search for
        // the same edit and is reset in afterTextChanged.
        inputFinishChecker = object : Runnable {
            override fun run() {
                if (StringUtils.isNotEmpty(edtAboutNote?.text.toString())
                    && System.currentTimeMillis() > lastTextEdit + idleMin - 500 && !alreadQueried
                ) {
                    getUser(0)
                    alreadQueried = true
                }
            }
        }

        // The order of callbacks matters: beforeTextChanged saves previousText, onTextChanged
        // compares against it to handle deletions, and afterTextChanged handles typed "@" and
        // updates the suggestions.
        textChange = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // These two lines come before the textChangeOn guard, so the add and clear buttons
                // also follow text that colorText sets.
                ViewUtil.enDisable(imgAboutAddNote, StringUtils.isNotEmpty(s?.toString()))
                imgAboutClearNote?.visibility = if (StringUtils.isNotEmpty(s?.toString())) VISIBLE else GONE
                // textChangeOn is false while colorText rewrites the field, which stops the
                // rewrite from being handled as user input.
                if (!textChangeOn) return
                if (StringUtils.isNotEmpty(s?.toString())) {
                    // selectionStart falls back to 0 when the field is missing, which makes the
                    // text before the cursor empty.
                    val cursorPosition: Int = edtAboutNote?.selectionStart ?: 0
                    val stringText: String = s.toString()
                    var positionCurson = 0
                    val textTemp = stringText
                    positionCurson = cursorPosition
                    // Splits the text at the cursor: mTextBeforeCursor is before it, mTextAfterCursor after it.
                    if (positionCurson <= textTemp.length) {
                        mTextBeforeCursor = textTemp.substring(0, positionCurson)
                        mTextAfterCursor = textTemp.substring(positionCurson, textTemp.length)
                        // charAdd is the last character typed before the cursor, trimmed. It is
                        // only updated when at least two characters precede the cursor, so an "@"
                        // typed as the very first character does not take this branch.
                        if (mTextBeforeCursor.length > 1) {
                            charAdd = mTextBeforeCursor.substring(mTextBeforeCursor.length - 1).trim()
                        }
                        // An "@" typed in the middle of the text, with text other than a lone
                        // newline after it. Example: "Hi there" with "@" typed after "Hi" gives
                        // "Hi@ there".
                        if (charAdd.equals("@", true) && StringUtils.isNotEmpty(mTextAfterCursor) && !mTextAfterCursor.equals(
                                "\n",
                                true
                            )
                        ) {
                            // charAdd is reset so the same "@" is not handled again on the next
                            // callback.
                            charAdd = ""
                            if (mTextBeforeCursor.length > 1) {
                                mTextBeforeCursor = mTextBeforeCursor.substring(0, mTextBeforeCursor.length - 1)
                            }
                            // Removes the "@" typed mid-text and re-renders before plus after
                            // text; isClickAlpha makes colorText add a coloured "@" at the end.
                            // Example: "Hi@ there" becomes "Hi there @", and the cursor moves to
                            // the end.
                            colorText(
                                edtAboutNote,
                                result?.mentionedUsers,
                                mTextBeforeCursor + mTextAfterCursor,
                                false,
                                true,
                                null,
                                false
                            )
                            edtAboutNote?.setSelection(edtAboutNote?.length() ?: 0)
                        } else {
                            // Newlines become spaces of the same length, so the cursor index still
                            // points into mText for the cut below.
                            mText = textTemp
                                .replace("\\s{2,}", " ").replace("\n", " ")
                            if (positionCurson > 0) {
                                mText = mText.substring(0, positionCurson)
                            }
                            // The query is whatever follows the last "@" before the cursor.
                            // Example: "Hi @Jo" split on "@" gives ["Hi ", "Jo"], so the query is
                            // "Jo".
                            val arr = mText.split("@")
                            if (arr.size > 0) {
                                query = arr[arr.size - 1]
                                // With no "@" in the text, split returns one part and the query
                                // becomes the whole text.
                                if (arr.size == 1) {
                                    query = textTemp.replace("@", "")
                                }
                                if (arr.size > 1 || textTemp.equals(
                                        "@",
                                        true
                                    ) || (arr.size == 1) || textTemp.contains("@", true)
                                ) {
                                    // An empty query (just after an "@") or a query that some user
                                    // name contains opens the filtered list. A query that matches
                                    // nobody leaves the list as it is.
                                    if (!query.equals("", true) && !hasItem(query)) {
                                        isHightLightFalse = false
                                    } else {
                                        showHiddenUser(query, users)
                                    }
                                } else isHightLightFalse = false
                            }
                        }
                        mPreviousTextBeforeCursor = mTextBeforeCursor
                    }
                    // Each non-empty edit reopens the search and restarts the idle timer.
                    alreadQueried = false
                    lastTextEdit = System.currentTimeMillis()
                    // postDelayed on the main-looper handler. onTextChanged of the next edit
                    // removes this callback, so only the last edit's check runs.
                    inputFinishChecker?.let { handlerLoop?.postDelayed(it, idleMin) }
                } else {
                    // An empty field hides the suggestion list.
                    rlViewList?.visibility = GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (!textChangeOn) return
                // This snapshot is what onTextChanged compares against to find deletions and to
                // undo them.
                previousText = s?.toString() ?: ""
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!textChangeOn) return
                // Any pending idle search is cancelled at the start of every change.
                inputFinishChecker?.let { handlerLoop?.removeCallbacks(it) }
                // Only deletions continue past this point; text that stays the same length or
                // grows is handled in afterTextChanged.
                if (s == null || s.length >= previousText.length) return
                val cursorPosition: Int = edtAboutNote?.selectionStart ?: 0
                var positionCurson = 0
                var textTemp = s.toString()
                positionCurson = cursorPosition
                if (positionCurson <= textTemp.length) {
                    mTextBeforeCursor = textTemp.substring(0, positionCurson)
                    mTextAfterCursor = textTemp.substring(positionCurson, textTemp.length)
                    // What was removed: the previous text minus the parts left before and after
                    // the cursor. Example: "@Bob" with the "b" deleted, cursor at 3, gives
                    // mTextBeforeCursor "@Bo", mTextAfterCursor "" and charDelete "b".
                    charDelete =
                        previousText.replace(mTextBeforeCursor, "").replace(mTextAfterCursor, "")
                    // Newlines become spaces, keeping the length, so positionCurson still indexes
                    // into textTemp.
                    textTemp =
                        textTemp.replace("\\s{2,}", " ").replace("\n", " ")
                    mText =
                        textTemp.substring(0, positionCurson)
                    // Deletions are only checked against mentions when an "@" precedes the cursor.
                    if (mText.contains("@")) {
                        val arr: List<String> = mText.split("@")

                        if (arr.isNotEmpty()) {
                            query = arr[arr.size - 1]
                            val queryTextDelete = query + charDelete
                            // The removed text completes the name of a recorded mention. Example:
                            // in "Hi @Bob " with the cursor after "Bob", deleting the "b" gives
                            // query "Bo" and charDelete "b", so "Bob" matches.
                            if (hasMemtion(queryTextDelete)) {
                                // The watcher is detached so that setText here does not re-enter
                                // these callbacks.
                                edtAboutNote?.removeTextChangedListener(this)
                                // Removes the "@" and the rest of the name up to the cursor. With
                                // "Hi @Bo " and the cursor at 6, the range 3 to 6 is removed,
                                // leaving "Hi  ".
                                edtAboutNote?.setText(
                                    edtAboutNote?.text?.toString()?.replaceRange(positionCurson - query.length - 1, positionCurson, "")
                                )
                                colorText(
                                    edtAboutNote,
                                    result?.mentionedUsers,
                                    edtAboutNote?.text?.toString() ?: "",
                                    false,
                                    false,
                                    null,
                                    false
                                )
                                edtAboutNote?.setSelection(edtAboutNote?.length() ?: 0)
                                // The mention is also removed from result, so it no longer
                                // highlights and is left out of mentioned_ids.
                                deleteMention(queryTextDelete)
                                edtAboutNote?.addTextChangedListener(this)
                            } else if (positionCurson != s.length && containtMemtion(queryTextDelete)) {
                                // The deletion was inside a longer mention name and not at the end
                                // of the text, so the previous text is restored and the mention
                                // stays whole.
                                edtAboutNote?.removeTextChangedListener(this)
                                edtAboutNote?.setText(previousText)
                                colorText(
                                    edtAboutNote,
                                    result?.mentionedUsers,
                                    edtAboutNote?.text?.toString() ?: "",
                                    false,
                                    false,
                                    null,
                                    false
                                )
                                edtAboutNote?.setSelection(edtAboutNote?.length() ?: 0)
                                edtAboutNote?.addTextChangedListener(this)
                            }
                        }
                    }
                }
            }
        }
        // The watcher is attached only after the field's hint and listeners are in place.
        textChange?.let {
            edtAboutNote?.addTextChangedListener(it)
        }

        ViewUtil.disableCopyPaste(edtAboutNote)
        // Registers the keyboard toggle listener. removeOnGlobalLayoutListener is the matching
        // call that unregisters it.
        addOnGlobalLayoutListener()
        // At construction preferences is null, so there are no headers and no request is observed.
        // Searches only work once setComponent has supplied preferences and a view-model owner.
        getUser(0)
    }

    /**
     * Kept in a field so that colorText, updateUser and onTextChanged can detach and reattach this
     * exact watcher.
     */
    private var textChange: TextWatcher? = null
    /**
     * Secondary guard, false only while colorText is rewriting the text.
     */
    private var textChangeOn: Boolean = true
    private var mText: String = ""
    private var mTextBeforeCursor = ""
    private var mPreviousTextBeforeCursor = ""
    private var mTextAfterCursor = ""
    /**
     * Text as it was before the current change, set by beforeTextChanged.
     */
    private var previousText = ""
    private var charDelete = ""
    private var preferences: AppPreferences? = null
    /**
     * Current mention query: the text after the last "@" before the cursor. It is sent to the
     * search and passed to the adapter.
     */
    private var query = ""
    private var isHightLightFalse = true
    /**
     * Holds the mentions picked for the note being written. It is created on the first pick and
     * read by colorText, createNote and the deletion checks.
     */
    private var result: Result? = null
    private var userSearchAdapter: UserSearchAdapter? = null
    private var candidateDetail: CandidateDetail? = null
    private var charAdd = ""
    internal var activity: MainActivity? = null
    private var inputFinishChecker: Runnable? = null
    /**
     * True once the idle check has started a search for the latest edit.
     */
    private var alreadQueried = false
    private var candidateViewModel: CandidateViewModel? = null
    private var interviewViewModel: InterviewViewModel? = null

    /**
     * Delay in milliseconds before the idle search check runs after an edit.
     */
    private var idleMin = 100L // Min idle time
    private var lastTextEdit: Long = 0
    /**
     * Main-looper handler, so the idle check runs on the UI thread that owns the EditText.
     */
    private var handlerLoop: Handler? = Handler(Looper.getMainLooper())
    /**
     * Search results with duplicates and already-mentioned users removed. This is the list that
     * the adapter shows.
     */
    internal var users: MutableList<Interviewer> = mutableListOf()
    /**
     * Searches users for the current query. Page 0 starts a fresh list and a higher page adds to
     * it. The result is filtered, de-duplicated and pushed to the adapter.
     */
    private fun getUser(page: Int) {
        val params: HashMap<String, Any> = HashMap()
        params["is_mobile"] = "1"
        params["query"] = query
        params["lead_id"] = candidateDetail?.id ?: ""
        params["job_loc_id"] = candidateDetail?.interviewJoblocId ?: ""
        // The page key is only sent for pages after the first.
        if (page > 0) {
            params["page"] = page
        }
        params["company_id"] = preferences?.currentCompany?.id ?: 0L
        params["check_franchise_location"] = 1
        params["search_kind"] = 14
        params["limit"] = 10
        // Clearing on page 0 means the results of a new query replace the old ones instead of
        // being added to them.
        if (page == 0) users.clear()
        val headers = preferences?.headers

        // The view model is scoped to the Fragment passed to setComponent and is created once, on
        // first use.
        if (interviewViewModel == null && viewModelProvider != null) {
            interviewViewModel = ViewModelProvider(viewModelProvider!!).get(InterviewViewModel::class.java)
        }
        // Without headers no LiveData is requested and nothing below runs.
        val serviceViewModel =
            headers?.let { interviewViewModel?.getInterviewUser(it, params) }
        val serviceViewModelData: Observer<InterviewUser?> =
            object : Observer<InterviewUser?> {
                override fun onChanged(result: InterviewUser?) {
                    // observeForever has no lifecycle, so the observer removes itself on the first
                    // emission, which makes every call a one-shot request.
                    serviceViewModel?.removeObserver(this)
                    if (result != null && result.search != null) {
                        // Matching users by name, excluding the current user
                        val lisData = arrayListOf<Interviewer>()
                        // The name must start with the query, ignoring case. The observer's result
                        // parameter is the search response, not the mentions field.
                        result.search?.filter { item -> item.contact?.name?.startsWith(query, true) == true }
                            ?.forEach {
                                if (it.userId != preferences?.currentUser?.user?.userID) lisData.add(it)
                            }
                        // Results are appended, so later pages add to earlier ones.
                        users.addAll(lisData)
                        try {
                            // HashSet.add returns false for an id already seen, so only the first
                            // Interviewer of each userId is kept.
                            val uniqueValues = HashSet<Long?>()
                            val uniqueList = users.filter { obj ->
                                uniqueValues.add(obj.userId)
                            }.toMutableList()
                            users = uniqueList
                        } catch (e: java.lang.Exception) {
                        }
                        // removeMemtionExist drops users who are already mentioned and pushes the
                        // list to the adapter; updateUser then refreshes it and sets the list
                        // height.
                        removeMemtionExist()
                        updateUser(users)
                    }
                }
            }
        headers?.let { serviceViewModel?.observeForever(serviceViewModelData) }
    }

    /**
     * Creates the adapter and its click handler the first time it runs; after that it only
     * replaces the data.
     */
    private fun updateUser(interviewers: MutableList<Interviewer>) {
        changeSizeQuestVar(interviewers.size)
        // The click handler below is attached only when the adapter is created, so it is set once
        // per view.
        if (Util.isNotNull(userSearchAdapter)) {
            userSearchAdapter?.setDataChange(interviewers, query)
        } else {
            context?.let {
                rCVUsers?.layoutManager = WrapContentLinearLayoutManager(it, RecyclerView.VERTICAL, false)
                rCVUsers?.setHasFixedSize(true)
                userSearchAdapter = UserSearchAdapter(it, interviewers, query)
                userSearchAdapter?.setClickListener(object : UserSearchAdapter.ItemUserClickListener {
                    override fun onItemUserClick(item: Interviewer?) {
                        // result is created on the first pick, which is when mentions start being
                        // recorded.
                        result = result ?: Result()
                        val mentionedUsers: MentionedUsers = MentionedUsers()
                        mentionedUsers.name = item?.contact?.name ?: ""
                        mentionedUsers.userId = item?.userId ?: 0

                        // The mention is recorded before the text is rebuilt, so colorText can
                        // already colour the new "@Name".
                        val arr = result?.mentionedUsers ?: mutableListOf()
                        arr.add(mentionedUsers)
                        result?.mentionedUsers = arr
                        removeMemtionExist()
                        rlViewList?.visibility = GONE
                        // Splits the text at the cursor so the chosen name replaces only the query
                        // that was typed there.
                        val selectionStart = edtAboutNote?.selectionStart ?: 0

                        val stringText = edtAboutNote?.text?.toString()
                        if (selectionStart <= (stringText?.length ?: 0)) {
                            mTextBeforeCursor = stringText?.substring(0, selectionStart) ?: ""
                            mTextAfterCursor =
                                stringText?.substring(selectionStart, stringText?.length ?: 0) ?: ""
                        }

                        // Drop the typed query after the last "@"
                        val parts = mTextBeforeCursor.split("@")
                        // If nothing before the cursor contains "@", there is only one part, and
                        // the whole text before the cursor is removed.
                        val partCount = parts.size
                        val queryTextDelete = parts[partCount - 1]
                        // Keeps the "@" and removes the partial query after it. Example: "Hi @bo"
                        // becomes "Hi @".
                        mTextBeforeCursor = mTextBeforeCursor.substring(0, mTextBeforeCursor.length - queryTextDelete.length)

                        // remove textChange
                        if (textChange != null) {
                            // Detached while the text is replaced, so the change is not taken as
                            // typing.
                            edtAboutNote?.removeTextChangedListener(textChange)
                        }

                        // Builds "Hi @" + "Bob" + " " + the text after the cursor. isBreak adds a
                        // line break after it, and colorText turns "@Bob" into a coloured span.
                        colorText(
                            edtAboutNote,
                            result?.mentionedUsers,
                            mTextBeforeCursor + (item?.contact?.name ?: "") + " " + mTextAfterCursor, false, false, null, true
                        )
                        edtAboutNote?.setSelection(edtAboutNote?.length() ?: 0)
                        if (textChange != null) {
                            edtAboutNote?.addTextChangedListener(textChange)
                        }
                    }
                })
                rCVUsers?.adapter = userSearchAdapter
            }
        }
    }

    /**
     * Removes the first mention whose name equals the given text, ignoring case.
     */
    private fun deleteMention(name: String) {
        if (result?.mentionedUsers != null)
            // The loop stops right after the removal, since continuing to iterate a list that was
            // just changed would throw.
            for (item in result?.mentionedUsers!!) if (item.name?.equals(name, true) == true) {
                result?.mentionedUsers?.remove(item)
                break
            }
    }

    /**
     * Replaces users with a new list without anyone already mentioned, then updates the adapter
     * and the list height.
     */
    private fun removeMemtionExist() {
        users = users.filter { m ->
            result?.mentionedUsers?.none { x ->
                x.userId == m.userId
            } ?: true
        }.toMutableList()
        userSearchAdapter?.setDataChange(users, query)
        changeSizeQuestVar(users.size)
    }

    /**
     * Filters the cached users by the query, shows the list and highlights the query being typed.
     */
    private fun showHiddenUser(queryValue: String?, users: MutableList<Interviewer>?) {
        var filtered: List<Interviewer> = ArrayList()
        if (users != null) {
            // A one-character query, or a null one, shows the list unfiltered. Longer queries keep
            // users whose name contains the query, ignoring case.
            filtered = if (queryValue?.length != 1) {
                removeMemtionExist()
                users.filter { r ->
                    r.contact?.name?.contains(queryValue?.replace("@", "") ?: "", true) == true
                }
            } else users
        }
        // The filter reads the list passed in, which may still hold mentioned users, so they are
        // removed again here.
        val visibleUsers = removeMentionExist(filtered)
        userSearchAdapter?.setDataChange(visibleUsers, query)
        changeSizeQuestVar(visibleUsers.size)
        rlViewList?.visibility = VISIBLE
        isHightLightFalse = true
        // Re-renders the field with the trailing "@query" shown in the mention colour.
        colorText(
            edtAboutNote,
            result?.mentionedUsers,
            edtAboutNote?.text?.toString() ?: "",
            false,
            false,
            queryValue,
            false
        )
        // Hides the list again if the text no longer contains any "@".
        if (edtAboutNote?.text?.contains("@") == false) rlViewList?.visibility = GONE
    }

    /**
     * Exact, case-sensitive match against the names of recorded mentions.
     */
    private fun hasMemtion(text: String): Boolean {
        if (result?.mentionedUsers == null) return false
        for (item in result?.mentionedUsers!!) if (item.name != null && item.name == text) return true
        return false
    }

    /**
     * True when some mention name contains the text, ignoring case, and is at least one character
     * longer than it. This is the case where a deletion fell inside a name.
     */
    private fun containtMemtion(text: String): Boolean {
        if (result?.mentionedUsers == null || StringUtils.isEmpty(text)) return false
        for (item in result?.mentionedUsers!!) {
            if (item.name != null && item.name?.contains(text, true) == true) {
                if (item.name!!.length - text.length >= 1) return true
            }
        }
        return false
    }

    /**
     * Same filter as removeMemtionExist, but it returns a new list and leaves users and the
     * adapter untouched.
     */
    private fun removeMentionExist(interviewers: List<Interviewer>): MutableList<Interviewer> {
        return interviewers.filter { m ->
            result?.mentionedUsers?.none { x ->
                x.userId == m.userId
            } ?: true
        }.toMutableList()
    }

    /**
     * True if any cached user name contains the text with "@" removed, ignoring case.
     */
    private fun hasItem(text: String): Boolean {
        return users.any { x -> x.contact?.name?.contains(text.replace("@", ""), true) == true }
    }

    private fun convertStringToIntUser(stringText: String): String {
        var s = stringText
        // Longest names are replaced first, so a shorter name cannot replace the start of a longer
        // one. With Bob id 7 and Bobby id 9, "@Bobby" becomes "@[9]" and not "@[7]by".
        if (result?.mentionedUsers != null) for (item in result?.mentionedUsers!!.sortedByDescending { it.name?.length ?: 0 }) s =
            s.replace("@" + item.name, "@[" + item.userId + "]")
        return s.replace("\n", "<br>")
    }

    /**
     * A size of zero or less hides the list. Otherwise the list's height comes from heightNote.
     */
    private fun changeSizeQuestVar(size: Int) {
        if (size <= 0) {
            rlViewList?.visibility = GONE
            return
        }

        val layoutParams: ViewGroup.LayoutParams? = rCVUsers?.layoutParams
        layoutParams?.height = heightNote(size)
        rCVUsers?.setLayoutParams(layoutParams)
    }

    /**
     * Gives 120dp in about mode and 180dp otherwise, converted to pixels; with these constants the
     * WRAP_CONTENT branch is never taken.
     */
    internal fun heightNote(size: Int): Int {
        val heightItem = if (fromAbout) 2 else 5
        val heightDp = if (fromAbout) 120f else 180f
        return if (heightDp >= heightItem) NumberUtil.dp(
            context,
            heightDp
        ).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Replaces the field's content with HTML built from s, colouring each recorded mention. isID
     * means s already holds "@[id]" markup, isClickAlpha adds a trailing "@", hightLight colours
     * the trailing query, and isBreak adds a line break.
     */
    private fun colorText(
        edt: EditText?,
        arr: List<MentionedUsers>?,
        s: String,
        isID: Boolean,
        isClickAlpha: Boolean,
        hightLight: String?,
        isBreak: Boolean
    ) {
        // remove textChange
        if (textChange != null) {
            // The watcher is removed and the guard is cleared together, so the setText calls below
            // do not start mention handling.
            edt?.removeTextChangedListener(textChange)
            textChangeOn = false
        }
        // Newlines become "<br/>" so they survive fromHtml; plain text is encoded first so it reads as text.
        var temp: String = (if (isID) s else TextUtils.htmlEncode(s)).replace("\n", "<br/>")
        // The text up to the last "@", used when the trailing query is highlighted.
        var textWithoutQuery = ""
        if (arr != null)
            for (item in arr) {
                // The name is HTML-encoded so that characters in it cannot change the markup.
                val colorColon = "<font color=\"#25C9D0\"><b>@" + TextUtils.htmlEncode(item.name.toString()) + "</b></font>"
                // Plain text is matched against the encoded "@Name", since temp was encoded above.
                if (!isID) {
                    temp = temp.replace("@" + TextUtils.htmlEncode(item.name ?: ""), colorColon)
                    continue
                }
                // In ID mode, "@[id]" placeholders are replaced with the coloured name.
                temp = temp.replace("@[" + (item.userId?.toString() ?: "") + "]", colorColon)
            }

        if (isBreak) temp = "$temp<br/>"
        // When the whole text is "@", it is set as it is; otherwise a space and a coloured "@" are
        // added so the next query starts at the end.
        if (isClickAlpha) {
            if (temp.equals("@", true)) edt?.setText(
                ActivityUtil.fromHtml(temp),
                TextView.BufferType.SPANNABLE
            )
            else edt?.setText(
                ActivityUtil.fromHtml("$temp <font color=\"#25C9D0\"><b>@</b></font>"),
                TextView.BufferType.SPANNABLE
            )
        } else if (hightLight != null) {
            // The last part after "@" is the query being typed.
            val parts = temp.split("@")
            if ((parts.isNotEmpty())) {
                // Example: "Hi @Bo" loses the suffix "@Bo" and becomes "Hi ". If there is no "@",
                // the suffix does not match and temp stays unchanged.
                textWithoutQuery = temp.removeSuffix("@" + parts[parts.size - 1])
            }

            // If this condition fails, the field keeps its current text and only the cursor is
            // moved.
            if (StringUtils.isNotEmpty(hightLight) && temp.contains("@") || temp.equals("@", true)) {
                val value = "<font color=\"#25C9D0\"><b>@${TextUtils.htmlEncode(hightLight)}</b></font>"
                edt?.setText(
                    ActivityUtil.fromHtml(textWithoutQuery + value),
                    TextView.BufferType.SPANNABLE
                )
            }
        } else edt?.setText(ActivityUtil.fromHtml(temp), TextView.BufferType.SPANNABLE)
        // The cursor is put at the end, since rebuilding the text loses the old selection.
        edt?.setSelection(edt.length())
        // resume textChange
        if (textChange != null) {
            // Reattached only after setText, so the next real keystroke is handled again.
            edt?.addTextChangedListener(textChange)
            textChangeOn = true
        }
    }

    /**
     * True when the view sits in a dialog; the keyboard listener checks this flag.
     */
    internal var fromDialog = false
    /**
     * Chooses the list height (120dp when true, 180dp when false) and which top margin the
     * keyboard listener computes.
     */
    internal var fromAbout = true
    /**
     * Must be called after construction. It supplies the view-model owner, the preferences for
     * headers and company, the host activity and the lead. It also looks up the list views in the
     * LeadDetailFragment hosted in containerDetail; if another fragment is there, they stay null
     * and no suggestions are shown.
     */
    fun setComponent(
        viewModelProvider: Fragment?,
        preferences: AppPreferences?,
        mainActivity: MainActivity?,
        candidateDetail: CandidateDetail?,
        fromAbout: Boolean,
        isDialog: Boolean
    ) {
        this.viewModelProvider = viewModelProvider
        this.preferences = preferences
        this.activity = mainActivity
        this.candidateDetail = candidateDetail
        this.rlViewList = (FragmentUtil.getFragmentFromResID(
            this.activity,
            R.id.containerDetail
        ) as? LeadDetailFragment)?.rlViewList()
        this.rCVUsers = (FragmentUtil.getFragmentFromResID(
            this.activity,
            R.id.containerDetail
        ) as? LeadDetailFragment)?.rCVUsers()
        this.cVUsers = (FragmentUtil.getFragmentFromResID(
            this.activity,
            R.id.containerDetail
        ) as? LeadDetailFragment)?.cVUsers()
        this.fromAbout = fromAbout
        this.fromDialog = isDialog
    }

    /**
     * Moves the suggestion card to the cursor's line when the keyboard appears or hides, and only
     * while the note field has focus.
     */
    private var keyboardToggleListener =
        object : KeyboardUtils.SoftKeyboardToggleListener {
            override fun onToggleSoftKeyboard(isVisible: Boolean) {
                if (edtAboutNote?.isFocused == true) {
                    val cardView = cVUsers
                    if (cardView != null) {
                        val cursorPosition: Int = edtAboutNote!!.selectionStart
                        if (edtAboutNote!!.layout != null) {
                            val line: Int =
                                edtAboutNote!!.layout.getLineForOffset(cursorPosition)
                            // Baseline plus the line's ascent, which is negative, gives the top of
                            // the cursor's line in the field.
                            val baseline: Int = (edtAboutNote!!.layout.getLineBaseline(line)
                                    + edtAboutNote!!.layout.getLineAscent(line))
                            // bringToFront draws the card above the views it overlaps.
                            cardView.bringToFront()
                            cardView.y = baseline.toFloat()
                            if (!isVisible || fromDialog) {
                                if (fromAbout) {
                                    NumberUtil.dp(context, 80f)
                                } else {
                                    (FragmentUtil.getFragmentFromResID(
                                        activity,
                                        R.id.containerDetail
                                    ) as? LeadDetailFragment)?.noteMarginTop()
                                }
                            }

                            // Past the third line, the card stays at the cursor line only if it is
                            // fully visible on screen; otherwise it moves to the field's own y.
                            val visibleRect = Rect()
                            if (line > 3 && cardView.height != 0 && cardView.width != 0) {
                                if (cardView.getGlobalVisibleRect(visibleRect) && cardView.height <= visibleRect.height() && cardView.width <= visibleRect.width()) cardView.y = baseline.toFloat()
                                else cardView.y = edtAboutNote!!.y
                            } else cardView.y = baseline.toFloat()
                        }

                        // Resizes the list to the width that LeadDetailFragment reports (0 if that
                        // fragment is missing) and to heightNote.
                        rCVUsers?.layoutParams = FrameLayout.LayoutParams(
                            (FragmentUtil.getFragmentFromResID(
                                activity,
                                R.id.containerDetail
                            ) as? LeadDetailFragment)?.widthNote() ?: 0,
                            heightNote(users.size)
                        )
                    }
                    (FragmentUtil.getFragmentFromResID(
                        activity,
                        R.id.containerDetail
                    ) as? LeadDetailFragment)?.resetHeaderWhenShowKeyBoard(isVisible, isVisible)
                }
            }
        }

    /**
     * Unregisters the keyboard listener added by addOnGlobalLayoutListener; the two calls should
     * be paired.
     */
    fun removeOnGlobalLayoutListener() {
        KeyboardUtils.removeKeyboardToggleListener(keyboardToggleListener)
    }

    /**
     * Uses the activity field, which is null during init and set by setComponent.
     */
    fun addOnGlobalLayoutListener() {
        KeyboardUtils.addKeyboardToggleListener(activity, keyboardToggleListener, true)
    }

    /**
     * Posts the note for the lead with the mention ids. On the response it clears the field,
     * reloads the notes tab and shows a toast.
     */
    private fun createNote(idLead: Long, s: String) {
        // Both the guard on the id and the guard on empty text return before the loading indicator
        // is shown.
        if (idLead == 0L || StringUtils.isEmpty(s)) return
        activity?.showLoading()
        val params: HashMap<String, Any> = HashMap()
        params["company_id"] = preferences?.currentCompany?.id ?: ""
        // The server body carries "@[id]" placeholders and "<br>" line breaks, not display names.
        params["note"] = convertStringToIntUser(s)
        params["lead_id"] = idLead
        params["user_id"] = preferences?.currentUser?.user?.userID ?: 0L
        params["is_mobile"] = 1
        // The ids are taken from every recorded mention; a missing userId is sent as 0.
        val mentionIds = arrayListOf<Long>()
        result?.mentionedUsers?.forEach { mentionIds.add(it.userId ?: 0) }
        // mentioned_ids is only sent once at least one mention has been picked and result exists.
        if (result?.mentionedUsers != null) {
            val jArray = JSONArray(mentionIds)
            params["mentioned_ids"] = jArray
        }
        val headers = preferences?.headers
        if (candidateViewModel == null && viewModelProvider != null) {
            candidateViewModel =
                ViewModelProvider(viewModelProvider!!).get(CandidateViewModel::class.java)
        }
        val serviceViewModel =
            headers?.let { candidateViewModel?.createNote(it, params) }
        val serviceViewModelData: Observer<Result?> =
            object : Observer<Result?> {
                override fun onChanged(result: Result?) {
                    // A one-shot observer, as in getUser, because observeForever is not tied to
                    // any lifecycle.
                    serviceViewModel?.removeObserver(this)
                    activity?.showHeader(true)
                    activity?.hideLoading()
                    // Clearing the text makes afterTextChanged disable the add button and hide the
                    // suggestion list.
                    edtAboutNote?.text?.clear()
                    edtAboutNote?.clearFocus()
                    (FragmentUtil.getFragmentFromResID(
                        activity,
                        R.id.fragmentNoteDetail
                    ) as? NoteTabFragment)?.getNoteDetail(idLead.toString(), 0)
                    // Refreshes page 0 of the NoteTabFragment in fragmentNoteDetail for this lead.
                    Util.showToast(
                        activity,
                        null,
                        ActivityUtil.getString(
                            activity,
                            R.string.note_added_successfully
                        ),
                        R.color.colorIconCalendar,
                        R.color.colorWhite,
                        AppParams.Direction.BOTTOM.ordinal, 0
                    )
                }
            }
        // Without headers or a view model nothing is observed, so the loading indicator is hidden
        // here.
        if (serviceViewModel == null) activity?.hideLoading()
        headers?.let { serviceViewModel?.observeForever(serviceViewModelData) }
    }

    /**
     * Asks for confirmation before the text is thrown away.
     */
    private fun showConfirmNotSave() {
        val fragment: ConfirmDialogNotSaveFragment =
            ConfirmDialogNotSaveFragment.newInstance(
                ActivityUtil.getString(context, R.string.unsaved_changes),
                ActivityUtil.getString(
                    context,
                    R.string.are_you_sure_you_want_to_discard_your_changes
                ),
                ActivityUtil.getString(context, R.string.discard),
                ActivityUtil.getString(context, R.string.keep_editing)
            )
        fragment.setOnListenerActionDialog(
            object :
                ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                // actionNo clears the text and focus; the recorded mentions in result stay as they
                // are.
                override fun actionNo() {
                    edtAboutNote?.text?.clear()
                    edtAboutNote?.clearFocus()
                }

                // actionYes closes the dialog with no change to the note.
                override fun actionYes() {}
            })
        // The dialog is only shown when setComponent has supplied an activity.
        activity?.supportFragmentManager?.let { fragment.show(it, "") }
    }
}
