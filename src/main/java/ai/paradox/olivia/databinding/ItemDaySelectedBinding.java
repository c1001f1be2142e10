package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the item_day_selected.xml layout file. Holds references to all views with IDs in the layout file.
 */
public final class ItemDaySelectedBinding implements ViewBinding {
  /**
   * Mirrors ItemDayNormalBinding with the same IDs, but is bound to a different layout.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * A plain View; cast before using subclass methods.
   */
  @NonNull public final View tvDate;

  @NonNull public final TextViewCustomView tvDay;

  /**
   * Null when the inflated layout has no view with this ID.
   */
  @Nullable public final View viewSunday;

  private ItemDaySelectedBinding(@NonNull LinearLayout rootView, @NonNull View tvDate,
      @NonNull TextViewCustomView tvDay, @Nullable View viewSunday) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.viewSunday = viewSunday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemDaySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemDaySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below if requested.
    View root = inflater.inflate(R.layout.item_day_selected, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views to a specific view root.
   */
  @NonNull
  public static ItemDaySelectedBinding bind(@NonNull View rootView) {
    int id;
    // Only tvDate and tvDay can break out; a missing viewSunday leaves the field null and throws
    // nothing.
    missingId: {
      id = R.id.tvDate;
      View tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextViewCustomView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      View viewSunday = rootView.findViewById(R.id.viewSunday);

      return new ItemDaySelectedBinding((LinearLayout) rootView, tvDate, tvDay, viewSunday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
