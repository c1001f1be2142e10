/*
 * Gives typed access to the views of the fragment_schedule_prep_detail layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout without attaching it and pass the root
 * to bind, which finds each child by id. Five required views must be present, or bind throws a
 * NullPointerException that names the first missing id. Three optional views are stored as null
 * when absent. The included action footer is wrapped in its own FooterCemFilterBinding, and the
 * private constructor sets every field once.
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

public final class FragmentSchedulePrepDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nullable because bind stores whatever findViewById returns without checking, so callers must
   * test it before use.
   */
  @Nullable
  public final FrameLayout containerInterviewPrepDetailAction;

  @NonNull
  public final ImageView imgPrepDetailHeader;

  /**
   * Child binding built from the included footer view, so that footer's inner views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final FooterCemFilterBinding layoutPrepDetailAction;

  @NonNull
  public final LinearLayout llPrepDetail;

  @Nullable
  public final RelativeLayout rlInterviewPrepDetailAction;

  @NonNull
  public final RelativeLayout rlPrepDetailHeader;

  @NonNull
  public final TextViewSemiBoldCustomView tvHeaderCEMFilterTitle;

  @Nullable
  public final View viewInterviewPrepDetail;

  private FragmentSchedulePrepDetailBinding(@NonNull RelativeLayout rootView,
      @Nullable FrameLayout containerInterviewPrepDetailAction,
      @NonNull ImageView imgPrepDetailHeader, @NonNull FooterCemFilterBinding layoutPrepDetailAction,
      @NonNull LinearLayout llPrepDetail, @Nullable RelativeLayout rlInterviewPrepDetailAction,
      @NonNull RelativeLayout rlPrepDetailHeader,
      @NonNull TextViewSemiBoldCustomView tvHeaderCEMFilterTitle,
      @Nullable View viewInterviewPrepDetail) {
    this.rootView = rootView;
    this.containerInterviewPrepDetailAction = containerInterviewPrepDetailAction;
    this.imgPrepDetailHeader = imgPrepDetailHeader;
    this.layoutPrepDetailAction = layoutPrepDetailAction;
    this.llPrepDetail = llPrepDetail;
    this.rlInterviewPrepDetailAction = rlInterviewPrepDetailAction;
    this.rlPrepDetailHeader = rlPrepDetailHeader;
    this.tvHeaderCEMFilterTitle = tvHeaderCEMFilterTitle;
    this.viewInterviewPrepDetail = viewInterviewPrepDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulePrepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not resolved against
    // any container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulePrepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, not the parent, which is what
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_schedule_prep_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this addView call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulePrepDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Labeled block used as a forward jump: each required check sets id first, so a break leaves
    // id naming the view that failed and one throw after the block covers every check.
    missingId: {
      // Optional lookup with no check, so binding continues and the field stays null if the id is
      // absent.
      FrameLayout containerInterviewPrepDetailAction = rootView.findViewById(R.id.containerInterviewPrepDetailAction);

      id = R.id.imgPrepDetailHeader;
      ImageView imgPrepDetailHeader = rootView.findViewById(id);
      if (imgPrepDetailHeader == null) {
        break missingId;
      }

      id = R.id.layoutPrepDetailAction;
      View layoutPrepDetailAction = rootView.findViewById(id);
      if (layoutPrepDetailAction == null) {
        break missingId;
      }
      // The footer is wrapped only after the null check, so FooterCemFilterBinding.bind never
      // receives null.
      FooterCemFilterBinding binding_layoutPrepDetailAction = FooterCemFilterBinding.bind(layoutPrepDetailAction);

      id = R.id.llPrepDetail;
      LinearLayout llPrepDetail = rootView.findViewById(id);
      if (llPrepDetail == null) {
        break missingId;
      }

      RelativeLayout rlInterviewPrepDetailAction = rootView.findViewById(R.id.rlInterviewPrepDetailAction);

      id = R.id.rlPrepDetailHeader;
      RelativeLayout rlPrepDetailHeader = rootView.findViewById(id);
      if (rlPrepDetailHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderCEMFilterTitle;
      TextViewSemiBoldCustomView tvHeaderCEMFilterTitle = rootView.findViewById(id);
      if (tvHeaderCEMFilterTitle == null) {
        break missingId;
      }

      View viewInterviewPrepDetail = rootView.findViewById(R.id.viewInterviewPrepDetail);

      // Reached only when every required check passed; the cast throws ClassCastException if bind
      // was given a root that is not a RelativeLayout.
      return new FragmentSchedulePrepDetailBinding((RelativeLayout) rootView,
          containerInterviewPrepDetailAction, imgPrepDetailHeader, binding_layoutPrepDetailAction,
          llPrepDetail, rlInterviewPrepDetailAction, rlPrepDetailHeader, tvHeaderCEMFilterTitle,
          viewInterviewPrepDetail);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
