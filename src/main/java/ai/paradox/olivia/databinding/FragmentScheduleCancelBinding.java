/*
 * Binds the views of the fragment_schedule_cancel layout to typed fields, with a NestedScrollView
 * as the root. Both inflate overloads end in bind, which is also the entry point for a view tree
 * that is already inflated. bind looks up sixteen children in a fixed order and requires every one
 * of them. The first one that is absent stops the lookup and is reported by resource name in a
 * NullPointerException, so a binding never holds a null field. Callers then read the public final
 * fields directly; no method changes them.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduleCancelBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvScheduleEventContent;

  @NonNull
  public final EditTextNormalView edtScheduleEventCancel;

  @NonNull
  public final ImageView imgScheduleEventNameIcon;

  @NonNull
  public final LinearLayout llScheduleCancelAction;

  @NonNull
  public final LinearLayout llScheduleCancelEventBanner;

  @NonNull
  public final RelativeLayout rlScheduleCancelEvent;

  @NonNull
  public final RelativeLayout rlScheduleCancelEventDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleCancel;

  @NonNull
  public final TextViewCustomView tvScheduleCancelContent;

  @NonNull
  public final TextViewCustomView tvScheduleCancelEventCounter;

  @NonNull
  public final TextViewBoldCustomView tvScheduleCancelEventName;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleCancelEventTitle;

  @NonNull
  public final TextViewCustomView tvScheduleCancelEventWarning;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleCancelSend;

  /**
   * Declared as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLineFooter;

  @NonNull
  public final View viewLineHeader;

  /**
   * Argument order must match the call at the end of bind, which passes the views in the same
   * alphabetical order they are looked up.
   */
  private FragmentScheduleCancelBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvScheduleEventContent,
      @NonNull EditTextNormalView edtScheduleEventCancel,
      @NonNull ImageView imgScheduleEventNameIcon, @NonNull LinearLayout llScheduleCancelAction,
      @NonNull LinearLayout llScheduleCancelEventBanner,
      @NonNull RelativeLayout rlScheduleCancelEvent,
      @NonNull RelativeLayout rlScheduleCancelEventDes,
      @NonNull TextViewSemiBoldCustomView tvScheduleCancel,
      @NonNull TextViewCustomView tvScheduleCancelContent,
      @NonNull TextViewCustomView tvScheduleCancelEventCounter,
      @NonNull TextViewBoldCustomView tvScheduleCancelEventName,
      @NonNull TextViewSemiBoldCustomView tvScheduleCancelEventTitle,
      @NonNull TextViewCustomView tvScheduleCancelEventWarning,
      @NonNull TextViewSemiBoldCustomView tvScheduleCancelSend, @NonNull View viewLineFooter,
      @NonNull View viewLineHeader) {
    this.rootView = rootView;
    this.cvScheduleEventContent = cvScheduleEventContent;
    this.edtScheduleEventCancel = edtScheduleEventCancel;
    this.imgScheduleEventNameIcon = imgScheduleEventNameIcon;
    this.llScheduleCancelAction = llScheduleCancelAction;
    this.llScheduleCancelEventBanner = llScheduleCancelEventBanner;
    this.rlScheduleCancelEvent = rlScheduleCancelEvent;
    this.rlScheduleCancelEventDes = rlScheduleCancelEventDes;
    this.tvScheduleCancel = tvScheduleCancel;
    this.tvScheduleCancelContent = tvScheduleCancelContent;
    this.tvScheduleCancelEventCounter = tvScheduleCancelEventCounter;
    this.tvScheduleCancelEventName = tvScheduleCancelEventName;
    this.tvScheduleCancelEventTitle = tvScheduleCancelEventTitle;
    this.tvScheduleCancelEventWarning = tvScheduleCancelEventWarning;
    this.tvScheduleCancelSend = tvScheduleCancelSend;
    this.viewLineFooter = viewLineFooter;
    this.viewLineHeader = viewLineHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that depend on a container get no params from
    // one; use the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind needs to
    // cast; attaching happens only in the step after it.
    View root = inflater.inflate(R.layout.fragment_schedule_cancel, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Updating id before each lookup is what lets the shared error path below name the right
      // view; swapping the two lines would report the previously checked id.
      id = R.id.cvScheduleEventContent;
      // findViewById searches rootView and its descendants and returns the first match. The result
      // is cast to the declared local type, so a view with this id but a different class throws
      // ClassCastException instead of breaking out.
      CardView cvScheduleEventContent = rootView.findViewById(id);
      if (cvScheduleEventContent == null) {
        break missingId;
      }

      // EditTextNormalView and the TextView subclasses below must be the exact or a parent type of
      // the widget the layout declares at each id, for the same cast reason.
      id = R.id.edtScheduleEventCancel;
      EditTextNormalView edtScheduleEventCancel = rootView.findViewById(id);
      if (edtScheduleEventCancel == null) {
        break missingId;
      }

      id = R.id.imgScheduleEventNameIcon;
      ImageView imgScheduleEventNameIcon = rootView.findViewById(id);
      if (imgScheduleEventNameIcon == null) {
        break missingId;
      }

      id = R.id.llScheduleCancelAction;
      LinearLayout llScheduleCancelAction = rootView.findViewById(id);
      if (llScheduleCancelAction == null) {
        break missingId;
      }

      id = R.id.llScheduleCancelEventBanner;
      LinearLayout llScheduleCancelEventBanner = rootView.findViewById(id);
      if (llScheduleCancelEventBanner == null) {
        break missingId;
      }

      id = R.id.rlScheduleCancelEvent;
      RelativeLayout rlScheduleCancelEvent = rootView.findViewById(id);
      if (rlScheduleCancelEvent == null) {
        break missingId;
      }

      id = R.id.rlScheduleCancelEventDes;
      RelativeLayout rlScheduleCancelEventDes = rootView.findViewById(id);
      if (rlScheduleCancelEventDes == null) {
        break missingId;
      }

      id = R.id.tvScheduleCancel;
      TextViewSemiBoldCustomView tvScheduleCancel = rootView.findViewById(id);
      if (tvScheduleCancel == null) {
        break missingId;
      }

      id = R.id.tvScheduleCancelContent;
      TextViewCustomView tvScheduleCancelContent = rootView.findViewById(id);
      if (tvScheduleCancelContent == null) {
        break missingId;
      }

      id = R.id.tvScheduleCancelEventCounter;
      TextViewCustomView tvScheduleCancelEventCounter = rootView.findViewById(id);
      if (tvScheduleCancelEventCounter == null) {
        break missingId;
      }

      id = R.id.tvScheduleCancelEventName;
      TextViewBoldCustomView tvScheduleCancelEventName = rootView.findViewById(id);
      if (tvScheduleCancelEventName == null) {
        break missingId;
      }

      id = R.id.tvScheduleCancelEventTitle;
      TextViewSemiBoldCustomView tvScheduleCancelEventTitle = rootView.findViewById(id);
      if (tvScheduleCancelEventTitle == null) {
        break missingId;
      }

      id = R.id.tvScheduleCancelEventWarning;
      TextViewCustomView tvScheduleCancelEventWarning = rootView.findViewById(id);
      if (tvScheduleCancelEventWarning == null) {
        break missingId;
      }

      id = R.id.tvScheduleCancelSend;
      TextViewSemiBoldCustomView tvScheduleCancelSend = rootView.findViewById(id);
      if (tvScheduleCancelSend == null) {
        break missingId;
      }

      // The two divider views are checked last, so a layout missing both reports only
      // viewLineFooter.
      id = R.id.viewLineFooter;
      View viewLineFooter = rootView.findViewById(id);
      if (viewLineFooter == null) {
        break missingId;
      }

      id = R.id.viewLineHeader;
      View viewLineHeader = rootView.findViewById(id);
      if (viewLineHeader == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass. Casting rootView to NestedScrollView fails
      // with ClassCastException if bind is given a different root type.
      return new FragmentScheduleCancelBinding((NestedScrollView) rootView, cvScheduleEventContent,
          edtScheduleEventCancel, imgScheduleEventNameIcon, llScheduleCancelAction,
          llScheduleCancelEventBanner, rlScheduleCancelEvent, rlScheduleCancelEventDes,
          tvScheduleCancel, tvScheduleCancelContent, tvScheduleCancelEventCounter,
          tvScheduleCancelEventName, tvScheduleCancelEventTitle, tvScheduleCancelEventWarning,
          tvScheduleCancelSend, viewLineFooter, viewLineHeader);
    }
    // Only a break leads here, so id always holds a required view's id. getResourceName gives its
    // full name, for example one ending in id/tvScheduleCancelSend when that text view is the
    // first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
