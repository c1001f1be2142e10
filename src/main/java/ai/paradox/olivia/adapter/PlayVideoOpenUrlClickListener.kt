/*
 * Opens the video card's link in a web browser through ActivityUtil when tapped. Unlike the other
 * card listeners, it does not call the adapter's shared callback.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.databinding.ItemChatPlayVideoBinding
import ai.paradox.olivia.utils.ActivityUtil
import android.content.Context
import android.view.View
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import org.apache.commons.lang.StringUtils

internal class PlayVideoOpenUrlClickListener(
    private val binding: ItemChatPlayVideoBinding,
    private val json: JsonObject,
    private val media: Ref.ObjectRef<String>,
    private val thumb: Ref.ObjectRef<String>,
    private val title: Ref.ObjectRef<String>,
    private val type: Ref.ObjectRef<String>,
    private val url: Ref.ObjectRef<String>,
    private val dataJobs: String,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // StringUtils.isNotEmpty rejects both null and empty strings, so a card without a link
        // ignores the tap. The URL is read from its shared holder at click time, so later updates
        // to it are used.
        if (StringUtils.isNotEmpty(url.element)) {
            ActivityUtil.callWebBrowser(context, url.element)
        }
    }
}
