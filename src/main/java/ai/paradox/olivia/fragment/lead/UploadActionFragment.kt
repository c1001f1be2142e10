/*
 * Bottom sheet that offers three actions: pick a file, take a photo, or close. Each choice is
 * reported to an UploadActionListener, and every listener call is null-safe, so without a listener
 * the buttons only dismiss or launch. The camera path builds a FileProvider Uri for a fixed JPEG
 * in the external cache and launches the capture intent through the main activity's launcher. On
 * RESULT_OK it resolves the result Uri and reports it with the CAMERA upload type. An IS_FORM
 * argument, read in onCreate, widens the sheet on tablets.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.CustomActivityResult
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.interfaces.UploadActionListener
import ai.paradox.olivia.utils.AppParams

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import java.io.File

class UploadActionFragment : BottomSheetFragment() {

    private var uploadActionListener: UploadActionListener? = null
    private var isForm = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag defaults to false when the fragment was created without arguments or without
        // the IS_FORM key.
        if (arguments != null && requireArguments().containsKey(IS_FORM))
            isForm = requireArguments().getBoolean(IS_FORM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_upload_action, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Relies on isForm having been read in onCreate, which runs before the view is created.
        if (isForm && isTablet) {
            val llUploadAction = requireView().findViewById<LinearLayout>(R.id.llUploadAction)
            if (llUploadAction?.layoutParams != null)
                llUploadAction.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    @OnClick(R.id.clCloseSlideBanner)
    @Optional
    fun closeSlideBanner() {
        // On non-tablet devices this tap does nothing here.
        if (isTablet) {
            dismiss()
        }
    }

    @OnClick(R.id.tvUpload)
    @Optional
    fun upload() {
        // Dismisses the sheet before handing control to the listener's file selection.
        dismiss()
        uploadActionListener?.selectFile()
    }

    @OnClick(R.id.tvCamera)
    @Optional
    fun camera() {
        // The capture intent needs no permission: the app declares no CAMERA permission, and the
        // photo is written to its own cache through the FileProvider. The listener is told to
        // close right away, and the sheet itself is not dismissed.
        dispatchTakePictureIntent()
        uploadActionListener?.close()
    }

    @OnClick(R.id.tvClose)
    @Optional
    fun close() {
        dismiss()
        uploadActionListener?.close()
    }

    /**
     * Should be called before any button is tapped; until then, taps reach no listener.
     */
    fun setUploadActionListener(uploadActionListener: UploadActionListener) {
        this.uploadActionListener = uploadActionListener
    }

    /**
     * Recomputed on every read with the same file name, so the Uri sent with the capture intent
     * matches the one read back in the result. Each new photo overwrites the previous one. It is
     * null when the fragment has no activity, the activity has no external cache directory, or the
     * context is null.
     */
    private val captureImageOutputUri: Uri?
        get() {
            var outputFileUri: Uri? = null
            val getImage = activity?.externalCacheDir
            if (getImage != null && context != null) {
                outputFileUri = FileProvider.getUriForFile(requireContext(),
                    "ai.paradox.olivia.fileprovider", File(getImage.path, "pickImageResult.jpeg"))
            }
            return outputFileUri
        }

    private fun dispatchTakePictureIntent() {
        val outputUri = captureImageOutputUri

        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val packageManager = activity?.packageManager
        // When no app can handle image capture, nothing is launched and no result callback ever
        // runs.
        if (packageManager != null && captureIntent.resolveActivity(packageManager) != null) {
            // When no output Uri can be built, the intent is launched without EXTRA_OUTPUT.
            if (outputUri != null)
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)

            mainActivity()?.activityLauncher()?.launch(captureIntent,
                object : CustomActivityResult.OnActivityResult<ActivityResult> {
                    override fun onActivityResult(result: ActivityResult) {
                        // A cancelled or failed capture reports nothing to the listener.
                        if (result.resultCode == Activity.RESULT_OK) {
                            getPickImageResultUri(result.data)?.let { uri ->
                                uploadActionListener?.onUploadActionClick(AppParams.UploadType.CAMERA.ordinal, uri, null)
                            }
                        }
                    }
                })
        }
    }

    // без данных или для снимка с камеры берём файл из кеша, иначе выбранный Uri
    private fun getPickImageResultUri(data: Intent?): Uri? {
        // The non-null assertion below is reached only when isCamera is false, which means
        // data.data is non-null.
        val isCamera = data?.data == null || MediaStore.ACTION_IMAGE_CAPTURE == data.action

        return if (isCamera) captureImageOutputUri else data!!.data
    }

    companion object {
        private val TAG: String = UploadActionFragment::class.java.simpleName

        private const val FILE_PICKER_REQUEST_CODE = 1
        private const val CAMERA_REQUEST_CODE = 2
        private const val IS_FORM = "IS_FORM"

        /**
         * Use this to create the sheet so that the IS_FORM flag travels in the arguments Bundle.
         */
        fun newInstance(isForm: Boolean): UploadActionFragment {
            val fragment = UploadActionFragment()
            val args = Bundle()
            args.putBoolean(IS_FORM, isForm)
            fragment.arguments = args

            return fragment
        }
    }
}
