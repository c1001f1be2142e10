/*
 * Gives typed access to the views of the fragment_event_single layout. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up each required child by id,
 * wraps one child in AppBarActionInterviewBinding, and stores everything in final fields. The
 * private constructor sets every field once, so a binding always holds the views found at bind
 * time, and getRoot returns the tree's root. If any required id is absent, bind throws instead of
 * returning a partly filled object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.RadioButtonCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentEventSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWhiteCustomView edtNumberGroup;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final RadioGroup rBGroup;

  @NonNull
  public final RadioButtonCustomView rBOitNumberGroup;

  @NonNull
  public final RadioButtonCustomView rBOitNumberSingle;

  @NonNull
  public final AppBarActionInterviewBinding rlAvailabelTimeBanner;

  @NonNull
  public final RelativeLayout rlGroupInterview;

  @NonNull
  public final TextViewCustomView tvSingleTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentEventSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWhiteCustomView edtNumberGroup, @NonNull LinearLayout llSingle,
      @NonNull RadioGroup rBGroup, @NonNull RadioButtonCustomView rBOitNumberGroup,
      @NonNull RadioButtonCustomView rBOitNumberSingle,
      @NonNull AppBarActionInterviewBinding rlAvailabelTimeBanner,
      @NonNull RelativeLayout rlGroupInterview, @NonNull TextViewCustomView tvSingleTitle) {
    this.rootView = rootView;
    this.edtNumberGroup = edtNumberGroup;
    this.llSingle = llSingle;
    this.rBGroup = rBGroup;
    this.rBOitNumberGroup = rBOitNumberGroup;
    this.rBOitNumberSingle = rBOitNumberSingle;
    this.rlAvailabelTimeBanner = rlAvailabelTimeBanner;
    this.rlGroupInterview = rlGroupInterview;
    this.tvSingleTitle = tvSingleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater uses parent only to build layout params. The
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_event_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventSingleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edtNumberGroup;
      // findViewById searches rootView and all its descendants, and returns null when no view has
      // this id.
      EditTextWhiteCustomView edtNumberGroup = rootView.findViewById(id);
      if (edtNumberGroup == null) {
        break missingId;
      }

      id = R.id.llSingle;
      LinearLayout llSingle = rootView.findViewById(id);
      if (llSingle == null) {
        break missingId;
      }

      id = R.id.rBGroup;
      RadioGroup rBGroup = rootView.findViewById(id);
      if (rBGroup == null) {
        break missingId;
      }

      id = R.id.rBOitNumberGroup;
      RadioButtonCustomView rBOitNumberGroup = rootView.findViewById(id);
      if (rBOitNumberGroup == null) {
        break missingId;
      }

      id = R.id.rBOitNumberSingle;
      RadioButtonCustomView rBOitNumberSingle = rootView.findViewById(id);
      if (rBOitNumberSingle == null) {
        break missingId;
      }

      id = R.id.rlAvailabelTimeBanner;
      View rlAvailabelTimeBanner = rootView.findViewById(id);
      if (rlAvailabelTimeBanner == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view.
      AppBarActionInterviewBinding binding_rlAvailabelTimeBanner = AppBarActionInterviewBinding.bind(rlAvailabelTimeBanner);

      id = R.id.rlGroupInterview;
      RelativeLayout rlGroupInterview = rootView.findViewById(id);
      if (rlGroupInterview == null) {
        break missingId;
      }

      id = R.id.tvSingleTitle;
      TextViewCustomView tvSingleTitle = rootView.findViewById(id);
      if (tvSingleTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, such as when the
      // layout's root tag is a different class.
      return new FragmentEventSingleBinding((RelativeLayout) rootView, edtNumberGroup, llSingle,
          rBGroup, rBOitNumberGroup, rBOitNumberSingle, binding_rlAvailabelTimeBanner,
          rlGroupInterview, tvSingleTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // tvSingleTitle is missing, the name of R.id.tvSingleTitle is reported, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
