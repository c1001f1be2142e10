/*
 * Binds the app_bar_title layout: a LinearLayout root with five image views, two LinearLayouts, a
 * RelativeLayout and three custom text views. inflate inflates the tree and hands it to bind. bind
 * resolves all eleven IDs in declaration order and builds the binding only when every one is
 * found. The private constructor just stores the references, so bind is the one place where the
 * non-null guarantee of the public fields is enforced, and getRoot returns the root passed to
 * bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppBarTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppBarTitleAddCandidate;

  @NonNull
  public final ImageView imgAppBarTitleBack;

  @NonNull
  public final ImageView imgAppBarTitleCEMFilter;

  @NonNull
  public final ImageView imgAppBarTitleNotification;

  @NonNull
  public final ImageView imgAppBarTitleSearch;

  @NonNull
  public final LinearLayout llAppBarBadgeFilter;

  @NonNull
  public final LinearLayout llAppBarSort;

  /**
   * Declared as RelativeLayout, whereas AppBarMenuBinding types the same R.id.llRightAppBarMenu as
   * LinearLayout. Each binding only searches its own layout, so here the view must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llRightAppBarMenu;

  /**
   * Bold custom text view; tvAppBarSort and tvAppBarTitleName use the semi-bold type, and the
   * assignments in bind depend on each ID carrying its declared class.
   */
  @NonNull
  public final TextViewBoldCustomView tvAppBarBadgeFilter;

  @NonNull
  public final TextViewSemiBoldCustomView tvAppBarSort;

  @NonNull
  public final TextViewSemiBoldCustomView tvAppBarTitleName;

  /**
   * Takes the eleven child views in the same order bind looks them up. Swapping two arguments of
   * the same type, such as two of the image views, would compile but bind the wrong views.
   */
  private AppBarTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAppBarTitleAddCandidate, @NonNull ImageView imgAppBarTitleBack,
      @NonNull ImageView imgAppBarTitleCEMFilter,
      @NonNull ImageView imgAppBarTitleNotification, @NonNull ImageView imgAppBarTitleSearch,
      @NonNull LinearLayout llAppBarBadgeFilter, @NonNull LinearLayout llAppBarSort,
      @NonNull RelativeLayout llRightAppBarMenu,
      @NonNull TextViewBoldCustomView tvAppBarBadgeFilter,
      @NonNull TextViewSemiBoldCustomView tvAppBarSort,
      @NonNull TextViewSemiBoldCustomView tvAppBarTitleName) {
    this.rootView = rootView;
    this.imgAppBarTitleAddCandidate = imgAppBarTitleAddCandidate;
    this.imgAppBarTitleBack = imgAppBarTitleBack;
    this.imgAppBarTitleCEMFilter = imgAppBarTitleCEMFilter;
    this.imgAppBarTitleNotification = imgAppBarTitleNotification;
    this.imgAppBarTitleSearch = imgAppBarTitleSearch;
    this.llAppBarBadgeFilter = llAppBarBadgeFilter;
    this.llAppBarSort = llAppBarSort;
    this.llRightAppBarMenu = llRightAppBarMenu;
    this.tvAppBarBadgeFilter = tvAppBarBadgeFilter;
    this.tvAppBarSort = tvAppBarSort;
    this.tvAppBarTitleName = tvAppBarTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout params and is not
    // attached; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own LinearLayout; a true attachToParent
    // then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.app_bar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If the layout lacks, for example, llAppBarSort and tvAppBarSort, the block breaks at
    // llAppBarSort with id set to R.id.llAppBarSort, and the four later lookups never run.
    missingId: {
      id = R.id.imgAppBarTitleAddCandidate;
      ImageView imgAppBarTitleAddCandidate = rootView.findViewById(id);
      if (imgAppBarTitleAddCandidate == null) {
        break missingId;
      }

      id = R.id.imgAppBarTitleBack;
      ImageView imgAppBarTitleBack = rootView.findViewById(id);
      if (imgAppBarTitleBack == null) {
        break missingId;
      }

      id = R.id.imgAppBarTitleCEMFilter;
      ImageView imgAppBarTitleCEMFilter = rootView.findViewById(id);
      if (imgAppBarTitleCEMFilter == null) {
        break missingId;
      }

      id = R.id.imgAppBarTitleNotification;
      ImageView imgAppBarTitleNotification = rootView.findViewById(id);
      if (imgAppBarTitleNotification == null) {
        break missingId;
      }

      id = R.id.imgAppBarTitleSearch;
      ImageView imgAppBarTitleSearch = rootView.findViewById(id);
      if (imgAppBarTitleSearch == null) {
        break missingId;
      }

      id = R.id.llAppBarBadgeFilter;
      LinearLayout llAppBarBadgeFilter = rootView.findViewById(id);
      if (llAppBarBadgeFilter == null) {
        break missingId;
      }

      id = R.id.llAppBarSort;
      LinearLayout llAppBarSort = rootView.findViewById(id);
      if (llAppBarSort == null) {
        break missingId;
      }

      id = R.id.llRightAppBarMenu;
      RelativeLayout llRightAppBarMenu = rootView.findViewById(id);
      if (llRightAppBarMenu == null) {
        break missingId;
      }

      id = R.id.tvAppBarBadgeFilter;
      TextViewBoldCustomView tvAppBarBadgeFilter = rootView.findViewById(id);
      if (tvAppBarBadgeFilter == null) {
        break missingId;
      }

      id = R.id.tvAppBarSort;
      TextViewSemiBoldCustomView tvAppBarSort = rootView.findViewById(id);
      if (tvAppBarSort == null) {
        break missingId;
      }

      id = R.id.tvAppBarTitleName;
      TextViewSemiBoldCustomView tvAppBarTitleName = rootView.findViewById(id);
      if (tvAppBarTitleName == null) {
        break missingId;
      }

      // All eleven views were found; the root is cast to LinearLayout, so binding a tree with
      // another root type fails here.
      return new AppBarTitleBinding((LinearLayout) rootView, imgAppBarTitleAddCandidate,
          imgAppBarTitleBack, imgAppBarTitleCEMFilter, imgAppBarTitleNotification,
          imgAppBarTitleSearch, llAppBarBadgeFilter, llAppBarSort, llRightAppBarMenu,
          tvAppBarBadgeFilter, tvAppBarSort, tvAppBarTitleName);
    }
    // The thrown NullPointerException carries the resource name, for example
    // '<package>:id/llAppBarSort', rather than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
