/*
 * Gives typed access to the views of the footer_cem_filter layout, built by inflating that layout
 * or by wrapping an existing view tree. Every inflate path ends in bind, which fills each field by
 * id lookup and then calls the private constructor. Nine lookups are required: the first null one
 * aborts with a NullPointerException that names its id. flCemFilter is looked up without a check,
 * so it may be null. The root must be a RelativeLayout, and it is reused as
 * llFooterCEMFilterAction.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.FlowLayout;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FooterCemFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Can be null after bind, since its lookup neither sets id nor breaks; test it before each use.
   */
  @Nullable
  public final FlowLayout flCemFilter;

  /**
   * Same object as the root returned by getRoot; no separate view with this id is looked up.
   */
  @NonNull
  public final RelativeLayout llFooterCEMFilterAction;

  @NonNull
  public final RelativeLayout llFooterCEMFilterInfo;

  @NonNull
  public final ProgressBar pBCEMFilter;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCEMFilterApply;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCEMFilterCancel;

  @NonNull
  public final TextViewCustomView tvFooterCEMFilterCandidates;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCEMFilterClear;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCEMFilterSaveSegment;

  @NonNull
  public final View viewFooterCEMFilter;

  private FooterCemFilterBinding(@NonNull RelativeLayout rootView,
      @Nullable FlowLayout flCemFilter, @NonNull RelativeLayout llFooterCEMFilterAction,
      @NonNull RelativeLayout llFooterCEMFilterInfo, @NonNull ProgressBar pBCEMFilter,
      @NonNull TextViewSemiBoldCustomView tvFooterCEMFilterApply,
      @NonNull TextViewSemiBoldCustomView tvFooterCEMFilterCancel,
      @NonNull TextViewCustomView tvFooterCEMFilterCandidates,
      @NonNull TextViewSemiBoldCustomView tvFooterCEMFilterClear,
      @NonNull TextViewSemiBoldCustomView tvFooterCEMFilterSaveSegment,
      @NonNull View viewFooterCEMFilter) {
    this.rootView = rootView;
    this.flCemFilter = flCemFilter;
    this.llFooterCEMFilterAction = llFooterCEMFilterAction;
    this.llFooterCEMFilterInfo = llFooterCEMFilterInfo;
    this.pBCEMFilter = pBCEMFilter;
    this.tvFooterCEMFilterApply = tvFooterCEMFilterApply;
    this.tvFooterCEMFilterCancel = tvFooterCEMFilterCancel;
    this.tvFooterCEMFilterCandidates = tvFooterCEMFilterCandidates;
    this.tvFooterCEMFilterClear = tvFooterCEMFilterClear;
    this.tvFooterCEMFilterSaveSegment = tvFooterCEMFilterSaveSegment;
    this.viewFooterCEMFilter = viewFooterCEMFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params match it; attaching happens
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.footer_cem_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCemFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break leaves this block with id set to the failing lookup; a normal pass returns from
    // inside it.
    missingId: {
      // Optional view: not present in every layout configuration.
      FlowLayout flCemFilter = rootView.findViewById(R.id.flCemFilter);

      // The cast fails with a ClassCastException if the root is another view type; it runs before
      // any id lookup can fail.
      RelativeLayout llFooterCEMFilterAction = (RelativeLayout) rootView;

      // This is the first assignment to id, and it comes before the first possible break, so the
      // error path never reads an unassigned id.
      id = R.id.llFooterCEMFilterInfo;
      RelativeLayout llFooterCEMFilterInfo = rootView.findViewById(id);
      if (llFooterCEMFilterInfo == null) {
        break missingId;
      }

      id = R.id.pBCEMFilter;
      ProgressBar pBCEMFilter = rootView.findViewById(id);
      if (pBCEMFilter == null) {
        break missingId;
      }

      id = R.id.tvFooterCEMFilterApply;
      TextViewSemiBoldCustomView tvFooterCEMFilterApply = rootView.findViewById(id);
      if (tvFooterCEMFilterApply == null) {
        break missingId;
      }

      id = R.id.tvFooterCEMFilterCancel;
      TextViewSemiBoldCustomView tvFooterCEMFilterCancel = rootView.findViewById(id);
      if (tvFooterCEMFilterCancel == null) {
        break missingId;
      }

      id = R.id.tvFooterCEMFilterCandidates;
      TextViewCustomView tvFooterCEMFilterCandidates = rootView.findViewById(id);
      if (tvFooterCEMFilterCandidates == null) {
        break missingId;
      }

      id = R.id.tvFooterCEMFilterClear;
      TextViewSemiBoldCustomView tvFooterCEMFilterClear = rootView.findViewById(id);
      if (tvFooterCEMFilterClear == null) {
        break missingId;
      }

      id = R.id.tvFooterCEMFilterSaveSegment;
      TextViewSemiBoldCustomView tvFooterCEMFilterSaveSegment = rootView.findViewById(id);
      if (tvFooterCEMFilterSaveSegment == null) {
        break missingId;
      }

      id = R.id.viewFooterCEMFilter;
      View viewFooterCEMFilter = rootView.findViewById(id);
      if (viewFooterCEMFilter == null) {
        break missingId;
      }

      // flCemFilter is passed through as found, which includes null when the layout lacks it.
      return new FooterCemFilterBinding((RelativeLayout) rootView, flCemFilter,
          llFooterCEMFilterAction, llFooterCEMFilterInfo, pBCEMFilter, tvFooterCEMFilterApply,
          tvFooterCEMFilterCancel, tvFooterCEMFilterCandidates, tvFooterCEMFilterClear,
          tvFooterCEMFilterSaveSegment, viewFooterCEMFilter);
    }
    // Resolves the failing numeric id to its package:type/name resource name for the exception
    // message, e.g. the pBCEMFilter id when the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
