/*
 * Binds the fragment_multi_app layout, whose LinearLayout root also serves as the llRoot field.
 * bind requires the rCVMultiApps list and treats the swipe-refresh container as optional, so
 * callers must null-check swipeRefreshLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMultiAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to it rather than searching by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rCVMultiApps;

  @Nullable
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMultiAppBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rCVMultiApps, @Nullable SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rCVMultiApps = rCVMultiApps;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; it is added by hand because the
    // inflater is told not to attach.
    View root = inflater.inflate(R.layout.fragment_multi_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiAppBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view leaves the block with its id.
    int id;
    missingId: {
      // Because this cast comes before any lookup, a non-LinearLayout root fails with
      // ClassCastException, not the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rCVMultiApps;
      RecyclerView rCVMultiApps = rootView.findViewById(id);
      if (rCVMultiApps == null) {
        break missingId;
      }

      // No id assignment here, so a missing swipe-refresh view never reaches the throw below.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);

      return new FragmentMultiAppBinding((LinearLayout) rootView, llRoot, rCVMultiApps,
          swipeRefreshLayout);
    }
    // Only the list lookup can break out of the block, so this message always names rCVMultiApps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
