/*
 * Gives typed access to a week view layout: a label row, a RecyclerView of dates and a month text
 * view inside a LinearLayout root. inflate builds the tree, attaches it only on request, and
 * delegates to bind. bind finds each child by id in order and throws naming the first absent one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutWeekViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final TextViewCustomView tvMonth;

  private LayoutWeekViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLabel,
      @NonNull RecyclerView rvDates, @NonNull TextViewCustomView tvMonth) {
    this.rootView = rootView;
    this.llLabel = llLabel;
    this.rvDates = rvDates;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching is done by the explicit addView,
    // which throws NullPointerException if asked to attach with a null parent.
    View root = inflater.inflate(R.layout.layout_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId:
    {
      id = R.id.llLabel;
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.rvDates;
      RecyclerView rvDates = rootView.findViewById(id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextViewCustomView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every child check and then fails this cast with
      // ClassCastException.
      return new LayoutWeekViewBinding((LinearLayout) rootView, llLabel, rvDates, tvMonth);
    }
    // Because id is reassigned before every lookup, a missing rvDates, for example, yields its own
    // resource name here, not the name of llLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
