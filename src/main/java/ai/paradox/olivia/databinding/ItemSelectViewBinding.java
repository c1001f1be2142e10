/*
 * Binds a select-view row with a LinearLayout root that holds an image, an inner LinearLayout and
 * four text views. inflate builds the row and hands it to bind. bind fetches six children by id in
 * order: the image, the inner container, and then the plain, "By", error and value text views. It
 * returns the holder only if all six are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectView;

  /**
   * An inner LinearLayout found by its own id, separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout rlSelectViewValue;

  @NonNull
  public final TextViewCustomView tvSelectView;

  @NonNull
  public final TextViewCustomView tvSelectViewBy;

  /**
   * Required by bind like the other views. A layout must include this error text view for bind to
   * succeed, whatever its visibility, because findViewById does not depend on visibility.
   */
  @NonNull
  public final TextViewCustomView tvSelectViewError;

  @NonNull
  public final TextViewCustomView tvSelectViewValue;

  private ItemSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectView, @NonNull LinearLayout rlSelectViewValue,
      @NonNull TextViewCustomView tvSelectView, @NonNull TextViewCustomView tvSelectViewBy,
      @NonNull TextViewCustomView tvSelectViewError,
      @NonNull TextViewCustomView tvSelectViewValue) {
    this.rootView = rootView;
    this.imgSelectView = imgSelectView;
    this.rlSelectViewValue = rlSelectViewValue;
    this.tvSelectView = tvSelectView;
    this.tvSelectViewBy = tvSelectViewBy;
    this.tvSelectViewError = tvSelectViewError;
    this.tvSelectViewValue = tvSelectViewValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. attachToParent true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.imgSelectView;
      ImageView imgSelectView = rootView.findViewById(id);
      if (imgSelectView == null) {
        break missingId;
      }

      id = R.id.rlSelectViewValue;
      LinearLayout rlSelectViewValue = rootView.findViewById(id);
      if (rlSelectViewValue == null) {
        break missingId;
      }

      id = R.id.tvSelectView;
      TextViewCustomView tvSelectView = rootView.findViewById(id);
      if (tvSelectView == null) {
        break missingId;
      }

      id = R.id.tvSelectViewBy;
      TextViewCustomView tvSelectViewBy = rootView.findViewById(id);
      if (tvSelectViewBy == null) {
        break missingId;
      }

      // Four of the six lookups are text views of the same class. Only the id told to findViewById
      // tells them apart, so swapping ids in the layout would swap these fields without any error.
      id = R.id.tvSelectViewError;
      TextViewCustomView tvSelectViewError = rootView.findViewById(id);
      if (tvSelectViewError == null) {
        break missingId;
      }

      id = R.id.tvSelectViewValue;
      // The last lookup runs only when the five before it succeeded. Any earlier failure leaves id
      // pointing at that earlier view.
      TextViewCustomView tvSelectViewValue = rootView.findViewById(id);
      if (tvSelectViewValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after every
      // lookup has passed.
      return new ItemSelectViewBinding((LinearLayout) rootView, imgSelectView, rlSelectViewValue,
          tvSelectView, tvSelectViewBy, tvSelectViewError, tvSelectViewValue);
    }
    // If, for example, only the value text view is missing, id is still R.id.tvSelectViewValue
    // here, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
