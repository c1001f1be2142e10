/*
 * A DatePickerDialog subclass that only passes the Context to the platform constructor.
 */
package ai.paradox.olivia.fragment.dialog

import android.app.DatePickerDialog
import android.content.Context

class DatePickerDialogFragment(context: Context) : DatePickerDialog(context)
