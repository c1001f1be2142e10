/*
 * Binds the timezone fragment layout. It holds a divider view, a search sub-layout wrapped in its
 * own binding, the root as llAction, and a RecyclerView. bind checks the required ids in order and
 * throws, naming the first one that is absent. inflate builds the tree and passes its root to
 * bind.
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

public final class FragmentTimezoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutLocationLine;

  /**
   * Wraps the included search view found under layoutSearch, via LayoutSearchLocationBinding.bind.
   */
  @NonNull
  public final LayoutSearchLocationBinding layoutSearch;

  /**
   * The root itself, cast in bind, and the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RecyclerView rCVTimeZones;

  private FragmentTimezoneBinding(@NonNull LinearLayout rootView,
      @NonNull View layoutLocationLine, @NonNull LayoutSearchLocationBinding layoutSearch,
      @NonNull LinearLayout llAction, @NonNull RecyclerView rCVTimeZones) {
    this.rootView = rootView;
    this.layoutLocationLine = layoutLocationLine;
    this.layoutSearch = layoutSearch;
    this.llAction = llAction;
    this.rCVTimeZones = rCVTimeZones;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind gets the layout root. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimezoneBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.layoutLocationLine;
      View layoutLocationLine = rootView.findViewById(id);
      if (layoutLocationLine == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      View layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view that was found.
      LayoutSearchLocationBinding binding_layoutSearch = LayoutSearchLocationBinding.bind(layoutSearch);

      // If the root is not a LinearLayout, this cast throws ClassCastException, after the first
      // two lookups have already passed.
      LinearLayout llAction = (LinearLayout) rootView;

      id = R.id.rCVTimeZones;
      RecyclerView rCVTimeZones = rootView.findViewById(id);
      if (rCVTimeZones == null) {
        break missingId;
      }

      return new FragmentTimezoneBinding((LinearLayout) rootView, layoutLocationLine,
          binding_layoutSearch, llAction, rCVTimeZones);
    }
    // id holds whichever of layoutLocationLine, layoutSearch or rCVTimeZones came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
