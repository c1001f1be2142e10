/*
 * Holds typed references to the views of the item_offer_date layout: a date edit field, an icon, a
 * content row, an error label and a title label under a LinearLayout root. inflate builds the tree
 * and hands it to bind, and bind can also be called on an existing tree. Either way, each child is
 * found once and kept in a public final field, so callers never search the tree again.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemOfferDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWhiteCustomView edtDateValue;

  @NonNull
  public final ImageView imgDateIcon;

  @NonNull
  public final LinearLayout llDateContent;

  @NonNull
  public final TextViewCustomView tvDateError;

  @NonNull
  public final TextViewCustomView tvDateTitle;

  private ItemOfferDateBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWhiteCustomView edtDateValue, @NonNull ImageView imgDateIcon,
      @NonNull LinearLayout llDateContent, @NonNull TextViewCustomView tvDateError,
      @NonNull TextViewCustomView tvDateTitle) {
    this.rootView = rootView;
    this.edtDateValue = edtDateValue;
    this.imgDateIcon = imgDateIcon;
    this.llDateContent = llDateContent;
    this.tvDateError = tvDateError;
    this.tvDateTitle = tvDateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemOfferDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets the inflater build the root's layout params, even though attaching is done
   * here by addView. The parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemOfferDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferDateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // id is updated before every lookup so that, after a break, it names the view that failed. If
    // tvDateError is absent, three lookups succeed and id still holds R.id.tvDateError when the
    // block exits.
    missingId: {
      id = R.id.edtDateValue;
      EditTextWhiteCustomView edtDateValue = rootView.findViewById(R.id.edtDateValue);
      if (edtDateValue == null) {
        break missingId;
      }

      id = R.id.imgDateIcon;
      ImageView imgDateIcon = rootView.findViewById(R.id.imgDateIcon);
      if (imgDateIcon == null) {
        break missingId;
      }

      id = R.id.llDateContent;
      LinearLayout llDateContent = rootView.findViewById(R.id.llDateContent);
      if (llDateContent == null) {
        break missingId;
      }

      id = R.id.tvDateError;
      TextViewCustomView tvDateError = rootView.findViewById(R.id.tvDateError);
      if (tvDateError == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextViewCustomView tvDateTitle = rootView.findViewById(R.id.tvDateTitle);
      if (tvDateTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      return new ItemOfferDateBinding((LinearLayout) rootView, edtDateValue, imgDateIcon,
          llDateContent, tvDateError, tvDateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
