/*
 * Wraps the fragment_cem_filter_jobs layout in an object that holds its root RelativeLayout and
 * five child views, one of which is wrapped as a LayoutSearchLocationBinding. Both inflate
 * overloads end in bind, which looks up every child by id once and passes the found views to the
 * private constructor. The fields are final, so each binding keeps pointing at the view tree it
 * was built from.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCemFilterJobsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCEMFilterJobsNoData;

  @NonNull
  public final LayoutSearchLocationBinding layoutCEMFilterJobsSearch;

  @NonNull
  public final LinearLayout llCEMFilterJobsNoData;

  @NonNull
  public final RecyclerView rCVCEMFilterJobs;

  @NonNull
  public final TextViewCustomView tvCEMFilterJobsNoData;

  private FragmentCemFilterJobsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCEMFilterJobsNoData,
      @NonNull LayoutSearchLocationBinding layoutCEMFilterJobsSearch,
      @NonNull LinearLayout llCEMFilterJobsNoData, @NonNull RecyclerView rCVCEMFilterJobs,
      @NonNull TextViewCustomView tvCEMFilterJobsNoData) {
    this.rootView = rootView;
    this.imgCEMFilterJobsNoData = imgCEMFilterJobsNoData;
    this.layoutCEMFilterJobsSearch = layoutCEMFilterJobsSearch;
    this.llCEMFilterJobsNoData = llCEMFilterJobsNoData;
    this.rCVCEMFilterJobs = rCVCEMFilterJobs;
    this.tvCEMFilterJobsNoData = tvCEMFilterJobsNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCemFilterJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters, and the view is added afterwards by addView. The parent must be non-null whenever
   * attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentCemFilterJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cem_filter_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five ids in a fixed order and stops at the first missing one, so only that id is
   * named in the exception even when several are absent.
   */
  @NonNull
  public static FragmentCemFilterJobsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgCEMFilterJobsNoData;
      ImageView imgCEMFilterJobsNoData = rootView.findViewById(id);
      if (imgCEMFilterJobsNoData == null) {
        break missingId;
      }

      id = R.id.layoutCEMFilterJobsSearch;
      View layoutCEMFilterJobsSearch = rootView.findViewById(id);
      if (layoutCEMFilterJobsSearch == null) {
        break missingId;
      }
      // The included search layout is bound through its own binding class, so its children are
      // reached through layoutCEMFilterJobsSearch rather than through fields here.
      LayoutSearchLocationBinding binding_layoutCEMFilterJobsSearch = LayoutSearchLocationBinding.bind(layoutCEMFilterJobsSearch);

      id = R.id.llCEMFilterJobsNoData;
      LinearLayout llCEMFilterJobsNoData = rootView.findViewById(id);
      if (llCEMFilterJobsNoData == null) {
        break missingId;
      }

      id = R.id.rCVCEMFilterJobs;
      RecyclerView rCVCEMFilterJobs = rootView.findViewById(id);
      if (rCVCEMFilterJobs == null) {
        break missingId;
      }

      id = R.id.tvCEMFilterJobsNoData;
      TextViewCustomView tvCEMFilterJobsNoData = rootView.findViewById(id);
      if (tvCEMFilterJobsNoData == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentCemFilterJobsBinding((RelativeLayout) rootView, imgCEMFilterJobsNoData,
          binding_layoutCEMFilterJobsSearch, llCEMFilterJobsNoData, rCVCEMFilterJobs,
          tvCEMFilterJobsNoData);
    }
    // Reached only by breaking out of the labeled block, with id still holding the failed lookup.
    // getResourceName turns it into a name such as <package>:id/rCVCEMFilterJobs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
