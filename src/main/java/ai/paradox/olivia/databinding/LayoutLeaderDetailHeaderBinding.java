/*
 * Exposes the header of layout_leader_detail_header under a RelativeLayout root: close, next and
 * previous image views plus an order text view. Calls flow from inflate into bind, which resolves
 * the four children one by one and hands them to the private constructor. The fields are final, so
 * the references are kept for the life of the object and never looked up again.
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

public final class LayoutLeaderDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHeaderClose;

  @NonNull
  public final ImageView imgHeaderNext;

  @NonNull
  public final ImageView imgHeaderPre;

  /**
   * Uses TextViewCustomView, so the view under R.id.tvHeaderOrder must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewCustomView tvHeaderOrder;

  private LayoutLeaderDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHeaderClose, @NonNull ImageView imgHeaderNext,
      @NonNull ImageView imgHeaderPre, @NonNull TextViewCustomView tvHeaderOrder) {
    this.rootView = rootView;
    this.imgHeaderClose = imgHeaderClose;
    this.imgHeaderNext = imgHeaderNext;
    this.imgHeaderPre = imgHeaderPre;
    this.tvHeaderOrder = tvHeaderOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_leader_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in the order close, next, previous, order, and the first null among them
      // decides which name the exception reports.
      id = R.id.imgHeaderClose;
      ImageView imgHeaderClose = rootView.findViewById(id);
      if (imgHeaderClose == null) {
        break missingId;
      }

      id = R.id.imgHeaderNext;
      ImageView imgHeaderNext = rootView.findViewById(id);
      if (imgHeaderNext == null) {
        break missingId;
      }

      id = R.id.imgHeaderPre;
      ImageView imgHeaderPre = rootView.findViewById(id);
      if (imgHeaderPre == null) {
        break missingId;
      }

      id = R.id.tvHeaderOrder;
      TextViewCustomView tvHeaderOrder = rootView.findViewById(id);
      if (tvHeaderOrder == null) {
        break missingId;
      }

      // Every lookup above succeeded, so each view passed here is non-null, matching the NonNull
      // annotations.
      return new LayoutLeaderDetailHeaderBinding((RelativeLayout) rootView, imgHeaderClose,
          imgHeaderNext, imgHeaderPre, tvHeaderOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
