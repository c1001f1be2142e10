/*
 * Shows chat text in a typeface taken from FontCache for the current style. It passes input
 * filters and all-caps changes through an androidx EmojiTextViewHelper so that emoji are handled
 * by the emoji library.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.utils.FontCache
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.emoji.widget.EmojiTextViewHelper

class TextViewChatCustomView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var mEmojiTextViewHelper: EmojiTextViewHelper? = null
    /**
     * Creates the helper on first request, so the overrides can reach one whenever they are
     * called, even during construction.
     */
    private fun getEmojiTextViewHelper(): EmojiTextViewHelper {
        if (mEmojiTextViewHelper == null) {
            mEmojiTextViewHelper = EmojiTextViewHelper(this)
        }
        return mEmojiTextViewHelper!!
    }

    override fun setFilters(filters: Array<InputFilter>) {
        super.setFilters(getEmojiTextViewHelper().getFilters(filters))
    }

    override fun setAllCaps(allCaps: Boolean) {
        super.setAllCaps(allCaps)
        getEmojiTextViewHelper().setAllCaps(allCaps)
    }

    init {
        val myTypeface = FontCache.getTypeface(context, typeface.style)
        setTypeface(myTypeface)
        getEmojiTextViewHelper().updateTransformationMethod()
    }
}
