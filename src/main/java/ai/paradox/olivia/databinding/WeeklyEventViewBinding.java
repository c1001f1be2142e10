/*
 * Wraps an inflated weekly-event layout and holds typed references to its children, so callers
 * read fields instead of repeating findViewById. Both inflate overloads lead into bind. bind looks
 * up each required child under the root and stops at the first one that is absent; if all are
 * found, it passes them to the private constructor. The root is stored both as the value returned
 * by getRoot and as weeklyEventViewScrollParent, so the two are always the same LinearLayout.
 * Every field is final and set once, so a binding stays tied to the one view tree it was built
 * from.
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

/**
 * The constructor is private, so instances come only from bind, and a binding cannot be built with
 * an absent child.
 */
public final class WeeklyEventViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a layout whose root has another
   * type fails before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View currentTimeLineView1;

  @NonNull
  public final View currentTimeLineView2;

  @NonNull
  public final View currentTimeLineView3;

  @NonNull
  public final View currentTimeLineView4;

  @NonNull
  public final View currentTimeLineView5;

  @NonNull
  public final View currentTimeLineView6;

  @NonNull
  public final View currentTimeLineView7;

  @NonNull
  public final LinearLayout currentTimeMarkerLinearLayout;

  @NonNull
  public final LinearLayout llCurrentTime;

  @NonNull
  public final RelativeLayout rlEventWeekly;

  @NonNull
  public final RelativeLayout rlView1;

  @NonNull
  public final RelativeLayout rlView2;

  @NonNull
  public final RelativeLayout rlView3;

  @NonNull
  public final RelativeLayout rlView4;

  @NonNull
  public final RelativeLayout rlView5;

  @NonNull
  public final RelativeLayout rlView6;

  @NonNull
  public final RelativeLayout rlView7;

  /**
   * Typed as CustomEventScrollView, so the view found under R.id.sCVWeeklyEvents must be that
   * class or a subclass; the cast happens when bind assigns findViewById's generic result.
   */
  @NonNull
  public final CustomEventScrollView sCVWeeklyEvents;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout weeklyEventViewScrollParent;

  /**
   * Stores the references exactly as given, with no checks of its own. bind, its only caller in
   * this file, has already rejected any null child.
   */
  private WeeklyEventViewBinding(@NonNull LinearLayout rootView, @NonNull View currentTimeLineView1,
      @NonNull View currentTimeLineView2, @NonNull View currentTimeLineView3,
      @NonNull View currentTimeLineView4, @NonNull View currentTimeLineView5,
      @NonNull View currentTimeLineView6, @NonNull View currentTimeLineView7,
      @NonNull LinearLayout currentTimeMarkerLinearLayout,
      @NonNull LinearLayout llCurrentTime, @NonNull RelativeLayout rlEventWeekly,
      @NonNull RelativeLayout rlView1, @NonNull RelativeLayout rlView2,
      @NonNull RelativeLayout rlView3, @NonNull RelativeLayout rlView4,
      @NonNull RelativeLayout rlView5, @NonNull RelativeLayout rlView6,
      @NonNull RelativeLayout rlView7, @NonNull CustomEventScrollView sCVWeeklyEvents,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull LinearLayout weeklyEventViewScrollParent) {
    this.rootView = rootView;
    this.currentTimeLineView1 = currentTimeLineView1;
    this.currentTimeLineView2 = currentTimeLineView2;
    this.currentTimeLineView3 = currentTimeLineView3;
    this.currentTimeLineView4 = currentTimeLineView4;
    this.currentTimeLineView5 = currentTimeLineView5;
    this.currentTimeLineView6 = currentTimeLineView6;
    this.currentTimeLineView7 = currentTimeLineView7;
    this.currentTimeMarkerLinearLayout = currentTimeMarkerLinearLayout;
    this.llCurrentTime = llCurrentTime;
    this.rlEventWeekly = rlEventWeekly;
    this.rlView1 = rlView1;
    this.rlView2 = rlView2;
    this.rlView3 = rlView3;
    this.rlView4 = rlView4;
    this.rlView5 = rlView5;
    this.rlView6 = rlView6;
    this.rlView7 = rlView7;
    this.sCVWeeklyEvents = sCVWeeklyEvents;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.weeklyEventViewScrollParent = weeklyEventViewScrollParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static WeeklyEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout root itself
    // rather than parent. When parent is non-null it still supplies LayoutParams; the add is then
    // done explicitly below.
    View root = inflater.inflate(R.layout.weekly_event_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyEventViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, and id still holds the ID just tried.
    // Reaching the return means every lookup succeeded, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in this fixed order. For example, if both rlView3 and view5 were absent, id
      // stops at R.id.rlView3 and only that name appears in the exception.
      id = R.id.currentTimeLineView1;
      View currentTimeLineView1 = rootView.findViewById(id);
      if (currentTimeLineView1 == null) {
        break missingId;
      }

      id = R.id.currentTimeLineView2;
      View currentTimeLineView2 = rootView.findViewById(id);
      if (currentTimeLineView2 == null) {
        break missingId;
      }

      id = R.id.currentTimeLineView3;
      View currentTimeLineView3 = rootView.findViewById(id);
      if (currentTimeLineView3 == null) {
        break missingId;
      }

      id = R.id.currentTimeLineView4;
      View currentTimeLineView4 = rootView.findViewById(id);
      if (currentTimeLineView4 == null) {
        break missingId;
      }

      id = R.id.currentTimeLineView5;
      View currentTimeLineView5 = rootView.findViewById(id);
      if (currentTimeLineView5 == null) {
        break missingId;
      }

      id = R.id.currentTimeLineView6;
      View currentTimeLineView6 = rootView.findViewById(id);
      if (currentTimeLineView6 == null) {
        break missingId;
      }

      id = R.id.currentTimeLineView7;
      View currentTimeLineView7 = rootView.findViewById(id);
      if (currentTimeLineView7 == null) {
        break missingId;
      }

      id = R.id.currentTimeMarkerLinearLayout;
      // Assigning findViewById's generic result to a LinearLayout casts it. A view of another
      // class under this ID therefore throws ClassCastException here instead of yielding null.
      LinearLayout currentTimeMarkerLinearLayout = rootView.findViewById(id);
      if (currentTimeMarkerLinearLayout == null) {
        break missingId;
      }

      id = R.id.llCurrentTime;
      LinearLayout llCurrentTime = rootView.findViewById(id);
      if (llCurrentTime == null) {
        break missingId;
      }

      id = R.id.rlEventWeekly;
      RelativeLayout rlEventWeekly = rootView.findViewById(id);
      if (rlEventWeekly == null) {
        break missingId;
      }

      id = R.id.rlView1;
      RelativeLayout rlView1 = rootView.findViewById(id);
      if (rlView1 == null) {
        break missingId;
      }

      id = R.id.rlView2;
      RelativeLayout rlView2 = rootView.findViewById(id);
      if (rlView2 == null) {
        break missingId;
      }

      id = R.id.rlView3;
      RelativeLayout rlView3 = rootView.findViewById(id);
      if (rlView3 == null) {
        break missingId;
      }

      id = R.id.rlView4;
      RelativeLayout rlView4 = rootView.findViewById(id);
      if (rlView4 == null) {
        break missingId;
      }

      id = R.id.rlView5;
      RelativeLayout rlView5 = rootView.findViewById(id);
      if (rlView5 == null) {
        break missingId;
      }

      id = R.id.rlView6;
      RelativeLayout rlView6 = rootView.findViewById(id);
      if (rlView6 == null) {
        break missingId;
      }

      id = R.id.rlView7;
      RelativeLayout rlView7 = rootView.findViewById(id);
      if (rlView7 == null) {
        break missingId;
      }

      id = R.id.sCVWeeklyEvents;
      CustomEventScrollView sCVWeeklyEvents = rootView.findViewById(id);
      if (sCVWeeklyEvents == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // The root itself fills this slot. The cast throws ClassCastException if the layout's root
      // is not a LinearLayout, and it does so before any binding is built.
      LinearLayout weeklyEventViewScrollParent = (LinearLayout) rootView;

      return new WeeklyEventViewBinding((LinearLayout) rootView, currentTimeLineView1,
          currentTimeLineView2, currentTimeLineView3, currentTimeLineView4, currentTimeLineView5,
          currentTimeLineView6, currentTimeLineView7, currentTimeMarkerLinearLayout, llCurrentTime,
          rlEventWeekly, rlView1, rlView2, rlView3, rlView4, rlView5, rlView6, rlView7,
          sCVWeeklyEvents, view1, view2, view3, view4, view5, view6, view7,
          weeklyEventViewScrollParent);
    }
    // Turns the numeric ID back into its resource name for the message. id here is always the ID
    // of the lookup that returned null, since a break is the only way to reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
