/*
 * Maps the activity_login layout onto typed view fields. Either inflate overload loads the layout
 * and passes its root to bind. bind looks up each required view by ID and, if all are present,
 * wraps the toolbar include in its own AppBarMainNoRightTitleBinding and builds the object.
 * Otherwise it throws a NullPointerException naming the first missing ID. The constructor is
 * private, so every instance comes from bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppBarMainNoRightTitleBinding layoutToolbar;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull AppBarMainNoRightTitleBinding layoutToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params from it
    // without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(R.id.layout_toolbar);
      if (layoutToolbar == null) {
        break missingId;
      }
      AppBarMainNoRightTitleBinding binding_layoutToolbar = AppBarMainNoRightTitleBinding.bind(layoutToolbar);

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, container, binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
