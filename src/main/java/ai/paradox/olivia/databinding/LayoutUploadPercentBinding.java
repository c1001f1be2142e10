/*
 * Gives typed access to an upload progress layout: a progress bar and two text views under a
 * RelativeLayout root. inflate creates the view tree, optionally adds it to the parent, and
 * delegates to bind. bind looks up the three children in a fixed order and builds the holder only
 * when all of them exist. If one is absent, it throws with that view's resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutUploadPercentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pBUpload;

  @NonNull
  public final TextViewCustomView tvUploadPercent;

  @NonNull
  public final TextViewCustomView tvUploadStatus;

  private LayoutUploadPercentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pBUpload, @NonNull TextViewCustomView tvUploadPercent,
      @NonNull TextViewCustomView tvUploadStatus) {
    this.rootView = rootView;
    this.pBUpload = pBUpload;
    this.tvUploadPercent = tvUploadPercent;
    this.tvUploadStatus = tvUploadStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root returned here, rather than the parent, so
    // bind receives the new view. Adding to the parent is left to the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_upload_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadPercentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId:
    {
      // id is set before each lookup, so at any break it still names the view that was not found.
      id = R.id.pBUpload;
      ProgressBar pBUpload = rootView.findViewById(id);
      if (pBUpload == null) {
        break missingId;
      }

      id = R.id.tvUploadPercent;
      TextViewCustomView tvUploadPercent = rootView.findViewById(id);
      if (tvUploadPercent == null) {
        break missingId;
      }

      id = R.id.tvUploadStatus;
      TextViewCustomView tvUploadStatus = rootView.findViewById(id);
      if (tvUploadStatus == null) {
        break missingId;
      }

      // The cast runs only after all children are found. A root of another type throws
      // ClassCastException even though every child exists.
      return new LayoutUploadPercentBinding((RelativeLayout) rootView, pBUpload, tvUploadPercent,
          tvUploadStatus);
    }
    // For example, if tvUploadStatus is absent, the break arrives with id equal to
    // R.id.tvUploadStatus. Its full resource name then becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
