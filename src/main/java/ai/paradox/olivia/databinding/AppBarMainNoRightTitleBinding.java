/*
 * Binds the three required child views of the app_bar_main_no_right_title layout under its
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up imgLogo, rlLoginBanner and viewLine in that order and builds the instance only when all
 * three exist; otherwise it throws with the name of the first missing ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppBarMainNoRightTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout rlLoginBanner;

  /**
   * Typed as plain View, so whatever widget carries this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private AppBarMainNoRightTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogo, @NonNull RelativeLayout rlLoginBanner,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rlLoginBanner = rlLoginBanner;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainNoRightTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left unattached; the caller
    // must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainNoRightTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main_no_right_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainNoRightTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rlLoginBanner;
      RelativeLayout rlLoginBanner = rootView.findViewById(id);
      if (rlLoginBanner == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new AppBarMainNoRightTitleBinding((LinearLayout) rootView, imgLogo, rlLoginBanner,
          viewLine);
    }
    // getResourceName turns the numeric id into a readable 'package:id/name' string, for example
    // one ending in 'id/rlLoginBanner' when only imgLogo resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
