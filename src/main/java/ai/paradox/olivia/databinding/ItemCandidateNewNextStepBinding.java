/*
 * Wraps the tree inflated from item_candidate_new_next_step, whose root is a LinearLayout, and
 * exposes seven required fields. Six are looked up by ID, while llCandidateNew is the root itself.
 * inflate hands the root to bind, which checks the lookups in order and throws naming the first
 * missing ID. Otherwise it builds the binding with the root passed twice, as rootView and as
 * llCandidateNew.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCandidateNewNextStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemNextStep;

  @NonNull
  public final ImageView imgItemNextStepDetail;

  /**
   * Always the same object as the one getRoot returns, because bind fills it from the root rather
   * than by a lookup.
   */
  @NonNull
  public final LinearLayout llCandidateNew;

  @NonNull
  public final LinearLayout llItemCandidateNew;

  @NonNull
  public final TextViewCustomView tvItemNextStepDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemNextStepName;

  @NonNull
  public final View viewCandidateNewLine;

  private ItemCandidateNewNextStepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemNextStep, @NonNull ImageView imgItemNextStepDetail,
      @NonNull LinearLayout llCandidateNew, @NonNull LinearLayout llItemCandidateNew,
      @NonNull TextViewCustomView tvItemNextStepDes,
      @NonNull TextViewSemiBoldCustomView tvItemNextStepName,
      @NonNull View viewCandidateNewLine) {
    this.rootView = rootView;
    this.imgItemNextStep = imgItemNextStep;
    this.imgItemNextStepDetail = imgItemNextStepDetail;
    this.llCandidateNew = llCandidateNew;
    this.llItemCandidateNew = llItemCandidateNew;
    this.tvItemNextStepDes = tvItemNextStepDes;
    this.tvItemNextStepName = tvItemNextStepName;
    this.viewCandidateNewLine = viewCandidateNewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCandidateNewNextStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCandidateNewNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the item root that bind needs; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_candidate_new_next_step, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCandidateNewNextStepBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found; for
    // example, if imgItemNextStepDetail is absent, id ends as R.id.imgItemNextStepDetail and later
    // views are never searched.
    missingId: {
      id = R.id.imgItemNextStep;
      ImageView imgItemNextStep = rootView.findViewById(id);
      if (imgItemNextStep == null) {
        break missingId;
      }

      id = R.id.imgItemNextStepDetail;
      ImageView imgItemNextStepDetail = rootView.findViewById(id);
      if (imgItemNextStepDetail == null) {
        break missingId;
      }

      // The root layout itself is llCandidateNew.
      LinearLayout llCandidateNew = (LinearLayout) rootView;

      // The root cast just above comes after the two image checks, so a missing image is reported
      // before a root that is not a LinearLayout can raise ClassCastException.
      id = R.id.llItemCandidateNew;
      LinearLayout llItemCandidateNew = rootView.findViewById(id);
      if (llItemCandidateNew == null) {
        break missingId;
      }

      id = R.id.tvItemNextStepDes;
      TextViewCustomView tvItemNextStepDes = rootView.findViewById(id);
      if (tvItemNextStepDes == null) {
        break missingId;
      }

      id = R.id.tvItemNextStepName;
      TextViewSemiBoldCustomView tvItemNextStepName = rootView.findViewById(id);
      if (tvItemNextStepName == null) {
        break missingId;
      }

      id = R.id.viewCandidateNewLine;
      View viewCandidateNewLine = rootView.findViewById(id);
      if (viewCandidateNewLine == null) {
        break missingId;
      }

      // rootView and llCandidateNew refer to the same view here, so getRoot and the llCandidateNew
      // field are interchangeable.
      return new ItemCandidateNewNextStepBinding((LinearLayout) rootView, imgItemNextStep,
          imgItemNextStepDetail, llCandidateNew, llItemCandidateNew, tvItemNextStepDes,
          tvItemNextStepName, viewCandidateNewLine);
    }
    // Runs only after a break; getResourceName turns the numeric id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
