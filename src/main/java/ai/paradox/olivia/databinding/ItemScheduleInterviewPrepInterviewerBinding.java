/*
 * Gives typed access to the seven child views of the item_schedule_interview_prep_interviewer
 * layout and to its RelativeLayout root. The two inflate overloads both end in bind, and callers
 * can also call bind directly on a view inflated elsewhere. bind looks up every id in the order
 * the fields are declared. It builds an instance only when all seven views are found, and
 * otherwise throws an exception naming the first id it could not find.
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

/**
 * The constructor is private, so every instance comes from bind and each public field is non-null
 * from the moment the object exists.
 */
public final class ItemScheduleInterviewPrepInterviewerBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout; it is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSchedulePrepInterviewAction;

  @NonNull
  public final ImageView imgSchedulePrepInterviewerIcon;

  @NonNull
  public final LinearLayout llSchedulePrepInterviewer;

  @NonNull
  public final RelativeLayout rlSchedulePrepInterviewer;

  @NonNull
  public final AppCompatSpinner spinnerSchedulePrepInterviewer;

  @NonNull
  public final TextViewCustomView tvSchedulePrepInterviewerOptional;

  @NonNull
  public final TextViewBoldCustomView tvSchedulePrepInterviewerTitle;

  /**
   * Stores views that bind has already found and does no checks itself, so the non-null guarantee
   * depends on bind alone.
   */
  private ItemScheduleInterviewPrepInterviewerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSchedulePrepInterviewAction,
      @NonNull ImageView imgSchedulePrepInterviewerIcon,
      @NonNull LinearLayout llSchedulePrepInterviewer,
      @NonNull RelativeLayout rlSchedulePrepInterviewer,
      @NonNull AppCompatSpinner spinnerSchedulePrepInterviewer,
      @NonNull TextViewCustomView tvSchedulePrepInterviewerOptional,
      @NonNull TextViewBoldCustomView tvSchedulePrepInterviewerTitle) {
    this.rootView = rootView;
    this.imgSchedulePrepInterviewAction = imgSchedulePrepInterviewAction;
    this.imgSchedulePrepInterviewerIcon = imgSchedulePrepInterviewerIcon;
    this.llSchedulePrepInterviewer = llSchedulePrepInterviewer;
    this.rlSchedulePrepInterviewer = rlSchedulePrepInterviewer;
    this.spinnerSchedulePrepInterviewer = spinnerSchedulePrepInterviewer;
    this.tvSchedulePrepInterviewerOptional = tvSchedulePrepInterviewerOptional;
    this.tvSchedulePrepInterviewerTitle = tvSchedulePrepInterviewerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewPrepInterviewerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewPrepInterviewerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attach set to true returns
    // the parent instead of the layout root, and bind would then search and cast the wrong view;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_schedule_interview_prep_interviewer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewPrepInterviewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this labelled block to the throw below, with id
    // still holding the failing id; a full run returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.imgSchedulePrepInterviewAction;
      ImageView imgSchedulePrepInterviewAction = rootView.findViewById(id);
      if (imgSchedulePrepInterviewAction == null) {
        break missingId;
      }

      id = R.id.imgSchedulePrepInterviewerIcon;
      ImageView imgSchedulePrepInterviewerIcon = rootView.findViewById(id);
      if (imgSchedulePrepInterviewerIcon == null) {
        break missingId;
      }

      id = R.id.llSchedulePrepInterviewer;
      LinearLayout llSchedulePrepInterviewer = rootView.findViewById(id);
      if (llSchedulePrepInterviewer == null) {
        break missingId;
      }

      id = R.id.rlSchedulePrepInterviewer;
      RelativeLayout rlSchedulePrepInterviewer = rootView.findViewById(id);
      if (rlSchedulePrepInterviewer == null) {
        break missingId;
      }

      id = R.id.spinnerSchedulePrepInterviewer;
      AppCompatSpinner spinnerSchedulePrepInterviewer = rootView.findViewById(id);
      if (spinnerSchedulePrepInterviewer == null) {
        break missingId;
      }

      id = R.id.tvSchedulePrepInterviewerOptional;
      TextViewCustomView tvSchedulePrepInterviewerOptional = rootView.findViewById(id);
      if (tvSchedulePrepInterviewerOptional == null) {
        break missingId;
      }

      id = R.id.tvSchedulePrepInterviewerTitle;
      TextViewBoldCustomView tvSchedulePrepInterviewerTitle = rootView.findViewById(id);
      if (tvSchedulePrepInterviewerTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout itself; any other type
      // throws ClassCastException, even after all seven lookups have succeeded.
      return new ItemScheduleInterviewPrepInterviewerBinding((RelativeLayout) rootView,
          imgSchedulePrepInterviewAction, imgSchedulePrepInterviewerIcon,
          llSchedulePrepInterviewer, rlSchedulePrepInterviewer, spinnerSchedulePrepInterviewer,
          tvSchedulePrepInterviewerOptional, tvSchedulePrepInterviewerTitle);
    }
    // Example: if only the spinner is absent, the first four lookups succeed, the fifth breaks out
    // with id equal to R.id.spinnerSchedulePrepInterviewer, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
