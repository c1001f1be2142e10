/*
 * Sets the shared alreadyQueried flag once the clock passes lastTextEdit + idleMin - 500 ms; for
 * example, an edit at 10000 with idleMin 1000 trips it after 10500.
 */
package ai.paradox.olivia.adapter

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

internal class RefreshRunnable1(private val lastTextEdit: Ref.LongRef, private val idleMin: Long, private val alreadyQueried: Ref.BooleanRef) : Function0<Unit> {

    override fun invoke() {
        checkIdle()
    }

    fun checkIdle() {
        if (System.currentTimeMillis() > lastTextEdit.element + idleMin - 500 && !alreadyQueried.element) {
            alreadyQueried.element = true
        }
    }
}
