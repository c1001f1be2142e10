/*
 * Binds layout fragment_preview_photo, rooted at a RelativeLayout, to three ImageViews, a
 * CropImageView from the com.theartofdev.edmodo.cropper library and a LinearLayout, plus a second
 * reference to the root. Both inflate overloads end in bind, which checks each looked-up view for
 * null and throws a NullPointerException naming the first missing id. llCamera is the one field
 * that is filled without a lookup.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.theartofdev.edmodo.cropper.CropImageView;

public final class FragmentPreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CropImageView imgCrop;

  @NonNull
  public final ImageView imgCropAction;

  @NonNull
  public final ImageView imgDone;

  /**
   * Holds the same object as rootView, so llCamera and getRoot() are two references to one view.
   */
  @NonNull
  public final RelativeLayout llCamera;

  @NonNull
  public final LinearLayout llCameraAction;

  private FragmentPreviewPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull CropImageView imgCrop, @NonNull ImageView imgCropAction, @NonNull ImageView imgDone,
      @NonNull RelativeLayout llCamera, @NonNull LinearLayout llCameraAction) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCrop = imgCrop;
    this.imgCropAction = imgCropAction;
    this.imgDone = imgDone;
    this.llCamera = llCamera;
    this.llCameraAction = llCameraAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent supplying only LayoutParams; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewPhotoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCrop;
      // The crop view is required like the others; a layout without it fails at this check, after
      // imgClose has already been found.
      CropImageView imgCrop = rootView.findViewById(id);
      if (imgCrop == null) {
        break missingId;
      }

      id = R.id.imgCropAction;
      ImageView imgCropAction = rootView.findViewById(id);
      if (imgCropAction == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = rootView.findViewById(id);
      if (imgDone == null) {
        break missingId;
      }

      // llCamera is the root view itself.
      RelativeLayout llCamera = (RelativeLayout) rootView;

      // Because of the cast just above, a root that is not a RelativeLayout throws
      // ClassCastException there, before this last lookup and before any missing-view message can
      // be built.
      id = R.id.llCameraAction;
      LinearLayout llCameraAction = rootView.findViewById(id);
      if (llCameraAction == null) {
        break missingId;
      }

      // The same rootView is passed twice, as the private root and as llCamera, and both casts
      // target RelativeLayout.
      return new FragmentPreviewPhotoBinding((RelativeLayout) rootView, imgClose, imgCrop,
          imgCropAction, imgDone, llCamera, llCameraAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
