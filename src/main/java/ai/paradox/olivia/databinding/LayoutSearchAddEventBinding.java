/*
 * Binds the search-and-add-event layout. inflate builds the tree from
 * R.layout.layout_search_add_event, optionally adds it to a parent, and passes the root to bind.
 * bind fetches three children by id and wraps them together with the root. The root also serves as
 * rlSearchAddEvent, so that field and getRoot return the same RelativeLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutSearchAddEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextNormalView edtSearchAddEventInput;

  @NonNull
  public final ImageView imgAddEvent;

  @NonNull
  public final ImageView imgSearchAddEventClear;

  /**
   * Same object as rootView. bind casts the root instead of searching for it, so this view can
   * never be reported as missing.
   */
  @NonNull
  public final RelativeLayout rlSearchAddEvent;

  private LayoutSearchAddEventBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextNormalView edtSearchAddEventInput, @NonNull ImageView imgAddEvent,
      @NonNull ImageView imgSearchAddEventClear, @NonNull RelativeLayout rlSearchAddEvent) {
    this.rootView = rootView;
    this.edtSearchAddEventInput = edtSearchAddEventInput;
    this.imgAddEvent = imgAddEvent;
    this.imgSearchAddEventClear = imgSearchAddEventClear;
    this.rlSearchAddEvent = rlSearchAddEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, and the view is added below instead, so bind gets the layout root
    // rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_add_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAddEventBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id always holds the id of the latest lookup. A break therefore leaves it naming the first
    // absent view in the order edit text, add icon, clear icon.
    missingId: {
      id = R.id.edtSearchAddEventInput;
      EditTextNormalView edtSearchAddEventInput = rootView.findViewById(id);
      if (edtSearchAddEventInput == null) {
        break missingId;
      }

      id = R.id.imgAddEvent;
      ImageView imgAddEvent = rootView.findViewById(id);
      if (imgAddEvent == null) {
        break missingId;
      }

      id = R.id.imgSearchAddEventClear;
      ImageView imgSearchAddEventClear = rootView.findViewById(id);
      if (imgSearchAddEventClear == null) {
        break missingId;
      }

      // The root itself is the view with this role, so it is cast rather than looked up. A root
      // that is not a RelativeLayout throws ClassCastException here, after the three lookups have
      // passed.
      RelativeLayout rlSearchAddEvent = (RelativeLayout) rootView;

      return new LayoutSearchAddEventBinding((RelativeLayout) rootView, edtSearchAddEventInput,
          imgAddEvent, imgSearchAddEventClear, rlSearchAddEvent);
    }
    // getResourceName gives the package:type/entry form of the missing id, such as one ending in
    // ":id/imgAddEvent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
