/*
 * Binds the CEM filter layout's views to typed fields: inflate builds R.layout.fragment_cem_filter
 * and passes its root to bind, which finds each view id once. Unlike the candidate update binding,
 * its two included layouts, the header and footer, are required, and each is wrapped in its own
 * binding. The need-idea and no-filter views may be absent and stay null. A missing required view
 * ends bind with an exception naming it before any instance exists.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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
import androidx.viewbinding.ViewBinding;

public final class FragmentCemFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerCEMFilter;

  @Nullable
  public final ImageView imgCEMFilterNeedIdea;

  @Nullable
  public final ImageView imgCEMFilterNeedIdeaExpand;

  @Nullable
  public final ImageView imgCEMFilterNoFilter;

  /**
   * Both included layouts are required, so these nested bindings are never null in a constructed
   * instance.
   */
  @NonNull
  public final FooterCemFilterBinding layoutCEMFilterFooter;

  @NonNull
  public final HeaderCemFilterBinding layoutCEMFilterHeader;

  @Nullable
  public final LinearLayout llCEMFilterNeedIdeaDetail;

  @NonNull
  public final LinearLayout llCEMFilters;

  @Nullable
  public final RelativeLayout rlCEMFilterNeedIdea;

  @Nullable
  public final RelativeLayout rlCEMFilterNoFilter;

  @NonNull
  public final NestedScrollView sVCEMFilter;

  @Nullable
  public final TextViewSemiBoldCustomView tvCEMFilterNeedIdea;

  @Nullable
  public final View viewCEMFilter;

  /**
   * Only bind calls this private constructor, and it stores its arguments unchecked.
   */
  private FragmentCemFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerCEMFilter, @Nullable ImageView imgCEMFilterNeedIdea,
      @Nullable ImageView imgCEMFilterNeedIdeaExpand, @Nullable ImageView imgCEMFilterNoFilter,
      @NonNull FooterCemFilterBinding layoutCEMFilterFooter,
      @NonNull HeaderCemFilterBinding layoutCEMFilterHeader,
      @Nullable LinearLayout llCEMFilterNeedIdeaDetail, @NonNull LinearLayout llCEMFilters,
      @Nullable RelativeLayout rlCEMFilterNeedIdea, @Nullable RelativeLayout rlCEMFilterNoFilter,
      @NonNull NestedScrollView sVCEMFilter,
      @Nullable TextViewSemiBoldCustomView tvCEMFilterNeedIdea, @Nullable View viewCEMFilter) {
    this.rootView = rootView;
    this.containerCEMFilter = containerCEMFilter;
    this.imgCEMFilterNeedIdea = imgCEMFilterNeedIdea;
    this.imgCEMFilterNeedIdeaExpand = imgCEMFilterNeedIdeaExpand;
    this.imgCEMFilterNoFilter = imgCEMFilterNoFilter;
    this.layoutCEMFilterFooter = layoutCEMFilterFooter;
    this.layoutCEMFilterHeader = layoutCEMFilterHeader;
    this.llCEMFilterNeedIdeaDetail = llCEMFilterNeedIdeaDetail;
    this.llCEMFilters = llCEMFilters;
    this.rlCEMFilterNeedIdea = rlCEMFilterNeedIdea;
    this.rlCEMFilterNoFilter = rlCEMFilterNoFilter;
    this.sVCEMFilter = sVCEMFilter;
    this.tvCEMFilterNeedIdea = tvCEMFilterNeedIdea;
    this.viewCEMFilter = viewCEMFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that LayoutInflater returns the new root rather than the parent.
    // attachToParent true with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cem_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in the order container, footer, header, filter list, scroll view.
   * When several are missing, the earliest in that order is the one named.
   */
  @NonNull
  public static FragmentCemFilterBinding bind(@NonNull View rootView) {
    // Views missing from some layout variants stay null; the first missing required view is reported.
    int id;
    missingId: {
      // containerCEMFilter is checked first, so a tree lacking it reports that id whatever else is
      // missing.
      id = R.id.containerCEMFilter;
      FrameLayout containerCEMFilter = rootView.findViewById(id);
      if (containerCEMFilter == null) {
        break missingId;
      }

      id = R.id.imgCEMFilterNeedIdea;
      ImageView imgCEMFilterNeedIdea = rootView.findViewById(id);

      id = R.id.imgCEMFilterNeedIdeaExpand;
      ImageView imgCEMFilterNeedIdeaExpand = rootView.findViewById(id);

      id = R.id.imgCEMFilterNoFilter;
      ImageView imgCEMFilterNoFilter = rootView.findViewById(id);

      // The include root is found as a plain View, checked, and only then handed to
      // FooterCemFilterBinding.bind, so that call never receives null.
      id = R.id.layoutCEMFilterFooter;
      View layoutCEMFilterFooter = rootView.findViewById(id);
      if (layoutCEMFilterFooter == null) {
        break missingId;
      }
      FooterCemFilterBinding binding_layoutCEMFilterFooter = FooterCemFilterBinding.bind(layoutCEMFilterFooter);

      // The header is looked up after the footer, so if both includes are missing, the footer's id
      // is the one reported.
      id = R.id.layoutCEMFilterHeader;
      View layoutCEMFilterHeader = rootView.findViewById(id);
      if (layoutCEMFilterHeader == null) {
        break missingId;
      }
      HeaderCemFilterBinding binding_layoutCEMFilterHeader = HeaderCemFilterBinding.bind(layoutCEMFilterHeader);

      id = R.id.llCEMFilterNeedIdeaDetail;
      LinearLayout llCEMFilterNeedIdeaDetail = rootView.findViewById(id);

      id = R.id.llCEMFilters;
      LinearLayout llCEMFilters = rootView.findViewById(id);
      if (llCEMFilters == null) {
        break missingId;
      }

      id = R.id.rlCEMFilterNeedIdea;
      RelativeLayout rlCEMFilterNeedIdea = rootView.findViewById(id);

      id = R.id.rlCEMFilterNoFilter;
      RelativeLayout rlCEMFilterNoFilter = rootView.findViewById(id);

      // sVCEMFilter is the last required check; the lookups after it cannot stop bind.
      id = R.id.sVCEMFilter;
      NestedScrollView sVCEMFilter = rootView.findViewById(id);
      if (sVCEMFilter == null) {
        break missingId;
      }

      id = R.id.tvCEMFilterNeedIdea;
      TextViewSemiBoldCustomView tvCEMFilterNeedIdea = rootView.findViewById(id);

      id = R.id.viewCEMFilter;
      View viewCEMFilter = rootView.findViewById(id);

      // Passes the nested footer and header bindings, not their root views, in the positions the
      // constructor expects. The RelativeLayout cast can still fail here if the root is another
      // type.
      return new FragmentCemFilterBinding((RelativeLayout) rootView, containerCEMFilter,
          imgCEMFilterNeedIdea, imgCEMFilterNeedIdeaExpand, imgCEMFilterNoFilter,
          binding_layoutCEMFilterFooter, binding_layoutCEMFilterHeader, llCEMFilterNeedIdeaDetail,
          llCEMFilters, rlCEMFilterNeedIdea, rlCEMFilterNoFilter, sVCEMFilter,
          tvCEMFilterNeedIdea, viewCEMFilter);
    }
    // id still holds the failing lookup's id here, and it is turned into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
