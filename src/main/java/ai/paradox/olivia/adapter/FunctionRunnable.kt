/*
 * Adapts a Kotlin no-argument function to Runnable, calling it each time run() is invoked.
 */
package ai.paradox.olivia.adapter

internal class FunctionRunnable(private val function: () -> Unit) : Runnable {

    override fun run() {
        function()
    }
}
