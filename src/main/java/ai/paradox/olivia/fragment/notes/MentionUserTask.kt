package ai.paradox.olivia.fragment.notes

import java.util.TimerTask

class MentionUserTask(
    private val fragment: NoteDetailFragment
) : TimerTask() {
    override fun run() {
        val fragmentActivity = fragment.activity
        fragmentActivity?.runOnUiThread {
            fragment.showHiddenUser("", fragment.userFirstList(fragment.usersFirst))
        }
    }
}
