/*
 * Wraps the item_schedule_interview_prep_candidate layout, whose root is a RelativeLayout, and
 * exposes seven required child views: two images, a linear and a relative container, a spinner,
 * and two text views. Either inflate overload builds the tree and passes it to bind. bind looks up
 * each id in declaration order and calls the private constructor only when all seven are found.
 * Otherwise it throws, naming the first id that was missing. Unlike the sibling bindings, getRoot
 * and the stored root are typed RelativeLayout, so callers that assume a LinearLayout root will
 * not compile against this class.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

public final class ItemScheduleInterviewPrepCandidateBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match this layout's root; bind casts the given view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSchedulePrepCandidateAction;

  @NonNull
  public final ImageView imgSchedulePrepCandidateIcon;

  @NonNull
  public final LinearLayout llSchedulePrepCandidate;

  /**
   * A separate field from rootView, found by id. Because findViewById also checks the view it is
   * called on, a root carrying this same id would be returned here as well.
   */
  @NonNull
  public final RelativeLayout rlSchedulePrepCandidate;

  /**
   * The spinner is only held here; this class never sets an adapter or a selection listener on it.
   */
  @NonNull
  public final AppCompatSpinner spinnerSchedulePrepCandidate;

  @NonNull
  public final TextViewCustomView tvSchedulePrepCandidateOptional;

  @NonNull
  public final TextViewBoldCustomView tvSchedulePrepCandidateTitle;

  /**
   * Private, and reached only from bind after all seven lookups succeed, so every field is
   * non-null.
   */
  private ItemScheduleInterviewPrepCandidateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSchedulePrepCandidateAction,
      @NonNull ImageView imgSchedulePrepCandidateIcon,
      @NonNull LinearLayout llSchedulePrepCandidate,
      @NonNull RelativeLayout rlSchedulePrepCandidate,
      @NonNull AppCompatSpinner spinnerSchedulePrepCandidate,
      @NonNull TextViewCustomView tvSchedulePrepCandidateOptional,
      @NonNull TextViewBoldCustomView tvSchedulePrepCandidateTitle) {
    this.rootView = rootView;
    this.imgSchedulePrepCandidateAction = imgSchedulePrepCandidateAction;
    this.imgSchedulePrepCandidateIcon = imgSchedulePrepCandidateIcon;
    this.llSchedulePrepCandidate = llSchedulePrepCandidate;
    this.rlSchedulePrepCandidate = rlSchedulePrepCandidate;
    this.spinnerSchedulePrepCandidate = spinnerSchedulePrepCandidate;
    this.tvSchedulePrepCandidateOptional = tvSchedulePrepCandidateOptional;
    this.tvSchedulePrepCandidateTitle = tvSchedulePrepCandidateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewPrepCandidateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewPrepCandidateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so a true attachToParent with a
    // null parent fails at that call. Passing the parent still lets the inflater create the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_schedule_interview_prep_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewPrepCandidateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, on a break, it names the missing view. Lookups
    // stop at the first failure, so later ids are not checked.
    missingId: {
      id = R.id.imgSchedulePrepCandidateAction;
      ImageView imgSchedulePrepCandidateAction = rootView.findViewById(id);
      if (imgSchedulePrepCandidateAction == null) {
        break missingId;
      }

      id = R.id.imgSchedulePrepCandidateIcon;
      ImageView imgSchedulePrepCandidateIcon = rootView.findViewById(id);
      if (imgSchedulePrepCandidateIcon == null) {
        break missingId;
      }

      id = R.id.llSchedulePrepCandidate;
      LinearLayout llSchedulePrepCandidate = rootView.findViewById(id);
      if (llSchedulePrepCandidate == null) {
        break missingId;
      }

      id = R.id.rlSchedulePrepCandidate;
      RelativeLayout rlSchedulePrepCandidate = rootView.findViewById(id);
      if (rlSchedulePrepCandidate == null) {
        break missingId;
      }

      // Example: if only the spinner is absent, the four views before it are found, the break
      // leaves id equal to R.id.spinnerSchedulePrepCandidate, and the two text views are never
      // searched for.
      id = R.id.spinnerSchedulePrepCandidate;
      AppCompatSpinner spinnerSchedulePrepCandidate = rootView.findViewById(id);
      if (spinnerSchedulePrepCandidate == null) {
        break missingId;
      }

      id = R.id.tvSchedulePrepCandidateOptional;
      TextViewCustomView tvSchedulePrepCandidateOptional = rootView.findViewById(id);
      if (tvSchedulePrepCandidateOptional == null) {
        break missingId;
      }

      id = R.id.tvSchedulePrepCandidateTitle;
      TextViewBoldCustomView tvSchedulePrepCandidateTitle = rootView.findViewById(id);
      if (tvSchedulePrepCandidateTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after all seven children have been
      // found.
      return new ItemScheduleInterviewPrepCandidateBinding((RelativeLayout) rootView,
          imgSchedulePrepCandidateAction, imgSchedulePrepCandidateIcon, llSchedulePrepCandidate,
          rlSchedulePrepCandidate, spinnerSchedulePrepCandidate, tvSchedulePrepCandidateOptional,
          tvSchedulePrepCandidateTitle);
    }
    // Converts the failing id to its full package:type/entry resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
