/*
 * Keeps references into the item_tab layout, whose LinearLayout root also serves as llAction.
 * Three views are optional: bind looks them up without checking, so their fields may be null and
 * callers must test them before use. The other children are required, and bind throws when any of
 * them is absent. inflate builds the tree and returns through bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTabIcon;

  /**
   * Null when the inflated layout has no view with this ID.
   */
  @Nullable
  public final ImageView imgTabSelected;

  /**
   * Same object as the root: bind fills it by casting rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextViewCustomView tvTabConversationName;

  @Nullable
  public final View viewLineTab;

  @Nullable
  public final View viewTabLine;

  private ItemTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTabIcon,
      @Nullable ImageView imgTabSelected, @NonNull LinearLayout llAction,
      @NonNull RelativeLayout rlTab, @NonNull TextViewCustomView tvTabConversationName,
      @Nullable View viewLineTab, @Nullable View viewTabLine) {
    this.rootView = rootView;
    this.imgTabIcon = imgTabIcon;
    this.imgTabSelected = imgTabSelected;
    this.llAction = llAction;
    this.rlTab = rlTab;
    this.tvTabConversationName = tvTabConversationName;
    this.viewLineTab = viewLineTab;
    this.viewTabLine = viewTabLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent only for layout params and attaches by hand afterwards, so bind
    // always receives the item root. Attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID;
    // optional views may be null.
    int id;
    missingId: {
      id = R.id.imgTabIcon;
      ImageView imgTabIcon = rootView.findViewById(id);
      if (imgTabIcon == null) {
        break missingId;
      }

      // Optional lookups leave id unchanged, so the error message can only ever name a required
      // view.
      ImageView imgTabSelected = rootView.findViewById(R.id.imgTabSelected);

      // The root doubles as llAction, so a root that is not a LinearLayout throws
      // ClassCastException here, before rlTab is checked.
      LinearLayout llAction = (LinearLayout) rootView;

      id = R.id.rlTab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tvTabConversationName;
      TextViewCustomView tvTabConversationName = rootView.findViewById(id);
      if (tvTabConversationName == null) {
        break missingId;
      }

      // Both line views are optional and go to the constructor as null when absent.
      View viewLineTab = rootView.findViewById(R.id.viewLineTab);

      View viewTabLine = rootView.findViewById(R.id.viewTabLine);

      return new ItemTabBinding((LinearLayout) rootView, imgTabIcon, imgTabSelected, llAction,
          rlTab, tvTabConversationName, viewLineTab, viewTabLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
