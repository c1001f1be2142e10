/*
 * Binds fragment_confirm_dialog_add_candidate, a LinearLayout root with close and icon images, an
 * actions row, a message, a title, the semi-bold labels tvDontSave and tvKeepEdit, and the plain
 * View viewDialogLine. Both inflate overloads route through bind, which resolves all eight
 * children in declaration order and aborts at the first missing one. Otherwise bind passes them to
 * the private constructor, so every field is final and non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentConfirmDialogAddCandidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final ImageView imgDialogIcon;

  @NonNull
  public final LinearLayout llDialogActions;

  @NonNull
  public final TextViewCustomView tvDialogMessage;

  @NonNull
  public final TextViewSemiBoldCustomView tvDialogTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvDontSave;

  @NonNull
  public final TextViewSemiBoldCustomView tvKeepEdit;

  @NonNull
  public final View viewDialogLine;

  private FragmentConfirmDialogAddCandidateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDialogClose, @NonNull ImageView imgDialogIcon,
      @NonNull LinearLayout llDialogActions, @NonNull TextViewCustomView tvDialogMessage,
      @NonNull TextViewSemiBoldCustomView tvDialogTitle,
      @NonNull TextViewSemiBoldCustomView tvDontSave,
      @NonNull TextViewSemiBoldCustomView tvKeepEdit, @NonNull View viewDialogLine) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.imgDialogIcon = imgDialogIcon;
    this.llDialogActions = llDialogActions;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDontSave = tvDontSave;
    this.tvKeepEdit = tvKeepEdit;
    this.viewDialogLine = viewDialogLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDialogAddCandidateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching still gives the root layout parameters from that
   * parent. Attachment, when requested, happens afterwards through addView and needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentConfirmDialogAddCandidateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_dialog_add_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through findViewById on the root, so each id can sit anywhere below it, not only as
   * a direct child.
   */
  @NonNull
  public static FragmentConfirmDialogAddCandidateBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgDialogClose;
      ImageView imgDialogClose = rootView.findViewById(id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.imgDialogIcon;
      ImageView imgDialogIcon = rootView.findViewById(id);
      if (imgDialogIcon == null) {
        break missingId;
      }

      id = R.id.llDialogActions;
      LinearLayout llDialogActions = rootView.findViewById(id);
      if (llDialogActions == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextViewCustomView tvDialogMessage = rootView.findViewById(id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextViewSemiBoldCustomView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Worked case: if tvDontSave and tvKeepEdit are both absent, the check here breaks first
      // with id set to tvDontSave. The message then reads "Missing required view with ID:
      // <package>:id/tvDontSave", and tvKeepEdit is never queried.
      id = R.id.tvDontSave;
      TextViewSemiBoldCustomView tvDontSave = rootView.findViewById(id);
      if (tvDontSave == null) {
        break missingId;
      }

      id = R.id.tvKeepEdit;
      TextViewSemiBoldCustomView tvKeepEdit = rootView.findViewById(id);
      if (tvKeepEdit == null) {
        break missingId;
      }

      id = R.id.viewDialogLine;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View viewDialogLine = rootView.findViewById(id);
      if (viewDialogLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, not the
      // missing-view error.
      return new FragmentConfirmDialogAddCandidateBinding((LinearLayout) rootView, imgDialogClose,
          imgDialogIcon, llDialogActions, tvDialogMessage, tvDialogTitle, tvDontSave, tvKeepEdit,
          viewDialogLine);
    }
    // id is always assigned here because every break follows an assignment; getResourceName
    // converts it to the readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
