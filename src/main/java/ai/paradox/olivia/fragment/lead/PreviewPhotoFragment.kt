/*
 * Shows a full-screen dialog that loads an image from a URI into a CropImageView, lets the user
 * crop it, and hands the result to a listener. newInstance(uri) stores the URI string, onCreate
 * parses it into mCropImageUri and applies the transparent full-screen style, and init loads the
 * image once the view exists. Done takes the cropped bitmap and checks it through
 * ImageUtil.checkSizeBitmap together with a File built from the URI's path. On the UI thread it
 * then dismisses the dialog and calls PreviewListener.uploadImageFile. The listener must be set
 * through setPreviewListener before Done is pressed, or nothing receives the image.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File

class PreviewPhotoFragment : BaseDialogFragment() {
  /**
   * Stays null when the fragment comes from the argument-free newInstance; then init loads nothing
   * and Done returns at once.
   */
  private var mCropImageUri: Uri? = null
  private var mPreviewListener: PreviewListener? = null

  companion object {
    private val TAG = PreviewPhotoFragment::class.java.simpleName
    private const val URI = "URI"

    fun newInstance(uri: String): PreviewPhotoFragment {
      val fragment = PreviewPhotoFragment()
      val bundle = Bundle()
      bundle.putString(URI, uri)
      fragment.arguments = bundle
      return fragment
    }

    fun newInstance(): PreviewPhotoFragment {
      return PreviewPhotoFragment()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val args = arguments
    // Any exception thrown while reading or parsing the argument is ignored, which leaves
    // mCropImageUri null.
    if (args != null && args.containsKey(URI)) {
      try {
        val uriImg = args.getString(URI)
        mCropImageUri = Uri.parse(uriImg ?: "")
      } catch (e: Exception) {
        // Nothing to do
      }

    }

    setStyle(
      DialogFragment.STYLE_NORMAL,
      R.style.AppThemeTransparentDialog_FullScreenTransparentDialog
    )
  }

  override fun onStart() {
    super.onStart()

    // The window is sized in onStart, when the dialog's window exists, so that it fills the
    // screen.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    dialog?.window?.setGravity(Gravity.CENTER)
  }

  override
  fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val fragmentView = inflater.inflate(R.layout.fragment_preview_photo, container, false)
    ButterKnife.bind(this, fragmentView)
    return fragmentView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    init()
  }

  private fun init() {
    if (mCropImageUri != null) {
      val mCropImageView = requireView().findViewById<CropImageView>(R.id.imgCrop)
      mCropImageView?.setImageUriAsync(mCropImageUri)
    }
  }

  /**
   * Crop the image and set it back to the cropping view.
   */
  private fun onCropImageClick() {
    val mCropImageView = requireView().findViewById<CropImageView>(R.id.imgCrop)
    // Asks for a 500 by 500 crop and shows the result in the same view, replacing the loaded
    // image.
    val cropped = mCropImageView?.getCroppedImage(500, 500)
    if (cropped != null) {
      val mCropImageView = requireView().findViewById<CropImageView>(R.id.imgCrop)
      mCropImageView?.setImageBitmap(cropped)
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    // The image is reloaded only when a URI is set and the first permission result is granted.
    if (mCropImageUri != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      val mCropImageView = requireView().findViewById<CropImageView>(R.id.imgCrop)
      mCropImageView?.setImageUriAsync(mCropImageUri)
    }
  }

  private fun onGalleryImageResult(imageBitmap: Bitmap, file: File) {
    // Both steps are posted to the UI thread, with dismissal first and then the listener call
    // carrying the bitmap and file.
    activity?.runOnUiThread {
      FragmentUtil.dismiss(this@PreviewPhotoFragment)
      mPreviewListener?.uploadImageFile(imageBitmap, file)
    }
  }

  @OnClick(R.id.btnDone)
  @Optional
  fun doneUpload() {
    if (mCropImageUri == null || context == null) return

    // The File is made from the path part of the URI.
    val path = mCropImageUri?.path
    if (path != null) {
      val file = File(path)
      val mCropImageView = requireView().findViewById<CropImageView>(R.id.imgCrop)
      // When checkSizeBitmap returns null, the method returns without dismissing the dialog or
      // calling the listener.
      onGalleryImageResult(ImageUtil.checkSizeBitmap(mCropImageView?.croppedImage, file) ?: return, file)
    }
  }

  @OnClick(R.id.imgRotateImage)
  @Optional
  fun crop() {
    // The imgRotateImage button runs the crop step, not a rotation.
    onCropImageClick()
  }

  @OnClick(R.id.btnDismiss)
  @Optional
  fun close() {
    FragmentUtil.dismiss(this)
  }

  /**
   * Receives the checked bitmap and its file after the dialog has been dismissed.
   */
  interface PreviewListener {
    fun uploadImageFile(imageBitmap: Bitmap, file: File)
  }

  fun setPreviewListener(previewListener: PreviewListener?) {
    this.mPreviewListener = previewListener
  }
}
