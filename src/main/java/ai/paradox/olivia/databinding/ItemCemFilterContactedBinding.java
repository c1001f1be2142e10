/*
 * Gives typed access to the views of one inflated filter row as final fields, so callers skip
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. bind can
 * also be called on a view that is already inflated. It resolves each of the fifteen children by
 * ID in a fixed order and builds the object through the private constructor. After that no field
 * changes, and getRoot returns the very view bind received.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.RadioButtonScaleCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.fragment.cemfilter.DateView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemCemFilterContactedBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts its argument to RelativeLayout, so a root of another
   * type fails with ClassCastException, and only after every child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerMonthView;

  @NonNull
  public final CardView cvItemFilterContactedDateTime;

  @NonNull
  public final DateView dateViewFilter;

  @NonNull
  public final DateView dateViewFilterEnd;

  @NonNull
  public final EditTextCustomView edtItemFilterContacted;

  @NonNull
  public final EditTextCustomView edtItemFilterDetail;

  @NonNull
  public final ImageView imgFilterNext;

  @NonNull
  public final LinearLayout llFilterDate;

  @NonNull
  public final RadioButtonScaleCustomView rBItemFilterContacted;

  @NonNull
  public final RelativeLayout rlItemFilterContactedDays;

  @NonNull
  public final RelativeLayout rlItemFilterContactedDaysContent;

  @NonNull
  public final TextViewCustomView spinnerItemFilterContacted;

  @NonNull
  public final TextView tvFilterLine;

  @NonNull
  public final TextViewCustomView tvItemFilterContacted;

  @NonNull
  public final TextViewCustomView tvItemFilterContactedDays;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCemFilterContactedBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerMonthView, @NonNull CardView cvItemFilterContactedDateTime,
      @NonNull DateView dateViewFilter, @NonNull DateView dateViewFilterEnd,
      @NonNull EditTextCustomView edtItemFilterContacted,
      @NonNull EditTextCustomView edtItemFilterDetail, @NonNull ImageView imgFilterNext,
      @NonNull LinearLayout llFilterDate, @NonNull RadioButtonScaleCustomView rBItemFilterContacted,
      @NonNull RelativeLayout rlItemFilterContactedDays,
      @NonNull RelativeLayout rlItemFilterContactedDaysContent,
      @NonNull TextViewCustomView spinnerItemFilterContacted, @NonNull TextView tvFilterLine,
      @NonNull TextViewCustomView tvItemFilterContacted,
      @NonNull TextViewCustomView tvItemFilterContactedDays) {
    this.rootView = rootView;
    this.containerMonthView = containerMonthView;
    this.cvItemFilterContactedDateTime = cvItemFilterContactedDateTime;
    this.dateViewFilter = dateViewFilter;
    this.dateViewFilterEnd = dateViewFilterEnd;
    this.edtItemFilterContacted = edtItemFilterContacted;
    this.edtItemFilterDetail = edtItemFilterDetail;
    this.imgFilterNext = imgFilterNext;
    this.llFilterDate = llFilterDate;
    this.rBItemFilterContacted = rBItemFilterContacted;
    this.rlItemFilterContactedDays = rlItemFilterContactedDays;
    this.rlItemFilterContactedDaysContent = rlItemFilterContactedDaysContent;
    this.spinnerItemFilterContacted = spinnerItemFilterContacted;
    this.tvFilterLine = tvFilterLine;
    this.tvItemFilterContacted = tvItemFilterContacted;
    this.tvItemFilterContactedDays = tvItemFilterContactedDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot into a hierarchy
   * itself.
   */
  @NonNull
  public static ItemCemFilterContactedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is null, attachToParent must be false.
   */
  @NonNull
  public static ItemCemFilterContactedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so parent only supplies layout parameters. The inflater then
    // returns the layout's own root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.item_cem_filter_contacted, parent, false);
    // Attaching is done separately by addView. With attachToParent true and parent null, this
    // fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first ID that finds no view, so a layout missing several views reports only the
   * earliest one in this order.
   */
  @NonNull
  public static ItemCemFilterContactedBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds exactly the ID that was absent.
    int id;
    // The labeled block acts as a forward jump. A failed lookup breaks out to the error path, and
    // full success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // findViewById searches rootView and its descendants. The result is cast to the local
      // variable's type, so a view with this ID but another class raises ClassCastException rather
      // than the missing-view error.
      id = R.id.containerMonthView;
      FrameLayout containerMonthView = rootView.findViewById(id);
      if (containerMonthView == null) {
        break missingId;
      }

      id = R.id.cvItemFilterContactedDateTime;
      CardView cvItemFilterContactedDateTime = rootView.findViewById(id);
      if (cvItemFilterContactedDateTime == null) {
        break missingId;
      }

      id = R.id.dateViewFilter;
      DateView dateViewFilter = rootView.findViewById(id);
      if (dateViewFilter == null) {
        break missingId;
      }

      id = R.id.dateViewFilterEnd;
      DateView dateViewFilterEnd = rootView.findViewById(id);
      if (dateViewFilterEnd == null) {
        break missingId;
      }

      id = R.id.edtItemFilterContacted;
      EditTextCustomView edtItemFilterContacted = rootView.findViewById(id);
      if (edtItemFilterContacted == null) {
        break missingId;
      }

      id = R.id.edtItemFilterDetail;
      EditTextCustomView edtItemFilterDetail = rootView.findViewById(id);
      if (edtItemFilterDetail == null) {
        break missingId;
      }

      id = R.id.imgFilterNext;
      ImageView imgFilterNext = rootView.findViewById(id);
      if (imgFilterNext == null) {
        break missingId;
      }

      id = R.id.llFilterDate;
      LinearLayout llFilterDate = rootView.findViewById(id);
      if (llFilterDate == null) {
        break missingId;
      }

      id = R.id.rBItemFilterContacted;
      RadioButtonScaleCustomView rBItemFilterContacted = rootView.findViewById(id);
      if (rBItemFilterContacted == null) {
        break missingId;
      }

      id = R.id.rlItemFilterContactedDays;
      RelativeLayout rlItemFilterContactedDays = rootView.findViewById(id);
      if (rlItemFilterContactedDays == null) {
        break missingId;
      }

      id = R.id.rlItemFilterContactedDaysContent;
      RelativeLayout rlItemFilterContactedDaysContent = rootView.findViewById(id);
      if (rlItemFilterContactedDaysContent == null) {
        break missingId;
      }

      id = R.id.spinnerItemFilterContacted;
      TextViewCustomView spinnerItemFilterContacted = rootView.findViewById(id);
      if (spinnerItemFilterContacted == null) {
        break missingId;
      }

      id = R.id.tvFilterLine;
      TextView tvFilterLine = rootView.findViewById(id);
      if (tvFilterLine == null) {
        break missingId;
      }

      id = R.id.tvItemFilterContacted;
      TextViewCustomView tvItemFilterContacted = rootView.findViewById(id);
      if (tvItemFilterContacted == null) {
        break missingId;
      }

      id = R.id.tvItemFilterContactedDays;
      TextViewCustomView tvItemFilterContactedDays = rootView.findViewById(id);
      if (tvItemFilterContactedDays == null) {
        break missingId;
      }

      return new ItemCemFilterContactedBinding((RelativeLayout) rootView, containerMonthView,
          cvItemFilterContactedDateTime, dateViewFilter, dateViewFilterEnd, edtItemFilterContacted,
          edtItemFilterDetail, imgFilterNext, llFilterDate, rBItemFilterContacted,
          rlItemFilterContactedDays, rlItemFilterContactedDaysContent, spinnerItemFilterContacted,
          tvFilterLine, tvItemFilterContacted, tvItemFilterContactedDays);
    }
    // Turns the saved numeric ID into its resource name so the message names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null result, so no caller ever gets a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
