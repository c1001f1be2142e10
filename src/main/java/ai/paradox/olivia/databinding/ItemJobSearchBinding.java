/*
 * Holds the root LinearLayout and the two text views of an item_job_search row, either by
 * inflating that layout or by binding a view that is already inflated. bind looks up the name
 * view, then the title view, and throws a NullPointerException naming the first one it cannot
 * find.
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
import androidx.viewbinding.ViewBinding;

public final class ItemJobSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvJobSearchName;

  @NonNull
  public final TextViewCustomView tvJobSearchTitle;

  private ItemJobSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView tvJobSearchName, @NonNull TextViewCustomView tvJobSearchTitle) {
    this.rootView = rootView;
    this.tvJobSearchName = tvJobSearchName;
    this.tvJobSearchTitle = tvJobSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root for bind. When attachToParent is
    // true, the root is added to parent here, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_job_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If tvJobSearchName is missing, the block exits with id holding its id, and the title is
    // never looked up.
    missingId: {
      id = R.id.tvJobSearchName;
      TextViewCustomView tvJobSearchName = rootView.findViewById(R.id.tvJobSearchName);
      if (tvJobSearchName == null) {
        break missingId;
      }

      id = R.id.tvJobSearchTitle;
      TextViewCustomView tvJobSearchTitle = rootView.findViewById(R.id.tvJobSearchTitle);
      if (tvJobSearchTitle == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout.
      return new ItemJobSearchBinding((LinearLayout) rootView, tvJobSearchName, tvJobSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
