/*
 * Binds layout fragment_prep_detail_action, whose root is a LinearLayout, to three custom text
 * views, all of them required. Construction goes from inflate to bind to the private constructor.
 * bind looks the three ids up in field-name order and stops at the first one that is absent,
 * throwing a NullPointerException that carries that view's resource name.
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

public final class FragmentPrepDetailActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvPrepDetailActionDelete;

  @NonNull
  public final TextViewCustomView tvPrepDetailActionMoveDown;

  @NonNull
  public final TextViewCustomView tvPrepDetailActionMoveUp;

  /**
   * Reached only from bind after all three lookups returned non-null, so the final fields are
   * never null.
   */
  private FragmentPrepDetailActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView tvPrepDetailActionDelete,
      @NonNull TextViewCustomView tvPrepDetailActionMoveDown,
      @NonNull TextViewCustomView tvPrepDetailActionMoveUp) {
    this.rootView = rootView;
    this.tvPrepDetailActionDelete = tvPrepDetailActionDelete;
    this.tvPrepDetailActionMoveDown = tvPrepDetailActionMoveDown;
    this.tvPrepDetailActionMoveUp = tvPrepDetailActionMoveUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply LayoutParams; attaching is done separately in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prep_detail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepDetailActionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tvPrepDetailActionDelete;
      TextViewCustomView tvPrepDetailActionDelete = rootView.findViewById(id);
      if (tvPrepDetailActionDelete == null) {
        break missingId;
      }

      // Example: if both move views are missing, MoveDown is reported, since it is checked before
      // MoveUp and the break skips the rest.
      id = R.id.tvPrepDetailActionMoveDown;
      TextViewCustomView tvPrepDetailActionMoveDown = rootView.findViewById(id);
      if (tvPrepDetailActionMoveDown == null) {
        break missingId;
      }

      id = R.id.tvPrepDetailActionMoveUp;
      TextViewCustomView tvPrepDetailActionMoveUp = rootView.findViewById(id);
      if (tvPrepDetailActionMoveUp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes all the lookups and then fails here with
      // ClassCastException.
      return new FragmentPrepDetailActionBinding((LinearLayout) rootView,
          tvPrepDetailActionDelete, tvPrepDetailActionMoveDown, tvPrepDetailActionMoveUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
