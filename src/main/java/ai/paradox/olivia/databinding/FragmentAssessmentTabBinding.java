/*
 * Gives typed access to the views of the fragment_assessment_tab layout, made by inflation or by
 * binding an existing tree. bind looks up three children by id, and the no-data child is passed to
 * its own ItemNoDataBinding. Any missing id stops binding with a NullPointerException that names
 * it. The root must be a RelativeLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentAssessmentTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAssessments;

  /**
   * Holds the binding for the included no-data layout, not a LinearLayout, despite the ll prefix.
   */
  @NonNull
  public final ItemNoDataBinding llAssessmentsNoData;

  @NonNull
  public final TextViewSemiBoldCustomView tvAssessmentsTitle;

  private FragmentAssessmentTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAssessments, @NonNull ItemNoDataBinding llAssessmentsNoData,
      @NonNull TextViewSemiBoldCustomView tvAssessmentsTitle) {
    this.rootView = rootView;
    this.llAssessments = llAssessments;
    this.llAssessmentsNoData = llAssessmentsNoData;
    this.tvAssessmentsTitle = tvAssessmentsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_assessment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llAssessments;
      LinearLayout llAssessments = rootView.findViewById(id);
      if (llAssessments == null) {
        break missingId;
      }

      id = R.id.llAssessmentsNoData;
      // Fetched as a plain View, because only its presence is checked here before it is wrapped on
      // the next step.
      View llAssessmentsNoData = rootView.findViewById(id);
      if (llAssessmentsNoData == null) {
        break missingId;
      }
      // Runs before the title lookup, so a failure inside the nested bind surfaces before a
      // missing-title error.
      ItemNoDataBinding binding_llAssessmentsNoData = ItemNoDataBinding.bind(llAssessmentsNoData);

      id = R.id.tvAssessmentsTitle;
      TextViewSemiBoldCustomView tvAssessmentsTitle = rootView.findViewById(id);
      if (tvAssessmentsTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds; another root type
      // fails here with a ClassCastException.
      return new FragmentAssessmentTabBinding((RelativeLayout) rootView, llAssessments,
          binding_llAssessmentsNoData, tvAssessmentsTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
