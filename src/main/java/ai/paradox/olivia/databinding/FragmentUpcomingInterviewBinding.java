/*
 * Binds the upcoming interview fragment layout. It holds a no-data image, container and text, plus
 * a container and a bold title for each of ThisWeek, NextWeek and Later. It also holds a nested
 * scroll view and an app bar wrapped in AppBarUpcomingActionBinding. Either inflate overload
 * builds the tree from the layout and passes its root to bind, or bind can be called on a tree
 * that already exists. bind looks up all eleven ids in a fixed order and stops at the first that
 * is absent, throwing with its name. A returned instance therefore has every field non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentUpcomingInterviewBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it is given to RelativeLayout when building the
   * instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUpcomingNodata;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llUpcomingLater;

  @NonNull
  public final LinearLayout llUpcomingNextWeek;

  @NonNull
  public final LinearLayout llUpcomingThisWeek;

  /**
   * Nested binding over the banner view, giving typed access to its children.
   */
  @NonNull
  public final AppBarUpcomingActionBinding rlAvailabelTimeBanner;

  @NonNull
  public final NestedScrollView sCRView;

  @NonNull
  public final TextViewBoldCustomView tvUpcomingLater;

  @NonNull
  public final TextViewBoldCustomView tvUpcomingNextWeek;

  @NonNull
  public final TextViewSemiBoldCustomView tvUpcomingNoData;

  @NonNull
  public final TextViewBoldCustomView tvUpcomingThisWeek;

  /**
   * Private: bind is the only caller, and it passes only non-null views.
   */
  private FragmentUpcomingInterviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgUpcomingNodata, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llUpcomingLater, @NonNull LinearLayout llUpcomingNextWeek,
      @NonNull LinearLayout llUpcomingThisWeek,
      @NonNull AppBarUpcomingActionBinding rlAvailabelTimeBanner,
      @NonNull NestedScrollView sCRView, @NonNull TextViewBoldCustomView tvUpcomingLater,
      @NonNull TextViewBoldCustomView tvUpcomingNextWeek,
      @NonNull TextViewSemiBoldCustomView tvUpcomingNoData,
      @NonNull TextViewBoldCustomView tvUpcomingThisWeek) {
    this.rootView = rootView;
    this.imgUpcomingNodata = imgUpcomingNodata;
    this.llNoData = llNoData;
    this.llUpcomingLater = llUpcomingLater;
    this.llUpcomingNextWeek = llUpcomingNextWeek;
    this.llUpcomingThisWeek = llUpcomingThisWeek;
    this.rlAvailabelTimeBanner = rlAvailabelTimeBanner;
    this.sCRView = sCRView;
    this.tvUpcomingLater = tvUpcomingLater;
    this.tvUpcomingNextWeek = tvUpcomingNextWeek;
    this.tvUpcomingNoData = tvUpcomingNoData;
    this.tvUpcomingThisWeek = tvUpcomingThisWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentUpcomingInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, because with attachment it would return parent instead
   * of the layout root. Attaching is done here with addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentUpcomingInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upcoming_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingInterviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.imgUpcomingNodata;
      ImageView imgUpcomingNodata = rootView.findViewById(id);
      if (imgUpcomingNodata == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llUpcomingLater;
      LinearLayout llUpcomingLater = rootView.findViewById(id);
      if (llUpcomingLater == null) {
        break missingId;
      }

      id = R.id.llUpcomingNextWeek;
      LinearLayout llUpcomingNextWeek = rootView.findViewById(id);
      if (llUpcomingNextWeek == null) {
        break missingId;
      }

      id = R.id.llUpcomingThisWeek;
      LinearLayout llUpcomingThisWeek = rootView.findViewById(id);
      if (llUpcomingThisWeek == null) {
        break missingId;
      }

      // This view is a sub-layout: once found, it is handed to AppBarUpcomingActionBinding.bind
      // rather than stored directly.
      id = R.id.rlAvailabelTimeBanner;
      View rlAvailabelTimeBanner = rootView.findViewById(id);
      if (rlAvailabelTimeBanner == null) {
        break missingId;
      }
      AppBarUpcomingActionBinding binding_rlAvailabelTimeBanner = AppBarUpcomingActionBinding.bind(rlAvailabelTimeBanner);

      id = R.id.sCRView;
      NestedScrollView sCRView = rootView.findViewById(id);
      if (sCRView == null) {
        break missingId;
      }

      id = R.id.tvUpcomingLater;
      TextViewBoldCustomView tvUpcomingLater = rootView.findViewById(id);
      if (tvUpcomingLater == null) {
        break missingId;
      }

      id = R.id.tvUpcomingNextWeek;
      TextViewBoldCustomView tvUpcomingNextWeek = rootView.findViewById(id);
      if (tvUpcomingNextWeek == null) {
        break missingId;
      }

      id = R.id.tvUpcomingNoData;
      TextViewSemiBoldCustomView tvUpcomingNoData = rootView.findViewById(id);
      if (tvUpcomingNoData == null) {
        break missingId;
      }

      id = R.id.tvUpcomingThisWeek;
      TextViewBoldCustomView tvUpcomingThisWeek = rootView.findViewById(id);
      if (tvUpcomingThisWeek == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type fails here with
      // ClassCastException even when every id is present.
      return new FragmentUpcomingInterviewBinding((RelativeLayout) rootView, imgUpcomingNodata,
          llNoData, llUpcomingLater, llUpcomingNextWeek, llUpcomingThisWeek,
          binding_rlAvailabelTimeBanner, sCRView, tvUpcomingLater, tvUpcomingNextWeek,
          tvUpcomingNoData, tvUpcomingThisWeek);
    }
    // id is the one whose lookup failed. For example, if only tvUpcomingNoData is absent, the nine
    // lookups before it pass and id is set to R.id.tvUpcomingNoData. The message then ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
