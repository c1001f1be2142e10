/*
 * Binds the item_schedule_location layout, whose root is a RelativeLayout, exposing an ImageView,
 * two LinearLayouts, a FrameLayout, a TextViewSemiBoldCustomView and a plain View. inflate creates
 * the layout and passes it to bind, and bind can also wrap a view inflated elsewhere. bind
 * resolves the six ids in the order the fields are declared. It builds the binding only when all
 * six are present and otherwise throws with the name of the first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Each public field is final and set once in the private constructor, so it always holds the view
 * bind found.
 */
public final class ItemScheduleLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgScheduleLocExpand;

  @NonNull
  public final LinearLayout llScheduleLocOur;

  @NonNull
  public final LinearLayout llScheduleLocationOther;

  /**
   * The view with this id must be a FrameLayout or a subclass of it, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlScheduleLocationOur;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleLocationTitle;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLocLine;

  private ItemScheduleLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgScheduleLocExpand, @NonNull LinearLayout llScheduleLocOur,
      @NonNull LinearLayout llScheduleLocationOther, @NonNull FrameLayout rlScheduleLocationOur,
      @NonNull TextViewSemiBoldCustomView tvScheduleLocationTitle, @NonNull View viewLocLine) {
    this.rootView = rootView;
    this.imgScheduleLocExpand = imgScheduleLocExpand;
    this.llScheduleLocOur = llScheduleLocOur;
    this.llScheduleLocationOther = llScheduleLocationOther;
    this.rlScheduleLocationOur = rlScheduleLocationOur;
    this.tvScheduleLocationTitle = tvScheduleLocationTitle;
    this.viewLocLine = viewLocLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root; with attach set
    // to true it would return the parent, and the cast in bind would not match.
    View root = inflater.inflate(R.layout.item_schedule_location, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out here with id pointing at the view that was missing;
    // the return inside the block is the only successful exit.
    missingId: {
      id = R.id.imgScheduleLocExpand;
      ImageView imgScheduleLocExpand = rootView.findViewById(id);
      if (imgScheduleLocExpand == null) {
        break missingId;
      }

      id = R.id.llScheduleLocOur;
      LinearLayout llScheduleLocOur = rootView.findViewById(id);
      if (llScheduleLocOur == null) {
        break missingId;
      }

      id = R.id.llScheduleLocationOther;
      LinearLayout llScheduleLocationOther = rootView.findViewById(id);
      if (llScheduleLocationOther == null) {
        break missingId;
      }

      id = R.id.rlScheduleLocationOur;
      FrameLayout rlScheduleLocationOur = rootView.findViewById(id);
      if (rlScheduleLocationOur == null) {
        break missingId;
      }

      id = R.id.tvScheduleLocationTitle;
      TextViewSemiBoldCustomView tvScheduleLocationTitle = rootView.findViewById(id);
      if (tvScheduleLocationTitle == null) {
        break missingId;
      }

      id = R.id.viewLocLine;
      View viewLocLine = rootView.findViewById(id);
      if (viewLocLine == null) {
        break missingId;
      }

      // The view passed to bind must itself be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ItemScheduleLocationBinding((RelativeLayout) rootView, imgScheduleLocExpand,
          llScheduleLocOur, llScheduleLocationOther, rlScheduleLocationOur,
          tvScheduleLocationTitle, viewLocLine);
    }
    // Example: if only viewLocLine is missing, the first five lookups pass, the sixth breaks out,
    // and the message names R.id.viewLocLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
