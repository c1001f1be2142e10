/*
 * Gives typed access to the app_bar_menu layout: a LinearLayout root, three image views and a
 * right-hand LinearLayout. Callers get an instance from inflate or bind. bind checks the four IDs
 * in declaration order and either returns a fully populated binding or throws, so no field is null
 * on a returned object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppBarMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppBarMenuAddCandidate;

  @NonNull
  public final ImageView imgAppBarMenuNotification;

  @NonNull
  public final ImageView imgAppBarMenuSearch;

  /**
   * R.id.llRightAppBarMenu is also looked up by AppBarTitleBinding, where it is typed as
   * RelativeLayout. Each binding searches only its own tree, so the view under this layout must be
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout llRightAppBarMenu;

  private AppBarMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAppBarMenuAddCandidate,
      @NonNull ImageView imgAppBarMenuNotification, @NonNull ImageView imgAppBarMenuSearch,
      @NonNull LinearLayout llRightAppBarMenu) {
    this.rootView = rootView;
    this.imgAppBarMenuAddCandidate = imgAppBarMenuAddCandidate;
    this.imgAppBarMenuNotification = imgAppBarMenuNotification;
    this.imgAppBarMenuSearch = imgAppBarMenuSearch;
    this.llRightAppBarMenu = llRightAppBarMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used for the root's layout params during inflation and, if
   * attachToParent is true, as the container the root is added to.
   */
  @NonNull
  public static AppBarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If, say, the add-candidate and notification images exist but imgAppBarMenuSearch does not,
    // the block breaks with id equal to R.id.imgAppBarMenuSearch, and llRightAppBarMenu is never
    // looked up.
    missingId: {
      id = R.id.imgAppBarMenuAddCandidate;
      ImageView imgAppBarMenuAddCandidate = rootView.findViewById(id);
      if (imgAppBarMenuAddCandidate == null) {
        break missingId;
      }

      id = R.id.imgAppBarMenuNotification;
      ImageView imgAppBarMenuNotification = rootView.findViewById(id);
      if (imgAppBarMenuNotification == null) {
        break missingId;
      }

      id = R.id.imgAppBarMenuSearch;
      ImageView imgAppBarMenuSearch = rootView.findViewById(id);
      if (imgAppBarMenuSearch == null) {
        break missingId;
      }

      id = R.id.llRightAppBarMenu;
      LinearLayout llRightAppBarMenu = rootView.findViewById(id);
      if (llRightAppBarMenu == null) {
        break missingId;
      }

      return new AppBarMenuBinding((LinearLayout) rootView, imgAppBarMenuAddCandidate,
          imgAppBarMenuNotification, imgAppBarMenuSearch, llRightAppBarMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
