/*
 * Plays a chat video card's media when its button is tapped, by forwarding the card's current type
 * and media values to the adapter's shared media callback.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.databinding.ItemChatPlayVideoBinding
import android.content.Context
import android.view.View
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref

internal class PlayVideoButtonClickListener(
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
        // The values come from Ref.ObjectRef holders shared with the code that built the card.
        // What is sent is whatever element holds at click time, not at construction.
        ChatAdapter.mOnClickItemChat?.clickMedia(type.element, media.element)
    }
}
