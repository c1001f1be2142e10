/*
 * Binds a footer with cancel and save text views, plus an action container and a divider that the
 * layout may leave out. inflate creates the tree and bind resolves the views by id. Only cancel
 * and save are required: a missing one stops bind with an error naming it. The two optional views
 * are stored as found, possibly null, in an immutable holder whose root is a LinearLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FooterActionButtonBinding implements ViewBinding {
  /**
   * The root LinearLayout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the bound layout has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final RelativeLayout llFooterCEMFilterAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionButtonCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionButtonSave;

  /**
   * Null when the layout lacks a viewFooterCEMFilter view; the same null check applies.
   */
  @Nullable
  public final View viewFooterCEMFilter;

  private FooterActionButtonBinding(@NonNull LinearLayout rootView,
      @Nullable RelativeLayout llFooterCEMFilterAction,
      @NonNull TextViewSemiBoldCustomView tvActionButtonCancel,
      @NonNull TextViewSemiBoldCustomView tvActionButtonSave,
      @Nullable View viewFooterCEMFilter) {
    this.rootView = rootView;
    this.llFooterCEMFilterAction = llFooterCEMFilterAction;
    this.tvActionButtonCancel = tvActionButtonCancel;
    this.tvActionButtonSave = tvActionButtonSave;
    this.viewFooterCEMFilter = viewFooterCEMFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the footer is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the footer root is what gets bound, then adds it to parent
    // only on request. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterActionButtonBinding bind(@NonNull View rootView) {
    // Required views are checked in turn; the filter action and divider views are optional.
    int id;
    missingId: {
      // Looked up without assigning id, so an absent view never leads to the throw below; null is
      // simply passed on to the constructor.
      RelativeLayout llFooterCEMFilterAction = rootView.findViewById(R.id.llFooterCEMFilterAction);

      id = R.id.tvActionButtonCancel;
      TextViewSemiBoldCustomView tvActionButtonCancel = rootView.findViewById(id);
      if (tvActionButtonCancel == null) {
        break missingId;
      }

      id = R.id.tvActionButtonSave;
      TextViewSemiBoldCustomView tvActionButtonSave = rootView.findViewById(id);
      if (tvActionButtonSave == null) {
        break missingId;
      }

      // Optional like the action container; a null result is kept, and the error message never
      // names it.
      View viewFooterCEMFilter = rootView.findViewById(R.id.viewFooterCEMFilter);

      // The root is cast to LinearLayout; any other root type throws ClassCastException at this
      // point.
      return new FooterActionButtonBinding((LinearLayout) rootView, llFooterCEMFilterAction,
          tvActionButtonCancel, tvActionButtonSave, viewFooterCEMFilter);
    }
    // id can only be tvActionButtonCancel or tvActionButtonSave here. If save is missing, for
    // example, the message ends with package:id/tvActionButtonSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
