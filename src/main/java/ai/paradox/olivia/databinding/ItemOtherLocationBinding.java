/*
 * Binds the item_other_location layout, whose root is a RelativeLayout holding an ImageView plus
 * name and address labels. inflate creates the tree and passes it to bind, which finds the three
 * children once and keeps them in public final fields.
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

public final class ItemOtherLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemOtherLoc;

  @NonNull
  public final TextViewCustomView tvItemOtherLocAddress;

  @NonNull
  public final TextViewCustomView tvItemOtherLocName;

  private ItemOtherLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemOtherLoc, @NonNull TextViewCustomView tvItemOtherLocAddress,
      @NonNull TextViewCustomView tvItemOtherLocName) {
    this.rootView = rootView;
    this.imgItemOtherLoc = imgItemOtherLoc;
    this.tvItemOtherLocAddress = tvItemOtherLocAddress;
    this.tvItemOtherLocName = tvItemOtherLocName;
  }

  /**
   * Typed as RelativeLayout to match the layout root, so callers can use RelativeLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent false, as the one-argument overload uses, returns a detached
   * root with no layout params derived from a parent.
   */
  @NonNull
  public static ItemOtherLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // Lookups go image, then address, then name. A layout missing only tvItemOtherLocName passes
    // two checks and fails on the third, which reports that id.
    missingId: {
      id = R.id.imgItemOtherLoc;
      ImageView imgItemOtherLoc = rootView.findViewById(R.id.imgItemOtherLoc);
      if (imgItemOtherLoc == null) {
        break missingId;
      }

      id = R.id.tvItemOtherLocAddress;
      TextViewCustomView tvItemOtherLocAddress = rootView.findViewById(R.id.tvItemOtherLocAddress);
      if (tvItemOtherLocAddress == null) {
        break missingId;
      }

      id = R.id.tvItemOtherLocName;
      TextViewCustomView tvItemOtherLocName = rootView.findViewById(R.id.tvItemOtherLocName);
      if (tvItemOtherLocName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here; any other root class makes this cast throw
      // ClassCastException.
      return new ItemOtherLocationBinding((RelativeLayout) rootView, imgItemOtherLoc,
          tvItemOtherLocAddress, tvItemOtherLocName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
