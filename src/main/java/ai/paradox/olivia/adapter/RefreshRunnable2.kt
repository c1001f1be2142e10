/*
 * Runs the same idle test as RefreshRunnable1: after lastTextEdit + idleMin - 500 ms by the system
 * clock it sets alreadyQueried. Once the flag is set it is left alone, and nothing here resets it.
 */
package ai.paradox.olivia.adapter

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

internal class RefreshRunnable2(private val lastTextEdit: Ref.LongRef, private val idleMin: Long, private val alreadyQueried: Ref.BooleanRef) : Function0<Unit> {

    override fun invoke() {
        checkIdle()
    }

    fun checkIdle() {
        if (System.currentTimeMillis() > lastTextEdit.element + idleMin - 500 && !alreadyQueried.element) {
            alreadyQueried.element = true
        }
    }
}
