/*
 * Gives typed access to the views of the fragment_event_view layout. inflate builds the tree and
 * passes its root to bind, which finds each required child by id, wraps the banner child in
 * AppBarEventViewBinding, and fills the final fields through the private constructor. A missing id
 * makes bind throw rather than return a partial binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.calendarview.DailyEventView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentEventViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DailyEventView dailyView;

  @NonNull
  public final FloatingActionButton fabAddEvent;

  @NonNull
  public final LinearLayout llEventViewWeek;

  /**
   * Binding object for the child under rlEventViewBanner, not the raw view.
   */
  @NonNull
  public final AppBarEventViewBinding rlEventViewBanner;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists, not its class.
   */
  @NonNull
  public final View viewLine;

  private FragmentEventViewBinding(@NonNull RelativeLayout rootView,
      @NonNull DailyEventView dailyView, @NonNull FloatingActionButton fabAddEvent,
      @NonNull LinearLayout llEventViewWeek,
      @NonNull AppBarEventViewBinding rlEventViewBanner, @NonNull View viewLine) {
    this.rootView = rootView;
    this.dailyView = dailyView;
    this.fabAddEvent = fabAddEvent;
    this.llEventViewWeek = llEventViewWeek;
    this.rlEventViewBanner = rlEventViewBanner;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below does the attaching, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dailyView;
      DailyEventView dailyView = rootView.findViewById(id);
      if (dailyView == null) {
        break missingId;
      }

      id = R.id.fabAddEvent;
      // The assignment narrows the generic findViewById result to the declared type, so a view of
      // another class under this id throws ClassCastException here instead of a missing-view
      // error.
      FloatingActionButton fabAddEvent = rootView.findViewById(id);
      if (fabAddEvent == null) {
        break missingId;
      }

      id = R.id.llEventViewWeek;
      LinearLayout llEventViewWeek = rootView.findViewById(id);
      if (llEventViewWeek == null) {
        break missingId;
      }

      id = R.id.rlEventViewBanner;
      View rlEventViewBanner = rootView.findViewById(id);
      if (rlEventViewBanner == null) {
        break missingId;
      }
      // Created only once the null check has passed, and the nested bind receives the child view
      // as its root.
      AppBarEventViewBinding binding_rlEventViewBanner = AppBarEventViewBinding.bind(rlEventViewBanner);

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentEventViewBinding((RelativeLayout) rootView, dailyView, fabAddEvent,
          llEventViewWeek, binding_rlEventViewBanner, viewLine);
    }
    // Reports whichever id was assigned last before the break. For example, if only viewLine is
    // absent, the name of R.id.viewLine is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
