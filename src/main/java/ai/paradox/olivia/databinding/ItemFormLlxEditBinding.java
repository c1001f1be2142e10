/*
 * Gives typed access to the item_form_llx_edit layout: a masked and an unmasked edit field, the
 * name and error texts, and the nested preview-action row. inflate passes the inflated root to
 * bind. bind resolves each child by id, binds the include through ItemFormLlxPreviewActionBinding,
 * and then constructs the instance. Any absent child makes bind throw with that child's resource
 * name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vicmikhailau.maskededittext.MaskedEditText;

public final class ItemFormLlxEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both edit fields are required by bind, so the layout must contain each of them even if only
   * one is used at a time.
   */
  @NonNull
  public final MaskedEditText edtFormEditMask;

  @NonNull
  public final EditTextCustomView edtFormEditNoMask;

  /**
   * Its save and cancel images have already been resolved by the nested bind.
   */
  @NonNull
  public final ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction;

  @NonNull
  public final TextViewErrorCustomView tvFormEditError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormEditName;

  private ItemFormLlxEditBinding(@NonNull LinearLayout rootView,
      @NonNull MaskedEditText edtFormEditMask, @NonNull EditTextCustomView edtFormEditNoMask,
      @NonNull ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction,
      @NonNull TextViewErrorCustomView tvFormEditError,
      @NonNull TextViewSemiBoldCustomView tvFormEditName) {
    this.rootView = rootView;
    this.edtFormEditMask = edtFormEditMask;
    this.edtFormEditNoMask = edtFormEditNoMask;
    this.layoutFormLLXPreviewAction = layoutFormLLXPreviewAction;
    this.tvFormEditError = tvFormEditError;
    this.tvFormEditName = tvFormEditName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added through parent.addView, so parent cannot be
    // null in that case.
    View root = inflater.inflate(R.layout.item_form_llx_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxEditBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks to the throw after it, with id still holding the
    // failed lookup.
    missingId: {
      id = R.id.edtFormEditMask;
      MaskedEditText edtFormEditMask = rootView.findViewById(id);
      if (edtFormEditMask == null) {
        break missingId;
      }

      id = R.id.edtFormEditNoMask;
      EditTextCustomView edtFormEditNoMask = rootView.findViewById(id);
      if (edtFormEditNoMask == null) {
        break missingId;
      }

      id = R.id.layoutFormLLXPreviewAction;
      View layoutFormLLXPreviewAction = rootView.findViewById(id);
      if (layoutFormLLXPreviewAction == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for an image inside the include. That
      // happens before tvFormEditError and tvFormEditName are checked.
      ItemFormLlxPreviewActionBinding binding_layoutFormLLXPreviewAction = ItemFormLlxPreviewActionBinding.bind(layoutFormLLXPreviewAction);

      id = R.id.tvFormEditError;
      TextViewErrorCustomView tvFormEditError = rootView.findViewById(id);
      if (tvFormEditError == null) {
        break missingId;
      }

      id = R.id.tvFormEditName;
      TextViewSemiBoldCustomView tvFormEditName = rootView.findViewById(id);
      if (tvFormEditName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every lookup has passed.
      return new ItemFormLlxEditBinding((LinearLayout) rootView, edtFormEditMask,
          edtFormEditNoMask, binding_layoutFormLLXPreviewAction, tvFormEditError, tvFormEditName);
    }
    // Resolves the failing id to package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
