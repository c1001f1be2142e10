package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the item_delivery.xml layout file. Holds references to all views with IDs in the layout file.
 */
public final class ItemDeliveryBinding implements ViewBinding {
  /**
   * Same object as imgDeliveryType, because the layout consists of this single ImageView.
   */
  @NonNull private final ImageView rootView;

  @NonNull public final ImageView imgDeliveryType;

  private ItemDeliveryBinding(@NonNull ImageView rootView, @NonNull ImageView imgDeliveryType) {
    this.rootView = rootView;
    this.imgDeliveryType = imgDeliveryType;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views to a specific view root.
   */
  @NonNull
  public static ItemDeliveryBinding bind(@NonNull View rootView) {
    // Rejects a null root with NullPointerException("rootView") before casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed. A root that is not an ImageView throws ClassCastException.
    ImageView imgDeliveryType = (ImageView) rootView;

    return new ItemDeliveryBinding((ImageView) rootView, imgDeliveryType);
  }
}
