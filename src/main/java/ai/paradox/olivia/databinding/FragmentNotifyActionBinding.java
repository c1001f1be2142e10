/*
 * Binds the views of the fragment_notify_action layout, whose root is a LinearLayout, into one
 * object of final references. inflate builds the tree and calls bind, which looks up six child
 * views by ID in a fixed order and passes them to the private constructor. All six are required:
 * the first one not found makes bind throw a NullPointerException naming its resource ID. getRoot
 * returns the root LinearLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentNotifyActionBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the other bindings, because bind casts the passed view
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotifyStatus;

  @NonNull
  public final LinearLayout llNotifyDeliver;

  @NonNull
  public final LinearLayout llNotifyLooking;

  @NonNull
  public final LinearLayout llNotifyMarkRead;

  @NonNull
  public final TextViewCustomView tvNotifyStatus;

  @NonNull
  public final TextViewCustomView tvNotifyStatusDes;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for every argument.
   */
  private FragmentNotifyActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNotifyStatus, @NonNull LinearLayout llNotifyDeliver,
      @NonNull LinearLayout llNotifyLooking, @NonNull LinearLayout llNotifyMarkRead,
      @NonNull TextViewCustomView tvNotifyStatus, @NonNull TextViewCustomView tvNotifyStatusDes) {
    this.rootView = rootView;
    this.imgNotifyStatus = imgNotifyStatus;
    this.llNotifyDeliver = llNotifyDeliver;
    this.llNotifyLooking = llNotifyLooking;
    this.llNotifyMarkRead = llNotifyMarkRead;
    this.tvNotifyStatus = tvNotifyStatus;
    this.tvNotifyStatusDes = tvNotifyStatusDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since parent.addView is called on it;
   * inflation passes false so the root is never attached twice.
   */
  @NonNull
  public static FragmentNotifyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notify_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyActionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break skips the return and falls to the throw, with id still set to the ID that failed.
    // For example, if the first four views are found but tvNotifyStatus is null, id is
    // R.id.tvNotifyStatus and the message names that resource.
    missingId: {
      id = R.id.imgNotifyStatus;
      ImageView imgNotifyStatus = rootView.findViewById(id);
      if (imgNotifyStatus == null) {
        break missingId;
      }

      id = R.id.llNotifyDeliver;
      LinearLayout llNotifyDeliver = rootView.findViewById(id);
      if (llNotifyDeliver == null) {
        break missingId;
      }

      id = R.id.llNotifyLooking;
      LinearLayout llNotifyLooking = rootView.findViewById(id);
      if (llNotifyLooking == null) {
        break missingId;
      }

      id = R.id.llNotifyMarkRead;
      LinearLayout llNotifyMarkRead = rootView.findViewById(id);
      if (llNotifyMarkRead == null) {
        break missingId;
      }

      id = R.id.tvNotifyStatus;
      TextViewCustomView tvNotifyStatus = rootView.findViewById(id);
      if (tvNotifyStatus == null) {
        break missingId;
      }

      id = R.id.tvNotifyStatusDes;
      TextViewCustomView tvNotifyStatusDes = rootView.findViewById(id);
      if (tvNotifyStatusDes == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or a ClassCastException is thrown; the cast runs
      // only after all six lookups succeed.
      return new FragmentNotifyActionBinding((LinearLayout) rootView, imgNotifyStatus,
          llNotifyDeliver, llNotifyLooking, llNotifyMarkRead, tvNotifyStatus, tvNotifyStatusDes);
    }
    // Reached only by a break; getResourceName turns the failed numeric id into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
