/*
 * A single stateless listener that asks the adapter's shared callback to request a video.
 */
package ai.paradox.olivia.adapter

import android.view.View

internal object RequestVideoClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ChatAdapter.mOnClickItemChat?.requestVideo()
    }
}
