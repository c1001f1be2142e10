/*
 * Binds fragment_confirm_status_dialog, a LinearLayout root with semi-bold cancel and confirm
 * labels and a message text view. Every route in, whether inflate or bind on an existing tree,
 * ends in bind, which resolves the three views once and stores them in final fields. Instances
 * share no state.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentConfirmStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final and assigned once in the constructor, so a binding always refers to the view it
   * was built from.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvStatusDialogCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatusDialogConfirm;

  @NonNull
  public final TextViewCustomView tvStatusDialogMessage;

  private FragmentConfirmStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewSemiBoldCustomView tvStatusDialogCancel,
      @NonNull TextViewSemiBoldCustomView tvStatusDialogConfirm,
      @NonNull TextViewCustomView tvStatusDialogMessage) {
    this.rootView = rootView;
    this.tvStatusDialogCancel = tvStatusDialogCancel;
    this.tvStatusDialogConfirm = tvStatusDialogConfirm;
    this.tvStatusDialogMessage = tvStatusDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate without a parent; the caller must add getRoot() to a
   * container itself if it is to be shown.
   */
  @NonNull
  public static FragmentConfirmStatusDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmStatusDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with tvStatusDialogConfirm missing, cancel is found, id becomes the confirm id and
   * the null check breaks out. The message names tvStatusDialogConfirm, and tvStatusDialogMessage
   * is never looked up.
   */
  @NonNull
  public static FragmentConfirmStatusDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvStatusDialogCancel;
      TextViewSemiBoldCustomView tvStatusDialogCancel = rootView.findViewById(id);
      if (tvStatusDialogCancel == null) {
        break missingId;
      }

      id = R.id.tvStatusDialogConfirm;
      TextViewSemiBoldCustomView tvStatusDialogConfirm = rootView.findViewById(id);
      if (tvStatusDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvStatusDialogMessage;
      TextViewCustomView tvStatusDialogMessage = rootView.findViewById(id);
      if (tvStatusDialogMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three views were found.
      return new FragmentConfirmStatusDialogBinding((LinearLayout) rootView,
          tvStatusDialogCancel, tvStatusDialogConfirm, tvStatusDialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
