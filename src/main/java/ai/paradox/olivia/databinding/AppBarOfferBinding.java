/*
 * Binds the app_bar_offer layout, a LinearLayout root containing a close image, a semi-bold custom
 * title text view and a line view. inflate and bind form one path: inflate creates the tree, then
 * bind resolves the three IDs and constructs the binding only if each lookup succeeds.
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

public final class AppBarOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActionBarViewAsClose;

  /**
   * Typed as the project's semi-bold text view; if the view with this ID is of another type, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarViewAsTitle;

  @NonNull
  public final View viewLineOffer;

  private AppBarOfferBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActionBarViewAsClose,
      @NonNull TextViewSemiBoldCustomView tvActionBarViewAsTitle, @NonNull View viewLineOffer) {
    this.rootView = rootView;
    this.imgActionBarViewAsClose = imgActionBarViewAsClose;
    this.tvActionBarViewAsTitle = tvActionBarViewAsTitle;
    this.viewLineOffer = viewLineOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, same bind checks.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarOfferBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in declaration order, so if both imgActionBarViewAsClose and viewLineOffer are
    // absent, only the close image is reported.
    missingId: {
      id = R.id.imgActionBarViewAsClose;
      ImageView imgActionBarViewAsClose = rootView.findViewById(id);
      if (imgActionBarViewAsClose == null) {
        break missingId;
      }

      id = R.id.tvActionBarViewAsTitle;
      TextViewSemiBoldCustomView tvActionBarViewAsTitle = rootView.findViewById(id);
      if (tvActionBarViewAsTitle == null) {
        break missingId;
      }

      id = R.id.viewLineOffer;
      View viewLineOffer = rootView.findViewById(id);
      if (viewLineOffer == null) {
        break missingId;
      }

      return new AppBarOfferBinding((LinearLayout) rootView, imgActionBarViewAsClose,
          tvActionBarViewAsTitle, viewLineOffer);
    }
    // Reached only through break; the resource name of the missing ID, for example
    // '<package>:id/viewLineOffer', is appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
