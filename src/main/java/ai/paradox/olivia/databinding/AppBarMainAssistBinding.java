/*
 * Binds the app_bar_main_assist layout, holding its LinearLayout root and two required ImageViews.
 * `inflate` builds the tree from the layout resource, can add it to a parent, and passes the root
 * to `bind`. `bind` finds both images by ID, in order, and returns an instance only if both exist.
 * Otherwise it throws naming the first one absent.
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

public final class AppBarMainAssistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAssistClose;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Only `bind` constructs this, after both image lookups succeed.
   */
  private AppBarMainAssistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAssistClose, @NonNull ImageView imgLogo) {
    this.rootView = rootView;
    this.imgAssistClose = imgAssistClose;
    this.imgLogo = imgLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the optional attach step follows so `bind` gets the layout root.
    View root = inflater.inflate(R.layout.app_bar_main_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainAssistBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // If `imgAssistClose` is missing, `id` still holds its ID at the break and `imgLogo` is not
    // searched. If only `imgLogo` is missing, the message names `imgLogo`.
    missingId: {
      id = R.id.imgAssistClose;
      ImageView imgAssistClose = rootView.findViewById(id);
      if (imgAssistClose == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new AppBarMainAssistBinding((LinearLayout) rootView, imgAssistClose, imgLogo);
    }
    // Resolves the ID left by the break to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
