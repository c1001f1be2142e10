/*
 * Each call reads the whole moment.js bundle from assets, appends script that sets the locale and
 * formats one timestamp, and hands it to a new JsEvaluator. The result comes back later through
 * the callback, which writes to the TextView. When timeAt is given, the result and timeAt are
 * joined through the "_at_" string resource. The object's fields are overwritten on every call.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import android.content.Context
import android.widget.TextView
import com.evgenii.jsevaluator.JsEvaluator
import com.evgenii.jsevaluator.interfaces.JsCallback
import org.apache.commons.lang.StringUtils
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.Scanner

/**
 * Formats dates with moment.js, evaluated through a JsEvaluator, and shows the result in a TextView.
 */
object Moment {

    private var mJsEvaluator: JsEvaluator? = null
    private var jsCode: String? = null
    private var scanner: Scanner? = null

    /**
     * Returns null when the asset cannot be read, after printing the stack trace.
     */
    private fun loadJs(context: Context, value: String): String? {
        var jsFnCalc: String? = null
        try {
            jsFnCalc = readFile(context, value)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return jsFnCalc
    }

    private fun readFile(context: Context, value: String): String {
        val inputStream: InputStream = context.assets.open(value)
        return inputStream.use {
            scanner = Scanner(it, "UTF-8")
            // "\\A" matches only the start of input, so next() returns the whole file as one
            // token.
            scanner!!.useDelimiter("\\A").next()
        }
    }

    fun getFormatDate(
        context: Context,
        textView: TextView?,
        date: Date?,
        language: String,
        format: String,
        timeAt: String?
    ) {

        mJsEvaluator = JsEvaluator(context)

        jsCode = "var jsEvaluatorResult = ''; "
        jsCode += loadJs(context, "moment/moment-with-locales.min.js") + "; "
        jsCode += "moment.locale('$language');"
        // The date goes in as epoch milliseconds, and a null date produces "moment(null)".
        jsCode += "moment(${date?.time}).format('$format')"


        mJsEvaluator?.evaluate(jsCode ?: "", object : JsCallback {
            override fun onResult(resultValue: String) {
                if (StringUtils.isNotEmpty(timeAt)) {
                    textView?.text =
                        String.format(ActivityUtil.getString(context, R.string._at_), resultValue, timeAt)
                } else {
                    textView?.text = resultValue
                }
            }

            // Errors are only logged, so the TextView keeps its previous text.
            override fun onError(errorMessage: String) {
                DebugLog.d("Moment", errorMessage)
            }
        })
    }
}
