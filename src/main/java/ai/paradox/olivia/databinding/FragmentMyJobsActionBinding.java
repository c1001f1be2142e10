/*
 * Gives typed access to the fragment_my_jobs_action layout: the inflate overloads inflate it and
 * pass the root to bind, which finds the two text views by ID and throws if either is absent.
 * Every field is non-null on a constructed instance.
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

public final class FragmentMyJobsActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyJobActionRoot;

  @NonNull
  public final TextViewCustomView tvMyJobCopyLink;

  @NonNull
  public final TextViewSemiBoldCustomView tvMyJobTitle;

  private FragmentMyJobsActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyJobActionRoot, @NonNull TextViewCustomView tvMyJobCopyLink,
      @NonNull TextViewSemiBoldCustomView tvMyJobTitle) {
    this.rootView = rootView;
    this.llMyJobActionRoot = llMyJobActionRoot;
    this.tvMyJobCopyLink = tvMyJobCopyLink;
    this.tvMyJobTitle = tvMyJobTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyJobsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyJobsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params, and the
    // separate addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_jobs_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyJobsActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is this LinearLayout, so llMyJobActionRoot and getRoot refer to the same
      // object and need no lookup; a root of another type throws ClassCastException.
      LinearLayout llMyJobActionRoot = (LinearLayout) rootView;

      id = R.id.tvMyJobCopyLink;
      TextViewCustomView tvMyJobCopyLink = rootView.findViewById(id);
      if (tvMyJobCopyLink == null) {
        break missingId;
      }

      id = R.id.tvMyJobTitle;
      TextViewSemiBoldCustomView tvMyJobTitle = rootView.findViewById(id);
      if (tvMyJobTitle == null) {
        break missingId;
      }

      return new FragmentMyJobsActionBinding((LinearLayout) rootView, llMyJobActionRoot,
          tvMyJobCopyLink, tvMyJobTitle);
    }
    // id still holds the ID of whichever lookup failed, e.g. R.id.tvMyJobTitle if only the
    // copy-link view was found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
