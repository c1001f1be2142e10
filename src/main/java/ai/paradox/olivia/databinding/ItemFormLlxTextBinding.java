/*
 * Holds typed references to the four text views of the item_form_llx_text layout and to its
 * LinearLayout root. inflate creates the tree, optionally adds it to a parent and delegates to
 * bind. bind checks the four ids in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFormLlxTextBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the child fields below all lie inside this view's tree
   * as found by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvFormTextDes;

  @NonNull
  public final TextViewErrorCustomView tvFormTextError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormTextRemove;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormTextTitle;

  private ItemFormLlxTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView tvFormTextDes,
      @NonNull TextViewErrorCustomView tvFormTextError,
      @NonNull TextViewSemiBoldCustomView tvFormTextRemove,
      @NonNull TextViewSemiBoldCustomView tvFormTextTitle) {
    this.rootView = rootView;
    this.tvFormTextDes = tvFormTextDes;
    this.tvFormTextError = tvFormTextError;
    this.tvFormTextRemove = tvFormTextRemove;
    this.tvFormTextTitle = tvFormTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment, so the returned
    // root carries no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_form_llx_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvFormTextDes;
      TextViewCustomView tvFormTextDes = rootView.findViewById(id);
      if (tvFormTextDes == null) {
        break missingId;
      }

      id = R.id.tvFormTextError;
      TextViewErrorCustomView tvFormTextError = rootView.findViewById(id);
      if (tvFormTextError == null) {
        break missingId;
      }

      id = R.id.tvFormTextRemove;
      // tvFormTextRemove and tvFormTextTitle share a type, so swapping their ids in the layout
      // would still bind without error; only the id tells them apart.
      TextViewSemiBoldCustomView tvFormTextRemove = rootView.findViewById(id);
      if (tvFormTextRemove == null) {
        break missingId;
      }

      id = R.id.tvFormTextTitle;
      TextViewSemiBoldCustomView tvFormTextTitle = rootView.findViewById(id);
      if (tvFormTextTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups passed, which is why every public field can be marked
      // NonNull.
      return new ItemFormLlxTextBinding((LinearLayout) rootView, tvFormTextDes, tvFormTextError,
          tvFormTextRemove, tvFormTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
