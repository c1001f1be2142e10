/*
 * Binds the item_short_view layout: a LinearLayout root holding an EditTextNormalView and three
 * TextViewCustomView labels. inflate creates the tree and delegates to bind, which looks up each
 * child by id. bind throws a NullPointerException naming the first absent id, and otherwise builds
 * the binding. llContent needs no lookup because it is the root itself, so llContent and getRoot()
 * hold the same LinearLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemShortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextNormalView edtShortView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextViewCustomView tvShortViewBy;

  @NonNull
  public final TextViewCustomView tvShortViewError;

  @NonNull
  public final TextViewCustomView tvShortViewTitle;

  /**
   * Called only from bind once all lookups succeed; rootView and llContent arrive as the same
   * object.
   */
  private ItemShortViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextNormalView edtShortView, @NonNull LinearLayout llContent,
      @NonNull TextViewCustomView tvShortViewBy, @NonNull TextViewCustomView tvShortViewError,
      @NonNull TextViewCustomView tvShortViewTitle) {
    this.rootView = rootView;
    this.edtShortView = edtShortView;
    this.llContent = llContent;
    this.tvShortViewBy = tvShortViewBy;
    this.tvShortViewError = tvShortViewError;
    this.tvShortViewTitle = tvShortViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, while addView below does the attaching. That needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_short_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edtShortView;
      // The declared type drives the cast from findViewById. A view with this id of a different
      // class throws ClassCastException instead of breaking out.
      EditTextNormalView edtShortView = rootView.findViewById(id);
      if (edtShortView == null) {
        break missingId;
      }

      // The root doubles as llContent. Being a cast and not a lookup, this step leaves id at
      // R.id.edtShortView and cannot take the missing-view path.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvShortViewBy;
      TextViewCustomView tvShortViewBy = rootView.findViewById(id);
      if (tvShortViewBy == null) {
        break missingId;
      }

      id = R.id.tvShortViewError;
      TextViewCustomView tvShortViewError = rootView.findViewById(id);
      if (tvShortViewError == null) {
        break missingId;
      }

      id = R.id.tvShortViewTitle;
      TextViewCustomView tvShortViewTitle = rootView.findViewById(id);
      if (tvShortViewTitle == null) {
        break missingId;
      }

      return new ItemShortViewBinding((LinearLayout) rootView, edtShortView, llContent,
          tvShortViewBy, tvShortViewError, tvShortViewTitle);
    }
    // Example: if tvShortViewError is absent, the two earlier lookups succeeded, id is
    // R.id.tvShortViewError here, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
