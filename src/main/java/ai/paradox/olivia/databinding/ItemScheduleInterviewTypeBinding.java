/*
 * Binds the fifteen child views of the item_schedule_interview_type layout, whose root is a
 * LinearLayout, to public final fields. Callers either call one of the inflate overloads, which
 * build the layout and pass it to bind, or hand an already inflated view to bind directly. bind
 * resolves every id in the same order the fields are declared. It returns a binding only when all
 * fifteen views are found; the first miss raises a NullPointerException that names that id. The
 * fields never change after construction.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so an instance can only come from bind, and only after every lookup
 * has succeeded.
 */
public final class ItemScheduleInterviewTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScheduleInPerson;

  @NonNull
  public final ImageView imgScheduleInterviewTypeMore;

  @NonNull
  public final ImageView imgSchedulePhone;

  @NonNull
  public final ImageView imgScheduleTypeIcon;

  @NonNull
  public final ImageView imgScheduleVirtual;

  @NonNull
  public final LinearLayout llScheduleInterviewType;

  @NonNull
  public final LinearLayout llScheduleInterviewTypeInPerson;

  @NonNull
  public final LinearLayout llScheduleInterviewTypePhone;

  @NonNull
  public final LinearLayout llScheduleInterviewTypeVirtual;

  /**
   * A RelativeLayout, unlike the root and the four ll fields, which are LinearLayouts; changing
   * the view class for any id in the layout needs the matching type change in both the field and
   * bind, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlScheduleInterviewType;

  @NonNull
  public final TextViewCustomView tvScheduleInPerson;

  @NonNull
  public final TextViewBoldCustomView tvScheduleInterviewNameTitle;

  @NonNull
  public final TextViewCustomView tvSchedulePhone;

  @NonNull
  public final TextViewCustomView tvScheduleVirtual;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewScheduleTypeIcon;

  /**
   * Takes the root and fifteen views in the same order bind passes them; several parameters share
   * a type, so swapping two ImageView or LinearLayout arguments would still compile but would bind
   * the wrong view.
   */
  private ItemScheduleInterviewTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScheduleInPerson, @NonNull ImageView imgScheduleInterviewTypeMore,
      @NonNull ImageView imgSchedulePhone, @NonNull ImageView imgScheduleTypeIcon,
      @NonNull ImageView imgScheduleVirtual, @NonNull LinearLayout llScheduleInterviewType,
      @NonNull LinearLayout llScheduleInterviewTypeInPerson,
      @NonNull LinearLayout llScheduleInterviewTypePhone,
      @NonNull LinearLayout llScheduleInterviewTypeVirtual,
      @NonNull RelativeLayout rlScheduleInterviewType, @NonNull TextViewCustomView tvScheduleInPerson,
      @NonNull TextViewBoldCustomView tvScheduleInterviewNameTitle,
      @NonNull TextViewCustomView tvSchedulePhone, @NonNull TextViewCustomView tvScheduleVirtual,
      @NonNull View viewScheduleTypeIcon) {
    this.rootView = rootView;
    this.imgScheduleInPerson = imgScheduleInPerson;
    this.imgScheduleInterviewTypeMore = imgScheduleInterviewTypeMore;
    this.imgSchedulePhone = imgSchedulePhone;
    this.imgScheduleTypeIcon = imgScheduleTypeIcon;
    this.imgScheduleVirtual = imgScheduleVirtual;
    this.llScheduleInterviewType = llScheduleInterviewType;
    this.llScheduleInterviewTypeInPerson = llScheduleInterviewTypeInPerson;
    this.llScheduleInterviewTypePhone = llScheduleInterviewTypePhone;
    this.llScheduleInterviewTypeVirtual = llScheduleInterviewTypeVirtual;
    this.rlScheduleInterviewType = rlScheduleInterviewType;
    this.tvScheduleInPerson = tvScheduleInPerson;
    this.tvScheduleInterviewNameTitle = tvScheduleInterviewNameTitle;
    this.tvSchedulePhone = tvSchedulePhone;
    this.tvScheduleVirtual = tvScheduleVirtual;
    this.viewScheduleTypeIcon = viewScheduleTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for placing
    // getRoot() in the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent, which bind cannot use as the layout root.
    View root = inflater.inflate(R.layout.item_schedule_interview_type, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added by hand only after
    // inflation is complete.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A null from any of the fifteen lookups breaks out to the throw, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.imgScheduleInPerson;
      ImageView imgScheduleInPerson = rootView.findViewById(id);
      if (imgScheduleInPerson == null) {
        break missingId;
      }

      id = R.id.imgScheduleInterviewTypeMore;
      ImageView imgScheduleInterviewTypeMore = rootView.findViewById(id);
      if (imgScheduleInterviewTypeMore == null) {
        break missingId;
      }

      id = R.id.imgSchedulePhone;
      ImageView imgSchedulePhone = rootView.findViewById(id);
      if (imgSchedulePhone == null) {
        break missingId;
      }

      id = R.id.imgScheduleTypeIcon;
      ImageView imgScheduleTypeIcon = rootView.findViewById(id);
      if (imgScheduleTypeIcon == null) {
        break missingId;
      }

      id = R.id.imgScheduleVirtual;
      ImageView imgScheduleVirtual = rootView.findViewById(id);
      if (imgScheduleVirtual == null) {
        break missingId;
      }

      id = R.id.llScheduleInterviewType;
      LinearLayout llScheduleInterviewType = rootView.findViewById(id);
      if (llScheduleInterviewType == null) {
        break missingId;
      }

      id = R.id.llScheduleInterviewTypeInPerson;
      LinearLayout llScheduleInterviewTypeInPerson = rootView.findViewById(id);
      if (llScheduleInterviewTypeInPerson == null) {
        break missingId;
      }

      id = R.id.llScheduleInterviewTypePhone;
      LinearLayout llScheduleInterviewTypePhone = rootView.findViewById(id);
      if (llScheduleInterviewTypePhone == null) {
        break missingId;
      }

      id = R.id.llScheduleInterviewTypeVirtual;
      LinearLayout llScheduleInterviewTypeVirtual = rootView.findViewById(id);
      if (llScheduleInterviewTypeVirtual == null) {
        break missingId;
      }

      id = R.id.rlScheduleInterviewType;
      RelativeLayout rlScheduleInterviewType = rootView.findViewById(id);
      if (rlScheduleInterviewType == null) {
        break missingId;
      }

      id = R.id.tvScheduleInPerson;
      TextViewCustomView tvScheduleInPerson = rootView.findViewById(id);
      if (tvScheduleInPerson == null) {
        break missingId;
      }

      id = R.id.tvScheduleInterviewNameTitle;
      TextViewBoldCustomView tvScheduleInterviewNameTitle = rootView.findViewById(id);
      if (tvScheduleInterviewNameTitle == null) {
        break missingId;
      }

      id = R.id.tvSchedulePhone;
      TextViewCustomView tvSchedulePhone = rootView.findViewById(id);
      if (tvSchedulePhone == null) {
        break missingId;
      }

      id = R.id.tvScheduleVirtual;
      TextViewCustomView tvScheduleVirtual = rootView.findViewById(id);
      if (tvScheduleVirtual == null) {
        break missingId;
      }

      id = R.id.viewScheduleTypeIcon;
      View viewScheduleTypeIcon = rootView.findViewById(id);
      if (viewScheduleTypeIcon == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new ItemScheduleInterviewTypeBinding((LinearLayout) rootView, imgScheduleInPerson,
          imgScheduleInterviewTypeMore, imgSchedulePhone, imgScheduleTypeIcon, imgScheduleVirtual,
          llScheduleInterviewType, llScheduleInterviewTypeInPerson, llScheduleInterviewTypePhone,
          llScheduleInterviewTypeVirtual, rlScheduleInterviewType, tvScheduleInPerson,
          tvScheduleInterviewNameTitle, tvSchedulePhone, tvScheduleVirtual, viewScheduleTypeIcon);
    }
    // Example: if every view exists except tvSchedulePhone, the first thirteen lookups succeed,
    // the fourteenth breaks out, and the message ends with the full name of R.id.tvSchedulePhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
