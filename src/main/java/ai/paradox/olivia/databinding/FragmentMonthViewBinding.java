/*
 * Binds the fragment_month_view layout: a CompactCalendarView, two image views and a year text
 * view under a RelativeLayout root. inflate creates the tree and bind resolves all four views by
 * id. Each of them is required, so the constructor receives no nulls, and a missing view makes
 * bind throw with its resource name.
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

public final class FragmentMonthViewBinding implements ViewBinding {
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

  private FragmentMonthViewBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. parent, if
    // given, only shapes its layout params, and the root is added to it by hand when requested.
    View root = inflater.inflate(R.layout.fragment_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthViewBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id.
    int id;
    // With every view required, bind either returns a fully populated binding or throws; there is
    // no partial result.
    missingId: {
      id = R.id.compactCalendarView;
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

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new FragmentMonthViewBinding((RelativeLayout) rootView, compactCalendarView,
          imgMonthViewNext, imgMonthViewPre, tvMonthViewYear);
    }
    // getResourceName yields the full name of the id left by the break, for example the calendar
    // view's when that is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
