/*
 * Binds the item_chat_file_upload layout to a holder with typed references to its image, three
 * text views and its root RelativeLayout. inflate builds the view tree, adds it to the given
 * parent when asked, and then hands it to bind. bind looks children up by id in a fixed order and
 * stops at the first one that is absent, reporting that view's resource name in a
 * NullPointerException. llFileUpload is the root itself, not a separate child.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemChatFileUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAttachment;

  @NonNull
  public final RelativeLayout llFileUpload;

  /**
   * The title uses the semi-bold text view class while the other two text fields use
   * TextViewCustomView. bind assigns each findViewById result to these declared types, so a view
   * of another class under the same id fails with ClassCastException.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvAttachmentTitle;

  @NonNull
  public final TextViewCustomView tvAttachmentView;

  @NonNull
  public final TextViewCustomView tvFileUploadName;

  private ItemChatFileUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAttachment, @NonNull RelativeLayout llFileUpload,
      @NonNull TextViewSemiBoldCustomView tvAttachmentTitle,
      @NonNull TextViewCustomView tvAttachmentView, @NonNull TextViewCustomView tvFileUploadName) {
    this.rootView = rootView;
    this.imgAttachment = imgAttachment;
    this.llFileUpload = llFileUpload;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvAttachmentView = tvAttachmentView;
    this.tvFileUploadName = tvFileUploadName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root receive layout params from that parent type
    // while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.item_chat_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFileUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.imgAttachment;
      ImageView imgAttachment = rootView.findViewById(id);
      if (imgAttachment == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another class throws ClassCastException
      // before the remaining text views are checked.
      RelativeLayout llFileUpload = (RelativeLayout) rootView;

      id = R.id.tvAttachmentTitle;
      TextViewSemiBoldCustomView tvAttachmentTitle = rootView.findViewById(id);
      if (tvAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.tvAttachmentView;
      TextViewCustomView tvAttachmentView = rootView.findViewById(id);
      if (tvAttachmentView == null) {
        break missingId;
      }

      id = R.id.tvFileUploadName;
      TextViewCustomView tvFileUploadName = rootView.findViewById(id);
      if (tvFileUploadName == null) {
        break missingId;
      }

      return new ItemChatFileUploadBinding((RelativeLayout) rootView, imgAttachment, llFileUpload,
          tvAttachmentTitle, tvAttachmentView, tvFileUploadName);
    }
    // getResourceName returns the package-qualified name. For example, if tvAttachmentView is
    // absent, the message ends with id/tvAttachmentView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
