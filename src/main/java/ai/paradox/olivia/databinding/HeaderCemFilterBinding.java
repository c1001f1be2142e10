/*
 * Binds the header_cem_filter layout: a LinearLayout root with two required images and a semi-bold
 * custom text view. inflate builds the tree and hands it to bind. bind looks up the three children
 * in order and returns a binding only if all exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HeaderCemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeaderCEMFilter;

  @NonNull
  public final ImageView imgHeaderCEMFilterClose;

  @NonNull
  public final TextViewSemiBoldCustomView tvHeaderCEMFilterTitle;

  private HeaderCemFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeaderCEMFilter, @NonNull ImageView imgHeaderCEMFilterClose,
      @NonNull TextViewSemiBoldCustomView tvHeaderCEMFilterTitle) {
    this.rootView = rootView;
    this.imgHeaderCEMFilter = imgHeaderCEMFilter;
    this.imgHeaderCEMFilterClose = imgHeaderCEMFilterClose;
    this.tvHeaderCEMFilterTitle = tvHeaderCEMFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply the root's layout
    // params. Attachment, if requested, is the explicit addView that follows.
    View root = inflater.inflate(R.layout.header_cem_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCemFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgHeaderCEMFilter;
      // findViewById takes its return type from this declaration. A null takes the break, and a
      // view of another class throws ClassCastException.
      ImageView imgHeaderCEMFilter = rootView.findViewById(id);
      if (imgHeaderCEMFilter == null) {
        break missingId;
      }

      id = R.id.imgHeaderCEMFilterClose;
      ImageView imgHeaderCEMFilterClose = rootView.findViewById(id);
      if (imgHeaderCEMFilterClose == null) {
        break missingId;
      }

      id = R.id.tvHeaderCEMFilterTitle;
      TextViewSemiBoldCustomView tvHeaderCEMFilterTitle = rootView.findViewById(id);
      if (tvHeaderCEMFilterTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed. A root of another
      // type throws ClassCastException here, not the missing-view exception.
      return new HeaderCemFilterBinding((LinearLayout) rootView, imgHeaderCEMFilter,
          imgHeaderCEMFilterClose, tvHeaderCEMFilterTitle);
    }
    // For example, if imgHeaderCEMFilter is found but imgHeaderCEMFilterClose is not, id still
    // holds the close id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
