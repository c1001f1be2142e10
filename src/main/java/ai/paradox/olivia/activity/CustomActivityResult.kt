/*
 * Wraps an AndroidX activity-result launcher so the callback can be supplied or swapped at each
 * launch instead of being fixed at registration. The launcher is registered once, in the
 * constructor, so an instance must be created while the caller still allows registration, before
 * it is started. Each result is forwarded to whichever callback is stored when the result arrives.
 * The only public factory builds an instance for the plain start-activity-for-result contract with
 * no callback set.
 */
package ai.paradox.olivia.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class CustomActivityResult<Input : Any?, Result : Any?> private constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<Input, Result>,
    private var onActivityResult: OnActivityResult<Result>?
) {

    /**
     * The result goes through callOnActivityResult, so the callback stored at delivery time is
     * used, not the one stored at launch; if none is set, the result is dropped.
     */
    private val launcher = caller.registerForActivityResult(contract) { result ->
        callOnActivityResult(result)
    }

    fun setOnActivityResult(onActivityResult: OnActivityResult<Result>?) {
        this.onActivityResult = onActivityResult
    }

    @JvmOverloads
    fun launch(input: Input, onActivityResult: OnActivityResult<Result>? = this.onActivityResult) {
        if (null != onActivityResult) {
            this.onActivityResult = onActivityResult
        }
        launcher.launch(input)
    }

    private fun callOnActivityResult(result: Result) {
        onActivityResult?.onActivityResult(result)
    }

    fun interface OnActivityResult<O> {
        fun onActivityResult(result: O)
    }

    companion object {
        /**
         * The instance starts with no callback, so callers must set one with setOnActivityResult
         * or launch before a result can be seen.
         */
        @JvmStatic
        fun registerActivityForResult(caller: ActivityResultCaller): CustomActivityResult<Intent, ActivityResult> =
            registerForActivityResult(caller, ActivityResultContracts.StartActivityForResult())

        private fun <Input : Any?, Result : Any?> registerForActivityResult(
            caller: ActivityResultCaller,
            contract: ActivityResultContract<Input, Result>,
            onActivityResult: OnActivityResult<Result>?
        ): CustomActivityResult<Input, Result> {
            return CustomActivityResult(caller, contract, onActivityResult)
        }

        private fun <Input : Any?, Result : Any?> registerForActivityResult(
            caller: ActivityResultCaller,
            contract: ActivityResultContract<Input, Result>
        ) = registerForActivityResult(caller, contract, null)
    }
}
