/*
 * Holds the views of one item_location entry: a LinearLayout root, a nested LinearLayout and four
 * text views. inflate creates the entry from its layout and hands the root to bind. bind looks up
 * each child in declaration order and throws a NullPointerException naming the first missing id.
 * Because the fields are final, the holder keeps pointing at the same view objects for as long as
 * it exists.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLocationNumberCount;

  @NonNull
  public final TextViewCustomView tvLocationAddress;

  @NonNull
  public final TextViewCustomView tvLocationName;

  @NonNull
  public final TextViewCustomView tvLocationNumber;

  @NonNull
  public final TextViewCustomView tvLocationPhone;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ItemLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLocationNumberCount,
      @NonNull TextViewCustomView tvLocationAddress, @NonNull TextViewCustomView tvLocationName,
      @NonNull TextViewCustomView tvLocationNumber, @NonNull TextViewCustomView tvLocationPhone) {
    this.rootView = rootView;
    this.llLocationNumberCount = llLocationNumberCount;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
    this.tvLocationNumber = tvLocationNumber;
    this.tvLocationPhone = tvLocationPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the entry root, not parent. The attach below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The five lookups run in this order, and a null result breaks out with id naming that view.
    // For example, a missing tvLocationName stops the search before tvLocationNumber and
    // tvLocationPhone.
    missingId: {
      id = R.id.llLocationNumberCount;
      LinearLayout llLocationNumberCount = rootView.findViewById(R.id.llLocationNumberCount);
      if (llLocationNumberCount == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      TextViewCustomView tvLocationAddress = rootView.findViewById(R.id.tvLocationAddress);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextViewCustomView tvLocationName = rootView.findViewById(R.id.tvLocationName);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvLocationNumber;
      TextViewCustomView tvLocationNumber = rootView.findViewById(R.id.tvLocationNumber);
      if (tvLocationNumber == null) {
        break missingId;
      }

      id = R.id.tvLocationPhone;
      TextViewCustomView tvLocationPhone = rootView.findViewById(R.id.tvLocationPhone);
      if (tvLocationPhone == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast requires a LinearLayout root.
      return new ItemLocationBinding((LinearLayout) rootView, llLocationNumberCount, tvLocationAddress,
          tvLocationName, tvLocationNumber, tvLocationPhone);
    }
    // getResourceName maps the int id back to its resource name, so the message shows which view
    // is absent from the bound hierarchy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
