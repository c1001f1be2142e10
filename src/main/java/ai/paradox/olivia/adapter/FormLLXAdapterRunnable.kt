/*
 * Wraps a lambda as a Runnable; run invokes it and discards its result.
 */
package ai.paradox.olivia.adapter

class FormLLXAdapterRunnable(private val function:() -> Any): Runnable {
    override fun run() {
        function()
    }
}
