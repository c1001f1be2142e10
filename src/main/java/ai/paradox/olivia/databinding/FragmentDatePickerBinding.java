/*
 * Binds a layout whose root is itself a CalendarView: inflate builds
 * R.layout.fragment_date_picker, and bind wraps that root without any ID lookup, so getRoot() and
 * datePickerDialog refer to the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class FragmentDatePickerBinding implements ViewBinding {
  @NonNull
  private final CalendarView rootView;

  @NonNull
  public final CalendarView datePickerDialog;

  private FragmentDatePickerBinding(@NonNull CalendarView rootView,
      @NonNull CalendarView datePickerDialog) {
    this.rootView = rootView;
    this.datePickerDialog = datePickerDialog;
  }

  @Override
  @NonNull
  public CalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout parameters here; addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // No findViewById is needed; the cast throws ClassCastException if the root is any other view
    // type.
    CalendarView datePickerDialog = (CalendarView) rootView;

    return new FragmentDatePickerBinding((CalendarView) rootView, datePickerDialog);
  }
}
