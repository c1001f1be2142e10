/*
 * Gives typed access to every view of the item_form_llx_date layout: the day, month and year
 * spinners, the current-work switch and its label, the name and error texts, and the nested
 * preview-action row. Either inflate overload inflates the layout and passes the root to bind.
 * bind finds each required child by id, wraps the included preview-action view in its own binding,
 * and hands them all to the private constructor. A missing child makes bind throw, so every field
 * of a built instance is filled.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemFormLlxDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction;

  @NonNull
  public final LinearLayout llFormDate;

  @NonNull
  public final RelativeLayout rlFormDateCurrentWork;

  @NonNull
  public final AppCompatSpinner spinnerFormDateDay;

  @NonNull
  public final AppCompatSpinner spinnerFormDateMonth;

  @NonNull
  public final AppCompatSpinner spinnerFormDateYear;

  @NonNull
  public final SwitchCompat switchFormDateCurrentWork;

  @NonNull
  public final TextViewCustomView tvFormDateCurrentWork;

  @NonNull
  public final TextViewErrorCustomView tvFormDateError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormDateName;

  /**
   * Private, so bind is the only source of instances; it stores views that bind has already
   * checked for null.
   */
  private ItemFormLlxDateBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction,
      @NonNull LinearLayout llFormDate, @NonNull RelativeLayout rlFormDateCurrentWork,
      @NonNull AppCompatSpinner spinnerFormDateDay,
      @NonNull AppCompatSpinner spinnerFormDateMonth,
      @NonNull AppCompatSpinner spinnerFormDateYear,
      @NonNull SwitchCompat switchFormDateCurrentWork,
      @NonNull TextViewCustomView tvFormDateCurrentWork,
      @NonNull TextViewErrorCustomView tvFormDateError,
      @NonNull TextViewSemiBoldCustomView tvFormDateName) {
    this.rootView = rootView;
    this.layoutFormLLXPreviewAction = layoutFormLLXPreviewAction;
    this.llFormDate = llFormDate;
    this.rlFormDateCurrentWork = rlFormDateCurrentWork;
    this.spinnerFormDateDay = spinnerFormDateDay;
    this.spinnerFormDateMonth = spinnerFormDateMonth;
    this.spinnerFormDateYear = spinnerFormDateYear;
    this.switchFormDateCurrentWork = switchFormDateCurrentWork;
    this.tvFormDateCurrentWork = tvFormDateCurrentWork;
    this.tvFormDateError = tvFormDateError;
    this.tvFormDateName = tvFormDateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left to the explicit addView below. The unattached root then goes to bind;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_form_llx_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxDateBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that on an early exit it holds the failing id; if
    // spinnerFormDateMonth is absent, it equals R.id.spinnerFormDateMonth at the throw.
    int id;
    // Every miss breaks out of this labeled block, while full success returns from inside it, so
    // the code after the block runs only on a miss. Checks go in written order and only the first
    // missing id is reported.
    missingId: {
      id = R.id.layoutFormLLXPreviewAction;
      View layoutFormLLXPreviewAction = rootView.findViewById(id);
      if (layoutFormLLXPreviewAction == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked, so a missing image inside the
      // include throws from that binding first.
      ItemFormLlxPreviewActionBinding binding_layoutFormLLXPreviewAction = ItemFormLlxPreviewActionBinding.bind(layoutFormLLXPreviewAction);

      // A cast, not a lookup: a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llFormDate = (LinearLayout) rootView;

      id = R.id.rlFormDateCurrentWork;
      RelativeLayout rlFormDateCurrentWork = rootView.findViewById(id);
      if (rlFormDateCurrentWork == null) {
        break missingId;
      }

      id = R.id.spinnerFormDateDay;
      AppCompatSpinner spinnerFormDateDay = rootView.findViewById(id);
      if (spinnerFormDateDay == null) {
        break missingId;
      }

      id = R.id.spinnerFormDateMonth;
      AppCompatSpinner spinnerFormDateMonth = rootView.findViewById(id);
      if (spinnerFormDateMonth == null) {
        break missingId;
      }

      id = R.id.spinnerFormDateYear;
      AppCompatSpinner spinnerFormDateYear = rootView.findViewById(id);
      if (spinnerFormDateYear == null) {
        break missingId;
      }

      id = R.id.switchFormDateCurrentWork;
      SwitchCompat switchFormDateCurrentWork = rootView.findViewById(id);
      if (switchFormDateCurrentWork == null) {
        break missingId;
      }

      id = R.id.tvFormDateCurrentWork;
      TextViewCustomView tvFormDateCurrentWork = rootView.findViewById(id);
      if (tvFormDateCurrentWork == null) {
        break missingId;
      }

      id = R.id.tvFormDateError;
      TextViewErrorCustomView tvFormDateError = rootView.findViewById(id);
      if (tvFormDateError == null) {
        break missingId;
      }

      id = R.id.tvFormDateName;
      TextViewSemiBoldCustomView tvFormDateName = rootView.findViewById(id);
      if (tvFormDateName == null) {
        break missingId;
      }

      return new ItemFormLlxDateBinding((LinearLayout) rootView, binding_layoutFormLLXPreviewAction,
          llFormDate, rlFormDateCurrentWork, spinnerFormDateDay, spinnerFormDateMonth,
          spinnerFormDateYear, switchFormDateCurrentWork, tvFormDateCurrentWork, tvFormDateError,
          tvFormDateName);
    }
    // Converts the numeric id into its full resource name, of the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
