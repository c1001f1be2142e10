/*
 * Cuts its text to showingLine lines and ends the last line with an ellipsis and a colored label.
 * After layout, a global layout listener compares lineCount with showingLine. If the text fits, it
 * only reapplies the label spans. Otherwise showMoreButton trims the text until it fits with the
 * label, and then the listener is removed. setTextValue and addShowMoreText register the listener
 * again so the next layout applies the label, and the line, label and color setters are read then.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.utils.ActivityUtil
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class TextViewMorePlus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    interface TextMoreListener {
        fun onClickText()
    }

    private var onGlobalLayoutListener: OnGlobalLayoutListener? = null

    private var mainText: String? = null
    /**
     * Makes showMoreButton store mainText only the first time it runs.
     */
    private var isAlreadySet = false
    private var showingLine = 1
    private var showMore: String = ""
    private var showLess: String = ""
    private val threeDot: String = "..."
    private var showMoreTextColor = Color.RED
    private var showLessTextColor = Color.RED
    private var isCollapse = true
    private var textMoreListener: TextMoreListener? = null

    init {
        val robotoFont = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
        typeface = robotoFont
        onGlobalLayoutListener = OnGlobalLayoutListener {
            // When the text already fits, nothing is trimmed and the listener stays registered for
            // later passes.
            if (showingLine >= lineCount) {
                text = text ?: ""
                setShowMoreColoringAndClickable()
            } else {
                // The listener is removed only after overflowing text has been trimmed, so later
                // layout passes do not trim it again.
                showMoreButton()
                removeOnGlobalLayoutListener()
            }
        }
        addOnGlobalLayoutListener()
        setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                textMoreListener?.onClickText()
            }
        })
    }

    /**
     * Removing before adding keeps at most one registration, because ViewTreeObserver calls a
     * listener once for each time it was added.
     */
    private fun addOnGlobalLayoutListener() {
        onGlobalLayoutListener?.let {
            viewTreeObserver?.removeOnGlobalLayoutListener(it)
            viewTreeObserver?.addOnGlobalLayoutListener(it)
        }
    }

    fun removeOnGlobalLayoutListener() {
        onGlobalLayoutListener?.let {
            viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mainText = text.toString()
    }

    fun setTextValue(text: Spanned) {
        setText(text)
        addOnGlobalLayoutListener()
    }

    /**
     * Needs a laid-out view, because layout.getLineEnd reads the line breaks of the current text.
     * Example: with showingLine 2 and lines ending at offsets 30 and 58, temp holds characters 0
     * to 58. Each loop pass then sets temp plus "... " plus showMore, dropping one more trailing
     * character from temp, until lineCount is at most 2.
     */
    fun showMoreButton() {
        val mainTxt: String = text.toString()
        if (!isAlreadySet) {
            mainText = mainTxt
            isAlreadySet = true
        }
        var i = 0
        var temp = ""
        var lastLineEndIndex = 0
        while (i < showingLine) {
            val lineEndIndex: Int = layout.getLineEnd(i)
            val text: String = mainTxt.substring(lastLineEndIndex, lineEndIndex)
            temp += text
            lastLineEndIndex = lineEndIndex
            i++
        }
        // Drop one more trailing character each pass until the text with the label fits
        var trimCount = 0
        // Relies on lineCount reflecting the text just set. If temp runs out of characters first,
        // substring gets a negative end and throws.
        do {
            val trimmed = temp.substring(0, temp.length - trimCount) + threeDot + " " + showMore
            setText(trimmed, TextView.BufferType.SPANNABLE)
            trimCount++
        } while (lineCount > showingLine)
        isCollapse = true
        setShowMoreColoringAndClickable()
    }


    /**
     * The spans cover the last showMore.length characters, where showMoreButton puts the label. An
     * empty label, or text without the appended label, gives zero-length spans.
     */
    private fun setShowMoreColoringAndClickable() {
        val stringBuilder = SpannableString(text)
        // Example: for "Hello... More" (length 13) with showMore "More", labelStart is 9.
        val labelStart = if (text.endsWith("$threeDot $showMore")) text.length - showMore.length else text.length
        stringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, labelStart, text.length, 0)
        stringBuilder.setSpan(
            ForegroundColorSpan(showMoreTextColor),
            labelStart, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what passes touches to a ClickableSpan.
        movementMethod = LinkMovementMethod.getInstance()
        setText(stringBuilder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Appends a space and showLess, and clicking showLess restores the line limit and collapses
     * again through showMoreButton. For text "abc" and showLess "Less", the click span covers
     * offsets 4 to 8 and the color span covers 1 to 8.
     */
    private fun showLessButton() {
        val mainText = "$text $showLess"
        val spannableBuilder = SpannableString(mainText)
        spannableBuilder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(pain: TextPaint) {
                pain.isUnderlineText = false
            }

            override fun onClick(view: View) {
                setMaxLines(showingLine)
                showMoreButton()
            }
        }, mainText.length - showLess.length, mainText.length, 0)
        spannableBuilder.setSpan(
            ForegroundColorSpan(showLessTextColor),
            mainText.length - (threeDot.length + showLess.length), mainText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableBuilder, TextView.BufferType.SPANNABLE)
    }

    fun setShowingLine(lineNumber: Int) {
        // Zero keeps the previous count. Any other value also becomes the TextView's maximum line
        // count.
        if (lineNumber == 0) return
        showingLine = lineNumber

        setMaxLines(lineNumber)
    }

    fun addShowMoreText(text: String) {
        showMore = text
        // Registers the listener again so the next layout adds the new label.
        addOnGlobalLayoutListener()
    }

    fun addShowLessText(text: String) {
        showLess = text

    }

    fun setShowMoreTextColor(color: Int) {
        showMoreTextColor = color
    }

    fun setShowLessTextColor(color: Int) {
        showLessTextColor = color
    }

    fun setTextMoreListener(textMoreListener: TextMoreListener?) {
        this.textMoreListener = textMoreListener
    }
}
