/*
 * Exposes the item_chat_video layout's root LinearLayout, also as flVideo, together with a single
 * semi-bold text view. inflate builds the tree, optionally attaches it, and then calls bind, which
 * requires tvRequestVideo to be present and otherwise throws a NullPointerException naming it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemChatVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flVideo;

  @NonNull
  public final TextViewSemiBoldCustomView tvRequestVideo;

  private ItemChatVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flVideo,
      @NonNull TextViewSemiBoldCustomView tvRequestVideo) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.tvRequestVideo = tvRequestVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller gets a detached root with only its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take that parent's layout params, while the
    // attach step stays under this method's control.
    View root = inflater.inflate(R.layout.item_chat_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // flVideo is the root itself. A root that is not a LinearLayout throws ClassCastException
      // before the text view is checked.
      LinearLayout flVideo = (LinearLayout) rootView;

      id = R.id.tvRequestVideo;
      TextViewSemiBoldCustomView tvRequestVideo = rootView.findViewById(id);
      if (tvRequestVideo == null) {
        break missingId;
      }

      return new ItemChatVideoBinding((LinearLayout) rootView, flVideo, tvRequestVideo);
    }
    // The only id that can reach this line is tvRequestVideo, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
