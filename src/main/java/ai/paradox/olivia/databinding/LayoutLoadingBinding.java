/*
 * Wraps layout_loading, a loading indicator inside a LinearLayout root, in typed fields. bind
 * takes the root as llLoadingView, finds the indicator, and either returns the binding or throws
 * with the indicator's resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AVLoadingIndicatorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  private LayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoadingView, @NonNull AVLoadingIndicatorView loadingView) {
    this.rootView = rootView;
    this.llLoadingView = llLoadingView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout root, never the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Cast first, before any lookup, so a root of another type fails with ClassCastException even
    // if the indicator exists.
    LinearLayout llLoadingView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.loadingView;
      AVLoadingIndicatorView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((LinearLayout) rootView, llLoadingView, loadingView);
    }
    // With a single lookup, id here can only be R.id.loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
