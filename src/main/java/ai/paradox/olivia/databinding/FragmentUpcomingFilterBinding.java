/*
 * Binds the upcoming filter fragment layout: a LinearLayout list container and an app bar view,
 * under a RelativeLayout root. The app bar view is wrapped in its own AppBarActionBinding. inflate
 * builds the tree and passes its root to bind, which throws, naming the first required id that is
 * absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentUpcomingFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llUpcomingFilterList;

  /**
   * Nested binding, so the banner's children are reached through this object rather than looked up
   * again.
   */
  @NonNull
  public final AppBarActionBinding rlAvailabelTimeBanner;

  private FragmentUpcomingFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llUpcomingFilterList,
      @NonNull AppBarActionBinding rlAvailabelTimeBanner) {
    this.rootView = rootView;
    this.llUpcomingFilterList = llUpcomingFilterList;
    this.rlAvailabelTimeBanner = rlAvailabelTimeBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout parameters. When attachToParent is true it adds the root
   * to parent itself, which needs a non-null parent.
   */
  @NonNull
  public static FragmentUpcomingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upcoming_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingFilterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.llUpcomingFilterList;
      LinearLayout llUpcomingFilterList = rootView.findViewById(id);
      if (llUpcomingFilterList == null) {
        break missingId;
      }

      id = R.id.rlAvailabelTimeBanner;
      View rlAvailabelTimeBanner = rootView.findViewById(id);
      if (rlAvailabelTimeBanner == null) {
        break missingId;
      }
      // Wrapped only after the null check above.
      AppBarActionBinding binding_rlAvailabelTimeBanner = AppBarActionBinding.bind(rlAvailabelTimeBanner);

      // The cast to RelativeLayout runs after both lookups pass, so a root of another type throws
      // ClassCastException here.
      return new FragmentUpcomingFilterBinding((RelativeLayout) rootView, llUpcomingFilterList,
          binding_rlAvailabelTimeBanner);
    }
    // id holds llUpcomingFilterList or rlAvailabelTimeBanner, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
