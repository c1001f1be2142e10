/*
 * Holds typed references into an app bar layout with a close image, an action text view and a
 * title text view. inflate creates the view tree and hands it to bind. bind requires all three
 * children, checks them in a fixed order and fails on the first that is missing. A successful bind
 * yields an immutable holder whose getRoot is the LinearLayout that was passed in, and whose
 * fields are the views found beneath it.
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

public final class AppBarUpcomingActionBinding implements ViewBinding {
  /**
   * Kept private; the same object is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActionBarClose;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarTitle;

  private AppBarUpcomingActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActionBarClose,
      @NonNull TextViewSemiBoldCustomView tvActionBarAction,
      @NonNull TextViewSemiBoldCustomView tvActionBarTitle) {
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
  public static AppBarUpcomingActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarUpcomingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the root that is bound is always the new
    // layout and never the parent. attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.app_bar_upcoming_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarUpcomingActionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.img_actionBar_close;
      ImageView imgActionBarClose = rootView.findViewById(id);
      if (imgActionBarClose == null) {
        break missingId;
      }

      id = R.id.tv_actionBar_action;
      TextViewSemiBoldCustomView tvActionBarAction = rootView.findViewById(id);
      if (tvActionBarAction == null) {
        break missingId;
      }

      id = R.id.tv_actionBar_title;
      TextViewSemiBoldCustomView tvActionBarTitle = rootView.findViewById(id);
      if (tvActionBarTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new AppBarUpcomingActionBinding((LinearLayout) rootView, imgActionBarClose,
          tvActionBarAction, tvActionBarTitle);
    }
    // id is the last one assigned before the break. For instance, a missing close image leaves it
    // at img_actionBar_close, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
