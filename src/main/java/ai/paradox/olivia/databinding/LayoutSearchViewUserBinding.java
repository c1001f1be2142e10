/*
 * Binds a user search layout with a RelativeLayout root. inflate builds the tree from
 * R.layout.layout_search_view_user and passes the root to bind. bind finds the text input and two
 * image views by id and reuses the root as rlViewAssUserContent. A binding exists only if every
 * lookup succeeded, so all fields are non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutSearchViewUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWhiteCustomView edtSearchInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgSearchClear;

  /**
   * Same object as rootView. It is obtained by casting the root, so it is never reported missing.
   */
  @NonNull
  public final RelativeLayout rlViewAssUserContent;

  private LayoutSearchViewUserBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWhiteCustomView edtSearchInput, @NonNull ImageView imageView,
      @NonNull ImageView imgSearchClear, @NonNull RelativeLayout rlViewAssUserContent) {
    this.rootView = rootView;
    this.edtSearchInput = edtSearchInput;
    this.imageView = imageView;
    this.imgSearchClear = imgSearchClear;
    this.rlViewAssUserContent = rlViewAssUserContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens afterwards,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_view_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchViewUserBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id holds the most recently searched id. A break therefore reports the first absent view in
    // the order edtSearchInput, imageView, imgSearchClear.
    missingId: {
      id = R.id.edtSearchInput;
      EditTextWhiteCustomView edtSearchInput = rootView.findViewById(id);
      if (edtSearchInput == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgSearchClear;
      ImageView imgSearchClear = rootView.findViewById(id);
      if (imgSearchClear == null) {
        break missingId;
      }

      // The root itself fills this role. The cast throws ClassCastException if the layout root is
      // not a RelativeLayout.
      RelativeLayout rlViewAssUserContent = (RelativeLayout) rootView;

      return new LayoutSearchViewUserBinding((RelativeLayout) rootView, edtSearchInput,
          imageView, imgSearchClear, rlViewAssUserContent);
    }
    // The thrown message names the missing id in package:type/entry form, for example one ending
    // in ":id/edtSearchInput".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
