/*
 * Binds the talent community fragment layout, in which some views are required and others may be
 * absent. bind walks the ids in a fixed order. A missing required view stops the walk and throws
 * with that view's resource name, while a missing optional view just leaves its field null. Views
 * that are included sub-layouts are handed to their own binding's bind, so callers reach their
 * children through nested binding objects. inflate builds the tree from the layout and feeds its
 * root to bind, and getRoot returns that root.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentTalentCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView hSVTalents;

  @NonNull
  public final ImageView imgTalentNodata;

  /**
   * Null when the layout has no view with this id, so callers must check before use. When present,
   * it wraps the included view through LayoutFilterCountBinding.bind.
   */
  @Nullable
  public final LayoutFilterCountBinding layoutMenuFilterCount;

  /**
   * Required: bind breaks out if the view is absent, and otherwise wraps it with
   * LayoutSearchLocationBinding.bind.
   */
  @NonNull
  public final LayoutSearchLocationBinding layoutTalentSearch;

  @NonNull
  public final LinearLayout llTalentEmptyList;

  /**
   * Optional like layoutMenuFilterCount. When the header view is found, it is wrapped through
   * AppBarTitleBinding.bind.
   */
  @Nullable
  public final AppBarTitleBinding llTalentHeader;

  @NonNull
  public final RecyclerView rCVTalents;

  /**
   * rlTalentSearch, tvTalentCandidateAdd, tvTalentTitle and viewLineSearch are all looked up
   * without a null check, so any of them may be null.
   */
  @Nullable
  public final RelativeLayout rlTalentSearch;

  @Nullable
  public final TextViewSemiBoldCustomView tvTalentCandidateAdd;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentCount;

  @NonNull
  public final TextViewCustomView tvTalentEmptyString;

  @Nullable
  public final TextViewSemiBoldCustomView tvTalentTitle;

  @Nullable
  public final View viewLineSearch;

  @NonNull
  public final View viewTempClickNameHeader;

  private FragmentTalentCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hSVTalents, @NonNull ImageView imgTalentNodata,
      @Nullable LayoutFilterCountBinding layoutMenuFilterCount,
      @NonNull LayoutSearchLocationBinding layoutTalentSearch,
      @NonNull LinearLayout llTalentEmptyList, @Nullable AppBarTitleBinding llTalentHeader,
      @NonNull RecyclerView rCVTalents, @Nullable RelativeLayout rlTalentSearch,
      @Nullable TextViewSemiBoldCustomView tvTalentCandidateAdd,
      @NonNull TextViewSemiBoldCustomView tvTalentCount,
      @NonNull TextViewCustomView tvTalentEmptyString,
      @Nullable TextViewSemiBoldCustomView tvTalentTitle, @Nullable View viewLineSearch,
      @NonNull View viewTempClickNameHeader) {
    this.rootView = rootView;
    this.hSVTalents = hSVTalents;
    this.imgTalentNodata = imgTalentNodata;
    this.layoutMenuFilterCount = layoutMenuFilterCount;
    this.layoutTalentSearch = layoutTalentSearch;
    this.llTalentEmptyList = llTalentEmptyList;
    this.llTalentHeader = llTalentHeader;
    this.rCVTalents = rCVTalents;
    this.rlTalentSearch = rlTalentSearch;
    this.tvTalentCandidateAdd = tvTalentCandidateAdd;
    this.tvTalentCount = tvTalentCount;
    this.tvTalentEmptyString = tvTalentEmptyString;
    this.tvTalentTitle = tvTalentTitle;
    this.viewLineSearch = viewLineSearch;
    this.viewTempClickNameHeader = viewTempClickNameHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout parameters, then binds the layout's own root. It attaches
   * by hand when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static FragmentTalentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_talent_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalentCommunityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.hSVTalents;
      HorizontalScrollView hSVTalents = rootView.findViewById(id);
      if (hSVTalents == null) {
        break missingId;
      }

      id = R.id.imgTalentNodata;
      ImageView imgTalentNodata = rootView.findViewById(id);
      if (imgTalentNodata == null) {
        break missingId;
      }

      // Optional: a null lookup leaves the binding null instead of breaking. id is overwritten
      // before the next required check, so this id never ends up in the error message.
      id = R.id.layoutMenuFilterCount;
      View layoutMenuFilterCount = rootView.findViewById(id);
      LayoutFilterCountBinding binding_layoutMenuFilterCount;
      if (layoutMenuFilterCount != null) {
        binding_layoutMenuFilterCount = LayoutFilterCountBinding.bind(layoutMenuFilterCount);
      } else {
        binding_layoutMenuFilterCount = null;
      }

      id = R.id.layoutTalentSearch;
      // Checked before wrapping, so LayoutSearchLocationBinding.bind never receives null.
      View layoutTalentSearch = rootView.findViewById(id);
      if (layoutTalentSearch == null) {
        break missingId;
      }
      LayoutSearchLocationBinding binding_layoutTalentSearch = LayoutSearchLocationBinding.bind(layoutTalentSearch);

      id = R.id.llTalentEmptyList;
      LinearLayout llTalentEmptyList = rootView.findViewById(id);
      if (llTalentEmptyList == null) {
        break missingId;
      }

      id = R.id.llTalentHeader;
      View llTalentHeader = rootView.findViewById(id);
      AppBarTitleBinding binding_llTalentHeader;
      if (llTalentHeader != null) {
        binding_llTalentHeader = AppBarTitleBinding.bind(llTalentHeader);
      } else {
        binding_llTalentHeader = null;
      }

      id = R.id.rCVTalents;
      RecyclerView rCVTalents = rootView.findViewById(id);
      if (rCVTalents == null) {
        break missingId;
      }

      // No null check here or for the next lookup. An absent view leaves its field null, and the
      // walk goes on to tvTalentCount.
      id = R.id.rlTalentSearch;
      RelativeLayout rlTalentSearch = rootView.findViewById(id);

      id = R.id.tvTalentCandidateAdd;
      TextViewSemiBoldCustomView tvTalentCandidateAdd = rootView.findViewById(id);

      id = R.id.tvTalentCount;
      TextViewSemiBoldCustomView tvTalentCount = rootView.findViewById(id);
      if (tvTalentCount == null) {
        break missingId;
      }

      id = R.id.tvTalentEmptyString;
      TextViewCustomView tvTalentEmptyString = rootView.findViewById(id);
      if (tvTalentEmptyString == null) {
        break missingId;
      }

      // tvTalentTitle and viewLineSearch are optional too. Only viewTempClickNameHeader, the last
      // id, can still stop the walk.
      id = R.id.tvTalentTitle;
      TextViewSemiBoldCustomView tvTalentTitle = rootView.findViewById(id);

      id = R.id.viewLineSearch;
      View viewLineSearch = rootView.findViewById(id);

      id = R.id.viewTempClickNameHeader;
      View viewTempClickNameHeader = rootView.findViewById(id);
      if (viewTempClickNameHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast runs only after all required lookups pass, so
      // a root of the wrong type shows up as ClassCastException here.
      return new FragmentTalentCommunityBinding((RelativeLayout) rootView, hSVTalents, imgTalentNodata,
          binding_layoutMenuFilterCount, binding_layoutTalentSearch, llTalentEmptyList,
          binding_llTalentHeader, rCVTalents, rlTalentSearch, tvTalentCandidateAdd, tvTalentCount,
          tvTalentEmptyString, tvTalentTitle, viewLineSearch, viewTempClickNameHeader);
    }
    // id names the required view that was missing. For example, with everything present except
    // rCVTalents, the message ends with rCVTalents's resource name, even if optional views before
    // it were also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
