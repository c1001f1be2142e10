/*
 * Gives typed access to the item_adhoc_setting layout under a RelativeLayout root: two
 * LinearLayout groups, three spinners, a switch, minimum and maximum labels, and title and content
 * texts. Both inflate overloads funnel into bind. bind checks the ten required children in field
 * order and throws on the first one missing, so callers can use every field without null checks.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemAdhocSettingBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; no public field in this binding points at the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdHocSettingOneSpinner;

  @NonNull
  public final LinearLayout llAdHocSettingTwoSpinner;

  @NonNull
  public final AppCompatSpinner spinnerAdHocSettingMaximum;

  @NonNull
  public final AppCompatSpinner spinnerAdHocSettingMinimum;

  @NonNull
  public final AppCompatSpinner spinnerAdHocSettingOneSpinner;

  @NonNull
  public final SwitchCompat swAdHocSetting;

  @NonNull
  public final TextViewCustomView tvAdHocSettingContent;

  @NonNull
  public final TextViewCustomView tvAdHocSettingMaximum;

  @NonNull
  public final TextViewCustomView tvAdHocSettingMinimum;

  /**
   * The only semibold text here. bind's assignment casts the found view to this declared type, so
   * a layout that gives the id to another class fails with a ClassCastException.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvAdHocSettingTitle;

  /**
   * Several parameters share a type, so the order of arguments in bind's call must match this list
   * exactly. A swapped pair of spinners or texts would still compile and bind the wrong views.
   */
  private ItemAdhocSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdHocSettingOneSpinner,
      @NonNull LinearLayout llAdHocSettingTwoSpinner,
      @NonNull AppCompatSpinner spinnerAdHocSettingMaximum,
      @NonNull AppCompatSpinner spinnerAdHocSettingMinimum,
      @NonNull AppCompatSpinner spinnerAdHocSettingOneSpinner,
      @NonNull SwitchCompat swAdHocSetting, @NonNull TextViewCustomView tvAdHocSettingContent,
      @NonNull TextViewCustomView tvAdHocSettingMaximum,
      @NonNull TextViewCustomView tvAdHocSettingMinimum,
      @NonNull TextViewSemiBoldCustomView tvAdHocSettingTitle) {
    this.rootView = rootView;
    this.llAdHocSettingOneSpinner = llAdHocSettingOneSpinner;
    this.llAdHocSettingTwoSpinner = llAdHocSettingTwoSpinner;
    this.spinnerAdHocSettingMaximum = spinnerAdHocSettingMaximum;
    this.spinnerAdHocSettingMinimum = spinnerAdHocSettingMinimum;
    this.spinnerAdHocSettingOneSpinner = spinnerAdHocSettingOneSpinner;
    this.swAdHocSetting = swAdHocSetting;
    this.tvAdHocSettingContent = tvAdHocSettingContent;
    this.tvAdHocSettingMaximum = tvAdHocSettingMaximum;
    this.tvAdHocSettingMinimum = tvAdHocSettingMinimum;
    this.tvAdHocSettingTitle = tvAdHocSettingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdhocSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdhocSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflated root, not the parent, is what bind receives. The
    // parent still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adhoc_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdhocSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found, and the code
    // after the block reports it.
    missingId: {
      id = R.id.llAdHocSettingOneSpinner;
      LinearLayout llAdHocSettingOneSpinner = rootView.findViewById(id);
      if (llAdHocSettingOneSpinner == null) {
        break missingId;
      }

      id = R.id.llAdHocSettingTwoSpinner;
      LinearLayout llAdHocSettingTwoSpinner = rootView.findViewById(id);
      if (llAdHocSettingTwoSpinner == null) {
        break missingId;
      }

      // Maximum is checked before minimum, so when both spinners are missing the reported id is
      // R.id.spinnerAdHocSettingMaximum.
      id = R.id.spinnerAdHocSettingMaximum;
      AppCompatSpinner spinnerAdHocSettingMaximum = rootView.findViewById(id);
      if (spinnerAdHocSettingMaximum == null) {
        break missingId;
      }

      id = R.id.spinnerAdHocSettingMinimum;
      AppCompatSpinner spinnerAdHocSettingMinimum = rootView.findViewById(id);
      if (spinnerAdHocSettingMinimum == null) {
        break missingId;
      }

      id = R.id.spinnerAdHocSettingOneSpinner;
      AppCompatSpinner spinnerAdHocSettingOneSpinner = rootView.findViewById(id);
      if (spinnerAdHocSettingOneSpinner == null) {
        break missingId;
      }

      id = R.id.swAdHocSetting;
      SwitchCompat swAdHocSetting = rootView.findViewById(id);
      if (swAdHocSetting == null) {
        break missingId;
      }

      id = R.id.tvAdHocSettingContent;
      TextViewCustomView tvAdHocSettingContent = rootView.findViewById(id);
      if (tvAdHocSettingContent == null) {
        break missingId;
      }

      id = R.id.tvAdHocSettingMaximum;
      TextViewCustomView tvAdHocSettingMaximum = rootView.findViewById(id);
      if (tvAdHocSettingMaximum == null) {
        break missingId;
      }

      id = R.id.tvAdHocSettingMinimum;
      TextViewCustomView tvAdHocSettingMinimum = rootView.findViewById(id);
      if (tvAdHocSettingMinimum == null) {
        break missingId;
      }

      id = R.id.tvAdHocSettingTitle;
      TextViewSemiBoldCustomView tvAdHocSettingTitle = rootView.findViewById(id);
      if (tvAdHocSettingTitle == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass; a root that is not a RelativeLayout
      // throws a ClassCastException here rather than the missing-view error.
      return new ItemAdhocSettingBinding((RelativeLayout) rootView, llAdHocSettingOneSpinner,
          llAdHocSettingTwoSpinner, spinnerAdHocSettingMaximum, spinnerAdHocSettingMinimum,
          spinnerAdHocSettingOneSpinner, swAdHocSetting, tvAdHocSettingContent,
          tvAdHocSettingMaximum, tvAdHocSettingMinimum, tvAdHocSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
