package ai.paradox.olivia.utils

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Selection action mode callback that refuses to start, so no cut / copy / paste bar appears.
 */
class CopyPasteBlocker : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {
        // The mode never starts, so there is nothing to tear down.
    }
}
