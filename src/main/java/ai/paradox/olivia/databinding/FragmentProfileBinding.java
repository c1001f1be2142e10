/*
 * Binds layout fragment_profile, rooted at a LinearLayout, to an AspectRatioImageView, five custom
 * text views and one nested layout wrapped in ItemProfileBinding. Every field is required, the
 * nested layout included. bind checks each view for null in field-name order and throws a
 * NullPointerException naming the first missing id. The nested ItemProfileBinding is created
 * during this same bind call, so a single call yields the complete structure.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AspectRatioImageView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView imgProfileCompanyPhoto;

  @NonNull
  public final ItemProfileBinding rlItemProfile;

  @NonNull
  public final TextViewSemiBoldCustomView tvProfileChangeCompany;

  @NonNull
  public final TextViewSemiBoldCustomView tvProfileCompanyName;

  @NonNull
  public final TextViewSemiBoldCustomView tvProfileHelp;

  @NonNull
  public final TextViewSemiBoldCustomView tvProfileLogout;

  @NonNull
  public final TextViewCustomView tvProfileVersionName;

  /**
   * Private, so instances come only from bind, with all seven views already checked for null.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView imgProfileCompanyPhoto, @NonNull ItemProfileBinding rlItemProfile,
      @NonNull TextViewSemiBoldCustomView tvProfileChangeCompany,
      @NonNull TextViewSemiBoldCustomView tvProfileCompanyName,
      @NonNull TextViewSemiBoldCustomView tvProfileHelp,
      @NonNull TextViewSemiBoldCustomView tvProfileLogout,
      @NonNull TextViewCustomView tvProfileVersionName) {
    this.rootView = rootView;
    this.imgProfileCompanyPhoto = imgProfileCompanyPhoto;
    this.rlItemProfile = rlItemProfile;
    this.tvProfileChangeCompany = tvProfileChangeCompany;
    this.tvProfileCompanyName = tvProfileCompanyName;
    this.tvProfileHelp = tvProfileHelp;
    this.tvProfileLogout = tvProfileLogout;
    this.tvProfileVersionName = tvProfileVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams during inflation; when attachToParent is true, parent must
    // be non-null for the addView step.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.imgProfileCompanyPhoto;
      AspectRatioImageView imgProfileCompanyPhoto = rootView.findViewById(id);
      if (imgProfileCompanyPhoto == null) {
        break missingId;
      }

      // Example: with the nested layout missing but imgProfileCompanyPhoto present, the checks
      // stop here and the message names rlItemProfile.
      id = R.id.rlItemProfile;
      View rlItemProfile = rootView.findViewById(id);
      if (rlItemProfile == null) {
        break missingId;
      }
      // Runs only after the null check, so ItemProfileBinding.bind always receives a real view;
      // any exception it throws propagates out of this bind unchanged.
      ItemProfileBinding binding_rlItemProfile = ItemProfileBinding.bind(rlItemProfile);

      id = R.id.tvProfileChangeCompany;
      TextViewSemiBoldCustomView tvProfileChangeCompany = rootView.findViewById(id);
      if (tvProfileChangeCompany == null) {
        break missingId;
      }

      id = R.id.tvProfileCompanyName;
      TextViewSemiBoldCustomView tvProfileCompanyName = rootView.findViewById(id);
      if (tvProfileCompanyName == null) {
        break missingId;
      }

      id = R.id.tvProfileHelp;
      TextViewSemiBoldCustomView tvProfileHelp = rootView.findViewById(id);
      if (tvProfileHelp == null) {
        break missingId;
      }

      id = R.id.tvProfileLogout;
      TextViewSemiBoldCustomView tvProfileLogout = rootView.findViewById(id);
      if (tvProfileLogout == null) {
        break missingId;
      }

      id = R.id.tvProfileVersionName;
      TextViewCustomView tvProfileVersionName = rootView.findViewById(id);
      if (tvProfileVersionName == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a LinearLayout gets through all the lookups
      // and the nested bind, and only then fails with ClassCastException.
      return new FragmentProfileBinding((LinearLayout) rootView, imgProfileCompanyPhoto,
          binding_rlItemProfile, tvProfileChangeCompany, tvProfileCompanyName, tvProfileHelp,
          tvProfileLogout, tvProfileVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
