/*
 * Timer task that, on the UI thread, calls showHiddenUser with an empty string and the fragment's
 * userFirstList(usersFirst).
 */
package ai.paradox.olivia.fragment.notes

import java.util.TimerTask

class MentionUserTask(
    private val fragment: NoteDetailFragment
) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread {
            fragment.showHiddenUser("", fragment.userFirstList(fragment.usersFirst))
        }
    }
}
