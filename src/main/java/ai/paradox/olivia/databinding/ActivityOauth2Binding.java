/*
 * Maps the activity_oauth2 layout onto a container, a toolbar include wrapped in
 * AppBarMainNoRightTitleBinding, an optional llOAuth2 row and a WebView. The inflate overloads
 * load the layout and hand its root to bind. bind requires container, the toolbar and the WebView,
 * checked in that order, and throws a NullPointerException naming the first one missing. Only
 * llOAuth2 may be absent, and its field is then null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityOauth2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppBarMainNoRightTitleBinding layoutToolbar;

  /**
   * Null when the inflated layout variant has no llOAuth2 view; check it before use.
   */
  @Nullable
  public final LinearLayout llOAuth2;

  @NonNull
  public final WebView wvAuthLogin;

  private ActivityOauth2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull AppBarMainNoRightTitleBinding layoutToolbar, @Nullable LinearLayout llOAuth2,
      @NonNull WebView wvAuthLogin) {
    this.rootView = rootView;
    this.container = container;
    this.layoutToolbar = layoutToolbar;
    this.llOAuth2 = llOAuth2;
    this.wvAuthLogin = wvAuthLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOauth2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOauth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_oauth2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOauth2Binding bind(@NonNull View rootView) {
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
      // The nested bind runs only after the null check above, and any exception it throws
      // propagates out of this method.
      AppBarMainNoRightTitleBinding binding_layoutToolbar = AppBarMainNoRightTitleBinding.bind(layoutToolbar);

      // Optional lookup: id is not changed and a null result does not stop binding, because the
      // next required check sets id again.
      LinearLayout llOAuth2 = rootView.findViewById(R.id.llOAuth2);

      id = R.id.wvAuthLogin;
      WebView wvAuthLogin = rootView.findViewById(R.id.wvAuthLogin);
      if (wvAuthLogin == null) {
        break missingId;
      }

      return new ActivityOauth2Binding((RelativeLayout) rootView, container, binding_layoutToolbar,
          llOAuth2, wvAuthLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
