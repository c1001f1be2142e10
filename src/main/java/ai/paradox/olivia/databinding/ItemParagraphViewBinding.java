/*
 * Gives typed access to the item_paragraph_view layout: an EditTextNormalView and three labels
 * (by, error, title) beneath a LinearLayout root. inflate inflates the layout without attaching,
 * optionally adds the root to the parent itself, and then calls bind; bind can also wrap a tree
 * inflated elsewhere. Every field is final and set only in the private constructor, so a binding
 * always refers to the same views for its lifetime.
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

public final class ItemParagraphViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextNormalView edtParagraphView;

  @NonNull
  public final TextViewCustomView tvParagraphViewBy;

  @NonNull
  public final TextViewCustomView tvParagraphViewError;

  @NonNull
  public final TextViewCustomView tvParagraphViewTitle;

  private ItemParagraphViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextNormalView edtParagraphView, @NonNull TextViewCustomView tvParagraphViewBy,
      @NonNull TextViewCustomView tvParagraphViewError,
      @NonNull TextViewCustomView tvParagraphViewTitle) {
    this.rootView = rootView;
    this.edtParagraphView = edtParagraphView;
    this.tvParagraphViewBy = tvParagraphViewBy;
    this.tvParagraphViewError = tvParagraphViewError;
    this.tvParagraphViewTitle = tvParagraphViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attachment; the caller can add getRoot to a
   * container later if needed.
   */
  @NonNull
  public static ItemParagraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the value it returns, and that bind receives, is
   * the layout root rather than the parent. addView then attaches it when asked, which requires a
   * non-null parent.
   */
  @NonNull
  public static ItemParagraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paragraph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParagraphViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // Four checks run in field order. If edtParagraphView is present but tvParagraphViewBy is
    // absent, id is R.id.tvParagraphViewBy when the block exits, and the two remaining labels are
    // not looked up.
    missingId: {
      id = R.id.edtParagraphView;
      EditTextNormalView edtParagraphView = rootView.findViewById(R.id.edtParagraphView);
      if (edtParagraphView == null) {
        break missingId;
      }

      id = R.id.tvParagraphViewBy;
      TextViewCustomView tvParagraphViewBy = rootView.findViewById(R.id.tvParagraphViewBy);
      if (tvParagraphViewBy == null) {
        break missingId;
      }

      id = R.id.tvParagraphViewError;
      TextViewCustomView tvParagraphViewError = rootView.findViewById(R.id.tvParagraphViewError);
      if (tvParagraphViewError == null) {
        break missingId;
      }

      id = R.id.tvParagraphViewTitle;
      TextViewCustomView tvParagraphViewTitle = rootView.findViewById(R.id.tvParagraphViewTitle);
      if (tvParagraphViewTitle == null) {
        break missingId;
      }

      return new ItemParagraphViewBinding((LinearLayout) rootView, edtParagraphView,
          tvParagraphViewBy, tvParagraphViewError, tvParagraphViewTitle);
    }
    // Builds a NullPointerException whose message ends with the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
