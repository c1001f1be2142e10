/*
 * Turns the app_bar_action_interview layout into an object with one typed field per child view.
 * `inflate` builds the view tree from that layout and, if asked, adds it to a parent. It then
 * passes the root to `bind`, which finds each of the four required children by ID in a fixed
 * order. `bind` either returns an instance holding the root LinearLayout and those children, or
 * throws as soon as one lookup returns null. Instances hold nothing else, and callers reach the
 * views through the final fields and `getRoot`.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppBarActionInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActionBarClose;

  @NonNull
  public final RelativeLayout rlAppBarInterview;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarAction;

  @NonNull
  public final TextViewBoldCustomView tvActionBarTitle;

  /**
   * Private, so instances come only from `bind`, which has already checked that every view
   * argument is non-null.
   */
  private AppBarActionInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActionBarClose, @NonNull RelativeLayout rlAppBarInterview,
      @NonNull TextViewSemiBoldCustomView tvActionBarAction,
      @NonNull TextViewBoldCustomView tvActionBarTitle) {
    this.rootView = rootView;
    this.imgActionBarClose = imgActionBarClose;
    this.rlAppBarInterview = rlAppBarInterview;
    this.tvActionBarAction = tvActionBarAction;
    this.tvActionBarTitle = tvActionBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarActionInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is built with no parent to size its layout params
    // against and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarActionInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can derive layout params from it, but always passes false
    // for attaching; attaching is done below only when the caller asked for it.
    View root = inflater.inflate(R.layout.app_bar_action_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarActionInterviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // `id` is reassigned before every lookup, so after a break it holds the ID of the first view
    // not found. For example, if `imgActionBarClose` is found but `rlAppBarInterview` is not, the
    // message names `rlAppBarInterview` and the two text views are never searched.
    missingId: {
      id = R.id.imgActionBarClose;
      ImageView imgActionBarClose = rootView.findViewById(id);
      if (imgActionBarClose == null) {
        break missingId;
      }

      id = R.id.rlAppBarInterview;
      RelativeLayout rlAppBarInterview = rootView.findViewById(id);
      if (rlAppBarInterview == null) {
        break missingId;
      }

      id = R.id.tvActionBarAction;
      TextViewSemiBoldCustomView tvActionBarAction = rootView.findViewById(id);
      if (tvActionBarAction == null) {
        break missingId;
      }

      id = R.id.tvActionBarTitle;
      TextViewBoldCustomView tvActionBarTitle = rootView.findViewById(id);
      if (tvActionBarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new AppBarActionInterviewBinding((LinearLayout) rootView, imgActionBarClose,
          rlAppBarInterview, tvActionBarAction, tvActionBarTitle);
    }
    // Converts the numeric ID left by the break into its resource name so the exception says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
