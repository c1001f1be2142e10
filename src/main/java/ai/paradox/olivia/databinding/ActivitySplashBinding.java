package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Set from the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSplash;

  @NonNull
  public final TextViewCustomView tvSplashCopyRight;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout rlSplash, @NonNull TextViewCustomView tvSplashCopyRight) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rlSplash = rlSplash;
    this.tvSplashCopyRight = tvSplashCopyRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(R.id.imgLogo);
      if (imgLogo == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so this step can only fail with
      // ClassCastException when the root is not a RelativeLayout, never with the missing-ID error.
      RelativeLayout rlSplash = (RelativeLayout) rootView;

      id = R.id.tvSplashCopyRight;
      TextViewCustomView tvSplashCopyRight = rootView.findViewById(R.id.tvSplashCopyRight);
      if (tvSplashCopyRight == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, imgLogo, rlSplash,
          tvSplashCopyRight);
    }
    // Example: with imgLogo present and tvSplashCopyRight absent, id holds R.id.tvSplashCopyRight
    // when control reaches here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
