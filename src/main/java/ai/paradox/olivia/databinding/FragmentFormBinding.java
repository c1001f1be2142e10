/*
 * Gives typed access to the views of the fragment_form layout. inflate builds the tree and passes
 * its root to bind, which finds each required child by id in field order, wraps the banner child
 * in AppBarActionTabHireBinding, and hands all results to the private constructor. The root view
 * also serves as the rlForm field, so that field and getRoot return the same object. Any missing
 * required id makes bind throw.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFormBinding implements ViewBinding {
  /**
   * Set from the same root as rlForm, so both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFormAccepted;

  @NonNull
  public final ImageView imgFormViewImage;

  @NonNull
  public final LinearLayout llFormList;

  /**
   * Nested binding for the child found under rlEmployeeBanner, not the view itself.
   */
  @NonNull
  public final AppBarActionTabHireBinding rlEmployeeBanner;

  /**
   * Not looked up by id; bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout rlForm;

  @NonNull
  public final RelativeLayout rlFormAccepted;

  @NonNull
  public final NestedScrollView sVForm;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormAccepted;

  @NonNull
  public final TextViewCustomView tvFormAcceptedDate;

  /**
   * Required like the other fields, so bind fails if the layout has no view under this id.
   */
  @NonNull
  public final WebView wvFormViewDoc;

  private FragmentFormBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFormAccepted,
      @NonNull ImageView imgFormViewImage, @NonNull LinearLayout llFormList,
      @NonNull AppBarActionTabHireBinding rlEmployeeBanner, @NonNull RelativeLayout rlForm,
      @NonNull RelativeLayout rlFormAccepted, @NonNull NestedScrollView sVForm,
      @NonNull TextViewSemiBoldCustomView tvFormAccepted,
      @NonNull TextViewCustomView tvFormAcceptedDate, @NonNull WebView wvFormViewDoc) {
    this.rootView = rootView;
    this.imgFormAccepted = imgFormAccepted;
    this.imgFormViewImage = imgFormViewImage;
    this.llFormList = llFormList;
    this.rlEmployeeBanner = rlEmployeeBanner;
    this.rlForm = rlForm;
    this.rlFormAccepted = rlFormAccepted;
    this.sVForm = sVForm;
    this.tvFormAccepted = tvFormAccepted;
    this.tvFormAcceptedDate = tvFormAcceptedDate;
    this.wvFormViewDoc = wvFormViewDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches through addView only when asked. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgFormAccepted;
      ImageView imgFormAccepted = rootView.findViewById(id);
      if (imgFormAccepted == null) {
        break missingId;
      }

      id = R.id.imgFormViewImage;
      ImageView imgFormViewImage = rootView.findViewById(id);
      if (imgFormViewImage == null) {
        break missingId;
      }

      id = R.id.llFormList;
      LinearLayout llFormList = rootView.findViewById(id);
      if (llFormList == null) {
        break missingId;
      }

      id = R.id.rlEmployeeBanner;
      View rlEmployeeBanner = rootView.findViewById(id);
      if (rlEmployeeBanner == null) {
        break missingId;
      }
      // Reached only when the lookup above found a view, so the nested bind never receives null.
      AppBarActionTabHireBinding binding_rlEmployeeBanner = AppBarActionTabHireBinding.bind(rlEmployeeBanner);

      // Uses the root directly instead of findViewById, so no missing-id check applies here. If
      // the root is not a RelativeLayout, the cast throws ClassCastException before the remaining
      // lookups run.
      RelativeLayout rlForm = (RelativeLayout) rootView;

      id = R.id.rlFormAccepted;
      RelativeLayout rlFormAccepted = rootView.findViewById(id);
      if (rlFormAccepted == null) {
        break missingId;
      }

      id = R.id.sVForm;
      NestedScrollView sVForm = rootView.findViewById(id);
      if (sVForm == null) {
        break missingId;
      }

      id = R.id.tvFormAccepted;
      TextViewSemiBoldCustomView tvFormAccepted = rootView.findViewById(id);
      if (tvFormAccepted == null) {
        break missingId;
      }

      id = R.id.tvFormAcceptedDate;
      TextViewCustomView tvFormAcceptedDate = rootView.findViewById(id);
      if (tvFormAcceptedDate == null) {
        break missingId;
      }

      id = R.id.wvFormViewDoc;
      WebView wvFormViewDoc = rootView.findViewById(id);
      if (wvFormViewDoc == null) {
        break missingId;
      }

      // The root is cast again and passed alongside rlForm, so the constructor receives the same
      // object twice.
      return new FragmentFormBinding((RelativeLayout) rootView, imgFormAccepted, imgFormViewImage,
          llFormList, binding_rlEmployeeBanner, rlForm, rlFormAccepted, sVForm, tvFormAccepted,
          tvFormAcceptedDate, wvFormViewDoc);
    }
    // id names the lookup that failed. If only wvFormViewDoc is absent, the message ends with the
    // resource name of R.id.wvFormViewDoc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
