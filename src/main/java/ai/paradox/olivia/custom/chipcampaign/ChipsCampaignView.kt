/*
 * Builds a scrolling chip input from a ScrollView that holds one RelativeLayout with a zero-size
 * focusable placeholder, a ChipsCampaign text field and a vertical chip layout. Each SearchObject
 * passed to addChip becomes a Chip in mChipList, and every change calls onChipsChanged. That asks
 * ChipsVerticalCampaignLinearLayout to lay out the chips, then moves the text field down by the
 * resulting row count and indents its text past the chips with a leading-margin span. Keys reach
 * the view through a wrapped input connection: Enter or Search reports the typed text, and
 * backspace on an empty field first selects the last chip and deletes it on a second press. Text
 * edits and chip events are forwarded to the optional ChipsListener.
 */
package ai.paradox.olivia.custom.chipcampaign

import ai.paradox.olivia.R
import ai.paradox.olivia.model.SearchObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AlignmentSpan
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Collections

/**
 * Implements the ChipsCampaign interface so the text field can obtain its wrapped input connection
 * from getInputConnection.
 */
class ChipsCampaignView : ScrollView, ChipsCampaign.InputConnectionWrapperInterface {

  /**
   * Every callback is made with a safe call, so while this is null, events are dropped.
   */
  var mChipsListener: ChipsListener? = null
  /**
   * Gap in pixels around chips and between rows; only the XML constructors set it, so the
   * programmatic constructor leaves it at 0.
   */
  private var mVerticalSpacing: Int = 0
  private val mChipsBgRes: Int = R.drawable.bg_menu_others_chip_campaign
  /**
   * Stays 0 with the programmatic constructor, and setBackgroundResource(0) then leaves the close
   * image with no background.
   */
  private var mChipsDeleteResId: Int = 0

  private var mChipsMargin: Int = 0
  private var mDensity: Float = 0.toFloat()
  /**
   * Holds chips in insertion order; the last entry is the one a backspace on an empty field acts
   * on.
   */
  private var mChipList: MutableList<Chip> = ArrayList()

  var editText: ChipsCampaign? = null
    private set
  private var mRootChipsLayout: ChipsVerticalCampaignLinearLayout? = null
  private var mChipsContainer: RelativeLayout? = null
  /**
   * Holds the current LeadingMarginSpan so the boolean overload of addLeadingMarginSpan can
   * reattach the same indentation.
   */
  private var mCurrentEditTextSpan: Any? = null
  private var mChipsHintText: String? = null
  private var mEditTextListener: EditTextListener? = null
  /**
   * Decides in Chip.view whether each chip shows its close area.
   */
  private var mIsRemoveAble: Boolean = true
  private var mContext: Context? = null
  /**
   * When true, the text field is never attached to the container, and regular chips use the
   * bg_circle background.
   */
  private var mIsCampaign: Boolean = true

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    mContext = context
    initAttr(context, attrs)
    init()
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    mContext = context
    initAttr(context, attrs)
    init()
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
    mContext = context
    initAttr(context, attrs)
    init()
  }

  /**
   * Skips initAttr, so spacing, chip margin, delete icon and hint keep their defaults of 0 or
   * null, and mIsCampaign stays true.
   */
  constructor(context: Context, isRemoveAble: Boolean) : super(context) {
    this.mContext = context
    this.mIsRemoveAble = isRemoveAble
    init()
  }

  /**
   * Reads the XML attributes and falls back to defaults. The vertical spacing default is 2 dp
   * scaled by density, so a density of 3 gives 6 px. The chip margin default is 4 raw pixels with
   * no scaling. The typed array is recycled in finally even if a read throws.
   */
  private fun initAttr(context: Context, attrs: AttributeSet) {
    val initialTypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ChipsCampaignView, 0, 0)
    try {
      mVerticalSpacing = initialTypedArray.getDimensionPixelSize(R.styleable.ChipsCampaignView_verticalSpacing, (DEFAULT_VERTICAL_SPACING * context.resources.displayMetrics.density).toInt())
      mChipsDeleteResId = initialTypedArray.getResourceId(R.styleable.ChipsCampaignView_chipsDeleteIcon, R.drawable.chip_close)
      mChipsHintText = initialTypedArray.getString(R.styleable.ChipsCampaignView_chipHintText)
      mChipsMargin = initialTypedArray.getDimensionPixelSize(R.styleable.ChipsCampaignView_chipMargin, 4)
      mIsCampaign = initialTypedArray.getBoolean(R.styleable.ChipsCampaignView_isCampaign, true)
    } finally {
      initialTypedArray.recycle()
    }
  }

  /**
   * Creates the container first because later steps and initListener reach it through non-null
   * assertions; the chip layout is added last, after the text field.
   */
  private fun init() {
    mDensity = resources.displayMetrics.density
    mChipsContainer = RelativeLayout(context)
    addView(mChipsContainer)
    //Hidden focusable layout
    val hidden = LinearLayout(context)
    hidden.layoutParams = ViewGroup.LayoutParams(0, 0)
    hidden.isFocusable = true
    hidden.isFocusableInTouchMode = true
    mChipsContainer!!.addView(hidden)

    editText = ChipsCampaign(context, this)
    mContext?.let {
      editText!!.typeface = Typeface.createFromAsset(it.assets, "fonts/OpenSans-Regular.ttf")
    }
    // One value serves as margin and padding on every side; for example, density 2 and spacing 4
    // give 4 + 4 = 8 px.
    val topMargin = (2 * mDensity).toInt() + mVerticalSpacing
    val editTextParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
    editTextParams.setMargins(topMargin, topMargin, topMargin, topMargin)
    editText!!.layoutParams = editTextParams
    // Keeps the field at least one chip row tall, 30 dp.
    editText!!.minHeight = (CHIP_HEIGHT * mDensity).toInt()
    editText!!.setPadding(topMargin, topMargin, topMargin, topMargin)
    editText!!.setTextColor(ContextCompat.getColor(context, R.color.colorMenuSpam))
    editText!!.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent))
    editText!!.inputType = InputType.TYPE_CLASS_TEXT
    editText!!.maxLines = 1
    editText!!.minLines = 1
    editText!!.imeOptions = EditorInfo.IME_ACTION_SEARCH
    editText!!.setSingleLine()
    editText!!.ellipsize = TextUtils.TruncateAt.END
    editText!!.gravity = Gravity.START
    editText!!.textSize = 14F
    editText!!.hint = mChipsHintText
    editText!!.setHintTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
    editText!!.setHorizontallyScrolling(true)
    // Only non-campaign mode puts the field on screen; in campaign mode it is configured but never
    // attached.
    if (!mIsCampaign) {
      mChipsContainer!!.addView(editText)
    }
    mRootChipsLayout = ChipsVerticalCampaignLinearLayout(context, mVerticalSpacing)
    mRootChipsLayout!!.orientation = LinearLayout.VERTICAL
    mRootChipsLayout!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    mRootChipsLayout!!.setPadding(0, 0, 0, 0)
    mChipsContainer!!.addView(mRootChipsLayout)

    initListener()
  }

  private fun initListener() {
    // A tap on empty container space shows the field, then after 100 ms makes it focusable and
    // requests focus.
    mChipsContainer!!.setOnClickListener {
      editText!!.visibility = View.VISIBLE
      Handler(Looper.getMainLooper()).postDelayed(
        {
          editText!!.isFocusable = true
          editText!!.isFocusableInTouchMode = true
          editText!!.requestFocus()
        },
        100)
    }
    val listener = EditTextListener()
    mEditTextListener = listener
    editText!!.addTextChangedListener(listener)
    // The IME Search action sends the current text to search and consumes the event; any other
    // action returns false so default handling runs. mEditTextListener is always set just above,
    // so the null check passes once init has run.
    editText!!.setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        if (mEditTextListener != null) {
          val newChip = editText!!.text.toString()
          mChipsListener?.search(newChip)
        }
        return@setOnEditorActionListener true
      }
      false
    }
  }

  /**
   * A null object is ignored. Clearing the hint keeps it from showing beside chips, and passing
   * true leaves the cursor at the end of the text.
   */
  fun addChip(searchObject: SearchObject?, isIndelible: Boolean) {
    if (searchObject != null) {
      val newChip = Chip(searchObject, isIndelible)
      mChipList.add(newChip)
      mChipsListener?.onChipAdded(newChip)
      editText!!.hint = ""
      onChipsChanged(true)
    }
  }

  fun clearText() {
    editText!!.setText("")
    onChipsChanged(true)
  }

  /**
   * Returns a read-only view over the live list, so it reflects later adds and removals.
   */
  fun getChips() : List<Chip> {
    return Collections.unmodifiableList(mChipList)
  }

  fun setChipsListener(chipsListener: ChipsListener?) {
    mChipsListener = chipsListener
  }

  /**
   * When the chip layout returns null, the same call is posted to the view's message queue and
   * retried until a result comes back. The field's top margin is (row * 30 + 2) dp plus row *
   * spacing; for example, row 2, density 2 and spacing 4 give (62 * 2) + 8 = 132 px.
   */
  private fun onChipsChanged(moveCursor: Boolean) {
    editText!!.visibility = View.VISIBLE
    val params = mRootChipsLayout!!.onChipsChanged(mChipList) ?: run {
      post { onChipsChanged(moveCursor) }
      return
    }

    val layoutParams = editText!!.layoutParams
    val etLayoutParams = if (layoutParams is RelativeLayout.LayoutParams) layoutParams else null

    val topMargin = ((params.row * CHIP_HEIGHT + SPACING_TOP) * mDensity).toInt() + params.row*mVerticalSpacing
    etLayoutParams?.topMargin = topMargin

    // Reports the row and chip counts from the layout pass.
    mChipsListener?.detectNoChip(params.row, params.chipsCount)

    if(etLayoutParams != null) {
      editText!!.layoutParams = etLayoutParams
    }

    // Indent the text past the chips
    addLeadingMarginSpan(params.lineMargin + mChipsMargin * getChips().size)


    // Selection toggles pass false so the cursor is not moved when only highlight state changes.
    if (moveCursor) {
      editText!!.setSelection(editText!!.length())
    }
  }


  /**
   * Rebuilds the text as a fresh SpannableString with a paragraph alignment span and a zero-length
   * leading margin at index 0, then sets it back, which fires the TextWatcher again. With
   * lineMargin 100, chip margin 4 and 3 chips, the indent is 112 px.
   */
  private fun addLeadingMarginSpan(margin: Int) {
    var editTextValue: CharSequence = editText!!.text.toString()

    editTextValue = SpannableString(editTextValue)
    if (mCurrentEditTextSpan != null) {
      editTextValue.removeSpan(mCurrentEditTextSpan)
    }
    mCurrentEditTextSpan =  LeadingMarginSpan.Standard(margin, 0)
    editTextValue.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), 0, 0, Spanned.SPAN_PARAGRAPH)
    editTextValue.setSpan(mCurrentEditTextSpan, 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    editText!!.setText(editTextValue)
  }

  /**
   * Reuses the stored span instead of making a new one: true drops the indentation, false
   * reattaches it. Afterwards the cursor goes to the end of the text.
   */
  private fun addLeadingMarginSpan(isBreak: Boolean) {
    var editTextValue: CharSequence = editText!!.text.toString()

    editTextValue = SpannableString(editTextValue)
    if (mCurrentEditTextSpan != null) {
      editTextValue.removeSpan(mCurrentEditTextSpan)
    }
    if (!isBreak) {
      editTextValue.setSpan(mCurrentEditTextSpan, 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    editText!!.setText(editTextValue)

    editText!!.setSelection(editText!!.length())
  }

  /**
   * On an empty list, nothing happens.
   */
  private fun selectOrDeleteLastChip() {
    if (mChipList.size > 0) {
      onChipInteraction(mChipList.size - 1)
    }
  }

  /**
   * A position outside the list is logged and otherwise ignored.
   */
  private fun onChipInteraction(position: Int) {
    try {
      val chip = mChipList[position]
      onChipInteraction(chip, true)
    } catch (e: IndexOutOfBoundsException) {
      Log.e(TAG, "Out of bounds", e)
    }
  }

  /**
   * Deletion takes two steps: the first interaction marks the chip selected, and a second one on
   * the selected chip removes it and reports onChipDeleted. Indelible chips ignore the selected
   * setter, so they never reach the delete branch.
   */
  private fun onChipInteraction(chip: Chip, nameClicked: Boolean) {
    unselectChipsExcept(chip)
    if (chip.isSelected) {
      mChipList.remove(chip)
      mChipsListener?.onChipDeleted(chip)
      onChipsChanged(true)
      if (nameClicked) {
        addLeadingMarginSpan(false)

        editText!!.requestFocus()
        editText!!.setSelection(editText!!.length())
      }
    } else {
      // Selected
      chip.isSelected = true
      onChipsChanged(false)
    }
  }

  /**
   * Clears selection on every other chip, so at most one deletable chip stays selected, then
   * relayouts without moving the cursor.
   */
  private fun unselectChipsExcept(rootChip: Chip) {
    for (chip in mChipList) {
      if (chip != rootChip) {
        chip.isSelected = false
      }
    }
    onChipsChanged(false)
  }

  /**
   * Returning false means a focus request on this ScrollView is not passed on to any child.
   */
  override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect): Boolean {
    return false
  }

  override fun getInputConnection(target: InputConnection): InputConnection {
    return KeyInterceptingInputConnection(target)
  }

  /**
   * Wraps the field's real connection as mutable, so calls not intercepted here go straight to the
   * target.
   */
  private inner class KeyInterceptingInputConnection(target: InputConnection) : InputConnectionWrapper(target, true) {

    /**
     * Enter or Search on key-down reports the current text and still passes the key on. A delete
     * key-down with an empty field is consumed and acts on the last chip instead.
     */
    override fun sendKeyEvent(event: KeyEvent): Boolean {
      if (event.action == KeyEvent.ACTION_DOWN) {
        val newChip = editText!!.text.toString()
        if ((event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_SEARCH) &&  mChipsListener != null) {
          mChipsListener?.search(newChip)
        }
      }
      if (editText!!.length() == 0 && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
        selectOrDeleteLastChip()
        return true
      }
      return super.sendKeyEvent(event)
    }

    /**
     * Both events go through the override above; only the down event is intercepted, so the up
     * event falls through to the target.
     */
    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
      // A single backspace on empty text is handled as a delete key press
      return if (editText!!.length() == 0 && beforeLength == 1 && afterLength == 0) {
        sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
          sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
      } else super.deleteSurroundingText(beforeLength, afterLength)

    }
  }

  private inner class EditTextListener : TextWatcher {
    private var mIsPasteTextChange: Boolean = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
      mChipsListener?.beforeTextChanged(s)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      // An insertion of more than one character is treated as a paste, so the next
      // afterTextChanged skips stripping newlines.
      if (count > 1) {
        mIsPasteTextChange = true
      }
      mChipsListener?.onTextChanged(s)
    }

    /**
     * Removes newlines from typed text; clear and append change the Editable again and re-enter
     * this method, and that second pass finds no newline and stops.
     */
    override fun afterTextChanged(s: Editable) {
      val pos = editText?.selectionStart
      if (mIsPasteTextChange) {
        mIsPasteTextChange = false
      } else if (s.toString().contains("\n")) {
        val content = s.toString().replace("\n", "")
        s.clear()
        s.append(content)
      }
      mChipsListener?.afterTextChanged(s)
    }

  }

  /**
   * Wraps one SearchObject together with an indelible flag and builds its chip view on first
   * request.
   */
  inner class Chip(private val searchObject: SearchObject, private val mIsIndelible: Boolean) : View.OnClickListener  {

    private var mRlChipView: RelativeLayout? = null
    private var mLlChipClose: LinearLayout? = null
    private var mTvChipName: TextView? = null
    private var mTvChipIcon: TextView? = null
    private var mImgChipClose: ImageView? = null
    private var linearLayout: LinearLayout? = null
    private var imgChipCampaignName: ImageView? = null
    private var mLabel: String? = null
    private var mIsSelected: Boolean = false
    private var mView: LinearLayout? = null

    init {
      mLabel = searchObject.name
      if (mLabel == null) {
        mLabel = searchObject.name
      }

      // Labels over 30 characters are cut to their first 30; a 45-character name keeps characters
      // 0 to 29.
      if ((mLabel?.length ?: 0) > MAX_LABEL_LENGTH) {
        mLabel = if (mLabel != null) mLabel!!.substring(0, MAX_LABEL_LENGTH) else "..."
      }
    }
    fun getSearchObject(): SearchObject {
      return searchObject
    }

    /**
     * Inflates and wires the layout once, caches it, and refreshes label and selection on every
     * access.
     */
    val view: View?
      get() {
        if (mView == null) {
          mView = inflate(context, R.layout.item_chip_view_campaign, null) as LinearLayout
          val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (CHIP_HEIGHT * mDensity).toInt())
          params.setMargins(mVerticalSpacing, mVerticalSpacing, mVerticalSpacing, mVerticalSpacing)
          mView!!.layoutParams= params
          linearLayout = mView!!.findViewById(R.id.linearLayout)
          mTvChipName = mView!!.findViewById(R.id.tvSearchChipName)
          mTvChipIcon = mView!!.findViewById(R.id.tvChipCampaignName)
          mImgChipClose = mView!!.findViewById(R.id.imgSearchChipDelete)
          mRlChipView = mView!!.findViewById(R.id.rlChipView)
          mLlChipClose = mView!!.findViewById(R.id.llSearchChipDelete)
          mLlChipClose?.visibility =  if (mIsRemoveAble) {View.VISIBLE} else {View.GONE}
          imgChipCampaignName = mView!!.findViewById(R.id.imgChipCampaignName)

          // A null type counts as a regular chip. File chips show a white upload icon and call
          // onClickFileImport when tapped.
          val type = searchObject.type ?: ""
          if (type == "File") {
            imgChipCampaignName?.visibility = View.VISIBLE
            imgChipCampaignName?.setImageResource(R.drawable.ic_upload)
            ActivityUtil.fillColorImageView(mContext, imgChipCampaignName, R.color.colorWhite)
            if (mContext != null) {
              linearLayout?.background = ContextCompat.getDrawable(mContext!!, R.drawable.bg_circle_unread)
            }
            mTvChipIcon?.visibility = View.GONE
            mView?.setOnClickListener {
              if (mChipsListener != null) {
                mChipsListener!!.onClickFileImport()
              }
            }
          } else {
            if (mContext != null) {
              if(mIsCampaign) linearLayout?.background = ContextCompat.getDrawable(mContext!!, R.drawable.bg_circle)
              else linearLayout?.background = ContextCompat.getDrawable(mContext!!, R.drawable.bg_circle_view_as_user)
            }
            imgChipCampaignName?.visibility = View.GONE
            mTvChipIcon?.visibility = View.VISIBLE
            mTvChipIcon?.text = WordUtils.getFirstCharString(searchObject.name)
          }
          mRlChipView?.setBackgroundResource(mChipsBgRes)
          mImgChipClose?.setBackgroundResource(mChipsDeleteResId)
          // Tapping the close area runs the same select-then-delete flow as onChip interaction,
          // through onClick.
          mLlChipClose?.setOnClickListener(this)
        }
        updateViews()
        return mView
      }


    /**
     * Shows the label, or empty text when it is null, and marks the chip selected unless it is
     * indelible.
     */
    private fun updateViews() {
      mTvChipName?.text = mLabel ?: ""
      this.isSelected = true
    }

    private fun getInitials(): String {
      if (mLabel != null) {
        val values = mLabel!!.trim { it <= ' ' }
        return if (values.contains(" ")) {
          val split = values.trim { it <= ' ' }.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
          java.lang.String.format("%s%s", split[0][0].toString(), split[split.size - 1][0].toString())
        } else {
          values[0].toString()
        }
      }
      return ""
    }

    /**
     * Runs the interaction with nameClicked true, so a deletion also restores the indent, then
     * refocuses the field after 100 ms.
     */
    override fun onClick(v: View) {
      onChipInteraction(this, true)
      Handler(Looper.getMainLooper()).postDelayed(
        {
          editText!!.isFocusable = true
          editText!!.isFocusableInTouchMode = true
          editText!!.requestFocus()
        },
        100)

    }

    /**
     * For indelible chips, writes are ignored and the value stays false.
     */
    var isSelected: Boolean
      get() = this.mIsSelected
      set(isSelected) {
        if (mIsIndelible) {
          return
        }
        this.mIsSelected = isSelected
      }

    /**
     * A Chip equals a SearchObject when it wraps an equal object; against another Chip it falls
     * back to the default equals.
     */
    override fun equals(other: Any?): Boolean {
      return if (other is SearchObject) {
        searchObject == other
      } else super.equals(other)
    }

    override fun toString(): String {
      return ""
    }
  }

  /**
   * CHIP_HEIGHT and SPACING_TOP are in dp and are scaled by density wherever they are used.
   */
  companion object {
    private val TAG = "ChipsCampaignView"
    private val MAX_LABEL_LENGTH = 30
    const val DEFAULT_VERTICAL_SPACING = 2

    private val CHIP_HEIGHT = 30
    private val SPACING_TOP = 2
  }
  /**
   * Gets text-change, chip add and delete, layout row count, file import and search events from
   * this view.
   */
  interface ChipsListener {
    fun afterTextChanged(s: CharSequence)

    fun beforeTextChanged(s: CharSequence)

    fun detectNoChip(row: Int, chipCount: Int)

    fun onChipAdded(chip: Chip)

    fun onChipDeleted(chip: Chip)

    fun onClickFileImport()

    fun onFocusEditText(isFocusable: Boolean)

    fun onTextChanged(s: CharSequence)

    fun search(newChip: String)
  }
}
