/*
 * Gives typed access to the item_form_llx_full_name layout: first-name, middle-initial and
 * last-name edit fields, a content container, the name and error texts, and the nested
 * preview-action row. The inflate overloads funnel into bind. bind checks each required child by
 * id in a fixed order, binds the include through its own binding class, and passes everything to
 * the private constructor. A missing child ends bind with a NullPointerException naming it.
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

public final class ItemFormLlxFullNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustomView edtFormFulNameFirstName;

  @NonNull
  public final EditTextCustomView edtFormFulNameLastName;

  @NonNull
  public final EditTextCustomView edtFormFulNameMI;

  /**
   * Comes from ItemFormLlxPreviewActionBinding.bind, so the included view must be a LinearLayout
   * holding both preview images.
   */
  @NonNull
  public final ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction;

  /**
   * Found by its own id, unlike the date item's container, which is the root itself, so this is a
   * child inside the root.
   */
  @NonNull
  public final LinearLayout llFormFullNameContent;

  @NonNull
  public final TextViewErrorCustomView tvFormFulNameError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormFulNameName;

  /**
   * Private, with every argument already checked non-null by bind; the fields are final and never
   * reassigned.
   */
  private ItemFormLlxFullNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustomView edtFormFulNameFirstName,
      @NonNull EditTextCustomView edtFormFulNameLastName,
      @NonNull EditTextCustomView edtFormFulNameMI,
      @NonNull ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction,
      @NonNull LinearLayout llFormFullNameContent,
      @NonNull TextViewErrorCustomView tvFormFulNameError,
      @NonNull TextViewSemiBoldCustomView tvFormFulNameName) {
    this.rootView = rootView;
    this.edtFormFulNameFirstName = edtFormFulNameFirstName;
    this.edtFormFulNameLastName = edtFormFulNameLastName;
    this.edtFormFulNameMI = edtFormFulNameMI;
    this.layoutFormLLXPreviewAction = layoutFormLLXPreviewAction;
    this.llFormFullNameContent = llFormFullNameContent;
    this.tvFormFulNameError = tvFormFulNameError;
    this.tvFormFulNameName = tvFormFulNameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxFullNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxFullNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through the addView below rather than through the inflater, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_form_llx_full_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxFullNameBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the message after the block names whichever view was
    // absent first.
    int id;
    // A miss breaks out of this labeled block; success returns from inside it, so the lines after
    // it run only on failure.
    missingId: {
      id = R.id.edtFormFulNameFirstName;
      EditTextCustomView edtFormFulNameFirstName = rootView.findViewById(id);
      if (edtFormFulNameFirstName == null) {
        break missingId;
      }

      id = R.id.edtFormFulNameLastName;
      EditTextCustomView edtFormFulNameLastName = rootView.findViewById(id);
      if (edtFormFulNameLastName == null) {
        break missingId;
      }

      id = R.id.edtFormFulNameMI;
      EditTextCustomView edtFormFulNameMI = rootView.findViewById(id);
      if (edtFormFulNameMI == null) {
        break missingId;
      }

      id = R.id.layoutFormLLXPreviewAction;
      View layoutFormLLXPreviewAction = rootView.findViewById(id);
      if (layoutFormLLXPreviewAction == null) {
        break missingId;
      }
      // If an image inside the include is missing, this nested bind throws first, before
      // llFormFullNameContent is checked.
      ItemFormLlxPreviewActionBinding binding_layoutFormLLXPreviewAction = ItemFormLlxPreviewActionBinding.bind(layoutFormLLXPreviewAction);

      id = R.id.llFormFullNameContent;
      LinearLayout llFormFullNameContent = rootView.findViewById(id);
      if (llFormFullNameContent == null) {
        break missingId;
      }

      id = R.id.tvFormFulNameError;
      TextViewErrorCustomView tvFormFulNameError = rootView.findViewById(id);
      if (tvFormFulNameError == null) {
        break missingId;
      }

      id = R.id.tvFormFulNameName;
      TextViewSemiBoldCustomView tvFormFulNameName = rootView.findViewById(id);
      if (tvFormFulNameName == null) {
        break missingId;
      }

      // The cast to LinearLayout is deferred until every lookup has succeeded.
      return new ItemFormLlxFullNameBinding((LinearLayout) rootView, edtFormFulNameFirstName,
          edtFormFulNameLastName, edtFormFulNameMI, binding_layoutFormLLXPreviewAction,
          llFormFullNameContent, tvFormFulNameError, tvFormFulNameName);
    }
    // Produces package:id/name from the numeric id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
