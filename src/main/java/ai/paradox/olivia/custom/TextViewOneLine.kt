/*
 * Cuts its text to showingLine lines with an ellipsis and a colored label, drawing the text
 * through HTML so that the interviewers and candidate labels pass through WordUtils.addStrongText.
 * The global layout listener is added on attach and removed on detach. On each pass it either
 * rebuilds text that fits as HTML or calls showMoreButton to trim it. showMoreButton measures line
 * breaks on the displayed text, then keeps encoding, marking up and setting a shorter version
 * until it fits. setTextValue and addShowMoreText register the listener again.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class TextViewOneLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    interface TextMoreListener {
        fun onClickText()
    }

    private var onGlobalLayoutListener: OnGlobalLayoutListener? = null

    private var mainText: String? = null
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
        // Unlike TextViewMorePlus, this listener stays registered while the view is attached, so it
        // runs after every layout pass.
        onGlobalLayoutListener = OnGlobalLayoutListener {
            DebugLog.d("TextViewOneLine", "OnGlobalLayoutListener")
            if (showingLine >= lineCount) {
                // htmlEncode runs before markup is added, so the text's own <, > and & show as
                // plain characters while the inserted tags are parsed. Newlines become <br>
                // because HTML drops them. Matching is case-sensitive and needs the label followed
                // by a colon.
                var replace = text?.toString()?.let { TextUtils.htmlEncode(it).replace("\n", "<br>") }?.replace(ActivityUtil.getString(context, R.string.interviewers) + ":",
                        WordUtils.addStrongText(ActivityUtil.getString(context, R.string.interviewers)) + ":", false)
                replace = replace?.replace(ActivityUtil.getString(context, R.string.candidate) + ":",
                        WordUtils.addStrongText(ActivityUtil.getString(context, R.string.candidate)) + ":", false)
                setText(ActivityUtil.fromHtml(replace ?: ""))
                setShowMoreColoringAndClickable()
            } else {
                showMoreButton()
            }
        }
        addOnGlobalLayoutListener()
        setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                textMoreListener?.onClickText()
            }
        })
    }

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

    /**
     * Adding on attach and removing on detach means the listener is registered only while the view
     * is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnGlobalLayoutListener()
    }

    override fun onDetachedFromWindow() {
        removeOnGlobalLayoutListener()
        super.onDetachedFromWindow()
    }

    fun setTextValue(text: Spanned) {
        setText(text)
        addOnGlobalLayoutListener()
    }

    /**
     * Needs a laid-out view: layout.getLineEnd gives offsets into the displayed text, which is
     * what mainTxt holds. The first showingLine lines are joined into temp before trimming begins.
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
        do {
            // lineCount is measured on the rendered HTML, so labels changed by addStrongText count
            // toward the fit. Here the labels are matched without a trailing colon, unlike in the
            // listener.
            var trimmed = TextUtils.htmlEncode(temp.substring(0, temp.length - trimCount) + threeDot + " " + showMore).replace("\n", "<br>")

            trimmed = trimmed.replace(ActivityUtil.getString(context, R.string.interviewers), WordUtils.addStrongText(ActivityUtil.getString(context, R.string.interviewers)), false)
            trimmed = trimmed.replace(ActivityUtil.getString(context, R.string.candidate), WordUtils.addStrongText(ActivityUtil.getString(context, R.string.candidate)), false)
            setText(ActivityUtil.fromHtml(trimmed), TextView.BufferType.SPANNABLE)
            trimCount++
        } while (lineCount > showingLine)
        isCollapse = true
        setShowMoreColoringAndClickable()
    }


    private fun setShowMoreColoringAndClickable() {
        // Returns when the label is not at the end, for example when the text fitted and no label
        // was added. An empty showMore always matches and gives zero-length spans. For "Hi...
        // More" with showMore "More", the spans cover offsets 6 to 10.
        if (!text.endsWith(showMore)) return
        val stringBuilder = SpannableString(text)
        stringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, text.length - showMore.length, text.length, 0)
        stringBuilder.setSpan(
            ForegroundColorSpan(showMoreTextColor),
            text.length - showMore.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // SpannableString copies the spans made by fromHtml, so the marked-up labels keep them
        // after this setText.
        movementMethod = LinkMovementMethod.getInstance()
        setText(stringBuilder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Clicking showLess restores the line limit and collapses again. For text "abc" and showLess
     * "Less", the click span covers offsets 4 to 8 and the color span covers 1 to 8.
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
        // Zero keeps the previous count. Any other value also becomes the maximum line count.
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
