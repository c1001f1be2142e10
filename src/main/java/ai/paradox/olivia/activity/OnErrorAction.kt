/*
 * A shared no-argument function object whose invoke does nothing, usable wherever a callback is
 * required.
 */
package ai.paradox.olivia.activity

object OnErrorAction : () -> Unit {
    override fun invoke() {
    }
}
