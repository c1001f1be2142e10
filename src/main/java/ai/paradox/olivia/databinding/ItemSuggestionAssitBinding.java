/*
 * Binds the item_suggestion_assit layout, a LinearLayout root with one image and one semibold
 * label. Both inflate overloads funnel into bind, which also serves a view tree inflated elsewhere
 * and throws if either child is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSuggestionAssitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSuggestion;

  @NonNull
  public final TextViewSemiBoldCustomView tvSuggestionName;

  private ItemSuggestionAssitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSuggestion, @NonNull TextViewSemiBoldCustomView tvSuggestionName) {
    this.rootView = rootView;
    this.imgSuggestion = imgSuggestion;
    this.tvSuggestionName = tvSuggestionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionAssitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come only from its own layout attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionAssitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the root is added to it afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suggestion_assit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionAssitBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the image may sit at any depth.
      // If the ID repeats, the first match found in the tree is used.
      id = R.id.imgSuggestion;
      ImageView imgSuggestion = rootView.findViewById(id);
      if (imgSuggestion == null) {
        break missingId;
      }

      id = R.id.tvSuggestionName;
      TextViewSemiBoldCustomView tvSuggestionName = rootView.findViewById(id);
      if (tvSuggestionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemSuggestionAssitBinding((LinearLayout) rootView, imgSuggestion,
          tvSuggestionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
