/*
 * Binds the fragment_nodes layout, which must hold an included search layout and a RecyclerView;
 * the inflate overloads inflate it and pass the root to bind, and any missing view aborts with an
 * exception naming its ID.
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
import androidx.viewbinding.ViewBinding;

public final class FragmentNodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included search layout, giving typed access to its own children.
   */
  @NonNull
  public final LayoutSearchLocationBinding layoutNodeSearch;

  @NonNull
  public final RecyclerView rCVNodes;

  private FragmentNodesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchLocationBinding layoutNodeSearch, @NonNull RecyclerView rCVNodes) {
    this.rootView = rootView;
    this.layoutNodeSearch = layoutNodeSearch;
    this.rCVNodes = rCVNodes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNodesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutNodeSearch;
      View layoutNodeSearch = rootView.findViewById(id);
      if (layoutNodeSearch == null) {
        break missingId;
      }
      // Built only after the include was found, since the nested bind receives that view as its
      // root.
      LayoutSearchLocationBinding binding_layoutNodeSearch = LayoutSearchLocationBinding.bind(layoutNodeSearch);

      id = R.id.rCVNodes;
      RecyclerView rCVNodes = rootView.findViewById(id);
      if (rCVNodes == null) {
        break missingId;
      }

      return new FragmentNodesBinding((LinearLayout) rootView, binding_layoutNodeSearch, rCVNodes);
    }
    // id holds the last ID assigned, e.g. R.id.rCVNodes if the search include was present but the
    // list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
