/*
 * Gives typed access to the item_form_llx_preview_action layout: a cancel image, a save image, and
 * the LinearLayout root that holds them. The date, edit and full-name bindings call this class's
 * bind on their included view, so its checks also run whenever those items bind. Missing images
 * make bind throw with the image's resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFormLlxPreviewActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFormPreviewCancel;

  @NonNull
  public final ImageView imgFormPreviewSave;

  /**
   * The root itself, so it and getRoot refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlFormFulNamePreview;

  private ItemFormLlxPreviewActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFormPreviewCancel, @NonNull ImageView imgFormPreviewSave,
      @NonNull LinearLayout rlFormFulNamePreview) {
    this.rootView = rootView;
    this.imgFormPreviewCancel = imgFormPreviewCancel;
    this.imgFormPreviewSave = imgFormPreviewSave;
    this.rlFormFulNamePreview = rlFormFulNamePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxPreviewActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxPreviewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_form_llx_preview_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxPreviewActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cancel image is checked before the save image, so if both are absent, only the cancel
      // id is named.
      id = R.id.imgFormPreviewCancel;
      ImageView imgFormPreviewCancel = rootView.findViewById(id);
      if (imgFormPreviewCancel == null) {
        break missingId;
      }

      id = R.id.imgFormPreviewSave;
      ImageView imgFormPreviewSave = rootView.findViewById(id);
      if (imgFormPreviewSave == null) {
        break missingId;
      }

      // The root is cast only after both images are found, so a non-LinearLayout root fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout rlFormFulNamePreview = (LinearLayout) rootView;

      return new ItemFormLlxPreviewActionBinding((LinearLayout) rootView, imgFormPreviewCancel,
          imgFormPreviewSave, rlFormFulNamePreview);
    }
    // Reports the failing id as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
