/*
 * Binds fragment_confirm_dialog, a LinearLayout root with a close image, a logo image and the two
 * text views tvCompanyConfirmNo and tvCompanyConfirmYes. inflate builds the view tree and defers
 * to bind, which fetches the four children once each. bind either returns a binding holding them
 * or throws, naming the first id that is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the id name imgDialogClose with the add-candidate dialog binding; each binding looks it
   * up only within its own root.
   */
  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final ImageView imgDialogLogo;

  @NonNull
  public final TextViewCustomView tvCompanyConfirmNo;

  @NonNull
  public final TextViewCustomView tvCompanyConfirmYes;

  private FragmentConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDialogClose, @NonNull ImageView imgDialogLogo,
      @NonNull TextViewCustomView tvCompanyConfirmNo,
      @NonNull TextViewCustomView tvCompanyConfirmYes) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.imgDialogLogo = imgDialogLogo;
    this.tvCompanyConfirmNo = tvCompanyConfirmNo;
    this.tvCompanyConfirmYes = tvCompanyConfirmYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent-derived layout parameters and no
   * attachment.
   */
  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is close, logo, No, Yes, so if the logo and Yes are both missing, the error names
   * the logo.
   */
  @NonNull
  public static FragmentConfirmDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgDialogClose;
      ImageView imgDialogClose = rootView.findViewById(id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.imgDialogLogo;
      ImageView imgDialogLogo = rootView.findViewById(id);
      if (imgDialogLogo == null) {
        break missingId;
      }

      id = R.id.tvCompanyConfirmNo;
      TextViewCustomView tvCompanyConfirmNo = rootView.findViewById(id);
      if (tvCompanyConfirmNo == null) {
        break missingId;
      }

      id = R.id.tvCompanyConfirmYes;
      TextViewCustomView tvCompanyConfirmYes = rootView.findViewById(id);
      if (tvCompanyConfirmYes == null) {
        break missingId;
      }

      // All four views were found when this line runs; only the LinearLayout cast of the root can
      // still fail, with ClassCastException.
      return new FragmentConfirmDialogBinding((LinearLayout) rootView, imgDialogClose, imgDialogLogo,
          tvCompanyConfirmNo, tvCompanyConfirmYes);
    }
    // Resources.getResourceName throws Resources.NotFoundException for an id unknown to the
    // resources; here id always comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
