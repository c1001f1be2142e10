/*
 * Binds the item_status layout, whose FrameLayout root holds a scaled checkbox, two ImageViews,
 * two LinearLayouts, two semi-bold labels and a plain View. inflate builds the tree and delegates
 * to bind, which resolves all eight children by id in field order. No field shares the root, which
 * is reachable only through getRoot. The first child not found stops the lookups and bind throws a
 * NullPointerException naming its id, so a binding is either complete or never created.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemStatusBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout when constructing, so a layout whose root is another class
   * fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBoxScaleCustomView cbItemStatus;

  @NonNull
  public final ImageView imgItemStatus;

  @NonNull
  public final ImageView imgStatusExpand;

  @NonNull
  public final LinearLayout llItemStatus;

  @NonNull
  public final LinearLayout llStatusDetail;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatusName;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatusNumber;

  @NonNull
  public final View viewStatus;

  /**
   * Only bind calls this, and only after all eight lookups returned non-null views.
   */
  private ItemStatusBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBoxScaleCustomView cbItemStatus, @NonNull ImageView imgItemStatus,
      @NonNull ImageView imgStatusExpand, @NonNull LinearLayout llItemStatus,
      @NonNull LinearLayout llStatusDetail, @NonNull TextViewSemiBoldCustomView tvStatusName,
      @NonNull TextViewSemiBoldCustomView tvStatusNumber, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.cbItemStatus = cbItemStatus;
    this.imgItemStatus = imgItemStatus;
    this.imgStatusExpand = imgStatusExpand;
    this.llItemStatus = llItemStatus;
    this.llStatusDetail = llStatusDetail;
    this.tvStatusName = tvStatusName;
    this.tvStatusNumber = tvStatusNumber;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are ignored and the caller must attach the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView below needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so at the throw id always matches the view that
      // failed.
      id = R.id.cbItemStatus;
      CheckBoxScaleCustomView cbItemStatus = rootView.findViewById(id);
      if (cbItemStatus == null) {
        break missingId;
      }

      id = R.id.imgItemStatus;
      ImageView imgItemStatus = rootView.findViewById(id);
      if (imgItemStatus == null) {
        break missingId;
      }

      id = R.id.imgStatusExpand;
      ImageView imgStatusExpand = rootView.findViewById(id);
      if (imgStatusExpand == null) {
        break missingId;
      }

      id = R.id.llItemStatus;
      LinearLayout llItemStatus = rootView.findViewById(id);
      if (llItemStatus == null) {
        break missingId;
      }

      id = R.id.llStatusDetail;
      LinearLayout llStatusDetail = rootView.findViewById(id);
      if (llStatusDetail == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextViewSemiBoldCustomView tvStatusName = rootView.findViewById(id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tvStatusNumber;
      TextViewSemiBoldCustomView tvStatusNumber = rootView.findViewById(id);
      if (tvStatusNumber == null) {
        break missingId;
      }

      // The last lookup. It is typed as View, so only a missing id can fail it.
      id = R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only with all eight children non-null; the FrameLayout cast is the only check
      // left.
      return new ItemStatusBinding((FrameLayout) rootView, cbItemStatus, imgItemStatus,
          imgStatusExpand, llItemStatus, llStatusDetail, tvStatusName, tvStatusNumber, viewStatus);
    }
    // Example: if llStatusDetail is absent, cbItemStatus through llItemStatus were found, id is
    // R.id.llStatusDetail, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
