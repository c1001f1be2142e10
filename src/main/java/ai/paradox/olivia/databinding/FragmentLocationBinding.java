/*
 * Keeps typed references to the views of the fragment_location layout, so callers get each view
 * without their own id lookups. Both inflate overloads build the view tree, optionally add it to a
 * parent, and pass it to bind. bind looks up ids in a fixed order: views marked @Nullable may be
 * absent, but the first missing required view ends the lookup with a NullPointerException naming
 * its id. The included search layout is wrapped in its own LayoutSearchLocationBinding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nullable because bind accepts a layout without this id; the same holds for imgBack,
   * llLocationSearch, rlLocationTitle and tvActionBarTitle, so check them for null before use.
   */
  @Nullable
  public final CardView cVLocation;

  @Nullable
  public final ImageView imgBack;

  @NonNull
  public final View layoutLocationLine;

  /**
   * Holds a nested binding rather than a plain view, so the included layout's children are reached
   * as layoutSearch's fields.
   */
  @NonNull
  public final LayoutSearchLocationBinding layoutSearch;

  @Nullable
  public final RelativeLayout llLocationSearch;

  @Nullable
  public final RelativeLayout rlLocationTitle;

  @NonNull
  public final RelativeLayout rlViewTreeLocation;

  @NonNull
  public final NestedScrollView sCVViewTreeLocation;

  @Nullable
  public final TextViewBoldCustomView tvActionBarTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvLocationLoading;

  private FragmentLocationBinding(@NonNull RelativeLayout rootView, @Nullable CardView cVLocation,
      @Nullable ImageView imgBack, @NonNull View layoutLocationLine,
      @NonNull LayoutSearchLocationBinding layoutSearch,
      @Nullable RelativeLayout llLocationSearch, @Nullable RelativeLayout rlLocationTitle,
      @NonNull RelativeLayout rlViewTreeLocation, @NonNull NestedScrollView sCVViewTreeLocation,
      @Nullable TextViewBoldCustomView tvActionBarTitle,
      @NonNull TextViewSemiBoldCustomView tvLocationLoading) {
    this.rootView = rootView;
    this.cVLocation = cVLocation;
    this.imgBack = imgBack;
    this.layoutLocationLine = layoutLocationLine;
    this.layoutSearch = layoutSearch;
    this.llLocationSearch = llLocationSearch;
    this.rlLocationTitle = rlLocationTitle;
    this.rlViewTreeLocation = rlViewTreeLocation;
    this.sCVViewTreeLocation = sCVViewTreeLocation;
    this.tvActionBarTitle = tvActionBarTitle;
    this.tvLocationLoading = tvLocationLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree comes back detached and the caller must place
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; with true it
    // would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      // attachToParent must be true only with a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Optional lookups still assign id but have no check; id only matters at a break, where it
      // holds the required id that just failed.
      id = R.id.cVLocation;
      CardView cVLocation = rootView.findViewById(id);

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);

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
      // The nested bind can itself throw if the included layout lacks one of its own required
      // views.
      LayoutSearchLocationBinding binding_layoutSearch = LayoutSearchLocationBinding.bind(layoutSearch);

      id = R.id.llLocationSearch;
      RelativeLayout llLocationSearch = rootView.findViewById(id);

      id = R.id.rlLocationTitle;
      RelativeLayout rlLocationTitle = rootView.findViewById(id);

      id = R.id.rlViewTreeLocation;
      RelativeLayout rlViewTreeLocation = rootView.findViewById(id);
      if (rlViewTreeLocation == null) {
        break missingId;
      }

      id = R.id.sCVViewTreeLocation;
      NestedScrollView sCVViewTreeLocation = rootView.findViewById(id);
      if (sCVViewTreeLocation == null) {
        break missingId;
      }

      id = R.id.tvActionBarTitle;
      TextViewBoldCustomView tvActionBarTitle = rootView.findViewById(id);

      id = R.id.tvLocationLoading;
      TextViewSemiBoldCustomView tvLocationLoading = rootView.findViewById(id);
      if (tvLocationLoading == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentLocationBinding((RelativeLayout) rootView, cVLocation, imgBack,
          layoutLocationLine, binding_layoutSearch, llLocationSearch, rlLocationTitle,
          rlViewTreeLocation, sCVViewTreeLocation, tvActionBarTitle, tvLocationLoading);
    }
    // Reached only through a break; converts the numeric id into its resource name, so the message
    // names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
