/*
 * Groups one intent extra key, the two type values it is compared with, and two request codes.
 */
package ai.paradox.olivia.utils

object Constant {
    object Extra {
        const val TYPE_EXTRA = "TYPE_EXTRA"
        const val DRIVE = 1
        const val DROP_BOX = 2
    }

    object Request {
        const val LEAD_DETAIL_DRIVE = 2001
        const val LEAD_DETAIL_DROP_BOX = 2002
    }
}
