/*
 * Binds the app_bar_action_tab_hire layout, whose root is a LinearLayout, to eleven typed
 * child-view fields. `inflate` creates the tree from the layout resource and can add it to a
 * parent. Either way it delegates to `bind`, which searches the tree for each child by ID in the
 * order the fields are declared. If every lookup succeeds, `bind` passes all views to the private
 * constructor. On the first null it leaves the labelled block and throws with that view's resource
 * name. The instance is immutable after construction; `getRoot` and the public fields are the only
 * way callers reach the views.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppBarActionTabHireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final ImageView imgActionBarClose;

  @NonNull
  public final ImageView imgActionBarDelete;

  @NonNull
  public final ImageView imgActionBarDownload;

  @NonNull
  public final LinearLayout llActionBarActionHire;

  /**
   * Declared as a RelativeLayout, so the view with this ID in the layout must be a RelativeLayout
   * or the assignment in `bind` throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llDownloadAction;

  @NonNull
  public final RelativeLayout rlAppBarHire;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarAction;

  @NonNull
  public final TextViewCustomView tvActionBarLeadName;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarTabHireTitle;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLineActionBar;

  /**
   * Reachable only through `bind`, which guarantees all eleven views were found before this runs.
   */
  private AppBarActionTabHireBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAction, @NonNull ImageView imgActionBarClose,
      @NonNull ImageView imgActionBarDelete, @NonNull ImageView imgActionBarDownload,
      @NonNull LinearLayout llActionBarActionHire, @NonNull RelativeLayout llDownloadAction,
      @NonNull RelativeLayout rlAppBarHire, @NonNull TextViewSemiBoldCustomView tvActionBarAction,
      @NonNull TextViewCustomView tvActionBarLeadName,
      @NonNull TextViewSemiBoldCustomView tvActionBarTabHireTitle, @NonNull View viewLineActionBar) {
    this.rootView = rootView;
    this.flAction = flAction;
    this.imgActionBarClose = imgActionBarClose;
    this.imgActionBarDelete = imgActionBarDelete;
    this.imgActionBarDownload = imgActionBarDownload;
    this.llActionBarActionHire = llActionBarActionHire;
    this.llDownloadAction = llDownloadAction;
    this.rlAppBarHire = rlAppBarHire;
    this.tvActionBarAction = tvActionBarAction;
    this.tvActionBarLeadName = tvActionBarLeadName;
    this.tvActionBarTabHireTitle = tvActionBarTabHireTitle;
    this.viewLineActionBar = viewLineActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarActionTabHireBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add `getRoot()` to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarActionTabHireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards, so the returned root is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.app_bar_action_tab_hire, parent, false);
    if (attachToParent) {
      // Runs only when `attachToParent` is true; the root is appended as the last child of
      // `parent`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarActionTabHireBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Eleven lookups run top to bottom, and the first null stops the search. For example, if the
    // first five views exist but `llDownloadAction` does not, `id` still holds that ID at the
    // break. The message then names it, and the five later views are never looked up.
    missingId: {
      id = R.id.flAction;
      FrameLayout flAction = rootView.findViewById(id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.imgActionBarClose;
      ImageView imgActionBarClose = rootView.findViewById(id);
      if (imgActionBarClose == null) {
        break missingId;
      }

      id = R.id.imgActionBarDelete;
      ImageView imgActionBarDelete = rootView.findViewById(id);
      if (imgActionBarDelete == null) {
        break missingId;
      }

      id = R.id.imgActionBarDownload;
      ImageView imgActionBarDownload = rootView.findViewById(id);
      if (imgActionBarDownload == null) {
        break missingId;
      }

      id = R.id.llActionBarActionHire;
      LinearLayout llActionBarActionHire = rootView.findViewById(id);
      if (llActionBarActionHire == null) {
        break missingId;
      }

      id = R.id.llDownloadAction;
      // The typed local inserts a cast on the found view, so a view of another class with this ID
      // fails here with ClassCastException, not with the missing-view error.
      RelativeLayout llDownloadAction = rootView.findViewById(id);
      if (llDownloadAction == null) {
        break missingId;
      }

      id = R.id.rlAppBarHire;
      RelativeLayout rlAppBarHire = rootView.findViewById(id);
      if (rlAppBarHire == null) {
        break missingId;
      }

      id = R.id.tvActionBarAction;
      TextViewSemiBoldCustomView tvActionBarAction = rootView.findViewById(id);
      if (tvActionBarAction == null) {
        break missingId;
      }

      id = R.id.tvActionBarLeadName;
      TextViewCustomView tvActionBarLeadName = rootView.findViewById(id);
      if (tvActionBarLeadName == null) {
        break missingId;
      }

      id = R.id.tvActionBarTabHireTitle;
      TextViewSemiBoldCustomView tvActionBarTabHireTitle = rootView.findViewById(id);
      if (tvActionBarTabHireTitle == null) {
        break missingId;
      }

      id = R.id.viewLineActionBar;
      View viewLineActionBar = rootView.findViewById(id);
      if (viewLineActionBar == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast demands a LinearLayout root.
      return new AppBarActionTabHireBinding((LinearLayout) rootView, flAction, imgActionBarClose,
          imgActionBarDelete, imgActionBarDownload, llActionBarActionHire, llDownloadAction,
          rlAppBarHire, tvActionBarAction, tvActionBarLeadName, tvActionBarTabHireTitle,
          viewLineActionBar);
    }
    // Builds the message from the ID held at the break, so the reported name matches the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
