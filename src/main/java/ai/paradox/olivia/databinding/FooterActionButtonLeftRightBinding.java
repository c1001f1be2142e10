/*
 * Binds a footer whose RelativeLayout root also serves as the action container, with cancel and
 * save text views and two optional divider views. The inflate overloads build the tree and pass
 * its root to bind. bind requires cancel and save, in that order, and throws naming the first that
 * is absent. The dividers are looked up but may be null. The returned holder keeps the root twice,
 * as the private root and as llFooterCEMFilterAction.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FooterActionButtonLeftRightBinding implements ViewBinding {
  /**
   * The root view; it is the same object as llFooterCEMFilterAction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null because bind stores the root itself here instead of searching for it, so this field
   * and getRoot refer to one view.
   */
  @NonNull
  public final RelativeLayout llFooterCEMFilterAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterLeftRightCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterLeftRightSave;

  /**
   * Null when the layout has no viewFooterCEMFilter view; check it before use.
   */
  @Nullable
  public final View viewFooterCEMFilter;

  /**
   * Also optional; null when viewFooterLeftRight is absent.
   */
  @Nullable
  public final View viewFooterLeftRight;

  private FooterActionButtonLeftRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llFooterCEMFilterAction,
      @NonNull TextViewSemiBoldCustomView tvFooterLeftRightCancel,
      @NonNull TextViewSemiBoldCustomView tvFooterLeftRightSave,
      @Nullable View viewFooterCEMFilter, @Nullable View viewFooterLeftRight) {
    this.rootView = rootView;
    this.llFooterCEMFilterAction = llFooterCEMFilterAction;
    this.tvFooterLeftRightCancel = tvFooterLeftRightCancel;
    this.tvFooterLeftRightSave = tvFooterLeftRightSave;
    this.viewFooterCEMFilter = viewFooterCEMFilter;
    this.viewFooterLeftRight = viewFooterLeftRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterActionButtonLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterActionButtonLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and addView attaches the footer
    // only when attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.footer_action_button_left_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterActionButtonLeftRightBinding bind(@NonNull View rootView) {
    // Required views are checked in turn; the divider views are optional.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before cancel or save is even checked.
      RelativeLayout llFooterCEMFilterAction = (RelativeLayout) rootView;

      id = R.id.tvFooterLeftRightCancel;
      TextViewSemiBoldCustomView tvFooterLeftRightCancel = rootView.findViewById(id);
      if (tvFooterLeftRightCancel == null) {
        break missingId;
      }

      id = R.id.tvFooterLeftRightSave;
      TextViewSemiBoldCustomView tvFooterLeftRightSave = rootView.findViewById(id);
      if (tvFooterLeftRightSave == null) {
        break missingId;
      }

      // Found without setting id, so an absent divider yields null instead of an error. The same
      // holds for the next lookup.
      View viewFooterCEMFilter = rootView.findViewById(R.id.viewFooterCEMFilter);

      View viewFooterLeftRight = rootView.findViewById(R.id.viewFooterLeftRight);

      // The root goes in twice, as rootView and as llFooterCEMFilterAction, since both name the
      // same RelativeLayout.
      return new FooterActionButtonLeftRightBinding((RelativeLayout) rootView,
          llFooterCEMFilterAction, tvFooterLeftRightCancel, tvFooterLeftRightSave,
          viewFooterCEMFilter, viewFooterLeftRight);
    }
    // Only the two required lookups set id, so the message names either tvFooterLeftRightCancel or
    // tvFooterLeftRightSave. With cancel present and save missing, it ends with
    // package:id/tvFooterLeftRightSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
