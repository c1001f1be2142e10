/*
 * Binds the group-location layout, whose root is a RelativeLayout, and exposes sixteen of its
 * views as final fields. Two of them, layoutSearch and rlAvailabelTimeBanner, are included
 * layouts, and these are stored as their own binding objects rather than as raw views. inflate
 * builds R.layout.fragment_event_group_location and hands the root to bind, which treats every
 * view as required, checks them in constructor-parameter order and throws on the first one absent.
 * Because the constructor is private and bind calls it only after all sixteen lookups succeed, no
 * field of an instance is null.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentEventGroupLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerEventNewLocation;

  @NonNull
  public final CardView cvGroupLocation;

  @NonNull
  public final ImageView imgNoData;

  /**
   * Holds a binding built from the included view with ID layout_search, not the view itself; its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutSearchAddEventBinding layoutSearch;

  @NonNull
  public final LinearLayout llGroupAction;

  @NonNull
  public final LinearLayout llGroupList;

  @NonNull
  public final LinearLayout llGroupSelected;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Likewise wraps the included rlAvailabelTimeBanner view through AppBarActionInterviewBinding
   * instead of storing the plain View.
   */
  @NonNull
  public final AppBarActionInterviewBinding rlAvailabelTimeBanner;

  @NonNull
  public final RelativeLayout rlGroupList;

  @NonNull
  public final NestedScrollView sCRGroupList;

  @NonNull
  public final NestedScrollView sCRGroupSelected;

  @NonNull
  public final TextViewSemiBoldCustomView tvGroupApply;

  @NonNull
  public final TextViewSemiBoldCustomView tvGroupCancel;

  @NonNull
  public final TextViewCustomView tvNoData;

  /**
   * Typed only as View, so callers get no subclass methods without a cast of their own.
   */
  @NonNull
  public final View viewEventNewAction;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private FragmentEventGroupLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerEventNewLocation, @NonNull CardView cvGroupLocation,
      @NonNull ImageView imgNoData, @NonNull LayoutSearchAddEventBinding layoutSearch,
      @NonNull LinearLayout llGroupAction, @NonNull LinearLayout llGroupList,
      @NonNull LinearLayout llGroupSelected, @NonNull LinearLayout llNoData,
      @NonNull AppBarActionInterviewBinding rlAvailabelTimeBanner,
      @NonNull RelativeLayout rlGroupList, @NonNull NestedScrollView sCRGroupList,
      @NonNull NestedScrollView sCRGroupSelected,
      @NonNull TextViewSemiBoldCustomView tvGroupApply,
      @NonNull TextViewSemiBoldCustomView tvGroupCancel, @NonNull TextViewCustomView tvNoData,
      @NonNull View viewEventNewAction) {
    this.rootView = rootView;
    this.containerEventNewLocation = containerEventNewLocation;
    this.cvGroupLocation = cvGroupLocation;
    this.imgNoData = imgNoData;
    this.layoutSearch = layoutSearch;
    this.llGroupAction = llGroupAction;
    this.llGroupList = llGroupList;
    this.llGroupSelected = llGroupSelected;
    this.llNoData = llNoData;
    this.rlAvailabelTimeBanner = rlAvailabelTimeBanner;
    this.rlGroupList = rlGroupList;
    this.sCRGroupList = sCRGroupList;
    this.sCRGroupSelected = sCRGroupSelected;
    this.tvGroupApply = tvGroupApply;
    this.tvGroupCancel = tvGroupCancel;
    this.tvNoData = tvNoData;
    this.viewEventNewAction = viewEventNewAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventGroupLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventGroupLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind, with parent
    // supplying layout parameters only.
    View root = inflater.inflate(R.layout.fragment_event_group_location, parent, false);
    // Attaching by hand needs a non-null parent; a null one with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventGroupLocationBinding bind(@NonNull View rootView) {
    // Updated before each required lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.containerEventNewLocation;
      FrameLayout containerEventNewLocation = rootView.findViewById(id);
      if (containerEventNewLocation == null) {
        break missingId;
      }

      id = R.id.cvGroupLocation;
      // The generic findViewById casts at this assignment, so a view with this ID but another type
      // throws ClassCastException instead of breaking out.
      CardView cvGroupLocation = rootView.findViewById(id);
      if (cvGroupLocation == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      ImageView imgNoData = rootView.findViewById(id);
      if (imgNoData == null) {
        break missingId;
      }

      // The lookup uses R.id.layout_search, so the layout's ID keeps its underscore even though
      // the field name is camel-cased.
      id = R.id.layout_search;
      View layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it throws leaves this
      // method before views such as llGroupAction are checked.
      LayoutSearchAddEventBinding binding_layoutSearch = LayoutSearchAddEventBinding.bind(layoutSearch);

      id = R.id.llGroupAction;
      LinearLayout llGroupAction = rootView.findViewById(id);
      if (llGroupAction == null) {
        break missingId;
      }

      id = R.id.llGroupList;
      LinearLayout llGroupList = rootView.findViewById(id);
      if (llGroupList == null) {
        break missingId;
      }

      id = R.id.llGroupSelected;
      LinearLayout llGroupSelected = rootView.findViewById(id);
      if (llGroupSelected == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rlAvailabelTimeBanner;
      View rlAvailabelTimeBanner = rootView.findViewById(id);
      if (rlAvailabelTimeBanner == null) {
        break missingId;
      }
      // Same wrapping as layout_search: the presence check comes first, so the nested bind never
      // receives null.
      AppBarActionInterviewBinding binding_rlAvailabelTimeBanner = AppBarActionInterviewBinding.bind(rlAvailabelTimeBanner);

      id = R.id.rlGroupList;
      RelativeLayout rlGroupList = rootView.findViewById(id);
      if (rlGroupList == null) {
        break missingId;
      }

      id = R.id.sCRGroupList;
      NestedScrollView sCRGroupList = rootView.findViewById(id);
      if (sCRGroupList == null) {
        break missingId;
      }

      id = R.id.sCRGroupSelected;
      NestedScrollView sCRGroupSelected = rootView.findViewById(id);
      if (sCRGroupSelected == null) {
        break missingId;
      }

      id = R.id.tvGroupApply;
      TextViewSemiBoldCustomView tvGroupApply = rootView.findViewById(id);
      if (tvGroupApply == null) {
        break missingId;
      }

      id = R.id.tvGroupCancel;
      TextViewSemiBoldCustomView tvGroupCancel = rootView.findViewById(id);
      if (tvGroupCancel == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextViewCustomView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewEventNewAction;
      // Last required lookup; a plain View matches any view type, so only a missing ID can fail
      // it.
      View viewEventNewAction = rootView.findViewById(id);
      if (viewEventNewAction == null) {
        break missingId;
      }

      // Reached only when all sixteen checks pass; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new FragmentEventGroupLocationBinding((RelativeLayout) rootView,
          containerEventNewLocation, cvGroupLocation, imgNoData, binding_layoutSearch, llGroupAction,
          llGroupList, llGroupSelected, llNoData, binding_rlAvailabelTimeBanner, rlGroupList,
          sCRGroupList, sCRGroupSelected, tvGroupApply, tvGroupCancel, tvNoData, viewEventNewAction);
    }
    // For example, if only tvNoData is absent, every earlier check passes, id equals
    // R.id.tvNoData, and the exception names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
