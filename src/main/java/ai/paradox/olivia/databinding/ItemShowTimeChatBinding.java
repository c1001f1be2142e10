/*
 * Binds the item_show_time_chat layout, whose RelativeLayout root holds a TextViewCustomView for a
 * date and a plain View named viewLineTime. inflate builds the tree, and bind finds both children
 * by id, throwing a NullPointerException that names the first missing one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemShowTimeChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustomView tvShowDateChat;

  /**
   * Typed only as View, so any view class under this id satisfies bind without a cast failure;
   * only its absence can fail.
   */
  @NonNull
  public final View viewLineTime;

  private ItemShowTimeChatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustomView tvShowDateChat, @NonNull View viewLineTime) {
    this.rootView = rootView;
    this.tvShowDateChat = tvShowDateChat;
    this.viewLineTime = viewLineTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowTimeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowTimeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_show_time_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowTimeChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvShowDateChat;
      TextViewCustomView tvShowDateChat = rootView.findViewById(id);
      if (tvShowDateChat == null) {
        break missingId;
      }

      id = R.id.viewLineTime;
      View viewLineTime = rootView.findViewById(id);
      if (viewLineTime == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; the cast throws ClassCastException otherwise, even
      // though both children were found.
      return new ItemShowTimeChatBinding((RelativeLayout) rootView, tvShowDateChat, viewLineTime);
    }
    // If tvShowDateChat is missing, id is R.id.tvShowDateChat and viewLineTime is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
