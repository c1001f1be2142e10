/*
 * Debounces typing in an EditText. Every change cancels the pending check. After a non-empty edit,
 * a check is posted on the main looper to run mDelay (500 ms) later, and it calls callAPI(false)
 * if the text changed since the last call. Clearing the text calls callAPI(true) at once and hides
 * the clear icon, which is shown while text is present.
 */
package ai.paradox.olivia.custom

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

/**
 * custom textWatcher will be timer then callAPI
 *
 * */
class AutoCallAPITextWatcher(private val edt: EditText?,private val imgClear:ImageView?) : TextWatcher {

    private var lmLastTextEdit: Long = 0
    private var mAutoCallAPIListener: AutoCallAPIListener? = null
    private var mIsCall = false
    private var mDelay: Long = 500
    private var mHandler: Handler = Handler(Looper.getMainLooper())

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        mHandler.removeCallbacks(inputFinishChecker)
        mIsCall = true
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
            lmLastTextEdit = System.currentTimeMillis()
            mHandler.postDelayed(inputFinishChecker, mDelay)
            imgClear?.visibility = View.VISIBLE
        } else {
            mAutoCallAPIListener?.callAPI(true)
            mIsCall = false
            imgClear?.visibility = View.GONE
        }
    }

    fun setAutoCallAPIListener(autoCallAPIListener: AutoCallAPIListener?) {
        this.mAutoCallAPIListener = autoCallAPIListener
    }

    private val inputFinishChecker = object : Runnable {
        override fun run() {
            // With mDelay at 500 this reduces to now > lastEdit, which is true once the posted
            // delay has passed. For example, an edit at t=1000 runs the check near t=1500, and
            // 1500 > 1000. mIsCall stops a second call until the text changes again.
            if (System.currentTimeMillis()
                > lmLastTextEdit + mDelay - 500 && mIsCall
            ) {
                mAutoCallAPIListener?.callAPI(false)
                mIsCall = false
            }
        }
    }

    interface AutoCallAPIListener {

        fun callAPI(isReset: Boolean)
    }

}
