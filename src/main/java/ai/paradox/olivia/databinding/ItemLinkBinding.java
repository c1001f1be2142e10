/*
 * Holds a RelativeLayout root with two image views and a semi-bold text view for one item_link
 * row. inflate creates the row and passes its root to bind. bind finds imgLink, imgShowLink and
 * tvLink in that order, stopping at the first missing one with a NullPointerException that names
 * its id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final ImageView imgShowLink;

  @NonNull
  public final TextViewSemiBoldCustomView tvLink;

  private ItemLinkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLink,
      @NonNull ImageView imgShowLink, @NonNull TextViewSemiBoldCustomView tvLink) {
    this.rootView = rootView;
    this.imgLink = imgLink;
    this.imgShowLink = imgShowLink;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the row root. The explicit
    // addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the block with id pointing at that view. For example, a missing
    // imgShowLink is reported by its name even though imgLink was found.
    missingId: {
      id = R.id.imgLink;
      ImageView imgLink = rootView.findViewById(R.id.imgLink);
      if (imgLink == null) {
        break missingId;
      }

      id = R.id.imgShowLink;
      ImageView imgShowLink = rootView.findViewById(R.id.imgShowLink);
      if (imgShowLink == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextViewSemiBoldCustomView tvLink = rootView.findViewById(R.id.tvLink);
      if (tvLink == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ItemLinkBinding((RelativeLayout) rootView, imgLink, imgShowLink, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
