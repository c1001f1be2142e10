/*
 * Shows one icon-and-text row. The row holds either a meeting link with an optional password line
 * or a plain text, and it hides itself when there is nothing to show. The click on the link text
 * is wired once in init, but it reads meetingInfo only at click time, so it opens whatever the
 * latest setComponentValue call stored. setComponentValue must be called to fill the row and
 * decide its visibility.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemLineTextBinding
import ai.paradox.olivia.model.interviewnew.MeetingInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import org.apache.commons.lang.StringUtils

class LineTextView : RelativeLayout {
    /**
     * Kotlin runs property initializers before the body of any secondary constructor, so the
     * binding already exists when each constructor calls init.
     */
    private val binding: ItemLineTextBinding =
        ItemLineTextBinding.inflate(LayoutInflater.from(context), this, true)
    private var meetingInfo: MeetingInfo? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    internal fun init(context: Context) {
        // If no meetingInfo has been set yet, the click passes a null URL to
        // ActivityUtil.callWebBrowser.
        binding.tvTextZoom.setOnClickListener {
            ActivityUtil.callWebBrowser(context, meetingInfo?.meetingUrl)
        }
    }

    /**
     * A non-null meetingInfo always takes priority, and text is then ignored. For example,
     * meetingInfo with meetingText "Join" shows the link even if text is "abc", while a null
     * meetingInfo with text "abc" shows only "abc".
     */
    fun setComponentValue(icon: Int, text: String?, meetingInfo: MeetingInfo?) {
        this.meetingInfo = meetingInfo
        if (meetingInfo != null) {
            // A null meetingText counts as empty, so the whole row is hidden even when text is
            // non-empty.
            if (StringUtils.isNotEmpty(meetingInfo.meetingText ?: "")) {
                visibility = View.VISIBLE
                binding.imgText.setImageResource(icon)
                Util.checkNullSetText(binding.tvTextZoom, meetingInfo.meetingText)
                ActivityUtil.fillColorImageView(
                    context,
                    binding.imgText,
                    R.color.colorNoChat
                )
                // The password line appears only for a non-empty meetingPass, built from the
                // password string resource, a colon and the pass.
                binding.tvText.setVisibility(if (StringUtils.isNotEmpty(meetingInfo.meetingPass)) View.VISIBLE else View.GONE)
                Util.checkNullSetText(
                    binding.tvText,
                    if (StringUtils.isNotEmpty(meetingInfo.meetingPass))
                        "${ActivityUtil.getString(context, R.string.password)}: ${meetingInfo.meetingPass}" else ""
                )
            } else
                visibility = View.GONE
        } else
            if (StringUtils.isNotEmpty(text)) {
                visibility = View.VISIBLE
                binding.imgText.setImageResource(icon)
                binding.tvText.setVisibility(View.VISIBLE)
                binding.tvText.setText(text)
                ActivityUtil.fillColorImageView(
                    context,
                    binding.imgText,
                    R.color.colorNoChat
                )
            } else {
                visibility = View.GONE
            }
        // This runs after every branch, including the ones that hide the row, and always on
        // tvText.
        WordUtils.showLinkEmailPhoneOnText(context, binding.tvText)
    }
}
