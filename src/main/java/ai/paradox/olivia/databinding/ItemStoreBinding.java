/*
 * Keeps typed references into an inflated item_store layout whose root is a RelativeLayout: an
 * image, an inner RelativeLayout, two text views and a plain view. inflate creates the tree and
 * defers to bind, which resolves the five children in declaration order and throws on the first
 * one that is absent, so a returned binding has every field non-null. The fields are final and
 * public, so callers use the child views directly, while the root is reachable only through
 * getRoot.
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

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStoreSelected;

  @NonNull
  public final RelativeLayout rlAction;

  @NonNull
  public final TextViewCustomView tvStoreItemName;

  @NonNull
  public final TextViewSemiBoldCustomView tvStoreSelected;

  /**
   * viewStore is typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewStore;

  private ItemStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgStoreSelected, @NonNull RelativeLayout rlAction,
      @NonNull TextViewCustomView tvStoreItemName,
      @NonNull TextViewSemiBoldCustomView tvStoreSelected, @NonNull View viewStore) {
    this.rootView = rootView;
    this.imgStoreSelected = imgStoreSelected;
    this.rlAction = rlAction;
    this.tvStoreItemName = tvStoreItemName;
    this.tvStoreSelected = tvStoreSelected;
    this.viewStore = viewStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent while
    // still returning the root itself. It is added afterwards only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The order of the lookups decides which ID is reported when several are missing. For
      // example, with both rlAction and viewStore absent, the message names rlAction.
      id = R.id.imgStoreSelected;
      ImageView imgStoreSelected = rootView.findViewById(id);
      if (imgStoreSelected == null) {
        break missingId;
      }

      id = R.id.rlAction;
      RelativeLayout rlAction = rootView.findViewById(id);
      if (rlAction == null) {
        break missingId;
      }

      id = R.id.tvStoreItemName;
      TextViewCustomView tvStoreItemName = rootView.findViewById(id);
      if (tvStoreItemName == null) {
        break missingId;
      }

      id = R.id.tvStoreSelected;
      TextViewSemiBoldCustomView tvStoreSelected = rootView.findViewById(id);
      if (tvStoreSelected == null) {
        break missingId;
      }

      id = R.id.viewStore;
      View viewStore = rootView.findViewById(id);
      if (viewStore == null) {
        break missingId;
      }

      // Casting throws ClassCastException when bind receives a root that is not a RelativeLayout.
      return new ItemStoreBinding((RelativeLayout) rootView, imgStoreSelected, rlAction,
          tvStoreItemName, tvStoreSelected, viewStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
