/*
 * Binds the app_bar_inbox layout to five required child views under a LinearLayout root. `inflate`
 * creates the tree from the layout resource, optionally adds it to a given parent, and then calls
 * `bind` on the root. `bind` searches by ID in declaration order and constructs the instance only
 * when each search succeeds. A missing view makes it throw with that view's resource name, and
 * views after it are not looked up. After construction the fields never change, so a binding stays
 * tied to the one tree it was built from.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppBarInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogoInbox;

  @NonNull
  public final LinearLayout llNumberCountBarInbox;

  @NonNull
  public final LinearLayout llRightBarInbox;

  @NonNull
  public final TextViewBoldCustomView tvMenuNumberBarInbox;

  @NonNull
  public final TextViewSemiBoldCustomView tvShowNameMenuInbox;

  /**
   * Private, so every instance is made by `bind` after its null checks pass.
   */
  private AppBarInboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogoInbox,
      @NonNull LinearLayout llNumberCountBarInbox, @NonNull LinearLayout llRightBarInbox,
      @NonNull TextViewBoldCustomView tvMenuNumberBarInbox,
      @NonNull TextViewSemiBoldCustomView tvShowNameMenuInbox) {
    this.rootView = rootView;
    this.imgLogoInbox = imgLogoInbox;
    this.llNumberCountBarInbox = llNumberCountBarInbox;
    this.llRightBarInbox = llRightBarInbox;
    this.tvMenuNumberBarInbox = tvMenuNumberBarInbox;
    this.tvShowNameMenuInbox = tvShowNameMenuInbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here so the root can be bound whether or not it is added to
    // `parent`.
    View root = inflater.inflate(R.layout.app_bar_inbox, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of `parent` only when the caller requested attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarInboxBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Each lookup first stores its ID in `id`, so a break leaves the ID of the first view not
    // found. For example, a layout with the two LinearLayouts but no `tvMenuNumberBarInbox`
    // reports that name, and `tvShowNameMenuInbox` is never searched.
    missingId: {
      id = R.id.imgLogoInbox;
      // The typed local casts the found view, so a view of a different class under this ID throws
      // ClassCastException instead of being reported as missing.
      ImageView imgLogoInbox = rootView.findViewById(id);
      if (imgLogoInbox == null) {
        break missingId;
      }

      id = R.id.llNumberCountBarInbox;
      LinearLayout llNumberCountBarInbox = rootView.findViewById(id);
      if (llNumberCountBarInbox == null) {
        break missingId;
      }

      id = R.id.llRightBarInbox;
      LinearLayout llRightBarInbox = rootView.findViewById(id);
      if (llRightBarInbox == null) {
        break missingId;
      }

      id = R.id.tvMenuNumberBarInbox;
      TextViewBoldCustomView tvMenuNumberBarInbox = rootView.findViewById(id);
      if (tvMenuNumberBarInbox == null) {
        break missingId;
      }

      id = R.id.tvShowNameMenuInbox;
      TextViewSemiBoldCustomView tvShowNameMenuInbox = rootView.findViewById(id);
      if (tvShowNameMenuInbox == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AppBarInboxBinding((LinearLayout) rootView, imgLogoInbox, llNumberCountBarInbox,
          llRightBarInbox, tvMenuNumberBarInbox, tvShowNameMenuInbox);
    }
    // Turns the ID held at the break into a resource name and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
