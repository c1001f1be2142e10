/*
 * Wraps the confirm-status-update layout and exposes its close icon, cancel and confirm labels and
 * title as final fields. inflate builds the tree from R.layout.fragment_confirm_status_update, and
 * bind, which can also take a tree built elsewhere, looks up each view by ID. Only bind calls the
 * private constructor, and it does so only after all four lookups succeed, so every instance holds
 * non-null references.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentConfirmStatusUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final TextViewSemiBoldCustomView tvCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvConfirm;

  @NonNull
  public final TextViewCustomView tvConfirmTitle;

  private FragmentConfirmStatusUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDialogClose, @NonNull TextViewSemiBoldCustomView tvCancel,
      @NonNull TextViewSemiBoldCustomView tvConfirm,
      @NonNull TextViewCustomView tvConfirmTitle) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvConfirmTitle = tvConfirmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmStatusUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmStatusUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // but still return the layout's own root, which bind needs; attaching, if asked for, is done
    // by hand next.
    View root = inflater.inflate(R.layout.fragment_confirm_status_update, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmStatusUpdateBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it names the one that was absent.
    int id;
    // A break leaves this block at the first absent view and skips the remaining lookups; only a
    // complete set reaches the return.
    missingId: {
      id = R.id.imgDialogClose;
      ImageView imgDialogClose = rootView.findViewById(id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewSemiBoldCustomView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextViewSemiBoldCustomView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConfirmTitle;
      TextViewCustomView tvConfirmTitle = rootView.findViewById(id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentConfirmStatusUpdateBinding((LinearLayout) rootView, imgDialogClose,
          tvCancel, tvConfirm, tvConfirmTitle);
    }
    // For example, if only tvConfirm is absent, id equals R.id.tvConfirm and the message ends with
    // that resource's full name in package:id/tvConfirm form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
