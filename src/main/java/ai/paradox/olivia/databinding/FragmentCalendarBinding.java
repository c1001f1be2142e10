/*
 * Gives typed access to the views of the fragment_calendar layout. inflate creates the tree and
 * passes its root to bind, which finds required ids in order and stops at the first one missing
 * with a NullPointerException naming it. Two views, llTempLine and tvTimeZoneName, are looked up
 * without that check. Their fields may therefore be null after a successful bind, and callers must
 * test them before use.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.calendarview.DailyEventView;
import ai.paradox.olivia.calendarview.HorizontalCalendar;
import ai.paradox.olivia.custom.TextViewCustomView;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewSemiBoldCustomView btnToday;

  @NonNull
  public final DailyEventView dailyView;

  @NonNull
  public final FloatingActionButton fabAddEvent;

  @NonNull
  public final HorizontalCalendar hcCalendar;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llNavigation;

  /**
   * May be null: bind stores whatever findViewById returns for this id without failing.
   */
  @Nullable
  public final LinearLayout llTempLine;

  @NonNull
  public final TextViewCustomView tvMonth;

  @NonNull
  public final TextViewSemiBoldCustomView tvSave;

  /**
   * Nullable like llTempLine; check for null before setting its text or visibility.
   */
  @Nullable
  public final TextViewCustomView tvTimeZoneName;

  @NonNull
  public final View viewLine;

  private FragmentCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewSemiBoldCustomView btnToday, @NonNull DailyEventView dailyView,
      @NonNull FloatingActionButton fabAddEvent, @NonNull HorizontalCalendar hcCalendar,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull LinearLayout llCalendar,
      @NonNull LinearLayout llNavigation, @Nullable LinearLayout llTempLine,
      @NonNull TextViewCustomView tvMonth, @NonNull TextViewSemiBoldCustomView tvSave,
      @Nullable TextViewCustomView tvTimeZoneName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnToday = btnToday;
    this.dailyView = dailyView;
    this.fabAddEvent = fabAddEvent;
    this.hcCalendar = hcCalendar;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.llCalendar = llCalendar;
    this.llNavigation = llNavigation;
    this.llTempLine = llTempLine;
    this.tvMonth = tvMonth;
    this.tvSave = tvSave;
    this.tvTimeZoneName = tvTimeZoneName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every required lookup writes its id to id first, so a break leaves id holding the missing
    // view's id for the message after the block.
    missingId: {
      id = R.id.btnToday;
      TextViewSemiBoldCustomView btnToday = rootView.findViewById(id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.dailyView;
      DailyEventView dailyView = rootView.findViewById(id);
      if (dailyView == null) {
        break missingId;
      }

      id = R.id.fabAddEvent;
      FloatingActionButton fabAddEvent = rootView.findViewById(id);
      if (fabAddEvent == null) {
        break missingId;
      }

      id = R.id.hcCalendar;
      HorizontalCalendar hcCalendar = rootView.findViewById(id);
      if (hcCalendar == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.llCalendar;
      LinearLayout llCalendar = rootView.findViewById(id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.llNavigation;
      LinearLayout llNavigation = rootView.findViewById(id);
      if (llNavigation == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      LinearLayout llTempLine = rootView.findViewById(R.id.llTempLine);

      // The optional lookup just above passes its id straight to findViewById and leaves id
      // unchanged, so a missing llTempLine never triggers the exception; a failure here reports
      // tvMonth.
      id = R.id.tvMonth;
      TextViewCustomView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextViewSemiBoldCustomView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      TextViewCustomView tvTimeZoneName = rootView.findViewById(R.id.tvTimeZoneName);

      // As with llTempLine, tvTimeZoneName was fetched without updating id or checking for null,
      // so its absence is accepted and bind carries on to this lookup.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of the wrong
      // type throws ClassCastException only once every required id has been found.
      return new FragmentCalendarBinding((RelativeLayout) rootView, btnToday, dailyView,
          fabAddEvent, hcCalendar, imgLeft, imgRight, llCalendar, llNavigation, llTempLine, tvMonth,
          tvSave, tvTimeZoneName, viewLine);
    }
    // Only a break reaches this point; getResourceName gives the id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
