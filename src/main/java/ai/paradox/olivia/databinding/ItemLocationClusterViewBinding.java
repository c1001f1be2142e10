/*
 * Binds item_location_cluster_view, a LinearLayout root holding one text view, countMap. inflate
 * creates the view and calls bind. bind either wraps the two views or throws a
 * NullPointerException naming countMap's id when that view is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemLocationClusterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView countMap;

  private ItemLocationClusterViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView countMap) {
    this.rootView = rootView;
    this.countMap = countMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationClusterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationClusterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself. Attaching is done below only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_location_cluster_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationClusterViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the error path is reached only when countMap is not found.
    missingId: {
      id = R.id.countMap;
      TextViewCustomView countMap = rootView.findViewById(R.id.countMap);
      if (countMap == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemLocationClusterViewBinding((LinearLayout) rootView, countMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
