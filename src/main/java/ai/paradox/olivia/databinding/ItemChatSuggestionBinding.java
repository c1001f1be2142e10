/*
 * Wraps the item_chat_suggestion layout, whose root is a LinearLayout, exposing an action text
 * view, a message text view and the root itself as cllInboxItem. inflate produces the tree, adds
 * it to the parent only when asked, and passes it to bind. bind resolves the two text views by id
 * and throws a NullPointerException naming whichever is missing first, checking the action before
 * the message.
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

public final class ItemChatSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cllInboxItem;

  @NonNull
  public final TextViewSemiBoldCustomView tvSuggestionAction;

  @NonNull
  public final TextViewCustomView tvSuggestionMessage;

  private ItemChatSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cllInboxItem,
      @NonNull TextViewSemiBoldCustomView tvSuggestionAction,
      @NonNull TextViewCustomView tvSuggestionMessage) {
    this.rootView = rootView;
    this.cllInboxItem = cllInboxItem;
    this.tvSuggestionAction = tvSuggestionAction;
    this.tvSuggestionMessage = tvSuggestionMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone; no parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and it is required to be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSuggestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The root is taken as cllInboxItem before any id is assigned. This is safe for the error
      // path because every break below follows an id assignment, while a wrong root class throws
      // ClassCastException here instead.
      LinearLayout cllInboxItem = (LinearLayout) rootView;

      id = R.id.tvSuggestionAction;
      TextViewSemiBoldCustomView tvSuggestionAction = rootView.findViewById(id);
      if (tvSuggestionAction == null) {
        break missingId;
      }

      id = R.id.tvSuggestionMessage;
      TextViewCustomView tvSuggestionMessage = rootView.findViewById(id);
      if (tvSuggestionMessage == null) {
        break missingId;
      }

      return new ItemChatSuggestionBinding((LinearLayout) rootView, cllInboxItem, tvSuggestionAction,
          tvSuggestionMessage);
    }
    // If both text views are missing, tvSuggestionAction is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
