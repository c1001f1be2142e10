/*
 * Binds a day-view event layout: a scroll view of a custom type, a relative container, a
 * current-time line and marker, and one plain view. inflate builds the tree and bind resolves all
 * five children by id in a fixed order. bind fails on the first child it cannot find and otherwise
 * returns a holder whose fields reference the live views. The root is a LinearLayout, and getRoot
 * returns it unchanged.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.calendarview.CustomEventScrollView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DailyEventViewBinding implements ViewBinding {
  /**
   * Private root of the layout; callers use getRoot to add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no layout-specific methods without casting.
   */
  @NonNull
  public final View currentTimeLineView;

  @NonNull
  public final LinearLayout currentTimeMarkerLinearLayout;

  @NonNull
  public final RelativeLayout rlEvent;

  @NonNull
  public final CustomEventScrollView sCVEvents;

  /**
   * Also typed as plain View; found under the id named view.
   */
  @NonNull
  public final View view;

  private DailyEventViewBinding(@NonNull LinearLayout rootView, @NonNull View currentTimeLineView,
      @NonNull LinearLayout currentTimeMarkerLinearLayout, @NonNull RelativeLayout rlEvent,
      @NonNull CustomEventScrollView sCVEvents, @NonNull View view) {
    this.rootView = rootView;
    this.currentTimeLineView = currentTimeLineView;
    this.currentTimeMarkerLinearLayout = currentTimeMarkerLinearLayout;
    this.rlEvent = rlEvent;
    this.sCVEvents = sCVEvents;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, and only
    // when requested. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.daily_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyEventViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.currentTimeLineView;
      View currentTimeLineView = rootView.findViewById(id);
      if (currentTimeLineView == null) {
        break missingId;
      }

      id = R.id.currentTimeMarkerLinearLayout;
      LinearLayout currentTimeMarkerLinearLayout = rootView.findViewById(id);
      if (currentTimeMarkerLinearLayout == null) {
        break missingId;
      }

      id = R.id.rlEvent;
      RelativeLayout rlEvent = rootView.findViewById(id);
      if (rlEvent == null) {
        break missingId;
      }

      id = R.id.sCVEvents;
      // findViewById casts its result to the declared type, so a view with this id that is not a
      // CustomEventScrollView throws ClassCastException rather than taking the missing-view path.
      CustomEventScrollView sCVEvents = rootView.findViewById(id);
      if (sCVEvents == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DailyEventViewBinding((LinearLayout) rootView, currentTimeLineView,
          currentTimeMarkerLinearLayout, rlEvent, sCVEvents, view);
    }
    // id holds whichever of the five ids last failed. A missing sCVEvents, for example, yields a
    // message ending in package:id/sCVEvents; the views checked earlier were found, and the later
    // ones were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
