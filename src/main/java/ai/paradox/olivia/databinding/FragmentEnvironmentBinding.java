/*
 * Binds the environment layout, holding its list, its login switch, an optional back-button
 * include and an optional banner. inflate builds R.layout.fragment_environment and passes its root
 * to bind. bind treats rCVEnvironment and swLoginOAuth2 as required and throws on the first one
 * absent, while layoutMenuButton and rlInboxBanner may come out null, so callers must check those
 * two before use.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentEnvironmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the tree has no layoutMenuButton view; otherwise it wraps that view through
   * LayoutBackButtonBinding.bind.
   */
  @Nullable
  public final LayoutBackButtonBinding layoutMenuButton;

  @NonNull
  public final RecyclerView rCVEnvironment;

  @Nullable
  public final RelativeLayout rlInboxBanner;

  @NonNull
  public final SwitchCompat swLoginOAuth2;

  private FragmentEnvironmentBinding(@NonNull LinearLayout rootView,
      @Nullable LayoutBackButtonBinding layoutMenuButton,
      @NonNull RecyclerView rCVEnvironment,
      @Nullable RelativeLayout rlInboxBanner,
      @NonNull SwitchCompat swLoginOAuth2) {
    this.rootView = rootView;
    this.layoutMenuButton = layoutMenuButton;
    this.rCVEnvironment = rCVEnvironment;
    this.rlInboxBanner = rlInboxBanner;
    this.swLoginOAuth2 = swLoginOAuth2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvironmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup leaves id unset, so a missing layoutMenuButton never reaches the error path;
      // the binding just stays null.
      View layoutMenuButton = rootView.findViewById(R.id.layoutMenuButton);
      LayoutBackButtonBinding layoutMenuButtonBinding = null;
      if (layoutMenuButton != null) {
        layoutMenuButtonBinding = LayoutBackButtonBinding.bind(layoutMenuButton);
      }
      id = R.id.rCVEnvironment;
      RecyclerView rCVEnvironment = rootView.findViewById(id);
      if (rCVEnvironment == null) {
        break missingId;
      }

      // Optional in some layout variants, so it is not required
      RelativeLayout rlInboxBanner = rootView.findViewById(R.id.rlInboxBanner);

      // id is overwritten here, so when only the switch is absent the message names swLoginOAuth2
      // rather than rCVEnvironment.
      id = R.id.swLoginOAuth2;
      SwitchCompat swLoginOAuth2 = rootView.findViewById(id);
      if (swLoginOAuth2 == null) {
        break missingId;
      }

      return new FragmentEnvironmentBinding((LinearLayout) rootView, layoutMenuButtonBinding,
          rCVEnvironment, rlInboxBanner, swLoginOAuth2);
    }
    // Only the two required lookups can reach this point; the cast on the return throws
    // ClassCastException if the root is not a LinearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
