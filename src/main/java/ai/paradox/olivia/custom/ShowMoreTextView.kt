/*
 * Shows a note's text limited to a set number of lines, either cut down to an ellipsis plus a
 * colored tail or rendered in full as HTML with mentioned users highlighted. A global layout
 * listener drives it: on a layout pass where lineCount is above showingLine it calls
 * showMoreButton and unregisters itself, and otherwise it re-renders the note on every layout.
 * showMoreButton trims the first showingLine lines one character at a time until they fit, then
 * setShowMoreColoringAndClickable colors the tail. setNotes and setShowingLine should be called
 * before layout, because the listener reads result and showingLine.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.model.notes.Result
import ai.paradox.olivia.utils.ActivityUtil
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

class ShowMoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
         TextViewCustomView(context, attrs) {
    /**
     * Number of lines kept when collapsed, defaulting to 1; setShowingLine also copies it into
     * maxLines.
     */
    private var showingLine = 1
    private var showMore = ""
    private var showLess = ""
    private val threeDot = "\u2026"
    private var showMoreTextColor = Color.RED
    private var showLessTextColor = Color.RED
    private var isCollapse = true
    private var textMoreListener : TextMoreListener? = null

    private var result : Result? = null
    private var mainText : String? = null
    /**
     * Ensures mainText is captured only on the first showMoreButton call, so later calls keep the
     * first captured text.
     */
    private var isAlreadySet = false

    init {
        var myCustomFont: Typeface? = null
        myCustomFont = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
        setTypeface(myCustomFont)
        addOnGlobalLayoutListener()
        // Clicks on the view body go to the listener, while the show-more span's own onClick is
        // empty.
        setOnClickListener {
            if(textMoreListener != null) textMoreListener?.onClickText()
        }

    }

    private fun addOnGlobalLayoutListener() {
        val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener?
        onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (showingLine < lineCount) {
                    showMoreButton()
                    // Unregistering stops the setText calls inside showMoreButton from re-entering
                    // this trimming on later layout passes.
                    removeOnGlobalLayoutListener(this)
                    return
                }
                val mentionedUsers = result?.mentionedUsers
                var text = result?.note ?: ""
                // Raw newlines would collapse when parsed as HTML, so they become explicit breaks.
                text  = text.replace("\n","<br/>")
                if(mentionedUsers != null){
                    mentionedUsers.forEach {
                        val name = "<font color=\"#25C9D0\"><b>@${it.name}</b></font>"
                        // Mentions stored as @[userId] or @name both become a bold colored @name;
                        // with userId 42 and name Ann, the first replace turns "hi @[42]" into "hi
                        // <font color=...><b>@Ann</b></font>".
                        text = text.replace("@[${it.userId?.toString() ?: ""}]",name)
                        text = text.replace("@${it.name ?: ""}",name)
                    }
                }


                setText(ActivityUtil.fromHtml(text))


            }
        }
        if(viewTreeObserver != null) viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private fun removeOnGlobalLayoutListener(onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener?) {
       if (onGlobalLayoutListener != null) {
           if (viewTreeObserver != null) viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
       }
        return
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        mainText = text.toString()
    }

    /**
     * Needs a non-null layout, so it must run after the view has been laid out.
     */
    fun showMoreButton() {
        var str = ""
        val temp = text.toString()
        if (!isAlreadySet) {
            mainText = temp
            isAlreadySet = true
        }
        var trimEndIndex = 0
        // Joins the text of the first showingLine lines using the layout's line ends; with
        // showingLine 2 and line ends 30 and 58, str becomes temp[0, 58).
        for (i in 0 until showingLine) {
            val startIndex: Int = trimEndIndex
            val endIndex = layout.getLineEnd(i)
            val lineText = temp.substring(startIndex, endIndex)
            str += lineText
            trimEndIndex = endIndex
        }
        // Shorten the visible text one character more on each pass until it fits in showingLine lines
        var cutLength = 0
        // Each pass drops one more character from the end of str, appends the ellipsis, a space
        // and showMore, and re-renders, repeating while the result still needs more than
        // showingLine lines.
        do {
            var displayText = str.substring(0, str.length - cutLength)
            displayText = "$displayText$threeDot $showMore"
            displayText = displayText.replace("\n","<br/>")
            val mentionedUsers = result?.mentionedUsers
            if(mentionedUsers != null){
                mentionedUsers.forEach {
                    val name = "<font color=\"#25C9D0\"><b>@${it.name}</b></font>"
                    displayText = displayText.replace("@[${it.userId?.toString() ?: ""}]",name)
                    displayText = displayText.replace("@${it.name ?: ""}",name)
                }
            }


            setText(ActivityUtil.fromHtml(displayText), BufferType.SPANNABLE)
            cutLength++
        } while (lineCount > showingLine)
        isCollapse = true
        setShowMoreColoringAndClickable()
    }

    private fun setShowMoreColoringAndClickable() {
        // Wraps the already-rendered text so the mention colors from the HTML are kept.
        val spannableString = SpannableString(text)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {}
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // The span covers the last showMore.length characters; with text "abc… more" (length 9)
        // and showMore "more", it spans 5 to 9.
        spannableString.setSpan(clickable, text.length - showMore.length, text.length, 0)
        spannableString.setSpan(ForegroundColorSpan(showMoreTextColor), text.length - showMore.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is required for a ClickableSpan to receive touches.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableString, BufferType.SPANNABLE)
    }

    /**
     * Appends the show-less text as a clickable span that collapses the view again.
     */
    private fun showLessButton() {
        val text = text.toString() + " " + showLess
        val spannableString = SpannableString(text)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Restores the line limit before truncating again.
                setMaxLines(showingLine)
                showMoreButton()
            }

            override fun updateDrawState(pain: TextPaint) {
                pain.isUnderlineText = false
            }
        }
        spannableString.setSpan(clickable, text.length - showLess.length, text.length, 0)
        // The color range starts threeDot.length characters before the click range, so it also
        // covers the space before showLess.
        spannableString.setSpan(ForegroundColorSpan(showLessTextColor), text.length - (threeDot.length + showLess.length), text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableString, BufferType.SPANNABLE)
    }

    fun setNotes(result: Result?){
        this.result = result
    }

    fun setShowingLine(lineNumber: Int) {
        // Zero is ignored and the previous value is kept.
        if (lineNumber == 0) return
        showingLine = lineNumber
        maxLines = lineNumber
    }

    /**
     * While this stays empty, the collapsed tail is only the ellipsis and a space.
     */
    fun addShowMoreText(text: String) {
        this.showMore = text
    }

    fun addShowLessText(text: String) {
        this.showLess = text
    }

    fun setShowMoreTextColor(color: Int) {
        showMoreTextColor = color
    }

    fun setShowLessTextColor(color: Int) {
        showLessTextColor = color
    }

    fun setTextMoreListener(textMoreListener : TextMoreListener?){
        this.textMoreListener = textMoreListener
    }

    interface TextMoreListener{
        fun onClickText()
    }
}
