/*
 * Binds the segment-setting layout, R.layout.fragment_segment_setting, to typed fields, so callers
 * reach its widgets without repeated lookups. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks up each required id beneath that root, wraps the included header
 * and footer layouts in their own binding classes, and only then calls the private constructor. A
 * lookup that returns null stops binding with a NullPointerException that names the first missing
 * id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class FragmentSegmentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextCustomView edtSegmentSetting;

  /**
   * Holds the binding of the included footer layout, not its root view, so the footer's own
   * widgets are reached through this object.
   */
  @NonNull
  public final FooterCemFilterBinding layoutSegmentEditFooter;

  @NonNull
  public final HeaderCemFilterBinding layoutSegmentSettingHeader;

  @NonNull
  public final LinearLayout llSegmentSetting;

  @NonNull
  public final RelativeLayout rlSegmentSettingAction;

  @NonNull
  public final TextViewCustomView spinnerSegmentSettingAssign;

  @NonNull
  public final TextViewErrorCustomView tvSegmentEditNameError;

  @NonNull
  public final TextViewCustomView tvSegmentSettingAssignTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvSegmentSettingDelete;

  @NonNull
  public final TextViewCustomView tvSegmentSettingNameTitle;

  @NonNull
  public final TextViewCustomView tvSegmentSettingTitle;

  /**
   * Private, so only bind can build an instance, and only after every argument has passed its null
   * check.
   */
  private FragmentSegmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCustomView edtSegmentSetting,
      @NonNull FooterCemFilterBinding layoutSegmentEditFooter,
      @NonNull HeaderCemFilterBinding layoutSegmentSettingHeader,
      @NonNull LinearLayout llSegmentSetting, @NonNull RelativeLayout rlSegmentSettingAction,
      @NonNull TextViewCustomView spinnerSegmentSettingAssign,
      @NonNull TextViewErrorCustomView tvSegmentEditNameError,
      @NonNull TextViewCustomView tvSegmentSettingAssignTitle,
      @NonNull TextViewSemiBoldCustomView tvSegmentSettingDelete,
      @NonNull TextViewCustomView tvSegmentSettingNameTitle,
      @NonNull TextViewCustomView tvSegmentSettingTitle) {
    this.rootView = rootView;
    this.edtSegmentSetting = edtSegmentSetting;
    this.layoutSegmentEditFooter = layoutSegmentEditFooter;
    this.layoutSegmentSettingHeader = layoutSegmentSettingHeader;
    this.llSegmentSetting = llSegmentSetting;
    this.rlSegmentSettingAction = rlSegmentSettingAction;
    this.spinnerSegmentSettingAssign = spinnerSegmentSettingAssign;
    this.tvSegmentEditNameError = tvSegmentEditNameError;
    this.tvSegmentSettingAssignTitle = tvSegmentSettingAssignTitle;
    this.tvSegmentSettingDelete = tvSegmentSettingDelete;
    this.tvSegmentSettingNameTitle = tvSegmentSettingNameTitle;
    this.tvSegmentSettingTitle = tvSegmentSettingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSegmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the root cannot be resolved against a container, and
    // nothing is attached; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSegmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because that makes the inflater return the new root rather than
    // the parent, and bind needs the root; parent is still passed so the root's layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.fragment_segment_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSegmentSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that failed. For
      // example, if tvSegmentSettingDelete is absent, the lookups before it succeed, the exception
      // names tvSegmentSettingDelete, and the two ids after it are never checked.
      id = R.id.edtSegmentSetting;
      EditTextCustomView edtSegmentSetting = rootView.findViewById(id);
      if (edtSegmentSetting == null) {
        break missingId;
      }

      id = R.id.layoutSegmentEditFooter;
      View layoutSegmentEditFooter = rootView.findViewById(id);
      if (layoutSegmentEditFooter == null) {
        break missingId;
      }
      // The footer include is bound right after its root is found, so its required views are
      // resolved before the next id here is looked up.
      FooterCemFilterBinding binding_layoutSegmentEditFooter = FooterCemFilterBinding.bind(layoutSegmentEditFooter);

      id = R.id.layoutSegmentSettingHeader;
      View layoutSegmentSettingHeader = rootView.findViewById(id);
      if (layoutSegmentSettingHeader == null) {
        break missingId;
      }
      HeaderCemFilterBinding binding_layoutSegmentSettingHeader = HeaderCemFilterBinding.bind(layoutSegmentSettingHeader);

      id = R.id.llSegmentSetting;
      LinearLayout llSegmentSetting = rootView.findViewById(id);
      if (llSegmentSetting == null) {
        break missingId;
      }

      id = R.id.rlSegmentSettingAction;
      RelativeLayout rlSegmentSettingAction = rootView.findViewById(id);
      if (rlSegmentSettingAction == null) {
        break missingId;
      }

      id = R.id.spinnerSegmentSettingAssign;
      TextViewCustomView spinnerSegmentSettingAssign = rootView.findViewById(id);
      if (spinnerSegmentSettingAssign == null) {
        break missingId;
      }

      id = R.id.tvSegmentEditNameError;
      TextViewErrorCustomView tvSegmentEditNameError = rootView.findViewById(id);
      if (tvSegmentEditNameError == null) {
        break missingId;
      }

      id = R.id.tvSegmentSettingAssignTitle;
      TextViewCustomView tvSegmentSettingAssignTitle = rootView.findViewById(id);
      if (tvSegmentSettingAssignTitle == null) {
        break missingId;
      }

      id = R.id.tvSegmentSettingDelete;
      TextViewSemiBoldCustomView tvSegmentSettingDelete = rootView.findViewById(id);
      if (tvSegmentSettingDelete == null) {
        break missingId;
      }

      id = R.id.tvSegmentSettingNameTitle;
      TextViewCustomView tvSegmentSettingNameTitle = rootView.findViewById(id);
      if (tvSegmentSettingNameTitle == null) {
        break missingId;
      }

      id = R.id.tvSegmentSettingTitle;
      TextViewCustomView tvSegmentSettingTitle = rootView.findViewById(id);
      if (tvSegmentSettingTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentSegmentSettingBinding((RelativeLayout) rootView, edtSegmentSetting,
          binding_layoutSegmentEditFooter, binding_layoutSegmentSettingHeader, llSegmentSetting,
          rlSegmentSettingAction, spinnerSegmentSettingAssign, tvSegmentEditNameError,
          tvSegmentSettingAssignTitle, tvSegmentSettingDelete, tvSegmentSettingNameTitle,
          tvSegmentSettingTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
