/*
 * Gives typed access to the item_add_event layout: an icon image, a next image, a title text, a
 * description text and the root RelativeLayout. Inflating always ends in bind. bind looks up the
 * four children in field order, stops at the first one missing and throws with its resource name.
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

public final class ItemAddEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAddEventIcon;

  @NonNull
  public final ImageView imgAddEventNext;

  @NonNull
  public final RelativeLayout rlAddEvent;

  @NonNull
  public final TextViewCustomView tvAddEventDes;

  @NonNull
  public final TextViewCustomView tvAddEventTitle;

  private ItemAddEventBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAddEventIcon, @NonNull ImageView imgAddEventNext,
      @NonNull RelativeLayout rlAddEvent, @NonNull TextViewCustomView tvAddEventDes,
      @NonNull TextViewCustomView tvAddEventTitle) {
    this.rootView = rootView;
    this.imgAddEventIcon = imgAddEventIcon;
    this.imgAddEventNext = imgAddEventNext;
    this.rlAddEvent = rlAddEvent;
    this.tvAddEventDes = tvAddEventDes;
    this.tvAddEventTitle = tvAddEventTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so bind always
    // receives the row's own root.
    View root = inflater.inflate(R.layout.item_add_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one error path. id is set before each
    // lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.imgAddEventIcon;
      ImageView imgAddEventIcon = rootView.findViewById(id);
      if (imgAddEventIcon == null) {
        break missingId;
      }

      id = R.id.imgAddEventNext;
      ImageView imgAddEventNext = rootView.findViewById(id);
      if (imgAddEventNext == null) {
        break missingId;
      }

      // The root view itself is cast rather than looked up, so it needs no null check and leaves
      // id unchanged.
      RelativeLayout rlAddEvent = (RelativeLayout) rootView;

      id = R.id.tvAddEventDes;
      TextViewCustomView tvAddEventDes = rootView.findViewById(id);
      if (tvAddEventDes == null) {
        break missingId;
      }

      id = R.id.tvAddEventTitle;
      TextViewCustomView tvAddEventTitle = rootView.findViewById(id);
      if (tvAddEventTitle == null) {
        break missingId;
      }

      return new ItemAddEventBinding((RelativeLayout) rootView, imgAddEventIcon, imgAddEventNext,
          rlAddEvent, tvAddEventDes, tvAddEventTitle);
    }
    // For example, a layout without tvAddEventDes breaks with id equal to R.id.tvAddEventDes.
    // getResourceName then turns that id into the package:type/entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
