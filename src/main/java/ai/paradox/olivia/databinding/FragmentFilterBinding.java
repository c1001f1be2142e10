/*
 * Gives typed access to the views of the fragment_filter layout. inflate builds the tree and hands
 * its root to bind, which looks up children by id in a fixed order, turns two included children
 * into their own binding objects, and passes all results to the private constructor. Every lookup
 * but one must succeed or bind throws. The child under llInboxHeaderMcHire is optional and leaves
 * its field null when absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.MapCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFilterEmptyData;

  @NonNull
  public final ImageView imgFilterEmptyDataGroup;

  /**
   * Nested binding for the child under layoutFilterSearch; the views inside it are reached through
   * this object.
   */
  @NonNull
  public final LayoutSearchViewUserBinding layoutFilterSearch;

  @NonNull
  public final LinearLayout llFilterBannerEmptyList;

  /**
   * The only nullable field. It is null whenever the bound tree has no view with this id, so
   * callers must check it before use.
   */
  @Nullable
  public final AppBarTitleBinding llInboxHeaderMcHire;

  @NonNull
  public final MapCustomView mapPhone;

  @NonNull
  public final RecyclerView rCVFilter;

  @NonNull
  public final NestedScrollView sCVFilter;

  @NonNull
  public final TextViewCustomView tvFilterEmptyString;

  /**
   * Plain View type, so only its presence is checked.
   */
  @NonNull
  public final View viewLineMap;

  private FragmentFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFilterEmptyData, @NonNull ImageView imgFilterEmptyDataGroup,
      @NonNull LayoutSearchViewUserBinding layoutFilterSearch,
      @NonNull LinearLayout llFilterBannerEmptyList, @Nullable AppBarTitleBinding llInboxHeaderMcHire,
      @NonNull MapCustomView mapPhone, @NonNull RecyclerView rCVFilter,
      @NonNull NestedScrollView sCVFilter, @NonNull TextViewCustomView tvFilterEmptyString,
      @NonNull View viewLineMap) {
    this.rootView = rootView;
    this.imgFilterEmptyData = imgFilterEmptyData;
    this.imgFilterEmptyDataGroup = imgFilterEmptyDataGroup;
    this.layoutFilterSearch = layoutFilterSearch;
    this.llFilterBannerEmptyList = llFilterBannerEmptyList;
    this.llInboxHeaderMcHire = llInboxHeaderMcHire;
    this.mapPhone = mapPhone;
    this.rCVFilter = rCVFilter;
    this.sCVFilter = sCVFilter;
    this.tvFilterEmptyString = tvFilterEmptyString;
    this.viewLineMap = viewLineMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent, when given, only shapes layout
    // params. addView below does the attaching, which needs a non-null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgFilterEmptyData;
      ImageView imgFilterEmptyData = rootView.findViewById(id);
      if (imgFilterEmptyData == null) {
        break missingId;
      }

      id = R.id.imgFilterEmptyDataGroup;
      ImageView imgFilterEmptyDataGroup = rootView.findViewById(id);
      if (imgFilterEmptyDataGroup == null) {
        break missingId;
      }

      id = R.id.layoutFilterSearch;
      View layoutFilterSearch = rootView.findViewById(id);
      if (layoutFilterSearch == null) {
        break missingId;
      }
      // Reached only after the null check, so LayoutSearchViewUserBinding.bind always gets an
      // existing view.
      LayoutSearchViewUserBinding binding_layoutFilterSearch = LayoutSearchViewUserBinding.bind(layoutFilterSearch);

      id = R.id.llFilterBannerEmptyList;
      LinearLayout llFilterBannerEmptyList = rootView.findViewById(id);
      if (llFilterBannerEmptyList == null) {
        break missingId;
      }

      // Unlike the other lookups, this one never breaks out. The id is still assigned, but the
      // next step overwrites it, so this id is never the one reported as missing.
      id = R.id.llInboxHeaderMcHire;
      View llInboxHeaderMcHire = rootView.findViewById(id);
      AppBarTitleBinding binding_llInboxHeaderMcHire;
      // Binds the included layout only when the view exists. Otherwise the field stays null and
      // binding goes on to mapPhone.
      if (llInboxHeaderMcHire != null) {
        binding_llInboxHeaderMcHire = AppBarTitleBinding.bind(llInboxHeaderMcHire);
      } else {
        binding_llInboxHeaderMcHire = null;
      }

      id = R.id.mapPhone;
      MapCustomView mapPhone = rootView.findViewById(id);
      if (mapPhone == null) {
        break missingId;
      }

      id = R.id.rCVFilter;
      RecyclerView rCVFilter = rootView.findViewById(id);
      if (rCVFilter == null) {
        break missingId;
      }

      id = R.id.sCVFilter;
      NestedScrollView sCVFilter = rootView.findViewById(id);
      if (sCVFilter == null) {
        break missingId;
      }

      id = R.id.tvFilterEmptyString;
      TextViewCustomView tvFilterEmptyString = rootView.findViewById(id);
      if (tvFilterEmptyString == null) {
        break missingId;
      }

      id = R.id.viewLineMap;
      View viewLineMap = rootView.findViewById(id);
      if (viewLineMap == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentFilterBinding((RelativeLayout) rootView, imgFilterEmptyData,
          imgFilterEmptyDataGroup, binding_layoutFilterSearch, llFilterBannerEmptyList,
          binding_llInboxHeaderMcHire, mapPhone, rCVFilter, sCVFilter, tvFilterEmptyString,
          viewLineMap);
    }
    // Turns the last assigned id into its full resource name. For example, with mapPhone absent,
    // id was last set to R.id.mapPhone and that name is reported, whether or not the optional
    // header was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
