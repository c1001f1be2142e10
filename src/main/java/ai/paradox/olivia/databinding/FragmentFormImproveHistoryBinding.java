/*
 * Wraps the fragment_form_improve_history layout, a LinearLayout root holding one RecyclerView, in
 * a typed holder. inflate builds the view tree and hands its root to bind, which looks up the list
 * and either returns the holder or throws naming the missing ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFormImproveHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFormHistoryList;

  /**
   * Private, so instances come only from bind, which has already checked that the list view is
   * non-null.
   */
  private FragmentFormImproveHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFormHistoryList) {
    this.rootView = rootView;
    this.rvFormHistoryList = rvFormHistoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormImproveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormImproveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_form_improve_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormImproveHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it.
    int id;
    missingId: {
      RecyclerView rvFormHistoryList = rootView.findViewById(R.id.rvFormHistoryList);
      if (rvFormHistoryList == null) {
        id = R.id.rvFormHistoryList;
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentFormImproveHistoryBinding((LinearLayout) rootView, rvFormHistoryList);
    }
    // getResourceName turns the int ID into its full name, in the form package:id/entry, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
