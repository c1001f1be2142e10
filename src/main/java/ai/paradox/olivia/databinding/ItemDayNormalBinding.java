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
 * A view binding class for the item_day_normal.xml layout file. Holds references to all views with IDs in the layout file.
 */
public final class ItemDayNormalBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Held as a plain View, so callers must cast before using any subclass methods.
   */
  @NonNull public final View tvDate;

  @NonNull public final TextViewCustomView tvDay;

  /**
   * May be null; callers must check before use.
   */
  @Nullable public final View viewSunday;

  private ItemDayNormalBinding(@NonNull LinearLayout rootView, @NonNull View tvDate,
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
  public static ItemDayNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemDayNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching by hand keeps the root as the inflated view.
    View root = inflater.inflate(R.layout.item_day_normal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views to a specific view root.
   */
  @NonNull
  public static ItemDayNormalBinding bind(@NonNull View rootView) {
    int id;
    // id names the current required lookup, so a break reports which one failed. viewSunday is
    // outside this tracking and never triggers the exception.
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

      return new ItemDayNormalBinding((LinearLayout) rootView, tvDate, tvDay, viewSunday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
