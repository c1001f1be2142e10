/*
 * Binds R.layout.fragment_orientation_tab, exposing its RelativeLayout root and two required
 * LinearLayouts. bind fails with a NullPointerException naming the first of llOrientation or
 * llOrientationContent that is absent; otherwise every field is non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentOrientationTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOrientation;

  @NonNull
  public final LinearLayout llOrientationContent;

  /**
   * Private; reachable only from bind, which has already checked both views.
   */
  private FragmentOrientationTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOrientation, @NonNull LinearLayout llOrientationContent) {
    this.rootView = rootView;
    this.llOrientation = llOrientation;
    this.llOrientationContent = llOrientationContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrientationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root is returned, then adds it to parent only when
   * attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static FragmentOrientationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orientation_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrientationTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // If llOrientation is missing, the message names it even when llOrientationContent is also
    // absent, because the checks stop at the first gap.
    missingId: {
      id = R.id.llOrientation;
      LinearLayout llOrientation = rootView.findViewById(id);
      if (llOrientation == null) {
        break missingId;
      }

      id = R.id.llOrientationContent;
      LinearLayout llOrientationContent = rootView.findViewById(id);
      if (llOrientationContent == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after both lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentOrientationTabBinding((RelativeLayout) rootView, llOrientation,
          llOrientationContent);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
