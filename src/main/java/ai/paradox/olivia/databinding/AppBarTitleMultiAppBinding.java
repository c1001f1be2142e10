/*
 * Wraps an inflated app bar layout that holds a back image and two semi-bold text views, giving
 * typed access to each. Both inflate overloads build the view tree from the layout resource and
 * pass it to bind. bind looks up each child by id and stops at the first one that is absent,
 * throwing an error that names it; otherwise it returns an instance holding the root and all three
 * children. The fields are final, and they point at the live views in the hierarchy, so changes
 * made through them show on screen.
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

public final class AppBarTitleMultiAppBinding implements ViewBinding {
  /**
   * Root of the inflated layout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppBarTitleMultiAppBack;

  @NonNull
  public final TextViewSemiBoldCustomView tvAppBarMultiApp;

  @NonNull
  public final TextViewSemiBoldCustomView tvAppBarMultiAppCandidateName;

  private AppBarTitleMultiAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAppBarTitleMultiAppBack,
      @NonNull TextViewSemiBoldCustomView tvAppBarMultiApp,
      @NonNull TextViewSemiBoldCustomView tvAppBarMultiAppCandidateName) {
    this.rootView = rootView;
    this.imgAppBarTitleMultiAppBack = imgAppBarTitleMultiAppBack;
    this.tvAppBarMultiApp = tvAppBarMultiApp;
    this.tvAppBarMultiAppCandidateName = tvAppBarMultiAppCandidateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarTitleMultiAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so the returned root stands alone until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarTitleMultiAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it. Attach is always false
    // here so that inflate returns the new root rather than the parent; addView then attaches it
    // only on request. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.app_bar_title_multi_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarTitleMultiAppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.img_appBarTitleMultiApp_back;
      ImageView imgAppBarTitleMultiAppBack = rootView.findViewById(id);
      if (imgAppBarTitleMultiAppBack == null) {
        break missingId;
      }

      id = R.id.tv_appBarMultiApp;
      TextViewSemiBoldCustomView tvAppBarMultiApp = rootView.findViewById(id);
      if (tvAppBarMultiApp == null) {
        break missingId;
      }

      id = R.id.tv_appBarMultiApp_candidateName;
      TextViewSemiBoldCustomView tvAppBarMultiAppCandidateName = rootView.findViewById(id);
      if (tvAppBarMultiAppCandidateName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; binding any other root type throws
      // ClassCastException.
      return new AppBarTitleMultiAppBinding((LinearLayout) rootView, imgAppBarTitleMultiAppBack,
          tvAppBarMultiApp, tvAppBarMultiAppCandidateName);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null. For
    // example, if tv_appBarMultiApp is absent, the message ends with a name of the form
    // package:id/tv_appBarMultiApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
