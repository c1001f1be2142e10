/*
 * Holds one action-menu entry: its text, an Int image, an action id and a des string. The
 * companion defines the action ids as distinct Int constants numbered 0 to 27 with no gaps, so
 * idAction can be matched against them.
 */
package ai.paradox.olivia.model

class MenuActionObject(var text:String, var image:Int, var idAction:Int, var des:String) {

    /**
     * These are compile-time constants. A new action needs the next unused number, because a
     * repeated value would make two actions indistinguishable when matched on idAction.
     */
    companion object{
        const val ACTION_CALL = 0
        const val ACTION_TEXT = 1
        const val ACTION_EMAIL = 2
        const val ACTION_VIEW = 3
        const val ACTION_EDIT_NAME = 4
        const val ACTION_EDIT_LOCATION = 5
        const val ACTION_EDIT_GROUP = 6
        const val ACTION_LIKE = 7
        const val ACTION_ARCHIVE = 8
        const val ACTION_SPAM = 9
        const val ACTION_MARK_UNREAD = 10
        const val ACTION_LOOKUP = 11
        const val ACTION_UNSUBSCRIBE = 12
        const val ACTION_RESUBSCRIBE = 13
        const val ACTION_MARK_READ = 14
        const val ACTION_INTERVIEW = 15
        const val ACTION_UNSPAM = 16
        const val ACTION_RESEND = 17
        const val ACTION_RESCHEDULE = 18
        const val ACTION_SCREEN = 19
        const val ACTION_VIEW_DOC = 20
        const val ACTION_UPDATE_STATUS = 21
        const val ACTION_UNLIKE = 22
        const val ACTION_UNARCHIVE = 23
        const val ACTION_SHARE = 24
        const val ACTION_REQUEST_VIDEO = 25
        const val ACTION_START_VIDEO = 26
        const val ACTION_ATTRIBUTE = 27


    }
}
