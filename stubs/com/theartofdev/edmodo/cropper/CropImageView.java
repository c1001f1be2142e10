// Stand-in for android-image-cropper (CropImageView), which isn't served by any registry here.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends ImageView {

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Decodes the image off the main thread, then shows it from the main looper (as the library's task does): the
     * view's own post, called from another thread while the view is being attached, is lost.
     */
    public void setImageUriAsync(Uri uri) {
        new Thread(() -> {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) new Handler(Looper.getMainLooper()).post(() -> setImageBitmap(bitmap));
            } catch (Exception ignored) {
            }
        }).start();
    }

    /** The centre square of the shown image. */
    public Bitmap getCroppedImage() {
        return getCroppedImage(1, 1);
    }

    /** The largest centre part with the aspect of reqWidth x reqHeight, scaled to that size (if both > 1). */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable)) return null;
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        int w = source.getWidth(), h = source.getHeight();
        int cropW = Math.min(w, (int) ((long) h * reqWidth / reqHeight));
        int cropH = Math.min(h, (int) ((long) w * reqHeight / reqWidth));
        Bitmap cropped = Bitmap.createBitmap(source, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        return reqWidth > 1 && reqHeight > 1 ? Bitmap.createScaledBitmap(cropped, reqWidth, reqHeight, true) : cropped;
    }
}
