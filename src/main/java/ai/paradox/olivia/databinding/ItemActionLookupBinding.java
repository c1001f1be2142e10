/*
 * Binds the item_action_lookup layout, whose root is a CardView, to an image, a RelativeLayout and
 * a custom text view. inflate builds the tree and passes it to bind. bind returns a binding only
 * if every id resolves; otherwise it throws a NullPointerException naming the first missing one.
 * The root is exposed both through getRoot() and as cVLookup.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemActionLookupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field and rootView hold the same CardView.
   */
  @NonNull
  public final CardView cVLookup;

  @NonNull
  public final ImageView imgActionLookupImage;

  @NonNull
  public final RelativeLayout llActionLookup;

  @NonNull
  public final TextViewCustomView tvActionLookupName;

  private ItemActionLookupBinding(@NonNull CardView rootView, @NonNull CardView cVLookup,
      @NonNull ImageView imgActionLookupImage, @NonNull RelativeLayout llActionLookup,
      @NonNull TextViewCustomView tvActionLookupName) {
    this.rootView = rootView;
    this.cVLookup = cVLookup;
    this.imgActionLookupImage = imgActionLookupImage;
    this.llActionLookup = llActionLookup;
    this.tvActionLookupName = tvActionLookupName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The explicit addView attaches the
    // root when attachToParent is true.
    View root = inflater.inflate(R.layout.item_action_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionLookupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is set. A root that is not a CardView
      // therefore fails immediately with ClassCastException, and the missing-view exit is never
      // reached.
      CardView cVLookup = (CardView) rootView;

      id = R.id.imgActionLookupImage;
      ImageView imgActionLookupImage = rootView.findViewById(id);
      if (imgActionLookupImage == null) {
        break missingId;
      }

      id = R.id.llActionLookup;
      // Declared as a RelativeLayout despite its prefix, so the element with this id must be one,
      // or the assignment throws ClassCastException.
      RelativeLayout llActionLookup = rootView.findViewById(id);
      if (llActionLookup == null) {
        break missingId;
      }

      id = R.id.tvActionLookupName;
      TextViewCustomView tvActionLookupName = rootView.findViewById(id);
      if (tvActionLookupName == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the same CardView fills both the rootView and
      // cVLookup parameters.
      return new ItemActionLookupBinding((CardView) rootView, cVLookup, imgActionLookupImage,
          llActionLookup, tvActionLookupName);
    }
    // For example, if imgActionLookupImage exists but llActionLookup does not, id holds the
    // llActionLookup id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
