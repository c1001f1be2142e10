/*
 * Binds item_status_next_step, a layout whose root is itself a single semibold text view, so there
 * are no children to look up. inflate builds the view, optionally attaches it to a parent, and
 * hands it to bind, which only checks it for null and casts it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemStatusNextStepBinding implements ViewBinding {
  @NonNull
  private final TextViewSemiBoldCustomView rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvNextStepAction;

  private ItemStatusNextStepBinding(@NonNull TextViewSemiBoldCustomView rootView,
      @NonNull TextViewSemiBoldCustomView tvNextStepAction) {
    this.rootView = rootView;
    // tvNextStepAction and rootView end up as the same object.
    this.tvNextStepAction = tvNextStepAction;
  }

  @Override
  @NonNull
  public TextViewSemiBoldCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusNextStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_status_next_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusNextStepBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView before any cast. A root
    // of any other view type throws ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");
    // The root view is itself the only bound view.
    TextViewSemiBoldCustomView tvNextStepAction = (TextViewSemiBoldCustomView) rootView;

    return new ItemStatusNextStepBinding((TextViewSemiBoldCustomView) rootView, tvNextStepAction);
  }
}
