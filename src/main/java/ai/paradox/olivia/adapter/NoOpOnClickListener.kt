package ai.paradox.olivia.adapter

import android.view.View

/**
 * An implementation of [View.OnClickListener] that does nothing.
 */
internal object NoOpOnClickListener : View.OnClickListener {

    /**
     * Intentionally empty. As a stateless singleton, one instance can serve every view.
     */
    override fun onClick(view: View) {
        // no-op
    }
}
