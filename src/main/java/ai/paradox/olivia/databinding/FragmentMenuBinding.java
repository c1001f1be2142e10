/*
 * Holds typed references to the views of the fragment_menu layout so callers can reach them
 * without their own lookups. Either inflate method builds the view tree from that layout and hands
 * its root to bind. bind finds each child by id, wraps the two included sub-layouts in their own
 * binding objects, and passes everything to the private constructor. Required views must be
 * present or bind throws; the rest are stored as null when absent. All fields are final and set
 * once, so the object reflects the tree as it was at bind time.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AspectRatioImageView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cVVideoNotify;

  @Nullable
  public final FrameLayout containerMenuAction;

  @Nullable
  public final ImageView imgMenuFilter;

  @Nullable
  public final ImageView imgMenuIcon;

  @NonNull
  public final AspectRatioImageView imgVideoNotify;

  /**
   * Child binding for an included layout; null when that include is absent, since bind only wraps
   * it when the view is found.
   */
  @Nullable
  public final LayoutFilterCountBinding layoutMenuFilterCount;

  @Nullable
  public final AppBarUpcomingActionBinding llMenuHeader;

  @NonNull
  public final RecyclerView rCVMenuList;

  /**
   * Same object as the root passed to bind, not a separate child found by id.
   */
  @NonNull
  public final RelativeLayout rlMenu;

  @Nullable
  public final RelativeLayout rlMenuAction;

  @NonNull
  public final RelativeLayout rlMenuBanner;

  @NonNull
  public final SwipeRefreshLayout sRLMenu;

  @NonNull
  public final TextViewSemiBoldCustomView tvMenuTitle;

  private FragmentMenuBinding(@NonNull RelativeLayout rootView, @NonNull CardView cVVideoNotify,
      @Nullable FrameLayout containerMenuAction, @Nullable ImageView imgMenuFilter,
      @Nullable ImageView imgMenuIcon, @NonNull AspectRatioImageView imgVideoNotify,
      @Nullable LayoutFilterCountBinding layoutMenuFilterCount,
      @Nullable AppBarUpcomingActionBinding llMenuHeader, @NonNull RecyclerView rCVMenuList,
      @NonNull RelativeLayout rlMenu, @Nullable RelativeLayout rlMenuAction,
      @NonNull RelativeLayout rlMenuBanner, @NonNull SwipeRefreshLayout sRLMenu,
      @NonNull TextViewSemiBoldCustomView tvMenuTitle) {
    this.rootView = rootView;
    this.cVVideoNotify = cVVideoNotify;
    this.containerMenuAction = containerMenuAction;
    this.imgMenuFilter = imgMenuFilter;
    this.imgMenuIcon = imgMenuIcon;
    this.imgVideoNotify = imgVideoNotify;
    this.layoutMenuFilterCount = layoutMenuFilterCount;
    this.llMenuHeader = llMenuHeader;
    this.rCVMenuList = rCVMenuList;
    this.rlMenu = rlMenu;
    this.rlMenuAction = rlMenuAction;
    this.rlMenuBanner = rlMenuBanner;
    this.sRLMenu = sRLMenu;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent but
    // return the layout's own root, which bind needs. The manual addView below attaches it only
    // when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view leaves the block with its id.
    int id;
    // Each required lookup first records its id, so a break leaves id naming the first required
    // view that was missing; optional lookups never touch id.
    missingId: {
      id = R.id.cVVideoNotify;
      CardView cVVideoNotify = rootView.findViewById(id);
      if (cVVideoNotify == null) {
        break missingId;
      }

      FrameLayout containerMenuAction = rootView.findViewById(R.id.containerMenuAction);

      ImageView imgMenuFilter = rootView.findViewById(R.id.imgMenuFilter);

      ImageView imgMenuIcon = rootView.findViewById(R.id.imgMenuIcon);

      id = R.id.imgVideoNotify;
      AspectRatioImageView imgVideoNotify = rootView.findViewById(id);
      if (imgVideoNotify == null) {
        break missingId;
      }

      // Included layouts come back as plain views and are wrapped in their own binding only when
      // present.
      View layoutMenuFilterCount = rootView.findViewById(R.id.layoutMenuFilterCount);
      LayoutFilterCountBinding layoutMenuFilterCountBinding = null;
      if (layoutMenuFilterCount != null) {
        layoutMenuFilterCountBinding = LayoutFilterCountBinding.bind(layoutMenuFilterCount);
      }

      View llMenuHeader = rootView.findViewById(R.id.llMenuHeader);
      AppBarUpcomingActionBinding llMenuHeaderBinding = null;
      if (llMenuHeader != null) {
        llMenuHeaderBinding = AppBarUpcomingActionBinding.bind(llMenuHeader);
      }

      id = R.id.rCVMenuList;
      RecyclerView rCVMenuList = rootView.findViewById(id);
      if (rCVMenuList == null) {
        break missingId;
      }

      // The root itself serves as rlMenu. This cast, like the one in the constructor call, throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlMenu = (RelativeLayout) rootView;

      RelativeLayout rlMenuAction = rootView.findViewById(R.id.rlMenuAction);

      id = R.id.rlMenuBanner;
      RelativeLayout rlMenuBanner = rootView.findViewById(id);
      if (rlMenuBanner == null) {
        break missingId;
      }

      id = R.id.sRLMenu;
      SwipeRefreshLayout sRLMenu = rootView.findViewById(id);
      if (sRLMenu == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextViewSemiBoldCustomView tvMenuTitle = rootView.findViewById(id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      return new FragmentMenuBinding((RelativeLayout) rootView, cVVideoNotify, containerMenuAction,
          imgMenuFilter, imgMenuIcon, imgVideoNotify, layoutMenuFilterCountBinding,
          llMenuHeaderBinding, rCVMenuList, rlMenu, rlMenuAction, rlMenuBanner, sRLMenu,
          tvMenuTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package, type and entry), so a tree lacking the list is reported as rCVMenuList rather
    // than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
