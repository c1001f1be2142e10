/*
 * Binds the fragment_lookup layout, whose root is a RelativeLayout, to typed fields: a
 * RecyclerView, two text views, and an optional included app bar wrapped in AppBarActionBinding.
 * inflate builds the tree and passes it to bind. bind checks the three required views in order and
 * throws a NullPointerException naming the first one missing; a missing banner only leaves that
 * field null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentLookupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rCVActionLookup;

  /**
   * Null when the layout lacks this id; otherwise a nested binding over the included app bar.
   */
  @Nullable
  public final AppBarActionBinding rlActionLookupBanner;

  @NonNull
  public final TextViewCustomView tvActionLookupIP;

  @NonNull
  public final TextViewCustomView tvActionLookupTitle;

  private FragmentLookupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rCVActionLookup, @Nullable AppBarActionBinding rlActionLookupBanner,
      @NonNull TextViewCustomView tvActionLookupIP,
      @NonNull TextViewCustomView tvActionLookupTitle) {
    this.rootView = rootView;
    this.rCVActionLookup = rCVActionLookup;
    this.rlActionLookupBanner = rlActionLookupBanner;
    this.tvActionLookupIP = tvActionLookupIP;
    this.tvActionLookupTitle = tvActionLookupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false, so the caller receives a detached tree to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the lookup root, not the parent, for bind to
    // search.
    View root = inflater.inflate(R.layout.fragment_lookup, parent, false);
    if (attachToParent) {
      // attachToParent must be true only with a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.rCVActionLookup;
      RecyclerView rCVActionLookup = rootView.findViewById(id);
      if (rCVActionLookup == null) {
        break missingId;
      }

      id = R.id.rlActionLookupBanner;
      View rlActionLookupBanner = rootView.findViewById(id);
      AppBarActionBinding binding_rlActionLookupBanner;
      // A missing banner does not break out: the binding is set to null and the search goes on
      // with tvActionLookupIP. A banner that is present can still make the nested bind throw if it
      // lacks its own required views.
      if (rlActionLookupBanner != null) {
        binding_rlActionLookupBanner = AppBarActionBinding.bind(rlActionLookupBanner);
      } else {
        binding_rlActionLookupBanner = null;
      }

      id = R.id.tvActionLookupIP;
      TextViewCustomView tvActionLookupIP = rootView.findViewById(id);
      if (tvActionLookupIP == null) {
        break missingId;
      }

      id = R.id.tvActionLookupTitle;
      TextViewCustomView tvActionLookupTitle = rootView.findViewById(id);
      if (tvActionLookupTitle == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentLookupBinding((RelativeLayout) rootView, rCVActionLookup,
          binding_rlActionLookupBanner, tvActionLookupIP, tvActionLookupTitle);
    }
    // Reached only through a break, with id holding the required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
