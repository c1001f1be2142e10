/*
 * Binds the sort layout, R.layout.fragment_sort, whose LinearLayout root doubles as llAction and
 * holds llSort and a title label. inflate produces a detached root and hands it to bind. bind
 * casts the root, then checks the two child ids and throws a NullPointerException naming the first
 * one that is missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionSortTitle;

  private FragmentSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llSort, @NonNull TextViewSemiBoldCustomView tvActionSortTitle) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.llSort = llSort;
    this.tvActionSortTitle = tvActionSortTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root for bind; passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported below.
    LinearLayout llAction = (LinearLayout) rootView;

    // llAction was taken above by casting the root, before this labeled block. A root that is not
    // a LinearLayout therefore throws ClassCastException even when llSort or tvActionSortTitle is
    // also missing, and llAction is always the same object as rootView.
    int id;
    missingId: {
      id = R.id.llSort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.tvActionSortTitle;
      TextViewSemiBoldCustomView tvActionSortTitle = rootView.findViewById(id);
      if (tvActionSortTitle == null) {
        break missingId;
      }

      return new FragmentSortBinding((LinearLayout) rootView, llAction, llSort, tvActionSortTitle);
    }
    // Reached only by a break; id then holds llSort or tvActionSortTitle, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
