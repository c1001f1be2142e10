/*
 * Gives typed access to the views of the item_chat_drag_file layout, either by inflating it or by
 * wrapping a root that is already inflated. Both inflate overloads pass the new tree to bind. bind
 * looks up each required child by id and throws if any is absent, so every returned instance has
 * all fields set. The root RelativeLayout is also exposed as llDragFile, so the two fields hold
 * the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemChatDragFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDragFile;

  @NonNull
  public final RelativeLayout llDragFile;

  @NonNull
  public final TextViewCustomView tvDragFileTitle;

  private ItemChatDragFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDragFile,
      @NonNull RelativeLayout llDragFile, @NonNull TextViewCustomView tvDragFileTitle) {
    this.rootView = rootView;
    this.imgDragFile = imgDragFile;
    this.llDragFile = llDragFile;
    this.tvDragFileTitle = tvDragFileTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDragFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDragFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_drag_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDragFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.imgDragFile;
      ImageView imgDragFile = rootView.findViewById(id);
      if (imgDragFile == null) {
        break missingId;
      }

      // No lookup is needed because the layout root itself is this view. A root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view error.
      RelativeLayout llDragFile = (RelativeLayout) rootView;

      id = R.id.tvDragFileTitle;
      TextViewCustomView tvDragFileTitle = rootView.findViewById(id);
      if (tvDragFileTitle == null) {
        break missingId;
      }

      return new ItemChatDragFileBinding((RelativeLayout) rootView, imgDragFile, llDragFile,
          tvDragFileTitle);
    }
    // Children are checked in field order, so if both the image and the title are absent, the
    // image id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
