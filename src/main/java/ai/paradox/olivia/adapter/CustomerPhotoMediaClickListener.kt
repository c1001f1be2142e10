/*
 * On tap, sends its media type and display URL to the adapter's shared media callback, if
 * registered.
 */
package ai.paradox.olivia.adapter

import android.view.View

internal class CustomerPhotoMediaClickListener(
    private val mediaType: String,
    private val mediaUrlShow: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ChatAdapter.mOnClickItemChat?.clickMedia(mediaType, mediaUrlShow)
    }
}
