/*
 * Shows a search field that scrolls vertically, with each added search object drawn as a chip and
 * a single-line text field placed after the last chip. The chips are held in a list. Each add,
 * remove, clear or change of selection runs onChipsChanged, which asks the vertical chips layout
 * to place the chip views. That layout reports the last row, the chip count and the width that row
 * uses, and the text field is moved down and its text indented so typing continues after the
 * chips. Keyboard input passes through an input-connection wrapper: enter or search sends the
 * current text to the listener, and delete on an empty field selects the last chip or, if it is
 * already selected, removes it. Chip taps follow the same select-then-delete path, and a
 * ChipsListener set with setChipsListener receives text changes, chip additions and deletions,
 * focus changes and search requests.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.model.SearchObject
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.Layout
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AlignmentSpan
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Collections
import java.util.Locale

/**
 * Implements the edit text's input-connection interface so that keyboard events for the text field
 * can be wrapped by this view.
 */
class ChipsView : ScrollView, ChipsEditText.InputConnectionWrapperInterface {

    // Static Variables
    companion object {
        private val TAG = "ChipsView"

        /**
         * Spacing in dp; initAttr multiplies it by the display density to get the default in
         * pixels, e.g. 2 dp at density 3 gives 6 px.
         */
        const val DEFAULT_VERTICAL_SPACING = 2

        /**
         * Chip labels longer than this are cut to their first 15 characters in Chip's init block.
         */
        private const val MAX_LABEL_LENGTH = 15

        private const val DEFAULT_MAX_HEIGHT = -1

        /**
         * Chip row height in dp: it sets each chip view's height and the edit text's minimum
         * height, and, multiplied by the row index, the edit text's vertical offset in
         * onChipsChanged.
         */
        private const val CHIP_HEIGHT = 30
        /**
         * SPACING_TOP is scaled by density when init pads the edit text, but onChipsChanged adds
         * both spacing constants to the top margin as raw pixels.
         */
        private const val SPACING_TOP = 2
        private const val SPACING_BOTTOM = 2
    }

    // Chips List
    private val mChipList: MutableList<Chip> = mutableListOf()

    /**
     * Receives the outward callbacks and stays null until setChipsListener is called; every call
     * site uses a safe call, so events are dropped while it is null.
     */
    private var mChipsListener: ChipsListener? = null
    /**
     * Created once in initListener; the editor action handler checks it before sending a search.
     */
    private var mEditTextListener: EditTextListener? = null

    private var mTypeface: Typeface? = null

    /**
     * Public and nullable, but init assigns it during construction, so it is set once any
     * constructor returns.
     */
    var mEditText: ChipsEditText? = null

    private var mChipsContainer: RelativeLayout? = null
    /**
     * Places the chip views; the result of its onChipsChanged decides where the edit text goes and
     * how far its text is indented.
     */
    private var mRootChipsLayout: ChipsVerticalLinearLayout? = null

    /**
     * Pixels, not dp: it comes from the styled attribute or the density-scaled default, and it is
     * both each chip's outer margin and a factor in the edit text's top margin.
     */
    private var mVerticalSpacing: Int = 0
    private var mDensity: Float = 0.toFloat()

    /**
     * The LeadingMarginSpan currently attached to the edit text, kept so the next call can remove
     * it before attaching a new one; null until the first layout pass.
     */
    private var mCurrentEditTextSpan: Any? = null

    /**
     * Restored as the hint when removeChipBy empties the chip list; addChip clears the hint.
     */
    private var mChipsHintText: String? = null

    /**
     * Extra pixels per chip added to the edit text's leading margin.
     */
    private var mChipsMargin: Int = 0

    private var mChipsBgColor: Int = 0
    private var mChipsTextColor: Int = 0

    private var mChipsBgRes: Int = R.drawable.bg_menu_others_chip
    private var mChipsPlaceholderResId: Int = 0
    private var mChipsDeleteResId: Int = 0

    /**
     * Color filter applied to every chip icon; it comes from attributes, so it stays 0 when the
     * single-argument constructor is used.
     */
    private var mChipsPlaceholderTint: Int = 0

    private var mContext: Context? = null

    private var mWidthEditText: Int = 0
    private var mWidthScreen: Int = 0

    /**
     * Each onChipsChanged pass sets this to the row index plus the chip count reported by the
     * layout, e.g. row 1 with 3 chips gives 4.
     */
    var count: Int = 0

    /* Methods */

    /**
     * Basic constructors. Initialize the whole view only.
     */

    constructor(context: Context?) : super(context) {
        // Without an AttributeSet initAttr is skipped, so spacing, colors, tint and hint keep
        // their field defaults of 0 or null.
        this.mContext = context
        init()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        this.mContext = context
        // initAttr must run before init, because init reads mVerticalSpacing and mChipsHintText
        // when it builds the edit text and the chips layout.
        initAttr(context, attr)
        init()
    }

    /**
     * Initializing via theme for customisation
     *
     * @param context      Context of the Activity/Application
     * @param attr         Attribute set for styling the view
     * @param defStyleAttr Default style
     */
    constructor(context: Context, attr: AttributeSet,
                defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        this.mContext = context
        initAttr(context, attr)
        init()
    }

    /**
     * Initializing via theme for customisation
     *
     * @param context      Context of the Activity/Application
     * @param attr         Attribute set for styling the view
     * @param defStyleAttr Default style
     * @param defStyleRes  Default resource style
     */
    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attr, defStyleAttr, defStyleRes) {
        this.mContext = context
        this.initAttr(context, attr)
        this.init()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Reads styling from the ChipsCampaignView styleable; the integer arguments are positions in
     * that styleable's array, so they must follow its attribute order.
     */
    private fun initAttr(context: Context, attr: AttributeSet) {
        val attributeArray = context.theme.obtainStyledAttributes(attr, R.styleable.ChipsCampaignView,
                0, 0)

        try {
            // The default is DEFAULT_VERTICAL_SPACING dp converted to pixels and truncated to an
            // int.
            mVerticalSpacing = attributeArray.getDimensionPixelSize(
                    19,
                    (DEFAULT_VERTICAL_SPACING * context.resources.displayMetrics.density).toInt())

            mChipsBgColor = attributeArray.getColor(
                    0,
                    ContextCompat.getColor(context, R.color.base10))

            mChipsTextColor = attributeArray.getColor(
                    14, Color.BLACK)

            mChipsPlaceholderResId = attributeArray.getResourceId(
                    10,
                    R.mipmap.incomplete)

            mChipsPlaceholderTint = attributeArray.getColor(
                    11,
                    ContextCompat.getColor(context, R.color.colorWhite))

            mChipsDeleteResId = attributeArray.getResourceId(
                    9,
                    R.drawable.chip_close)

            // The hint always comes from the string resource, never from the attribute set.
            mChipsHintText = context.getString(R.string.search)

            // The default of 4 is raw pixels and is not scaled by density.
            mChipsMargin = attributeArray.getDimensionPixelSize(4, 4)
        } finally {
            // Recycled in finally so the typed array is released even if a lookup throws.
            attributeArray.recycle()
        }
    }

    /*
     * Sets up the view.
     */
    private fun init() {
        // Builds the view tree: one RelativeLayout inside the ScrollView holding a zero-size focus
        // target, the edit text and then the chips layout; the listeners are wired last.
        val resources = resources
        mDensity = resources.displayMetrics.density

        mChipsContainer = RelativeLayout(context)
        // A ScrollView takes a single direct child, so all content goes into this container.
        this.addView(mChipsContainer)

        //This will provide focus to the view
        val focusView = LinearLayout(context)
        // It has zero size but can take focus, so it holds focus without showing anything; it is
        // added before the edit text.
        focusView.layoutParams = ViewGroup.LayoutParams(0, 0)
        focusView.isFocusable = true
        focusView.isFocusableInTouchMode = true
        mChipsContainer?.addView(focusView)

        mEditText = ChipsEditText(context, this)

        // The font is loaded only when a context was passed, because the nullable single-argument
        // constructor may receive null.
        if (Util.isNotNull(mContext)) {
            mEditText?.typeface = Typeface.createFromAsset(mContext!!.assets, "fonts/OpenSans-Regular.ttf")
        }


        // The same value is used as top and bottom margin and as vertical padding, e.g. density 2
        // and spacing 4 px give 2*2+4 = 8 px.
        val extraPadding = (SPACING_TOP * mDensity).toInt() + mVerticalSpacing
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = extraPadding
        layoutParams.bottomMargin = extraPadding

        mEditText?.layoutParams = layoutParams
        // Keeps the empty field at least one chip row tall.
        mEditText?.minHeight = (CHIP_HEIGHT * mDensity).toInt()
        mEditText?.setPadding(0, extraPadding, 0, extraPadding)
        mEditText?.setTextColor(ContextCompat.getColor(context, R.color.colorMenuSpam))
        mEditText?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent))
        mEditText?.inputType = InputType.TYPE_CLASS_TEXT
        mEditText?.maxLines = 1
        mEditText?.minLines = 1
        mEditText?.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Together with inputType, maxLines and horizontal scrolling this keeps the query on one
        // line; IME_ACTION_SEARCH makes the keyboard's action key report the search action handled
        // in initListener.
        mEditText?.setSingleLine()

        mEditText?.ellipsize = TextUtils.TruncateAt.END

        // Left align
        mEditText?.gravity = Gravity.LEFT

        // Editor Style
        mEditText?.textSize = 14F
        mEditText?.hint = mChipsHintText
        mEditText?.setHintTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
        mEditText?.setHorizontallyScrolling(true)
        // Added before the chips layout, so the chips layout is drawn over it where they overlap;
        // onChipsChanged moves the edit text down and indents its text instead of placing it
        // inside the chips flow.
        mChipsContainer?.addView(mEditText)

        // Receives the pixel spacing, so chip rows use the same gap that onChipsChanged assumes
        // when it positions the edit text.
        mRootChipsLayout = ChipsVerticalLinearLayout(context, mVerticalSpacing)
        mRootChipsLayout?.orientation = LinearLayout.VERTICAL
        mRootChipsLayout?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mRootChipsLayout?.setPadding(0, 0, 0, 0)
        mChipsContainer?.addView(mRootChipsLayout)

        initListener()
    }

    /*
     * Initialize the listeners to make the users interaction easy.
     */
    private fun initListener() {
        // Tapping the container shows the edit text and focuses it 100 ms later on the main thread
        // rather than during the click.
        mChipsContainer?.setOnClickListener {
            mEditText?.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                mEditText?.isFocusable = true
                mEditText?.isFocusableInTouchMode = true
                mEditText?.requestFocus()
            }, 100)
        }

        mEditTextListener = EditTextListener()
        mEditText?.addTextChangedListener(mEditTextListener)

        // Focus changes of the edit text are passed unchanged to the listener.
        mEditText?.setOnFocusChangeListener { _, hasFocus -> mChipsListener?.onFocusEditText(hasFocus) }

        // Handles the keyboard action key: on the search action the current text, or an empty
        // string, goes to search and the event is consumed; any other action returns false, so
        // default handling applies.
        mEditText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (mEditTextListener != null) {
                    val query = mEditText?.text?.toString() ?: ""
                    mChipsListener?.search(query)
                }
                return@setOnEditorActionListener true
            }

            false
        }
    }

    /**
     * This method will add the chip to the ChipsEditText
     *
     * @param searchObject Search object to be added as a chip
     */
    fun addChip(searchObject: SearchObject?, isIndelible: Boolean) {
        // Null input is ignored. There is no duplicate check, so the same search object can appear
        // as several chips. The listener is told about the chip before the layout pass runs.
        if (searchObject != null) {
            val chip = Chip(searchObject, isIndelible)
            mChipList.add(chip)
            mChipsListener?.onChipAdded(chip)
            mEditText?.hint = ""
            onChipsChanged(true)
        }
    }

    /**
     * Will clear the Text in EditText
     */
    fun clearText() {
        (mEditText)?.setText("")
        // Clearing the text fires the text watcher; the layout pass then reapplies the leading
        // margin and moves the cursor to the end.
        onChipsChanged(true)
    }

    /**
     * A read-only wrapper over the live list, so it reflects later additions and removals but
     * callers cannot modify it.
     */
    val chips: List<Chip>
        get() = Collections.unmodifiableList(mChipList)

    /**
     * This will delete the chip matching the provided search object
     *
     * @param searchObject search object of the chip to be removed
     */
    fun removeChipBy(searchObject: SearchObject): Boolean {
        // Removes only the first chip whose search object equals the argument and returns at once,
        // so removing inside the index loop does no harm. Unlike tapping or deleting a chip, this
        // path does not call onChipDeleted and ignores the indelible flag. Returns false when
        // nothing matched.
        for (position in mChipList.indices) {
            val chip = mChipList[position]
            if (chip.searchObject != null && chip.searchObject == searchObject) {
                mChipList.removeAt(position)
                if (mChipList.isEmpty()) {
                    mEditText?.hint = mChipsHintText
                }
                onChipsChanged(true)
                return true
            }
        }
        return false
    }

    /**
     * This function sets the chips listener to capture changes
     *
     * @param chipsListener Listener for custom interactions
     */
    fun setChipsListener(chipsListener: ChipsListener?) {
        mChipsListener = chipsListener
    }

    val editText: EditText?
        get() = mEditText


    /**
     * A fairly complicated function - whenever the view changes we need to recalculate the position of
     * all of the chips, and also make space on the line where the EditText is located for it to fit
     * correctly.
     *
     * @param moveCursorToEnd True if after updating the cursor should go the the end of the
     * EditText, false to leave it where its currently located.
     */
    private fun onChipsChanged(moveCursorToEnd: Boolean) {
        // Every change to the list or to selection ends here. The chips layout reports the last
        // row index, the chip count and the width used on that row, and from these the edit text
        // gets its top margin and its text indent.
        mEditText?.visibility = View.VISIBLE
        val textLineParams = mRootChipsLayout?.onChipsChanged(mChipList)

        // A null result makes the method run again later from the view's message queue with the
        // same cursor flag, and it keeps doing so until the layout returns parameters.
        if (textLineParams == null) {
            this.post { onChipsChanged(moveCursorToEnd) }
            return
        }

        val editTextLayoutParams = mEditText?.layoutParams as? RelativeLayout.LayoutParams

        // Worked example with density 2 and mVerticalSpacing 4 px: on row 1 spacingInPx is
        // (30+2)*2 = 64, editTextTopMargin is 1*4*2+64 = 72 and the final top margin is 76; on row
        // 0 these are 4 and 8.
        val spacingInPx = ((textLineParams.row * CHIP_HEIGHT + SPACING_TOP) * mDensity).toInt()
        val editTextTopMargin = textLineParams.row * mVerticalSpacing * SPACING_BOTTOM + spacingInPx

        if (editTextLayoutParams != null) {
            editTextLayoutParams.topMargin = editTextTopMargin + SPACING_TOP + SPACING_BOTTOM
        }

        val editTextLines = textLineParams.row
        val chipsCount = textLineParams.chipsCount

        // Called on every pass, even when the count has not changed.
        mChipsListener?.detectNoChip(chipsCount)

        count = editTextLines + chipsCount

        // Apply the new position of the EditText
        if (editTextLayoutParams != null) {
            // Assigning the params object again makes the view apply the new top margin.
            mEditText?.layoutParams = editTextLayoutParams
        }

        // Update the leading margin so the text starts after the chips, and position the cursor accordingly
        addLeadingMarginSpan((textLineParams.lineMargin + mChipsMargin * textLineParams.chipsCount))
        // The indent is the row's used width plus mChipsMargin per chip, e.g. 200 px with 3 chips
        // and a margin of 4 gives 212 px; mWidthEditText stores the same number.
        mWidthEditText = textLineParams.lineMargin + mChipsMargin * textLineParams.chipsCount
        // Selection-only changes pass false, so the cursor stays where the user left it.
        if (moveCursorToEnd) {
            mEditText?.setSelection(mEditText?.length() ?: 0)
        }
    }

    /**
     * This will only set the leading margin
     */
    private fun addLeadingMarginSpan(leadingMargin: Int) {
        // Replaces the indent: the previous LeadingMarginSpan is removed, and a new one with the
        // given first-line indent is attached at position 0 next to an alignment span. The text is
        // then set again so its layout is rebuilt; setting it fires the text watcher, so the chips
        // listener gets text-change callbacks on each pass.
        val spannable = mEditText?.text as? Spannable
        if (mCurrentEditTextSpan != null && spannable != null) {
            spannable.removeSpan(mCurrentEditTextSpan)
        }

        val editTextSpan = AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL)
        mCurrentEditTextSpan = LeadingMarginSpan.Standard(leadingMargin, 0)
        // Both spans have zero length at position 0; SPAN_PARAGRAPH marks the alignment as a
        // paragraph span, and SPAN_INCLUSIVE_EXCLUSIVE lets the margin span grow over text typed
        // at the start.
        spannable?.setSpan(editTextSpan, 0, 0, Spannable.SPAN_PARAGRAPH)
        spannable?.setSpan(mCurrentEditTextSpan, 0, 0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        if (spannable != null) {
            mEditText?.setText(spannable)
        }
    }

    /**
     * This will only set the leading margin
     */
    private fun addLeadingMarginSpan(isBreakLine: Boolean) {
        // Reuses the stored span instead of creating one: true leaves the margin span removed and
        // false attaches it again at position 0. The text is then set again and the cursor moved
        // to the end.
        val spannable = mEditText?.text as? Spannable
        if (mCurrentEditTextSpan != null && spannable != null) {
            spannable.removeSpan(mCurrentEditTextSpan)
        }

        if (!isBreakLine) {
            spannable?.setSpan(mCurrentEditTextSpan, 0, 0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        if (spannable != null) {
            mEditText?.setText(spannable)
            mEditText?.setSelection(mEditText?.length() ?: 0)
        }
    }

    /**
     * This method will handle the behavior for deleting a Chip
     */
    private fun selectOrDeleteLastChip() {
        // Called for delete on an empty field; does nothing when there are no chips.
        if (mChipList.size > 0) {
            onChipInteraction(mChipList.size - 1)
        }
    }

    /**
     * Handle a chip being clicked on by the user.
     *
     * @param position The chip that was clicked on.
     */
    private fun onChipInteraction(position: Int) {
        // The index form catches an out-of-range position and only logs it.
        try {
            mChipList[position].let {
                onChipInteraction(it, true)
            }
        } catch (exception: IndexOutOfBoundsException) {
            Log.e(TAG, "Out of bounds", exception)
        }
    }

    /**
     * Handle a chip being clicked on by the user.
     *
     * @param chip          The chip that was touched by the user.
     * @param removeOnClick True to restore the leading margin and focus the EditText after deleting.
     */
    private fun onChipInteraction(chip: Chip, removeOnClick: Boolean) {
        // Only one chip can be selected at a time
        unselectChipsExcept(chip)

        // unselectChipsExcept has already cleared every other chip's selection and run a layout
        // pass. A chip that is already selected is removed and reported to onChipDeleted;
        // otherwise it becomes selected and stays in the list. Indelible chips ignore the setter,
        // so they are never selected and this path never removes them.
        if (chip.isSelected) {
            // Deletes the chip if it is already selected and the user tapped on it
            mChipList.remove(chip)
            mChipsListener?.onChipDeleted(chip)
            // The layout runs after the removal, so the remaining chips and the edit text move
            // into place before the margin is applied again.
            onChipsChanged(true)

            if (removeOnClick) {
                // Re-apply the leading margin and keep the cursor at the end of the EditText.
                addLeadingMarginSpan(false)
                // onChipsChanged has already attached a fresh span; this removes the stored span,
                // adds it back and puts the cursor at the end.
                if (mEditText != null) {
                    mEditText?.requestFocus()
                }
                mEditText?.setSelection(mEditText?.length() ?: 0)
            }
        } else {
            // If the piece wasn't already selected, select it
            chip.isSelected = true
            // false keeps the cursor where it is, because only the selection changed.
            onChipsChanged(false)
        }
    }

    /**
     * Will unselect other chip
     */
    private fun unselectChipsExcept(exception: Chip) {
        // Compares by identity, not equals, so only the given chip instance is skipped.
        for (dataPiece in mChipList) {
            if (dataPiece !== exception) {
                dataPiece.isSelected = false
            }
        }
        // This pass runs even when no selection changed, so one chip interaction leads to two
        // layout passes.
        onChipsChanged(false)
    }

    /**
     * Wraps the given connection, so key and delete events from the keyboard go through
     * KeyInterceptingInputConnection before reaching the editor.
     */
    override fun getInputConnection(target: InputConnection?): InputConnection {
        return KeyInterceptingInputConnection(target)
    }

    /**
     * The text-watcher callbacks are forwarded as each change happens. detectNoChip receives the
     * chip count from each layout pass, and search receives the current text from the action key
     * or the enter key. The chip callbacks follow additions and interactive deletions.
     */
    interface ChipsListener {
        fun beforeTextChanged(text: CharSequence)
        fun afterTextChanged(text: CharSequence)
        fun onTextChanged(text: CharSequence)
        fun detectNoChip(count: Int)
        fun onChipAdded(chip: Chip)
        fun onChipDeleted(chip: Chip)
        fun onFocusEditText(hasFocus: Boolean)
        fun search(key: String)
    }

    /**
     * Representing a chip in the ChipsEditText
     */
    inner class Chip(val searchObject: SearchObject, private val mIsIndelible: Boolean) : View.OnClickListener {
        /**
         * One chip per added search object; it builds its view on first use, picks its icon and
         * background from the search object's key, and handles taps on its close area.
         */
        private var mLabel: String? = null

        private var mView: LinearLayout? = null
        private var mImgChipIcon: ImageView? = null
        private var mTvChipName: TextView? = null
        private var mImgChipClose: ImageView? = null
        private var mLlChipClose: LinearLayout? = null
        private var mRlChipView: RelativeLayout? = null

        // Chip's Selection Property
        var isSelected: Boolean = false
            set(isSelected) {
                // An indelible chip ignores every assignment, so its selection stays false.
                if (mIsIndelible) {
                    return
                }
                field = isSelected
            }

        /**
         * Builds a deletable chip from the search object.
         */
        constructor(label: String?, photoUri: Uri?, searchObject: SearchObject) : this(searchObject, false)

        init {
            // The label is the search object's name.
            mLabel = searchObject.name

            if (mLabel == null) {
                mLabel = searchObject.name
            }

            // Names longer than MAX_LABEL_LENGTH are cut, e.g. a 20-character name keeps its first
            // 15 characters; a null name leaves the label null, which is shown as empty text.
            if ((mLabel?.length ?: 0) > MAX_LABEL_LENGTH) {
                mLabel = mLabel?.substring(0, MAX_LABEL_LENGTH) ?: "..."
            }
        }

        /**
         * Get the view for this chip.
         *
         * @return The view
         */
        val view: View?
            get() {
                // Inflated once and cached; later reads reuse the cached view and only call
                // updateViews.
                if (mView == null) {
                    mView = LinearLayout.inflate(context, R.layout.item_chip_view, null) as LinearLayout

                    // The height is one chip row in pixels, and mVerticalSpacing is the margin on
                    // all four sides.
                    val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (CHIP_HEIGHT * mDensity).toInt())
                    layoutParams.setMargins(mVerticalSpacing, mVerticalSpacing, mVerticalSpacing, mVerticalSpacing)
                    mView?.layoutParams = layoutParams

                    mTvChipName = mView?.findViewById(R.id.tvSearchChipName) as? TextView
                    mImgChipIcon = mView?.findViewById(R.id.imgSearchChipIcon) as? ImageView
                    mImgChipClose = mView?.findViewById(R.id.imgSearchChipDelete) as? ImageView
                    mRlChipView = mView?.findViewById(R.id.rlChipView) as? RelativeLayout
                    mLlChipClose = mView?.findViewById(R.id.llSearchChipDelete) as? LinearLayout

                    if (mTypeface != null) {
                        mTvChipName?.typeface = mTypeface
                    }

                    // These resource fields belong to the outer view and are shared by every chip.
                    // Background, icon and delete icon are reset here before each chip's key checks.
                    mChipsBgRes = R.drawable.bg_menu_others_chip
                    mChipsPlaceholderResId = R.mipmap.incomplete
                    mChipsDeleteResId = R.drawable.chip_close
                    // Matching is by substring on the lowercased key, and the order of the checks
                    // decides overlaps: job_name and stage_name are tested before plain job, and
                    // keys containing message keep all defaults.
                    val key = (searchObject.key ?: "").lowercase(Locale.ROOT)
                    if (!key.contains("message")) {
                        // Keys containing status or unsubscribed take the status branch, which can
                        // also change the background and the delete icon.
                        if (!key.contains("status") && !key.contains("unsubscribed")) {
                            if (key.contains("settings")) {
                                mChipsPlaceholderResId = R.drawable.setting
                            } else if (key.contains("group")) {
                                mChipsPlaceholderResId = R.mipmap.group
                            } else if (key.contains("referre")) {
                                mChipsPlaceholderResId = R.drawable.referred_by
                            } else if (key.contains("keyword")) {
                                mChipsPlaceholderResId = R.drawable.startkeyword
                            } else if (key.contains("source")) {
                                mChipsPlaceholderResId = R.mipmap.source
                            } else if (key.contains("job_name")) {
                                mChipsPlaceholderResId = R.drawable.tab_jobs
                            } else if (key.contains("stage_name")) {
                                mChipsPlaceholderResId = R.drawable.ic_move_status
                            } else if (key.contains("job")) {
                                mChipsPlaceholderResId = R.drawable.location
                            }
                        } else {
                            // If Status was selected, set the image related to state
                            mChipsPlaceholderResId = R.mipmap.incomplete

                            // Example: the key Status_Inbox lowercases to status_inbox and gets
                            // the inbox icon and inbox background; a key containing only
                            // unsubscribed skips the earlier tests and gets the unsubscribe icon
                            // with the default background.
                            if (key.contains("inbox")) {
                                mChipsPlaceholderResId = R.mipmap.inbox
                                mChipsBgRes = R.drawable.bg_menu_inboxs_chip
                            } else if (key.contains("like")) {
                                mChipsPlaceholderResId = R.mipmap.action_like
                                mChipsBgRes = R.drawable.bg_menu_like_chip
                            } else if (key.contains("archive")) {
                                mChipsPlaceholderResId = R.mipmap.action_archive
                                mChipsBgRes = R.drawable.bg_menu_archive_chip
                            } else if (key.contains("incomplete")) {
                                mChipsPlaceholderResId = R.mipmap.incomplete
                                mChipsBgRes = R.drawable.bg_menu_incomplete_chip
                            } else if (key.contains("spam")) {
                                // Only the spam case replaces the delete icon.
                                mChipsDeleteResId = R.drawable.chip_close_spam
                                mChipsPlaceholderResId = R.drawable.ic_spam
                                mChipsBgRes = R.drawable.bg_menu_spam_chip
                            } else if (key.contains("unsubscribed")) {
                                mChipsPlaceholderResId = R.mipmap.action_unsubscribe
                            }
                        }
                    }

                    // Set the required properties
                    mImgChipIcon?.setImageResource(mChipsPlaceholderResId)
                    // The same tint is applied to every chip icon, over whichever image was
                    // chosen.
                    mImgChipIcon?.setColorFilter(mChipsPlaceholderTint, PorterDuff.Mode.SRC_ATOP)
                    mRlChipView?.setBackgroundResource(mChipsBgRes)
                    mImgChipClose?.setImageResource(mChipsDeleteResId)

                    // The chip itself handles taps on the close area; see onClick.
                    mLlChipClose?.setOnClickListener(this)
                }

                // Runs on every read of view, not only after the first inflation.
                updateViews()
                return mView
            }

        /**
         * Update the UI whenever the label or the state of the chip has changed.
         */
        private fun updateViews() {
            // Sets the label text and assigns isSelected true, which the setter ignores for
            // indelible chips.
            mTvChipName?.text = mLabel ?: ""
            isSelected = true
        }

        /**
         * A chip equals a SearchObject that is equal to its own search object; anything else falls
         * back to identity through super, which mChipList.remove(chip) relies on.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is SearchObject) {
                searchObject == other
            } else super.equals(other)
        }

        override fun toString(): String {
            return ""
        }

        /**
         * A tap on the close area goes through the same select-then-delete logic as the delete
         * key, then focuses the edit text again after 100 ms.
         */
        override fun onClick(view: View) {
            onChipInteraction(this@Chip, true)

            // Focus
            Handler(Looper.getMainLooper()).postDelayed({
                mEditText?.isFocusable = true
                mEditText?.isFocusableInTouchMode = true
                mEditText?.requestFocus()
            }, 100)
        }
    }

    /**
     * Listener for the text change events
     */
    private inner class EditTextListener : TextWatcher {
        /**
         * Set when one change inserts more than one character at once, such as a paste or a
         * setText, so the next afterTextChanged leaves the text alone.
         */
        private var mIsPasteTextChange: Boolean = false

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mChipsListener?.beforeTextChanged(s)
        }

        /**
         * count is the number of characters inserted by this change.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (count > 1) {
                mIsPasteTextChange = true
            }

            mChipsListener?.onTextChanged(s)
        }

        override fun afterTextChanged(s: Editable) {
            // Only single-character changes are checked for line breaks, e.g. typing a and then a
            // newline leaves a. clear and append run this watcher again, and the nested pass finds
            // no newline.
            if (mIsPasteTextChange) {
                mIsPasteTextChange = false
            } else {
                // Strip line breaks from typed text
                if (s.toString().contains("\n")) {
                    val value = s.toString().replace("\n", "")
                    s.clear()
                    s.append(value)
                }
            }

            // The listener gets afterTextChanged after any stripping, so it sees the final text.
            mChipsListener?.afterTextChanged(s)
        }
    }

    /**
     * Intercepts key events: enter or search triggers a search, and delete on an empty
     * text selects or removes the last chip.
     */
    private inner class KeyInterceptingInputConnection
    /**
     * Wraps the target connection; every event not handled below is passed on to it.
     */
    internal constructor(target: InputConnection?) : InputConnectionWrapper(target, true) {

        override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
            return super.commitText(text, newCursorPosition)
        }

        // Enter or search on key down sends the current text to search, but the event still goes
        // on to the editor. A delete key down on an empty field is consumed and handed to
        // selectOrDeleteLastChip: if the last chip is not selected, one press selects it and the
        // next press removes it.
        override fun sendKeyEvent(event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN
                    && (event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_SEARCH)
                    && mChipsListener != null) {
                val query = mEditText?.text?.toString() ?: ""
                mChipsListener?.search(query)
            }

            if ((mEditText?.length() ?: 0) == 0) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                        selectOrDeleteLastChip()
                        return true
                    }
                }
            }

            return super.sendKeyEvent(event)
        }

        // A keyboard may delete by calling deleteSurroundingText(1, 0) instead of sending key
        // events. On an empty field this call becomes a delete key down and key up, so the chip
        // logic in sendKeyEvent still runs. The result is true only if both synthesized events
        // return true.
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            if ((mEditText?.length() ?: 0) == 0 && beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            }

            return super.deleteSurroundingText(beforeLength, afterLength)
        }
    }

    private fun convertDpToPx(dp: Int): Int {
        val displayMetrics = resources.displayMetrics
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
    }

    private fun convertPxToDp(px: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
    }

    /**
     * Returning false means a focus request that reaches this view passes focus to none of its
     * children, including the edit text.
     */
    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return false
    }
}
