/*
 * Maps the activity_login_sso layout onto five typed views: a title field, a close image, a URL
 * row, a progress bar and a WebView. The inflate overloads load the layout and pass its root to
 * bind, which requires every one of the five views. The first absent one, in lookup order, ends
 * binding with a NullPointerException that names its resource ID. A successful bind returns a
 * binding whose getRoot is the RelativeLayout it was given.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginSsoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextNormalView edtSSOTitle;

  @NonNull
  public final ImageView imgSSOClose;

  @NonNull
  public final RelativeLayout llSSOURL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView wvLogin;

  private ActivityLoginSsoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextNormalView edtSSOTitle, @NonNull ImageView imgSSOClose,
      @NonNull RelativeLayout llSSOURL, @NonNull ProgressBar progressBar, @NonNull WebView wvLogin) {
    this.rootView = rootView;
    this.edtSSOTitle = edtSSOTitle;
    this.imgSSOClose = imgSSOClose;
    this.llSSOURL = llSSOURL;
    this.progressBar = progressBar;
    this.wvLogin = wvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; adding the view to it happens in the
    // next step.
    View root = inflater.inflate(R.layout.activity_login_sso, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSsoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so on a break id names exactly the view that
      // was missing; for example, if only wvLogin is absent, the four earlier checks pass and the
      // error names R.id.wvLogin.
      id = R.id.edtSSOTitle;
      EditTextNormalView edtSSOTitle = rootView.findViewById(R.id.edtSSOTitle);
      if (edtSSOTitle == null) {
        break missingId;
      }

      id = R.id.imgSSOClose;
      ImageView imgSSOClose = rootView.findViewById(R.id.imgSSOClose);
      if (imgSSOClose == null) {
        break missingId;
      }

      id = R.id.llSSOURL;
      RelativeLayout llSSOURL = rootView.findViewById(R.id.llSSOURL);
      if (llSSOURL == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wvLogin;
      WebView wvLogin = rootView.findViewById(R.id.wvLogin);
      if (wvLogin == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is handed a view that is not a
      // RelativeLayout.
      return new ActivityLoginSsoBinding((RelativeLayout) rootView, edtSSOTitle, imgSSOClose,
          llSSOURL, progressBar, wvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
