/*
 * Shows an alert whose title comes from its arguments, with "Capture" and "Gallery" buttons that
 * forward the choice to a PhotoCallback. Create it with newInstance so the title is present. Call
 * setClickListener before any tap, because both listeners dereference the callback with !!. The
 * callback lives in a plain field, not in the arguments, so a fragment recreated by the framework
 * has none.
 */
package ai.paradox.olivia.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

class MyAlertDialogFragment : DialogFragment() {
    private var photoCallback: PhotoCallback? = null

    companion object {
        /**
         * The title is kept in the arguments bundle under "title", which the framework restores
         * when it recreates the fragment.
         */
        fun newInstance(title: String): MyAlertDialogFragment {
            val frag = MyAlertDialogFragment()
            val args = Bundle()
            args.putString("title", title)
            frag.arguments = args
            return frag
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the fragment was created without arguments, that is, not through
        // newInstance.
        val title = arguments!!.getString("title")

        return AlertDialog.Builder(activity!!)
            .setTitle(title)
            .setMessage("")
            .setPositiveButton("Capture", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    photoCallback!!.cameraSelect()
                }
            }
            )
            .setNegativeButton("Gallery"
            , object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        photoCallback!!.gallerySelect()
                    }
                }
            )
            .create()
    }

    interface PhotoCallback {

        fun cameraSelect()
        fun gallerySelect()
    }

    fun setClickListener(photoCallback: PhotoCallback) {
        this.photoCallback = photoCallback
    }
}
