/*
 * Holds typed references to the views of the app_bar_main_menu layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also be handed a tree inflated
 * elsewhere. bind resolves all eight child views by ID before the private constructor runs, so
 * every public field is non-null on any instance that exists. getRoot returns the same view that
 * was passed to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppBarMainMenuBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowDownMenu;

  @NonNull
  public final ImageView imgCompanyLogoMenu;

  @NonNull
  public final ImageView imgLogoMenu;

  @NonNull
  public final LinearLayout llCompanyMenu;

  @NonNull
  public final LinearLayout llNumberCountBarMenu;

  @NonNull
  public final LinearLayout llRightBarMenu;

  @NonNull
  public final TextViewBoldCustomView tvMenuNumberBarMenu;

  @NonNull
  public final TextViewSemiBoldCustomView tvShowNameMenuMenu;

  private AppBarMainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrowDownMenu, @NonNull ImageView imgCompanyLogoMenu,
      @NonNull ImageView imgLogoMenu, @NonNull LinearLayout llCompanyMenu,
      @NonNull LinearLayout llNumberCountBarMenu, @NonNull LinearLayout llRightBarMenu,
      @NonNull TextViewBoldCustomView tvMenuNumberBarMenu,
      @NonNull TextViewSemiBoldCustomView tvShowNameMenuMenu) {
    this.rootView = rootView;
    this.imgArrowDownMenu = imgArrowDownMenu;
    this.imgCompanyLogoMenu = imgCompanyLogoMenu;
    this.imgLogoMenu = imgLogoMenu;
    this.llCompanyMenu = llCompanyMenu;
    this.llNumberCountBarMenu = llNumberCountBarMenu;
    this.llRightBarMenu = llRightBarMenu;
    this.tvMenuNumberBarMenu = tvMenuNumberBarMenu;
    this.tvShowNameMenuMenu = tvShowNameMenuMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static AppBarMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than the
    // parent, while the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.app_bar_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, since it is cast to LinearLayout when the
   * binding is built.
   */
  @NonNull
  public static AppBarMainMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Breaking out of this labelled block skips the constructor call and leaves id holding the ID
    // that failed to resolve.
    missingId: {
      id = R.id.imgArrowDownMenu;
      ImageView imgArrowDownMenu = rootView.findViewById(id);
      if (imgArrowDownMenu == null) {
        break missingId;
      }

      id = R.id.imgCompanyLogoMenu;
      ImageView imgCompanyLogoMenu = rootView.findViewById(id);
      if (imgCompanyLogoMenu == null) {
        break missingId;
      }

      id = R.id.imgLogoMenu;
      ImageView imgLogoMenu = rootView.findViewById(id);
      if (imgLogoMenu == null) {
        break missingId;
      }

      id = R.id.llCompanyMenu;
      LinearLayout llCompanyMenu = rootView.findViewById(id);
      if (llCompanyMenu == null) {
        break missingId;
      }

      id = R.id.llNumberCountBarMenu;
      LinearLayout llNumberCountBarMenu = rootView.findViewById(id);
      if (llNumberCountBarMenu == null) {
        break missingId;
      }

      id = R.id.llRightBarMenu;
      LinearLayout llRightBarMenu = rootView.findViewById(id);
      if (llRightBarMenu == null) {
        break missingId;
      }

      id = R.id.tvMenuNumberBarMenu;
      TextViewBoldCustomView tvMenuNumberBarMenu = rootView.findViewById(id);
      if (tvMenuNumberBarMenu == null) {
        break missingId;
      }

      id = R.id.tvShowNameMenuMenu;
      TextViewSemiBoldCustomView tvShowNameMenuMenu = rootView.findViewById(id);
      if (tvShowNameMenuMenu == null) {
        break missingId;
      }

      return new AppBarMainMenuBinding((LinearLayout) rootView, imgArrowDownMenu,
          imgCompanyLogoMenu, imgLogoMenu, llCompanyMenu, llNumberCountBarMenu, llRightBarMenu,
          tvMenuNumberBarMenu, tvShowNameMenuMenu);
    }
    // Example: if the arrow and company logo images are found but imgLogoMenu is not, id still
    // equals R.id.imgLogoMenu and the message ends in the resource name
    // '<package>:id/imgLogoMenu'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
