/*
 * Lets an owner wrap or replace this EditText's input connection. onCreateInputConnection passes
 * the default connection to the wrapper interface and returns the result. It falls back to the
 * default connection when there is no wrapper or the wrapper returns null. A null context falls
 * back to the application context, which must not be null.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.MyApplication

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.AppCompatEditText

/**
 * this class is custom AppCompatEditText whose input connection can be wrapped
 */
class ChipsEditText(context: Context?, private val mInputConnectionWrapperInterface: InputConnectionWrapperInterface?) : AppCompatEditText(context?:MyApplication.getContext()!!) {

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        mInputConnectionWrapperInterface?.let {
            it.getInputConnection(super.onCreateInputConnection(outAttrs))?.let {newInputConnection ->
                return newInputConnection
            }
        }
        // The fallback calls super again, so a second default connection is created rather than
        // reusing the first.
        return super.onCreateInputConnection(outAttrs)
    }

    interface InputConnectionWrapperInterface {

        fun getInputConnection(target: InputConnection?): InputConnection?

    }

}
