/*
 * Binds the number count layout, whose LinearLayout root doubles as the container field and holds
 * one bold text view. The inflate overloads build the tree and pass it to bind, which needs only a
 * single lookup.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutNumberCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilterNumberCount;

  @NonNull
  public final TextViewBoldCustomView tvFilterNumberCount;

  private LayoutNumberCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilterNumberCount,
      @NonNull TextViewBoldCustomView tvFilterNumberCount) {
    this.rootView = rootView;
    this.llFilterNumberCount = llFilterNumberCount;
    this.tvFilterNumberCount = tvFilterNumberCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added to it directly
    // after inflation.
    View root = inflater.inflate(R.layout.layout_number_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberCountBinding bind(@NonNull View rootView) {
    // The container is the root itself, not a child found by ID, so llFilterNumberCount and
    // getRoot() return the same object; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout llFilterNumberCount = (LinearLayout) rootView;

    TextViewBoldCustomView tvFilterNumberCount = rootView.findViewById(R.id.tvFilterNumberCount);
    // With just one required child, the failure is raised inline instead of through a labeled
    // block, using the same message format.
    if (tvFilterNumberCount == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvFilterNumberCount);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutNumberCountBinding((LinearLayout) rootView, llFilterNumberCount,
        tvFilterNumberCount);
  }
}
