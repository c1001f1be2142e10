/*
 * Binds a segment reorder row with two image views and one text view under a RelativeLayout root.
 * inflate builds the view tree and passes it to bind. bind checks each id in the order image, home
 * image, text. It builds the holder only if all three are present. Otherwise the id of the first
 * absent view goes into a NullPointerException message.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSegmentReorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemSegmentReorder;

  @NonNull
  public final ImageView imgReorderHome;

  @NonNull
  public final TextViewCustomView tvItemSegmentReorder;

  private ItemSegmentReorderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemSegmentReorder, @NonNull ImageView imgReorderHome,
      @NonNull TextViewCustomView tvItemSegmentReorder) {
    this.rootView = rootView;
    this.imgItemSegmentReorder = imgItemSegmentReorder;
    this.imgReorderHome = imgReorderHome;
    this.tvItemSegmentReorder = tvItemSegmentReorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSegmentReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSegmentReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but is not attached until the next step. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_segment_reorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSegmentReorderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.imgItemSegmentReorder;
      ImageView imgItemSegmentReorder = rootView.findViewById(id);
      if (imgItemSegmentReorder == null) {
        break missingId;
      }

      // This second image view has its own id and is required just like the first. A layout with
      // only one of the two images fails bind.
      id = R.id.imgReorderHome;
      ImageView imgReorderHome = rootView.findViewById(id);
      if (imgReorderHome == null) {
        break missingId;
      }

      id = R.id.tvItemSegmentReorder;
      // Typed as TextViewCustomView, so a view of another class under this id throws a
      // ClassCastException on assignment instead of taking the null branch.
      TextViewCustomView tvItemSegmentReorder = rootView.findViewById(id);
      if (tvItemSegmentReorder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws a ClassCastException here,
      // after all three lookups have passed.
      return new ItemSegmentReorderBinding((RelativeLayout) rootView, imgItemSegmentReorder,
          imgReorderHome, tvItemSegmentReorder);
    }
    // With the home image missing, for example, id is still R.id.imgReorderHome, so that name is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
