/*
 * Inflates or wraps the item_schedule_interview_adhoc_setting layout and holds its LinearLayout
 * root and seven descendant views as final fields. Both inflate overloads finish in bind, which is
 * the only path to the private constructor. bind resolves the views one by one in declaration
 * order and throws a NullPointerException naming the first ID it cannot find, so every field of a
 * returned instance is non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemScheduleInterviewAdhocSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScheduleAdHocSettingIcon;

  @NonNull
  public final RelativeLayout rlScheduleAdHocSetting;

  /**
   * Declared as TextViewCustomView, so the view under this ID must be that class or a subclass.
   * findViewById's result is cast at assignment in bind, so a different view class there throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextViewCustomView spinnerScheduleAdHocSetting;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleAdHocSettingCount;

  @NonNull
  public final TextViewCustomView tvScheduleAdHocSettingError;

  @NonNull
  public final TextViewBoldCustomView tvScheduleAdHocSettingTitle;

  /**
   * Plain View type: any view carrying this ID satisfies bind.
   */
  @NonNull
  public final View viewScheduleAdHocSetting;

  private ItemScheduleInterviewAdhocSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScheduleAdHocSettingIcon,
      @NonNull RelativeLayout rlScheduleAdHocSetting,
      @NonNull TextViewCustomView spinnerScheduleAdHocSetting,
      @NonNull TextViewSemiBoldCustomView tvScheduleAdHocSettingCount,
      @NonNull TextViewCustomView tvScheduleAdHocSettingError,
      @NonNull TextViewBoldCustomView tvScheduleAdHocSettingTitle,
      @NonNull View viewScheduleAdHocSetting) {
    this.rootView = rootView;
    this.imgScheduleAdHocSettingIcon = imgScheduleAdHocSettingIcon;
    this.rlScheduleAdHocSetting = rlScheduleAdHocSetting;
    this.spinnerScheduleAdHocSetting = spinnerScheduleAdHocSetting;
    this.tvScheduleAdHocSettingCount = tvScheduleAdHocSettingCount;
    this.tvScheduleAdHocSettingError = tvScheduleAdHocSettingError;
    this.tvScheduleAdHocSettingTitle = tvScheduleAdHocSettingTitle;
    this.viewScheduleAdHocSetting = viewScheduleAdHocSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewAdhocSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewAdhocSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; attachment is done by addView, so the result wraps the
    // inflated root, and attachToParent true with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_schedule_interview_adhoc_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewAdhocSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Seven lookups share one exit. If tvScheduleAdHocSettingError is the only absent view, the
    // first four succeed, id becomes R.id.tvScheduleAdHocSettingError, and the title and divider
    // lookups never run.
    missingId: {
      id = R.id.imgScheduleAdHocSettingIcon;
      ImageView imgScheduleAdHocSettingIcon = rootView.findViewById(id);
      if (imgScheduleAdHocSettingIcon == null) {
        break missingId;
      }

      id = R.id.rlScheduleAdHocSetting;
      RelativeLayout rlScheduleAdHocSetting = rootView.findViewById(id);
      if (rlScheduleAdHocSetting == null) {
        break missingId;
      }

      id = R.id.spinnerScheduleAdHocSetting;
      TextViewCustomView spinnerScheduleAdHocSetting = rootView.findViewById(id);
      if (spinnerScheduleAdHocSetting == null) {
        break missingId;
      }

      id = R.id.tvScheduleAdHocSettingCount;
      TextViewSemiBoldCustomView tvScheduleAdHocSettingCount = rootView.findViewById(id);
      if (tvScheduleAdHocSettingCount == null) {
        break missingId;
      }

      id = R.id.tvScheduleAdHocSettingError;
      TextViewCustomView tvScheduleAdHocSettingError = rootView.findViewById(id);
      if (tvScheduleAdHocSettingError == null) {
        break missingId;
      }

      id = R.id.tvScheduleAdHocSettingTitle;
      TextViewBoldCustomView tvScheduleAdHocSettingTitle = rootView.findViewById(id);
      if (tvScheduleAdHocSettingTitle == null) {
        break missingId;
      }

      id = R.id.viewScheduleAdHocSetting;
      View viewScheduleAdHocSetting = rootView.findViewById(id);
      if (viewScheduleAdHocSetting == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null; the root cast throws ClassCastException
      // if the bound view is not a LinearLayout.
      return new ItemScheduleInterviewAdhocSettingBinding((LinearLayout) rootView,
          imgScheduleAdHocSettingIcon, rlScheduleAdHocSetting, spinnerScheduleAdHocSetting,
          tvScheduleAdHocSettingCount, tvScheduleAdHocSettingError, tvScheduleAdHocSettingTitle,
          viewScheduleAdHocSetting);
    }
    // The resource name of the failing ID, of the form package:id/entry, is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
