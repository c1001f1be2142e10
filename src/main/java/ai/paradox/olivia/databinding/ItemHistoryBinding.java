/*
 * Binds the item_history layout, a LinearLayout root holding two text views, to typed fields.
 * inflate builds the tree and calls bind, which looks up both views by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvHistoryName;

  @NonNull
  public final TextViewCustomView tvHistoryTime;

  /**
   * Private, so only bind creates instances, after it has confirmed that both views exist.
   */
  private ItemHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewSemiBoldCustomView tvHistoryName,
      @NonNull TextViewCustomView tvHistoryTime) {
    this.rootView = rootView;
    this.tvHistoryName = tvHistoryName;
    this.tvHistoryTime = tvHistoryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the view is added to it only below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which ID the error reports: if both views are missing, the block exits
    // with id still equal to R.id.tvHistoryName, so only that name appears.
    missingId: {
      id = R.id.tvHistoryName;
      TextViewSemiBoldCustomView tvHistoryName = rootView.findViewById(id);
      if (tvHistoryName == null) {
        break missingId;
      }

      id = R.id.tvHistoryTime;
      TextViewCustomView tvHistoryTime = rootView.findViewById(id);
      if (tvHistoryTime == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, or it throws ClassCastException.
      return new ItemHistoryBinding((LinearLayout) rootView, tvHistoryName, tvHistoryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
