/*
 * Converts between base64 text and Bitmaps, shrinking large bitmaps before they are encoded, and
 * supplies helpers for byte-count strings, file extensions, MIME types and Glide loading into
 * views. To encode, encodeToBase64 passes the image to checkSizeBitmap, which measures it with
 * getFileSize and, when needed, calls scaleDown and then getResizedBitmap. The Glide helpers use
 * the application-wide MyApplication.context and do nothing when that context or the target view
 * is null.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.ln
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

object ImageUtil {

    /**
     * Throws IllegalArgumentException both when the text is not valid base64 and when the decoded
     * bytes are not a decodable image.
     */
    @Throws(IllegalArgumentException::class)
    fun convert(base64Str: String): Bitmap {
        // Everything up to and including the first comma is dropped, which removes a data-URI
        // prefix. When there is no comma, indexOf returns -1, so the substring starts at 0 and the
        // whole string is decoded.
        val decodedBytes = Base64.decode(base64Str.substring(base64Str.indexOf(",") + 1), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                ?: throw IllegalArgumentException("Data is not a decodable image")
    }

    /**
     * Measures the bitmap by byteCount, which is its in-memory pixel size. When that is not
     * positive and a file is given, the file length is used instead. If neither is positive, the
     * bitmap is always scaled down. Otherwise the size is read back from the getFileSize string.
     * For example, 1000x1000 ARGB_8888 is 4,000,000 bytes, giving "3.81 Mb"; 3.81 is greater than
     * 2, so the bitmap is shrunk to fit 500 px. On any exception the original bitmap is returned.
     */
    fun checkSizeBitmap(bitmap: Bitmap?, file: File?): Bitmap? {
        return try {
            var bitmapCompress: Bitmap? = bitmap
            if (bitmap != null) {
                var sSize = bitmap.byteCount.toString()
                if (file != null && NumberUtil.convertLongSafe(sSize) <= 0) {
                    sSize = file.length().toString()
                }
                if (NumberUtil.convertLongSafe(sSize) <= 0) {
                    bitmapCompress = scaleDown(bitmap, 500f)
                } else {
                    val size = getFileSize(NumberUtil.convertLongSafe(sSize))
                    if (size.contains("Mb") || size.contains("Gb")) {
                        // Removes the unit and turns a locale decimal comma into a dot, so "3,81
                        // Mb" becomes "3.81 " before it is parsed.
                        val lengthFile = size.replace("Mb", "").replace("Gb", "").replace(",", ".")
                        if (NumberUtil.convertFloatSafe(lengthFile) > 2) {
                            bitmapCompress = scaleDown(bitmap, 500f)
                        }
                    }
                }
            }
            bitmapCompress
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            bitmap
        }
    }

    /**
     * The size check runs first, so oversized bitmaps are shrunk before compression.
     * Base64.DEFAULT wraps the output into lines.
     */
    fun encodeToBase64(image: Bitmap, compressFormat: Bitmap.CompressFormat, quality: Int): String {
        val imageCompress = checkSizeBitmap(image, null)
        val byteArrayOS = ByteArrayOutputStream()
        imageCompress?.compress(compressFormat, quality, byteArrayOS)
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT)
    }

    /**
     * Uses one ratio for both sides so the longer side becomes maxImageSize and the aspect ratio
     * is kept. For example, 2000x1000 gives a ratio of 0.25 and a result of 500x250. Smaller
     * images are enlarged: 200x100 gives a ratio of 2.5 and also ends up 500x250.
     */
    private fun scaleDown(realImage: Bitmap, maxImageSize: Float): Bitmap {
        val ratio = min(
                maxImageSize / realImage.width,
                maxImageSize / realImage.height)
        val width = (ratio * realImage.width).roundToInt()
        val height = (ratio * realImage.height).roundToInt()
        return getResizedBitmap(realImage, width, height)
    }

    /**
     * Draws the source onto a new ARGB_8888 canvas scaled from the top-left origin, and
     * FILTER_BITMAP_FLAG smooths the resampling.
     */
    private fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()
        // RESIZE THE BIT MAP
        matrix.setScale(scaleWidth, scaleHeight, 0f, 0f)

        // "RECREATE" THE NEW BITMAP
        val resizedBitmap = Bitmap.createBitmap(
                newWidth, newHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resizedBitmap)
        canvas.setMatrix(matrix)
        canvas.drawBitmap(bm, 0F, 0F, Paint(Paint.FILTER_BITMAP_FLAG))
        return resizedBitmap
    }

    /**
     * Computes the base-2 logarithm by change of base.
     */
    private fun log2(n: Long): Double {
        return ln(n.toDouble()) / ln(2.0)
    }

    /**
     * Divides the length by 1024² and formats to two decimals in the default locale, so 1,572,864
     * bytes gives "1.50". A null file gives "0".
     */
    fun getFileSizeMB(file: File?): String {
        var fileSize = "0"
        if (file != null) {
            fileSize = String.format("%.2f", file.length() / (1024.0 * 1024.0))
        }
        return fileSize
    }

    /**
     * Zero is handled separately because ln(0) is negative infinity. Dividing log2 of the size by
     * 10 and truncating picks the power of 1024 and the unit. For example, 1536 bytes has a log2
     * of about 10.58, so the group is 1 and the result is "1.5 Kb". The "#.##" pattern drops
     * trailing zeros, and a negative size gives NaN, which becomes group 0, bytes.
     */
    fun getFileSize(fileSize: Long): String {
        if (fileSize == 0L) {
            return "0.00 b"
        }
        val digitGroups = (log2(fileSize) / 10).toInt()
        return DecimalFormat("#.##").format(fileSize / 2.0.pow((10 * digitGroups))
                ) + listOf(" b", " Kb", " Mb", " Gb", " Tb", " Pb", " Eb", " Zb", " Yb")[digitGroups]
    }

    /**
     * URL-encodes the name, turning "+" back into "%20", so spaces and other characters do not
     * stop getFileExtensionFromUrl from finding the extension. Returns the lowercased extension,
     * or the raw name's extension if encoding fails.
     */
    fun getContentType(fileName: String): String {
        var fileNameClone = fileName
        try {
            val encodedURL = URLEncoder.encode(fileName, "UTF-8")
            fileNameClone = encodedURL.replace("+", "%20")
        } catch (e: Exception) {
        }
        return MimeTypeMap.getFileExtensionFromUrl(fileNameClone).lowercase(Locale.ROOT)
    }

    /**
     * Returns null for a null URL or for an extension the platform's MIME map does not know.
     */
    fun getMimeType(url: String?): String? {
        var type: String? = null
        if (url != null) {
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension != null) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
        }
        return type
    }

    /**
     * inJustDecodeBounds reads only the header without allocating pixels, and outWidth and
     * outHeight stay -1 when the file cannot be decoded.
     */
    fun isImage(file: File?): Boolean {
        var result = false
        if (file != null && file.exists()) {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.path, options)
            if (options.outWidth != -1 && options.outHeight != -1) {
                result = true
            }
        }
        return result
    }

    /**
     * The timestamp has one-second resolution in the default time zone, and "file_name" is the
     * fallback.
     */
    fun fileName(): String {
        return try {
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        } catch (e: Exception) {
            "file_name"
        }
    }

    /**
     * The timestamp has millisecond resolution, so two calls within the same millisecond return
     * the same name.
     */
    fun uniqueName(): String {
        return try {
            SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date())
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The thumbnail request loads the same URL as the main request, a null URL is passed to
     * WordUtils.urlMedia as "", and R.mipmap.image_error is shown when loading fails.
     */
    fun setImageThumbnailView(imageView: ImageView?, url: String?) {
        if (MyApplication.context != null && imageView != null) {
            Glide.with(MyApplication.context!!).load(WordUtils.urlMedia(url ?: ""))
                    .thumbnail(Glide.with(MyApplication.context!!).load(WordUtils.urlMedia(url ?: "")))
                    .apply(RequestOptions()
                            .error(R.mipmap.image_error)
                    )
                    .into(imageView)
        }
    }

    /**
     * override fixes the decoded size in pixels to width by heigh.
     */
    fun setImageView(imageView: ImageView?, url: String?, width: Int, heigh: Int) {
        if (MyApplication.context != null && imageView != null) {
            Glide.with(MyApplication.context!!).load(WordUtils.urlMedia(url ?: ""))
                    .apply(RequestOptions()
                            .error(R.mipmap.image_error)
                            .override(width, heigh)
                    )
                    .into(imageView)
        }
    }

    fun setImageView(imageView: ImageView?, url: String?) {
        if (MyApplication.context != null && imageView != null) {
            Glide.with(MyApplication.context!!).load(WordUtils.urlMedia(url ?: ""))
                    .apply(RequestOptions()
                            .error(R.mipmap.image_error)
                    )
                    .into(imageView)
        }
    }

    fun setImageViewGlide(imageView: ImageView?, bgResID: Int) {
        if (MyApplication.context != null && imageView != null) {
            Glide.with(MyApplication.context!!).load(bgResID).into(imageView)
        }
    }

    fun setImageView(imageView: ImageView?, resID: Int) {
        imageView?.setImageResource(resID)
    }

    /**
     * Leaves the view's background unchanged when either the context or the view is null.
     */
    fun setDrawable(context: Context?, bgResID: Int, view: View?) {
        if (context != null && view != null) {
            view.background = ContextCompat.getDrawable(context, bgResID)
        }
    }

    fun getDrawable(context: Context?, bgResID: Int): Drawable? {
        return if (context != null) {
            ContextCompat.getDrawable(context, bgResID)
        } else {
            null
        }
    }

    /**
     * Returns 0, a fully transparent ARGB value, when there is no context.
     */
    fun getColor(context: Context?, bgResID: Int): Int {
        return if (context != null) {
            ContextCompat.getColor(context, bgResID)
        } else {
            0
        }
    }

    fun setAvatar(uri: String?, textView: TextView?, imageView: ImageView?) {
    }
}
