/*
 * Binds the fragment_next_step layout to typed fields: inflate produces the view tree, and bind
 * checks each required view in turn, stopping at the first missing one with an exception that
 * names it. The confirm section is an included layout, so it is bound through its own binding
 * class and kept as a nested object. Every field is NonNull, and the root also appears as
 * llAction, so both refer to one LinearLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentNextStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerStatusNextStep;

  /**
   * Nested binding for the included confirmation layout; its child views are reached through this
   * object.
   */
  @NonNull
  public final FragmentConfirmStatusDialogBinding layoutStatusNextStepConfirm;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llStatusNextStep;

  @NonNull
  public final LinearLayout llStatusNextStepAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatusName;

  @NonNull
  public final TextViewCustomView tvStatusNextStepDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatusNextStepMore;

  /**
   * Typed only as View, so callers get base View methods such as visibility changes without a
   * cast.
   */
  @NonNull
  public final View viewNextStep;

  @NonNull
  public final View viewStatusNextStepLine;

  @NonNull
  public final View viewStatusNextStepLineMoreOption;

  /**
   * Private so construction goes only through bind, after every required lookup has succeeded.
   */
  private FragmentNextStepBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerStatusNextStep,
      @NonNull FragmentConfirmStatusDialogBinding layoutStatusNextStepConfirm,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llStatusNextStep,
      @NonNull LinearLayout llStatusNextStepAction, @NonNull TextViewSemiBoldCustomView tvStatusName,
      @NonNull TextViewCustomView tvStatusNextStepDes,
      @NonNull TextViewSemiBoldCustomView tvStatusNextStepMore, @NonNull View viewNextStep,
      @NonNull View viewStatusNextStepLine, @NonNull View viewStatusNextStepLineMoreOption) {
    this.rootView = rootView;
    this.containerStatusNextStep = containerStatusNextStep;
    this.layoutStatusNextStepConfirm = layoutStatusNextStepConfirm;
    this.llAction = llAction;
    this.llStatusNextStep = llStatusNextStep;
    this.llStatusNextStepAction = llStatusNextStepAction;
    this.tvStatusName = tvStatusName;
    this.tvStatusNextStepDes = tvStatusNextStepDes;
    this.tvStatusNextStepMore = tvStatusNextStepMore;
    this.viewNextStep = viewNextStep;
    this.viewStatusNextStepLine = viewStatusNextStepLine;
    this.viewStatusNextStepLineMoreOption = viewStatusNextStepLineMoreOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached so the parent's layout params apply while this method
    // still receives the layout root; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_next_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextStepBinding bind(@NonNull View rootView) {
    // Each required lookup assigns this first, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.containerStatusNextStep;
      FrameLayout containerStatusNextStep = rootView.findViewById(id);
      if (containerStatusNextStep == null) {
        break missingId;
      }

      id = R.id.layoutStatusNextStepConfirm;
      View layoutStatusNextStepConfirm = rootView.findViewById(id);
      if (layoutStatusNextStepConfirm == null) {
        break missingId;
      }
      // Runs only after the include was found, since the nested bind receives that view as its
      // root.
      FragmentConfirmStatusDialogBinding binding_layoutStatusNextStepConfirm = FragmentConfirmStatusDialogBinding.bind(layoutStatusNextStepConfirm);

      // The root view itself serves as llAction, so it needs no lookup and cannot be missing; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llAction = (LinearLayout) rootView;

      id = R.id.llStatusNextStep;
      LinearLayout llStatusNextStep = rootView.findViewById(id);
      if (llStatusNextStep == null) {
        break missingId;
      }

      id = R.id.llStatusNextStepAction;
      LinearLayout llStatusNextStepAction = rootView.findViewById(id);
      if (llStatusNextStepAction == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextViewSemiBoldCustomView tvStatusName = rootView.findViewById(id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tvStatusNextStepDes;
      TextViewCustomView tvStatusNextStepDes = rootView.findViewById(id);
      if (tvStatusNextStepDes == null) {
        break missingId;
      }

      id = R.id.tvStatusNextStepMore;
      TextViewSemiBoldCustomView tvStatusNextStepMore = rootView.findViewById(id);
      if (tvStatusNextStepMore == null) {
        break missingId;
      }

      // Lookups are checked in this fixed order, so when several views are absent only the first
      // one reached is reported, e.g. viewNextStep missing along with viewStatusNextStepLine
      // yields viewNextStep's name.
      id = R.id.viewNextStep;
      View viewNextStep = rootView.findViewById(id);
      if (viewNextStep == null) {
        break missingId;
      }

      id = R.id.viewStatusNextStepLine;
      View viewStatusNextStepLine = rootView.findViewById(id);
      if (viewStatusNextStepLine == null) {
        break missingId;
      }

      id = R.id.viewStatusNextStepLineMoreOption;
      View viewStatusNextStepLineMoreOption = rootView.findViewById(id);
      if (viewStatusNextStepLineMoreOption == null) {
        break missingId;
      }

      return new FragmentNextStepBinding((LinearLayout) rootView, containerStatusNextStep,
          binding_layoutStatusNextStepConfirm, llAction, llStatusNextStep, llStatusNextStepAction,
          tvStatusName, tvStatusNextStepDes, tvStatusNextStepMore, viewNextStep,
          viewStatusNextStepLine, viewStatusNextStepLineMoreOption);
    }
    // getResourceName turns the integer ID left in id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
