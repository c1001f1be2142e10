/*
 * Maps the app_bar_action layout onto a close image, an action text view and a title text view
 * under a LinearLayout root. The inflate overloads load the layout and pass its root to bind. bind
 * requires all three views and throws a NullPointerException naming the first one missing,
 * checking them in the order close, action, title.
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

public final class AppBarActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActionBarClose;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarAction;

  @NonNull
  public final TextViewBoldCustomView tvActionBarTitle;

  private AppBarActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgActionBarClose,
      @NonNull TextViewSemiBoldCustomView tvActionBarAction,
      @NonNull TextViewBoldCustomView tvActionBarTitle) {
    this.rootView = rootView;
    this.imgActionBarClose = imgActionBarClose;
    this.tvActionBarAction = tvActionBarAction;
    this.tvActionBarTitle = tvActionBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.app_bar_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarActionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // id is updated before each lookup, so if imgActionBarClose exists but tvActionBarAction
      // does not, the break leaves id at R.id.tvActionBarAction and the title check never runs.
      id = R.id.imgActionBarClose;
      ImageView imgActionBarClose = rootView.findViewById(R.id.imgActionBarClose);
      if (imgActionBarClose == null) {
        break missingId;
      }

      id = R.id.tvActionBarAction;
      TextViewSemiBoldCustomView tvActionBarAction = rootView.findViewById(R.id.tvActionBarAction);
      if (tvActionBarAction == null) {
        break missingId;
      }

      id = R.id.tvActionBarTitle;
      TextViewBoldCustomView tvActionBarTitle = rootView.findViewById(R.id.tvActionBarTitle);
      if (tvActionBarTitle == null) {
        break missingId;
      }

      // Unlike the activity bindings, the root here must be a LinearLayout; any other root type
      // throws ClassCastException.
      return new AppBarActionBinding((LinearLayout) rootView, imgActionBarClose, tvActionBarAction,
          tvActionBarTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
