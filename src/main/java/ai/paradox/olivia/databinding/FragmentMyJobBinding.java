/*
 * Wraps the view tree of the fragment_my_job layout so callers get typed references instead of
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind, which
 * looks each view up by ID, stops at the first missing required one with an exception, and passes
 * the rest to the private constructor. Views looked up without a null check are marked Nullable
 * and may be null, while every NonNull field is guaranteed once construction succeeds. The search
 * bar is an included layout, so it is exposed as its own binding object rather than a plain view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMyJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nullable fields such as this one receive whatever findViewById returned, so callers must
   * null-check them before use.
   */
  @Nullable
  public final FrameLayout containerJobLocation;

  @Nullable
  public final ImageView imgJobNoData;

  /**
   * Holds a nested binding built from the included search layout rather than the raw view, giving
   * access to that layout's own child views.
   */
  @NonNull
  public final LayoutSearchViewUserBinding layoutJobSearch;

  @NonNull
  public final LinearLayout llJobAction;

  @Nullable
  public final LinearLayout llJobsListLoc;

  @NonNull
  public final LinearLayout llJobsNoData;

  @NonNull
  public final RecyclerView rCVJobs;

  @NonNull
  public final RelativeLayout rlJobName;

  @Nullable
  public final LinearLayout rlJobRoot;

  @NonNull
  public final NestedScrollView sCVJobs;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshJobs;

  @NonNull
  public final TextViewSemiBoldCustomView tvJobCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvJobSave;

  @NonNull
  public final TextViewCustomView tvJobsLocationName;

  @Nullable
  public final TextViewSemiBoldCustomView tvMyJobNoData;

  @Nullable
  public final TextViewSemiBoldCustomView tvMyJobTitle;

  /**
   * Private so that instances come only from bind, which has already verified every NonNull
   * argument.
   */
  private FragmentMyJobBinding(@NonNull RelativeLayout rootView,
      @Nullable FrameLayout containerJobLocation, @Nullable ImageView imgJobNoData,
      @NonNull LayoutSearchViewUserBinding layoutJobSearch, @NonNull LinearLayout llJobAction,
      @Nullable LinearLayout llJobsListLoc, @NonNull LinearLayout llJobsNoData,
      @NonNull RecyclerView rCVJobs, @NonNull RelativeLayout rlJobName,
      @Nullable LinearLayout rlJobRoot, @NonNull NestedScrollView sCVJobs,
      @NonNull SwipeRefreshLayout swipeRefreshJobs, @NonNull TextViewSemiBoldCustomView tvJobCancel,
      @NonNull TextViewSemiBoldCustomView tvJobSave, @NonNull TextViewCustomView tvJobsLocationName,
      @Nullable TextViewSemiBoldCustomView tvMyJobNoData,
      @Nullable TextViewSemiBoldCustomView tvMyJobTitle) {
    this.rootView = rootView;
    this.containerJobLocation = containerJobLocation;
    this.imgJobNoData = imgJobNoData;
    this.layoutJobSearch = layoutJobSearch;
    this.llJobAction = llJobAction;
    this.llJobsListLoc = llJobsListLoc;
    this.llJobsNoData = llJobsNoData;
    this.rCVJobs = rCVJobs;
    this.rlJobName = rlJobName;
    this.rlJobRoot = rlJobRoot;
    this.sCVJobs = sCVJobs;
    this.swipeRefreshJobs = swipeRefreshJobs;
    this.tvJobCancel = tvJobCancel;
    this.tvJobSave = tvJobSave;
    this.tvJobsLocationName = tvJobsLocationName;
    this.tvMyJobNoData = tvMyJobNoData;
    this.tvMyJobTitle = tvMyJobTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent build layout params
    // from the root's XML attributes and still returns the layout root; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyJobBinding bind(@NonNull View rootView) {
    // Holds the ID of the required view being looked up, so a break out of the block leaves it
    // naming the one that was missing.
    int id;
    // The block's only normal exit is the return at its end; every failed required lookup breaks
    // out to the error path below.
    missingId: {
      // Optional in some layout variants, so no null check
      FrameLayout containerJobLocation = rootView.findViewById(R.id.containerJobLocation);

      // Neither sets id nor checks for null, so a missing view here does not fail binding or
      // affect the error message.
      ImageView imgJobNoData = rootView.findViewById(R.id.imgJobNoData);

      id = R.id.layoutJobSearch;
      View layoutJobSearch = rootView.findViewById(id);
      if (layoutJobSearch == null) {
        break missingId;
      }
      // Runs only after the include was found, since the nested bind receives that view as its
      // root.
      LayoutSearchViewUserBinding binding_layoutJobSearch = LayoutSearchViewUserBinding.bind(layoutJobSearch);

      id = R.id.llJobAction;
      LinearLayout llJobAction = rootView.findViewById(id);
      if (llJobAction == null) {
        break missingId;
      }

      LinearLayout llJobsListLoc = rootView.findViewById(R.id.llJobsListLoc);

      id = R.id.llJobsNoData;
      LinearLayout llJobsNoData = rootView.findViewById(id);
      if (llJobsNoData == null) {
        break missingId;
      }

      id = R.id.rCVJobs;
      RecyclerView rCVJobs = rootView.findViewById(id);
      if (rCVJobs == null) {
        break missingId;
      }

      id = R.id.rlJobName;
      RelativeLayout rlJobName = rootView.findViewById(id);
      if (rlJobName == null) {
        break missingId;
      }

      LinearLayout rlJobRoot = rootView.findViewById(R.id.rlJobRoot);

      id = R.id.sCVJobs;
      NestedScrollView sCVJobs = rootView.findViewById(id);
      if (sCVJobs == null) {
        break missingId;
      }

      id = R.id.swipeRefreshJobs;
      SwipeRefreshLayout swipeRefreshJobs = rootView.findViewById(id);
      if (swipeRefreshJobs == null) {
        break missingId;
      }

      id = R.id.tvJobCancel;
      TextViewSemiBoldCustomView tvJobCancel = rootView.findViewById(id);
      if (tvJobCancel == null) {
        break missingId;
      }

      id = R.id.tvJobSave;
      TextViewSemiBoldCustomView tvJobSave = rootView.findViewById(id);
      if (tvJobSave == null) {
        break missingId;
      }

      id = R.id.tvJobsLocationName;
      TextViewCustomView tvJobsLocationName = rootView.findViewById(id);
      if (tvJobsLocationName == null) {
        break missingId;
      }

      TextViewSemiBoldCustomView tvMyJobNoData = rootView.findViewById(R.id.tvMyJobNoData);

      TextViewSemiBoldCustomView tvMyJobTitle = rootView.findViewById(R.id.tvMyJobTitle);

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMyJobBinding((RelativeLayout) rootView, containerJobLocation, imgJobNoData,
          binding_layoutJobSearch, llJobAction, llJobsListLoc, llJobsNoData, rCVJobs, rlJobName,
          rlJobRoot, sCVJobs, swipeRefreshJobs, tvJobCancel, tvJobSave, tvJobsLocationName,
          tvMyJobNoData, tvMyJobTitle);
    }
    // Turns the numeric ID into its resource name for the message; e.g. if tvJobSave is absent, id
    // still equals R.id.tvJobSave, so that entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
