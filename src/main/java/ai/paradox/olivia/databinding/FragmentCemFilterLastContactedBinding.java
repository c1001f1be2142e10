/*
 * Binds the fragment_cem_filter_last_contacted layout, whose root NestedScrollView is also exposed
 * as sVCEMFilterContacted, and whose only looked-up child is llCEMFilterContacted. Both inflate
 * overloads end in bind, which does the lookup and builds the immutable binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCemFilterLastContactedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llCEMFilterContacted;

  @NonNull
  public final NestedScrollView sVCEMFilterContacted;

  private FragmentCemFilterLastContactedBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llCEMFilterContacted,
      @NonNull NestedScrollView sVCEMFilterContacted) {
    this.rootView = rootView;
    this.llCEMFilterContacted = llCEMFilterContacted;
    this.sVCEMFilterContacted = sVCEMFilterContacted;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCemFilterLastContactedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only lends layout parameters during inflation and the view is
   * attached separately. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentCemFilterLastContactedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cem_filter_last_contacted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one child to find, the id is used directly, without a tracking variable or labeled
   * block. A missing child throws NullPointerException that names it.
   */
  @NonNull
  public static FragmentCemFilterLastContactedBinding bind(@NonNull View rootView) {
    LinearLayout llCEMFilterContacted = rootView.findViewById(R.id.llCEMFilterContacted);
    if (llCEMFilterContacted == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llCEMFilterContacted);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root view is itself the scroll view.
    NestedScrollView sVCEMFilterContacted = (NestedScrollView) rootView;

    // rootView and sVCEMFilterContacted are the same object. The cast throws ClassCastException if
    // the root is not a NestedScrollView.
    return new FragmentCemFilterLastContactedBinding((NestedScrollView) rootView, llCEMFilterContacted,
        sVCEMFilterContacted);
  }
}
