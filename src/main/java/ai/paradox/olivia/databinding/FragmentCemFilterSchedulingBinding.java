/*
 * Binds fragment_cem_filter_scheduling, a LinearLayout root that holds llCEMFilterScheduling and
 * the title tvCemFilterSchedulingTitle. inflate creates the tree and delegates to bind, which
 * looks up both children once. bind throws on the first one missing and otherwise stores them in
 * final fields.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentCemFilterSchedulingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCEMFilterScheduling;

  @NonNull
  public final TextViewSemiBoldCustomView tvCemFilterSchedulingTitle;

  private FragmentCemFilterSchedulingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCEMFilterScheduling,
      @NonNull TextViewSemiBoldCustomView tvCemFilterSchedulingTitle) {
    this.rootView = rootView;
    this.llCEMFilterScheduling = llCEMFilterScheduling;
    this.tvCemFilterSchedulingTitle = tvCemFilterSchedulingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no parent-derived layout parameters
   * and is left detached.
   */
  @NonNull
  public static FragmentCemFilterSchedulingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCemFilterSchedulingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cem_filter_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * llCEMFilterScheduling is checked before the title, so if both are missing the exception names
   * llCEMFilterScheduling.
   */
  @NonNull
  public static FragmentCemFilterSchedulingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.llCEMFilterScheduling;
      LinearLayout llCEMFilterScheduling = rootView.findViewById(id);
      if (llCEMFilterScheduling == null) {
        break missingId;
      }

      id = R.id.tvCemFilterSchedulingTitle;
      TextViewSemiBoldCustomView tvCemFilterSchedulingTitle = rootView.findViewById(id);
      if (tvCemFilterSchedulingTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after both
      // lookups have already succeeded.
      return new FragmentCemFilterSchedulingBinding((LinearLayout) rootView,
          llCEMFilterScheduling, tvCemFilterSchedulingTitle);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
