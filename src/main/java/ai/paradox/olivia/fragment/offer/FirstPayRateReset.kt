/*
 * Clears the firstPayRate flag on the offer fragment held by the given task.
 */
package ai.paradox.olivia.fragment.offer

public class FirstPayRateReset(val firstPayRateTask: FirstPayRateTask) : Runnable {
    override fun run() {
        firstPayRateTask.offerFragment?.firstPayRate = false
    }
}
