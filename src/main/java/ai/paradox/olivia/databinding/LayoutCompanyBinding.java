/*
 * Binds layout_company, keeping its root as a plain View so a root of any class is accepted. It
 * requires four children: an EditTextWhiteCustomView, two ImageViews and a RecyclerView. It also
 * binds an optional layoutBar section through AppBarViewAsUserBinding when that section is present
 * and leaves the field null otherwise. bind checks the required children in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutCompanyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditTextWhiteCustomView edtInputMessageSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCompanyClear;

  @Nullable
  public final AppBarViewAsUserBinding layoutBar;

  @NonNull
  public final RecyclerView rCVMenuOptionCompany;

  private LayoutCompanyBinding(@NonNull View rootView,
      @NonNull EditTextWhiteCustomView edtInputMessageSearch, @NonNull ImageView imageView,
      @NonNull ImageView imgCompanyClear, @Nullable AppBarViewAsUserBinding layoutBar,
      @NonNull RecyclerView rCVMenuOptionCompany) {
    this.rootView = rootView;
    this.edtInputMessageSearch = edtInputMessageSearch;
    this.imageView = imageView;
    this.imgCompanyClear = imgCompanyClear;
    this.layoutBar = layoutBar;
    this.rCVMenuOptionCompany = rCVMenuOptionCompany;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so parent only supplies layout params. The caller
    // must pass a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyBinding bind(@NonNull View rootView) {
    int id;
    // A failed required lookup stores its id and leaves this block. A successful pass returns from
    // inside the block.
    missingId: {
      // The required views are checked in order. If both edtInputMessageSearch and
      // rCVMenuOptionCompany were missing, only edtInputMessageSearch would be named in the
      // message.
      EditTextWhiteCustomView edtInputMessageSearch = rootView.findViewById(R.id.edtInputMessageSearch);
      if (edtInputMessageSearch == null) {
        id = R.id.edtInputMessageSearch;
        break missingId;
      }

      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      ImageView imgCompanyClear = rootView.findViewById(R.id.imgCompanyClear);
      if (imgCompanyClear == null) {
        id = R.id.imgCompanyClear;
        break missingId;
      }

      // The app bar is optional in this layout
      AppBarViewAsUserBinding layoutBar;
      // Unlike the other lookups, a null result here is not an error and does not break out of the
      // block.
      View layoutBar2 = rootView.findViewById(R.id.layoutBar);
      if (layoutBar2 != null) {
        // The found view becomes the root of a nested binding. This call runs before the
        // RecyclerView is checked, so any exception it throws surfaces ahead of a missing
        // rCVMenuOptionCompany.
        layoutBar = AppBarViewAsUserBinding.bind(layoutBar2);
      }
      else {
        // Callers must null-check layoutBar before use, since this branch leaves it unset.
        layoutBar = null;
      }

      RecyclerView rCVMenuOptionCompany = rootView.findViewById(R.id.rCVMenuOptionCompany);
      if (rCVMenuOptionCompany == null) {
        id = R.id.rCVMenuOptionCompany;
        break missingId;
      }

      // rootView is passed uncast, matching the View type of the field and of getRoot.
      return new LayoutCompanyBinding(rootView, edtInputMessageSearch, imageView, imgCompanyClear,
          layoutBar, rCVMenuOptionCompany);
    }
    // The recorded id is turned into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
