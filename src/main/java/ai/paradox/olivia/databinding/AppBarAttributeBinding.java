/*
 * Binds the app_bar_attribute layout to four required child views held beside its LinearLayout
 * root. `inflate` creates the tree from the layout resource, optionally adds it to a parent, and
 * hands the root to `bind`. `bind` looks up each child by ID in declaration order. It returns a
 * filled instance only if all four are present; otherwise it throws naming the first one missing.
 * The object holds just these final references and exposes the root through `getRoot`.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppBarAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBarClose;

  @NonNull
  public final ImageView imgBarDownLoad;

  @NonNull
  public final TextViewSemiBoldCustomView tvBarTitle;

  /**
   * Typed as plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View viewLineOffer;

  /**
   * Private; `bind` is the single caller and has null-checked each view first.
   */
  private AppBarAttributeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBarClose,
      @NonNull ImageView imgBarDownLoad, @NonNull TextViewSemiBoldCustomView tvBarTitle,
      @NonNull View viewLineOffer) {
    this.rootView = rootView;
    this.imgBarClose = imgBarClose;
    this.imgBarDownLoad = imgBarDownLoad;
    this.tvBarTitle = tvBarTitle;
    this.viewLineOffer = viewLineOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here; attachment, if requested, happens on the next lines so `bind`
    // still receives the layout root.
    View root = inflater.inflate(R.layout.app_bar_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarAttributeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Before each lookup `id` is set to that view's ID, so a break leaves it naming the first
    // absent view. For example, a layout lacking `tvBarTitle` reports `tvBarTitle` and never
    // searches for `viewLineOffer`.
    missingId: {
      id = R.id.imgBarClose;
      ImageView imgBarClose = rootView.findViewById(id);
      if (imgBarClose == null) {
        break missingId;
      }

      id = R.id.imgBarDownLoad;
      ImageView imgBarDownLoad = rootView.findViewById(id);
      if (imgBarDownLoad == null) {
        break missingId;
      }

      id = R.id.tvBarTitle;
      TextViewSemiBoldCustomView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.viewLineOffer;
      View viewLineOffer = rootView.findViewById(id);
      if (viewLineOffer == null) {
        break missingId;
      }

      // Casting requires the root view to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new AppBarAttributeBinding((LinearLayout) rootView, imgBarClose, imgBarDownLoad,
          tvBarTitle, viewLineOffer);
    }
    // Looks up the resource name for the ID remaining after the break and throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
