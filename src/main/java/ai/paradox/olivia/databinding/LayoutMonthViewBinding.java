/*
 * Binds the month calendar layout: a calendar widget, previous and next arrow images and a year
 * label under a RelativeLayout root. The inflate overloads create the tree and delegate to bind,
 * which resolves the four children in a fixed order and either returns a binding holding all of
 * them or throws, naming the first one it could not find. All fields are final, so a binding keeps
 * pointing at the tree it was built from.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.monthcalendar.CompactCalendarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutMonthViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompactCalendarView compactCalendarView;

  @NonNull
  public final ImageView imgMonthViewNext;

  @NonNull
  public final ImageView imgMonthViewPre;

  @NonNull
  public final TextViewCustomView tvMonthViewYear;

  private LayoutMonthViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CompactCalendarView compactCalendarView, @NonNull ImageView imgMonthViewNext,
      @NonNull ImageView imgMonthViewPre, @NonNull TextViewCustomView tvMonthViewYear) {
    this.rootView = rootView;
    this.compactCalendarView = compactCalendarView;
    this.imgMonthViewNext = imgMonthViewNext;
    this.imgMonthViewPre = imgMonthViewPre;
    this.tvMonthViewYear = tvMonthViewYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the optional add below is the only attach; with
    // attachToParent true a null parent cannot be used.
    View root = inflater.inflate(R.layout.layout_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    missingId: {
      // The calendar's layout ID, compactcalendar_view, differs from its field name, so renaming
      // either side does not rename the other.
      id = R.id.compactcalendar_view;
      CompactCalendarView compactCalendarView = rootView.findViewById(id);
      if (compactCalendarView == null) {
        break missingId;
      }

      id = R.id.imgMonthViewNext;
      ImageView imgMonthViewNext = rootView.findViewById(id);
      if (imgMonthViewNext == null) {
        break missingId;
      }

      id = R.id.imgMonthViewPre;
      ImageView imgMonthViewPre = rootView.findViewById(id);
      if (imgMonthViewPre == null) {
        break missingId;
      }

      id = R.id.tvMonthViewYear;
      TextViewCustomView tvMonthViewYear = rootView.findViewById(id);
      if (tvMonthViewYear == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what the NonNull markings
      // on the fields rely on.
      return new LayoutMonthViewBinding((RelativeLayout) rootView, compactCalendarView,
          imgMonthViewNext, imgMonthViewPre, tvMonthViewYear);
    }
    // Checks run in declaration order, so a layout missing both arrow images reports
    // imgMonthViewNext, the first of the two looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
